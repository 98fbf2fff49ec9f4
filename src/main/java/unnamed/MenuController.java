package unnamed;

import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Registers every menu screen with its layout and page, shows and hides them and turns remote
 * keys into page events. Page events go through the queue qc to the screen's EventDispatcher
 * (controller: the page); a screen without a page (the OK dialog) talks to the page beneath.
 * Menus replace each other (back returns to the previous one); overlays (popup, dialogs, playback
 * bar, subtitle menu) are drawn over what is shown.
 */
public class MenuController {
    private static MenuController instance;
    private static String currentMenu;

    private final Hashtable screens = new Hashtable();     // menu id -> BaseScreen
    private final Hashtable dispatchers = new Hashtable(); // BaseScreen -> EventDispatcher
    private final Vector overlays = new Vector();          // menu ids drawn over the others
    private final Vector shown = new Vector();             // menu ids shown, the last is current
    private final Vector history = new Vector();           // menus replaced (the ids shown), for back
    private final Vector initialized = new Vector();       // screens that had onInit

    public static synchronized MenuController getInstance() {
        if (instance == null)
            instance = new MenuController();
        return instance;
    }

    public static String getCurrentMenu() {
        return currentMenu;
    }

    private MenuController() {
        register(new MainMenuScreen(), new MainMenuLayout(), new MainMenuPage());
        register(new SkinMenuScreen(), new AudioSubtitleScreen(), new SetupMenuPage());
        register(new ChapterSelectScreen(), new EpisodeMenuScreen(), new ScenesMenuPage());
        register(new SpecialFeaturesScreen2(), new SpecialFeaturesScreen3(), new SpecialFeaturesMenuPage());
        register(new SpecialFeaturesScreen(), new SpecialFeaturesLayout(), new MainMenuPage());
        register(new PlaybackDashboard(), new PlaybackBarScreen(), new ProgressSliderPage());
        register(new OkDialogView(), new OkButtonLayout(), null);
        register(new PlayFeatureView(), new PlayFeatureScreen(), new MainMenuPage());
        register(new ResumePopupView(), new ResumePopupScreen(), new MainMenuPage());
        register(new LoadingView(), new ProgressBarLayout(), new MainMenuPage());
        register(new LanguageSelectorView(), new EmptyScreen(), new SelectorMenuPage());
        register(new SubtitleMenuView(), new EmptyScreen(), new SubtitleMenuPage());
        // the popup is the main menu screen showing its popup buttons only (MainMenuPage.mainMenu_onLoad)
        screens.put(AppConstants.POPUP_MENU_ID, screens.get(AppConstants.MAIN_MENU_SCREEN_ID));
        overlays.add(AppConstants.POPUP_MENU_ID);
        overlays.add(AppConstants.PLAYBACK_DASHBOARD_ID);
        overlays.add(AppConstants.OK_DIALOG_ID);
        overlays.add(AppConstants.RESUME_POPUP_ID);
        overlays.add(AppConstants.SUBTITLE_MENU_ID);
    }

    /**
     * Registers screen under its id; page (may be null) becomes the controller of its events.
     */
    public synchronized void register(BaseScreen screen, LayoutBase layout, EventController page) {
        screen.setLayout(layout);
        screens.put(screen.getId(), screen);
        if (page == null)
            return;
        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.setController(page);
        dispatchers.put(screen, dispatcher);
        if (page instanceof MenuPage)
            ((MenuPage) page).setPresentation(screen);
    }

    /**
     * Loads every menu's art (BaseScreen.initialize) while the loading view shows the progress.
     */
    public void loadMenus() {
        openMenu(AppConstants.LOADING_ID);
        ListItem bar = getScreen(AppConstants.LOADING_ID).findElement("progressbar");
        Vector all = new Vector(screens.values());
        for (int i = 0; i < all.size(); i++) {
            ((BaseScreen) all.elementAt(i)).initialize();
            bar.setValue(100 * (i + 1) / all.size());
            Drawer.getInstance().refresh();
        }
        closeMenu(AppConstants.LOADING_ID);
    }

