package com.tencent.mid.storage;

import android.content.Context;
import android.provider.Settings;

public final class SettingsStorage extends Storage {
	private static final String KEY = "mid_info";

	public SettingsStorage(Context c) {
		super(c);
	}

	@Override
	protected final void a(String packedValue) {
		Settings.System.putString(this.appContext.getContentResolver(), KEY, packedValue);
	}

	@Override
	protected final boolean a() {
		return MidUtils.a(this.appContext, "android.permission.WRITE_SETTINGS");
	}

	@Override
	protected final String b() {
		return Settings.System.getString(this.appContext.getContentResolver(), KEY);
	}
}
