package velleza.app.activity;

import android.os.AsyncTask;

import velleza.cc.entity.CarDataSearchBox;
import velleza.cc.push.ApiClient;

final class CarDataSearchTask extends AsyncTask<CarDataSearchBox, Void, String[]> {

    CarDataSearchTask(ActivityToggleCarType activitytogglecartype) {
        activity = activitytogglecartype;
    }

    private String[] loadCarData(CarDataSearchBox searchBox[]) {
        String s = (new StringBuilder("{opt:")).append(searchBox[0]).append("}").toString();
        String[] as;
        activity.carTypeList.clear();
        try {
            String s1 = ApiClient.callMethodWithJson("SearchCarDataStr", s);
            as = s1.split(";");
            for (int i = 0; i < as.length; i++) {
                String[] as1 = as[i].split(",");
                as[i] = as1[1];
                activity.carTypeList.add(as1[0]);
            }

        } catch (Exception e) {
        	as = null;
            return as;
        }
        return as;
    }
    
    @Override
	protected String[] doInBackground(CarDataSearchBox... params) {
		return loadCarData(params);
	}
    
    @Override
	protected void onPostExecute(String[] as) {
        if (as != null)
            activity.showChoiceDialog(as, activity.getString(2131362188), 2131492964);
    }

    final ActivityToggleCarType activity;
}