    public BaseScreen getScreen(String id) {
        return (BaseScreen) screens.get(id);
    }

    public synchronized BaseScreen getCurrentScreen() {
        return currentMenu == null ? null : (BaseScreen) screens.get(currentMenu);
    }

    /**
     * Shows the menu: a menu hides the shown ones (remembered for back), an overlay stays over
     * them. Then "<menuId>_onOpened" goes to the opener's page and to the menu's own page.
     */
    public synchronized void openMenu(String menuId) {
        BaseScreen screen = (BaseScreen) screens.get(menuId);
        if (screen == null) {
            Logger.warn("MenuController: no menu " + menuId, 0);
            return;
        }
        if (menuId.equals(currentMenu))
            return;
        Logger.info("MenuController: open " + menuId);
        BaseScreen opener = getCurrentScreen();
        EventDispatcher openerPage = opener == null ? null : dispatcherFor(opener);
        if (!overlays.contains(menuId)) {
            // the main menu is the root: nothing before it to go back to
            if (menuId.equals(AppConstants.MAIN_MENU_SCREEN_ID))
                history.removeAllElements();
            else if (currentMenu != null)
                history.add(new Vector(shown));
            while (!shown.isEmpty())
                hide((String) shown.lastElement());
        } else {
            if (isScreenShown(screen))
                hide(menuIdOf(screen));
            if (opener != null)
                send(opener, opener, null, "onUnfocus");
        }
        show(menuId, screen);
        EventSource source = source(menuId);
        if (openerPage != null)
            qc.getInstance().post(openerPage, new EventMessage(source, null, "onOpened"));
        if (dispatcherFor(screen) != openerPage)
            send(screen, source, null, "onOpened");
    }

    /**
     * Hides the menu. When it was the last one shown and was a menu, the menus it replaced
     * come back (with the overlays over them); otherwise the new current screen gets onFocus.
     */
    public synchronized void closeMenu(String menuId) {
        if (!shown.contains(menuId))
            return;
        Logger.info("MenuController: close " + menuId);
        hide(menuId);
        if (shown.isEmpty() && !overlays.contains(menuId) && !history.isEmpty()) {
            Vector previous = (Vector) history.remove(history.size() - 1);
            for (int i = 0; i < previous.size(); i++)
                show((String) previous.elementAt(i), (BaseScreen) screens.get(previous.elementAt(i)));
        } else if (getCurrentScreen() != null) {
            send(getCurrentScreen(), getCurrentScreen(), null, "onFocus");
        }
    }

    public synchronized void closeAll() {
        while (!shown.isEmpty())
            hide((String) shown.lastElement());
        history.removeAllElements();
    }

    // First show: init and onInit; each show: layout, focus, onLoad (args: the menu id),
    // onActivate, onFocus.
    private void show(String menuId, BaseScreen screen) {
        screen.initialize();
        screen.applyLayout();
        ensureFocus(screen);
        shown.add(menuId);
        currentMenu = menuId;
        Drawer.getInstance().show(screen);
        if (!initialized.contains(screen)) {
            initialized.add(screen);
            send(screen, screen, null, "onInit");
        }
        send(screen, screen, menuId, "onLoad");
        send(screen, screen, null, "onActivate");
        send(screen, screen, null, "onFocus");
    }

    private void hide(String menuId) {
        BaseScreen screen = (BaseScreen) screens.get(menuId);
        if (menuId.equals(currentMenu))
            send(screen, screen, null, "onUnfocus");
        send(screen, screen, null, "onDeactivate");
        send(screen, screen, menuId, "onUnload");
        Drawer.getInstance().hide(screen);
        shown.remove(menuId);
        currentMenu = shown.isEmpty() ? null : (String) shown.lastElement();
    }

    private boolean isScreenShown(BaseScreen screen) {
        return menuIdOf(screen) != null;
    }

