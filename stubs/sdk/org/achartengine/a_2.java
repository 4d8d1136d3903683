// Stand-in for the achartengine chart library, under the obfuscated names the app calls: makes the
// chart view of a dataset, a renderer and a date format.
package org.achartengine;

import android.content.Context;

public class a_2 {
	public static b_2 a(Context context, org.achartengine.b.c dataset, org.achartengine.c.d renderer,
			String format) {
		return new b_2(context);
	}
}
