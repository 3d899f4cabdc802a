package com.viterbi.common.base;

/** Stand-in for the maker's base library: the view type that presenters talk to. */
public interface c {

    void showLoadingDialog();

    void hideLoading();
}
