package com.viterbi.common.f;

import android.content.Context;

import com.blankj.utilcode.util.ResourceUtils;

/** Stand-in for the maker's base library: reads an asset's text, through utilcodex. */
public class j {

    public static String b(String name, Context context) {
        return ResourceUtils.readAssets2String(name);
    }
}
