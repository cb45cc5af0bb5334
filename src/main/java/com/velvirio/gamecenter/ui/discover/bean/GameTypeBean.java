/*
 * Holds a game category's id and title, and builds a list of these beans from the category items
 * returned by GetGamesByCategoryQuery, reading each item's id and name.
 */
package com.velvirio.gamecenter.ui.discover.bean;

import com.velvirio.gamecenter.GetGamesByCategoryQuery;

import java.util.ArrayList;
import java.util.List;

public class GameTypeBean {

    /**
     * 游戏分类 Id:
     */
    private int gameTypeId;

    /**
     * 游戏分类 标题:
     */
    private String gameTypeTitle;

    public GameTypeBean( int gameTypeId, String gameTypeTitle ) {
        this.gameTypeId = gameTypeId;
        this.gameTypeTitle = gameTypeTitle;
    }

    /**
     * Keeps the input order and makes one bean per item from its id() and name(). A null items
     * list gives an empty list rather than null, so callers can iterate the result without
     * checking for null.
     */
    public static List<GameTypeBean> changeToGameTypes(List<GetGamesByCategoryQuery.Item> items){

        List<GameTypeBean> gameTypeBeans = new ArrayList<>();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                gameTypeBeans.add(new GameTypeBean(items.get(i).id(), items.get(i).name()));
            }
        }
        return gameTypeBeans;
    }

    public int getGameTypeId() {
        return gameTypeId;
    }

    public String getGameTypeTitle() {
        return gameTypeTitle;
    }

    public void setGameTypeId(int gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setGameTypeTitle(String gameTypeTitle) {
        this.gameTypeTitle = gameTypeTitle;
    }

    @Override
    public String toString() {
        return "GameType{" + "gameTypeId=" + gameTypeId + ", gameTypeTitle='" + gameTypeTitle + '\'' +
                '}';
    }
}
