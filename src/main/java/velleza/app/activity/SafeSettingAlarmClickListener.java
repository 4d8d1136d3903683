/*
 * Opens the alarm detail screen for a tapped row of the safety settings alarm list, passing that
 * row's Repo_Alarm as the serializable "detail" extra.
 */
package velleza.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import velleza.cc.entity.Repo_Alarm;

final class SafeSettingAlarmClickListener
implements android.widget.AdapterView.OnItemClickListener {

    SafeSettingAlarmClickListener(ActivitySafeSetting activity) {
        this.activity = activity;
    }

		@Override
		public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {		
		// Rows come from alarmSettings as loaded by SafeSettingLoadTask, and position indexes them
		// directly, so the list adapter must hold the same rows in the same order; an empty list
		// ignores the tap.
		ArrayList items = activity.alarmSettings.getRows();
        if (items != null && items.size() > 0) {
            Intent intent = new Intent(activity.context, ActivityAlarmDetail.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("detail", (Repo_Alarm)items.get(position));
            intent.putExtras(bundle);
            activity.openActivity(intent);
        }
    }

    final ActivitySafeSetting activity;
}
