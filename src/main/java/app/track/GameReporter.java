package app.track;

import com.velvirio.gamecenter.ui.home.bean.GameBean;
import com.velvirio.gamecenter.va.VAUtils;

import app.helper.DownloadUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;

/**
 * 汇报游戏下载与安装
 */
@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\r\u0010\bJ\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0007\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00020\n0\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u000b\u00a8\u0006\u000e", d2 = {"Le/s/b/h/a/d;",
        "", "Lcom/velvirio/gamecenter/ui/home/bean/GameBean;", "game", "Lj/u1;", "a",
        "(Lcom/velvirio/gamecenter/ui/home/bean/GameBean;)V", "b", "()V", "Ljava/util/HashSet;", "",
        "Ljava/util/HashSet;", "track", "<init>", "app_release"}, k = 1, mv = {1, 4, 2})
public final class GameReporter {
  @NotNull
  public static final GameReporter INSTANCE = new GameReporter();

  private static final HashSet<Integer> trackedGameIds = new HashSet<>();

  private GameReporter() {
  }

  public final void reportGame(@NotNull final GameBean game) {
    Intrinsics.checkNotNullParameter(game, "game");
    // 已经追踪了, 则直接退出
    if (trackedGameIds.contains(game.getId())) return;
    final String packageName = game.getPackageName();
    // 已经安装且没有下载任务的游戏不需要汇报
    if (VAUtils.isInstalled(packageName) && !DownloadUtils.hasTaskById(game.id)) return;
    trackedGameIds.add(game.getId());
    DownloadUtils.getProgressSubjects(packageName).controlSubject.subscribe(new DownloadStateConsumer<>(game));
  }

  public final void subscribeInstallState() {
    VAUtils.runningStateSubject.subscribe(InstallStateConsumer.INSTANCE);
  }
}
