/*
 * Runs the info tab of a game detail screen: a strip of screenshots, up to three hot comments, and
 * the version, size, developer, update date and description. The fragment is created with
 * newInstance, which stores a serialized GameBean in its arguments, or with newEmptyInstance.
 * onInitView binds the views, reads the arguments, builds both adapters and attaches listeners.
 * updateData is where fresh data enters: it stores the bean, rebuilds the banner adapter for the
 * game's orientation, fills the lists, then the text fields. Tapping a screenshot opens the
 * gallery at that image. Both "more comments" views post a DetailTabEvent with 1.
 */
package com.velvirio.gamecenter.ui.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.base.AbsBaseFragment;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.databinding.FragmentGameDetailInfoBinding;
import com.velvirio.gamecenter.ui.detail.GameDetailActivity;
import com.velvirio.gamecenter.ui.gallery.GalleryActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import app.util.LogUtil;
import app.gamecenter.api.HttpManager;
import app.helper.DateUtils;
import app.game.detail.adapter.BannerAdapter2;
import app.game.detail.adapter.CommentAdapter2;
import app.game.detail.adapter.HorizontalBannerAdapter;
import app.detail.event.DetailTabEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * GameDetailActivity 信息fragment
 */
public class DetailFragment extends AbsBaseFragment {

    private static final String TAG = DetailFragment.class.getSimpleName();
    private GameDetailActivity activity;
    private RecyclerView bannerRecyclerView;
    private JacenMultiAdapter<String> bannerAdapter;

    private RecyclerView hotCommentsRecyclerView;
    private JacenMultiAdapter<GameBean.Comment> hotCommentAdapter;

    private GameBean gameBean;
    private TextView hotCommentsNextTv;
    private LinearLayout allHotCommentsLl;
    private TextView versionTv;
    private TextView sizeTv;
    private TextView developerTv;
    private TextView briefDesTv;
    private boolean expanded;
    private LinearLayout infoLl;
    private LinearLayout hotCommentsLl;
    private FragmentGameDetailInfoBinding binding;
    private ImageView briefDesIv;


    /**
     * The key newInstance stores the serialized bean under and initArguments reads back.
     */
    public static final String ARG_DATA = "DETAIL_FRAGMENT_DATA";
    public static int instanceCount = 0;


    public DetailFragment() {
    }

    /**
     * The bundle has no ARG_DATA, so initArguments reads null and gameBean stays null until
     * updateData supplies one.
     */
    public static DetailFragment newEmptyInstance() {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public static DetailFragment newInstance(GameBean data) {
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    private void initBannerList(View view) {
        LogUtil.logInfoWithTag(TAG, "initBannerList==");
        bannerRecyclerView = view.findViewById(R.id.activity_detail_banner_rv);
        if (bannerRecyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            bannerRecyclerView.setLayoutManager(layoutManager);
            // Spaces items horizontally with a value of 14 passed to HorizontalItemDecoration;
            // showData later swaps the adapter but keeps this decoration and layout manager.
            bannerRecyclerView.addItemDecoration(new HorizontalItemDecoration(14, getActivity()));
            bannerAdapter = new JacenMultiAdapter(getContext(), null, new BannerAdapter2(getActivity()));
            bannerRecyclerView.setAdapter(bannerAdapter);
        }
    }

    private void initBannerClick() {
        // The listener is set on the adapter instance, so it has to be set again whenever
        // bannerAdapter is replaced, as showData does.
        bannerAdapter.setOnClickListener((view, position) -> onBannerClick(view, position));
    }

    /**
     * Takes no null check on gameData, so callers must pass a bean. binding is checked because it
     * is set separately in onContentLayoutInit.
     */
    private void bindBaseData(GameBean gameData) {
        LogUtil.logInfo("initBaseData==" + gameData);
        versionTv.setText(gameData.getAppVersion());
        sizeTv.setText(gameData.getAppSize());
        developerTv.setText(gameData.getDeveloperName());
        if (binding != null) {
            binding.hotBaseUpdateTimeTv.setText(DateUtils.normalizeTimestamp(gameData.getUpdateDate(), "yyyy.MM.dd"));
        }
        briefDesTv.setText(gameData.getDescription());
        // The info section is hidden when the info text is empty. The hot-comment entry and list
        // are hidden when the comment count is 0.
        infoLl.setVisibility(TextUtils.isEmpty(gameData.getInfo()) ? View.GONE : View.VISIBLE);
        hotCommentsNextTv.setVisibility(gameData.getCommentsCount() == 0 ? View.GONE : View.VISIBLE);
        hotCommentsLl.setVisibility(gameData.getCommentsCount() == 0 ? View.GONE : View.VISIBLE);
        LogUtil.logInfo("initListener==" + "length==" + briefDesTv.getText().length());
        // Hides the expand icon for short descriptions: 49 characters hides it, while 50 or more
        // leaves it as it was.
        if (briefDesTv != null && briefDesTv.getText() != null && briefDesTv.getText().length() < 50) {
            briefDesIv.setVisibility(View.GONE);
        }
    }

    private void initHotCommentList(View view) {
        LogUtil.logInfoWithTag(TAG, "initHotCommentList==");

        hotCommentsRecyclerView = view.findViewById(R.id.activity_detail_hot_comments_rv);
        if (hotCommentsRecyclerView != null) {
            hotCommentsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Created with no data; showData fills it later, and if the view is missing the
            // adapter stays null and showData skips the comments.
            hotCommentAdapter = new JacenMultiAdapter(getContext(), null, new CommentAdapter2(getActivity(), true));
            hotCommentsRecyclerView.setAdapter(hotCommentAdapter);
        }
    }


    private void initArguments() {
        if (getArguments() != null) {
            this.gameBean = (GameBean) getArguments().getSerializable(ARG_DATA);
        }
    }

    private void initListener() {
        LogUtil.logInfoWithTag(TAG, "initListener==");
        hotCommentsNextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfo("onClick==" + "getId==" + v.getId());
                // Both this view and allHotCommentsLl post the same event, so either tap has the
                // same effect.
                postEvent(new DetailTabEvent(1));
            }
        });

        allHotCommentsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postEvent(new DetailTabEvent(1));
            }
        });

        briefDesIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding is one-way here: the icon hides itself and the description may grow to
                // 100 lines.
                briefDesIv.setVisibility(View.GONE);
                briefDesTv.setMaxLines(100);
            }
        });

        initBannerClick();
    }

    private void bindViews(View mview) {
        hotCommentsNextTv = mview.findViewById(R.id.fragment_detail_hot_comments_next_tv);
        allHotCommentsLl = mview.findViewById(R.id.activity_detail_all_hot_comments_ll);
        versionTv = mview.findViewById(R.id.activity_detail_hot_base_version_tv);
        sizeTv = mview.findViewById(R.id.activity_detail_hot_base_size_tv);
        developerTv = mview.findViewById(R.id.activity_detail_hot_base_developer_tv);
        briefDesTv = mview.findViewById(R.id.fragment_game_detai_info_brief_des_tv);
        infoLl = mview.findViewById(R.id.detail_info_ll);
        hotCommentsLl = mview.findViewById(R.id.fragment_detail_hot_comments_ll);
        briefDesIv = mview.findViewById(R.id.fragment_game_detai_info_brief_des_iv);
    }


    private void onBannerClick(View view, int position) {
        LogUtil.logInfo("mGameVideoListAdapter==" + "viewId==" + view.getId());
        // Passes the bean's full image list, the tapped index and the list size, so gameBean and
        // its image list must be set before a banner can be tapped.
        GalleryActivity.startGalleryActivity(getActivity(), gameBean.getImagesUrl(), position, gameBean.getImagesUrl().size());

    }

    private void fillSampleData() {
        List<String> bannerList = new ArrayList<>();
        bannerList.add("333");
        bannerList.add("333");
        bannerList.add("333");
        bannerList.add("333");
        bannerList.add("333");

        List<GameBean.Comment> comments = new ArrayList<GameBean.Comment>();
        comments.add(new GameBean.Comment(2, "好玩的游戏", 68));
        comments.add(new GameBean.Comment(2, "好玩的游戏", 30));
        comments.add(new GameBean.Comment(2, "好玩的游戏", 13));

        bannerAdapter.updateList(bannerList);
    }


    /**
     * Builds a new banner adapter on each call, with orientation 1 selecting the horizontal item
     * layout and any other value the default one, then sets its click listener again.
     */
    public void showData(GameBean gameData) {
        if (gameData != null) {
            LogUtil.logInfo("initData==" + gameData.getOrientation());
            if (gameData.getOrientation() == 1) {
                bannerAdapter = new JacenMultiAdapter(getContext(), null, new HorizontalBannerAdapter(getActivity()));
            } else {
                bannerAdapter = new JacenMultiAdapter(getContext(), null, new BannerAdapter2(getActivity()));
            }
            bannerRecyclerView.setAdapter(bannerAdapter);
            initBannerClick();
            // Images are pushed only when the list is non-empty, so a game without images leaves
            // the new adapter with no data.
            if (bannerAdapter != null && gameData.getImagesUrl() != null && gameData.getImagesUrl().size() > 0) {
                LogUtil.logInfo("initBannerData==" + gameData.getImagesUrl());
                bannerAdapter.updateList(gameData.getImagesUrl());
            }

            LogUtil.logInfo("initComments==" + "getComments==" + gameData.getComments());
            if (hotCommentAdapter != null && gameData.getComments() != null && gameData.getComments().getItems() != null && gameData.getComments().getItems().size() > 0) {
                // Shows at most three comments: five items give items 0 to 2, and two items give
                // both. With no comments, the adapter keeps what it had.
                if (gameData.getComments().getItems().size() > 3) {
                    hotCommentAdapter.updateList(gameData.getComments().getItems().subList(0, 3));
                } else {
                    hotCommentAdapter.updateList(gameData.getComments().getItems());
                }
            }
        }

    }

    /**
     * Runs showData before bindBaseData. bindBaseData has no null guard, so a null bean would
     * reach it.
     */
    public void updateData(GameBean gameBean) {
        this.gameBean = gameBean;
        showData(gameBean);
        bindBaseData(gameBean);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, View view) {
        LogUtil.logInfoWithTag(TAG, "onCreateView==");
        // bindViews must come before initListener, which attaches to those views. initBannerList
        // must also come first, because initBannerClick uses bannerAdapter.
        bindViews(view);
        initArguments();
        initBannerList(view);
        initHotCommentList(view);
        setPageMode(3);
        initListener();

    }

    @Override
    public void onContentLayoutInit(View view) {
        binding = DataBindingUtil.bind(view);

    }

    @Override
    public void onDetach() {
        // Cancels pending requests through the shared HttpManager before the fragment detaches.
        HttpManager.getInstance().cancelRequests();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo("onResume==");
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_game_detail_info;
    }
}
