/*
 * Holds the single RecyclerView of the shared list layout, which both the wallpaper grid and the
 * records list inflate.
 */
package com.privenex.newimageedit25.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bzpt.qx.R;

public class FragmentListBinding {
    public final RecyclerView rv;

    public FragmentListBinding(View root) {
        rv = root.findViewById(R.id.rv);
    }
}
