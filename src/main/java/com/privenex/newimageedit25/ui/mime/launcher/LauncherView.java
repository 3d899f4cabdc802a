/*
 * View contract that LauncherActivity implements; toMain begins leaving the launch screen.
 */
package com.privenex.newimageedit25.ui.mime.launcher;

public interface LauncherView extends com.viterbi.common.base.c {

    void toMain();


}
