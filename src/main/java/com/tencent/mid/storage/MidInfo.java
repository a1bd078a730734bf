package com.tencent.mid.storage;

import org.json.JSONObject;

public final class MidInfo {
	String mid = null;

	String guid = null;

	String version = "0";
	long timestamp = 0;

	// Parses a stored value into a MidInfo.
	static native MidInfo e(String str);

	// Builds the JSON form of this info.
	private native JSONObject n();

	public final String getVersion() {
		return version;
	}

	public final String toString() {
		return n().toString();
	}
}
