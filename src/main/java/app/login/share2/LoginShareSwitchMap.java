/*
 * Maps LoginType and SHARE_MEDIA constants to small case numbers, indexed by ordinal, so code can
 * branch on them with an int switch; both arrays are filled once in the static initializer.
 */
package app.login.share2;

import com.velvirio.gamecenter.type.LoginType;
import com.umeng.socialize.bean.SHARE_MEDIA;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
public final class LoginShareSwitchMap {
    public static final int[] $SwitchMap$com$velvirio$gamecenter$type$LoginType = new int[LoginType.values().length];
    public static final int[] $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA;

    static {
        // Only PHONE, QQ and WECHAT get cases 1 to 3; any other login type keeps 0, matching no
        // case.
        $SwitchMap$com$velvirio$gamecenter$type$LoginType[LoginType.PHONE.ordinal()] = 1;
        $SwitchMap$com$velvirio$gamecenter$type$LoginType[LoginType.QQ.ordinal()] = 2;
        $SwitchMap$com$velvirio$gamecenter$type$LoginType[LoginType.WECHAT.ordinal()] = 3;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA = new int[SHARE_MEDIA.values().length];
        // Only QQ and WEIXIN get cases 1 and 2; other media stay 0.
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.QQ.ordinal()] = 1;
        $SwitchMap$com$umeng$socialize$bean$SHARE_MEDIA[SHARE_MEDIA.WEIXIN.ordinal()] = 2;
    }
}
