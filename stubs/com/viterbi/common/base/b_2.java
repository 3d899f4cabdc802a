package com.viterbi.common.base;

/** Stand-in for the maker's base library, which is not served anywhere: the presenter type. */
public interface b_2 {
}
