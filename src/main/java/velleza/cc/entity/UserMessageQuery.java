/*
 * Carries one message entry for a device, with text fields, device identity and type, an unread
 * count, a last-activity time, a location object and a UUID id, all behind plain getters and
 * setters. Most fields are public, but isFrom is private and reached only through isFrom and
 * setFrom. Unlike User, it does not override toString.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * 用户消息
 */
public class UserMessageQuery implements Serializable
{

    /**
     * Fixed stream id: keep it while the field set stays compatible, or earlier serialized entries
     * stop deserializing.
     */
    private static final long	serialVersionUID	= -575190961585590473L;
    public String				Context;
    public String				ContextData;
    public String				Desc;
    public String				DeviceName;
    public int					DeviceType;
    public Date					LastActivityTime;
    /**
     * Serializing this object succeeds only if this field is null or its class is itself
     * Serializable, since Java serialization throws NotSerializableException on any
     * non-serializable field value it meets.
     */
    public Lo_Location			local;
    public String				Num;
    public String				Path;
    public String				SerialNumber;
    public String				Title;
    /**
     * A plain int that defaults to 0. No setter stops it from going negative.
     */
    public int					UnReadMessage;
    /**
     * A java.util.UUID key that stays null until set_id is called. Nothing here generates one.
     */
    public UUID					_id;

    /**
     * The only private field. Its accessors are isFrom and setFrom, so bean-style tools see the
     * property as "from".
     */
    private boolean				isFrom;

    public String getContext()
    {
        return this.Context;
    }

    public String getContextData()
    {
        return this.ContextData;
    }

    public String getDesc()
    {
        return this.Desc;
    }

    public String getDeviceName()
    {
        return this.DeviceName;
    }

    public int getDeviceType()
    {
        return this.DeviceType;
    }

    public Date getLastActivityTime()
    {
        return this.LastActivityTime;
    }

    public Lo_Location getLocal()
    {
        return this.local;
    }

    public String getNum()
    {
        return this.Num;
    }

    public String getPath()
    {
        return this.Path;
    }

    public String getSerialNumber()
    {
        return this.SerialNumber;
    }

    public String getTitle()
    {
        return this.Title;
    }

    public int getUnReadMessage()
    {
        return this.UnReadMessage;
    }

    public UUID get_id()
    {
        return this._id;
    }

    /**
     * A method with the same name as the field is allowed because Java keeps field and method
     * names apart.
     */
    public boolean isFrom()
    {
        return this.isFrom;
    }

    public void setContext(final String context)
    {
        this.Context = context;
    }

    public void setContextData(final String contextData)
    {
        this.ContextData = contextData;
    }

    public void setDesc(final String desc)
    {
        this.Desc = desc;
    }

    public void setDeviceName(final String deviceName)
    {
        this.DeviceName = deviceName;
    }

    public void setDeviceType(final int deviceType)
    {
        this.DeviceType = deviceType;
    }

    public void setFrom(final boolean isFrom)
    {
        this.isFrom = isFrom;
    }

    public void setLastActivityTime(final Date lastActivityTime)
    {
        this.LastActivityTime = lastActivityTime;
    }

    public void setLocal(final Lo_Location local)
    {
        this.local = local;
    }

    public void setNum(final String num)
    {
        this.Num = num;
    }

    public void setPath(final String path)
    {
        this.Path = path;
    }

    public void setSerialNumber(final String serialNumber)
    {
        this.SerialNumber = serialNumber;
    }

    public void setTitle(final String title)
    {
        this.Title = title;
    }

    public void setUnReadMessage(final int unReadMessage)
    {
        this.UnReadMessage = unReadMessage;
    }

    public void set_id(final UUID id)
    {
        this._id = id;
    }

}
