/*
 * Shows a game list filtered by the selected tags and sorted by hot or new, plus a horizontal tag
 * strip, two optional pinned-tag game rows and a popup picker with hot, recommended and visited
 * tag grids. onInitView creates one shared MoreTagBean, reads the arguments and wires every view.
 * It then calls refreshAllData, which asks TagsPresenterImpl for the tags and the games; the
 * TagsView callbacks below fill the adapters with the results. Each strip click, popup confirm,
 * sort change and pull-to-refresh resets the cursor, sets the refresh flag and calls
 * requestLabelGames. showLabelGames then replaces or appends list rows depending on the
 * isRefreshing and isLoadingMore flags, and moreTagBean.requestTags is the tag-id list that every
 * request reads.
 */
package com.velvirio.gamecenter.ui.discover;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetGamesByTagsQuery;
import com.velvirio.gamecenter.GetTagsPageQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.FragmentLabelBinding;
import com.velvirio.gamecenter.type.GameArgs;
import com.velvirio.gamecenter.ui.discover.bean.MoreTagBean;
import com.velvirio.gamecenter.ui.discover.label.MoreLabelActivity;
import com.velvirio.gamecenter.ui.home.bean.CategoryBean;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.item.ElaborateGameItem;
import com.velvirio.gamecenter.view.decoration.GridLayoutItemDecoration;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;
import com.velvirio.gamecenter.view.decoration.HorizontalPaddingItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.LogUtil;
import app.util.ToastUtils2;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.helper.GameLauncher;
import app.helper.TypefaceUtils;
import app.track.EventTracker;
import app.game.popup.MoreLabelsPopup;
import app.game.list.adapter.LabelCategoryAdapter;
import app.game.list.adapter.LabelGameAdapter;
import app.game.list.adapter.MoreLabelCategoryAdapter;
import app.discover.tags.TagsContract;
import app.discover.tags.TagsPresenterImpl;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements TagsContract.TagsView so that TagsPresenterImpl, built with this fragment in
 * onInitView, can report tag pages, tag lists, errors and completion back here.
 */
public class LabelFragment extends AbsBaseFragment implements TagsContract.TagsView {
    private static final String TAG = LabelFragment.class.getSimpleName();

    // 带有专属运营图的 Fragment 页面类型
    public static final int PAGE_TYPE_WITH_HEADER = 1;
    // 页面类型
    private int pageType;
    // intent bundle 键值：用于获取具体标签信息，点击单项标签进入展示单项标签的游戏列表
    public static final String ARG_LABEL_BEAN = "LABEL_FRAGMENT_BUNDLE_LABEL_BEAN";
    // intent bundle 键值：页面类型
    public static final String ARG_PAGE_TYPE_HEADER = "LABEL_FRAGMENT_BUNDLE_PAGE_TYPE_HEADER";
    // 标签信息
    private CategoryBean labelBean;

    /**
     * 标签网格的列数
     */
    private final int spanCount = 4;

    /**
     * true 表示当前页面是下拉刷新操作
     */
    private boolean isRefreshing;

    /**
     * true 表示当前页面是上拉加载更多操作
     */
    private boolean isLoadingMore;

    /**
     * Created in onInitView with this fragment as its view; refreshAllData uses it for the initial
     * load and for every retry.
     */
    private TagsPresenterImpl labelPresenter;

    /**
     * fragment_label.xml
     */
    private FragmentLabelBinding binding;

    /**
     * Android recreates fragments through the public no-argument constructor, so all setup data
     * travels in the arguments bundle that the static factories fill.
     */
    public LabelFragment() {
    }

    public LabelFragment(int type) {
    }

    @Override
    public void onContentLayoutInit(View view) {
        super.onContentLayoutInit(view);
        // Binds the data-binding object to the inflated content view; binding stays null until
        // this runs, and nearly every method below reaches its views through it.
        binding = DataBindingUtil.bind(view);
        LogUtil.logInfo("onContentLayoutInit==" + binding.labelHeaderText.getText());
    }

    public static LabelFragment newInstance() {
        // Puts no arguments, so readArguments leaves pageType at 0 and hides the header.
        return new LabelFragment();
    }

