/*
 * Holds mileage figures for one terminal, a monthly and a cumulative value, together with an
 * update time, device type, device name and the user's login name. Fields are public with plain
 * accessors, and toString gives JSON through JsonMapper.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

public class Rep_OBDMil implements Serializable {

    public String _Id;
    public String Serialnumber;// 终端imei
    /**
     * The monthly and cumulative figures are stored separately; nothing here computes one from the
     * other or checks that the monthly value stays within the cumulative one.
     */
    public double ALV045;// 本月里程
    public double AVV041;// 累计里程
    /**
     * The Date is stored and returned as the same object, so callers share it.
     */
    public Date DateTime;// 更新时间
    public String DeviceType;// 设备类型

    /** 设备名称 */
    public String DeviceName;
    /**
     * 用户登陆名称
     */
    public String UserLoginName;

    public double getALV045() {
        return ALV045;
    }

    public double getAVV041() {
        return AVV041;
    }

    public Date getDateTime() {
        return DateTime;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public String getDeviceType() {
        return DeviceType;
    }

    public String getSerialnumber() {
        return Serialnumber;
    }

    public String getUserLoginName() {
        return UserLoginName;
    }

    public String get_Id() {
        return _Id;
    }

    public void setALV045(double alv045) {
        ALV045 = alv045;
    }

    public void setAVV041(double avv041) {
        AVV041 = avv041;
    }

    public void setDateTime(Date dateTime) {
        DateTime = dateTime;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        DeviceType = deviceType;
    }

    public void setSerialnumber(String serialnumber) {
        Serialnumber = serialnumber;
    }

    public void setUserLoginName(String userLoginName) {
        UserLoginName = userLoginName;
    }

    public void set_Id(String id) {
        _Id = id;
    }

    /**
     * Fixed at 1; being declared after the accessors has no effect on serialization.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        return JsonMapper.toJson(this);
    }
}
