// Stand-in for the achartengine chart library, under the obfuscated names the app calls: a titled
// series of (date, value) points. The stand-in chart draws nothing, so the series keeps no points.
package org.achartengine.b;

import java.util.Date;

public class b {
	public b(String title) {
	}

	public void a(Date date, double value) {
	}

	public void d() {
	}

	public void f() {
	}
}
