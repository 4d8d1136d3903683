package velleza.cc.entity;

/**
 * Paging query for the drives of a device.
 */
public class DriverRecordSearchOpt extends PagedSearchOpt {
	/**
	 * Serial number of the device whose drives are paged.
	 */
	public String Serialnumber;

	public void setSerialnumber(String serialnumber) {
		Serialnumber = serialnumber;
	}
}