    /**
     * Keeping the page type in the arguments bundle rather than a field lets it survive fragment
     * recreation; readArguments reads it back.
     */
    public static LabelFragment newInstanceWithPageType(int pageType) {
        LabelFragment fragment = new LabelFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_TYPE_HEADER, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies only the two known extras. A null intent or an intent without them yields an empty
     * bundle, so pageType stays 0 and no label bean is preselected.
     */
    public static LabelFragment newInstanceFromIntent(Intent intent) {
        LabelFragment fragment = new LabelFragment();
        Bundle args = new Bundle();
        if (intent != null) {
            if (intent.hasExtra(ARG_PAGE_TYPE_HEADER)) {
                args.putInt(ARG_PAGE_TYPE_HEADER, intent.getIntExtra(ARG_PAGE_TYPE_HEADER, 0));
            }
        }
        if (intent != null) {
            if (intent.hasExtra(ARG_LABEL_BEAN)) {
                args.putSerializable(ARG_LABEL_BEAN, intent.getSerializableExtra(ARG_LABEL_BEAN));
            }
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_label;
    }


    /**
     * 当前排序方式：0 最热，1 最新
     */
    private int sortType;

    /**
     * sandbox elaborate type
     */
    private RecyclerView sandboxRecyclerView;

    /**
     * 运营图
     */
    private JacenMultiAdapter<GameBean> sandboxAdapter;

    /**
     * Row for the second pinned tag (index 1); bindPinnedTag fills it only on the header page
     * type.
     */
    private RecyclerView singleGamesRecyclerView;
    private JacenMultiAdapter<GameBean> singleGamesAdapter;

    /**
     * 排序游戏列表适配器
     */
    private JacenMultiAdapter<GameBean> sortGamesAdapter;

    /**
     * Main vertical game list; showLabelGames replaces or appends its rows, and every reset path
     * clears it first with updateList(null).
     */
    private RecyclerView sortGamesRecyclerView;
    private RecyclerView navigationRecyclerView;
    /**
     * Horizontal tag strip; onNavigationItemClick reorders its items so that selected tags come
     * first.
     */
    private JacenMultiAdapter<CategoryBean> navigationAdapter;

    // 重置数据
    private void refreshAllData() {
        // Games are only requested when moreTagBean exists; the list is emptied and the loading
        // view shown first, and the request uses the current sortType and requestTags. loadAllTags
        // runs in both cases.
        if (moreTagBean != null) {
            LogUtil.logInfo("reFreshAllData==" + moreTagBean.requestTags);
            sortGamesAdapter.updateList(null);
            binding.loadView.showLoading();
            labelPresenter.loadGamesByTags(sortType, moreTagBean.requestTags);
        }
        labelPresenter.loadAllTags();
    }

    /**
     * 分页游标
     */
    private String cursor;

    /**
     * Opens MoreLabelActivity with the CategoryBean that bindPinnedTag stored as the tag of
     * labelMoreText for pinned index 0. If bindPinnedTag never ran for that index, the view tag is
     * null and null is passed on.
     */
    private void openSandboxMoreLabels(Object o) throws Exception {
        LogUtil.logInfo("fragmentLabelSandboxTitleTv==");
        MoreLabelActivity.startLabelActivityWithBean(getContext(),
                (CategoryBean) binding.labelMoreText.getTag());
    }

    /**
     * Same as openSandboxMoreLabels, but reads the bean stored on labelStatusText for pinned index
     * 1.
     */
    private void openSingleMoreLabels(Object o) throws Exception {
        LogUtil.logInfo("fragmentLabelSingleTitleTv==");
        MoreLabelActivity.startLabelActivityWithBean(getContext(),
                (CategoryBean) binding.labelStatusText.getTag());
    }

    /**
     * Sort_View 点击事件
     */
    private void onSortGameItemClick(View view, int position) {
        LogUtil.logInfo("setOnClickListener==viewId==" + view.getId());
        // position indexes the adapter list directly. The tracking event is sent with the game id
        // for every click on a row, before the clicked view id is checked.
        GameBean game = sortGamesAdapter.getList().get(position);
        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("游戏ID", game.id);
        EventTracker.trackEventWithParams("2_1004_2", eventParams);
        // Only the play button launches the game; clicks elsewhere in the row are just logged.
        if (view.getId() == R.id.item_gamelist_play_tv) {
            LogUtil.logInfo("mGameVideoListAdapter==game2==" + game);
            GameLauncher.startGame3(view, game, getContext());
        } else {
            LogUtil.logInfo("mGameVideoListAdapter==game2sss==");
        }
    }


    /**
     * 更多标签弹窗
     */
    private MoreLabelsPopup popupWindow;

    /**
     * 更多标签数据
     */
    private MoreTagBean moreTagBean;

    private JacenMultiAdapter<CategoryBean> hotLabelAdapter;
    private JacenMultiAdapter<CategoryBean> recommendLabelAdapter;
    private JacenMultiAdapter<CategoryBean> visitLabelAdapter;

    /**
     * Reset paths pass an empty string before a refresh request. showLabelGames and
     * showTagsPageGames store the server's afterCursor here, so the next load-more continues from
     * it.
     */
    private void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * 设置加载更多
     */
    public void setLoadingMore(boolean loadingMore) {
        isLoadingMore = loadingMore;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    /**
     * The two flags decide what showLabelGames does with a page: refreshing replaces the list,
     * loading-more appends to it. If neither is set, only the total text and the cursor change.
     * finishRefreshAndLoad clears both flags.
     */
    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    /**
     * 请求标签游戏列表
     *
     * @param tags     分类
     * @param sortType 排序
     */
    public void requestLabelGames(final List<Integer> tags, final int sortType) {
        // The header is updated from the tags before the request goes out, so it hides as soon as
        // any tag is selected, even if the request later fails.
        updateHeaderVisibility(tags);
        // The category is fixed at 0 and played games are not filtered. The cursor field makes the
        // call either a first page or the next page: after a load-more it holds the previous
        // response's afterCursor, and after a reset it holds the empty string.
        final GameArgs gameArgs = GameArgs.builder()
                .categoryId(0)
                .sortBy(sortType)
                .afterCursor(cursor)
                .tags(tags)
                .filterPlayed(false)
                .build();
        LogUtil.logInfo("requestLabelGameList==gameArgs==" + gameArgs.toString());
        // Builds the Apollo query from the arguments and runs it through the shared HttpManager,
        // with the observer below receiving the result.
        ApolloQueryCall query = HttpManager.getInstance().getApolloClient()
                .query(new GetGamesByTagsQuery(gameArgs));
        HttpManager.getInstance().execute(query, new ApiObserver<Response<GetGamesByTagsQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetGamesByTagsQuery.Data> data) {
                // A response missing data, games or items is dropped here, so the list keeps
                // whatever it showed before.
                if (data == null || data.data() == null
                        || data.data().games() == null
                        || data.data().games().items() == null) {
                    return;
                }
                LogUtil.logInfoWithTag(TAG, "requestLabelGameList==fetchRepositoryDetails==" + data);
                showLabelGames(data);
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "requestLabelGameList==onError==" + e);
                // Failures only show the server's error message as a toast; the list is left as it
                // was.
                ToastUtils2.showTransparentGrayToast(e.errorMessage);
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(TAG, "requestLabelGameList==onComplete==");
                // Switches the page mode, shows the content and stops both spinners, which also
                // clears the refreshing and loading-more flags for the next request.
                setPageMode(3);
                binding.loadView.showContent();
                finishRefreshAndLoad();
            }
        });
    }

