/*
 * Holds a package name and its launched flag; the no-argument constructor sets an empty name and
 * false.
 */
package com.velvirio.gamecenter.va.data;

/**
 * 游戏是否已经点击启动过标识
 */
public class LaunchState {
    public String packageName;//包名
    public boolean launched;//是否已经启动过

    public LaunchState() {
        this("",false);
    }

    public LaunchState(String packageName, boolean launched) {
        this.packageName = packageName;
        this.launched = launched;
    }
}
