/*
 * Tests the pull-to-refresh list with synthetic touch drags on a list laid out at 480 by 800. A
 * long downward pull calls onRefresh and shows the header spinner until stopRefresh. An upward
 * pull calls onLoadMore once, and not again until stopLoadMore.
 */
package velleza.cc.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velleza.cc.R;

@RunWith(RobolectricTestRunner.class)
public class XListViewTest {
	/**
	 * Incremented by the listener, so the test sees how often each callback ran.
	 */
	private int refreshes;
	private int loads;

	@Test
	public void pullingDownRefreshesAndPullingUpLoadsMoreOnceUntilStopped() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		XListView list = new XListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
				new String[] { "a", "b", "c" }));
		list.setXListViewListener(new XListView.IXListViewListener() {
			public void onRefresh() {
				refreshes++;
			}

			public void onLoadMore() {
				loads++;
			}
		});
		list.setPullLoadEnable(true);
		activity.setContentView(list);
		// Measured and laid out by hand so that the header and footer have sizes for the drags to
		// act on.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);

		drag(list, 10, 20); // too short: no refresh
		assertEquals(0, refreshes);
		drag(list, 10, 400);
		assertEquals(1, refreshes);
		View spinner = list.findViewById(R.id.xlistview_header_progressbar); // shown while refreshing
		assertEquals(View.VISIBLE, spinner.getVisibility());
		list.stopRefresh();
		assertEquals(View.INVISIBLE, spinner.getVisibility());

		// Dragging up from 400 to 10 pulls the footer and asks for more once; a second drag while
		// loading adds nothing.
		drag(list, 400, 10);
		drag(list, 400, 10); // still loading: not asked again
		assertEquals(1, loads);
		list.stopLoadMore();
		drag(list, 400, 10);
		assertEquals(2, loads);
	}

	/**
	 * Sends down, two moves and up at the same x, 10 ms apart, moving first halfway and then to
	 * the target y, as one finger drag.
	 */
	private static void drag(XListView list, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		list.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		list.onTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
		list.onTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
		list.onTouchEvent(MotionEvent.obtain(now, now + 30, MotionEvent.ACTION_UP, 100, toY, 0));
	}
}
