/*
 * Launcher presenter whose checkToMain always passes straight on to d_3.toMain, with no condition
 * of its own.
 */
package com.privenex.newimageedit25.ui.mime.launcher;

import com.viterbi.common.base.a_2;

public class LauncherPresenterImpl extends a_2<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void checkToMain() {
        d_3.toMain();
    }
}
