package com.tencent.mid.storage;

import java.io.File;
import java.util.List;

final class FileUtils {
	/**
	 * Read lines from file.
	 */
	static native List<String> a(File f);

	/**
	 * Creates a file comprise of the pathname.
	 */
	static native File d(String path);
}
