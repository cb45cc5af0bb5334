/*
 * Acts as the load-more footer of a SmartRefreshLayout by inflating its own child rows, after
 * which an XML flag picks whether the progress row or the pull-up row is shown. The refresh layout
 * drives it through onStateChanged, which starts the image rotation on pull-up and stops it on
 * finish or cancel, and through setNoMoreData, which swaps the progress row for the no-more-data
 * row. Most other footer callbacks do nothing. findViewCached and clearViewCache keep a lazily
 * built id-to-view map alongside the named fields.
 */
package com.velvirio.core.ui.view.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.velvirio.core.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import app.util.AnimationFactory;

import java.util.HashMap;

public final class CustomRefreshFoot extends LinearLayout implements RefreshFooter {

    private LinearLayoutCompat noLoadMoreLayout;

    private LinearLayoutCompat progressLayout;

    private LinearLayout refreshUpLayout;

    private ImageView refreshFootImage;

    private TextView refreshFootText;

    /**
     * Only readAttributes sets this, so it stays null with the one-argument constructor; the
     * attribute defaults to true.
     */
    private Boolean defaultRefresh;

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel refreshKernel, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    /**
     * Created once in initView and reused by every start and stop of the rotation.
     */
    private RotateAnimation animation;

    /**
     * Keyed by view id; created on the first findViewCached call and emptied by clearViewCache.
     */
    private HashMap _$_findViewCache;

    private final void readAttributes(AttributeSet attrs) {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.CustomRefreshFoot);
        defaultRefresh = obtainStyledAttributes.getBoolean(R.styleable.CustomRefreshFoot_isDefaultRefreshs, true);
        obtainStyledAttributes.recycle();
        // This must run after initView, because t changes views found there; before inflation
        // those fields are null and the null checks would skip every change.
        t(defaultRefresh.booleanValue());
    }

    /**
     * Cancelling any running rotation first means each pull-up starts the animation afresh.
     */
    public final void startRotation() {
        stopRotation();
        ImageView imageView = refreshFootImage;
        if (imageView != null) {
            imageView.startAnimation(animation);
        }
    }

    public final void stopRotation() {
        RotateAnimation rotateAnimation = animation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
            ImageView imageView = refreshFootImage;
            if (imageView != null) {
                imageView.clearAnimation();
            }
        }
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only three states are handled, so through states such as Loading the rotation keeps
        // running until LoadFinish or PullUpCanceled arrives.
        switch (newState) {
            case PullUpToLoad:
                startRotation();
                return;
            case LoadFinish:
            case PullUpCanceled:
                stopRotation();
                return;
            default:
                return;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 0, so no extra delay is asked for before the load finishes.
        return 0;
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // After this call exactly one of the no-more-data and progress rows is visible, provided
        // both were found in the inflated layout.
        if (noMoreData) {
            LinearLayoutCompat linearLayoutCompat = noLoadMoreLayout;
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setVisibility(VISIBLE);
            }
            LinearLayoutCompat linearLayoutCompat2 = progressLayout;
            if (linearLayoutCompat2 != null) {
                linearLayoutCompat2.setVisibility(GONE);
            }
        } else {
            LinearLayoutCompat linearLayoutCompat3 = noLoadMoreLayout;
            if (linearLayoutCompat3 != null) {
                linearLayoutCompat3.setVisibility(GONE);
            }
            LinearLayoutCompat linearLayoutCompat4 = progressLayout;
            if (linearLayoutCompat4 != null) {
                linearLayoutCompat4.setVisibility(VISIBLE);
            }
        }
        // Returns true to report that the footer handled the no-more-data state.
        return true;
    }

    /**
     * true shows the progress row and hides the pull-up row, and false does the reverse; the
     * no-more-data row is left unchanged.
     */
    public final void t(boolean z) {
        if (z) {
            LinearLayoutCompat linearLayoutCompat = progressLayout;
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setVisibility(VISIBLE);
            }
            LinearLayout linearLayout = refreshUpLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(GONE);
                return;
            }
            return;
        }
        LinearLayoutCompat linearLayoutCompat2 = progressLayout;
        if (linearLayoutCompat2 != null) {
            linearLayoutCompat2.setVisibility(GONE);
        }
        LinearLayout linearLayout2 = refreshUpLayout;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(VISIBLE);
        }
    }

    private final void initView(Context context) {
        // Passing this as the root attaches the rows directly to the footer, so the returned view
        // is the footer itself and the lookups below search its children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_refresh_foot, this);
        progressLayout = inflate.findViewById(R.id.ll_refresh_foot_progress);
        noLoadMoreLayout = inflate.findViewById(R.id.ll_refresh_foot_no_loadmore);
        refreshUpLayout = inflate.findViewById(R.id.ll_refresh_up);
        refreshFootImage = inflate.findViewById(R.id.pb_refresh_foot);
        refreshFootText = inflate.findViewById(R.id.tv_refresh_foot);
        animation = AnimationFactory.RotateAnimationFactory.create();
    }

    public void clearViewCache() {
        HashMap<Integer, View> hashMap = _$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a child view by id, caching the result
    public View findViewCached(int id) {
        // A null lookup is stored but reads back as null, so an id with no matching view is
        // searched again on every call.
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    public CustomRefreshFoot(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
        readAttributes(attributeSet);
    }

    public CustomRefreshFoot(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
        readAttributes(attributeSet);
    }

    /**
     * Skips readAttributes, so defaultRefresh stays null and t is never called; row visibility
     * stays as the inflated layout sets it.
     */
    public CustomRefreshFoot(Context context) {
        super(context);
        initView(context);
    }
}
