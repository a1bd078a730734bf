/*
 * Stores the packed MID record in Settings.System under the key mid_info. It is usable only when
 * WRITE_SETTINGS is granted, and a read returns null when the key has never been set.
 */
package com.tencent.mid.storage;

import android.content.Context;
import android.provider.Settings;

public final class SettingsStorage extends Storage {
	private static final String KEY = "mid_info";

	public SettingsStorage(Context c) {
		super(c);
	}

	@Override
	protected final void write(String packedValue) {
		Settings.System.putString(this.appContext.getContentResolver(), KEY, packedValue);
	}

	@Override
	protected final boolean isUsable() {
		return MidUtils.hasPermission(this.appContext, "android.permission.WRITE_SETTINGS");
	}

	@Override
	protected final String read() {
		return Settings.System.getString(this.appContext.getContentResolver(), KEY);
	}
}
