/*
 * Holds one fence of a device as public fields; setters fill a new fence and the getters read back
 * its name and point list.
 */
package velleza.cc.entity;

import java.util.Date;
import java.util.UUID;

/**
 * An electronic fence of a device: Geography is "lat,lng;lat,lng;...".
 */
public class Device_Geography {
	public UUID _id;
	public String Name;
	public int Type;
	public String Serialnumber;
	public Date CreateTime;
	/**
	 * Example: "30.1,120.2;30.3,120.4" holds two points, with pairs split by ';' and lat split
	 * from lng by ','.
	 */
	public String Geography;

	public String getName() {
		return Name;
	}

	public String getGeography() {
		return Geography;
	}

	public void set_id(UUID id) {
		_id = id;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setType(int type) {
		Type = type;
	}

	public void setSerialnumber(String serialnumber) {
		Serialnumber = serialnumber;
	}

	public void setCreateTime(Date createTime) {
		CreateTime = createTime;
	}

	public void setGeography(String geography) {
		Geography = geography;
	}
}
