/*
 * Holds one speed camera point as public fields; setters build a point to save and getters read
 * back position, name and speed.
 */
package velleza.cc.entity;

import java.util.Date;
import java.util.UUID;

/**
 * A speed camera point (SearchEDOGData, SaveEDOGData1).
 */
public class EDOGData {
	/**
	 * Id, Type, Angle, LoginName and CreteTime have setters only; getters exist just for Lat, Lng,
	 * Name and Speed.
	 */
	public UUID Id;
	public int Type;
	public int Angle;
	/**
	 * Lat, Lng and Speed are doubles and Type and Angle ints, so unset ones read as 0, not null.
	 */
	public double Lat;
	public double Lng;
	public String Name;
	public double Speed;
	public String LoginName;
	public Date CreteTime;

	public double getLat() {
		return Lat;
	}

	public double getLng() {
		return Lng;
	}

	public String getName() {
		return Name;
	}

	public double getSpeed() {
		return Speed;
	}

	public void setId(UUID id) {
		Id = id;
	}

	public void setType(int type) {
		Type = type;
	}

	public void setAngle(int angle) {
		Angle = angle;
	}

	public void setLat(double lat) {
		Lat = lat;
	}

	public void setLng(double lng) {
		Lng = lng;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setSpeed(double speed) {
		Speed = speed;
	}

	public void setLoginName(String loginName) {
		LoginName = loginName;
	}

	public void setCreteTime(Date creteTime) {
		CreteTime = creteTime;
	}
}
