// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the
// renderer of one series, keeping its colour, point style and which of its switches were set.
package org.achartengine.c;

public class f {
	int color;
	org.achartengine.a.d pointStyle;
	boolean h, l;

	public void a(int color) {
		this.color = color;
	}

	public void a(org.achartengine.a.d style) {
		pointStyle = style;
	}

	public void h() {
		h = true;
	}

	public void l() {
		l = true;
	}
}
