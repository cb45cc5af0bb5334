package app.login.auth;

import com.velvirio.core.mvp.XContract;

/**
 * Model of the real-name check; the request itself goes through GameApi.
 */
public class IdentityAuthModel implements XContract.Model {
}
