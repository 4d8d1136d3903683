// Stand-in for the GifView library (com.ant.liao), an animated-GIF view: a plain view that keeps
// the display type it is given, under the names the app calls.
package com.ant.liao;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
	private f type;
	private boolean playing;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a() {
		playing = true;
	}

	public void a(f type) {
		this.type = type;
	}

	public void stop() {
		playing = false;
	}
}
