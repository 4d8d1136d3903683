/*
 * Holds one positioning record for a terminal: fix time, SIM serial, country and operator codes,
 * raw and offset coordinates, motion and device-status values, and a text address. Every field is
 * public and also has a plain getter and setter, so code may read or write either way, and no
 * accessor checks or converts anything. Instances are Java-serializable, and MG_UserMessageQuery
 * embeds one as its location.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

public class Lo_Location implements Serializable {
    /**
     * Free text with no format or length rule; null by default and when never set.
     */
    public String CLID;
    /**
     * The getter and setter pass the same Date object through, so mutating the returned Date
     * changes this record.
     */
    public Date GpsTime;
    public String Serialnumber;// 终端SIM卡
    /**
     * MCC and MNC are plain ints defaulting to 0, so an unset code reads the same as a stored
     * zero.
     */
    public int MCC; // 手机国家号码
    public int MNC; // 手机运营商
    /**
     * Lng and Lat accept any double, including out-of-range values or NaN; no bounds are enforced
     * here.
     */
    public double Lng; // 经度
    public double Lat; // 纬度
    /**
     * Spd, Srce, Mil, HDOP and Altit are stored exactly as given, with no unit conversion or
     * rounding.
     */
    public double Spd;
    public double Srce;
    public double Mil;
    public double HDOP;
    /**
     * The offset pair is stored independently of Lng and Lat; nothing in this class computes one
     * pair from the other, so the caller must keep them consistent.
     */
    public double OffsetLng; // 偏差经度
    public double OffsetLat; // 偏差纬度
    public double Altit;
    /**
     * Par1 and Par2 are opaque strings carried through unchanged.
     */
    public String Par1;
    public String Par2;
    /**
     * State, Elect, Signal and Aty are shorts, so a caller holding an int must narrow it to the
     * range -32768 to 32767 before calling the setter.
     */
    public short State;
    public short Elect;
    public short Signal;
    /**
     * LTy is an int, unlike the neighbouring short status fields, and defaults to 0.
     */
    public int LTy;
    public short Aty;
    /**
     * Free-text address, null until set; nothing here links it to the coordinates.
     */
    public String Address;

    /**
     * Fixed serialization id; changing it makes earlier serialized Lo_Location streams fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -5596752197215610946L;

    /**
     * Static, so it can be called without an instance.
     */
    public static long getSerialversionuid() {
	return serialVersionUID;
    }

    public String getAddress() {
	return Address;
    }

    public double getAltit() {
	return Altit;
    }

    public short getAty() {
	return Aty;
    }

    public String getCLID() {
	return CLID;
    }

    public short getElect() {
	return Elect;
    }

    public Date getGpsTime() {
	return GpsTime;
    }

    public double getHDOP() {
	return HDOP;
    }

    public int getLTy() {
	return LTy;
    }

    public double getLat() {
	return Lat;
    }

    public double getLng() {
	return Lng;
    }

    public int getMCC() {
	return MCC;
    }

    public int getMNC() {
	return MNC;
    }

    public double getMil() {
	return Mil;
    }

    public double getOffsetLat() {
	return OffsetLat;
    }

    public double getOffsetLng() {
	return OffsetLng;
    }

    public String getPar1() {
	return Par1;
    }

    public String getPar2() {
	return Par2;
    }

    public String getSerialnumber() {
	return Serialnumber;
    }

    public short getSignal() {
	return Signal;
    }

    public double getSpd() {
	return Spd;
    }

    public double getSrce() {
	return Srce;
    }

    public short getState() {
	return State;
    }

    public void setAddress(String address) {
	Address = address;
    }

    public void setAltit(double altit) {
	Altit = altit;
    }

    public void setAty(short aty) {
	Aty = aty;
    }

    public void setCLID(String clid) {
	CLID = clid;
    }

    public void setElect(short elect) {
	Elect = elect;
    }

    public void setGpsTime(Date gpsTime) {
	GpsTime = gpsTime;
    }

    public void setHDOP(double hdop) {
	HDOP = hdop;
    }

    public void setLTy(int lTy) {
	LTy = lTy;
    }

    public void setLat(double lat) {
	Lat = lat;
    }

    public void setLng(double lng) {
	Lng = lng;
    }

    public void setMCC(int mcc) {
	MCC = mcc;
    }

    public void setMNC(int mnc) {
	MNC = mnc;
    }

    public void setMil(double mil) {
	Mil = mil;
    }

    public void setOffsetLat(double offsetLat) {
	OffsetLat = offsetLat;
    }

    public void setOffsetLng(double offsetLng) {
	OffsetLng = offsetLng;
    }

    public void setPar1(String par1) {
	Par1 = par1;
    }

    public void setPar2(String par2) {
	Par2 = par2;
    }

    public void setSerialnumber(String serialnumber) {
	Serialnumber = serialnumber;
    }

    public void setSignal(short signal) {
	Signal = signal;
    }

    public void setSpd(double spd) {
	Spd = spd;
    }

    public void setSrce(double srce) {
	Srce = srce;
    }

    public void setState(short state) {
	State = state;
    }
}
