/*
 * Two lookup tables, filled once when the class loads, turn a SHARE_MEDIA ordinal into a case
 * number, and each has one slot per enum constant.
 */
package app.login.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Metadata;

// Ordinal lookup tables used when switching on SHARE_MEDIA.
@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class ShareMediaSwitchMap {
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = new int[SHARE_MEDIA.values().length];
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA$;

    static {
        SHARE_MEDIA qq = SHARE_MEDIA.QQ;
        // In this table QQ gives 1 and WEIXIN gives 2, while every other constant keeps 0 and so
        // matches no case.
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[qq.ordinal()] = 1;
        SHARE_MEDIA weixin = SHARE_MEDIA.WEIXIN;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[weixin.ordinal()] = 2;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA$ = new int[SHARE_MEDIA.values().length];
        // This table numbers the two the other way round, with WEIXIN as 1 and QQ as 2.
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA$[weixin.ordinal()] = 1;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA$[qq.ordinal()] = 2;
    }
}
