/*
 * Static helpers for the MID storages: validity and blank checks, conditional JSON puts and
 * permission checks. A mid counts as valid only when it has at least 40 characters after trimming,
 * so a 39-character mid is ignored by getMidInfo.
 */
package com.tencent.mid.storage;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidUtils {
	public static boolean isValidMid(String mid) {
		return (mid != null) && (mid.trim().length() >= 40);
	}

	 private static void logError(String error, Throwable throwable) {
	        Log.e("MID", error, throwable);
	    }

	static native String a(Context c);

	static boolean isNotBlank(String source) {
		return (source != null) && (source.trim().length() != 0);
	}

	static native String b(Context c);

	static native String f(String source);

	static native String g(String data);

	static void putIfValid(JSONObject json, String name, String value) throws JSONException {
		// Skipping null and whitespace-only values is what leaves blank fields out of MidInfo's
		// JSON.
		if (isNotBlank(value)) {
			json.put(name, value);
		}
	}

	// Whether the app holds the given permission.
	static boolean hasPermission(Context c, String permission) {
		// checkCallingOrSelfPermission also succeeds when this app itself holds the permission
		// outside any IPC call.
		return c.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}
}
