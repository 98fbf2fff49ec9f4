package unnamed;

public class ChangeFlagUtil
{
    public static boolean uhearPending = false;

    // returns the 1-based index of a NOR subtitle in the current audio language, or -1
    private static int findNormalSubtitleIndex()
    {
        // Returns the 1-based position of the first stream whose language equals the current audio
        // language and whose setting is "NOR", or -1 when none matches.
        PlaybackState currentStateObject = StateMachine.getInstance().getCurrentState();

        // default
        int subIndex = -1;

        // find PlayList that corresponds to flags we have set
        int currPlaylistId = PlayerSettings.getInstance().getPlaylist();
        // No break in the search, so if several playlists share the id, the last one's first play
        // item and angle supply the streams.
        PlayListEntry[] pl = DiscDatabase.objFromBin.Disc[0].PlayList;
        PgTextStream[] subtitleStreams = null;

        // find Angle[0] corresponding to currently selected Playlist
        for (int i=0; i<pl.length; i++)
            if (pl[i].id == currPlaylistId)
                subtitleStreams = pl[i].PlayItem[0].Angle[0].PGtextSTStream;

        // iterate through all subtitle entries to find a normal one
        for (int i=0; i<subtitleStreams.length; i++)
            if (currentStateObject.getCurrentAudioStreamObject().language.equals(subtitleStreams[i].language) &&
                "NOR".equals(subtitleStreams[i].subtitleStreamSetting))
            {
                // 1-based to match the subtitle numbers PlayerSettings uses, e.g. the third stream
                // in the array gives 3.
                subIndex = i + 1;
                break;
            }

        return subIndex;
    }

    public static boolean isChangePending()
    {
        boolean value = false;

        // A setting that is null or "NO" counts as nothing to undo; either "YES" is enough.
        if (StateMachine.getInstance().getSetting("CHANGE_FLAG") != null &&
            StateMachine.getInstance().getSetting("CHANGE_FLAG").equals("YES"))
            value = true;

        if (StateMachine.getInstance().getSetting("CHANGE_STREAM") != null &&
            StateMachine.getInstance().getSetting("CHANGE_STREAM").equals("YES"))
            value = true;

        return value;
    }

    public static void clearUhearActions(int direction)
    {
        // clear change flags if no uhear action is pending
        if (StateMachine.getInstance().getSetting("UHEAR_ACTION_FLAG") == null &&
            StateMachine.getInstance().getSetting("UHEAR_ACTION_STREAM") == null)
        {
            // The action flags mark a switch made since the last call, so the first call after a
            // switch keeps the change flags for a restore, and only a later call clears them.
            StateMachine.getInstance().setSetting("CHANGE_FLAG", null);
            StateMachine.getInstance().setSetting("CHANGE_STREAM", null);
            StateMachine.getInstance().setSetting("OVERRIDE_UHEAR_CANCEL", null);
            StateMachine.getInstance().setSetting("CANCEL_UHEAR", null);
        }

        // consume the uhear action flags
        if (StateMachine.getInstance().getSetting("UHEAR_ACTION_FLAG") != null)
            StateMachine.getInstance().setSetting("UHEAR_ACTION_FLAG", null);
        // Consumed after the check above, so the next call clears the change flags.
        if (StateMachine.getInstance().getSetting("UHEAR_ACTION_STREAM") != null)
            StateMachine.getInstance().setSetting("UHEAR_ACTION_STREAM", null);
    }

