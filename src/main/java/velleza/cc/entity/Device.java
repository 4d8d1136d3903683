/*
 * Holds one tracker's details as public fields with matching getters: serial, name, out time,
 * GF_Width, its last location and its SHX913DOpt configuration.
 */
package velleza.cc.entity;

import java.util.Date;

/**
 * A tracker device with its last position and its OBD options (GetDeviceDetial).
 */
public class Device {
	public String SerialNumber;
	public String DeviceName;
	public Date OutDatetime;
	/**
	 * An int, so a missing value reads as 0 rather than null.
	 */
	public int GF_Width;
	public LastLocation LastLocation;
	public SHX913DOpt SHX913Device_Config;

	public String getSerialNumber() {
		return SerialNumber;
	}

	public String getDeviceName() {
		return DeviceName;
	}

	public Date getOutDatetime() {
		return OutDatetime;
	}

	public int getGF_Width() {
		return GF_Width;
	}

	public LastLocation getLastLocation() {
		return LastLocation;
	}

	public SHX913DOpt getSHX913Device_Config() {
		return SHX913Device_Config;
	}
}
