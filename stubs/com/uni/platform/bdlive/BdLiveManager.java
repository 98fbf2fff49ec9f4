// Stand-in for the maker's BD-Live service (com.uni.platform.bdlive.BdLiveManager): analytics calls are
// recorded in a list and logged, never sent.
package com.uni.platform.bdlive;

import java.util.Vector;

import javax.tv.xlet.XletContext;

import unnamed.Playlist;

public class BdLiveManager {
    private static BdLiveManager instance;
    private XletContext context;
    private boolean loaded;
    private Vector analytics = new Vector();

    public static synchronized BdLiveManager getInstance() {
        if (instance == null)
            instance = new BdLiveManager();
        return instance;
    }

    public void initBDLive(XletContext ctx) {
        context = ctx;
        System.out.println("BdLiveManager: initialized" + (context == null ? " without context" : ""));
    }

    public void load() {
        loaded = true;
        System.out.println("BdLiveManager: loaded");
    }

    // The playlist's name, "" without a playlist.
    public String getAnalyticName(Playlist playlist) {
        return playlist == null ? "" : playlist.getName();
    }

    public void sendAnalyticsMenuSubtitleSelection(String analyticName, String language, int contentType, String comType) {
        record("subtitle", analyticName, language, contentType, comType);
    }

    public void sendAnalyticsMenuAudioSelection(String analyticName, String language, int contentType, String comType) {
        record("audio", analyticName, language, contentType, comType);
    }

    // The recorded calls (tests read them), each kind|name|language|contentType|comType.
    public Vector getAnalytics() {
        return analytics;
    }

    private void record(String kind, String analyticName, String language, int contentType, String comType) {
        String entry = kind + "|" + analyticName + "|" + language + "|" + contentType + "|" + comType;
        analytics.addElement(entry);
        System.out.println("BdLiveManager: analytics " + entry + (loaded ? "" : " (not loaded)"));
    }
}
