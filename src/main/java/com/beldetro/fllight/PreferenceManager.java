/*
 * Application subclass that runs when the app process starts: it sets a default font, clears
 * timeString and opens the private SharedPreferences file myGamePreferences. The file and one
 * shared editor are kept in static fields. Every static put method writes a single key through
 * that editor and commits it at once. Each get method reads the same key back with its own
 * default, so callers anywhere in the app can use them without a Context. serverUrl is a separate
 * pure helper that rewrites web addresses.
 */
package com.beldetro.fllight;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager extends Application {
    /**
     * Set to this instance at the end of onCreate.
     */
    private static PreferenceManager mInstance;

    /**
     * Null until onCreate runs. Every getter and setter below dereferences these, so they can only
     * be called after the Application has been created.
     */
    static SharedPreferences preferences;
    /**
     * One editor is reused by all setters; because each setter commits right after its single put,
     * no edit is left pending between calls.
     */
    static SharedPreferences.Editor prefEditor;
    /**
     * Reset to the empty string on each app start; nothing in this class reads it.
     */
    public static String timeString;

    @Override
    public void onCreate() {
        super.onCreate();

        TypefaceUtil.setDefaultFont(getApplicationContext(), "SERIF", "Poppins-Bold.otf");
        timeString ="";
        // Opening the file here, before any activity runs, is what makes the static getters
        // usable; MODE_PRIVATE limits the file to this app.
        preferences = getSharedPreferences("myGamePreferences", Context.MODE_PRIVATE);
        prefEditor = preferences.edit();

        mInstance = this;
    }

    // The app's web addresses, pointed at the server named by the system property fllight.server when it is set
    public static String serverUrl(String url) {
        // The property is read on every call, so setting it at run time affects the next request;
        // when it is unset the URL is returned untouched.
        String server = System.getProperty("fllight.server");
        if (server == null) {
            return url;
        }
        return url.replaceFirst("^https?://[^/]+", server);
    }

    /**
     * Returns its argument unchanged and touches no preference.
     */
    public static String SetId(String id) {
        return id;

    }

    public static void PutCheck(boolean value) {
        prefEditor.putBoolean("check", value);
        prefEditor.commit();
    }

    public static boolean GetCheck() {
        // Defaults to true when never written, unlike the boolean keys t and pfsp further down,
        // which default to false.
        return preferences.getBoolean("check", true);
    }
    public static void PutLevel(int value) {
        prefEditor.putInt("Levelname", value);
        prefEditor.commit();
    }
    public static int GetLevel() {
        // Defaults to 1 rather than 0.
        return preferences.getInt("Levelname", 1);
    }
    public static void putIpSelect(int value) {
        prefEditor.putInt("Ipselect", value);
        prefEditor.commit();
    }
    public static int getIpSelect() {
        return preferences.getInt("Ipselect", 0);
    }
    public static void putSelect(int value) {
        prefEditor.putInt("select", value);
        prefEditor.commit();
    }

    public static int getSelect() {
        return preferences.getInt("select", 0);
    }

    public static void putIpPosition(int value) {
        prefEditor.putInt("ippos", value);
        prefEditor.commit();
    }

    /**
     * ippos and pos are keys separate from position, which put_position writes.
     */
    public static int getIpPosition() {
        return preferences.getInt("ippos", 0);
    }

    public static void putPosition(int value) {
        prefEditor.putInt("pos", value);
        prefEditor.commit();
    }

    public static int getPosition() {
        return preferences.getInt("pos", 0);
    }

    public static void puttxt(int value) {
        prefEditor.putInt("txt", value);
        prefEditor.commit();
    }

    public static int gettxt() {
        return preferences.getInt("txt", 0);
    }

    /**
     * Two-player selection and position live under tp and postwo, apart from the single keys
     * select and pos.
     */
    public static void putSelectFor_TwoPlayer(int value) {
        prefEditor.putInt("tp", value);
        prefEditor.commit();
    }

    public static int getSelectFor_TwoPlayer() {
        return preferences.getInt("tp", 0);
    }

    public static void putPositionFor_TwoPlayer(int value) {
        prefEditor.putInt("postwo", value);
        prefEditor.commit();
    }

    public static int getPositionFor_TwoPlayer() {
        return preferences.getInt("postwo", 0);
    }

    public static void putPositionFor_Second(int value) {
        prefEditor.putInt("sec", value);
        prefEditor.commit();
    }

    public static int getPositionFor_Second() {
        return preferences.getInt("sec", 0);
    }

    /**
     * win and wins are distinct keys, so putWins and putWins1 never overwrite each other.
     */
    public static void putWins(int value) {
        prefEditor.putInt("win", value);
        prefEditor.commit();
    }

    public static int getWins() {
        return preferences.getInt("win", 0);
    }

    public static void putWins1(int value) {
        prefEditor.putInt("wins", value);
        prefEditor.commit();
    }

    public static int getWins1() {
        return preferences.getInt("wins", 0);
    }


    /**
     * Stored under the key abc, which getfwin reads back.
     */
    public static void putfwin(int value) {
        prefEditor.putInt("abc", value);
        prefEditor.commit();
    }

    public static int getfwin() {
        return preferences.getInt("abc", 0);
    }


    /**
     * Stored under the key def, which getWins4 reads back.
     */
    public static void putWins4(int value) {
        prefEditor.putInt("def", value);
        prefEditor.commit();
    }

    public static int getWins4() {
        return preferences.getInt("def", 0);
    }

    public static void putStart(int value) {
        prefEditor.putInt("start", value);
        prefEditor.commit();
    }

    public static int getStart() {
        return preferences.getInt("start", 0);
    }

    public static void putStarttwoplayer(int value) {
        prefEditor.putInt("pstp", value);
        prefEditor.commit();
    }

    public static int getStarttwoplayer() {
        return preferences.getInt("pstp", 0);
    }



    public static void putTestt(int value) {
        prefEditor.putInt("test", value);
        prefEditor.commit();
    }

    public static int getTestt() {
        return preferences.getInt("test", 0);
    }

    public static void putRefresh(int value) {
        prefEditor.putInt("refresh", value);
        prefEditor.commit();
    }

    public static int getRefresh() {
        return preferences.getInt("refresh", 0);
    }

    public static void putbool(boolean value) {
        prefEditor.putBoolean("t", value);
        prefEditor.commit();
    }

    public static boolean getbool() {
        return preferences.getBoolean("t", false);
    }

    public static void putbool_maintainvar(int value) {
        prefEditor.putInt("maintain", value);
        prefEditor.commit();
    }

    public static int getbool_maintainvar() {
        return preferences.getInt("maintain", 0);
    }

    public static void putboolFor_singlePlayer(boolean value) {
        prefEditor.putBoolean("pfsp", value);
        prefEditor.commit();
    }

    public static boolean getboolFor_singlePlayer() {
        return preferences.getBoolean("pfsp", false);
    }

    public static void putbool_maintainvarFor_singlePlayer(int value) {
        prefEditor.putInt("pmfsp", value);
        prefEditor.commit();
    }

    public static int getbool_maintainvarFor_singlePlayer() {
        return preferences.getInt("pmfsp", 0);
    }
    /**
     * rate is a key separate from p_rate, which put_rate and get_rat share.
     */
    public static void putRate(int value) {
        prefEditor.putInt("rate", value);
        prefEditor.commit();
    }

    public static int getRate() {
        return preferences.getInt("rate", 0);
    }
    public static void putgameCount(int value) {
        prefEditor.putInt("gc", value);
        prefEditor.commit();
    }

    public static int getgameCount() {
        return preferences.getInt("gc", 0);
    }
    public static void putcancle(int value) {
        prefEditor.putInt("cancle", value);
        prefEditor.commit();
    }

    public static int getcancle() {
        return preferences.getInt("cancle", 0);
    }


    public static void putsingle_player(int value) {
        prefEditor.putInt("sing_player", value);
        prefEditor.commit();
    }

    public static int getsingle_player() {
        return preferences.getInt("sing_player", 0);
    }


    public static void putRating_count(int value) {
        prefEditor.putInt("rating_count", value);
        prefEditor.commit();
    }

    public static int getRating_count() {
        return preferences.getInt("rating_count", 0);
    }

    /**
     * Written under p_rate; get_rat reads the same key back.
     */
    public static void put_rate(int value) {
        prefEditor.putInt("p_rate", value);
        prefEditor.commit();
    }

    public static int get_rat() {
        return preferences.getInt("p_rate", 0);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Only delegates to the superclass, so the base context is attached unchanged.
        super.attachBaseContext(base);
    }

    /**
     * Writes synchronously with commit and then also calls apply on the same editor. get_Departure
     * returns null when no value was ever stored, so callers have to handle null.
     */
    public static void put_Departure(String dep) {
        prefEditor.putString("Departure", dep);
        prefEditor.commit();
        prefEditor.apply();
    }

    public static String get_Departure() {
        return preferences.getString("Departure", null);
    }

    /**
     * Same write sequence as put_Departure; get_Arrival also defaults to null.
     */
    public static void put_Arrival(String arr) {
        prefEditor.putString("Arrival", arr);
        prefEditor.commit();
        prefEditor.apply();
    }


    public static String get_Arrival() {
        return preferences.getString("Arrival", null);
    }


    public static void put_position(int value) {
        prefEditor.putInt("position", value);
        prefEditor.commit();
    }

    public static int get_position() {
        return preferences.getInt("position", 0);
    }

    //put and get time preference
    public static void putTimeStamp(int value) {
        prefEditor.putInt("timestamp", value);
        prefEditor.commit();
    }

    /**
     * Defaults to 24. ScheduleFlightActivity switches to 12-hour text only when this returns
     * exactly 12, so any other stored value keeps 24-hour output.
     */
    public static int getTimeStamp() {
        return preferences.getInt("timestamp", 24);
    }

}
