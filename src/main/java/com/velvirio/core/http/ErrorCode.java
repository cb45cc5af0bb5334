/*
 * Decides whether a server response succeeded and supplies fallback error text. A response counts
 * as successful only when it is non-null and its code string equals "200". getErrorAnalyze returns
 * false for an empty code and for the three token codes, and true for every other code.
 */
package com.velvirio.core.http;

import android.content.Context;
import android.text.TextUtils;

import com.velvirio.core.bean.BaseResp;

/**
 * 错误码统一分析
 */
public class ErrorCode {

    //这个错误码是服务器号错误，请求失败（除了正确的200）
    public static final int HTTP_ERROR=1;
    //连接错误
    public static final int NETWORK_UNAVAILABLE=2;
    //业务异常错误码
    public static final int ERROR_CODE_EXCEPTION = 10000;
    public static final String RESULT_OK = "200";
    private static final String TAG = "ErrorCode";


    /**
     * The code argument is never read; only a blank or null msg is replaced by the fixed fallback
     * text.
     */
    public static String getErrorDesc(String code, String msg) {
            if(TextUtils.isEmpty(msg)){
                msg="连接服务器异常";
            }
        return msg;
    }

    /**
     * baseResp must not be null, because msg is read before any check.
     */
    public static String getErrorDesc(BaseResp baseResp) {
        String msg=baseResp.msg;
        if(TextUtils.isEmpty(baseResp.msg)){
            msg="连接服务器异常";
        }
        return msg;
    }


    /**
     * @param code
     * @return false:不弹框，true需要弹框提示
     */
    public static boolean getErrorAnalyze(Context context, String code) {
        if(TextUtils.isEmpty(code)){
            return false;
        }
        switch (code) {

            // Case labels may name constants declared further down, because they are compile-time
            // String constants.
            case TOKEN_ERROR:
            case USER_TOKEN_IS_EXPIRED:
            case TOKEN_FAIL:
                return false;
        }
        return true;
    }

    // 未绑定手机号 try again
    public static final String LOGIN_BIND_PHONE = "900097";

    // 已在其他设备上登录 try again
    public static final String LOGIN_OTHER_DEVICE = "100119";
    // token 相关错误
    public static final String TOKEN_ERROR = "100117";
    public static final String USER_TOKEN_IS_EXPIRED = "100118";
    public static final String TOKEN_FAIL = "110102";


    //是否返回的有数据（data）并且是成功的
    public static boolean isSuccessHasResponse(BaseResp baseResp) {
        return baseResp!=null&&baseResp.data != null && isSuccess(baseResp);
    }
    public static boolean isSuccess(BaseResp baseResp) {
        if (baseResp==null){
            return false;
        }
        // TextUtils.equals treats a null code as unequal, so a response without a code counts as a
        // failure.
        if (TextUtils.equals(baseResp.code,RESULT_OK)){
            return true;
        }
        return false;
    }
}
