/*
 * Shows a category list beside a paged list of that category's games, both fetched with GraphQL
 * queries through the shared HttpManager. Loading starts with the category query. Its success
 * selects the first category and issues the first game request. Each game response either replaces
 * or extends the list, depending on whether afterCursor was empty. afterCursor, selectedCategory,
 * sortOrder and hasMoreData are shared by every load path: category taps, the hot/new sort
 * buttons, pull-to-refresh and pull-up load-more. Pulling down moves to the previous category, and
 * loading more after a category's last page moves to the next one.
 */
package com.velvirio.gamecenter.ui.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetCategoriesQuery;
import com.velvirio.gamecenter.GetCategoriesQuery.Category;
import com.velvirio.gamecenter.GetGamesByCategoryQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.FragmentFindBinding;
import com.velvirio.gamecenter.type.GameArgs;
import com.velvirio.gamecenter.ui.home.bean.GameBean;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import app.refresh.state.RefreshStateForcer;
import app.util.LogUtil;
import app.device.info.NetworkUtils;
import app.util.ToastUtils2;
import app.helper.TypefaceUtils;
import app.helper.GameLauncher;
import app.gamecenter.api.ApiObserver;
import app.gamecenter.api.HttpManager;
import app.track.EventTracker;
import app.game.list.adapter.GameListAdapter;
import app.ui.widget.category.CategoryAdapter;
import app.discover.tags.CategoryContract;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindFragment extends AbsBaseFragment implements CategoryContract.CategoryGamesView, View.OnClickListener {

    private static final String TAG = FindFragment.class.getSimpleName();

    private FragmentFindBinding binding;
    private RecyclerView gameRecyclerView;
    private ListView categoryListView;
    private JacenMultiAdapter<GameBean> gameAdapter;
    private GameListAdapter gameItemProvider;
    private CategoryAdapter categoryAdapter;
    /**
     * Null until categories load; while it is null, loadGameList sends a GameArgs built with no
     * fields set.
     */
    private Category selectedCategory;
    private List<Category> categories;
    /**
     * Paging cursor for the selected category. Empty means the next response is a first page that
     * replaces the list; non-empty means the response is appended after the current items.
     */
    private String afterCursor="";
    /**
     * Starts false and becomes true after the first non-empty game page; nothing here sets it
     * back. From then on, loads show the sort load view instead of the main one, and load-more may
     * advance to the next category.
     */
    private boolean hasMoreData =false;
    /**
     * Created on the thread that constructs the fragment; onDestroy clears its queue.
     */
    private Handler handler= new Handler();



    public static FindFragment newInstance() {
        return new FindFragment();
    }

    /**
     * Used by the retry and empty-state listeners. It re-requests the categories and the first
     * category's first page.
     */
    public static void reloadAll(FindFragment fragment) {
        fragment.loadData();
    }

    private void setCategoryItemClickListener() {
        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.logInfo("点击了=="+"："+position);
                Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(position);
                categoryListView.setSelection(position);
                categoryAdapter.setSelectedPosition(position);
                categoryListView.smoothScrollToPosition( categoryAdapter.getSelectedPosition());
                categoryAdapter.notifyDataSetInvalidated();
            }
        });


    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Called on every outcome of a game request, including the offline early return, so neither
     * the refresh header nor the load-more footer is left in its loading state.
     */
    private void finishLoading() {
        binding.smartRefreshLayout.finishLoadMore();
        binding.smartRefreshLayout.finishRefresh();
        binding.refreshFoot.onFinish(binding.smartRefreshLayout,true);
    }


    private void loadCategories() {
        GetCategoriesQuery getCategoriesQuery = new GetCategoriesQuery();
        ApolloQueryCall call = HttpManager.getInstance().getApolloClient().query(getCategoriesQuery);


        HttpManager.getInstance().execute(call, new ApiObserver<Response<GetCategoriesQuery.Data>>() {
            @Override
            public void onSuccess(Response<GetCategoriesQuery.Data> value) {
                // A null response, data or category list returns without touching the load views
                // and without issuing a game request.
                if(value == null || value.data()== null || value.data().categories()== null){
                    return;
                }
                LogUtil.logInfoWithTag(TAG, "doNext==" + value);
                // showCategories always goes on to call loadGameList, so a successful category
                // load always leads to a game request.
                showCategories(value);
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "onError==" + e);
                // A failed category query shows the no-network state on the main load view, where
                // a retry tap reloads through ContentRetryListener.
                binding.mainLoadView.showNoNetwork();
            }

            @Override
            public void onComplete(){
                LogUtil.logInfoWithTag(TAG, "onComplete==");

            }
        });
    }


    private void loadGameList() {
        LogUtil.logInfo("getGameList==NetWorkerUtils.isNetConnected()=="+ NetworkUtils.isNetConnected());

        // The offline check comes before any request: the user gets the no-network view and a
        // toast, and any running refresh or load-more animation is stopped.
        if(!NetworkUtils.isNetConnected()){
            binding.mainLoadView.showNoNetwork();
            ToastUtils2.showTransparentGrayToast("当前网络不可用");
            finishLoading();
            return;
        }
        // Which load view spins depends only on hasMoreData: the full-page one before any page has
        // arrived, and the sort one afterwards.
        if(!hasMoreData){
            binding.mainLoadView.showLoading();
        }else{
            binding.sortLoadView.showLoading();
        }
        GameArgs gameArgs = GameArgs.builder().build();
        if(selectedCategory!=null){
            // sortOrder is 0 after the hot button and 1 after the new button; filterPlayed is
            // false on every request built here.
            gameArgs= GameArgs.builder().categoryId(selectedCategory.id()).sortBy(sortOrder).afterCursor(afterCursor).filterPlayed(false).build();
        }
        LogUtil.logInfo("getGameList==gameArgs=="+ gameArgs);
        GetGamesByCategoryQuery getCategoriesQuery = new GetGamesByCategoryQuery(gameArgs);
        ApolloQueryCall call = HttpManager.getInstance().getApolloClient().query(getCategoriesQuery);

        HttpManager.getInstance().execute(call ,new ApiObserver<Response<GetGamesByCategoryQuery.Data>>(){
            @Override
            public void onSuccess(Response<GetGamesByCategoryQuery.Data> value) {
                // An empty item list returns here, before showGames, so hasMoreData keeps its
                // current state; the load views stop loading.
                if(value== null || value.data() ==null || value.data().games() == null || value.data().games().items() == null
                        || value.data().games().items().size() <= 0) {
                    finishLoading();
                    // The count reads zero only when this was a first-page request; an empty later
                    // page leaves the previous total on screen.
                    if(TextUtils.isEmpty(afterCursor)) gameCountTv.setText("共0款");
                    binding.sortLoadView.showContent();
                    binding.mainLoadView.showContent();
                    return;
                }

                LogUtil.logInfoWithTag(TAG, "fetchRepositoryDetails==" + value);
                // showGames decides between append and replace from the current afterCursor, and
                // then stores the response's cursor.
                FindFragment.this.showGames(value);

                hasMoreData=true;
                RefreshStateForcer.INSTANCE.forceLoadingState(binding.smartRefreshLayout);

                binding.sortLoadView.showContent();
                binding.mainLoadView.showContent();
            }

            @Override
            public void onFailure(ApiException e) {
                LogUtil.logInfoWithTag(TAG, "onError==" + e);
                finishLoading();
                binding.sortLoadView.showContent();
                binding.mainLoadView.showNoNetwork();
            }

            @Override
            public void onComplete() {
                LogUtil.logInfoWithTag(TAG, "onComplete==");
                // These calls depend on afterCursor at completion time and on the category
                // position. Example with four categories: position 0 passes true to the header.
                // Position 3 passes true to the footer and, with no cursor left, marks load-more
                // as finished, leaving the header as it was. Positions 1 and 2 pass false to the
                // header, and the footer keeps its cursor-based value.
                if(!TextUtils.isEmpty(afterCursor)){
                    binding.refreshFoot.t(true);
                }else{
                    binding.refreshFoot.t(false);
                }
                if(categoryAdapter.getSelectedPosition() == 0){
                    LogUtil.logInfoWithTag(TAG, "onComplete==0");
                    binding.refreshHeader.t(true);
                }else if(categoryAdapter.getSelectedPosition() == (categoryAdapter.getCount()-1)){
                    LogUtil.logInfoWithTag(TAG, "onComplete==getCount");
                    binding.refreshFoot.t(true);
                    if(TextUtils.isEmpty(afterCursor)){
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }else{
                    binding.refreshHeader.t(false);
                }
            }
        });
    }

    @Override
    public void showCategories(Response<GetCategoriesQuery.Data> response) {
        // The first category becomes selected and the cursor is reset, so the following request
        // loads its first page and replaces whatever list is shown. With an empty category list,
        // selectedCategory keeps its previous value, which is null on a first load.
        categories = response.data().categories();
        if(categories!=null && categories.size()>0){
            selectedCategory = categories.get(0);
            categoryAdapter.setSelectedPosition(0);
            setCursor("");
        }

        // This is the first game request; it carries the selected category.
        loadGameList();

        // The adapter receives the categories after the game request is issued; that request only
        // needs selectedCategory.
        categoryAdapter.setCategories(response.data().categories());
    }

    @Override
    public void showGames(Response<GetGamesByCategoryQuery.Data> response) {
        finishLoading();
        if(response.data().games()== null) return;
        LogUtil.logInfo("showFindView==total=="+response.data().games().total());
        gameCountTv.setText("共"+response.data().games().total()+"款");
        // A non-empty cursor means this page continues the current list, so its items are appended
        // at the end. An empty cursor means a new category, sort or refresh, so the list scrolls
        // to the top and is replaced.
        if(!TextUtils.isEmpty(afterCursor)){
            LogUtil.logInfoWithTag(TAG, "showFindView==afterCursor==if");
            gameAdapter.addData(GameBean.changeCategoryGameToGameBeanList(response.data().games().items(),0),gameAdapter.getItemCount());
        }else{
            LogUtil.logInfoWithTag(TAG, "showFindView==afterCursor==else");
            gameRecyclerView.getLayoutManager().scrollToPosition(0);
            gameAdapter.updateList(GameBean.changeCategoryGameToGameBeanList(response.data().games().items(),0));
        }
        LogUtil.logInfoWithTag(TAG, "showFindView==afterCursor=="+response.data().games().afterCursor());
        // The server's next cursor becomes afterCursor; a null or empty value makes the next
        // request a first page again.
        setCursor(response.data().games().afterCursor());
        response.data().games().afterCursor();
    }

    @Override
    public void showLoading() {
        LogUtil.logInfoWithTag(TAG, "showLoading==");

    }

    @Override
    public void showEmpty(Object response) {
        LogUtil.logInfoWithTag(TAG, "onEmpty==");

    }

    @Override
    public void onError(String message) {
        LogUtil.logInfoWithTag(TAG, "onError==");

    }

    @Override
    public void onContentLayoutInit(View contentView) {
        super.onContentLayoutInit(contentView);
        // binding stays null until this runs, and every binding use in this class needs it.
        binding =  DataBindingUtil.bind(contentView);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, View view) {
        LogUtil.logInfoWithTag(TAG, "onCreateView==");
        setPageMode(3);
        initRefreshLayout(view);
        initFilterViews(view);
        initCategoryList(view);
        initGameList(view);
        // Loading starts last, after the adapters and text views used by the response callbacks
        // have been created.
        loadData();
    }

    private void initRefreshLayout(View view){
        binding.smartRefreshLayout.setEnableAutoLoadMore(false);
        //header
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                LogUtil.logInfo("onRefresh=="+afterCursor);
                // Pull-down resets paging and, unless the first category is selected, steps back
                // one category. Example: position 2 becomes 1 and that category's first page is
                // requested; at position 0, the same category is reloaded from its first page.
                setCursor("");
                gameAdapter.updateList(null);
                if(categoryAdapter.getSelectedPosition()> 0){
                    categoryAdapter.setSelectedPosition(categoryAdapter.getSelectedPosition() -1);
                    categoryListView.smoothScrollToPosition( categoryAdapter.getSelectedPosition());
                    selectedCategory = categoryAdapter.getSelectedCategory();
                }
                gameAdapter.updateList(null);
                loadGameList();


            }
        });
        //footer
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                LogUtil.logInfo("onLoadMore=="+afterCursor);
                // Load-more with no cursor left means the current category is exhausted. Once a
                // first page has arrived and a later category exists, selection moves to the next
                // one and the list is cleared. Example with four categories: position 1 moves to 2
                // and requests its first page, while at position 3 the request goes out for
                // position 3 again with an empty cursor.
                if(TextUtils.isEmpty(afterCursor)){
                    if(hasMoreData){
                        if(categoryAdapter.getSelectedPosition() < ( categoryAdapter.getCount() -1)){
                            categoryAdapter.setSelectedPosition(categoryAdapter.getSelectedPosition() +1);
                            categoryListView.smoothScrollToPosition( categoryAdapter.getSelectedPosition());
                            selectedCategory = categoryAdapter.getSelectedCategory();
                            gameAdapter.updateList(null);
                        }
                    }
                }
                binding.sortLoadView.showLoading();
                loadGameList();

            }
        });

    }

    private void initFilterViews(View view){
        hotFilterTv = (TextView)view.findViewById(R.id.fragment_discover_main_filter_hot_tv);
        newFilterTv = (TextView)view.findViewById(R.id.fragment_discover_main_filter_new_tv);
        gameCountTv = (TextView)view.findViewById(R.id.fragment_discover_game_count_tv);

        hotFilterTv.setOnClickListener(this);
        newFilterTv.setOnClickListener(this);
        gameCountTv.setOnClickListener(this);
        // A retry tap on the sort view, and a retry or empty tap on the main view, all call
        // reloadAll, which restarts from the category query.
        binding.sortLoadView.setOnRetryClickListener(new NetworkRetryListener(this));
        binding.mainLoadView.setOnRetryClickListener(new ContentRetryListener(this));
        binding.mainLoadView.setOnEmptyClickListener(new EmptyClickListener(this));
    }

    private void initGameList(View view) {
        LogUtil.logInfoWithTag(TAG, "initGameList==");
        gameRecyclerView = view.findViewById(R.id.fragment_discover_main_sort_games_rv);
        if (gameRecyclerView != null) {
            gameRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            gameItemProvider = new GameListAdapter();
            gameAdapter = new JacenMultiAdapter(getContext(), null,gameItemProvider);
            gameRecyclerView.setAdapter(gameAdapter);
        }
        gameAdapter.setOnClickListener((v,pos)->{
            onGameItemClick(v,pos);
        });

    }

    private void onGameItemClick(View v, int pos) {
        LogUtil.logInfo("setOnClickListener==viewId=="+v.getId());
        GameBean gameBean = gameAdapter.getList().get(pos);
        HashMap<String, Object> map = new HashMap<>();
        map.put("游戏ID", gameBean.id);

        // The tracking event always carries the game ID; the category name is added only when a
        // category is selected.
        Category category = categoryAdapter.getSelectedCategory();
        if(category!=null) map.put("游戏分类名称", category.name());

        EventTracker.trackEventWithParams("2_1003_2", map);

        // Only the play button launches the game; taps on other views in the row are tracked but
        // otherwise ignored.
        switch (v.getId()) {
            case R.id.item_gamelist_play_tv:
                LogUtil.logInfo("mGameVideoListAdapter==game2=="+gameBean);
                GameLauncher.startGame3(v,gameBean,getContext());
                break;
            default:
                LogUtil.logInfo("mGameVideoListAdapter==game2sss==");
                break;
        }
    }

    /**
     * 0 for the hot ordering and 1 for the new ordering; it is sent as sortBy on every game
     * request that has a category.
     */
    private int sortOrder;
    public TextView hotFilterTv;
    public TextView newFilterTv;
    public TextView filterTv;
    public TextView gameCountTv;
    private int pageIndex;
    private int pageSize;

    @Override
    public void onClick(View v) {
        LogUtil.logInfo("onClick=="+v);
        switch (v.getId()) {
            case R.id.fragment_discover_main_filter_hot_tv:
                // Switching the sort clears the item selection, swaps bold text and colour between
                // the two buttons, and reloads the same category from its first page.
                gameItemProvider.setSelectedPosition(-1);
                TypefaceUtils.setBold(hotFilterTv,true);
                TypefaceUtils.setBold(newFilterTv,false);
                hotFilterTv.setTextColor(Color.parseColor("#FB9900"));
                newFilterTv.setTextColor(Color.parseColor("#989898"));
                sortOrder =0;
                setCursor("");
                gameAdapter.updateList(null);
                loadGameList();
                break;
            case R.id.fragment_discover_main_filter_new_tv:
                gameItemProvider.setSelectedPosition(-1);
                TypefaceUtils.setBold(hotFilterTv,false);
                TypefaceUtils.setBold(newFilterTv,true);
                hotFilterTv.setTextColor(Color.parseColor("#989898"));
                newFilterTv.setTextColor(Color.parseColor("#FB9900"));
                sortOrder =1;
                setCursor("");
                gameAdapter.updateList(null);
                loadGameList();
                break;
            default:
                // Any other view registered with this listener, such as the game count text, only
                // shows a toast; sortOrder and the list stay unchanged.
                ToastUtils2.showTransparentGrayToast("功能开发中，敬请期待");
                break;
        }
        LogUtil.logInfo("onClick22=="+ sortOrder);
    }
    private void initCategoryList(View view) {
        LogUtil.logInfoWithTag(TAG, "initGameTypeList==");
        categoryListView = view.findViewById(R.id.fragment_discover_main_navigation_rv);
        if (categoryListView != null) {
            categoryAdapter =new CategoryAdapter(getActivity(),null);
            categoryListView.setAdapter(categoryAdapter);

            categoryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (categoryListView == null || categoryListView.getChildCount() <= 0) {
                        return;
                    }
                    boolean firstItemVisible = categoryListView.getFirstVisiblePosition() == 0;
                    boolean firstItemTop = categoryListView.getChildAt(0).getTop() == 0;
                    if (firstItemVisible && firstItemTop) {

                    } else {

                    }

                }

            });

        }

        categoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A category tap restarts paging for that category and clears the list; the header
                // call receives true only for position 0.
                binding.sortLoadView.showLoading();
                gameItemProvider.setSelectedPosition(-1);

                categoryAdapter.setSelectedPosition(position);
                categoryListView.smoothScrollToPosition( categoryAdapter.getSelectedPosition());
                // A position outside the loaded categories only updates the highlight and sends no
                // request.
                if(categories != null && categories.size() > position){
                    LogUtil.logInfo("onItemClick=="+"position=="+position+"=="+"id=="+id);
                    if(categories != null && position < categories.size()) selectedCategory = categoryAdapter.getSelectedCategory();
                    binding.refreshHeader.t(categoryAdapter.getSelectedPosition() <=0);
                    setCursor("");
                    gameAdapter.updateList(null);
                    loadGameList();
                }

            }
        });
        // Highlights the first row before any categories arrive; showCategories sets it to 0 again
        // once they do.
        categoryAdapter.setSelectedPosition(0);
    }
    private void loadData(){
        loadCategories();
    }

    /**
     * Every cursor change goes through here, so each reset and each server cursor is logged.
     */
    private void setCursor(String cursor) {
        LogUtil.logInfo("setAfterCursor=="+cursor);
        afterCursor = cursor;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on handler.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        // Cancels requests through the shared HttpManager before the base class detaches.
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
