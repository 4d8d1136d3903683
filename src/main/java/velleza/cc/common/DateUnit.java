package velleza.cc.common;

/**
 * Unit in which DateUtils.formatInterval counts the time between two dates.
 */
public enum DateUnit {
	/**
	 * Day is derived from the hour count, not from calendar days.
	 */
	Second, Minute, Hour, Day
}
