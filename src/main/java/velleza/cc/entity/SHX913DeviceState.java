/*
 * Serializable state snapshot for one device, with toString delegating to JsonMapper.toJson. It
 * holds the serial number, last update time, two ALV double values, a lastDr string, an ObdInfo
 * object and an ObdErrorCode string.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

public class SHX913DeviceState implements Serializable {

	private static final long serialVersionUID = 1L;
 

	public String SerialNumber; // 设备序列号
	public Date UpdateTime; // 最后更新时间

	/**
	 * Primitive doubles read 0.0 when never set, so an absent value looks the same as a reported
	 * zero.
	 */
	public double ALV041;
	public double ALV045;
	
	
	
	public String lastDr;

	/**
	 * This field shares its name with its type, and a bare ObdInfo in an expression here resolves
	 * to the field.
	 */
	public ObdInfo ObdInfo;

	public String ObdErrorCode;

	public double getALV041() {
		return ALV041;
	}

	public double getALV045() {
		return ALV045;
	}

	public ObdInfo getObdInfo() {
		return ObdInfo;
	}

	public String getObdErrorCode() {
		return ObdErrorCode;
	}

	public String getSerialNumber() {
		return SerialNumber;
	}
	
	public Date getUpdateTime() {
		return UpdateTime;
	}

	public void setALV041(double aLV041) {
		ALV041 = aLV041;
	}

	public void setALV045(double aLV045) {
		ALV045 = aLV045;
	}

	public void setObdInfo(ObdInfo obdInfo) {
		ObdInfo = obdInfo;
	}

	public void setObdErrorCode(String obdErrorCode) {
		ObdErrorCode = obdErrorCode;
	}

	public void setSerialNumber(String serialNumber) {
		SerialNumber = serialNumber;
	}

	public void setUpdateTime(Date updateTime) {
		UpdateTime = updateTime;
	}
	
	

	public String getLastDr() {
		return lastDr;
	}

	public void setLastDr(String lastDr) {
		this.lastDr = lastDr;
	}

	@Override
	public String toString() {
		return JsonMapper.toJson(this);
	}

}
