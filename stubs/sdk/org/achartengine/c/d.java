// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the
// chart's renderer, keeping its series renderers in order, the colour given to l(int) and which of
// its switches were set.
package org.achartengine.c;

import java.util.ArrayList;
import java.util.List;

public class d {
	final List<f> renderers = new ArrayList<f>();
	int color;
	boolean O, c, j, w, ad;

	public void a(f renderer) {
		renderers.add(renderer);
	}

	public void l(int color) {
		this.color = color;
	}

	public void O() {
		O = true;
	}

	public void c() {
		c = true;
	}

	public void j() {
		j = true;
	}

	public void w() {
		w = true;
	}

	public void ad() {
		ad = true;
	}
}
