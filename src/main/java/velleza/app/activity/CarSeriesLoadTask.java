package velleza.app.activity;

import android.os.AsyncTask;

import java.util.HashMap;

import velleza.cc.push.ApiClient;

final class CarSeriesLoadTask extends AsyncTask<String, Void, String[]> {

    CarSeriesLoadTask(ActivityToggleCarType activitytogglecartype) {
        activity = activitytogglecartype;
    }

    private static String[] loadCarSeries(String as[]) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("BrandName", as[0]);
        try {
            String s = ApiClient.callMethod("SearchAllCarCarSeriesList", params);
            String as1[] = s.split(";");
            for (int i = 0; i < as1.length; i++) {
                as1[i] = as1[i].split(",")[0];
            }
            return as1;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
	protected String[] doInBackground(String... params) {
		return loadCarSeries(params);
	}
    
    @Override
   	protected void onPostExecute(String[] as) {
           if (as != null)
               activity.showChoiceDialog(as, activity.getString(2131362188), 2131492962);
       }

	final ActivityToggleCarType activity;
}
