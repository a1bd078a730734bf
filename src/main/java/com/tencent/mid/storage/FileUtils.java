package com.tencent.mid.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class FileUtils {
	/**
	 * Read lines from file.
	 */
	static List<String> readLines(File f) {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new FileReader(f))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				lines.add(line);
			}
		} catch (IOException e) {
			// no file yet: no lines
		}
		return lines;
	}

	/**
	 * Creates a file comprise of the pathname.
	 */
	static File createFile(String path) {
		File f = new File(path);
		f.getParentFile().mkdirs();
		try {
			f.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return f;
	}
}
