/*
 * Derives a combined percentage and a display state for one download from three inputs that
 * callers push: downloadStateSubject, downloadProgressSubject and installProgressSubject. The
 * constructor wires two combineLatest chains that feed progressSubject and stateSubject. No output
 * appears until downloadStateSubject has emitted, because only the two progress inputs are seeded
 * with 0. clearSubject completes every subject, after which the instance takes no further updates.
 */
package com.velvirio.gamecenter.downloader;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

/**
 * 下载状态
 */
public class DownloadStream {
    /**
     * 下载暂停
     */
    public static final int PAUSE = 1;

    /**
     * 下载中
     */
    public static final int DOWNLOADING = 2;

    /**
     * 安装中
     */
    public static final int INSTALLING = 3;
    /**
     * 下载完成
     */
    public static final int COMPLETED = 4;
    /**
     * 下载失败
     */
    public static final int FAILED = 5;
    /**
     * 下载已取消
     */
    public static final int CANCELED = 6;

    /**
     * 下载已被删除
     */
    public static final int REMOVED = 7;

    public static final int WAITING = 0;//排队中

    /**
     * Each subject keeps only its last value, so a late subscriber gets the current one at once;
     * progressSubject and stateSubject are written by the constructor's chains.
     */
    public final ReplaySubject<Integer> progressSubject = ReplaySubject.createWithSize(1);
    public final ReplaySubject<Integer> stateSubject = ReplaySubject.createWithSize(1);
    public final ReplaySubject<Integer> downloadProgressSubject = ReplaySubject.createWithSize(1);
    public final ReplaySubject<Integer> installProgressSubject = ReplaySubject.createWithSize(1);
    public final ReplaySubject<Integer> downloadStateSubject = ReplaySubject.createWithSize(1);
    /**
     * Raw downloader state as the task reports it (1 waiting, 2 downloading, 3 paused, 4 done,
     * 5 failed); the download button shows it directly.
     */
    public final ReplaySubject<Integer> controlSubject = ReplaySubject.createWithSize(1);


    public DownloadStream() {
        // 下载占总进度的80%，安装占剩余的20%
        Observable
                .combineLatest(downloadStateSubject.distinctUntilChanged(), downloadProgressSubject.startWithItem(0).distinctUntilChanged(), installProgressSubject.startWithItem(0), (downloadState, downloadProgress, installProgress) -> {
                    // Once the download is COMPLETED, the 80% download share is fixed and install
                    // progress fills the rest: install 50 gives (int)(80 + 10.0) = 90, and install
                    // 100 gives 100.
                    if (downloadState == DownloadStream.COMPLETED) {
                        return (int) ((80 + (float) installProgress * 0.2));
                    }
                    // Any other state scales download progress by 0.8, so 50 gives 40; the outer
                    // distinctUntilChanged then drops repeats of the same percent.
                    return (int) ((float) downloadProgress * 0.8);
                })
                .distinctUntilChanged()
                .subscribe(progressSubject);

        Observable.combineLatest(
                downloadStateSubject.distinctUntilChanged(),
                installProgressSubject.startWithItem(0).distinctUntilChanged(),
                (downloadState, installProgress) -> {
                    // Input codes are remapped, not passed through: PAUSE (1) shows as WAITING,
                    // INSTALLING (3) shows as PAUSE, and any unlisted value, REMOVED included,
                    // ends as REMOVED.
                    if (downloadState == DownloadStream.WAITING) {
                        return DownloadStream.WAITING;
                    }
                    if (downloadState == DownloadStream.PAUSE) {
                        return DownloadStream.WAITING;
                    }
                    if (downloadState == DownloadStream.INSTALLING) {
                        return DownloadStream.PAUSE;
                    }
                    if (downloadState == DownloadStream.DOWNLOADING) {
                        return DownloadStream.DOWNLOADING;
                    }
                    if (downloadState == CANCELED) {
                        return CANCELED;
                    }
                    if (downloadState == FAILED) {
                        return FAILED;
                    }
                    if (downloadState == COMPLETED) {
                        // COMPLETED stays INSTALLING until install progress reaches 100; with no
                        // install progress pushed yet, the seed 0 makes a fresh completion show
                        // INSTALLING.
                        if (installProgress < 100) {
                            return DownloadStream.INSTALLING;
                        }
                        return DownloadStream.COMPLETED;
                    }
                    return REMOVED;
                }).subscribe(stateSubject);
    }

    /**
     * Completing a ReplaySubject is final: later onNext calls are ignored, but new subscribers
     * still get the last value followed by completion.
     */
    public void clearSubject() {
        progressSubject.onComplete();
        stateSubject.onComplete();
        downloadProgressSubject.onComplete();
        downloadStateSubject.onComplete();
        installProgressSubject.onComplete();
        controlSubject.onComplete();
    }

    /**
     * 转换下载状态，未知状态返回-1
     */
    public static int getDownloadState(int downloadState) {
        // Same mapping as the state stream for WAITING, PAUSE, DOWNLOADING, INSTALLING and FAILED;
        // COMPLETED, CANCELED and REMOVED fall through to -1 here.
        switch (downloadState) {
            case WAITING://等待
            case PAUSE:
                return WAITING;
            case DOWNLOADING://下载
                return DOWNLOADING;
            case INSTALLING:
                return PAUSE;
            case FAILED:
                return FAILED;
        }

        return -1;
    }


}
