package com.tencent.mid.storage;

import android.content.Context;

public abstract class Storage {
	protected Context appContext = null;

	protected Storage(Context c) {
		this.appContext = c;
	}

	// Saves the given info to this storage.
	public final void save(MidInfo midInfo) {
		if (isUsable()) {
			write(midInfo.toString());
		}
	}

	// Writes the packed value.
	protected abstract void write(String packedValue);

	// Whether this storage can be used.
	protected abstract boolean isUsable();

	// Loads the stored info.
	public final MidInfo load() {
		return MidInfo.parse(read());
	}

	// Reads the packed value.
	protected abstract String read();
}
