// Stand-in for the achartengine chart library, under the obfuscated names the app calls: the chart
// view, a plain view (it draws nothing).
package org.achartengine;

import android.content.Context;
import android.view.View;

public class b_2 extends View {
	b_2(Context context) {
		super(context);
	}
}
