/*
 * Declares the presenter, view and model interfaces of the password screen.
 * DefaultImpls.changePassword$default replaces the password arguments flagged in mask with "" and
 * then calls the presenter's changePassword; a non-null handler makes it throw instead.
 * PasswordView adapts View2 by forwarding onModeSwitched to onModeSelected.
 */
package app.teenager.password;

import com.velvirio.core.mvp.XContract;


import org.jetbrains.annotations.NotNull;

public final class PasswordContract {

    public interface Presenter extends XContract.Presenter {
        void changePassword(int type, @NotNull String password, @NotNull String newPassword);

        public static final class DefaultImpls {
            // bits 2 and 4 of mask mark the password arguments that take their "" default
            public static void changePassword$default(PasswordContract.Presenter presenter, int type, String password, String newPassword, int mask, Object handler) {
                // Any non-null handler aborts before a default is applied, so changePassword is
                // not reached.
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changePassword");
                } else {
                    if ((mask & 2) != 0) {
                        password = "";
                    }

                    if ((mask & 4) != 0) {
                        newPassword = "";
                    }

                    // Example: mask 6 calls changePassword(type, "", "") whatever passwords were
                    // passed, while mask 0 passes them unchanged.
                    presenter.changePassword(type, password, newPassword);
                }
            }
        }
    }

    public interface View2 extends XContract.View {
        void onModeSwitched(int type);
    }

    /** The password screen's view; the mode it switched to arrives as onModeSelected. */
    public interface PasswordView extends View2 {
        void onModeSelected(int mode);

        @Override
        default void onModeSwitched(int type) {
            onModeSelected(type);
        }
    }

    public interface Model extends XContract.Model {
    }
}
