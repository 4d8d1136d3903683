/*
 * Holds one page of devices: its rows and the total count.
 */
package velleza.cc.entity;

import java.util.List;

/**
 * One page of devices.
 */
public class MobileDevicAndLocationSet {
	List<MobileDevicAndLocation> rows;
	int total;

	public List<MobileDevicAndLocation> getRows() {
		return rows;
	}
}
