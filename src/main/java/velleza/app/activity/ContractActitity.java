/*
 * Shows a contact screen whose shop-link TextView displays the HTML anchor in shopLinkHtml and
 * gets a ShopClickListener built with this activity. The activity registers itself with AppManager
 * at the end of onCreate.
 */
package velleza.app.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import velleza.cc.R;
import velleza.cc.common.AppManager;

public class ContractActitity extends BaseActivity {
	/**
	 * 店铺地址
	 */
	private final String shopLinkHtml = "<a href='http://shop.example/shop/view_shop.htm?user_number_id=000000000'>示例网店</a>";
	/**
	 * 店铺地址
	 */
	private final String shopUrl = "http://shop.example/shop/view_shop.htm?user_number_id=000000000";
	private TextView shopLinkView; 
	private View.OnClickListener clickListener = new ShopClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact_layout);
		shopLinkView = (TextView) findViewById(R.id.contact_tianmao);	
		shopLinkView.setOnClickListener(clickListener);
		// Html.fromHtml turns the anchor into a Spanned, so the view shows only the link text and
		// not the markup.
		Spanned text = Html.fromHtml(shopLinkHtml);
		shopLinkView.setText(text);
		AppManager.getInstance().addActivity(this);
	}

}
