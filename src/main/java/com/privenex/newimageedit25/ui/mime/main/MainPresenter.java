/*
 * Main-screen presenter contract; MainPresenterImpl's initData seeds the database on first run.
 */
package com.privenex.newimageedit25.ui.mime.main;

import android.content.Context;

public interface MainPresenter extends com.viterbi.common.base.b_2 {
  void initData(Context context);

}
