package com.testin.agent.d.reader;

import java.io.InputStream;

public class RemoteFetcher extends BaseFetcher {

    /**
     * Decodes the bytes with the platform default charset rather than a fixed one.
     */
    private static String readString(InputStream stream) {
        return new String(b(stream));
    }

    private static native byte[] b(InputStream stream);

    public native FetchResult a(String urlStr, String savePath, boolean requireAuth);

}
