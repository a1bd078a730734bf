/*
 * Keeps one MID record in three storages at once, keyed 1 for system settings, 2 for the external
 * file and 4 for private preferences. saveMid stamps the mid with the current time and writes it
 * to each storage that reports itself usable. getMidInfo reads all three and returns the newest
 * record with a valid mid, so a copy kept in any single storage is enough.
 */
package com.tencent.mid.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MidManager {
	private static MidManager instance = null;

	// Returns the shared manager.
	public static synchronized MidManager getInstance(Context c) {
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
	private MidInfo loadNewest(List<Integer> keys) {
		MidInfo newest = null;
		for (Integer key : keys) {
			MidInfo info = this.storages.get(key).load();
			// Only a strictly later timestamp replaces the current pick, so on a tie the record
			// met first in HashMap key order is kept.
			if (info != null && MidUtils.isValidMid(info.mid) && (newest == null || info.timestamp > newest.timestamp)) {
				newest = info;
			}
		}
		return newest;
	}

	// Saves the given mid.
	public final void saveMid(String mid) {
		MidInfo info = new MidInfo();
		info.mid = mid;
		info.timestamp = System.currentTimeMillis();
		for (Storage storage : this.storages.values()) {
			storage.save(info);
		}
	}

	// Returns the current info.
	public final MidInfo getMidInfo() {
		return loadNewest(new ArrayList<Integer>(this.storages.keySet()));
	}
}
