package com.velvirio.gamecenter.ui.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.BaseActivity;
import com.velvirio.core.ui.view.spantextview.SpannableWrap;
import com.velvirio.core.ui.view.widget.LoadView;
import com.velvirio.core.ui.view.widget.TitleBar;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.SearchPageQuery;
import com.velvirio.gamecenter.ui.search.bean.SearchBean;

import app.search.item.HotSearchRankAdapter;
import app.search.presenter.SearchPresenter;
import app.search.presenter.SearchPresenterContract;
import app.util.ToastUtils2;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010!\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\n\u0002\u0010 \n\u0002\b\r\n\u0002\u0010\0\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 G2\u00020\u00012\u00020\u0002:\u0001%B\u0007\u00a2\u0006\u0004\bF\u0010\u0005J\u000f\u0010\u0004\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u000f\u0010\u0006\u001a\u00020\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\b\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b\b\u0010\tJ\u000f\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\r\u0010\u0005J\u000f\u0010\u000e\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b\u000e\u0010\u0005J\u0019\u0010\u0011\u001a\u00020\u00032\b\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0012J\u0017\u0010\u0014\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u0014\u0010\u0015J\u001f\u0010\u0018\u001a\u00020\u00032\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u000f\u0018\u00010\u0016H\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J\u001f\u0010\u001b\u001a\u00020\u00032\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u001a\u0018\u00010\u0016H\u0016\u00a2\u0006\u0004\b\u001b\u0010\u0019J\u0017\u0010\u001c\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\u001c\u0010\u0015J\u001d\u0010 \u001a\u00020\u00032\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\u001e0\u001dH\u0016\u00a2\u0006\u0004\b \u0010!J\u0017\u0010\"\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\"\u0010\u0015J\u0019\u0010#\u001a\u00020\u00032\b\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b#\u0010\u0012J\u0019\u0010%\u001a\u00020\u00032\b\u0010$\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b%\u0010\u0012J1\u0010(\u001a\u00020\u00032\u0006\u0010&\u001a\u00020\n2\u000e\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u001e\u0018\u00010'2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b(\u0010)J!\u0010,\u001a\u00020\u00032\u0006\u0010*\u001a\u00020\u00072\b\u0010+\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b,\u0010-J\u000f\u0010.\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b.\u0010\u0005J\u000f\u0010/\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b/\u0010\u0005J\u001f\u00101\u001a\u00020\u00032\u0006\u00100\u001a\u00020\n2\u0006\u0010*\u001a\u00020\u0007H\u0016\u00a2\u0006\u0004\b1\u00102J\u000f\u00103\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b3\u0010\u0005J\u000f\u00104\u001a\u00020\u0003H\u0016\u00a2\u0006\u0004\b4\u0010\u0005J\u0019\u00107\u001a\u00020\u00032\b\u00106\u001a\u0004\u0018\u000105H\u0016\u00a2\u0006\u0004\b7\u00108J\u0019\u0010:\u001a\u00020\u00032\b\u00109\u001a\u0004\u0018\u00010\u000fH\u0016\u00a2\u0006\u0004\b:\u0010\u0012J\u000f\u0010<\u001a\u00020;H\u0016\u00a2\u0006\u0004\b<\u0010=R\u001e\u0010A\u001a\n\u0012\u0004\u0012\u00020\u001e\u0018\u00010>8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b?\u0010@R\u0016\u0010E\u001a\u00020B8\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\bC\u0010D\u00a8\u0006H", d2 = {"Lcom/velvirio/gamecenter/ui/search/HotSearchRankActivity;", "Lcom/velvirio/core/base/BaseActivity;", "Le/s/b/i/q/b/a$c;", "Lj/u1;", "p1", "()V", "q1", "", "r0", "()I", "", "k1", "()Z", "init", "x0", "", "keyWords", "F0", "(Ljava/lang/String;)V", "isShow", "X", "(Z)V", "", "list", "N", "(Ljava/util/List;)V", "Lcom/velvirio/gamecenter/SearchPageQuery$TopKeyword;", "c0", "o", "Ljava/util/ArrayList;", "Lcom/velvirio/gamecenter/ui/search/bean/SearchBean;", "items", "s", "(Ljava/util/ArrayList;)V", "S", "O0", "afterCursor", "a", "isRefresh", "", "Q0", "(ZLjava/util/List;Ljava/lang/String;)V", "type", "errorMessage", "O", "(ILjava/lang/String;)V", "c", "i", "isEnable", "E0", "(ZI)V", "R", "Y", "", "tag", "n", "(Ljava/lang/Object;)V", "errorMsg", "onError", "Landroid/content/Context;", "getContext", "()Landroid/content/Context;", "Lcom/iswsc/jacenmultiadapter/JacenMultiAdapter;", "j", "Lcom/iswsc/jacenmultiadapter/JacenMultiAdapter;", "mAdapter", "Le/s/b/i/q/b/c;", "k", "Le/s/b/i/q/b/c;", "presenter", "<init>", "m", "app_release"}, k = 1, mv = {1, 4, 2})
public final class HotSearchRankActivity extends BaseActivity implements SearchPresenterContract.SearchContractView {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private JacenMultiAdapter<SearchBean> adapter;
    private SearchPresenter presenter;
    private HashMap viewCache;

