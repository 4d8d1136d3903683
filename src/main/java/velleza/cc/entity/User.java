/*
 * Holds one account's profile, login history and counters as public fields mirrored by getters and
 * setters, and prints itself as JSON. It is a data carrier only: no method checks or derives a
 * value, and two instances are compared by identity because equals is not overridden.
 */
package velleza.cc.entity;

import java.io.Serializable;
import java.util.Date;

import velleza.cc.common.JsonMapper;

/**
 * 用户信息
 */
public class User implements Serializable
{
    /**
     * Fixed stream id: changing it makes previously serialized users fail to deserialize, and
     * keeping it while changing field types does the same at read time.
     */
    private static final long	serialVersionUID	= 7470350688405466953L;
    /**
     * Read through isAcceptLowMessage rather than a get-prefixed getter, as with Publicself.
     */
    public boolean				AcceptLowMessage;
    public String				Address;
    public int					BlogCount;
    public String				ContactPerson;
    /**
     * The Date fields are stored as given, so a caller that later changes the Date object it
     * passed in also changes this user's value.
     */
    public Date					CreateTime;
    public String				Email;
    /**
     * The counters default to 0 when unset, so 0 cannot be told apart from a value that was never
     * set.
     */
    public int					LastLoginCount;
    public String				LastLoginIp;
    public Date					LastLoginTime;
    public int					LinesCount;
    public String				LoginName;
    public int					LowAlDeviceCount;
    /**
     * Its getter and setter use the same shortened name, getLowAlUsCou and setLowAlUsCou.
     */
    public int					LowAlUsCou;
    public int					LowDeviceCount;
    public int					LowUserCount;
    public String				MapType;
    /**
     * The only floating-point field: a double that defaults to 0.0.
     */
    public double				Mo;
    public String				ParLoginName;
    /**
     * Held as a plain String and included in the JSON produced by toString, like every other
     * public field, as far as JsonMapper writes public fields.
     */
    public String				PassWord;
    public String				Path;
    public String				Phone;
    public int					PhttsCount;
    public boolean				Publicself;
    /**
     * A bare int with no range check here, and 0 when unset.
     */
    public int					RoleId;

    public String				Username;

    public String getAddress()
    {
        return this.Address;
    }

    public int getBlogCount()
    {
        return this.BlogCount;
    }

    public String getContactPerson()
    {
        return this.ContactPerson;
    }

    public Date getCreateTime()
    {
        return this.CreateTime;
    }

    public String getEmail()
    {
        return this.Email;
    }

    public int getLastLoginCount()
    {
        return this.LastLoginCount;
    }

    public String getLastLoginIp()
    {
        return this.LastLoginIp;
    }

    public Date getLastLoginTime()
    {
        return this.LastLoginTime;
    }

    public int getLinesCount()
    {
        return this.LinesCount;
    }

    public String getLoginName()
    {
        return this.LoginName;
    }

    public int getLowAlDeviceCount()
    {
        return this.LowAlDeviceCount;
    }

    public int getLowAlUsCou()
    {
        return this.LowAlUsCou;
    }

    public int getLowDeviceCount()
    {
        return this.LowDeviceCount;
    }

    public int getLowUserCount()
    {
        return this.LowUserCount;
    }

    public String getMapType()
    {
        return this.MapType;
    }

    public double getMo()
    {
        return this.Mo;
    }

    public String getParLoginName()
    {
        return this.ParLoginName;
    }

    public String getPassWord()
    {
        return this.PassWord;
    }

    public String getPath()
    {
        return this.Path;
    }

    public String getPhone()
    {
        return this.Phone;
    }

    public int getPhttsCount()
    {
        return this.PhttsCount;
    }

    public int getRoleId()
    {
        return this.RoleId;
    }

    public String getUsername()
    {
        return this.Username;
    }

    public boolean isAcceptLowMessage()
    {
        return this.AcceptLowMessage;
    }

    public boolean isPublicself()
    {
        return this.Publicself;
    }

    public void setAcceptLowMessage(final boolean acceptLowMessage)
    {
        this.AcceptLowMessage = acceptLowMessage;
    }

    public void setAddress(final String address)
    {
        this.Address = address;
    }

    public void setBlogCount(final int blogCount)
    {
        this.BlogCount = blogCount;
    }

    public void setContactPerson(final String contactPerson)
    {
        this.ContactPerson = contactPerson;
    }

    public void setCreateTime(final Date createTime)
    {
        this.CreateTime = createTime;
    }

    public void setEmail(final String email)
    {
        this.Email = email;
    }

    public void setLastLoginCount(final int lastLoginCount)
    {
        this.LastLoginCount = lastLoginCount;
    }

    public void setLastLoginIp(final String lastLoginIp)
    {
        this.LastLoginIp = lastLoginIp;
    }

    public void setLastLoginTime(final Date lastLoginTime)
    {
        this.LastLoginTime = lastLoginTime;
    }

    public void setLinesCount(final int linesCount)
    {
        this.LinesCount = linesCount;
    }

    public void setLoginName(final String loginName)
    {
        this.LoginName = loginName;
    }

    public void setLowAlDeviceCount(final int lowAlDeviceCount)
    {
        this.LowAlDeviceCount = lowAlDeviceCount;
    }

    public void setLowAlUsCou(final int lowAlUsCou)
    {
        this.LowAlUsCou = lowAlUsCou;
    }

    public void setLowDeviceCount(final int lowDeviceCount)
    {
        this.LowDeviceCount = lowDeviceCount;
    }

    public void setLowUserCount(final int lowUserCount)
    {
        this.LowUserCount = lowUserCount;
    }

    public void setMapType(final String mapType)
    {
        this.MapType = mapType;
    }

    public void setMo(final double mo)
    {
        this.Mo = mo;
    }

    public void setParLoginName(final String parLoginName)
    {
        this.ParLoginName = parLoginName;
    }

    public void setPassWord(final String passWord)
    {
        this.PassWord = passWord;
    }

    public void setPath(final String path)
    {
        this.Path = path;
    }

    public void setPhone(final String phone)
    {
        this.Phone = phone;
    }

    public void setPhttsCount(final int phttsCount)
    {
        this.PhttsCount = phttsCount;
    }

    public void setPublicself(final boolean publicself)
    {
        this.Publicself = publicself;
    }

    public void setRoleId(final int roleId)
    {
        this.RoleId = roleId;
    }

    public void setUsername(final String username)
    {
        this.Username = username;
    }

    /**
     * Delegates to JsonMapper.toJson, so anything that prints or logs a User gets its JSON form
     * rather than the default class name and hash.
     */
    @Override
    public String toString()
    {
        return JsonMapper.toJson(this);
    }
}
