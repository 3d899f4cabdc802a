/*
 * Holds the third tab's kind radio group and its wallpaper grid, found by id once at construction.
 */
package com.privenex.newimageedit25.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bzpt.qx.R;

public class FragmentThreeMainBinding {
    public final RadioGroup rgKind;
    public final RecyclerView rv;

    public FragmentThreeMainBinding(View root) {
        rgKind = root.findViewById(R.id.rg_kind);
        rv = root.findViewById(R.id.rv);
    }
}
