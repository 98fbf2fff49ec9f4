// Stand-in for the HAVi screen (org.havi.ui.HScreen): the one default screen and its video device.
package org.havi.ui;

public class HScreen {
    private static HScreen defaultScreen = new HScreen();
    private final HVideoDevice videoDevice = new HVideoDevice();

    public static HScreen getDefaultHScreen() {
        return defaultScreen;
    }

    public HVideoDevice getDefaultHVideoDevice() {
        return videoDevice;
    }
}
