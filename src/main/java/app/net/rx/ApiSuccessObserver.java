/*
 * Observer base for API calls that logs API errors and tests responses for the 200 success code,
 * passing failing codes to the recoverable-code check. Its subscribe, item and completion
 * callbacks are empty, so subclasses override the ones they need.
 */
package app.net.rx;

import android.text.TextUtils;

import com.velvirio.core.base.BaseApplication;
import com.velvirio.core.bean.BaseResp;
import com.velvirio.core.http.rxjava.ApiException;

import app.net.RespUtils;
import app.util.LogUtil;
import io.reactivex.disposables.Disposable;

public class ApiSuccessObserver<T> extends ApiErrorObserver<T> {


    public static String getErrorMessage(BaseResp resp) {
        return TextUtils.isEmpty(resp.msg) ? "连接服务器异常" : resp.msg;
    }

    @Override
    public void onApiError(ApiException apiException) {
        LogUtil.logError("错误信息为 code:" + apiException.code + "   message:" + apiException.errorMessage);
        // The numeric code is turned into a string with + "" because the check compares against
        // string constants.
        RespUtils.isRecoverableCode(BaseApplication.getInstance(), apiException.code + "");
    }

    public boolean isSuccess(BaseResp resp) {
        // Unlike RespUtils.isSuccess, this throws on a null response, and in hasSuccessData the
        // data is tested only after the code check passes.
        if (TextUtils.equals(resp.code, RespUtils.CODE_OK)) {
            return true;
        }
        RespUtils.isRecoverableCode(BaseApplication.getInstance(), resp.code);
        return false;

    }

    public boolean hasSuccessData(BaseResp resp) {
        return isSuccess(resp) && (resp.data != null);

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {

    }

    @Override
    public void onComplete() {

    }

}
