package velleza.cc.entity;

import java.util.List;

/**
 * One page of drives.
 */
public class DriverRecordSet {
	/**
	 * The rows of this page; total has no accessor in this class.
	 */
	List<DriverRecord> rows;
	int total;

	public List<DriverRecord> getRows() {
		return rows;
	}
}
