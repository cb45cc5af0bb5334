/*
 * Classifies server result codes, which are held as strings, and picks a message to show, with a
 * fixed fallback text when the server sends none. Success means a code equal to 200; the data
 * check also requires non-null data.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.velvirio.core.bean.BaseResp;

public class RespUtils {
    private static final String TAG = "a";

    public static final String CODE_SERVER_BUSY = "100119";

    public static final String CODE_TOKEN_INVALID = "100118";
    public static final String CODE_TOKEN_EXPIRED = "100117";

    public static final String CODE_ACCOUNT_BLOCKED = "110102";

    public static final String CODE_OK = "200";

    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    public static final String CODE_KICKED_OFFLINE = "900097";
    public static final int LIMIT_MAX = 10000;


    /**
     * 判断错误码类型
     *
     * @return 错误码为空或为 100117、100118、110102 时返回 false，其余返回 true
     */
    public static boolean isRecoverableCode(Context context, String code) {
        // An empty or null code is treated as not recoverable, the same as the token and
        // blocked-account codes. For example, 100117 gives false, while 100119 or 200 gives true.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        return switch (code) {
            case CODE_TOKEN_EXPIRED -> {
                yield false;
            }
            case CODE_TOKEN_INVALID -> {
                yield false;
            }
            case CODE_ACCOUNT_BLOCKED -> {
                yield false;
            }
            default -> true;
        };
    }

    public static String getMsgOrDefault(BaseResp resp) {
        return TextUtils.isEmpty(resp.msg) ? "连接服务器异常" : resp.msg;
    }

    public static String pickMessage(String code, String message) {
        return TextUtils.isEmpty(message) ? "连接服务器异常" : message;
    }

    public static boolean isSuccess(BaseResp resp) {
        // A null response counts as a failure instead of throwing; TextUtils.equals also treats a
        // null code as unequal to 200.
        if (resp == null) {
            return false;
        } else if (TextUtils.equals(resp.code, CODE_OK)) {
            return true;
        }
        return false;
    }

    public static boolean hasSuccessData(BaseResp resp) {
        // The null check on resp comes first, so resp.data is read only on a real response.
        return resp != null && resp.data != null && RespUtils.isSuccess(resp);
    }
}
