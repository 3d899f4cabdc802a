package com.privenex.newimageedit25.ui.mime.launcher;

/**
 * Created as LauncherPresenterImpl in LauncherActivity.onCreate. checkToMain runs after the
 * permission check or the dialog's d().
 */
public interface LauncherPresenter extends com.viterbi.common.base.b_2 {

    void checkToMain();

}
