// Stand-in for the Baidu map SDK v2: the map view. The real one draws tiles with native code; this
// one is a plain ViewGroup that keeps overlays, centre and zoom, and lays out the views added with
// MapView.LayoutParams at their positions on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {
	private final MapController controller = new MapController(this);
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private boolean satellite, traffic, builtInZoomControls;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public MapController getController() {
		return controller;
	}

	public Projection getProjection() {
		return new Projection(this);
	}

	public void refresh() {
		requestLayout();
		invalidate();
	}

	public void setSatellite(boolean on) {
		satellite = on;
	}

	public void setTraffic(boolean on) {
		traffic = on;
	}

	public void setBuiltInZoomControls(boolean on) {
		builtInZoomControls = on;
	}

	/**
	 * Does nothing here; the SDK map view pauses its drawing on this call.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	public void destroy() {
		overlays.clear();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
	}

	/** A child's alignment point is its map position (or view pixel when none) plus its offset. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth(), height = child.getMeasuredHeight();
			int x = 0, y = 0, gravity = Gravity.TOP | Gravity.LEFT;
			if (child.getLayoutParams() instanceof LayoutParams) {
				LayoutParams params = (LayoutParams) child.getLayoutParams();
				int[] at = params.point == null ? new int[2] : getProjection().toPixels(params.point);
				x = at[0] + params.x;
				y = at[1] + params.y;
				gravity = params.alignment;
			}
			int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK, vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
			x -= horizontal == Gravity.CENTER_HORIZONTAL ? width / 2 : horizontal == Gravity.RIGHT ? width : 0;
			y -= vertical == Gravity.CENTER_VERTICAL ? height / 2 : vertical == Gravity.BOTTOM ? height : 0;
			child.layout(x, y, x + width, y + height);
		}
	}

	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int BOTTOM_CENTER = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		final GeoPoint point;
		final int x, y, alignment;

		public LayoutParams(int width, int height, GeoPoint point, int alignment) {
			this(width, height, point, 0, 0, alignment);
		}

		public LayoutParams(int width, int height, GeoPoint point, int x, int y, int alignment) {
			super(width, height);
			this.point = point;
			this.x = x;
			this.y = y;
			this.alignment = alignment;
		}
	}
}