    /**
     * 有标签时隐藏 header，无标签时显示 header
     *
     * @param requestTags 请求标签
     */
    private void updateHeaderVisibility(final List<Integer> requestTags) {
        // Only the header page type reacts. For example, tags [12] hide the header, while an empty
        // list [] shows it again.
        LogUtil.logInfo("handleHeader==" + requestTags.toString());
        if (pageType == PAGE_TYPE_WITH_HEADER && requestTags != null) {
            if (requestTags.size() > 0) {
                setHeaderVisibility(View.GONE);
            } else {
                setHeaderVisibility(View.VISIBLE);
            }
        }
    }

    // 默认显示：View.VISIBLE | 不显示：View.GONE
    private void setHeaderVisibility(int visibility) {
        // The header layout and labelEmptyText always share one visibility, so both appear or
        // vanish together.
        binding.labelHeaderLayout.setVisibility(visibility);
        binding.labelEmptyText.setVisibility(visibility);
    }


    /**
     * 完成刷新、完成加载更多
     */
    private void finishRefreshAndLoad() {
        // Both finish calls are made because this method does not track which gesture is active;
        // finishing the one that is not running has no visible effect.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        setRefreshing(false);
        setLoadingMore(false);
    }

    /**
     * 标签游戏
     */
    private void showLabelGames(Response<GetGamesByTagsQuery.Data> data) {
        LogUtil.logInfo("setLabelByTagGamesData==" + isRefreshing + "==loadMore==" + isLoadingMore);
        binding.loadView.showContent();
        // Shows the server's total game count for the current tags, not the number of rows loaded
        // so far.
        binding.labelHeaderText.setText("共" + data.data().games().total() + "款");
        setCursor(data.data().games().afterCursor());
        if (isRefreshing()) {
            // A refresh replaces the whole list with the converted items.
            sortGamesAdapter.updateList(GameBean.changeLabelTagGameToGameBeanList(data.data().games().items(), -1));
        }
        if (isLoadingMore()) {
            // A load-more appends the new page at index getItemCount(), i.e. after the last row;
            // for example 20 shown rows plus a page of 20 gives 40.
            sortGamesAdapter.addData(GameBean.changeLabelTagGameToGameBeanList(data.data().games().items(), -1),
                    sortGamesAdapter.getItemCount());
        }
        // A null afterCursor marks the last page, so the refresh layout stops offering load-more
        // until the next refresh resets it.
        if (data.data().games().afterCursor() == null) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    @Override
    public void showGamesByTags(Response<GetGamesByTagsQuery.Data> data) {

    }

    // region label view callback
    private void showTagsPageGames(Response<GetTagsPageQuery.Data> data) {
        // Unlike showLabelGames, this always replaces the list and ignores the refresh and
        // load-more flags.
        binding.labelHeaderText.setText("共" + data.data().games().total() + "款");
        setCursor(data.data().games().afterCursor());
        sortGamesAdapter.updateList(GameBean.changeLabelGameToGameBeanList(data.data().games().items(), -1));
    }

    /**
     * 显示标签页数据、列出最热标签分类情况
     */
    @Override
    public void showTagsPage(Response<GetTagsPageQuery.Data> data) {
        // Fills the page in a fixed order: the game list, then the hot category judged against the
        // launch labelBean, then the hot tag types and the tag strip, then the two pinned-tag
        // rows. It writes into moreTagBean, which onInitView has already created.
        LogUtil.logInfoWithTag(TAG, "==showLabelView==" + data);
        binding.loadView.showContent();
        setPageMode(3);
        showTagsPageGames(data);
        moreTagBean.setHotCategory(MoreTagBean.judgeHotCategory(data.data().topTags(), labelBean));
        // get categoryList via topTags
        moreTagBean.setOriginalHotTypes(CategoryBean.changeLabelToCategoryList(data.data().topTags(), -1, labelBean));
        // show top tag data
        navigationAdapter.updateList(moreTagBean.getOriginalHotTypes());
        // Pinned index 0 goes to labelMoreText and the sandbox row, index 1 to labelStatusText and
        // the single-games row.
        bindPinnedTag(data, 0, binding.labelMoreText, sandboxAdapter);
        bindPinnedTag(data, 1, binding.labelStatusText, singleGamesAdapter);
    }

    // pinnedTag index:
    // 0. 沙盒 1. 单机精选
    private void bindPinnedTag(Response<GetTagsPageQuery.Data> data, int index, TextView titleView, JacenMultiAdapter<GameBean> elaborateGamesAdapter) {
        // Pinned rows exist only on the header page type; the size check skips an index the server
        // did not return. For example, with a single pinned tag, index 1 is skipped and its row
        // keeps its old content.
        if (pageType != PAGE_TYPE_WITH_HEADER) return;
        if (data.data().pinnedTags() != null && data.data().pinnedTags().size() > index) {
            titleView.setText(data.data().pinnedTags().get(index).name());
            CategoryBean bean = new CategoryBean();
            bean.setId(data.data().pinnedTags().get(index).id());
            bean.setName(data.data().pinnedTags().get(index).name());
            bean.setSelected(true);
            // Stores a selected CategoryBean as the title's view tag, so openSandboxMoreLabels and
            // openSingleMoreLabels can pass it to MoreLabelActivity later.
            titleView.setTag(bean);
            elaborateGamesAdapter.updateList(GameBean.changePinnedGameToGameBeanList(data.data().pinnedTags().get(index).games().items(), -1));
        }
    }

    /**
     * 更多标签已访问的
     */
    private void updateVisitTagsView() {
        // A non-empty visit list shows the bottom layout; an empty list hides it but still
        // refreshes the adapter. A null list hides the layout and leaves the adapter untouched.
        if (moreTagBean.getVisitTags() != null) {
            if (moreTagBean.getVisitTags().size() > 0) {
                binding.labelBottomLayout.setVisibility(View.VISIBLE);
            } else {
                binding.labelBottomLayout.setVisibility(View.GONE);
            }
            visitLabelAdapter.updateList(moreTagBean.getVisitTags());
        } else {
            binding.labelBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the fragment's moreTagBean reference with the given object and redraws all three
     * popup grids from it; the reset handler passes the same object back in.
     */
    public void displayMoreLabels(MoreTagBean moreTagBean) {
        LogUtil.logInfoWithTag(TAG, "showMoreLabels==" + moreTagBean);
        this.moreTagBean = moreTagBean;
        hotLabelAdapter.updateList(moreTagBean.getHotTags());
        recommendLabelAdapter.updateList(this.moreTagBean.getRecommendTags());

        // 更多标签已访问的
        updateVisitTagsView();
    }

    @Override
    public void showAllTags(MoreTagBean moreTagBean) {
        LogUtil.logInfoWithTag(TAG, "showMoreLabels==isRefresh==" + isRefreshing + "==moreTagBean==" + moreTagBean);
        // Clears only the refresh flag; the spinners themselves are stopped by onLabelComplete or
        // by request completion.
        if (isRefreshing) {
            setRefreshing(false);
        }
        // Copies only the hot and recommended lists into the existing moreTagBean, so its visit
        // tags, request tags and added category are kept.
        this.moreTagBean.setHotTags(moreTagBean.getHotTags());
        this.moreTagBean.setRecommendTags(moreTagBean.getRecommendTags());

        hotLabelAdapter.updateList(this.moreTagBean.getHotTags());
        recommendLabelAdapter.updateList(this.moreTagBean.getRecommendTags());

        // 将传入的标签加入至visit列表中
        if (this.moreTagBean != null && labelBean != null) {
            this.moreTagBean.setAddCategoryBean(labelBean);
            this.moreTagBean.addToVisit(labelBean);
        }
        // 更多标签已访问的
        updateVisitTagsView();
    }


    @Override
    public void showError(ApiException t) {
        LogUtil.logInfoWithTag(TAG, "shoLabelViewFailed==" + t);
        // Presenter errors only show a toast; the page mode is not changed here.
        ToastUtils2.showTransparentGrayToast(t.errorMessage);
    }

    @Override
    public void onLabelComplete() {
        LogUtil.logInfoWithTag(TAG, "onLabelComplete==");
        // Mirrors the completion handling of requestLabelGames: both spinners stop, both flags
        // clear and the content is shown.
        finishRefreshAndLoad();
        binding.loadView.showContent();
    }

    @Override
    public void onError(String msg) {
        LogUtil.logInfoWithTag(TAG, "onError==");
        // onError and onEmpty both switch to the same page mode; the retry callbacks at the end of
        // the class then reload everything.
        setPageMode(2);
    }

    @Override
    public void onEmpty(Object o) {
        LogUtil.logInfoWithTag(TAG, "onEmpty==");
        setPageMode(2);
    }

    @Override
    public void showLoading() {
        // Only logs; the loading view is shown directly by the methods that start requests.
        LogUtil.logInfoWithTag(TAG, "showLoading==");
    }

    // endregion label view callback

    /**
     * 选中 MORE HOT TAG 列表项
     */
    private void onHotLabelClick(View v, int position) {
        LogUtil.logInfo("setOnClickListener==moreHotLabelsAdapter==" + v.getId());
        // Flips the tapped hot tag, then syncs it into the visited grid, inserting it at the top
        // if it is not there yet. Both lists are then written back to moreTagBean.
        CategoryBean bean = toggleTagSelection(position, hotLabelAdapter);
        addTagToAdapter(bean, visitLabelAdapter, true);
        moreTagBean.setHotTags(hotLabelAdapter.getList());
        moreTagBean.setVisitTags(visitLabelAdapter.getList());
    }

    /**
     * 选中 MORE Visit TAG 列表项
     */
    private void onVisitLabelClick(View v, int position) {
        LogUtil.logInfo("setOnClickListener==moreVisitLabelsAdapter==" + v.getId());
        // A visited tag is synced into the hot and recommended grids only where it already exists
        // (no insertion). Only the visit list is written back to moreTagBean here.
        CategoryBean bean = toggleTagSelection(position, visitLabelAdapter);
        addTagToAdapter(bean, hotLabelAdapter, false);
        addTagToAdapter(bean, recommendLabelAdapter, false);
        moreTagBean.setVisitTags(visitLabelAdapter.getList());
    }

    /**
     * 选中 MORE Recommend TAG 列表项
     */
    private void onRecommendLabelClick(View v, int position) {
        LogUtil.logInfo("setOnClickListener==moreRecommendLabelsAdapter==" + v.getId());
        // Same flow as onHotLabelClick, but for the recommended grid.
        CategoryBean bean = toggleTagSelection(position, recommendLabelAdapter);
        addTagToAdapter(bean, visitLabelAdapter, true);
        moreTagBean.setRecommendTags(recommendLabelAdapter.getList());
        moreTagBean.setVisitTags(visitLabelAdapter.getList());
    }

    /**
     * 更多标签
     */
    private void onMoreLabelClick(Object o) throws Exception {
        // Redraws the grids from moreTagBean before the popup toggles, then shows
        // labelActionLayout, which onPopupMoreClick and the confirm step hide again.
        refreshMoreLabelDialog();
        togglePopupWindow();
        binding.labelActionLayout.setVisibility(View.VISIBLE);
        LogUtil.logInfo("fragmentLabelMoreTv==moreTagBean==" + moreTagBean);
    }

    private void refreshMoreLabelDialog() {
        LogUtil.logInfo("reFreshMoreLabelDialog==" + this.moreTagBean);
        if (this.moreTagBean != null) {
            hotLabelAdapter.updateList(this.moreTagBean.getHotTags());
            // Shows the bottom layout when the instance visit list is non-empty, but never hides
            // it here. The visited grid itself is loaded from the static
            // MoreTagBean.getSpVisitTags() rather than from the instance list.
            if (this.moreTagBean.getVisitTags() != null && this.moreTagBean.getVisitTags().size() > 0) {
                binding.labelBottomLayout.setVisibility(View.VISIBLE);
            }
            visitLabelAdapter.updateList(MoreTagBean.getSpVisitTags());
            recommendLabelAdapter.updateList(this.moreTagBean.getRecommendTags());

        }
    }

    /**
     * 重置 MORE TAG 列表项
     */
    private void onMoreLabelResetClick(Object o) throws Exception {
        LogUtil.logInfo("moreLabelDialogReset==");
        if (this.moreTagBean != null) {
            // Resets the tag data inside moreTagBean, then displayMoreLabels redraws all three
            // grids from it.
            this.moreTagBean.reSetData();
        }
        displayMoreLabels(this.moreTagBean);
    }

    /**
     * 确认 MORE TAG 选择
     */
    private void onMoreLabelSureClick(Object o) throws Exception {
        LogUtil.logInfo("moreLabelDialogSure==");
        confirmMoreLabelSelection();
    }

    /**
     * 确认已选标签，隐藏弹框并重新请求游戏列表
     */
    private void confirmMoreLabelSelection() {
        // Order matters: request tags are rebuilt from the selection before the strip and the list
        // are refreshed. The request then starts from an empty cursor with the refresh flag set,
        // so showLabelGames replaces the cleared list.
        moreTagBean.setVisitTags(moreTagBean.getVisitTags());
        binding.labelActionLayout.setVisibility(View.GONE);
        // handleSelectedTags supplies the candidate beans; setRequestTags keeps only the ids of
        // those still marked selected.
        setRequestTags(moreTagBean.handleSelectedTags());
        navigationAdapter.updateList(moreTagBean.getLabelTopHotTags());
        setCursor("");
        setRefreshing(true);
        sortGamesAdapter.updateList(null);
        binding.loadView.showLoading();
        requestLabelGames(moreTagBean.requestTags, sortType);
    }

    /**
     * 筛选热门
     */
    private void onHotFilterClick(Object o) throws Exception {
        LogUtil.logInfo("fragmentLabelMainFilterHotTv==");
        // The active sort label gets bold text and the first color, the inactive one plain text
        // and the second color; onNewFilterClick swaps the two.
        TypefaceUtils.setBold(binding.labelNameText, true);
        TypefaceUtils.setBold(binding.labelCountText, false);
        binding.labelNameText.setTextColor(Color.parseColor("#FB9900"));
        binding.labelCountText.setTextColor(Color.parseColor("#989898"));
        // Changing the sort resets paging and clears both the list and the load-more flag, so the
        // first page of the new order replaces the old rows.
        sortType = 0;
        setCursor("");
        setRefreshing(true);
        setLoadingMore(false);
        sortGamesAdapter.updateList(null);
        binding.loadView.showLoading();
        requestLabelGames(moreTagBean.requestTags, sortType);
    }

    /**
     * 最新
     */
    private void onNewFilterClick(Object o) throws Exception {
        LogUtil.logInfo("fragmentLabelMainFilterNewTv==");
        TypefaceUtils.setBold(binding.labelNameText, false);
        TypefaceUtils.setBold(binding.labelCountText, true);
        binding.labelNameText.setTextColor(Color.parseColor("#989898"));
        binding.labelCountText.setTextColor(Color.parseColor("#FB9900"));
        // Same reset as onHotFilterClick, with sortType 1 and the highlight moved to
        // labelCountText.
        sortType = 1;
        setCursor("");
        setRefreshing(true);
        setLoadingMore(false);
        binding.loadView.showLoading();
        sortGamesAdapter.updateList(null);
        requestLabelGames(moreTagBean.requestTags, sortType);
    }

    /**
     * 更多标签弹出框消失
     */
    private void onPopupMoreClick(Object o) throws Exception {
        LogUtil.logInfo("popupWindowMoreLl==");
        // Hides only the overlay layout; the popup window is dismissed by togglePopupWindow.
        binding.labelActionLayout.setVisibility(View.GONE);
    }

    /**
     * navigation_sort_view 点击 更多标签 按钮
     */
    private void togglePopupWindow() {
        // The popup is created once and reused; each call shows it under labelTagText, shifted up
        // by 100 pixels, or dismisses it if it is already showing.
        if (popupWindow == null) {
            popupWindow = new MoreLabelsPopup(getContext());
            popupWindow.createWindow();
        }
        if (!popupWindow.popupWindow.isShowing()) {
            popupWindow.popupWindow.showAsDropDown(binding.labelTagText, 0, -100);
        } else {
            popupWindow.popupWindow.dismiss();
        }
    }

    /**
     * 选中或取消标签
     */
    public CategoryBean toggleTagSelection(int position, JacenMultiAdapter<CategoryBean> adapter) {
        // Flips the bean in place and returns that same object, so the caller can sync it into
        // other grids. Selecting shows the bottom layout, but deselecting never hides it.
        CategoryBean bean = adapter.getList().get(position);
        bean.setSelected(!bean.isSelected);
        if (bean.isSelected) {
            binding.labelBottomLayout.setVisibility(View.VISIBLE);
        }
        adapter.updateData(bean, position);
        LogUtil.logInfo("reSetSelectedTag==" + position + "==categoryBean==" + bean + "==moreTagBean==" + moreTagBean);
        return bean;
    }

    /**
     * 将标签的选中状态同步到指定列表，列表中没有时可选择插入到首位
     *
     * @param bean 要添加的分类
     * @param adapter 所要添加到的列表
     */
    public void addTagToAdapter(CategoryBean bean, JacenMultiAdapter<CategoryBean> adapter, boolean resetVisitList) {
        // If the bean has the same id as moreTagBean's added category, it replaces that stored
        // bean so its new selection state is carried along. A null adapter stops the method after
        // this step.
        LogUtil.logInfo("handleSelectTag==" + bean + "==getAddCategoryBean==" + moreTagBean.getAddCategoryBean());
        // Reset AddMoreLabel
        if (moreTagBean.getAddCategoryBean() != null && bean != null
                && bean.getId() == moreTagBean.getAddCategoryBean().getId()) {
            moreTagBean.setAddCategoryBean(bean);
        }
        if (adapter == null) {
            return;
        }
        // Synchronized another list
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (bean.getId() == adapter.getList().get(i).getId()) {
                adapter.updateData(bean, i);
                LogUtil.logInfo("reSetSelectedTag==" + i + "==categoryBean==" + bean + "==moreTagBean==" + moreTagBean);
                return;
            }
        }
        // bean is not synchronized
        if (resetVisitList) {
            List<CategoryBean> visitList = adapter.getList();
            LogUtil.logInfo("reSetSelectedTag====visitList==" + visitList);
            if (visitList != null) {
                visitList.add(0, bean);
                if (visitList.size() > 8) {
                    visitList.remove(8);
                }
            } else {
                visitList = new ArrayList<>();
                visitList.add(0, bean);
            }
            adapter.updateList(visitList);
        }
    }

    private void setRequestTags(List<CategoryBean> tags) {
        // requestTags is replaced with a new list each time; null input leaves it empty, and an
        // empty list makes updateHeaderVisibility show the header again.
        moreTagBean.requestTags = new ArrayList<>();
        if (tags == null) {
            return;
        }
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isSelected) {
                moreTagBean.requestTags.add(Integer.valueOf(tags.get(i).id));
            }
        }
    }

