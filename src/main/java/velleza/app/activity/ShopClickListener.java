/*
 * Opens the shop page in the in-app web view. The click builds an intent for WebViewActivity that
 * carries the page address under the URL extra and passes it to the activity's openActivity.
 */
package velleza.app.activity;

import android.content.Intent;
import android.view.View;

final class ShopClickListener implements View.OnClickListener {
	final ContractActitity activity;

	ShopClickListener(ContractActitity activity) {
        this.activity = activity;
    }

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(
				activity.getApplicationContext(), WebViewActivity.class);
		intent.putExtra("URL",
			"http://examplebrand-shop.example/shop/view_shop.htm?user_number_id=SHOP_USER_ID&ali_trackid=TRACK_ID");
		activity.openActivity(intent);
	}
}
