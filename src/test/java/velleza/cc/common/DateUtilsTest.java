/*
 * Tests DateUtils: a date comes out as yyyy-MM-dd HH:mm:ss and a null date as an empty string.
 * Intervals are cut to whole units, so 119999 ms gives 1 minute or 119 seconds, and a null start
 * gives an empty string.
 */
package velleza.cc.common;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

	@Test
	public void formatsInTheServersFormAndEmptyForNoDate() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(2024, Calendar.JANUARY, 5, 9, 30, 7);
		assertEquals("2024-01-05 09:30:07", DateUtils.format(calendar.getTime()));
		assertEquals("", DateUtils.format(null));
	}

	@Test
	public void intervalCountsWholeUnits() {
		Date start = new Date(0);
		Date end = new Date(119999); // 1 min 59.999 s
		assertEquals("1", DateUtils.formatInterval(start, end, DateUnit.Minute));
		assertEquals("119", DateUtils.formatInterval(start, end, DateUnit.Second));
		assertEquals("", DateUtils.formatInterval(null, end, DateUnit.Minute));
	}
}