    /**
     * 读取页面类型与标签参数
     */
    private void readArguments() {
        // pageType is overwritten only when the key is present, so it otherwise stays 0 and the
        // page has no header.
        if (getArguments() != null && getArguments().containsKey(ARG_PAGE_TYPE_HEADER)) {
            pageType = getArguments().getInt(ARG_PAGE_TYPE_HEADER, 0);
        }
        // 用来对标签文章分类进行高亮显示
        if (getArguments() != null && getArguments().containsKey(ARG_LABEL_BEAN)) {
            // The launch tag is marked selected, added to the visited tags and passed to reSetTags
            // as a one-item list. This dereferences moreTagBean, so onInitView must create it
            // before calling readArguments.
            labelBean = (CategoryBean) getArguments().getSerializable(ARG_LABEL_BEAN);
            labelBean.setSelected(true);
            List<CategoryBean> initTags = new ArrayList<>();
            initTags.add(labelBean);
            moreTagBean.addToVisitTags(labelBean);
            moreTagBean.reSetTags(initTags);
        }
        LogUtil.logInfo("initIntent==" + getArguments());
        // The header starts visible only for PAGE_TYPE_WITH_HEADER; later tag selections toggle it
        // through updateHeaderVisibility.
        setHeaderVisibility(pageType == PAGE_TYPE_WITH_HEADER ? View.VISIBLE : View.GONE);
    }


