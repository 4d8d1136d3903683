package velleza.cc.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import velleza.cc.entity.TimeSpan;

/**
 * Date formatting shared by the screens: the server's "yyyy-MM-dd HH:mm:ss" form and the length
 * of a time span in whole units.
 */
public final class DateUtils {

	public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	private DateUtils() {
	}

	// 日期转字符串，空日期为空串
	public static String format(Date date) {
		if (date == null) {
			return "";
		}
		// A new formatter on each call keeps this usable from several threads, because
		// SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.US).format(date);
	}

	// 两个时间之间的间隔(按单位取整)
	public static String formatInterval(Date start, Date end, DateUnit unit) {
		if (start == null || end == null) {
			return "";
		}
		TimeSpan span = new TimeSpan(end, start);
		switch (unit) {
		case Second:
			return String.valueOf(span.getSeconds());
		case Minute:
			return String.valueOf(span.getMinutes());
		case Hour:
			return String.valueOf(span.getHours());
		default:
			return String.valueOf(span.getHours() / 24);
		}
	}
}
