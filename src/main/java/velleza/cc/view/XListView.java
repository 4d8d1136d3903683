/*
 * Extends ListView with a header whose height follows a downward drag, and a footer that counts an
 * upward drag at the end of the list. onTouchEvent drives both. On release, a header pulled past
 * its full height starts a refresh, and a footer pulled far enough starts a load; each calls the
 * listener once. The refreshing and loadingMore flags block a second start until stopRefresh or
 * stopLoadMore clears them, so callers must call these when their work ends. The footer joins the
 * list on the first setAdapter call.
 */
package velleza.cc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import velleza.cc.R;

/**
 * A ListView with a pull-down header that asks its listener to refresh and a footer that asks it
 * to load more (pulled up at the end of the list, or clicked).
 */
public class XListView extends ListView {

	// 下拉/上拉的阻尼
	private static final float OFFSET_RADIO = 1.8f;
	// 上拉超过此距离(dp)即加载更多, 下拉超过页头高度(dp)即刷新
	private static final int PULL_LOAD_MORE_DELTA = 50;
	/**
	 * getHeaderFullHeight turns this into pixels: 60 dp at density 2.0 gives 120 px.
	 */
	private static final int HEADER_HEIGHT = 60;

	/**
	 * -1 means no gesture is tracked. A MOVE that comes before any DOWN starts from its own
	 * position, so its first delta is 0.
	 */
	private float lastY = -1;
	private IXListViewListener listViewListener;

	private View headerContent;
	private TextView headerHintView;
	private TextView headerTimeView;
	private View headerArrowView;
	private ProgressBar headerProgressBar;
	private boolean refreshing = false;
	/**
	 * Set while the header is dragged past its full height, and read on release to decide whether
	 * to refresh.
	 */
	private boolean refreshReady = false;

	private View footerView;
	private View footerContent;
	private TextView footerHintView;
	private ProgressBar footerProgressBar;
	private boolean pullLoadEnabled = false;
	private boolean loadingMore = false;
	/**
	 * Upward drag at the end of the list, in pixels after damping. It is reset to 0 on every
	 * release.
	 */
	private float footerPull = 0;
	/**
	 * Keeps the footer from being added a second time when setAdapter is called again.
	 */
	private boolean footerAdded = false;