    /**
     * 2.设置各个标签分类的适配器
     */
    private void initTagAdapters() {
        // 2.1 initAdapter
        if (hotLabelAdapter == null) {
            // Each grid is built only while its adapter is null, so a repeated call does not add a
            // second layout, decoration or click listener. All three grids use spanCount columns
            // and route clicks to their own handler.
            hotLabelAdapter = new JacenMultiAdapter<>(getContext(), null, new MoreLabelCategoryAdapter(getActivity()));
            binding.labelRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            binding.labelRecycler.setAdapter(hotLabelAdapter);
            binding.labelRecycler.addItemDecoration(new GridLayoutItemDecoration(4, 10, false, getActivity()));
            hotLabelAdapter.setOnClickListener((view, position) -> onHotLabelClick(view, position));
        }
        if (visitLabelAdapter == null) {
            visitLabelAdapter = new JacenMultiAdapter<>(getContext(), null, new MoreLabelCategoryAdapter(getActivity()));
            binding.labelCommentRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            binding.labelCommentRecycler.setAdapter(visitLabelAdapter);
            binding.labelCommentRecycler.addItemDecoration(new GridLayoutItemDecoration(4, 10, false, getActivity()));
            visitLabelAdapter.setOnClickListener((view, position) -> onVisitLabelClick(view, position));
        }
        if (recommendLabelAdapter == null) {
            recommendLabelAdapter = new JacenMultiAdapter<>(getContext(), null, new MoreLabelCategoryAdapter(getActivity()));
            binding.labelListRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            binding.labelListRecycler.setAdapter(recommendLabelAdapter);
            binding.labelListRecycler.addItemDecoration(new GridLayoutItemDecoration(4, 10, false, getActivity()));
            recommendLabelAdapter.setOnClickListener((view, position) -> onRecommendLabelClick(view, position));
        }
    }

