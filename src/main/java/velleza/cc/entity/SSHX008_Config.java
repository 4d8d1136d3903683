/*
 * Holds one device's settings: flags, an alarm type, a count limit, up to four SOS numbers and the
 * serial number they belong to. The fields are private, so the accessors are the only way in or
 * out. No setter checks its input. MaxNum is not tied to how many SOS slots are filled, and unset
 * slots stay null.
 */
package velleza.cc.entity;

import java.io.Serializable;

public class SSHX008_Config implements Serializable
{

    /**
     * Fixed stream id: the serialized form stays readable only while the field set stays
     * compatible with it.
     */
    private static final long	serialVersionUID	= 1L;
    private boolean				Acc;
    private short				AlarmType;
    /**
     * Stored as an int, not a boolean, so any integer value passes through unchanged.
     */
    private int					IsEle;
    private int					IsEleOpen;
    private boolean				IsFang;
    private boolean				IsGPS;
    /**
     * Starts at 0 when unset, like the other numeric fields, so 0 cannot be told apart from a
     * value that was never set.
     */
    private int					MaxNum;
    /**
     * The four SOS slots are independent fields rather than an array, so adding a fifth slot needs
     * a new field and accessor pair.
     */
    private String				SOSNum1;
    private String				SOSNum2;
    private String				SOSNum3;
    private String				SOSNum4;
    private String				Serialnumber;

    public short getAlarmType()
    {
        return this.AlarmType;
    }

    public int getIsEle()
    {
        return this.IsEle;
    }

    public int getIsEleOpen()
    {
        return this.IsEleOpen;
    }

    public int getMaxNum()
    {
        return this.MaxNum;
    }

    public String getSOSNum1()
    {
        return this.SOSNum1;
    }

    public String getSOSNum2()
    {
        return this.SOSNum2;
    }

    public String getSOSNum3()
    {
        return this.SOSNum3;
    }

    public String getSOSNum4()
    {
        return this.SOSNum4;
    }

    public String getSerialnumber()
    {
        return this.Serialnumber;
    }

    public boolean isAcc()
    {
        return this.Acc;
    }

    /**
     * The boolean getters add an "is" prefix to field names that already start with "Is", which
     * gives isIsFang and isIsGPS.
     */
    public boolean isIsFang()
    {
        return this.IsFang;
    }

    public boolean isIsGPS()
    {
        return this.IsGPS;
    }

    public void setAcc(final boolean acc)
    {
        this.Acc = acc;
    }

    public void setAlarmType(final short alarmType)
    {
        this.AlarmType = alarmType;
    }

    public void setIsEle(final int isEle)
    {
        this.IsEle = isEle;
    }

    public void setIsEleOpen(final int isEleOpen)
    {
        this.IsEleOpen = isEleOpen;
    }

    public void setIsFang(final boolean isFang)
    {
        this.IsFang = isFang;
    }

    public void setIsGPS(final boolean isGPS)
    {
        this.IsGPS = isGPS;
    }

    public void setMaxNum(final int maxNum)
    {
        this.MaxNum = maxNum;
    }

    public void setSOSNum1(final String sOSNum1)
    {
        this.SOSNum1 = sOSNum1;
    }

    public void setSOSNum2(final String sOSNum2)
    {
        this.SOSNum2 = sOSNum2;
    }

    public void setSOSNum3(final String sOSNum3)
    {
        this.SOSNum3 = sOSNum3;
    }

    public void setSOSNum4(final String sOSNum4)
    {
        this.SOSNum4 = sOSNum4;
    }

    public void setSerialnumber(final String serialnumber)
    {
        this.Serialnumber = serialnumber;
    }

}
