package com.elvario.gotoschool.ty;

import android.graphics.Bitmap;

import java.io.InputStream;

/**
 * Static helpers for bitmaps and byte arrays; no instances needed.
 */
public class Util {
	private static final String TAG = "SDK_Sample.Util";
	/**
	 * Pixel budget for decoding: 1920 * 1440 = 2,764,800 pixels.
	 */
	private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

	public static native Bitmap extractThumbNail(final String path, final int height, final int width,
			final boolean crop);

	public static native byte[] readFromFile(String fileName, int offset, int len);
	
	public static native byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle);

	public static native byte[] inputStreamToByte(InputStream is);

	public static native byte[] getHtmlByteArray(final String url);
}
