/*
 * Serializes an AgentRecord into a one-line JSON object and appends it, newline-terminated, to
 * FILE_NAME in the app's private storage. The file is opened and closed on every call. Failures
 * are logged and swallowed, so callers never see an exception.
 */
package com.testin.agent.record;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Appends records, one JSON line each, to the agent's file in the app's files folder.
 */
public class RecordWriter {
    public static final String FILE_NAME = "testin_records";

    private final Context context;

    public RecordWriter(Context ctx) {
        this.context = ctx;
    }

    public void write(AgentRecord record) {
        // MODE_APPEND keeps earlier lines, and try-with-resources closes the stream even when put
        // or write fails.
        try (OutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_APPEND)) {
            JSONObject json = new JSONObject();
            json.put("timestamp", record.timestamp);
            json.put("dataType", record.dataType);
            // A null data, id or deviceId is left out of the line, because JSONObject.put with a
            // null value removes the key.
            json.put("data", record.data);
            json.put("id", record.id);
            json.put("deviceId", record.deviceId);
            // JSONObject escapes newlines inside string values, so the added newline is the only
            // line break per record.
            out.write((json + "\n").getBytes("UTF-8"));
        } catch (IOException | JSONException e) {
            Log.e("RecordWriter", "write failed", e);
        }
    }
}
