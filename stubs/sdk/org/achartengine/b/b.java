// Stand-in for the achartengine chart library, under the obfuscated names the app calls: a titled
// series of (date, value) points. d() drops the points, where the app clears its series.
package org.achartengine.b;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class b {
	final String title;
	final List<Date> dates = new ArrayList<Date>();
	final List<Double> values = new ArrayList<Double>();

	public b(String title) {
		this.title = title;
	}

	public void a(Date date, double value) {
		dates.add(date);
		values.add(value);
	}

	public void d() {
		dates.clear();
		values.clear();
	}

	/** Called with d() where the app clears the series; there is nothing else to reset here. */
	public void f() {
	}
}
