package com.tencent.mid.storage;

import android.content.Context;

final class FileStorage extends Storage {
	FileStorage(Context c) {
		super(c);
	}

	@Override
	protected final native void a(String v);

	@Override
	protected final native boolean a();

	@Override
	protected final native String b();
}