    /**
     * 初始化布局
     */
    private void initSortGameList(View view) {
        LogUtil.logInfoWithTag(TAG, "initLabels==");
        // Looked up with findViewById rather than the binding; the adapter is created only if the
        // view exists.
        sortGamesRecyclerView = view.findViewById(R.id.fragment_label_main_sort_games_rv);
        if (sortGamesRecyclerView != null) {
            sortGamesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            sortGamesAdapter = new JacenMultiAdapter<>(getContext(), null, new LabelGameAdapter());
            sortGamesRecyclerView.setAdapter(sortGamesAdapter);
        }
        // Every row click goes to onSortGameItemClick, which reads the game from sortGamesAdapter
        // by position.
        sortGamesAdapter.setOnClickListener((v, position) -> onSortGameItemClick(v, position));
    }

    private void initNavigationList(View view) {
        LogUtil.logInfoWithTag(TAG, "initSandboxGameList==");
        navigationRecyclerView = view.findViewById(R.id.fragment_label_navigation_rv);
        if (navigationRecyclerView != null) {
            // A horizontal strip whose items showTagsPage, confirmMoreLabelSelection and
            // onNavigationItemClick replace whole with updateList.
            navigationRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            navigationAdapter = new JacenMultiAdapter<>(getContext(), null, new LabelCategoryAdapter(getActivity()));
            navigationRecyclerView.setAdapter(navigationAdapter);
            navigationRecyclerView.addItemDecoration(new HorizontalPaddingItemDecoration(10, 15, getActivity()));
        }
        navigationAdapter.setOnClickListener((v, position) -> onNavigationItemClick(v, position));
    }

