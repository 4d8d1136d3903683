// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the
// chart's renderer. The stand-in chart draws nothing, so it keeps none of its settings.
package org.achartengine.c;

public class d {
	public void a(f renderer) {
	}

	public void l(int color) {
	}

	public void O() {
	}

	public void c() {
	}

	public void j() {
	}

	public void w() {
	}

	public void ad() {
	}
}
