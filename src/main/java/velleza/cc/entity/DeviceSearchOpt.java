/*
 * Adds account, device type and serial filters to PagedSearchOpt's paging fields, each set through
 * a plain setter.
 */
package velleza.cc.entity;

/**
 * Paging query for the devices of an account (GetDeviceList, GetODBDeviceList).
 */
public class DeviceSearchOpt extends PagedSearchOpt {
	public String LoginName;
	/**
	 * Primitive fields: left unset, IncludLow is false and DeviceType is 0.
	 */
	public boolean IncludLow;
	public int DeviceType;
	public String Serialnumber;

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setIncludLow(boolean includLow) {
		IncludLow = includLow;
	}

	public void setDeviceType(int deviceType) {
		DeviceType = deviceType;
	}

	public void setSerialnumber(String serialnumber) {
		Serialnumber = serialnumber;
	}
}
