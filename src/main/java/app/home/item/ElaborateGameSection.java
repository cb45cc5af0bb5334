/*
 * Renders the recommended premium-games card of the home feed. Each bound GameWrap shows a title,
 * a bottom caption and a horizontal list of its child games. Binding reuses one inner RecyclerView
 * and adapter held in fields, and rebuilds them only when the holder's list view changes, so the
 * section keeps a single set of inner-list state at a time. Tapping the title opens
 * ElaborateActivity with the row's name. As a GuessLikeView, it replaces the inner list's contents
 * with any results pushed to it, and it shows a toast on failure.
 */
package app.home.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iswsc.jacenmultiadapter.BaseViewHolder;
import com.iswsc.jacenmultiadapter.JacenMultiAdapter;
import com.velvirio.core.http.rxjava.ApiException;
import com.velvirio.gamecenter.GetGuessDataQuery;
import com.velvirio.gamecenter.R;
import com.velvirio.gamecenter.ui.elaborate.ElaborateActivity;
import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.ui.home.bean.GameWrap;
import com.velvirio.gamecenter.ui.home.item.ElaborateGameItem;
import com.velvirio.gamecenter.view.decoration.HorizontalItemDecoration;

import com.apollographql.apollo.api.Response;
import base.adapter.BaseRecyclerAdapter;
import app.util.LogUtil;
import app.util.ToastUtils2;
import app.home.mvp.GuessLikeContract;

import java.util.Set;

/**
 * 功能介绍：推荐 - 精品游戏
 */
public class ElaborateGameSection extends BaseRecyclerAdapter<GameWrap, BaseViewHolder> implements GuessLikeContract.GuessLikeView {
    private String tag = ElaborateGameSection.class.getSimpleName();
    private Activity activity;
    /**
     * Handed to each ElaborateGameItem so the inner game cells share the caller's id set. It is
     * null when the one-argument constructor is used.
     */
    private Set<Integer> selectedIds;
    private RecyclerView.RecycledViewPool recycledViewPool;
    public ElaborateGameSection(Activity activity) {
        this.activity = activity;

    }

    public ElaborateGameSection(Activity activity, Set<Integer> selectedIds) {
        this.activity = activity;
        this.selectedIds = selectedIds;
    }

    public void setRecycledViewPool(RecyclerView.RecycledViewPool recycledViewPool) {
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_elaborate_list;
    }

    /**
     * Inner-list state shared by every bind of this section. It always refers to the list view of
     * the most recently initialised holder, and showGuessLikeGames writes into whichever adapter
     * is current.
     */
    private RecyclerView elaborateRv;
    private JacenMultiAdapter<GameBean> elaborateAdapter;
    private LinearLayoutManager elaborateLayoutManager;
    private HorizontalItemDecoration elaborateDecoration;
    @Override
    public void onBindViewHolder(BaseViewHolder holder, GameWrap item, int position) {
        holder.setText(R.id.home_elaborate_game_title_tv, item.name);
        holder.setText(R.id.home_choice_gamelist_title_tv, item.bottomName);
        // The name is stored as the title view's tag because the click listener from
        // initElaborateList is not replaced when the same list is bound again. Reading the tag at
        // click time makes the opened page follow the latest bound name.
        holder.getView(R.id.home_elaborate_game_title_tv).setTag(item.name);
        initElaborateList(holder);
        // This must run after initElaborateList, which creates elaborateAdapter on the first bind.
        // The adapter then shows this row's child games.
        elaborateAdapter.updateList(item.childList);
    }

    private void initElaborateList(BaseViewHolder holder) {
        LogUtil.logInfoWithTag(tag,"initElaborateGameList==");
        RecyclerView holderRv = holder.getView(R.id.home_elaborate_rv);
        // When the holder has the same list view as last time, the layout manager, adapter and
        // listener are already in place, so only the data refresh in onBindViewHolder is needed.
        if (elaborateRv != null && elaborateRv == holderRv)
            return;
        elaborateRv = holderRv;
        if (elaborateRv != null) {
            elaborateLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            elaborateRv.setLayoutManager(elaborateLayoutManager);
            // The adapter starts with a null list, and its content arrives later through
            // updateList.
            elaborateAdapter = new JacenMultiAdapter<GameBean>(activity, null, new ElaborateGameItem(activity, ElaborateGameItem.ElaborateGameItemType.ELABORATE, selectedIds));
            elaborateRv.setAdapter(elaborateAdapter);

            if (elaborateDecoration == null) {
                elaborateDecoration = new HorizontalItemDecoration(15, activity);
            }
            // The decoration object is created once, but it is added only when the list has none,
            // so rebinding a recycled list view never stacks the spacing twice.
            if (elaborateRv.getItemDecorationCount() == 0) {
                elaborateRv.addItemDecoration(elaborateDecoration);
            }
        }
        holder.getView(R.id.home_elaborate_game_title_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfo("initListener==mElaborateTitleTv" + v.getId());
                ElaborateActivity.startElaborateActivityWithTitle(activity, holder.getView(R.id.home_elaborate_game_title_tv).getTag().toString());

            }
        });
    }

    //  猜你喜欢
    private void initGuessLikeList(BaseViewHolder holder) {
        LogUtil.logInfoWithTag(tag,"initGameVideoList==");
        if (elaborateRv != null)
            return;
        elaborateRv = (holder.getView(R.id.home_guess_like_game_rv));
        if (elaborateRv != null) {
            elaborateLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            elaborateRv.setLayoutManager(elaborateLayoutManager);
            elaborateAdapter = new JacenMultiAdapter<GameBean>(activity, null, new ElaborateGameItem(activity, ElaborateGameItem.ElaborateGameItemType.GUESS_LIKE));
            elaborateRv.setAdapter(elaborateAdapter);

            if (elaborateDecoration == null) {
                elaborateDecoration = new HorizontalItemDecoration(15, activity);
                elaborateRv.addItemDecoration(elaborateDecoration);
            }
        }
        holder.getView(R.id.home_guess_like_game_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logInfoWithTag(tag,"onClick==mHomeGuessLikeGame==");
            }
        });
    }

    @Override
    public void showGuessLikeGames(Response<GetGuessDataQuery.Data> response) {
        LogUtil.logInfo("showGuessLikeGame==" + response);
        elaborateAdapter.updateList(GameBean.changeGuessGamesToGameBeanList(response.data().guessLikeGames().games(), -1));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        LogUtil.logInfo("onGuessLikeGameComplete==");
    }

    @Override
    public void showError(ApiException throwable) {
        LogUtil.logInfo("showGuessLikeGameFailed==" + throwable);
        ToastUtils2.showTransparentGrayToast(throwable.errorMessage);
    }

    @Override
    public void onResult(Object obj) {

    }

    @Override
    public void onRequestFinish() {

    }

    @Override
    public void onError(String e) {

    }

    @Override
    public Context getContext() {
        return activity;
    }
}
