// Stand-in for the HAVi video plane configuration (org.havi.ui.HVideoConfiguration).
package org.havi.ui;

import java.awt.Dimension;

public class HVideoConfiguration extends HScreenConfiguration {
    HVideoConfiguration(Dimension resolution) {
        super(resolution);
    }
}
