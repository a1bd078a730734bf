/*
 * Static device and app information helpers; apart from a permission check, every method is
 * native. A single Random is created when the class loads and is shared.
 */
package com.testin.agent.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Random;

public class SystemInfo {

    private static final Random random = new Random();

    public static native boolean a(Application app);

    /**
     * Asks the PackageManager whether this app's own package holds the permission; any result
     * other than PERMISSION_GRANTED, including one for an unknown permission name, returns false.
     */
    public static boolean hasPermission(Context ctx, String permission) {
        PackageManager pm = ctx.getPackageManager();
        int result = pm.checkPermission(permission, ctx.getPackageName());
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static native String a();

    public static native String b();

    public static native String c();

    public static native String d();

    public static native String a(Context ctx);

    public static native String b(Context ctx);

    public static native String c(Context ctx);

    public static native String e();

    public static native String f();

    public static native String d(Context ctx);

    public static native String e(Context ctx);

    public static native String f(Context ctx);

    public static native String a(Throwable tr);

    public static native String a(String s);

    public static native String b(String s);

    public static native void a(Context ctx, String data, String page, String action, String extra);

    public static native void a(Long time);

    public static native void g();

    public static native boolean h();

}
