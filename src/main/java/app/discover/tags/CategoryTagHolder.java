/*
 * Holds only a log tag; serves as CategoryGamesPresenterImpl's model type.
 */
package app.discover.tags;

import app.login.mvp2.LoginContract;

public class CategoryTagHolder implements LoginContract.LoginBaseView {
    private static final String TAG = "a";

}
