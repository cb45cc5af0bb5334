/*
 * Routes a type tag to a screen: each case starts one activity through that activity's own
 * starter, passing url for web pages and gameId for game details. The five home tags all open
 * HomeActivity and forward the same tag as the TYPE_KEY extra. Unknown tags fall through to
 * default and do nothing.
 */
package app.helper;

import android.content.Context;
import android.content.Intent;

import com.velvirio.gamecenter.ui.collection.CollectionActivity;
import com.velvirio.gamecenter.ui.game.GameDetailsActivity;
import com.velvirio.gamecenter.ui.gameManagement.GameManagementActivity;
import com.velvirio.gamecenter.ui.home.HomeActivity;
import com.velvirio.gamecenter.ui.login.SignInActivity;
import com.velvirio.gamecenter.ui.setting.phone.LoginBindPhoneActivity;
import com.velvirio.gamecenter.ui.web.WebActivity;

public final class SchemeRouter {
    /**
     * Single shared instance; the private constructor prevents any other instances.
     */
    public static final SchemeRouter INSTANCE = new SchemeRouter();

    private SchemeRouter() {
    }
    public final void navigate(Context mContext, String type, String url, int gameId) {
        // A switch on a null String throws NullPointerException, so type must not be null. The
        // labels copy the AppConstants type values literally; if a value there changes, its case
        // here must change too, or that tag falls through to default.
        switch (type) {
            case "LOGIN":
                SignInActivity.Companion.start(mContext);
                return;
            case "BIND_PHONE":
                LoginBindPhoneActivity.Companion.start(mContext);
                return;
            case "WEB_PAGE":
                // url is read only in this case.
                WebActivity.launcher.start(mContext, url);
                return;
            case "KEY_GO_HOME":
                HomeActivity.startHomeActivity(mContext, new Intent().putExtra(AppConstants.TYPE_KEY, AppConstants.GO_HOME_TYPE));
                return;
            case "KEY_GO_GAME":
                HomeActivity.startHomeActivity(mContext, new Intent().putExtra(AppConstants.TYPE_KEY, AppConstants.GO_GAME_TYPE));
                return;
            case "KEY_GO_VIDEO":
                HomeActivity.startHomeActivity(mContext, new Intent().putExtra(AppConstants.TYPE_KEY, AppConstants.GO_VIDEO_TYPE));
                return;
            case "KEY_GO_RANKING":
                // Example: the tag "KEY_GO_RANKING" starts HomeActivity with an Intent whose
                // TYPE_KEY extra is "KEY_GO_RANKING".
                HomeActivity.startHomeActivity(mContext, new Intent().putExtra(AppConstants.TYPE_KEY, AppConstants.GO_RANKING_TYPE));
                return;
            case "KEY_GO_MINE":
                HomeActivity.startHomeActivity(mContext, new Intent().putExtra(AppConstants.TYPE_KEY, AppConstants.GO_MINE_TYPE));
                return;
            case "GAME_COLLECTION":
                CollectionActivity.companion.start(mContext);
                return;
            case "GAME_MANAGEMENT":
                GameManagementActivity.Companion.start(mContext);
                return;
            case "GAME_DETAILS":
                // gameId is read only in this case.
                GameDetailsActivity.launcher.start(mContext, gameId);
                return;
            default:
                return;
        }
    }
}
