/*
 * Keeps the packed MID record in the app's private SharedPreferences file mid_info, under a key of
 * the same name. It is always usable, so saving here needs no permission.
 */
package com.tencent.mid.storage;

import android.content.Context;

final class DefaultStorage extends Storage {
	private static final String NAME = "mid_info";

	public DefaultStorage(Context c) {
		super(c);
	}

	@Override
	protected final void write(String packedValue) {
		this.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(NAME, packedValue).commit();
	}

	@Override
	protected final boolean isUsable() {
		return true;
	}

	@Override
	protected final String read() {
		return this.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(NAME, null);
	}
}
