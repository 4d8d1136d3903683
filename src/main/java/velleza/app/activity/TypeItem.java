/*
 * Pairs a device type name with the fixed icon_device drawable for display in the type selection
 * list.
 */
package velleza.app.activity;

import velleza.cc.R;

public final class TypeItem {
	final DRS_SelectTypeActivity activity;
	private int iconResId;
	private String name;

	public TypeItem(DRS_SelectTypeActivity activity, String name) {
		this.activity = activity;
		iconResId = R.drawable.icon_device;
		this.name = name;
	}

	public final int getIconResId() {
		return iconResId;
	}

	public final String getName() {
		return name;
	}
}
