// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the chart
// view, a plain view that keeps its dataset, renderer and date format (it draws nothing).
package org.achartengine;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
	final org.achartengine.b.c dataset;
	final org.achartengine.c.d renderer;
	final String format;

	b_2(Context context, org.achartengine.b.c dataset, org.achartengine.c.d renderer, String format) {
		super(context);
		this.dataset = dataset;
		this.renderer = renderer;
		this.format = format;
	}
}
