/*
 * Plain serializable holder for one device's configuration: a Vision string, the Con_Acc open and
 * close send spans, a speed range, three continuous-time values, mileage, two vehicle-kind flags
 * and the serial number. Each private field has one getter and one setter that store values as
 * given. No check links related fields such as Co_MinSpeed and Co_MaxSpeed, or limits the time
 * values to any range.
 */
package velleza.cc.entity;

import java.io.Serializable;

public class SHX100Device_Config implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String Vision;

	private int Con_AccOpenSendTimeSpan;
	private int Con_AccCloseSendTimeSpan;

	private int Co_MaxSpeed;

	private int Co_MinSpeed;

	private int Co_ContinTimeHour;
	private int Co_ContinTimeMin;
	private int Co_ContinTimeSpan;

	private int Dev_Mileage; // 设备公里数

	/**
	 * Both flags are independent booleans defaulting to false, so both can be true at once;
	 * nothing here makes them exclusive.
	 */
	private boolean Co_Electric; // 是否是电动车
	private boolean Co_Gasoline; // 是否是油电混合车

	private String Serialnumber;

	public int getCo_ContinTimeHour() {
		return Co_ContinTimeHour;
	}

	public int getCo_ContinTimeMin() {
		return Co_ContinTimeMin;
	}

	public int getCo_ContinTimeSpan() {
		return Co_ContinTimeSpan;
	}

	public int getCo_MaxSpeed() {
		return Co_MaxSpeed;
	}

	public int getCo_MinSpeed() {
		return Co_MinSpeed;
	}

	public int getCon_AccCloseSendTimeSpan() {
		return Con_AccCloseSendTimeSpan;
	}

	public int getCon_AccOpenSendTimeSpan() {
		return Con_AccOpenSendTimeSpan;
	}

	public int getDev_Mileage() {
		return Dev_Mileage;
	}

	public String getSerialnumber() {
		return Serialnumber;
	}

	public String getVision() {
		return Vision;
	}

	public boolean isCo_Electric() {
		return Co_Electric;
	}

	public boolean isCo_Gasoline() {
		return Co_Gasoline;
	}

	public void setCo_ContinTimeHour(int co_ContinTimeHour) {
		Co_ContinTimeHour = co_ContinTimeHour;
	}

	public void setCo_ContinTimeMin(int co_ContinTimeMin) {
		Co_ContinTimeMin = co_ContinTimeMin;
	}

	public void setCo_ContinTimeSpan(int co_ContinTimeSpan) {
		Co_ContinTimeSpan = co_ContinTimeSpan;
	}

	public void setCo_Electric(boolean co_Electric) {
		Co_Electric = co_Electric;
	}

	public void setCo_Gasoline(boolean co_Gasoline) {
		Co_Gasoline = co_Gasoline;
	}

	public void setCo_MaxSpeed(int co_MaxSpeed) {
		Co_MaxSpeed = co_MaxSpeed;
	}

	public void setCo_MinSpeed(int co_MinSpeed) {
		Co_MinSpeed = co_MinSpeed;
	}

	public void setCon_AccCloseSendTimeSpan(int con_AccCloseSendTimeSpan) {
		Con_AccCloseSendTimeSpan = con_AccCloseSendTimeSpan;
	}

	public void setCon_AccOpenSendTimeSpan(int con_AccOpenSendTimeSpan) {
		Con_AccOpenSendTimeSpan = con_AccOpenSendTimeSpan;
	}

	public void setDev_Mileage(int dev_Mileage) {
		Dev_Mileage = dev_Mileage;
	}

	public void setSerialnumber(String serialnumber) {
		Serialnumber = serialnumber;
	}

	public void setVision(String vision) {
		Vision = vision;
	}

}
