package velleza.cc.entity;

import java.util.Date;

/**
 * The last report of a device: an alarm record with the time of its last activity.
 */
public class LastLocation extends Repo_Alarm {
	/**
	 * Adds the time of last activity to every field inherited from Repo_Alarm.
	 */
	public Date LastActivityTime;

	public Date getLastActivityTime() {
		return LastActivityTime;
	}
}
