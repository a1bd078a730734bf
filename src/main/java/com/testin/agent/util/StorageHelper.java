package com.testin.agent.util;

import android.content.Context;

import com.testin.agent.record.RecordWriter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class StorageHelper {

    public static native boolean a(Context ctx);

    public static native boolean a(Context ctx, File file);

    public static native boolean b(Context ctx);

    /**
     * This only checks that openRecords(ctx) returns without IOException and closes the stream it
     * returns unread. Other exception types propagate.
     */
    public static boolean isStreamAvailable(Context ctx) {
        try {
            openRecords(ctx).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens the records that RecordWriter stored; FileNotFoundException when there are none.
     */
    public static InputStream openRecords(Context ctx) throws IOException {
        return ctx.openFileInput(RecordWriter.FILE_NAME);
    }

}
