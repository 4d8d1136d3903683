/*
 * Serializable history entry pairing a device serial number and a time, STime, with an ObdInfo
 * snapshot, plus a SerialNumber_Time string. Its fields are public and also have getters and
 * setters.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

public class SHX913DeviceStateHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	public String SerialNumber;
	public Date STime;
	public ObdInfo ObdInfo;
	
	/**
	 * SerialNumber_Time is set on its own and is not derived here from SerialNumber or STime, so
	 * callers must keep it consistent.
	 */
	public String SerialNumber_Time;

	public ObdInfo getObdInfo() {
		return ObdInfo;
	}

	public String getSerialNumber() {
		return SerialNumber;
	}
	public Date getSTime() {
		return STime;
	}

	public void setObdInfo(ObdInfo obdInfo) {
		ObdInfo = obdInfo;
	}

	public void setSerialNumber(String serialNumber) {
		SerialNumber = serialNumber;
	}
	public void setSTime(Date sTime) {
		STime = sTime;
	}

	public String getSerialNumber_Time() {
		return SerialNumber_Time;
	}

	public void setSerialNumber_Time(String serialNumber_Time) {
		SerialNumber_Time = serialNumber_Time;
	}
	
	@Override
	public String toString() {
		return JsonMapper.toJson(this);
	}

}
