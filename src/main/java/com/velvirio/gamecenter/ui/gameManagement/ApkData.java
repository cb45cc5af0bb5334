/*
 * Holds one package's display, download and progress data, and orders entries so that those with
 * state 4 come after all others. Within each group, entries are ordered by ascending startTime.
 */
package com.velvirio.gamecenter.ui.gameManagement;

import android.graphics.drawable.Drawable;

import com.velvirio.gamecenter.ui.home.bean.GameBean;

public class ApkData implements Comparable<ApkData>{

    public String name;
    public String iconUrl;
    public String packageName;
    public int id;
    public String downloadUrl;
    public Drawable icon;
    public long apkSize;
    public long storageSize=0;
    public long currentSize;

    public int state=0;

    public long startTime = 0;

    /**
     * Copies only package name, id, download URL, name and icon URL, with iconUrl landing in
     * GameBean.icon; sizes, state and startTime are not carried over.
     */
    public static GameBean apkDataToGameBean(ApkData apkData){
        GameBean gameBean = new GameBean();
        gameBean.packageName = apkData.packageName;
        gameBean.id = apkData.id;
        gameBean.downloadUrl = apkData.downloadUrl;
        gameBean.name = apkData.name;
        gameBean.icon = apkData.iconUrl;
        return gameBean;
    }

    // state 为 4 的排在最后，其余按 startTime 排序
    @Override
    public int compareTo(ApkData o) {
        // Example: states 4 and 1 with startTimes 5 and 9 give 1 despite the earlier time, while
        // two state-1 entries with 5 and 9 give -1.
        int subtract = Long.compare(this.startTime, o.startTime);
        if(this.state == 4){
            if(o.state == 4){
                return subtract;
            }else{
                return 1;
            }
        }else{
            if(o.state == 4){
                return -1;
            }else{
                return  subtract;
            }
        }
    }
}
