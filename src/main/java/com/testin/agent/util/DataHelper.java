/*
 * Builds AgentRecord objects from their separate fields and persists them through RecordWriter;
 * the remaining helpers are native.
 */
package com.testin.agent.util;

import android.content.Context;

import com.testin.agent.record.AgentRecord;
import com.testin.agent.record.RecordWriter;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataHelper {

    /**
     * Each argument is copied into the field of the same name on a new record; the timestamp is
     * taken as an int.
     */
    public static AgentRecord buildRecord(Context ctx, int timestamp, int dataType, String data, String id, String deviceId) {
        AgentRecord record = new AgentRecord();
        record.timestamp = timestamp;
        record.dataType = dataType;
        record.data = data;
        record.id = id;
        record.deviceId = deviceId;
        return record;
    }

    public static native String a(Context ctx);

    public static native String a(AgentRecord payload);

    public static native String a(String value);

    public static native JSONArray a();

    private static native JSONArray a(long timestamp);

    public static void saveRecord(Context ctx, AgentRecord record) {
        // A new RecordWriter is created for each call, bound to the context passed in.
        RecordWriter writer = new RecordWriter(ctx);
        writer.write(record);
    }

    public static native String b(Context ctx);

    public static native String b(AgentRecord record);

    public static native boolean b(Context ctx, AgentRecord record);

    public static native JSONObject c(Context ctx);

}
