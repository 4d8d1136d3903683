/*
 * Serializable holder for three int options, all defaulting to 0, plus three LastUpdate values.
 * The LastUpdate fields are declared public after the accessors. They can therefore be read and
 * written both directly and through their getters and setters, which touch the same storage.
 */
package velleza.cc.entity;

import java.io.Serializable;

public class SHX911Config implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * The explicit 0 matches Java's default for int; _vibrate_alarm and _timing_tracking likewise
	 * start at 0.
	 */
	private int _heart_beat=0;
	private int _vibrate_alarm=0;
	private int _timing_tracking=0;
	public int getLastUpdateLat() {
		return LastUpdateLat;
	}
	public int getLastUpdateLng() {
		return LastUpdateLng;
	}
	public int getLastUpdateVer() {
		return LastUpdateVer;
	}
	public int get_heart_beat() {
		return _heart_beat;
	}
	public int get_timing_tracking() {
		return _timing_tracking;
	}
	public int get_vibrate_alarm() {
		return _vibrate_alarm;
	}
	public void setLastUpdateLat(int lastUpdateLat) {
		LastUpdateLat = lastUpdateLat;
	}
	public void setLastUpdateLng(int lastUpdateLng) {
		LastUpdateLng = lastUpdateLng;
	}
	public void setLastUpdateVer(int lastUpdateVer) {
		LastUpdateVer = lastUpdateVer;
	}
	public void set_heart_beat(int heart_beat) {
		_heart_beat = heart_beat;
	}
	public void set_timing_tracking(int timing_tracking) {
		_timing_tracking = timing_tracking;
	}
	public void set_vibrate_alarm(int vibrate_alarm) {
		_vibrate_alarm = vibrate_alarm;
	}

	public int LastUpdateVer;
	public int LastUpdateLng;
	public int LastUpdateLat;    
}
