/*
 * Serializable holder of seven string fields: an id, the arming status, the trigger and alarm
 * modes, two administrator phone numbers and the sending phone number. Every field is private with
 * a plain getter and setter, and all start null until set.
 */
package velleza.cc.entity;

import java.io.Serializable;

public class SHX912Opt implements Serializable{

private static final long serialVersionUID = 1L;
	
	/**
	 * Status, trigger type and alarm type are kept as free strings, so no set of allowed values is
	 * enforced and comparisons must be made on the text.
	 */
	private String Id;  // 序列号
	private String DisarmStatus; //   设防状态
	private String TrigerType;//  触发方式
	private String AlarmType;  // 设防方式
	private String Adminstrator1;  //  电话号码1
	private String Adminstrator2;  //  电话号码2
	private String PhoneNumber;  // 发送消息的电话号码
	
	public String getAdminstrator1() {
		return Adminstrator1;
	}
	public String getAdminstrator2() {
		return Adminstrator2;
	}
	public String getAlarmType() {
		return AlarmType;
	}
	public String getDisarmStatus() {
		return DisarmStatus;
	}
	public String getId() {
		return Id;
	}
	public String getPhoneNumber() {
		return PhoneNumber;
	}
	public String getTrigerType() {
		return TrigerType;
	}
	public void setAdminstrator1(String adminstrator1) {
		Adminstrator1 = adminstrator1;
	}
	public void setAdminstrator2(String adminstrator2) {
		Adminstrator2 = adminstrator2;
	}
	public void setAlarmType(String alarmType) {
		AlarmType = alarmType;
	}
	public void setDisarmStatus(String disarmStatus) {
		DisarmStatus = disarmStatus;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setPhoneNumber(String phoneNumber) {
		PhoneNumber = phoneNumber;
	}
	public void setTrigerType(String trigerType) {
		TrigerType = trigerType;
	}
}
