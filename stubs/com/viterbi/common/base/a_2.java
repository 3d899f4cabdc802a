package com.viterbi.common.base;

import com.google.gson.Gson;

/** Stand-in for the maker's base library: a presenter holding its view and a Gson. */
public class a_2<V> {
    protected V d_3;
    protected Gson b = new Gson();

    public a_2(V view) {
        this.d_3 = view;
    }
}
