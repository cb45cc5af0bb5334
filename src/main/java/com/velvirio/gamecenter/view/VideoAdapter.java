/*
 * Supplies a ViewPager with one VideoDetailView page per GameBean and tracks which page should
 * play. setGames replaces the list and asks the pager to rebuild. instantiateItem builds each
 * page, records it in detailViews by position, and starts playback on the page whose position
 * equals firstPosition. updatePlaybackState stores the selected position and forwards the play
 * state to every page still held in detailViews, while destroyItem drops pages from both the
 * container and the map. setPlayCallback and setFirstPosition must be called before pages are
 * built to reach them.
 */
package com.velvirio.gamecenter.view;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.velvirio.gamecenter.ui.home.bean.GameBean;

import app.ui.widget.ScrollablePager;
import app.util.LogUtil;
import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends PagerAdapter {

    /**
     * The page list is owned by the adapter. setGames copies into it rather than keeping the
     * caller's list.
     */
    public List<GameBean> games = new ArrayList<>();
    /**
     * Live pages keyed by position: filled by instantiateItem, emptied by destroyItem, and walked
     * by updatePlaybackState.
     */
    private SparseArray<VideoDetailView> detailViews = new SparseArray<>();
    private Activity activity;
    private String tag;
    /**
     * Position whose page starts playing when created; instantiateItem consumes it.
     */
    private int firstPosition;
    private boolean autoPlay = true;
    private ScrollablePager playCallback;
    private int currentPosition;
    /**
     * Optional listener, told each position as its page is built.
     */
    private OnPageInstantiatedListener pageListener;
    private int selectedIndex;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public VideoAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public void setPageListener(OnPageInstantiatedListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public int getCount() {
        // Yields zero pages when the list is null.
        return games == null ? 0 : games.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // matches them.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LogUtil.logInfo("instantiateItem====position==" + position + "==game==" + games.get(position));
        // The page keeps the callback set at this moment, so a later setPlayCallback does not
        // reach pages already built.
        VideoDetailView videoView = new VideoDetailView(activity, playCallback, position);
        videoView.setFirstPosition(firstPosition);
        videoView.setViewData(games.get(position));
        if (pageListener != null) pageListener.onPageInstantiated(position);
        // put replaces any earlier entry for the same position.
        detailViews.put(position, videoView);
        container.addView(videoView);
        // Autoplay happens once. After the first page starts, firstPosition is reset to -1, a
        // value no page position can match.
        if (firstPosition == position) {
            firstPosition = -1;
            videoView.setPlayState(position, true);
        }
        return videoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View detailView = container.findViewById(position);
        container.removeView(detailView);
        container.removeView((View) object);
        // Dropping the entry keeps updatePlaybackState from reaching pages that have been
        // destroyed.
        detailViews.remove(position);
    }

    public interface OnPageInstantiatedListener {
        void onPageInstantiated(int position);
    }

    public void setGames(List<GameBean> gameList) {
        games.clear();
        // gameList must be non-null, since addAll throws on null; notifyDataSetChanged makes the
        // pager query getCount again.
        games.addAll(gameList);
        notifyDataSetChanged();
    }

    public void setPlayCallback(ScrollablePager playCallback) {
        this.playCallback = playCallback;
    }

    public void updatePlaybackState(int position, boolean autoPlay) {
        // A negative position leaves currentPosition unchanged but is still passed to every live
        // page.
        if (position >= 0) currentPosition = position;
        LogUtil.logInfo("setViewPlay==currentPosition==" + currentPosition + "==position==" + position);
        // Example: with pages 2, 3 and 4 live, updatePlaybackState(3, true) sets currentPosition
        // to 3 and passes (3, true) to each of the three pages.
        for (int i = 0; i < detailViews.size(); i++)
            detailViews.valueAt(i).setPlayState(position, autoPlay);
    }
}
