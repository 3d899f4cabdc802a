package com.vbalbum.basealbum.ui.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.vbalbum.basealbum.ui.encrypt.EncryptFileActivity;
import com.viterbi.common.f.f;
import com.viterbi.common.f.h;

/**
 * Stand-in for the album library: with extra "type" 1 the six digits typed become the password
 * ("file_password"); with none, the stored password opens the encrypted files.
 */
public class InputPwdActivity extends Activity {

    protected boolean setsPassword() {
        return getIntent().getIntExtra("type", 0) == 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText field = new EditText(this) {
            @Override
            protected void onTextChanged(CharSequence text, int start, int before, int after) {
                if (text.length() == 6) {
                    onSixDigits(this, text.toString());
                }
            }
        };
        field.setHint(setsPassword() ? "请设置六位数字密码" : "请输入密码");
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setContentView(field);
    }

    private void onSixDigits(EditText field, String digits) {
        if (setsPassword()) {
            SPUtils.getInstance().put("file_password", digits);
            finish();
        } else if (digits.equals(f.b(this, "file_password"))) {
            startActivity(new Intent(this, EncryptFileActivity.class));
            finish();
        } else {
            h.b("密码错误，请重新输入");
            field.setText("");
        }
    }
}
