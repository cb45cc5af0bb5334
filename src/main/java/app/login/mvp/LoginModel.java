package app.login.mvp;

/**
 * Model of the phone login presenter; the requests go through GameApi.
 */
public class LoginModel implements LoginContract.LoginCallback {
}
