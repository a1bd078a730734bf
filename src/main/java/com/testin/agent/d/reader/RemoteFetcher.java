/*
 * Performs an HTTP GET and returns the status code, the body decoded as a string, and the file the
 * body was written to, if any. fetch opens the connection, picks the success or error stream by
 * status, drains it through readBytes, writes the bytes to disk when a path is given, then
 * disconnects.
 */
package com.testin.agent.d.reader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemoteFetcher extends BaseFetcher {

    private static String readString(InputStream stream) {
        return new String(readBytes(stream));
    }

    /**
     * Reads the stream to its end, or as far as it can be read.
     */
    private static byte[] readBytes(InputStream stream) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out.toByteArray();
    }

    /**
     * GETs the URL and saves the body to savePath when one is given; null when the URL can't be
     * read.
     */
    public FetchResult fetch(String urlStr, String savePath, boolean requireAuth) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();
            int code = conn.getResponseCode();
            // Status 400 and above reads the error stream, which can be null when the server sent
            // no body; a 404 with no body gives code 404 and an empty string.
            InputStream in = code < HttpURLConnection.HTTP_BAD_REQUEST ? conn.getInputStream() : conn.getErrorStream();
            byte[] body = in == null ? new byte[0] : readBytes(in);
            File file = null;
            // Without savePath the result holds a null file; with one, any existing file at that
            // path is overwritten.
            if (savePath != null) {
                file = new File(savePath);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(body);
                }
            }
            conn.disconnect();
            return new FetchResult(code, new String(body), file);
        } catch (IOException e) {
            // A failed file write also lands here, so the caller gets null even when the request
            // itself succeeded.
            return null;
        }
    }

}
