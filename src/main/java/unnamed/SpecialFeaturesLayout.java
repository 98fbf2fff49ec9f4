/*
 * Positions the special-features title, the up and down arrows and the scroll list's items by
 * fixed coordinates, each looked up by ID and skipped when absent. The list's buttons are placed
 * only when specialFeaturesList itself is found, and the list is then set to wrap and moved.
 */
package unnamed;

public class SpecialFeaturesLayout extends LayoutBase {

  public SpecialFeaturesLayout() {
    super();
  }
  
  public void applyLayout() {
    ImageElement title = (ImageElement) presentation.findElement("specialfeature_Title_3");
    if (title != null) {
      title.setPosition(1387, 57);
    }
    ImageElement arrow = null;
    arrow = (ImageElement) presentation.findElement("prev_arrow");
    // Both arrows share x 1594; prev_arrow sits near the top at y 140 and next_arrow at y 979.
    if (arrow != null) {
      arrow.setPosition(1594, 140);
    }
    arrow = (ImageElement) presentation.findElement("next_arrow");
    if (arrow != null) {
      arrow.setPosition(1594, 979);
    }
    ScrollList scrollList = (ScrollList) presentation.findElement("specialFeaturesList");
    if (scrollList != null) {
      ButtonElement button = null;
      button = (ButtonElement) presentation.findElement("SF_02_DS_00_PlayAll");
      if (button != null) {
        // The items step left as they go down: x 85, 25, 11 and then 0, at y 46, 117, 224 and 330.
        button.setPosition(85, 46);
      }
      button = (ButtonElement) presentation.findElement("SF_02_DS_01_Allyson");
      if (button != null) {
        button.setPosition(25, 117);
      }
      button = (ButtonElement) presentation.findElement("SF_02_DS_02_Sondra");
      if (button != null) {
        button.setPosition(11, 224);
      }
      button = (ButtonElement) presentation.findElement("SF_02_DS_03_Protestor");
      if (button != null) {
        button.setPosition(0, 330);
      }
      button = (ButtonElement) presentation.findElement("back");
      if (button != null) {
        button.setPosition(107, 863);
      }
      scrollList.setWrapping(true);

      scrollList.setPosition(1439, 120);
    }


  }
}
