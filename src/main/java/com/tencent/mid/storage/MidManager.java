package com.tencent.mid.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MidManager {
	private static MidManager instance = null;

	// Returns the shared manager.
	public static synchronized MidManager E(Context c) {
		if (instance == null) {
			instance = new MidManager(c);
		}
		return instance;
	}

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
	private MidInfo b(List<Integer> paramList) {
		MidInfo newest = null;
		for (Integer key : paramList) {
			MidInfo info = this.storages.get(key).o();
			if (info != null && MidUtils.isValidMid(info.mid) && (newest == null || info.timestamp > newest.timestamp)) {
				newest = info;
			}
		}
		return newest;
	}

	// Saves the given mid.
	public final void a(String mid) {
		MidInfo info = new MidInfo();
		info.mid = mid;
		info.timestamp = System.currentTimeMillis();
		for (Storage storage : this.storages.values()) {
			storage.a(info);
		}
	}

	// Returns the current info.
	public final MidInfo p() {
		return b(new ArrayList<Integer>(this.storages.keySet()));
	}
}
