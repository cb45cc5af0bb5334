package app.teenager.mode;

import app.event.AbsEvent;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00042\u00020\u0001:\u0001\u0005B\u0007¢\u0006\u0004\b\u0002\u0010\u0003¨\u0006\u0006", d2 = {"Le/s/b/i/u/b/a;", "Le/s/a/g/a;", "<init>", "()V", "b", "a", "app_release"}, k = 1, mv = {1, 4, 2})
public final class ModeChangedEvent extends AbsEvent {
    @NotNull
    public static final ModeChangedEvent.Companion COMPANION = new ModeChangedEvent.Companion(null);

    @Metadata(bv = {1, 0, 3}, d1 = "\u0000\u000e\n\u0000\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002¢\u0006\u0004\b\u0005\u0010\u0004J\r\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0003\u0010\u0004¨\u0006\u0006",
            d2 = {"e/s/b/i/u/b/a$a", "", "Lj/u1;", "a", "()V", "<init>", "app_release"},
            k = 1,
            mv = {1, 4, 2}
    )
    public static final class Companion {
        private Companion() {
        }

        public final void postEvent() {

            ModeChangedEvent modeChangedEvent = new ModeChangedEvent();
            EventBus.getDefault().post(modeChangedEvent);

        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
