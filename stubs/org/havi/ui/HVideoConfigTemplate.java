// Stand-in for the HAVi video configuration template (org.havi.ui.HVideoConfigTemplate).
package org.havi.ui;

public class HVideoConfigTemplate extends HScreenConfigTemplate {
}
