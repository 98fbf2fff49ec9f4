// Stand-in for the BD-J storage manager (org.bluray.storage.StorageManager): StorageLocation holds its
// instance.
package org.bluray.storage;

public class StorageManager {
    private static StorageManager instance = new StorageManager();

    public static StorageManager getInstance() {
        return instance;
    }
}
