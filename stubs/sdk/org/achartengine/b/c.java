// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the chart's
// dataset, its series in order.
package org.achartengine.b;

import java.util.ArrayList;
import java.util.List;

public class c {
	final List<b> series = new ArrayList<b>();

	public void a(b added) {
		series.add(added);
	}

	public void b(b removed) {
		series.remove(removed);
	}
}