    // Accessors used by the retry listener to reach the private presenter field.
    public static final SearchPresenter getPresenter(HotSearchRankActivity activity) {
        SearchPresenter presenter = activity.presenter;
        if(presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return presenter;
    }

    public static final void setPresenter(HotSearchRankActivity activity, SearchPresenter presenter) {
        activity.presenter = presenter;
    }

    private final void initRecyclerView() {
        RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv_hot_search);
        if(recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new JacenMultiAdapter<>(this, null, new HotSearchRankAdapter());
            recyclerView.setAdapter(this.adapter);
        }
    }

    private final void initTitleBar() {
        SpannableWrap.setText("热搜").append("TOP").textColor(ContextCompat.getColor(this, R.color.c_ff3107)).append("榜").into(((TitleBar)this.findViewCached(R.id.titlebar)).getTitleTextView());
    }

    @Override
    public void setLoadMoreEnabled(boolean isEnable, int type) {
    }

    @Override
    public void setSearchHint(@Nullable String keyWords) {
    }

    @Override
    public void showHistory(@Nullable List<String> list) {
    }

    @Override
    public void showSearchError(int type, @Nullable String errorMessage) {
    }

    @Override
    public void setSearchKeyword(@Nullable String keyWords) {
    }

    @Override
    public void showSearchResult(boolean isRefresh, @Nullable List<SearchBean> list, @Nullable String keyWords) {
    }

    @Override
    public void showLoading() {
        ((LoadView)this.findViewCached(R.id.loadview)).showLoading();
    }

    @Override
    public void setHotRankVisible(boolean isShow) {
        if(isShow) {
            this.showContent();
        }
        else {
            this.showEmpty(-1);
        }
    }

    @Override
    public void setClearVisible(boolean isShow) {
    }

    @Override
    public void showContent() {
        ((LoadView)this.findViewCached(R.id.loadview)).showContent();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    @Override
    public void setAfterCursor(@Nullable String afterCursor) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showHotKeywords(@Nullable List<SearchPageQuery.TopKeyword> list) {
    }

    @Override
    @NotNull
    public Context getContext() {
        return this;
    }

    // Looks a view up once and keeps it for later calls.
    public View findViewCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_search_rank;
    }

    public void finishLoadMore() {
    }

    @Override
    public void init() {
        this.presenter = new SearchPresenter(this);
        SearchPresenter searchPresenter = this.presenter;
        if(searchPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        searchPresenter.loadSearchPage(100);
        this.showLoading();
        this.initTitleBar();
        this.initRecyclerView();
    }

    @Override
    public void initData() {
        ((TitleBar)this.findViewCached(R.id.titlebar)).bindActivity(this);
        ((LoadView)this.findViewCached(R.id.loadview)).setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HotSearchRankActivity.getPresenter(HotSearchRankActivity.this).loadSearchPage(100);
            }
        });
    }

    @Override
    public void showEmpty(@Nullable Object tag) {
        ((LoadView)this.findViewCached(R.id.loadview)).showEmpty();
    }

    @Override
    public void setHotKeywordVisible(boolean isShow) {
    }

    @Override
    public void onError(@Nullable String errorMsg) {
        ToastUtils2.showTransparentGrayToast(errorMsg);
        ((LoadView)this.findViewCached(R.id.loadview)).showError();
    }

    @Override
    public void showHotRank(@NotNull ArrayList<SearchBean> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        JacenMultiAdapter<SearchBean> jacenMultiAdapter = this.adapter;
        if(jacenMultiAdapter != null) {
            jacenMultiAdapter.updateList(items);
        }
    }

    @Override
    public boolean useCustomContentView() {
        return false;
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/velvirio/gamecenter/ui/search/HotSearchRankActivity$a", "", "Landroid/content/Context;", "context", "Lj/u1;", "a", "(Landroid/content/Context;)V", "<init>", "()V", "app_release"}, k = 1, mv = {1, 4, 2})
    public static final class Companion {
        private Companion() {
        }

        public final void start(@Nullable Context context) {
            if(context != null) {
                context.startActivity(new Intent(context, HotSearchRankActivity.class));
            }
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
