// Stand-in for the BD-J video configuration template (org.bluray.ui.BDVideoConfigTemplate).
package org.bluray.ui;

import org.havi.ui.HVideoConfigTemplate;

public class BDVideoConfigTemplate extends HVideoConfigTemplate {
    public BDVideoConfigTemplate() {
    }
}
