/*
 * Looks up car models for one series in the background and offers them in a choice dialog. The
 * worker wraps the search box as {opt:...}, then splits the answer into semicolon-separated
 * entries: each entry's first comma field goes into the activity's carTypeList and its second
 * becomes the name shown, so both lists keep the same order.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import velleza.cc.entity.CarDataSearchBox;
import velleza.cc.push.ApiClient;

final class CarDataSearchTask extends AsyncTask<CarDataSearchBox, Void, String[]> {

    CarDataSearchTask(ActivityToggleCarType activity) {
        this.activity = activity;
    }

    private String[] loadCarData(CarDataSearchBox searchBox[]) {
        String json = (new StringBuilder("{opt:")).append(searchBox[0]).append("}").toString();
        String[] names;
        // Cleared before the call, so a failed search leaves the list empty or only partly filled.
        activity.carTypeList.clear();
        try {
            String answer = ApiClient.callMethodWithJson("SearchCarDataStr", json);
            names = answer.split(";");
            for (int i = 0; i < names.length; i++) {
                String[] fields = names[i].split(",");
                // Example: "x,Sedan;y,Coupe" yields names {"Sedan","Coupe"} and carTypeList [x,
                // y], so the selectedIndex later set by CarTypeChoiceListener also points into
                // carTypeList.
                names[i] = fields[1];
                activity.carTypeList.add(fields[0]);
            }

        } catch (Exception e) {
        	// An entry without a comma throws above and turns the whole result into null.
        	names = null;
            return names;
        }
        return names;
    }
    
    @Override
	protected String[] doInBackground(CarDataSearchBox... params) {
		return loadCarData(params);
	}
    
    @Override
	protected void onPostExecute(String[] names) {
        // A null result from any failure shows no dialog.
        if (names != null)
            activity.showChoiceDialog(names, activity.getString(2131362188), 2131492964);
    }

    final ActivityToggleCarType activity;
}
