package app.storage.presenter;

import com.velvirio.gamecenter.va.VAUtils;

import app.game.model.InstalledGame;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u000f\u0012\u0006\u0010\t\u001a\u00020\u0007\u00a2\u0006\u0004\b\n\u0010\u000bJ\u0019\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\t\u001a\u00020\u00078\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\b\u00a8\u0006\f", d2 = {"Le/s/b/i/t/b/b;", "Le/s/b/i/t/b/a$a;", "", "afterCursor", "Lj/u1;", "a", "(Ljava/lang/String;)V", "Le/s/b/i/t/b/a$b;", "Le/s/b/i/t/b/a$b;", "storageSpaceView", "<init>", "(Le/s/b/i/t/b/a$b;)V", "app_release"}, k = 1, mv = {1, 4, 2})
public final class StorageSpacePresenter implements StorageSpaceContract.StorageSpacePresenterContract {
    private StorageSpaceContract.StorageSpaceView storageSpaceView;

    public StorageSpacePresenter(@NotNull StorageSpaceContract.StorageSpaceView storageSpaceView) {
        Intrinsics.checkNotNullParameter(storageSpaceView, "storageSpaceView");
        this.storageSpaceView = storageSpaceView;
    }

    public static final StorageSpaceContract.StorageSpaceView access$getStorageSpaceView$p(StorageSpacePresenter presenter) {
        return presenter.storageSpaceView;
    }

    public static final void access$setStorageSpaceView$p(StorageSpacePresenter presenter, StorageSpaceContract.StorageSpaceView view) {
        presenter.storageSpaceView = view;
    }

    @Override // app.storage.presenter.StorageSpaceContract.StorageSpacePresenterContract
    public void loadStorageList(@Nullable String afterCursor) {
        new Thread(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                final ArrayList arrayList = new ArrayList();
                // the first, empty entry is shown by the adapter as the cache row
                arrayList.add(new InstalledGame());
                arrayList.addAll(VAUtils.buildInstalledAppList());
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
