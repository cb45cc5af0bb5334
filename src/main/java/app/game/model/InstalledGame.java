/*
 * Holds one installed game's data in public fields, copies part of it into a GameBean, and orders
 * games for sorting so pinned games come last and the rest follow play time.
 */
package app.game.model;

import android.graphics.drawable.Drawable;

import com.velvirio.gamecenter.ui.home.bean.GameBean;

public class InstalledGame implements Comparable<InstalledGame> {
    /**
     * These are mutable statics. sortType defaults to 0, which matches neither value, so the
     * ordering treats it the same as any non-pinned type.
     */
    public static int SORT_PINNED_TYPE = 8;
    public static int SORT_NORMAL_TYPE = 9;
    public int id;
    public String name;
    public String packageName;
    public String appUrl;
    public String icon;
    public Drawable iconDrawable;
    public long size;
    public long installTime;
    public long updateDate;
    public long lastOpenTime = 0;
    public int sortType = 0;
    public long playTime = 0;
    public double ratio = 0;
    public int totalPlayTime = 0;

    /**
     * Copies only id, name, package name, icon, update date and total play time, and wraps appUrl
     * in a new AppApk. Size, install time, last open time, play time, ratio and the drawable are
     * not carried over.
     */
    public static GameBean toGameBean(InstalledGame installedGame) {
        GameBean gameBean = new GameBean();
        gameBean.packageName = installedGame.packageName;
        gameBean.id = installedGame.id;
        gameBean.name = installedGame.name;
        gameBean.icon = installedGame.icon;
        GameBean.AppApk appApk = new GameBean.AppApk();
        appApk.setUrl(installedGame.appUrl);
        gameBean.app = appApk;
        gameBean.updateDate = installedGame.updateDate;
        gameBean.totalPlayTime = installedGame.totalPlayTime;
        return gameBean;
    }

    // Games of SORT_PINNED_TYPE are placed after the others; otherwise longer play time comes first
    @Override
    public int compareTo(InstalledGame another) {
        // Subtracts in reverse so larger play time sorts first. For example, this.playTime 500 and
        // another.playTime 200 give -300, which places this game before the other.
        int result = (int) (another.playTime - this.playTime);
        // The result is only used when both games are pinned or both are not. A mixed pair is
        // decided by the pin alone, whatever their play times.
        if (this.sortType == SORT_PINNED_TYPE) {
            if (another.sortType != SORT_PINNED_TYPE) {
                return 1;
            }
        } else {
            if (another.sortType == SORT_PINNED_TYPE) {
                return -1;
            }
        }
        return result;
    }
}
