/*
 * Caches a device row's name, address, time and icon views for DeviceListAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class LocationHolder {
    final DeviceListAdapter adapter;
    TextView nameView;
    TextView addressView;
    TextView timeView;
    ImageView iconView;

    LocationHolder(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }
}
