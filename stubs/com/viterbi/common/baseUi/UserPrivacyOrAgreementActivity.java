package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the maker's base library: the privacy policy or user agreement page. */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum a_2 { privacy, agreement }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = a_2.privacy.name().equals(getIntent().getStringExtra("type"));
        TextView page = new TextView(this);
        page.setPadding(48, 48, 48, 48);
        page.setText((privacy ? "隐私政策" : "用户协议") + "\n\n" + getIntent().getStringExtra("replayCompanyName")
                + " · " + getIntent().getStringExtra("replayAppName") + "\n\n"
                + getIntent().getStringExtra(privacy ? "app_privacy" : "app_terms"));
        setContentView(page);
    }
}
