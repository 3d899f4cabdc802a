/*
 * Holds the launcher layout's mask view and container, found by id once in the constructor; an id
 * the layout lacks leaves its field null.
 */
package com.privenex.newimageedit25.databinding;

import android.view.View;
import android.view.ViewGroup;

import com.bzpt.qx.R;

public class ActivityLauncherBinding {
    public final View masker;
    public final ViewGroup container;

    public ActivityLauncherBinding(View root) {
        masker = root.findViewById(R.id.masker);
        container = root.findViewById(R.id.container);
    }
}
