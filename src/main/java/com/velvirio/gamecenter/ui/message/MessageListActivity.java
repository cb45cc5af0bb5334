/*
 * Shows a paged list of messages of one type. Callers open it through launcher.start, which passes
 * the type and the title as intent extras. On init the screen sets the title, calls the
 * presenter's readMessage with the type, then asks for the first page as a refresh. The presenter
 * answers through the view callbacks: they replace or append adapter data, store the next-page
 * cursor and switch load-more on or off. Pull-to-refresh and retry ask from an empty cursor, while
 * load-more passes the stored one, so the cursor field is the state shared between the presenter's
 * replies and the next request.
 */
package com.velvirio.gamecenter.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.core.ui.view.widget.TitleBar;
import app.util.ToastUtils2;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.type.MessageType;
import com.velvirio.gamecenter.ui.message.adapter.MessageAdapter;
import com.velvirio.gamecenter.ui.message.bean.MessageBean;
import com.velvirio.gamecenter.ui.message.mvp.MessageListContract;
import com.velvirio.gamecenter.ui.message.mvp.MessageListPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageListActivity extends BaseActivity implements MessageListContract.MessageListView {
    @NotNull
    public static final Companion launcher = new Companion(null);
    private MessageListPresenter messageListPresenter;
    private MessageAdapter mAdapter;
    /**
     * Next-page marker, starting empty so the first request asks from the beginning; onAfterCursor
     * and setCursor are the only writers.
     */
    private String cursor = "";
    /**
     * Maps Integer view ids to views; stays null until findCachedView first runs.
     */
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Does nothing when context is null. The type travels as its rawValue string under
         * KEY_MESSAGE_TYPE, which init and loadMessages read back through MessageType.safeValueOf.
         */
        public final void start(@Nullable Context context, @NotNull MessageType messageType, @NotNull String title) {
            if (context != null) {
                context.startActivity(new Intent(context, MessageListActivity.class).putExtra("KEY_MESSAGE_TYPE", messageType.rawValue()).putExtra("KEY_MESSAGE_TITLE", title));
            }
        }

        /**
         * The marker argument is ignored; it only delegates to the private constructor, which is
         * how launcher is built with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * These static accessors let the anonymous listeners in initListener read and write the cursor
     * and reach the private loadMessages.
     */
    public static final /* synthetic */ String getCursor(MessageListActivity messageListActivity) {
        return messageListActivity.cursor;
    }

    public static final /* synthetic */ void setCursor(MessageListActivity messageListActivity, String cursor) {
        messageListActivity.cursor = cursor;
    }

    public static final /* synthetic */ void requestMessages(MessageListActivity messageListActivity, String index, boolean isRefresh) {
        messageListActivity.loadMessages(index, isRefresh);
    }

    private final void initRecyclerView() {
        int i = R.id.rv_message;
        // If the layout has no view with this id, no layout manager or adapter is set and mAdapter
        // stays null.
        RecyclerView recyclerView = (RecyclerView) findCachedView(i);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.mAdapter = new MessageAdapter();
            MessageAdapter messageAdapter = this.mAdapter;
            recyclerView.setAdapter(messageAdapter);
        }
    }

    /**
     * Reads the type from the intent on every call, so refresh, retry and load-more all query the
     * type the screen was opened with; an empty index asks for the first page.
     */
    private final void loadMessages(String index, boolean isRefresh) {
        MessageListPresenter presenter = this.messageListPresenter;
        Intent intent = getIntent();
        MessageType safeValueOf = MessageType.safeValueOf(intent != null ? intent.getStringExtra("KEY_MESSAGE_TYPE") : null);
        presenter.getMessageListData(isRefresh, index, safeValueOf);
    }

    public void showContent() {
        ((LoadView) findCachedView(R.id.loadview)).showContent();
    }

    @Override
    public void showLoading() {
        ((LoadView) findCachedView(R.id.loadview)).showLoading();
    }

    // A missing or blank cursor is stored as an empty string.
    @Override
    public void onAfterCursor(@Nullable String afterCursor) {
        // For example, a cursor of "  " is blank, so it becomes "" and the next load-more passes
        // "".
        if (afterCursor == null || StringsKt.isBlank(afterCursor)) {
            afterCursor = "";
        }
        this.cursor = afterCursor;
    }

    @Override
    public void setEnableLoadMore(boolean isEnable) {
        MessageAdapter messageAdapter = this.mAdapter;
        BaseLoadMoreModule loadMoreModule = messageAdapter.getLoadMoreModule();
        // True calls loadMoreComplete so the adapter can ask for another page at the list end;
        // false calls loadMoreEnd, marking that no more pages exist.
        if (isEnable) {
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd(false);
        }
    }

    @Override
    public void init() {
        TitleBar titleBar = (TitleBar) findCachedView(R.id.title_bar);
        Intent intent = getIntent();
        String typeValue = null;
        titleBar.setTitle(intent != null ? intent.getStringExtra("KEY_MESSAGE_TITLE") : null);
        // The presenter must be created before loadMessages runs, because loadMessages calls it
        // without a null check.
        this.messageListPresenter = new MessageListPresenter(this);
        MessageListPresenter presenter = this.messageListPresenter;
        if (intent != null) {
            typeValue = intent.getStringExtra("KEY_MESSAGE_TYPE");
        }
        MessageType safeValueOf = MessageType.safeValueOf(typeValue);
        presenter.readMessage(safeValueOf);
        showContent();
        // On a fresh screen the cursor is still "", so this first request matches what
        // pull-to-refresh sends.
        loadMessages(this.cursor, true);
        initRecyclerView();
    }

    @Override
    public void onSuccess(boolean isRefresh, @NotNull List<MessageBean> data) {
        // A refresh replaces the list through setList, while a page load appends through addData;
        // for example, 20 items followed by a page of 20 gives 40 rows.
        if (isRefresh) {
            MessageAdapter messageAdapter = this.mAdapter;
            messageAdapter.setList(data);
            return;
        }
        MessageAdapter messageAdapter = this.mAdapter;
        messageAdapter.addData(data);
    }

    @Override
    public void showEmpty(@Nullable Object tag) {
        ((LoadView) findCachedView(R.id.loadview)).showEmpty();
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        ((LoadView) findCachedView(R.id.loadview)).showError();
        // The toast shows the message text alongside the LoadView's error state.
        ToastUtils2.showTransparentGrayToast(errorMsg);
    }

    @Override
    public void initListener() {
        ((TitleBar) findCachedView(R.id.title_bar)).bindActivity(this);
        ((SmartRefreshLayout) findCachedView(R.id.refresh_layout)).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
                // Pull-to-refresh ignores the stored cursor and asks from "" with isRefresh true,
                // so onSuccess replaces the list.
                MessageListActivity.requestMessages(MessageListActivity.this, "", true);
            }
        });
        MessageAdapter messageAdapter = this.mAdapter;
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public final void onLoadMore() {
                MessageListActivity messageListActivity = MessageListActivity.this;
                // Load-more passes the stored cursor with isRefresh false, so onSuccess appends
                // the results.
                MessageListActivity.requestMessages(messageListActivity, MessageListActivity.getCursor(messageListActivity), false);
            }
        });
        ((LoadView) findCachedView(R.id.loadview)).setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Retry behaves like pull-to-refresh: it restarts from an empty cursor and
                // replaces the list.
                MessageListActivity.requestMessages(MessageListActivity.this, "", true);
            }
        });
    }

    @Override
    public void initRefreshFinish(boolean isRefresh) {
        // Only refresh requests stop the pull-to-refresh indicator; the end of a page load is
        // signalled through setEnableLoadMore instead.
        if (isRefresh) {
            ((SmartRefreshLayout) findCachedView(R.id.refresh_layout)).finishRefresh();
        }
    }

    @Override
    @NotNull
    public Context getContext() {
        return this;
    }

    public boolean useImmersiveMode() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    public /* synthetic */ void clearViewCache() {
        // Drops the cached views so that later findCachedView calls look them up again; does
        // nothing before the cache exists.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    // Looks up a view by id once and caches it for later calls.
    public /* synthetic */ View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null result from findViewById is also stored, but get then returns null, so the lookup
        // repeats on every call for that id.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
