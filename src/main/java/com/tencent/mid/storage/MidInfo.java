/*
 * Holds one MID record (mid, guid, version and the save time in milliseconds) and converts it to
 * and from JSON under the keys mid, guid, ver and ts. Blank string fields are left out of the
 * JSON. parse fills absent keys with null, "0" or 0, and returns null for null or malformed input.
 */
package com.tencent.mid.storage;

import org.json.JSONException;
import org.json.JSONObject;

public final class MidInfo {
	String mid = null;

	String guid = null;

	String version = "0";
	long timestamp = 0;

	// Parses a stored value into a MidInfo.
	static MidInfo parse(String str) {
		if (str == null) {
			return null;
		}
		MidInfo info = new MidInfo();
		try {
			JSONObject json = new JSONObject(str);
			info.mid = json.optString("mid", null);
			info.guid = json.optString("guid", null);
			info.version = json.optString("ver", "0");
			info.timestamp = json.optLong("ts", 0);
		} catch (JSONException e) {
			return null;
		}
		return info;
	}

	// Builds the JSON form of this info.
	private JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			MidUtils.putIfValid(json, "mid", mid);
			MidUtils.putIfValid(json, "guid", guid);
			MidUtils.putIfValid(json, "ver", version);
			json.put("ts", timestamp);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	public final String getVersion() {
		return version;
	}

	public final String toString() {
		return toJson().toString();
	}
}
