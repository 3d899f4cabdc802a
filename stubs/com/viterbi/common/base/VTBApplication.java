package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/** Stand-in for the maker's base library: the application. */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    public static VTBApplication b() {
        return instance;
    }

    /** Refused: the app closes. */
    public void a() {
        ActivityUtils.finishAllActivities();
    }

    /** Agreed: nothing here waits on it. */
    public void e() {
    }
}
