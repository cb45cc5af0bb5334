/*
 * Wraps game data as rows of a home-page list, which a multi-type adapter tells apart by itemType.
 * Some static factories convert query items into single-game rows through GsonUtils.convertList.
 * The others build one section row (daily, elaborate, guess-like, hot or weekly) holding a title
 * and, except for weekly, child games in childList. The hot section also carries hotCategories.
 * Both getIViewItemType and getItemType return itemType, so the value each factory sets is what
 * picks the row layout.
 */
package com.velvirio.gamecenter.ui.home.bean;

import com.velvirio.gamecenter.GetHomePageDataQuery;
import com.velvirio.gamecenter.GetRecommendGamesQuery;
import com.velvirio.gamecenter.GetWeeklyGamesQuery;

import com.iswsc.jacenmultiadapter.IViewItem;
import app.util.GsonUtils;

import java.io.Serializable;
import java.util.List;

public class GameWrap extends GameBean implements Serializable, IViewItem {
    public static final int GAME_BEAN_TYPE_WEEKLY_HEADER = 1;
    public static final int GAME_BEAN_TYPE_WEEKLY_FOOT = 2;

    /**
     * Row kinds returned to the adapter. The single-game factories set GAME_WRAP_TYPE_GAME, and
     * each section factory sets its own list type.
     */
    public static final int GAME_WRAP_TYPE_GAME = 0;
    public static final int GAME_WRAP_TYPE_DAILY_LIST = 1;
    public static final int GAME_WRAP_TYPE_GUESS_LIST = 2;
    public static final int GAME_WRAP_TYPE_WEEKLY_LIST = 3;
    public static final int GAME_WRAP_TYPE_HOT_LIST = 4;
    public static final int GAME_WRAP_TYPE_ELABORATE_LIST = 5;


    /**
     * Filled only by changeHotData; the other factories leave it unset.
     */
    public List<CategoryBean> hotCategories;
    /**
     * Set only by changeElaborateData, from the caller's argument rather than from the query.
     */
    public String bottomName;
    public String afterCursor;

    public GameWrap() {

    }

    /**
     * Hands all game fields to GameBean and keeps only the row-specific fields here: itemType,
     * childList and hotCategories.
     */
    public GameWrap(int itemType, int id, String name, List<String> tags, String icon,
                    String coverImgUrl, String category, int signedInCount, int totalSignedCount,
                    Object awardInfo, int score, String version, int size, String packageName,
                    String downloadUrl, String md5, String shareUrl, int status,
                    String promPkgName, String downloadName, int favoriteCount, Integer activityId,
                    List<Tag> tagInfo, boolean isAward, String prizeNum, String mobileEffect,
                    String videoCoverImgUrl, List<GameBean> childList,
                    List<CategoryBean> hotCategories, String remark) {
        super(id, name, tags, icon, coverImgUrl, category, signedInCount, totalSignedCount, awardInfo,
                score, version, size, packageName, downloadUrl, md5, shareUrl, status, promPkgName,
                downloadName, favoriteCount, activityId, tagInfo, isAward, prizeNum, mobileEffect,
                videoCoverImgUrl, remark);
        this.itemType = itemType;
        this.childList = childList;
        this.hotCategories = hotCategories;
    }

    /**
     * Every converted item is tagged GAME_WRAP_TYPE_GAME whatever subItemType holds, so each one
     * renders as a single game row.
     */
    public static List<GameWrap> changeRecommendToGameWrapList(List<GetHomePageDataQuery.Item> data, int subItemType) {
        List<GameWrap> list = GsonUtils.convertList(data, GameWrap.class);
        for (GameWrap item : list) {
            item.setItemType(GAME_WRAP_TYPE_GAME);
        }
        return list;
    }

    public static List<GameWrap> changeRecommendGamesToGameWrapList(List<GetRecommendGamesQuery.Item> data, int subItemType) {
        List<GameWrap> list = GsonUtils.convertList(data, GameWrap.class);
        for (GameWrap item : list) {
            item.setItemType(GAME_WRAP_TYPE_GAME);
        }
        return list;
    }

    /**
     * A null argument still returns a non-null wrap, but name, itemType and childList are not set
     * on it. The same holds for the other section factories.
     */
    public static GameWrap changeDailyData(GetHomePageDataQuery.DailyGames dailyGames) {
        GameWrap result = new GameWrap();
        if (dailyGames != null) {
            result.name = dailyGames.name();
            result.itemType = GAME_WRAP_TYPE_DAILY_LIST;
            result.childList = GameBean.changeToGameBeanList(dailyGames.games(), 0);
        }
        return result;
    }

    public static GameWrap changeElaborateData(GetHomePageDataQuery.ElaborateGames elaborateGames,
                                               String bottomName) {
        GameWrap result = new GameWrap();
        if (elaborateGames != null) {
            result.name = elaborateGames.name();
            result.bottomName = bottomName;
            result.itemType = GAME_WRAP_TYPE_ELABORATE_LIST;
            // Elaborate games go through their own GameBean converter, separate from the daily and
            // guess-like lists.
            result.childList = GameBean.changeElaborateGameToGameBeanList(
                    elaborateGames.games(),
                    0);
        }
        return result;
    }

    public static GameWrap changeGuessLikeData(GetHomePageDataQuery.GuessLikeGames data) {
        GameWrap result = new GameWrap();
        if (data != null) {
            result.name = data.name();
            result.itemType = GAME_WRAP_TYPE_GUESS_LIST;
            result.childList = GameBean.changeGuessLikeToGameBeanList(data.games(), 0);
        }
        return result;
    }

    /**
     * Categories are converted with -1 so that none starts selected. The section's games are
     * converted separately into childList.
     */
    public static GameWrap changeHotData(GetHomePageDataQuery.TopCategories data) {
        GameWrap result = new GameWrap();
        if (data != null) {
            result.name = data.name();
            result.itemType = GAME_WRAP_TYPE_HOT_LIST;
            result.hotCategories = CategoryBean.changeToCategoryList(data.categories(), -1);
            result.childList = GameBean.changeTopCategoryToGameBeanList(data.games(), 0);
        }
        return result;
    }


    /**
     * Overload for weekly query results. Like the recommend converters, it marks every item as a
     * single-game row.
     */
    public static List<GameWrap> changeWeeklyData(List<GetWeeklyGamesQuery.Game> data, int subItemType) {
        List<GameWrap> list = GsonUtils.convertList(data, GameWrap.class);
        for (GameWrap item : list) {
            item.setItemType(GAME_WRAP_TYPE_GAME);
        }
        return list;
    }

    /**
     * Keeps only the title and the cover, stored in videoCoverImgUrl. Unlike the other section
     * factories, it attaches no child games.
     */
    public static GameWrap changeWeeklyData(GetHomePageDataQuery.WeeklyGames weeklyGames) {
        GameWrap result = new GameWrap();
        if (weeklyGames != null) {
            result.name = weeklyGames.name();
            result.videoCoverImgUrl = weeklyGames.cover();
            result.itemType = GAME_WRAP_TYPE_WEEKLY_LIST;
        }
        return result;
    }

    /**
     * The adapter reads this value to choose the view type. It returns the same field as
     * getItemType, so the two always agree.
     */
    @Override
    public int getIViewItemType() {
        return itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
