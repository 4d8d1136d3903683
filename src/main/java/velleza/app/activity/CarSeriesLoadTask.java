/*
 * Loads the series list for one brand in the background and offers it in a choice dialog tagged
 * with the series view id, so CarTypeChoiceListener writes the chosen entry into seriesInput.
 */
package velleza.app.activity;

import android.os.AsyncTask;

import java.util.HashMap;

import velleza.cc.push.ApiClient;

final class CarSeriesLoadTask extends AsyncTask<String, Void, String[]> {

    CarSeriesLoadTask(ActivityToggleCarType activity) {
        this.activity = activity;
    }

    /**
     * Only the first argument is sent, as BrandName; each semicolon-separated entry is cut to its
     * first comma field, and any exception, such as a null answer, returns null.
     */
    private static String[] loadCarSeries(String brandNames[]) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("BrandName", brandNames[0]);
        try {
            String answer = ApiClient.callMethod("SearchAllCarCarSeriesList", params);
            String series[] = answer.split(";");
            for (int i = 0; i < series.length; i++) {
                series[i] = series[i].split(",")[0];
            }
            return series;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
	protected String[] doInBackground(String... params) {
		return loadCarSeries(params);
	}
    
    @Override
   	protected void onPostExecute(String[] series) {
           // A null result shows nothing, so a failed lookup leaves the form unchanged.
           if (series != null)
               activity.showChoiceDialog(series, activity.getString(2131362188), 2131492962);
       }

	final ActivityToggleCarType activity;
}
