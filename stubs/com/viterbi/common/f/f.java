package com.viterbi.common.f;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

/** Stand-in for the maker's base library: stored settings, kept through utilcodex's SPUtils. */
public class f {

    /** Whether the user has agreed. */
    public static boolean a(Context context) {
        return SPUtils.getInstance().getBoolean("agreed");
    }

    public static void e(Context context, boolean agreed) {
        SPUtils.getInstance().put("agreed", agreed);
    }

    public static String b(Context context, String key) {
        return SPUtils.getInstance().getString(key);
    }
}
