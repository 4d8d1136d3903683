// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the chart's
// dataset. The stand-in chart draws nothing, so the dataset keeps no series.
package org.achartengine.b;

public class c {
	public void a(b added) {
	}

	public void b(b removed) {
	}
}
