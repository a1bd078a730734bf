package com.tencent.mid.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MidManager {
	private static MidManager instance = null;

	// Returns the shared manager.
	public static native MidManager E(Context c);

	private Map<Integer, Storage> storages = null;

	private int storageType = 0;

	private Context appContext = null;

	private MidManager(Context c) {
		this.appContext = c.getApplicationContext();

		this.storages = new HashMap(3);

		this.storages.put(Integer.valueOf(1), new SettingsStorage(c));
		this.storages.put(Integer.valueOf(2), new FileStorage(c));
		this.storages.put(Integer.valueOf(4), new DefaultStorage(c));
	}

	// Loads the info from the storages with the given keys.
	private native MidInfo b(List<Integer> paramList);

	// Saves the given mid.
	public final native void a(String mid);

	// Returns the current info.
	public final native MidInfo p();
}
