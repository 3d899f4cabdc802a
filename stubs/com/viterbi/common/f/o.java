package com.viterbi.common.f;

import android.app.AlertDialog;
import android.content.Context;

import com.blankj.utilcode.util.PermissionUtils;

/** Stand-in for the maker's base library: explains, asks for permissions, reports. */
public class o {

    public static void i(Context context, boolean a, boolean b, String title, String message, boolean c,
                         String appName, f callback, String... permissions) {
        new AlertDialog.Builder(context).setTitle(appName).setMessage(message)
                .setNegativeButton("取消", (dialog, which) -> callback.a(false))
                .setPositiveButton("确定", (dialog, which) -> PermissionUtils.permission(permissions)
                        .callback((all, granted, deniedForever, denied) -> callback.a(all)).request())
                .show();
    }

    public interface f {
        void a(boolean granted);
    }
}
