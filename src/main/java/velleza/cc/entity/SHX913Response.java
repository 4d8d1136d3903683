/*
 * Carries one named reading from a device as plain strings: an id, a name, a value, a unit-like
 * label and an update time. Every field, the time and the value included, is kept as text. Callers
 * that need a number or a date must parse it themselves and handle null or malformed text.
 */
package velleza.cc.entity;

public class SHX913Response
{
    public String	Danwei;
    public String	Name;
    public String	UpdateTime;
    public String	Value;
    /**
     * Read and written through get_id and set_id, which keep the underscore of the field name.
     */
    public String	_id;

    public String getDanwei()
    {
        return this.Danwei;
    }

    public String getName()
    {
        return this.Name;
    }

    public String getUpdateTime()
    {
        return this.UpdateTime;
    }

    public String getValue()
    {
        return this.Value;
    }

    public String get_id()
    {
        return this._id;
    }

    public void setDanwei(final String danwei)
    {
        this.Danwei = danwei;
    }

    public void setName(final String name)
    {
        this.Name = name;
    }

    public void setUpdateTime(final String updateTime)
    {
        this.UpdateTime = updateTime;
    }

    public void setValue(final String value)
    {
        this.Value = value;
    }

    public void set_id(final String id)
    {
        this._id = id;
    }

}
