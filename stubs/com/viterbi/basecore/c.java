package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for the maker's ad service, which is not rebuilt: it shows no ad and goes straight on. */
public class c {
    private static final c INSTANCE = new c();

    public static c d() {
        return INSTANCE;
    }

    public boolean u() {
        return false;
    }

    public void e(Activity activity, String channel, i callback) {
        callback.a();
    }

    public void s(Activity activity, ViewGroup container, h callback) {
        callback.a();
    }

    public void o(Activity activity) {
    }

    public interface h {
        void a();
    }

    public interface i {
        void a();
    }
}