    // Set Flags based on custom algorithm
    public static void switchSubtitleForAudio()
    {
        PlaybackState currentStateObject = StateMachine.getInstance().getCurrentState();

        // do not apply for commentary audio streams
        if (currentStateObject.getCurrentAudioStreamObject().streamType.indexOf("COM") < 0)
        {
            // subtitles are on (all possible languages are applicable here - supersedes below rules)
            if (PlayerSettings.getInstance().getSubtitleFlag() &&
                "NOR".equals(currentStateObject.getCurrentSubtitleObject().subtitleStreamSetting))
            {
                // do nothing here
            }
            // subtitles are off but language match is found (failsafe)
            else if (!PlayerSettings.getInstance().getSubtitleFlag() &&
                currentStateObject.getCurrentAudioStreamObject().language.equals(currentStateObject.getCurrentSubtitleObject().language))
            {
                // "YES" records that this code turned subtitles on, so the restore turns them off
                // again.
                StateMachine.getInstance().setSetting("CHANGE_FLAG", "YES");
                StateMachine.getInstance().setSetting("UHEAR_ACTION_FLAG", "YES");

                PlayerSettings.getInstance().setSubtitleFlag(true);
            }
            // subtitles are on but language match is found (failsafe)
            else if (PlayerSettings.getInstance().getSubtitleFlag() &&
                currentStateObject.getCurrentAudioStreamObject().language.equals(currentStateObject.getCurrentSubtitleObject().language))
            {
                // "NO" because subtitles were already on, so the restore leaves the flag alone.
                StateMachine.getInstance().setSetting("CHANGE_FLAG", "NO");

                // text subtitles in the audio language are switched to a normal one
                if ("TXT".equals(currentStateObject.getCurrentSubtitleObject().subtitleStreamSetting) &&
                    currentStateObject.getCurrentAudioStreamObject().language.equals(currentStateObject.getCurrentSubtitleObject().language))
                {
                    // change subtitle stream here
                    int newSubtitle = findNormalSubtitleIndex();
                    int oldSubtitle = PlayerSettings.getInstance().getSubtitle();
                    // Equal indices, or no normal subtitle (-1), mean nothing to undo, so the stream
                    // is marked "NO" and OLD_SUB is not written.
                    if (newSubtitle != oldSubtitle && newSubtitle > 0)
                    {
                        StateMachine.getInstance().setSetting("CHANGE_STREAM", "YES");
                        // Kept as a decimal string because the restore reads it back with
                        // Integer.parseInt.
                        StateMachine.getInstance().setSetting("OLD_SUB", String.valueOf(oldSubtitle));
                        StateMachine.getInstance().setSetting("UHEAR_ACTION_STREAM", "YES");

                        PlayerSettings.getInstance().setSubtitle(newSubtitle);
                    }
                    else
                    {
                        StateMachine.getInstance().setSetting("CHANGE_STREAM", "NO");
                    }
                }
            }
            // subtitles are off and language match is not found
            else if (!PlayerSettings.getInstance().getSubtitleFlag() &&
                !currentStateObject.getCurrentAudioStreamObject().language.equals(currentStateObject.getCurrentSubtitleObject().language))
            {
                // find index of alternate subtitle
                int newSubtitle = findNormalSubtitleIndex();
                // No normal subtitle in the audio language: subtitles stay off.
                if (newSubtitle < 0)
                    return;
                // Read before the stream is changed, so OLD_SUB holds the value to restore.
                int oldSubtitle = PlayerSettings.getInstance().getSubtitle();

                StateMachine.getInstance().setSetting("CHANGE_FLAG", "YES");
                StateMachine.getInstance().setSetting("UHEAR_ACTION_FLAG", "YES");

                PlayerSettings.getInstance().setSubtitleFlag(true);

                StateMachine.getInstance().setSetting("CHANGE_STREAM", "YES");
                StateMachine.getInstance().setSetting("OLD_SUB", String.valueOf(oldSubtitle));
                StateMachine.getInstance().setSetting("UHEAR_ACTION_STREAM", "YES");

                PlayerSettings.getInstance().setSubtitle(newSubtitle);
            }
        }
    }

    // Restore Settings
	public static void restoreSubtitleState()
	{
        uhearPending = true;

		// restore subtitles flag
        if (StateMachine.getInstance().getSetting("CHANGE_FLAG") != null &&
            StateMachine.getInstance().getSetting("CHANGE_FLAG").equals("YES") &&
            PlayerSettings.getInstance().getSubtitleFlag())
        {
            // Only undone when this code switched the flag on and it is still on; the setting must
            // be written before applyPlayerSettings reads it.
            StateMachine.getInstance().setSetting("subFlag", "false");
            StateMachine.getInstance().applyPlayerSettings();

            // Marked "NO" so a repeated call does not turn subtitles off again.
            StateMachine.getInstance().setSetting("CHANGE_FLAG", "NO");
        }

        // restore subtitle stream
        if (StateMachine.getInstance().getSetting("CHANGE_STREAM") != null &&
            StateMachine.getInstance().getSetting("CHANGE_STREAM").equals("YES"))
        {
            // Outside MAIN_FEATURE, CHANGE_STREAM stays "YES", so a later call can still restore
            // the stream.
            if (StateMachine.getInstance().getState("MAIN_FEATURE") != null)
            {
                // undo the change
                if (StateMachine.getInstance().getSetting("OLD_SUB") != null)
                    PlayerSettings.getInstance().setSubtitle(Integer.parseInt((String)StateMachine.getInstance().getSetting("OLD_SUB")));

                StateMachine.getInstance().setSetting("CHANGE_STREAM", "NO");
            }
        }
    }

    // Rewind Media Time
    public static void rewindMainFeature()
    {
        if (AppStatus.mode == 1 && Config.HAS_UHEAR)
        {
            PlaybackState currentStateObject = StateMachine.getInstance().getCurrentState();
            if (currentStateObject.getStateName().equals("MAIN_FEATURE"))
            {
                // Steps back 15 s in nanoseconds (15,000,000,000), e.g. 10 s becomes -5 s and is
                // clamped to 0.
                long mediaTime = currentStateObject.getPlaylistMediaTime() - 15 * 1000000000L;
                if (mediaTime < 0)
                    mediaTime = 0;
                PlayerSettings.getInstance().setMediaTime(mediaTime);
            }
        }
    }


}
