package app.track;

import com.norvivik.vm.remote.InstallResult;

import com.velvirio.gamecenter.va.VAUtils;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"Le/s/b/k/k/a;",
        "kotlin.jvm.PlatformType", "state", "Lj/u1;", "a", "(Le/s/b/k/k/a;)V"}, k = 3, mv = {1, 4, 2})
public final class InstallStateConsumer<T> implements Consumer<InstallResult> {
  public static final InstallStateConsumer INSTANCE = new InstallStateConsumer<>();

  @Override
  public final void accept(InstallResult state) {
    VAUtils.mainHandler.post(new InstallStateTask(state));
  }
}
