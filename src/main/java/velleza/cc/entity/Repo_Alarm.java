/*
 * Holds one alarm record uploaded by a device: the alarm number and its Chinese text, position and
 * accuracy values, GPS time, battery, signal, state, speed and a record id. Every field is public
 * and also has a getter and setter, so direct access and the accessors reach the same storage.
 * toString renders the whole object through JsonMapper.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

/***
 * 设备上传的报警信息
 * 
 */
public class Repo_Alarm implements Serializable {

	private static final long serialVersionUID = 1L;

	public int AlarmType; // 报警序号

	public String AlarmTypeStr; // 报警类型中文说明

	/**
	 * Altitude, HDOP, Lat, Lng, Source and Speed are boxed Double, so they stay null when never
	 * set. A caller unboxing one, as in double a = alarm.getAltitude(), then throws
	 * NullPointerException. The int fields read 0 instead.
	 */
	public Double Altitude; // 高度

	public int Electricity; // 电量

	/**
	 * The setter stores the caller's Date reference as it is, so mutating that Date later changes
	 * this record too.
	 */
	public Date GpsTime;

	public Double HDOP; // 卫星精度

	public Double Lat; // 纬度

	public Double Lng; // 经度

	public int LocationType; // 定位类型

	public String Serialnumber; // 设备串号

	public int Signal; // 信号强度

	public int State; // 设备状态

	public String _id; // 记录标识

	public Double Source; // 定位精度

	public Double Speed; // 速度

	public Repo_Alarm() {
	}

	public int getAlarmType() {
		return AlarmType;
	}

	public String getAlarmTypeStr() {
		return AlarmTypeStr;
	}

	public Double getAltitude() {
		return Altitude;
	}

	public int getElectricity() {
		return Electricity;
	}

	public Date getGpsTime() {
		return GpsTime;
	}

	public Double getHDOP() {
		return HDOP;
	}

	public Double getLat() {
		return Lat;
	}

	public Double getLng() {
		return Lng;
	}

	public int getLocationType() {
		return LocationType;
	}

	public String getSerialnumber() {
		return Serialnumber;
	}

	public int getSignal() {
		return Signal;
	}

	public Double getSource() {
		return Source;
	}

	public Double getSpeed() {
		return Speed;
	}

	public int getState() {
		return State;
	}

	public String get_id() {
		return _id;
	}

	public void setAlarmType(int alarmType) {
		AlarmType = alarmType;
	}

	public void setAlarmTypeStr(String alarmTypeStr) {
		AlarmTypeStr = alarmTypeStr;
	}

	public void setAltitude(Double altitude) {
		Altitude = altitude;
	}

	public void setElectricity(int electricity) {
		Electricity = electricity;
	}

	public void setGpsTime(Date gpsTime) {
		GpsTime = gpsTime;
	}

	public void setHDOP(Double hDOP) {
		HDOP = hDOP;
	}

	public void setLat(Double lat) {
		Lat = lat;
	}

	public void setLng(Double lng) {
		Lng = lng;
	}

	public void setLocationType(int locationType) {
		LocationType = locationType;
	}

	public void setSerialnumber(String serialnumber) {
		Serialnumber = serialnumber;
	}

	public void setSignal(int signal) {
		Signal = signal;
	}

	public void setSource(Double source) {
		Source = source;
	}

	public void setSpeed(Double speed) {
		Speed = speed;
	}

	public void setState(int state) {
		State = state;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	@Override
	public String toString() {
		// Delegates to JsonMapper.toJson instead of returning the default identity string.
		return JsonMapper.toJson(this);
	}
}
