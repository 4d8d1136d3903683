/*
 * Serializable log entry that records, for one serial number, the trigger, arming and alarm
 * operation texts and the time of the operation. Each value is held in a private field with a
 * plain getter and setter.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

public class SHX912OptLog implements Serializable{

	private static final long serialVersionUID = 1L;
	
	private String Id;
	private String SerialNumber;
	private String TrigerOptLog;  // 触发方式日志记录
	private String DisarmOptLog;  // 设防方式日志记录
	private String AlarmOptLog;  // 报警方式日志记录
	/**
	 * The setter stores the caller's Date reference as it is, so later mutation of that Date
	 * changes this entry's recorded time.
	 */
	private Date OptTime;  // 操作时间
	
	public String getAlarmOptLog() {
		return AlarmOptLog;
	}
	public String getDisarmOptLog() {
		return DisarmOptLog;
	}
	public String getId() {
		return Id;
	}
	public Date getOptTime() {
		return OptTime;
	}
	public String getSerialNumber() {
		return SerialNumber;
	}
	public String getTrigerOptLog() {
		return TrigerOptLog;
	}
	public void setAlarmOptLog(String alarmOptLog) {
		AlarmOptLog = alarmOptLog;
	}
	public void setDisarmOptLog(String disarmOptLog) {
		DisarmOptLog = disarmOptLog;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setOptTime(Date optTime) {
		OptTime = optTime;
	}
	public void setSerialNumber(String serialNumber) {
		SerialNumber = serialNumber;
	}
	public void setTrigerOptLog(String trigerOptLog) {
		TrigerOptLog = trigerOptLog;
	}
}
