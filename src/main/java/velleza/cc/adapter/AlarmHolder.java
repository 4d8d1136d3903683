/*
 * Caches an alarm row's two text views for AlarmAdapter's row reuse.
 */
package velleza.cc.adapter;

import android.widget.TextView;

final class AlarmHolder {
    final AlarmAdapter adapter;
    TextView typeView;
    TextView timeView;
    AlarmHolder(AlarmAdapter adapter) {
        this.adapter = adapter;
    }

}
