/*
 * Pairs the storage-space view with its presenter: loadStorageList takes an afterCursor, and the
 * installed games reach the view as a list of InstalledGame in showItems.
 */
package app.storage.presenter;

import java.util.ArrayList;

import app.game.model.InstalledGame;

/** The storage-space screen and its presenter: the cache row and the installed games with their sizes. */
public interface StorageSpaceContract {
    interface StorageSpaceView {
        void showItems(ArrayList<InstalledGame> items);
    }

    interface StorageSpacePresenterContract {
        void loadStorageList(String afterCursor);
    }
}
