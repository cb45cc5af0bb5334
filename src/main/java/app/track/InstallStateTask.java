package app.track;

import com.norvivik.vm.remote.InstallResult;
import app.packagecache.PackageExtraCache;

import com.norvivik.vm.remote.PackageExtraInfo;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002", d2 = {"Lj/u1;",
        "run", "()V", "<anonymous>"}, k = 3, mv = {1, 4, 2})
public final class InstallStateTask implements Runnable {
  @Override
  public final void run() {
    Map<String, Object> extraInfos = new HashMap<>();
    String packageName = this.state.packageName;
    Intrinsics.checkNotNullExpressionValue(packageName, "state.packageName");
    extraInfos.put("packageName", packageName);
    if (state.success) {
      EventTracker.trackEventWithParams(EventIds.EVENT_12_1005, extraInfos);
      InstallResultNotifier notifier = InstallResultNotifier.INSTANCE;
      PackageExtraInfo info = PackageExtraCache.INSTANCE.getPackageExtraInfo(state.packageName);
      notifier.onInstalled(info != null ? Integer.valueOf(info.getAppId()) : null);
    } else {
      EventTracker.trackEventWithParams(EventIds.EVENT_12_1006, extraInfos);

    }
  }

  public final InstallResult state;

  public InstallStateTask(InstallResult state) {
    this.state = state;
  }
}
