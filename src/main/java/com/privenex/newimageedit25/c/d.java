package com.privenex.newimageedit25.c;

import android.content.Context;

public class d {

    public static String b(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