    /**
     * Navigation View 标签点击事件
     */
    private void onNavigationItemClick(View v, int position) {
        LogUtil.logInfo("setOnClickListener==00==" + v.getId());
        // Flips the clicked tag and mirrors the change into the popup grids before rebuilding the
        // strip order.
        CategoryBean bean = navigationAdapter.getList().get(position);
        bean.setSelected(!bean.isSelected());
        updateTagLists(bean);
        List<CategoryBean> list = new ArrayList<>();
        // A newly selected tag is placed first. The loop skips it at its old position to avoid a
        // duplicate, while a deselected tag stays at its old position.
        if (bean.isSelected()) {
            list.add(bean);
            LogUtil.logInfo("setOnClickListener==11==" + list);
        }
        final int length = navigationAdapter.getItemCount();
        for (int i = 0; i < length; i++) {
            final boolean isSelected = navigationAdapter.getList().get(i).isSelected();
            // 添加所有除了被点击的标签以外的其他标签到标签列表中
            if (i != position || !isSelected) {
                list.add(navigationAdapter.getList().get(i));
            }
        }

        // 根据标签选中状态，将标签列表划分为类型都为 CategoryBean 的两个列表 params
        List<CategoryBean> selectedTagsUIParams = new ArrayList<>();
        List<CategoryBean> unSelectedTagsUIParams = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            LogUtil.logInfo("setOnClickListener==22==" + list.get(i));
            // 1. 划分、添加标签至两个存储列表 selected | unSelected
            if (list.get(i).isSelected) {
                if (list.get(i).getType() == 3) {
                    selectedTagsUIParams.add(0, list.get(i));
                } else {
                    selectedTagsUIParams.add(list.get(i));
                }
            } else {
                unSelectedTagsUIParams.add(list.get(i));
            }
        }

        // 2. 汇总所有标签
        List<CategoryBean> notifyUITags = new ArrayList<>();
        // 2.1 将已选中的标签添加到 tag UI 列表中
        notifyUITags.addAll(selectedTagsUIParams);
        // 2.2 将未选中的标签添加到 tag UI 列表中
        notifyUITags.addAll(unSelectedTagsUIParams);

