// Stand-in for the HAVi screen configuration base (org.havi.ui.HScreenConfiguration).
package org.havi.ui;

import java.awt.Dimension;

/**
 * Holds only resolution, unlike HAVi's fuller configuration class.
 */
public abstract class HScreenConfiguration {
    private final Dimension resolution;

    HScreenConfiguration(Dimension resolution) {
        this.resolution = resolution;
    }

    public Dimension getPixelResolution() {
        return new Dimension(resolution);
    }

    public String toString() {
        return getClass().getName() + "[" + resolution.width + "x" + resolution.height + "]";
    }
}
