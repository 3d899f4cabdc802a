package com.vbalbum.basealbum.ui.pwd;

/** Stand-in for the album library: the user sets a new password in place of the forgotten one. */
public class FindPwdActivity extends InputPwdActivity {

    @Override
    protected boolean setsPassword() {
        return true;
    }
}
