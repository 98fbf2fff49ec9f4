// Stand-in for the HAVi video device (org.havi.ui.HVideoDevice): the player's video plane with its
// configurations and the current one.
package org.havi.ui;

import java.awt.Dimension;

public class HVideoDevice extends HScreenDevice {
    private final HVideoConfiguration[] configurations = {
        new HVideoConfiguration(new Dimension(1920, 1080)),
        new HVideoConfiguration(new Dimension(1280, 720)),
        new HVideoConfiguration(new Dimension(720, 480))
    };
    private HVideoConfiguration current = configurations[0];

    // The first configuration whose resolution matches a required resolution, null when none does.
    public HVideoConfiguration getBestConfiguration(HVideoConfigTemplate hvct) {
        // Only the pixel resolution counts, and only when required; HAVi weighs every preference
        // of the template, preferred ones included.
        Object res = hvct.getPreferenceObject(HScreenConfigTemplate.PIXEL_RESOLUTION);
        for (int i = 0; i < configurations.length; i++) {
            if (res == null || !hvct.isRequired(HScreenConfigTemplate.PIXEL_RESOLUTION)
                    || res.equals(configurations[i].getPixelResolution()))
                return configurations[i];
        }
        return null;
    }

    public boolean setVideoConfiguration(HVideoConfiguration hvc)
            throws SecurityException, HPermissionDeniedException, HConfigurationException {
        if (!isReserved())
            throw new HPermissionDeniedException("video device not reserved");
        for (int i = 0; i < configurations.length; i++) {
            if (configurations[i] == hvc) {
                current = hvc;
                System.out.println("HVideoDevice: configuration set to " + hvc);
                return true;
            }
        }
        throw new HConfigurationException("configuration not supported: " + hvc);
    }
}
