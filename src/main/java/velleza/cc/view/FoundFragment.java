/*
 * Builds a search box and a nine-cell icon grid, and sends the user to App_FoundListActivity with
 * a category string in the "items" extra. onCreateView inflates the layout, looks up the views,
 * registers the click listeners and then fills the grid. A single Intent field is reused by both
 * the grid listener and the search button, so each launch overwrites the same "items" extra. Some
 * grid positions show a toast instead of starting an activity.
 */
package velleza.cc.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import velleza.cc.R;
import velleza.app.activity.App_FoundListActivity;

/**
 * 发现视图
 */
public class FoundFragment extends Fragment implements View.OnClickListener
{
    private ImageView						backButton;							// 返回按钮
    private ImageView						iconFirst;
    private ImageView						iconFourth;
    private ImageView						iconSecond;
    private ImageView						iconThird;
    /**
     * A raw ArrayList created in onCreateView. It is separate from dataList, which is the list the
     * grid adapter reads.
     */
    private ArrayList						items;
    private GridView						gridView;

    private int								imageWidth;
    /**
     * The horizontal offset that centers the arrow bitmap within a third of the screen width. It
     * is computed in onCreateView.
     */
    private int								offsetX					= 0;

    /**
     * GridView 图标Id
     */
    private static final int[]				iconIds					= { R.drawable.v6_fdjyw_full_icon, R.drawable.traffic_night_icon, R.drawable.playgame_new_icon,
            R.drawable.noticeboard_header_icon, R.drawable.trends_friend_icon, R.drawable.trustees_icon, R.drawable.v6_wddd_team_icon, R.drawable.v6_jljob_icon,
            R.drawable.v7_erweima_new_icon, };
    /**
     * Grid labels by position: entry i pairs with iconIds[i] and with case i of the grid click
     * switch. Both arrays hold nine entries, which matches the loop bound in initGridItems.
     */
    private static final String[]			itemNames				= { "\u52a0\u6cb9\u7ad9", "\u7ef4\u4fee\u4fdd\u517b\u5e97", "\u6211\u76844S\u5e97", "\u5468\u8fb9\u597d\u53cb",
            "\u5468\u8fb9\u4fc3\u9500", "\u5468\u8fb9\u666f\u70b9", "\u5468\u8fb9\u79c1\u5bb6\u8f66", "\u5468\u8fb9\u6d3b\u52a8", "\u4e8c\u7ef4\u7801"                      };
    private EditText						searchEdit;
    private Button							searchButton;
    /**
     * 标题
     */
    private TextView						titleText;
    private DisplayMetrics					metrics;
    /**
     * The backing list of the grid. Each map's "icon" and "name" keys match the from-keys passed
     * to SimpleAdapter.
     */
    private ArrayList<Map<String, Object>>	dataList;
    /**
     * One Intent shared by every launch from this fragment. It is created in onCreateView before
     * any listener can fire.
     */
    Intent									intent;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.main_found_fwagment, null);
        intent = new Intent();
        metrics = new DisplayMetrics();
        // Fills metrics with the default display's size in pixels. Only widthPixels is read
        // afterwards, for offsetX.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        titleText = (TextView) view.findViewById(R.id.found_title_tv);
        backButton = (ImageView) view.findViewById(R.id.back_iv);
        searchEdit = (EditText) view.findViewById(R.id.first_edtxt_main);
        searchButton = (Button) view.findViewById(R.id.first_search_but_main);
        titleText.setText("发现");
        iconFirst = (ImageView) view.findViewById(R.id.activity_icon_of_im_me);
        iconSecond = (ImageView) view.findViewById(R.id.mall_category_icon);
        iconThird = (ImageView) view.findViewById(R.id.relationship_icon_of_im_me);
        iconFourth = (ImageView) view.findViewById(R.id.activity_invite_icon);

        items = new ArrayList();
        gridView = (GridView) view.findViewById(R.id.wrap_content);

        final Bitmap bmpCursor = BitmapFactory.decodeResource(getResources(), R.drawable.right_select_arrow_icon_night);
        // Only the bitmap's width is used, so that offsetX can be computed.
        imageWidth = bmpCursor.getWidth();
        // For example, a screen 1080 px wide and a bitmap 60 px wide give (360 - 60) / 2 = 150 px.
        offsetX = (metrics.widthPixels / 3 - imageWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offsetX, 0);

        // 返回键监听
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // GridView监听
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // Re-creates the shared Intent if it has been cleared, so a grid tap does not
                // throw NullPointerException.
                if (intent == null)
                {
                    intent = new Intent();
                }
                // Only positions 0, 1, 2 and 5 start App_FoundListActivity, each with its own
                // fixed "items" string. Position 3 does nothing, and every other position shows a
                // toast.
                switch (position)
                {
                    case 0:
                        intent.setClass(getActivity(), App_FoundListActivity.class);
                        // putExtra with the same key replaces the value left by an earlier launch,
                        // because the Intent is shared.
                        intent.putExtra("items", "加油站");
                        startActivity(intent);
                        break;
                    case 1:
                        intent.setClass(getActivity(), App_FoundListActivity.class);
                        intent.putExtra("items", "汽车维修");
                        startActivity(intent);
                        break;
                    case 2:
                        intent.setClass(getActivity(), App_FoundListActivity.class);
                        intent.putExtra("items", "4S店");
                        startActivity(intent);
                        break;
                    // Tapping this cell does nothing at all, not even the toast shown for other
                    // positions.
                    case 3:
                        break;
                    case 5:
                        intent.setClass(getActivity(), App_FoundListActivity.class);
                        intent.putExtra("items", "旅游景点");
                        startActivity(intent);
                        break;
                    // Reached for positions 4, 6, 7 and 8.
                    default:
                        Toast.makeText(getActivity(), "功能尚未实现,敬请期待", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });
        // Fills the grid after the listener is attached, so the click handling does not depend on
        // the order of these two steps.
        initGridItems();
        return view;
    }

    private void initGridItems()
    {
        dataList = new ArrayList<Map<String, Object>>();

        // The bound 9 must not exceed the length of iconIds or itemNames, or indexing throws
        // ArrayIndexOutOfBoundsException. Adding a cell means growing both arrays and this bound
        // together.
        for (int i = 0; i < 9; i++)
        {
            // Every adapter built here wraps the same dataList, so the one set last still sees all
            // nine maps once the loop ends. The key order "icon", "name" binds to the icon view
            // and the name view in that order.
            SimpleAdapter adapter = new SimpleAdapter(getActivity(), dataList, R.layout.item_gv_grid, new String[] { "icon", "name" }, new int[] {
                    R.id.item_iv_grid_icon, R.id.item_tv_grid_name });
            gridView.setVerticalSpacing(20);

            gridView.setHorizontalSpacing(10);
            gridView.setAdapter(adapter);
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("name", itemNames[i]);
            // The value is the drawable resource id as an Integer. SimpleAdapter passes an Integer
            // bound to an ImageView to setImageResource.
            item.put("icon", iconIds[i]);
            dataList.add(item);

        }
    }

    public void btn_rentun(View view)
    {

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.first_search_but_main:
                // The typed text goes unchanged into the toast and into the "items" extra. An
                // empty box sends an empty string.
                String str = searchEdit.getText().toString();
                Toast.makeText(getActivity(), str, Toast.LENGTH_LONG).show();
                // This depends on intent having been set in onCreateView. That holds here because
                // the listener is registered only after that assignment.
                intent.setClass(getActivity(), App_FoundListActivity.class);
                intent.putExtra("items", str);
                startActivity(intent);
                break;
            // Clicks from any other registered view end here and do nothing, and that includes the
            // back button.
            default:
                break;
        }
    }

}
