/*
 * Carries one device of the account with its last known position, address, type, online state and
 * phone number as plain public fields. Getters read them and nothing sets them here, so instances
 * are filled by whatever parses the server's answer.
 */
package velleza.cc.entity;

import java.io.Serializable;

/**
 * A device of the account with its last position, as the device lists show it.
 * GpsTime and LastAcitivtyTime are "yyyy-MM-dd HH:mm:ss" text.
 */
public class MobileDevicAndLocation implements Serializable {
	/**
	 * Deserialization only accepts a stream whose serialVersionUID matches this class's value.
	 */
	private static final long serialVersionUID = 1L;
	public String Serialnumber;
	public String DeviecName;
	public String Address;
	public double OffsetLat;
	public double OffsetLng;
	public String GpsTime;
	public int DeviceTypeID;
	public int DeviceOnLineState;
	public int Lty;
	public String TelPhoneNum;
	public String LastAcitivtyTime;
	public String OutTime;

	public String getSerialnumber() {
		return Serialnumber;
	}

	public String getDeviecName() {
		return DeviecName;
	}

	public String getAddress() {
		return Address;
	}

	public double getOffsetLat() {
		return OffsetLat;
	}

	public double getOffsetLng() {
		return OffsetLng;
	}

	public String getGpsTime() {
		return GpsTime;
	}

	public int getDeviceTypeID() {
		return DeviceTypeID;
	}

	public int getDeviceOnLineState() {
		return DeviceOnLineState;
	}

	public int getLty() {
		return Lty;
	}

	public String getTelPhoneNum() {
		return TelPhoneNum;
	}

	public String getLastAcitivtyTime() {
		return LastAcitivtyTime;
	}

	public String getOutTime() {
		return OutTime;
	}
}
