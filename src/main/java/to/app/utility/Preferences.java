/*
 * Reads and writes typed values in one private SharedPreferences file, opened through the
 * application context. Missing keys read as an empty string, false or 0, except http_retries,
 * which reads as 3. Every write uses apply, so the value can be read at once and is saved to disk
 * later. The favourites live in one comma-joined string, and each change to them also sets
 * watchlist_reload.
 */
package to.app.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import to.app.MyApplication;

/**
 * The app's settings and the user's state, kept in SharedPreferences.
 */
public class Preferences {
    /**
     * Opened for each new instance. All instances share the file, so a value written through one
     * is read through another.
     */
    private final SharedPreferences prefs = MyApplication.Companion.getAppContext()
            .getSharedPreferences("app_preferences", Context.MODE_PRIVATE);

    private String getString(String key) { return prefs.getString(key, ""); }
    private void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    private boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
    private void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }

    // Settings from the server
    public boolean getIsDemo() { return getBoolean("is_demo"); }
    public void setIsDemo(boolean value) { putBoolean("is_demo", value); }
    public boolean getIsTrial() { return getBoolean("trial"); }
    public void setIsTrial(boolean value) { putBoolean("trial", value); }
    public boolean getIsPremium() { return getBoolean("is_premium"); }
    public void setIsPremium(boolean value) { putBoolean("is_premium", value); }
    public boolean getIsExternalPlayer() { return getBoolean("external_player"); }
    public void setIsExternalPlayer(boolean value) { putBoolean("external_player", value); }
    public long getMaxDuration() { return prefs.getLong("max_duration", 0); }
    public void setMaxDuration(long value) { prefs.edit().putLong("max_duration", value).apply(); }
    public String getContactEmail() { return getString("contact_email"); }
    public void setContactEmail(String value) { putString("contact_email", value); }
    public String getContactSkype() { return getString("contact_skype"); }
    public void setContactSkype(String value) { putString("contact_skype", value); }
    public String getAdNationUrl() { return getString("adnation_url"); }
    public void setAdNationUrl(String value) { putString("adnation_url", value); }
    public String getInjectHint() { return getString("inject_hint"); }
    public void setInjectHint(String value) { putString("inject_hint", value); }
    public String getSubHint() { return getString("sub_hint"); }
    public void setSubHint(String value) { putString("sub_hint", value); }
    public String getSubtitlesHint() { return getString("subtitles_hint"); }
    public void setSubtitlesHint(String value) { putString("subtitles_hint", value); }
    public String getVideoHint() { return getString("video_hint"); }
    public void setVideoHint(String value) { putString("video_hint", value); }
    /**
     * Reads as 3 when unset; the series screen re-fetches failed details up to this many times.
     */
    public int getHttpRetries() { return prefs.getInt("http_retries", 3); }
    public void setHttpRetries(int value) { prefs.edit().putInt("http_retries", value).apply(); }
    public String getShareLink() { return getString("share_link"); }
    public void setShareLink(String value) { putString("share_link", value); }

    // The user's account
    public String getUserEmail() { return getString("user_email"); }
    public void setUserEmail(String value) { putString("user_email", value); }
    public String getUserPassword() { return getString("user_password"); }
    public void setUserPassword(String value) { putString("user_password", value); }
    public boolean getUserLoggedIn() { return getBoolean("user_logged_in"); }
    public void setUserLoggedIn(boolean value) { putBoolean("user_logged_in", value); }
    public boolean getUserPremium() { return getBoolean("user_premium"); }
    public void setUserPremium(boolean value) { putBoolean("user_premium", value); }
    public boolean getUserRestart() { return getBoolean("user_restart"); }
    public void setUserRestart(boolean value) { putBoolean("user_restart", value); }
    public boolean getUserSubscribed() { return getBoolean("user_subscribed"); }
    public void setUserSubscribed(boolean value) { putBoolean("user_subscribed", value); }
    public String getOneSignalUserId() { return getString("onesignal_user_id"); }
    public void setOneSignalUserId(String value) { putString("onesignal_user_id", value); }
    public int getLaunchCount() { return prefs.getInt("launch_count", 0); }
    public void setLaunchCount(int value) { prefs.edit().putInt("launch_count", value).apply(); }

    // My list: the ids of the favourite posts, oldest first
    public List<String> getFavList() {
        String ids = getString("fav_ids");
        // An empty string gives an empty list, not one empty id, and "12,7" gives ["12", "7"].
        // Copying into an ArrayList makes the list growable for addFav and removeFav.
        return ids.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    /**
     * Reads and splits the stored string on every call.
     */
    public boolean inFav(String id) { return getFavList().contains(id); }

    public void addFav(String id) {
        List<String> ids = getFavList();
        // Duplicates are skipped, so each id appears once; adding "9" to "12,7" stores "12,7,9".
        if (!ids.contains(id)) {
            ids.add(id);
            saveFavList(ids);
        }
    }

    public void removeFav(String id) {
        List<String> ids = getFavList();
        // Writes only when the id was present, and remove(Object) drops only its first match.
        if (ids.remove(id)) saveFavList(ids);
    }

    private void saveFavList(List<String> ids) {
        putString("fav_ids", TextUtils.join(",", ids));
        // Every saved change flags the watchlist for reload; clearing the flag is left to whoever
        // reads it.
        setWatchlistReload(true);
    }

    public boolean getWatchlistReload() { return getBoolean("watchlist_reload"); }
    public void setWatchlistReload(boolean value) { putBoolean("watchlist_reload", value); }

    // What the player has played of a post
    public boolean getPostPlayed(String id) { return getBoolean("played_" + id); }
    /**
     * Keys are built from the post id, so each post has its own flag and percentage.
     */
    public int getPostPlayedPercentage(String id) { return prefs.getInt("played_percentage_" + id, 0); }

    public void setPostPlayedPercentage(String id, int percentage) {
        // One edit writes both values, so the played flag and the percentage are saved together.
        prefs.edit().putBoolean("played_" + id, true).putInt("played_percentage_" + id, percentage).apply();
    }
}
