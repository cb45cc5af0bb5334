package app.track;

import com.velvirio.gamecenter.ui.home.bean.GameBean;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0010\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", d2 = {"",
        "kotlin.jvm.PlatformType", "downloadState", "Lj/u1;", "a", "(Ljava/lang/Integer;)V"}, k = 3, mv = {1, 4, 2})
public final class DownloadStateConsumer<T> implements Consumer<Integer> {
  // 下载状态 5 上报任务完成, 4 上报开始下载
  @Override
  public final void accept(Integer downloadState) {
    if (downloadState != null && downloadState == 5) {
      EventTracker.trackGameEvent(EventIds.EVENT_12_1004, this.gameBean.getId());
    } else if (downloadState != null && downloadState == 4) {
      EventTracker.trackGameEvent(EventIds.EVENT_12_1003, this.gameBean.getId());
    }
  }

  public final GameBean gameBean;

  public DownloadStateConsumer(GameBean gameBean) {
    this.gameBean = gameBean;
  }
}
