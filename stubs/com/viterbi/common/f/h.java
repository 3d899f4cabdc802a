package com.viterbi.common.f;

import com.blankj.utilcode.util.ToastUtils;

/** Stand-in for the maker's base library: toasts, through utilcodex. */
public class h {

    public static void b(String text) {
        ToastUtils.showShort(text);
    }
}
