/*
 * Positions the main menu's elements by fixed pixel coordinates: applyLayout looks each element up
 * by its string ID on the inherited presentation, casts it to the expected type and, if it is
 * found, moves it. The elements fall into groups: the backgrounds and title, the bottom menu
 * container, the right-hand featured-bonus scroll list with a nested ACOM setting container, and
 * the popup container, followed by the arrows and a second background. Children of a container are
 * placed only when that container is found. Each container then gets focus index 0 and its own
 * position after its children are placed.
 */
package unnamed;

public class MainMenuLayout extends LayoutBase {

  public MainMenuLayout() {
    super();
  }

  public void applyLayout() {
    // Focus goes back to index 0 on every call, whatever was focused before.
    presentation.setFocusIndex(0);

    // background
    ImageElement imageElement = null;
    // A null lookup skips just that element. An element found under the ID but of another type
    // makes the cast throw ClassCastException, which this method does not catch.
    imageElement = (ImageElement) presentation.findElement("fb_background");
    if (imageElement != null) {
      imageElement.setPosition(1307, 22);
    }
    // title image
    imageElement = (ImageElement) presentation.findElement("fb_Title");
    if (imageElement != null) {
      imageElement.setPosition(1525, 57);
    }

    // main menu button container
    ContainerElement mainMenuContainer = (ContainerElement) presentation.findElement("MainMenuContainer");
    if (mainMenuContainer != null) {
      ButtonElement button = null;
      // These three buttons are found through the presentation rather than through
      // mainMenuContainer, but they are placed only inside this null check, so a missing container
      // leaves them where they were.
      button = (ButtonElement) presentation.findElement("scenes");
      if (button != null) {
        button.setPosition(153, 0);
      }
      button = (ButtonElement) presentation.findElement("setup");
      if (button != null) {
        button.setPosition(424, 0);
      }
      button = (ButtonElement) presentation.findElement("specialFeatures");
      if (button != null) {
        button.setPosition(608, 0);
      }
      mainMenuContainer.setFocusIndex(0);
      // 281+32 evaluates to 313, so the container ends up at (313, 967).
      mainMenuContainer.setPosition(281+32, 967);
    }


    // right side list : featured bonuses
    ScrollList scrollList = (ScrollList) presentation.findElement("featureBonusContainer");
    if (scrollList != null) {
      ButtonElement button = null;
      // The list's buttons fall into three groups that reuse the same coordinates: each group's
      // first item sits near x 18, y 63, the next controls at (139, 873) and the back controls at
      // (139, 0). In this first group the items step down by 265 px, from 63 to 328 to 593.
      button = (ButtonElement) presentation.findElement("SF_FeaturedBonus_PlayAll");
      if (button != null) {
        button.setPosition(106, 0);
      }
      button = (ButtonElement) presentation.findElement("SF_01_GagReel");
      if (button != null) {
        button.setPosition(18, 63);
      }
      button = (ButtonElement) presentation.findElement("ExtrasMenu_DeletedScenes");
      if (button != null) {
        button.setPosition(18, 328);
      }
      button = (ButtonElement) presentation.findElement("SF_03_Haddonfield");
      if (button != null) {
        button.setPosition(18, 593);
      }
      button = (ButtonElement) presentation.findElement("specialFeatures_FB_next");
      if (button != null) {
        button.setPosition(139, 873);
      }
      button = (ButtonElement) presentation.findElement("specialFeatures_FB_back");
      if (button != null) {
        button.setPosition(139, 0);
      }

      button = (ButtonElement) presentation.findElement("SF_04_KillTeam");
      if (button != null) {
        button.setPosition(18, 63);
      }
      button = (ButtonElement) presentation.findElement("SF_05_Strode");
      if (button != null) {
        // Strode and 1978Transform use x 20 and y 330 and 595, two pixels off the first group's
        // 18, 328 and 593.
        button.setPosition(20, 330);
      }
      button = (ButtonElement) presentation.findElement("SF_06_1978Transform");
      if (button != null) {
        button.setPosition(20, 595);
      }
      button = (ButtonElement) presentation.findElement("specialFeatures_FB_next_1");
      if (button != null) {
        button.setPosition(139, 873);
      }
      button = (ButtonElement) presentation.findElement("specialFeatures_FB_back_1");
      if (button != null) {
        button.setPosition(139, 0);
      }

      button = (ButtonElement) presentation.findElement("SF_07_PowerFear");
      if (button != null) {
        button.setPosition(18, 63);
      }
      button = (ButtonElement) presentation.findElement("SF_08_KillCount");
      if (button != null) {
        button.setPosition(18, 308);
      }
      // The ACOM container and its children are handled inside the scroll-list check, so without
      // featureBonusContainer none of them move.
      ContainerElement acomListContainer = (ContainerElement) presentation.findElement("eng_ACOM_");  
      if (acomListContainer != null) {
        ImageElement imageElement2;
        imageElement2 = (ImageElement) presentation.findElement("eng_ACOM_containerText");
        if (imageElement2 != null) {
          imageElement2.setPosition(0, 2);
        }
        
        button = (ButtonElement) presentation.findElement("eng_ACOM_on");
        if (button != null) {
          button.setOpacity(100);
          // ON and OFF get the same opacity and share y 312, with OFF placed 85 px to the right of
          // ON (97 to 182).
          button.setPosition(97, 312);
        }
        button = (ButtonElement) presentation.findElement("eng_ACOM_off");
        if (button != null) {
          button.setOpacity(100);
          button.setPosition(182, 312);
        }
        imageElement2 = (ImageElement) presentation.findElement("eng_ACOM_left_arrow_comm");
        if (imageElement2 != null) {
          imageElement2.setPosition(18, 0);
        }
        acomListContainer.setFocusIndex(0);
        acomListContainer.setPosition(0, 553);
      }
        

      
      scrollList.setWrapping(true);

      scrollList.setPosition(1418, 120);
    }
    
    // pop up container
    ContainerElement popupContainer = (ContainerElement) presentation.findElement("PopupContainer");
    if (popupContainer != null) {
      ButtonElement button = null;
      button = (ButtonElement) presentation.findElement("puScenes");
      if (button != null) {
        button.setPosition(272, 0);
      }
      button = (ButtonElement) presentation.findElement("puSetup");
      if (button != null) {
        button.setPosition(523, 0);
      }
      button = (ButtonElement) presentation.findElement("puSpecialFeatures");
      if (button != null) {
        button.setPosition(692, 0);
      }
      ButtonElement closeButton = (ButtonElement) presentation.findElement("puClosePopUp");
      if (closeButton != null) {
        // The close button is hidden here but still positioned at (253, 65), so anything that
        // later shows it finds it already in place.
        closeButton.setVisible(false);
        closeButton.setPosition(253, 65);
      }
      popupContainer.setFocusIndex(0);
    popupContainer.setPosition(215, 879);
    }

    ImageElement arrow = null;
    arrow = (ImageElement) presentation.findElement("next_arrow");
    if (arrow != null) {
      arrow.setPosition(1658, 997);
    }
    arrow = (ImageElement) presentation.findElement("prev_arrow");
    if (arrow != null) {
    arrow.setPosition(1532, 122);
    }
    
    // sub_background is held in the arrow variable and gets the same (1307, 22) as fb_background,
    // so both backgrounds share a top-left corner.
    arrow = (ImageElement) presentation.findElement("sub_background");
    if (arrow != null) {
    arrow.setPosition(1307, 22);
    }
  }
}
