/*
 * Each kind of value comes as a Start and End pair; getters return the fields as stored, so an
 * absent end reads null.
 */
package velleza.cc.entity;

import java.util.Date;

/**
 * One drive: its start and end time, place and OBD readings.
 */
public class DriverRecord {
	public Date StartTime;
	public Date EndTime;
	public Lo_Location StartLocation;
	public Lo_Location EndLocation;
	public ObdInfo StartObdInfo;
	public ObdInfo EndObdInfo;

	public Date getStartTime() {
		return StartTime;
	}

	public Date getEndTime() {
		return EndTime;
	}

	public Lo_Location getStartLocation() {
		return StartLocation;
	}

	public Lo_Location getEndLocation() {
		return EndLocation;
	}

	public ObdInfo getStartObdInfo() {
		return StartObdInfo;
	}

	public ObdInfo getEndObdInfo() {
		return EndObdInfo;
	}
}
