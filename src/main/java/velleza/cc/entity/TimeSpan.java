/*
 * Wraps a signed length of time in milliseconds, built either from a raw count or as the
 * difference between two dates. Each getter converts by integer division, so its result is
 * truncated toward zero.
 */
package velleza.cc.entity;

import java.util.Date;

public class TimeSpan
{
    public static final TimeSpan	ZERO				= new TimeSpan(0);
    private long					_totalMilliSeconds	= 0;

    public TimeSpan(final long milli)
    {
        this._totalMilliSeconds = milli;
    }

    /**
     * Computes date1 minus date2, so the span is negative when date1 is the earlier date. A null
     * date throws NullPointerException.
     */
    public TimeSpan(final Date date1, final Date date2)
    {
        this(date1.getTime() - date2.getTime());
    }

    public long getHours()
    {
        // The long division truncates before Math.round runs. For example, 5,400,000 ms (an hour
        // and a half) gives 1, and -5,400,000 gives -1.
        return Math.round(this._totalMilliSeconds / (60 * 60 * 1000));
    }

    public long getMilliSeconds()
    {
        return this._totalMilliSeconds;
    }

    public long getMinutes()
    {
        // 90,000 ms gives 1, not 2, because 90,000 / 60,000 truncates to 1.
        return Math.round(this._totalMilliSeconds / (60 * 1000));
    }

    public long getSeconds()
    {
        return Math.round(this._totalMilliSeconds / 1000);
    }

}
