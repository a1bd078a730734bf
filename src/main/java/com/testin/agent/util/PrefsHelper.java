/*
 * Reads and writes agent settings in the private SharedPreferences file "TestinAgent", with one
 * getter and setter pair per key. Each call fetches the preferences again, and setters use commit,
 * which writes synchronously and blocks until the value is stored. Getters return defaults when a
 * key is absent, and several numeric limits also treat a stored 0 as absent.
 */
package com.testin.agent.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static void setDeviceId(Context ctx, String value) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        prefs.edit().putString("DID", value).commit();
    }

    public static String getDeviceId(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Returns an empty string, not null, before any id has been stored.
        return prefs.getString("DID", "");
    }

    public static native void a();

    public static void setUploadTimes(Context ctx, int value) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        prefs.edit().putInt("UTy", value).commit();
    }

    public static int getUploadTimes(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Returns 0 until a count has been stored.
        return prefs.getInt("UTy", 0);
    }

    public static void setConfigUpdateTime(Context ctx, long time) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        prefs.edit().putLong("UpCfTm", time).commit();
    }

    public static long getConfigUpdateTime(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Returns 0L when no update time has been saved.
        return prefs.getLong("UpCfTm", 0L);
    }


    public static void setUpdateSwitch(Context ctx, boolean enabled) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("upSw", enabled).commit();
    }

    public static boolean isUpdateSwitchOn(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // The switch defaults to on, so it reads as enabled until it is explicitly set to false.
        return prefs.getBoolean("upSw", true);
    }

    public static native boolean f(Context ctx);

    public static int getMaxEventNum(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Falls back to 2 both when the key is missing and when 0 was stored: a stored 0 returns
        // 2, a stored 5 returns 5, and negative values pass through unchanged.
        int value = prefs.getInt("maxENum", 2);
        if (value == 0) {
            value = 2;
        }
        return value;
    }

    public static int getMaxCustomActionNum(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Same rule with 20: a missing key or a stored 0 returns 20.
        int value = prefs.getInt("maxCANum", 20);
        if (value == 0) {
            value = 20;
        }
        return value;
    }

    public static int getMaxEventAttrNum(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Same rule with 20: a missing key or a stored 0 returns 20.
        int value = prefs.getInt("maxEANum", 20);
        if (value == 0) {
            value = 20;
        }
        return value;
    }

    public static void setConfigVersion(Context ctx, int value) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        prefs.edit().putInt("cfVer", value).commit();
    }

    public static int getConfigVersion(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Returns 0 when no config version has been saved.
        return prefs.getInt("cfVer", 0);
    }

    public static void setTimeout(Context ctx, int value) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        prefs.edit().putInt("TO", value).commit();
    }

    public static int getTimeout(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // A missing or zero timeout falls back to 3000, so setTimeout(ctx, 0) reads back as 3000.
        int timeout = prefs.getInt("TO", 3000);
        if (timeout == 0) {
            timeout = 3000;
        }
        return timeout;
    }

    public static String getLogCommand(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("TestinAgent", Context.MODE_PRIVATE);
        // Returns the stored command if there is one; otherwise the default asks logcat for the
        // most recent 100 lines in time format.
        return prefs.getString("LSpt", "logcat -t 100 -v time");
    }

}
