/*
 * Lets the user type or pick a place name and hands the text back to the screen that started this
 * one. onCreate fills the list from the "history" preference, split on commas, and attaches helper
 * listeners to the list and the input. Both btn_search_find and deliverResult end in returnResult,
 * which sets the result and finishes.
 */
package velleza.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.util.ArrayList;

import velleza.cc.R;
import velleza.cc.common.AppManager;

public class ActivityAMapSearchInput extends BaseActivity
{
	AutoCompleteTextView searchInput;
	ListView resultList;
	ArrayList<String> history=new ArrayList<String>();

	// 供外部监听器回传选中的地址
	static void deliverResult(ActivityAMapSearchInput activity, String str)
	{
		activity.returnResult(str);
	}

	private void returnResult(String str)
	{
		//把返回数据存入Intent
		Intent intent =new Intent();
		// The caller receives result code 1, not RESULT_OK, with the text under the extra "key".
		intent.putExtra("key", str);
		//设置返回数据
		ActivityAMapSearchInput.this.setResult(1, intent);
		ActivityAMapSearchInput.this.finish();
	}
	public void btn_search_find(View v)
	{
	
		String address=searchInput.getText().toString();
		// Empty input does nothing and the screen stays open.
		if(!TextUtils.isEmpty(address))
		{
			SharedPreferences.Editor sp=getSharedPreferences("amap_search_history", MODE_PRIVATE).edit();
			// Replaces the whole stored value with this one address, so the list that onCreate
			// builds next time holds only it.
			sp.putString("history", address);
			sp.commit();
			returnResult(address);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_amap_input_search);
		AppManager.getInstance().addActivity(ActivityAMapSearchInput.this);
		resultList=(ListView)findViewById(R.id.amap_input_search_result);
		resultList.setOnItemClickListener(new SearchInputItemClickListener(this));
		searchInput=(AutoCompleteTextView)findViewById(R.id.amap_input_search_words);
		searchInput.addTextChangedListener(new AmapInputTextWatcher(this));
		SharedPreferences sp=getSharedPreferences("amap_search_history", MODE_PRIVATE);
		String strHistory=sp.getString("history", null);
		if(!TextUtils.isEmpty(strHistory))
		{
			// Empty pieces are dropped, so "a,,b" yields a and b. A missing preference gives null
			// and leaves the list empty.
			for(String str:strHistory.split(","))
			{
				if(!TextUtils.isEmpty(str))
				{
					history.add(str);
				}
			}
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, history);
		resultList.setAdapter(adapter);
	}
}
