package com.tencent.mid.storage;

import android.content.Context;

public abstract class Storage {
	protected Context appContext = null;

	protected Storage(Context c) {
		this.appContext = c;
	}

	// Saves the given info to this storage.
	public final void a(MidInfo midInfo) {
		if (a()) {
			a(midInfo.toString());
		}
	}

	// Writes the packed value.
	protected abstract void a(String packedValue);

	// Whether this storage can be used.
	protected abstract boolean a();

	// Loads the stored info.
	public final MidInfo o() {
		return MidInfo.e(b());
	}

	// Reads the packed value.
	protected abstract String b();
}
