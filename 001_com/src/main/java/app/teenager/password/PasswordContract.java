package app.teenager.password;

import com.velvirio.core.mvp.XContract;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0003\u0004\u0005\u0006B\u0007¢\u0006\u0004\b\u0002\u0010\u0003¨\u0006\u0007",
        d2 = {"Le/s/b/i/u/c/a;", "", "<init>", "()V", "a", "b", "c", "app_release"},
        k = 1,
        mv = {1, 4, 2}
)
public final class PasswordContract {

    @Metadata(bv = {1, 0, 3}, d1 = "\u0000\u001c\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J+\u0010\b\u001a\u00020\u00072\u0006\u0010\u0003\u001a\u00020\u00022\b\b\u0002\u0010\u0005\u001a\u00020\u00042\b\b\u0002\u0010\u0006\u001a\u00020\u0004H&¢\u0006\u0004\b\b\u0010\t¨\u0006\n",
            d2 = {"e/s/b/i/u/c/a$b", "Le/s/a/i/b$b;", "", "type", "", "password", "newPassword", "Lj/u1;", "g", "(ILjava/lang/String;Ljava/lang/String;)V", "app_release"},
            k = 1,
            mv = {1, 4, 2}
    )
    public interface Presenter extends XContract.Presenter {
        void changePassword(int type, @NotNull String password, @NotNull String newPassword);

        @Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 4, 2})
        public static final class DefaultImpls {
            // bits 2 and 4 of mask mark the password arguments that take their "" default
            public static void changePassword$default(PasswordContract.Presenter presenter, int type, String password, String newPassword, int mask, Object handler) {
                if (handler != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: changePassword");
                } else {
                    if ((mask & 2) != 0) {
                        password = "";
                    }

                    if ((mask & 4) != 0) {
                        newPassword = "";
                    }

                    presenter.changePassword(type, password, newPassword);
                }
            }
        }
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\u0000\u0014\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&¢\u0006\u0004\b\u0005\u0010\u0006¨\u0006\u0007", d2 = {"e/s/b/i/u/c/a$c", "Le/s/a/i/b$c;", "", "type", "Lj/u1;", "X0", "(I)V", "app_release"}, k = 1, mv = {1, 4, 2})
    public interface View2 extends XContract.View {
        void onModeSwitched(int type);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\u0000\b\n\u0000\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001¨\u0006\u0002", d2 = {"e/s/b/i/u/c/a$a", "Le/s/a/i/b$a;", "app_release"}, k = 1, mv = {1, 4, 2})
    public interface Model extends XContract.Model {
    }
}
