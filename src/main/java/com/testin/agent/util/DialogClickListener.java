/*
 * Dialog button listener that keeps a package name and a context, given at construction, for its
 * native onClick handler.
 */
package com.testin.agent.util;

import android.content.Context;
import android.content.DialogInterface;

final class DialogClickListener implements DialogInterface.OnClickListener {

    final String packageName;
    final Context context;

    DialogClickListener(String pkg, Context ctx) {
        this.packageName = pkg;
        this.context = ctx;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

}