    private String menuIdOf(BaseScreen screen) {
        for (int i = 0; i < shown.size(); i++)
            if (screens.get(shown.elementAt(i)) == screen)
                return (String) shown.elementAt(i);
        return null;
    }

    // Gives each focused container, from c down, a focusable focused item.
    private void ensureFocus(ContainerElement c) {
        ListItem focused = c.getFocusedItem();
        if (focused == null || !focused.isFocusable()) {
            for (int i = 0; i < c.getItemCount(); i++) {
                if (c.getItem(i).isFocusable()) {
                    c.setFocusIndex(i);
                    break;
                }
            }
            focused = c.getFocusedItem();
        }
        if (focused instanceof ContainerElement && focused.isFocusable())
            ensureFocus((ContainerElement) focused);
    }

    //---------------------------------------------------------------------------
    // keys
    //---------------------------------------------------------------------------

    /**
     * Popup key: opens the popup menu during the feature, closes it when open. Top menu key:
     * the resume popup during the feature. Back: closes the current menu (not the main menu, the
     * language selector, the loading screen or the playback bar). Arrows move the focus, then onKeyPressed goes
     * from the focused element up to the screen; OK then sends onOK the same way and last
     * "controls_onOK" (the page's control maps). Player notices and the screen-saver timer change
     * states holding the StateMachine's lock: keys take it first too, then this one.
     */
    public void keyPressed(int keyCode) {
        synchronized (StateMachine.getInstance()) {
            pressed(keyCode);
        }
    }

