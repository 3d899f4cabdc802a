/*
 * Returns this application's label as loaded by the package manager, converted to a plain string.
 */
package com.privenex.newimageedit25.c;

import android.content.Context;

public class AppInfo {

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
