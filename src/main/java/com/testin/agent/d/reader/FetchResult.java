/*
 * Immutable result holder: all three fields are final and are assigned only by the constructor.
 */
package com.testin.agent.d.reader;

import java.io.File;

/**
 * What RemoteFetcher.fetch returns: the HTTP response code, the body, and the file it was saved to
 * (null when no path was given).
 */
public class FetchResult {

    public final int code;
    public final String body;
    public final File file;

    public FetchResult(int code, String body, File file) {
        this.code = code;
        this.body = body;
        this.file = file;
    }

}
