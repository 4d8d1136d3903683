// Stand-in for the Baidu map SDK v2: the listener of a pop-up on the map.
package com.baidu.mapapi.map;

public interface PopupClickListener {
	void onClickedPopup(int index);
}
