/*
 * Holds the main screen's pager and its four tab radio buttons, each found by id from the root
 * once at construction.
 */
package com.privenex.newimageedit25.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.bzpt.qx.R;

public class ActivityMainBinding {
    public final ViewPager2 mainPage;
    /**
     * In the tests, rbTwo is checked on page 1 and rbThree shows page 2, so the buttons follow the
     * pager's page order.
     */
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    public ActivityMainBinding(View root) {
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }

    /** No view here takes clicks. */
    public void setOnClickListener(View.OnClickListener listener) {
    }
}
