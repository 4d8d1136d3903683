/*
 * A ViewPager subclass with three page counters that all start at 0 and one constructor that
 * passes through to the parent.
 */
package velleza.cc.imgscroll;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片轮播控件
 */
public class MyImgScroll extends ViewPager
{
    int	pageIndex	= 0;
    int	lastPage	= 0;

    int	pageCount	= 0;

    /**
     * This two-argument constructor is the one Android calls when the view is inflated from a
     * layout XML file.
     */
    public MyImgScroll(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

}
