// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only): permission names.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    /** XXPermissions' pseudo-permission for "notifications are enabled". */
    public static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";

    private Permission() {
    }
}
