// Stand-in for the BD-J storage manager (org.bluray.storage.StorageManager). The storage roots are the
// host properties "dvb.persistent.root" (local storage) and "bluray.bindingunit.root" (binding-unit
// storage), which the host launcher sets.
package org.bluray.storage;

public class StorageManager {
    private static StorageManager instance = new StorageManager();

    public static StorageManager getInstance() {
        return instance;
    }
}
