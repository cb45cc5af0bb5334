package app.login.mvp;

import com.velvirio.core.mvp.XContract;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\bf\u0018\u00002\u00020\u0001:\u0003\u0002\u0003\u0004\u00a8\u0006\u0005", d2 = {"Le/s/b/i/l/c/a;", "", "a", "b", "c", "app_release"}, k = 1, mv = {1, 4, 2})
public abstract interface LoginContract {

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\b\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006J'\u0010\u000b\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\u00072\u0006\u0010\t\u001a\u00020\u00022\u0006\u0010\n\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u000b\u0010\fJ\u000f\u0010\r\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", d2 = {"e/s/b/i/l/c/a$b", "Le/s/a/i/b$b;", "", "phoneNumber", "Lj/u1;", "w", "(Ljava/lang/String;)V", "", "type", "phone", "code", "M", "(ILjava/lang/String;Ljava/lang/String;)V", "y", "()V", "app_release"}, k = 1, mv = {1, 4, 2})
    public abstract static interface LoginPresenter extends XContract.Presenter {

        public abstract void loginWithPhone(int type, @NotNull
        String phone, @NotNull
        String code);

        public abstract void sendCode(@NotNull
        String phoneNumber);

        public abstract void logout();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001\u00a8\u0006\u0002", d2 = {"e/s/b/i/l/c/a$a", "Le/s/a/i/b$a;", "app_release"}, k = 1, mv = {1, 4, 2})
    public abstract static interface LoginCallback extends XContract.Model {
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0006\u0010\u0004\u00a8\u0006\u0007", d2 = {"e/s/b/i/l/c/a$c", "Le/s/a/i/b$c;", "Lj/u1;", "success", "()V", "I", "k0", "app_release"}, k = 1, mv = {1, 4, 2})
    public abstract static interface LoginView extends XContract.View {

        public abstract void success();

        public abstract void onCodeSent();

        public abstract void onLoginError();
    }

    /** The login view that names the failed login onLoginFailed. */
    public interface LoginView2 extends LoginView {
        void onLoginFailed();

        @Override
        default void onLoginError() {
            onLoginFailed();
        }
    }
}