    private synchronized void pressed(int keyCode) {
        if (keyCode == AppConstants.KEY_POPUP_MENU) {
            if (AppConstants.POPUP_MENU_ID.equals(currentMenu)) {
                closeMenu(currentMenu);
            } else if (isFeaturePlaying()) {
                if (getCurrentScreen() != null)
                    send(getCurrentScreen(), getCurrentScreen(), null, "onPopUpOpening");
                openMenu(AppConstants.POPUP_MENU_ID);
            }
            return;
        }
        if (keyCode == AppConstants.KEY_TOP_MENU) {
            if (isFeaturePlaying())
                openMenu(AppConstants.RESUME_POPUP_ID);
            return;
        }
        BaseScreen screen = getCurrentScreen();
        if (screen == null)
            return;
        if (keyCode == KeyEvent.VK_ESCAPE) {
            if (!currentMenu.equals(AppConstants.MAIN_MENU_SCREEN_ID) && !currentMenu.equals(AppConstants.SELECTOR_ID)
                    && !currentMenu.equals(AppConstants.LOADING_ID) && !currentMenu.equals(AppConstants.PLAYBACK_DASHBOARD_ID))
                closeMenu(currentMenu);
            return;
        }
        if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN || keyCode == KeyEvent.VK_LEFT
                || keyCode == KeyEvent.VK_RIGHT)
            moveFocus(screen, keyCode);
        ListItem leaf = screen.getFocusedLeaf();
        bubble(screen, leaf, Integer.valueOf(keyCode), "onKeyPressed");
        if (keyCode == KeyEvent.VK_ENTER)
            sendOK(screen, leaf);
    }

    // OK on item: onOK from item up to the screen, then "controls_onOK" (args: item).
    private void sendOK(BaseScreen screen, ListItem item) {
        bubble(screen, item, item, "onOK");
        send(screen, source("controls"), item, "onOK");
    }

    public void keyReleased(int keyCode) {
        synchronized (StateMachine.getInstance()) {
            released(keyCode);
        }
    }

    private synchronized void released(int keyCode) {
        BaseScreen screen = getCurrentScreen();
        if (screen != null)
            bubble(screen, screen.getFocusedLeaf(), Integer.valueOf(keyCode), "onKeyReleased");
    }

    // The innermost focused container that takes the key's axis moves its focus and sends
    // onSelectionChange (args: the newly focused item).
    private void moveFocus(BaseScreen screen, int keyCode) {
        ListItem leaf = screen.getFocusedLeaf();
        Sprite c = leaf == screen ? screen : leaf.getParent();
        while (c instanceof ContainerElement) {
            ContainerElement container = (ContainerElement) c;
            if (container.moveFocus(keyCode)) {
                if (container.getFocusedItem() instanceof ContainerElement)
                    ensureFocus((ContainerElement) container.getFocusedItem());
                send(screen, container, container.getFocusedItem(), "onSelectionChange");
                return;
            }
            if (container == screen)
                return;
            c = container.getParent();
        }
    }

    // Sends the event from item, then from each containing element up to the screen.
    private void bubble(BaseScreen screen, ListItem item, Object data, String eventName) {
        Sprite s = item;
        while (s instanceof ListItem) {
            send(screen, (ListItem) s, data, eventName);
            if (s == screen)
                return;
            s = ((ListItem) s).getParent();
        }
    }

    private boolean isFeaturePlaying() {
        StateMachine sm = StateMachine.getInstance();
        return sm.getCurrentState() != null && StateNames.mainFeatureState.equals(sm.getCurrentState().getStateName());
    }

    //---------------------------------------------------------------------------
    // events
    //---------------------------------------------------------------------------

    /**
     * Posts "<sender id>_<eventName>(sender, data)" to the page of screen (for a screen without
     * page, the page of the nearest shown screen beneath it).
     */
    public void sendEvent(BaseScreen screen, EventSource sender, Object data, String eventName) {
        send(screen, sender, data, eventName);
    }

    private void send(BaseScreen screen, EventSource sender, Object data, String eventName) {
        EventDispatcher dispatcher = dispatcherFor(screen);
        if (dispatcher != null)
            qc.getInstance().post(dispatcher, new EventMessage(sender, data, eventName));
    }

    private EventDispatcher dispatcherFor(BaseScreen screen) {
        EventDispatcher d = (EventDispatcher) dispatchers.get(screen);
        for (int i = shown.size() - 1; d == null && i >= 0; i--) {
            BaseScreen below = (BaseScreen) screens.get(shown.elementAt(i));
            if (below != screen)
                d = (EventDispatcher) dispatchers.get(below);
        }
        return d;
    }

    // An event sender known only by its id (a menu id, or "controls").
    public static EventSource source(final String id) {
        return new EventSource() {
            public String getId() {
                return id;
            }
        };
    }

    //---------------------------------------------------------------------------
    // menu items by key ("<menu id>/<button id>")
    //---------------------------------------------------------------------------

    // The key of the registered menu holding buttonId, null when none does.
    public String getMenuKey(String buttonId) {
        java.util.Enumeration ids = screens.keys();
        while (ids.hasMoreElements()) {
            String id = (String) ids.nextElement();
            BaseScreen screen = (BaseScreen) screens.get(id);
            screen.initialize();
            if (screen.findElement(buttonId) != null)
                return id + "/" + buttonId;
        }
        return null;
    }

    /**
     * Activates the keyed button (or item, when given) as OK on it does: marked as the chosen one
     * of its container, then its onOK events go to its menu's page. Effect "no" leaves out the
     * activation effect; open also opens its menu.
     */
    public synchronized void activateMenuItemWithKey(String menuKey, Object item, String effect, boolean open) {
        if (menuKey == null)
            return;
        String menuId = menuKey.substring(0, menuKey.indexOf('/'));
        BaseScreen screen = (BaseScreen) screens.get(menuId);
        ListItem button = item != null ? (ListItem) item : screen.findElement(menuKey.substring(menuKey.indexOf('/') + 1));
        if (button instanceof ButtonElement)
            ButtonEffects.select((ButtonElement) button, button.getParent());
        if (!"no".equals(effect))
            ButtonEffects.doActivationEffect(button, null);
        if (open)
            openMenu(menuId);
        sendOK(screen, button);
    }
}