        // The reordered tags are stored in moreTagBean and shown in the strip, then a fresh first
        // page is requested with moreTagBean.requestTags.
        moreTagBean.reSetTags(notifyUITags);
        navigationAdapter.updateList(notifyUITags);
        setCursor("");
        setRefreshing(true);
        sortGamesAdapter.updateList(null);
        binding.loadView.showLoading();
        requestLabelGames(moreTagBean.requestTags, sortType);
    }

    private void updateTagLists(CategoryBean bean) {
        // hot | recommend types handle
        if (bean.getType() == 1) {
            moreTagBean.setHotTags(moreTagBean.updateLabelList(bean, hotLabelAdapter.getList()));
            hotLabelAdapter.updateList(moreTagBean.getHotTags());
        } else if (bean.getType() == 2) {
            moreTagBean.setRecommendTags(moreTagBean.updateLabelList(bean, recommendLabelAdapter.getList()));
            recommendLabelAdapter.updateList(moreTagBean.getRecommendTags());
        }
        List<CategoryBean> visitLists = moreTagBean.updateVisitList(bean, visitLabelAdapter.getList());
        moreTagBean.setVisitTags(visitLists);
        visitLabelAdapter.updateList(moreTagBean.getVisitTags());
    }

    private void initSandboxList(View view) {
        LogUtil.logInfoWithTag(TAG, "initSandboxGameList==");
        sandboxRecyclerView = view.findViewById(R.id.fragment_label_sandbox_rv);
        if (sandboxRecyclerView != null) {
            sandboxRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Filled by bindPinnedTag with the games of pinned tag 0; the row is horizontal with
            // ElaborateGameItem rows of the TAG type.
            sandboxAdapter = new JacenMultiAdapter<>(getContext(), null, new ElaborateGameItem(getActivity(), ElaborateGameItem.ElaborateGameItemType.TAG));
            sandboxRecyclerView.setAdapter(sandboxAdapter);
            sandboxRecyclerView.addItemDecoration(new HorizontalItemDecoration(15, getActivity()));
        }
    }

    private void initSingleList(View view) {
        LogUtil.logInfoWithTag(TAG, "initSandboxGameList==");
        singleGamesRecyclerView = view.findViewById(R.id.fragment_label_single_games_rv);
        if (singleGamesRecyclerView != null) {
            singleGamesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            // Same setup as the sandbox row, for pinned tag 1.
            singleGamesAdapter = new JacenMultiAdapter<>(getContext(), null, new ElaborateGameItem(getActivity(), ElaborateGameItem.ElaborateGameItemType.TAG));
            singleGamesRecyclerView.setAdapter(singleGamesAdapter);
            singleGamesRecyclerView.addItemDecoration(new HorizontalItemDecoration(15, getActivity()));
        }
    }

    private void setupRefreshListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LogUtil.logInfo("==onRefresh");
                // Pull-to-refresh resets paging and clears the list before requesting. The loading
                // view is not shown here, so only the refresh layout's own indicator is visible.
                setCursor("");
                setRefreshing(true);
                setLoadingMore(false);
                sortGamesAdapter.updateList(null);
                requestLabelGames(moreTagBean.requestTags, sortType);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LogUtil.logInfo("==onLoadMore");
                // Load-more keeps the stored cursor, so the request continues after the last page,
                // and the flags make showLabelGames append instead of replace.
                setRefreshing(false);
                setLoadingMore(true);
                requestLabelGames(moreTagBean.requestTags, sortType);
            }
        });
    }

    private void bindClickEvents(View view) {
        // RxView turns each view's clicks into a stream handled by method references; RxJava's
        // Consumer may throw Exception, which is why these handlers declare it.
        RxView.clicks(binding.labelNameText).subscribe(this::onHotFilterClick);
        RxView.clicks(binding.labelCountText).subscribe(this::onNewFilterClick);
        RxView.clicks(binding.labelActionLayout).subscribe(this::onPopupMoreClick);
        RxView.clicks(binding.labelMoreText).subscribe(this::openSandboxMoreLabels);
        RxView.clicks(binding.labelStatusText).subscribe(this::openSingleMoreLabels);
        RxView.clicks(binding.labelTagText).subscribe(this::onMoreLabelClick);
        RxView.clicks(binding.labelFooterText).subscribe(this::onMoreLabelResetClick);
        RxView.clicks(binding.labelFooterCountText).subscribe(this::onMoreLabelSureClick);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, View view) {
        // Order matters: moreTagBean must exist before readArguments uses it, and the adapters and
        // listeners must exist before refreshAllData clears the list and starts requests.
        LogUtil.logInfoWithTag(TAG, "onCreateView==");
        {
            // 0.初始化数据
            moreTagBean = new MoreTagBean();
            labelPresenter = new TagsPresenterImpl(this);
            // 初始化读取参数
            readArguments();

            // 1.绑定事件
            bindClickEvents(view);

            // 2.绘制布局
            initSortGameList(view);
            // 3. 标签导航&沙盒游戏
            initNavigationList(view);
            initSandboxList(view);
            initSingleList(view);

            // 4.初始化更多标签相关适配器
            initTagAdapters();

            // 5.下拉刷新和上拉加载
            setupRefreshListeners();

            // 重置数据
            refreshAllData();
        }
    }

    @Override
    public void onErrorRetry(View view) {
        // Each retry path reloads both the tags and the games.
        super.onErrorRetry(view);
        refreshAllData();
    }

    @Override
    public void onEmptyRetry(View view) {
        // Same reload as onErrorRetry.
        super.onEmptyRetry(view);
        refreshAllData();
    }

    @Override
    public void onNetworkRetry(View view) {
        // Same reload as onErrorRetry.
        super.onNetworkRetry(view);
        refreshAllData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 取消未完成的网络请求
     */
    @Override
    public void onDetach() {
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }
}