	public XListView(Context context) {
		super(context);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View headerView = inflater.inflate(R.layout.xlistview_header, null);
		headerContent = headerView.findViewById(R.id.xlistview_header_content);
		headerHintView = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
		headerTimeView = (TextView) headerView.findViewById(R.id.xlistview_header_time);
		headerArrowView = headerView.findViewById(R.id.xlistview_header_arrow);
		headerProgressBar = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
		// The header starts collapsed and opens only as the user drags.
		setHeaderHeight(0);
		// The header is added as not selectable and takes position 0, so list rows start at 1.
		addHeaderView(headerView, null, false);

		footerView = inflater.inflate(R.layout.xlistview_footer, null);
		footerContent = footerView.findViewById(R.id.xlistview_footer_content);
		footerHintView = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
		footerProgressBar = (ProgressBar) footerView.findViewById(R.id.xlistview_footer_progressbar);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Load-more is off until a caller turns it on, and the footer content stays hidden until
		// then.
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(android.widget.ListAdapter adapter) {
		// 页脚须在设置适配器之前加入
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		listViewListener = listener;
	}

	public void setListViewListener(IXListViewListener listener) {
		setXListViewListener(listener);
	}

	public void setRefreshListener(IXListViewListener listener) {
		setXListViewListener(listener);
	}

	public void setPullLoadEnable(boolean enable) {
		// This resets the footer to its normal hint with no spinner, even during a load, but it
		// leaves loadingMore as it is.
		pullLoadEnabled = enable;
		footerContent.setVisibility(enable ? View.VISIBLE : View.GONE);
		footerHintView.setText(R.string.xlistview_footer_hint_normal);
		footerProgressBar.setVisibility(View.GONE);
	}

	// 打开上拉加载更多
	public void enableLoadMore() {
		setPullLoadEnable(true);
	}

	public void enablePull() {
		setPullLoadEnable(true);
	}

	public void enablePullRefresh() {
		setPullLoadEnable(true);
	}

	public void stopRefresh() {
		// The header collapses only when a refresh was running. The arrow and the hint are reset
		// either way.
		if (refreshing) {
			refreshing = false;
			setHeaderHeight(0);
		}
		showHeaderState(false);
	}

	public void stopLoadMore() {
		if (loadingMore) {
			loadingMore = false;
			footerProgressBar.setVisibility(View.GONE);
			footerHintView.setText(R.string.xlistview_footer_hint_normal);
		}
	}

	/**
	 * Ends both a refresh and a load-more. Each half does nothing if its flag is clear.
	 */
	public void onRefreshComplete() {
		stopRefresh();
		stopLoadMore();
	}

	public void stopLoading() {
		onRefreshComplete();
	}

	public void setRefreshTime(String time) {
		headerTimeView.setText(time);
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		// Before layout the header may have no layout params, so new ones are made. A negative
		// height from an upward drag is clamped to 0.
		if (params == null) {
			params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		}
		params.height = Math.max(height, 0);
		headerContent.setLayoutParams(params);
	}

	private int getHeaderHeight() {
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		// Returns 0 while the header has no layout params.
		return params == null ? 0 : params.height;
	}

	// 页头完全拉出所需的高度
	private int getHeaderFullHeight() {
		return (int) (HEADER_HEIGHT * getResources().getDisplayMetrics().density);
	}

	private void showHeaderState(boolean ready) {
		// refreshing takes priority over ready: during a refresh the spinner replaces the arrow
		// and the loading hint is shown.
		refreshReady = ready;
		headerArrowView.setVisibility(refreshing ? View.INVISIBLE : View.VISIBLE);
		headerProgressBar.setVisibility(refreshing ? View.VISIBLE : View.INVISIBLE);
		headerHintView.setText(refreshing ? R.string.xlistview_header_hint_loading
				: ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
	}

	private void startRefresh() {
		// Opens the header to its full height so the spinner stays in view until stopRefresh.
		refreshing = true;
		setHeaderHeight(getHeaderFullHeight());
		showHeaderState(false);
		if (listViewListener != null) {
			listViewListener.onRefresh();
		}
	}

	private void startLoadMore() {
		// Both a footer click and a released pull arrive here. A request made while load-more is
		// off, or while a load is already running, does nothing.
		if (!pullLoadEnabled || loadingMore) {
			return;
		}
		loadingMore = true;
		footerProgressBar.setVisibility(View.VISIBLE);
		footerHintView.setText(R.string.xlistview_header_hint_loading);
		if (listViewListener != null) {
			listViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// If a MOVE comes before any DOWN, this sets its starting point, so the first delta is
			// 0.
			if (lastY == -1) {
				lastY = ev.getRawY();
			}
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (getFirstVisiblePosition() == 0 && !refreshing
					&& (deltaY > 0 || getHeaderHeight() > 0)) {
				// The drag is damped by OFFSET_RADIO, so a 90 px finger move grows the header by
				// 50 px. An upward move shrinks an open header, and returning true stops the list
				// from handling the move.
				setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
				showHeaderState(getHeaderHeight() > getHeaderFullHeight());
				return true;
			}
			// Counted only at the end of the list, with load-more on, no load running and an
			// upward (negative) delta. A 90 px push adds 50 px to footerPull.
			if (getLastVisiblePosition() >= getCount() - 1 && pullLoadEnabled && !loadingMore && deltaY < 0) {
				footerPull -= deltaY / OFFSET_RADIO;
				footerHintView.setText(isLoadMoreReady() ? R.string.xlistview_footer_hint_ready
						: R.string.xlistview_footer_hint_normal);
			}
			break;
		// Every action other than DOWN and MOVE ends the gesture, UP and CANCEL included.
		default:
			lastY = -1;
			// A header released past its full height starts a refresh. Otherwise, unless a refresh
			// is already running, the header snaps shut.
			if (refreshReady && !refreshing) {
				startRefresh();
			} else if (!refreshing) {
				setHeaderHeight(0);
				showHeaderState(false);
			}
			if (isLoadMoreReady()) {
				startLoadMore();
			}
			// Reset after the check, so each gesture has to cover the whole distance again.
			footerPull = 0;
			break;
		}
		return super.onTouchEvent(ev);
	}

	private boolean isLoadMoreReady() {
		// At density 2.0 the threshold is 100 px of damped pull, which takes more than 180 px of
		// finger travel.
		return footerPull > PULL_LOAD_MORE_DELTA * getResources().getDisplayMetrics().density;
	}

	/**
	 * Told when the list is pulled down to refresh and when it asks for more rows.
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
