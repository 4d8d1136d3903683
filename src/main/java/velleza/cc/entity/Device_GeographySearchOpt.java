package velleza.cc.entity;

/**
 * Paging query for the fences of a device.
 */
public class Device_GeographySearchOpt extends PagedSearchOpt {
	/**
	 * Serial number of the device whose fences are paged.
	 */
	public String Serialnumber;

	public void setSerialnumber(String serialnumber) {
		Serialnumber = serialnumber;
	}
}
