/*
 * Puts each page layout and a full-size LoadView in one FrameLayout, and the LoadView covers the
 * content until setPageMode switches it. Every page starts in the loading state. Retry and empty
 * taps on the LoadView go to the overridable onErrorRetry and onEmptyRetry, which by default put
 * the page back to loading. EventBus registration is opt-in through registerEventBus and is undone
 * in onDestroy. A flag guards it, so it happens at most once. Visibility in the host is a plain
 * flag that the host sets and reads back.
 */
package com.velvirio.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.velvirio.core.ui.view.widget.LoadView;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the tab and page fragments. The page is the layout getLayoutId() over which a LoadView
 * shows loading, empty, error or no-network (setPageMode). Creation order:
 * onContentLayoutInit(content) (bind views here), onInitView(savedInstanceState, root), initData().
 */
public abstract class AbsBaseFragment extends RxFragment {
    /**
     * The page constants match LoadView's states one to one, so setPageMode passes them to
     * LoadView unchanged.
     */
    public static final int PAGE_LOADING = LoadView.STATE_LOADING;
    public static final int PAGE_EMPTY = LoadView.STATE_EMPTY;
    public static final int PAGE_CONTENT = LoadView.STATE_CONTENT;
    public static final int PAGE_ERROR = LoadView.STATE_ERROR;
    public static final int PAGE_NO_NETWORK = LoadView.STATE_NO_NETWORK;

    protected View rootView;
    protected View contentLayout;
    protected LoadView pageLoadView;
    /**
     * Starts true, so a fragment that its host never updates counts as visible.
     */
    private boolean visibleInHost = true;
    /**
     * Set only when this class did the registering, so onDestroy unregisters exactly what
     * registerEventBus added.
     */
    private boolean eventBusRegistered;

    public abstract int getLayoutId();

    /** Called once the content layout exists, before onInitView. */
    public void onContentLayoutInit(View contentLayout) {
    }

    public abstract void onInitView(Bundle savedInstanceState, View rootView);

    /** Called after onInitView. */
    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Inflated with root as the parent but not attached, so the layout's own params are turned
        // into FrameLayout params. It is added first so it sits beneath the LoadView.
        contentLayout = inflater.inflate(getLayoutId(), root, false);
        root.addView(contentLayout);
        pageLoadView = new LoadView(inflater.getContext());
        pageLoadView.setOnRetryClickListener(new OnRetryClickListener());
        pageLoadView.setOnEmptyClickListener(new OnEmptyClickListener());
        // Added second and matching the parent, so the LoadView draws over the whole content.
        root.addView(pageLoadView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The subclass must call setPageMode with PAGE_CONTENT or another state once its data
        // arrives, or the page stays on loading.
        pageLoadView.showLoading();
        rootView = root;
        onContentLayoutInit(contentLayout);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onInitView gets the FrameLayout root, not the inflated page layout. Views from
        // getLayoutId() are reached through contentLayout.
        onInitView(savedInstanceState, view);
        initData();
    }

    @Override
    public void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        super.onDestroy();
    }

    /** Page state: PAGE_LOADING, PAGE_EMPTY, PAGE_CONTENT, PAGE_ERROR or PAGE_NO_NETWORK. */
    public void setPageMode(int mode) {
        // Before onCreateView has made the LoadView, the call is ignored.
        if (pageLoadView != null) {
            pageLoadView.setState(mode);
        }
    }

    public int getPageMode() {
        // With no LoadView yet, the page reports content rather than loading.
        return pageLoadView == null ? PAGE_CONTENT : pageLoadView.getState();
    }

    public void registerEventBus() {
        // The isRegistered check also skips registering when this object was registered elsewhere.
        // The flag then stays false, and onDestroy leaves that registration alone.
        if (!eventBusRegistered && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Told by the host whether this fragment is the one now shown. */
    public void setVisibleOrGone(boolean visible) {
        visibleInHost = visible;
    }

    public boolean isVisibleInHost() {
        return visibleInHost;
    }

    /** Retry after an error; the page shows loading again. */
    public void onErrorRetry(View view) {
        setPageMode(PAGE_LOADING);
    }

    public void onEmptyRetry(View view) {
        setPageMode(PAGE_LOADING);
    }

    public void onNetworkRetry(View view) {
        setPageMode(PAGE_LOADING);
    }

    /**
     * The listeners are inner classes, not static ones, so each calls the overrides of the
     * fragment that created it. OnRetryClickListener and ClickListener both lead to onErrorRetry.
     */
    public class OnRetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onErrorRetry(v);
        }
    }

    public class OnEmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onEmptyRetry(v);
        }
    }

    /**
     * RetryClickListener is the listener that leads to onNetworkRetry rather than onErrorRetry.
     */
    public class RetryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onNetworkRetry(v);
        }
    }

    public class ClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onErrorRetry(v);
        }
    }
}
