/*
 * Main-screen view contract; onInitDataComplete fires once local data is ready.
 */
package com.privenex.newimageedit25.ui.mime.main;

public interface MainView extends com.viterbi.common.base.c {
  void onInitDataComplete();

}
