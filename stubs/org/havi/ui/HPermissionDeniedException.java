// Stand-in for the HAVi exception thrown when a device is used without its reservation.
package org.havi.ui;

public class HPermissionDeniedException extends Exception {
    public HPermissionDeniedException(String s) {
        super(s);
    }
}
