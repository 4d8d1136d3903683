package velleza.app.activity;

import android.view.View;
import android.widget.AdapterView;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {
	
	final AdressSearchActivity activity;

	AddressItemClickListener(AdressSearchActivity adressactivity) {
		activity = adressactivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view,
			int position, long id) {
		Object obj = activity.historyList.getItemAtPosition(position);
		if (obj != null) {
			activity.searchInput.setText(obj.toString());
			activity.searchKey = obj.toString();
			activity.onSearch(activity.searchKey);
		}
	}
}
