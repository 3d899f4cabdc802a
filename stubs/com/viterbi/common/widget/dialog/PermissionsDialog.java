package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the maker's base library: the consent dialog. */
public class PermissionsDialog extends Dialog {

    public PermissionsDialog(Context context, d listener) {
        super(context);
        setCancelable(false);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请阅读并同意《隐私政策》和《用户协议》后开始使用。");
        box.addView(text);
        String[] labels = {"隐私政策", "用户协议", "不同意", "同意"};
        Runnable[] actions = {listener::a, listener::b, listener::c, listener::d};
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(context);
            button.setText(labels[i]);
            Runnable action = actions[i];
            boolean closes = i >= 2;
            button.setOnClickListener(v -> {
                if (closes) {
                    dismiss();
                }
                action.run();
            });
            box.addView(button);
        }
        setContentView(box);
    }

    public interface d {
        void a();

        void b();

        void c();

        void d();
    }
}
