/*
 * Supplies the fixed configuration server address; the other URL and context lookups are native.
 */
package com.testin.agent.util;

import android.content.Context;

public class UrlConfig {

    public static String getConfigUrl() {
        // Plain HTTP on an explicit port 80, with no path.
        return "http://apm-config.vendor.example:80";
    }

    public static native String a(String path);

    public static native boolean a(Context ctx);

    public static native String b(Context ctx);

    public static native String c(Context ctx);

}
