/*
 * Holds one device serial number with a start and an end time, set and read through plain
 * accessors, and prints itself as JSON. The public fields and the accessors read and write the
 * same storage. Nothing checks that StartTime comes before EndTime, and either time may be null.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

public class SHX913DeviceStateHistoryOpt implements Serializable
{
    private static final long	serialVersionUID	= 1L;
    public Date					EndTime;
    public String				Serialnumber;
    public Date					StartTime;

    public Date getEndTime()
    {
        return this.EndTime;
    }

    public String getSerialnumber()
    {
        return this.Serialnumber;
    }

    public Date getStartTime()
    {
        return this.StartTime;
    }

    public void setEndTime(final Date endTime)
    {
        this.EndTime = endTime;
    }

    public void setSerialnumber(final String serialnumber)
    {
        this.Serialnumber = serialnumber;
    }

    public void setStartTime(final Date startTime)
    {
        this.StartTime = startTime;
    }

    /**
     * Delegates to JsonMapper.toJson, so a log line or string concatenation of this object shows
     * its fields in JSON form rather than the default class name and hash.
     */
    @Override
    public String toString()
    {
        return JsonMapper.toJson(this);
    }

}
