/*
 * Builds the update data the app uses from a version query result, copying the query's fields and
 * joining its log lines into one numbered text. A null result still yields a bean, left at the
 * defaults: versionCode 0.0, false, and null strings.
 */
package com.velvirio.gamecenter.ui.update.bean;

import com.velvirio.gamecenter.GetVersionsQuery;

import java.util.List;

public class VersionBean {

    public double versionCode;
    public String versionName;
    public String updateLogs;
    public boolean needForceUpgrade;
    public String apkUrl;

    public VersionBean() {
    }

    /**
     * Reads each field once through its accessor. updateLogs comes back as an empty string, not
     * null, when the query has no log list.
     */
    public static VersionBean changeToVersionBean(GetVersionsQuery.Versions versions) {
        VersionBean result = new VersionBean();
        if (versions != null) {
            result.apkUrl = versions.apkUrl();
            result.needForceUpgrade = versions.needForceUpgrade();
            result.versionCode = versions.versionCode();
            result.versionName = versions.versionName();
            result.updateLogs = getVersionLogs(versions.updateLogs());
        }
        return result;
    }

    /**
     * Numbers the entries from 1 and puts a newline after each entry but the last. For example,
     * ["Fix crash", "New UI"] gives "1.Fix crash\n2.New UI", and an empty or null list gives "".
     */
    private static String getVersionLogs(List<String> list) {
        String versionLog = "";
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (i == size - 1) {
                    versionLog = versionLog + (i + 1) + "." + list.get(i);
                } else {
                    versionLog = versionLog + (i + 1) + "." + list.get(i) + "\n";
                }
            }
        }
        return versionLog;
    }

    public VersionBean(double versionCode, String versionName, String updateLogs, boolean needForceUpgrade, String apkUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.updateLogs = updateLogs;
        this.needForceUpgrade = needForceUpgrade;
        this.apkUrl = apkUrl;
    }


    @Override
    public String toString() {
        // The updateLogs value is printed under the label changeLogs.
        return "VersionBean{" +
                "versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                ", changeLogs=" + updateLogs +
                ", needForceUpgrade=" + needForceUpgrade +
                ", apkUrl='" + apkUrl + '\'' +
                '}';
    }
}
