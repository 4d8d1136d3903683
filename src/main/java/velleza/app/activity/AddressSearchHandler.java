/*
 * Turns any message it receives into a nearby point search for the activity's current searchKey
 * around App_MyLocationBaidu.myPoint, with radius argument 5000; the message content is ignored.
 */
package velleza.app.activity;

import android.os.Handler;
import android.os.Message;

final class AddressSearchHandler extends Handler {
    final AdressSearchActivity activity;

    AddressSearchHandler(AdressSearchActivity adressSearchActivity) {
        this.activity = adressSearchActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        this.activity.mapSearch.poiSearchNearBy(this.activity.searchKey, App_MyLocationBaidu.myPoint, 5000);
    }
}
