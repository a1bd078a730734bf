package com.tencent.mid.storage;

import android.content.Context;

public final class SettingsStorage extends Storage {
	public SettingsStorage(Context c) {
		super(c);
	}

	@Override
	protected final native void a(String packedValue);

	@Override
	protected final boolean a() {
		return MidUtils.a(this.appContext, "android.permission.WRITE_SETTINGS");
	}

	@Override
	protected final native String b();
}
