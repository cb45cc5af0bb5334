/*
 * Model for the login screen with no behaviour; LoginPresenterImpl.createModule returns it.
 */
package app.login.mvp2;

public class LoginBaseViewImpl implements LoginContract.LoginBaseView {
    private static final String TAG = "b";
}
