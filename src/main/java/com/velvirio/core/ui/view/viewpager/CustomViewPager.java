/*
 * A ViewPager whose height follows the page registered for the current position, and whose swiping
 * can be switched off. Callers register page views with putPageView, then call setResetHeight with
 * a position. onMeasure measures that page at its natural height and forces the pager to exactly
 * that height. setResetHeight applies the last measured height to the layout params and redraws.
 */
package com.velvirio.core.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import app.util.LogUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewPager extends ViewPager {
	private int resetHeight = 0;

	private int position;

	/**
	 * Keyed by page position and kept in insertion order; onMeasure and setResetHeight read it by
	 * the stored position.
	 */
	private HashMap<Integer, View> pageViews = new LinkedHashMap<>();

	private boolean scrollable = true;// 默认可滑动

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public boolean isScrollable() {
		return scrollable;
	}

	/**
	 * The parent must supply LinearLayout.LayoutParams, or the cast throws. The height applied is
	 * whatever onMeasure last stored, not a fresh measurement.
	 */
	public void setResetHeight(int position) {
		LogUtil.logInfo("resetHeight==" + position);
		this.position = position;
		if (pageViews.size() > position) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
			if (layoutParams == null) {
				layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resetHeight);
			} else {
				layoutParams.height = resetHeight;
			}
			setLayoutParams(layoutParams);
		}
		invalidate();
	}

	public void putPageView(View view, int position) {
		pageViews.put(position, view);
	}

	// The pager takes the measured height of the current page
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Compares the map's size, not its keys, against the position, so registered positions are
		// expected to run from 0 upward. When it fails, resetHeight keeps its previous value,
		// which starts at 0.
		if (pageViews.size() > position) {
			View view = pageViews.get(position);
			// An UNSPECIFIED height spec lets the page report its full natural height; a page
			// measuring 480px makes the pager exactly 480px tall.
			view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			resetHeight = view.getMeasuredHeight();
		}
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resetHeight, MeasureSpec.EXACTLY));
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Consumes the event without passing it on, so the pager neither pages nor lets the touch
		// fall through.
		if (!scrollable) {
			return true;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false when scrolling is disabled leaves touches to the child views instead of
		// taking them for a swipe.
		return scrollable && super.onInterceptTouchEvent(ev);
	}

	public void setScrollAble(boolean scrollable) {
		this.scrollable = scrollable;
	}

}
