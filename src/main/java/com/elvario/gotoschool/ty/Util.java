/*
 * Static helpers for bitmaps, file ranges, stream draining and HTTP downloads. Each helper logs a
 * failure under TAG and returns null rather than throwing. shareToWX uses bmpToByteArray to turn
 * the app icon into thumbnail bytes.
 */
package com.elvario.gotoschool.ty;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class Util {
	private static final String TAG = "SDK_Sample.Util";
	/**
	 * 2,764,800 pixels, the most that extractThumbNail lets a decode produce.
	 */
	private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

	/**
	 * Decodes the picture within MAX_DECODE_PICTURE_SIZE pixels and scales it to height x width;
	 * with crop it keeps the picture's shape and cuts the centre out. Null when it can't be decoded.
	 */
	public static Bitmap extractThumbNail(final String path, final int height, final int width,
			final boolean crop) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// This first pass fills only outWidth and outHeight, without allocating pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inJustDecodeBounds = false;
		options.inSampleSize = 1;
		// Doubles the sample size until the decoded pixel count fits. For example, 4000x3000 is
		// 12,000,000 pixels; a size of 2 gives 3,000,000, still over the limit, and 4 gives
		// 750,000. The long cast keeps large products from overflowing int.
		while ((long) options.outWidth * options.outHeight / options.inSampleSize / options.inSampleSize > MAX_DECODE_PICTURE_SIZE) {
			options.inSampleSize *= 2;
		}
		Bitmap bm = BitmapFactory.decodeFile(path, options);
		if (bm == null) {
			Log.e(TAG, "decode bitmap failed: " + path);
			return null;
		}
		if (!crop) {
			return Bitmap.createScaledBitmap(bm, width, height, true);
		}
		// The larger ratio makes both sides cover the target. For example, 800x600 into 200x200
		// gives scale 0.333 and a size of 267x200, cropped from x = (267-200)/2 = 33. Math.max
		// keeps rounding from dropping below the target.
		float scale = Math.max((float) width / bm.getWidth(), (float) height / bm.getHeight());
		Bitmap scaled = Bitmap.createScaledBitmap(bm, Math.max(width, Math.round(bm.getWidth() * scale)),
				Math.max(height, Math.round(bm.getHeight() * scale)), true);
		return Bitmap.createBitmap(scaled, (scaled.getWidth() - width) / 2, (scaled.getHeight() - height) / 2, width, height);
	}

	/**
	 * len bytes from offset, or the rest of the file for len -1; null when they aren't there.
	 */
	public static byte[] readFromFile(String fileName, int offset, int len) {
		File file = new File(fileName);
		if (len == -1) {
			// For example, a 100-byte file read from offset 40 gives len 60.
			len = (int) (file.length() - offset);
		}
		if (!file.exists() || offset < 0 || len <= 0 || offset + len > file.length()) {
			Log.e(TAG, "readFromFile invalid: " + fileName + " offset=" + offset + " len=" + len);
			return null;
		}
		try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
			byte[] b = new byte[len];
			in.seek(offset);
			// A short read makes readFully throw EOFException, which the IOException catch turns
			// into null.
			in.readFully(b);
			return b;
		} catch (IOException e) {
			Log.e(TAG, "readFromFile failed", e);
			return null;
		}
	}

	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value of 100 has no effect here.
		bmp.compress(CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}

	/**
	 * Reads in 4 KB chunks until read returns -1. The stream is left open for the caller to close.
	 */
	public static byte[] inputStreamToByte(InputStream is) {
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = is.read(buffer)) != -1) {
				output.write(buffer, 0, n);
			}
			return output.toByteArray();
		} catch (IOException e) {
			Log.e(TAG, "inputStreamToByte failed", e);
			return null;
		}
	}

	/**
	 * The body of an HTTP GET of url, or null when it fails.
	 */
	public static byte[] getHtmlByteArray(final String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Any status other than 200 returns null without reading the body.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			try (InputStream in = conn.getInputStream()) {
				return inputStreamToByte(in);
			}
		} catch (IOException e) {
			Log.e(TAG, "getHtmlByteArray failed", e);
			return null;
		}
	}
}
