package unnamed;

import org.bluray.storage.DataAreaInfo;

/**
 * The disc's binding-unit storage: root from "bluray.bindingunit.root", then the organisation
 * folder, then the DISC_ID folder. File names must keep the 8.3 rule.
 */
public class DiscStorageLocation extends StorageLocation {

    // Folder under each storage root that holds this organisation's files
    public static final String ORG_FOLDER = "org";

    public DiscStorageLocation() {
        basePath = System.getProperty("bluray.bindingunit.root");
        subPath = ORG_FOLDER;
    }

    public DataAreaInfo getDataAreaInfo() {
        return new StaticDataAreaInfo();
    }

    // Not ready while the host has not set the root
    public boolean isReady() {
        return basePath != null;
    }
}
