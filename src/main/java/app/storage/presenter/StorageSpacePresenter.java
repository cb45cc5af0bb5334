/*
 * Builds the storage-space list on a background thread and hands it to the view on the main
 * thread. The list starts with an empty InstalledGame, followed by the installed apps from
 * VAUtils. This matches the adapter, which draws index 0 as the cache row.
 */
package app.storage.presenter;

import com.velvirio.gamecenter.va.VAUtils;

import app.game.model.InstalledGame;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StorageSpacePresenter implements StorageSpaceContract.StorageSpacePresenterContract {
    private StorageSpaceContract.StorageSpaceView storageSpaceView;

    public StorageSpacePresenter(@NotNull StorageSpaceContract.StorageSpaceView storageSpaceView) {
        Intrinsics.checkNotNullParameter(storageSpaceView, "storageSpaceView");
        this.storageSpaceView = storageSpaceView;
    }

    /**
     * Static getter that lets the posted Runnable read the view field.
     */
    public static final StorageSpaceContract.StorageSpaceView access$getStorageSpaceView$p(StorageSpacePresenter presenter) {
        return presenter.storageSpaceView;
    }

    public static final void access$setStorageSpaceView$p(StorageSpacePresenter presenter, StorageSpaceContract.StorageSpaceView view) {
        presenter.storageSpaceView = view;
    }

    @Override // app.storage.presenter.StorageSpaceContract.StorageSpacePresenterContract
    public void loadStorageList(@Nullable String afterCursor) {
        // Starts a new thread on each call, so building the installed-app list stays off the UI
        // thread.
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                final ArrayList arrayList = new ArrayList();
                // the first, empty entry is shown by the adapter as the cache row
                arrayList.add(new InstalledGame());
                arrayList.addAll(VAUtils.buildInstalledAppList());
                // Posting to the main handler delivers the list on the thread that owns the view.
                // Overlapping calls each post their own list, so showItems runs once for each
                // call.
                VAUtils.mainHandler.post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        StorageSpacePresenter.access$getStorageSpaceView$p(StorageSpacePresenter.this).showItems(arrayList);
                    }
                });
            }
        }).start();
    }
}
