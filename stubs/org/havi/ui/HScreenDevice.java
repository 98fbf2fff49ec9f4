// Stand-in for the HAVi screen device (org.havi.ui.HScreenDevice): keeps which client holds its reservation.
package org.havi.ui;

import org.davic.resources.ResourceClient;

public class HScreenDevice {
    private ResourceClient owner;

    // Reserved when free or already held by this client; another holder keeps it.
    public synchronized boolean reserveDevice(ResourceClient client) {
        if (owner != null && owner != client)
            return false;
        owner = client;
        return true;
    }

    public synchronized void releaseDevice() {
        owner = null;
    }

    synchronized boolean isReserved() {
        return owner != null;
    }
}
