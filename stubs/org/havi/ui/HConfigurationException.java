// Stand-in for the HAVi exception thrown when a configuration does not fit the device.
package org.havi.ui;

public class HConfigurationException extends Exception {
    public HConfigurationException(String s) {
        super(s);
    }
}
