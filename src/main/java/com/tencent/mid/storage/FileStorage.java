/*
 * Stores the packed MID record as the first line of .mid/mid_info on external storage, creating
 * the folder and file when it writes. It is usable only when WRITE_EXTERNAL_STORAGE is granted. A
 * missing or unreadable file reads as null, because readLines then returns no lines.
 */
package com.tencent.mid.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

final class FileStorage extends Storage {
	FileStorage(Context c) {
		super(c);
	}

	@Override
	protected final void write(String v) {
		try (FileWriter writer = new FileWriter(FileUtils.createFile(path()))) {
			writer.write(v);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected final boolean isUsable() {
		return MidUtils.hasPermission(this.appContext, "android.permission.WRITE_EXTERNAL_STORAGE");
	}

	@Override
	protected final String read() {
		List<String> lines = FileUtils.readLines(new File(path()));
		return lines.isEmpty() ? null : lines.get(0);
	}

	private static String path() {
		return Environment.getExternalStorageDirectory() + "/.mid/mid_info";
	}
}
