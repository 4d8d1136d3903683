package velleza.cc.baidu;

import android.content.Context;
import android.util.AttributeSet;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupOverlay;

/**
 * 我的位置地图: the Baidu map view of the my-location screens; it holds the screen's pop-up layer.
 */
public class MyLocationMapView extends MapView {

	/**
	 * It is static, so every instance shares it, and it outlives the screen that set it. It stays
	 * null until assigned.
	 */
	public static PopupOverlay popupOverlay = null;

	public MyLocationMapView(Context context) {
		super(context);
	}

	public MyLocationMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
