/*
 * Holds the private album page's set-password and find-password links, the password input group
 * and its field, all found by id once at construction.
 */
package com.privenex.newimageedit25.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bzpt.qx.R;

public class FragmentPrivateAlbumBinding {
    public final TextView tvSetPwd;
    public final View clPwdInput;
    public final EditText etPwd;
    public final TextView tvFindPwd;

    public FragmentPrivateAlbumBinding(View root) {
        tvSetPwd = root.findViewById(R.id.tv_set_pwd);
        clPwdInput = root.findViewById(R.id.cl_pwd_input);
        etPwd = root.findViewById(R.id.et_pwd);
        tvFindPwd = root.findViewById(R.id.tv_find_pwd);
    }

    /**
     * Only the two links get the listener; the input group and field are left out, so their clicks
     * never reach it.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        tvSetPwd.setOnClickListener(listener);
        tvFindPwd.setOnClickListener(listener);
    }
}
