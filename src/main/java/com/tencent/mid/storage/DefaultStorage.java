package com.tencent.mid.storage;

import android.content.Context;

final class DefaultStorage extends Storage {
	public DefaultStorage(Context c) {
		super(c);
	}

	@Override
	protected final native void a(String packedValue);

	@Override
	protected final boolean a() {
		return true;
	}

	@Override
	protected final native String b();
}
