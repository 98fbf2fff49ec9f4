/*
 * Reports fixed figures: 512 MiB free out of 1 GiB total.
 */
package unnamed;

import org.bluray.storage.DataAreaInfo;

public class StaticDataAreaInfo implements DataAreaInfo {
    public long getFreeSpace() {
        return ( 0x20000000L );
    }

    public long getTotalSpace() {
        return ( 0x40000000L );
    }
}
