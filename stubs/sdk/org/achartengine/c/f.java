// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the
// renderer of one series. The stand-in chart draws nothing, so it keeps none of its settings.
package org.achartengine.c;

public class f {
	public void a(int color) {
	}

	public void a(org.achartengine.a.d style) {
	}

	public void h() {
	}

	public void l() {
	}
}
