package unnamed;

import org.bluray.storage.DataAreaInfo;

/**
 * The application's local storage: root from "dvb.persistent.root", then the organisation folder,
 * then the APP_ID folder. File names are not held to 8.3.
 */
public class ml extends StorageLocation {

    public ml() {
        basePath = System.getProperty("dvb.persistent.root");
        subPath = DiscStorageLocation.ORG_FOLDER;
    }

    public DataAreaInfo getDataAreaInfo() {
        return new StaticDataAreaInfo();
    }

    // Not ready while the host has not set the root
    public boolean isReady() {
        return basePath != null;
    }
}
