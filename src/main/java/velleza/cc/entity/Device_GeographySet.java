/*
 * Rows holds the fences of this page; only rows has a getter.
 */
package velleza.cc.entity;

import java.util.List;

/**
 * One page of fences.
 */
public class Device_GeographySet {
	List<Device_Geography> rows;
	int total;

	public List<Device_Geography> getRows() {
		return rows;
	}
}
