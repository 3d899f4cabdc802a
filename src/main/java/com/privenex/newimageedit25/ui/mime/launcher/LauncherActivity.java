/*
 * Launch screen that decides when to move on to MainActivity. onCreate binds the layout, creates
 * the presenter and runs the permission check. When f.a(this) is true, presenter.checkToMain runs
 * at once; otherwise a PermissionsDialog is shown, and its d() callback also leads to checkToMain.
 * toMain then chains the e and s callbacks from com.viterbi.basecore.c.d(), and only the last one
 * opens MainActivity and finishes this activity.
 */
package com.privenex.newimageedit25.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.bzpt.qx.R;
import com.privenex.newimageedit25.common.App;
import com.privenex.newimageedit25.databinding.ActivityLauncherBinding;
import com.privenex.newimageedit25.ui.mime.main.MainActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.f.f;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so it never reaches views under the masker;
                // the result comes from c.d().u().
                return com.viterbi.basecore.c.d().u();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {

    }


    private void permissionsCheck() {
        if (!f.a(this)) {
            // 请求权限
            showPermissionsDialog();
        } else {
            presenter.checkToMain();
        }
    }

    /**
     * The dialog is built first but shown only while the activity is not finishing, since a dialog
     * cannot be attached to a window that is going away.
     */
    private void showPermissionsDialog() {
        // a() and b() open the privacy and agreement pages with the channel and texts as extras;
        // d() is the branch that continues to checkToMain.
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.d() {
            @Override
            public void a() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "暴走P图大师");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyText);

                startActivity(intent);
            }

            @Override
            public void b() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.a_2.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "暴走P图大师");
                intent.putExtra("app_terms", App.termsText);
                startActivity(intent);
            }

            @Override
            public void c() {
                VTBApplication.b().a();
            }

            @Override
            public void d() {
                VTBApplication.b().e();
                // Continues the launch the same way permissionsCheck does when f.a(this) is true.
                presenter.checkToMain();
                f.e(LauncherActivity.this, true);
            }

        });

        // 页面未结束时才显示
        if (!mContext.isFinishing())
            dialog.show();
    }

    /**
     * Entry point of LauncherView; start runs only when the e callback's a() fires.
     */
    @Override
    public void toMain() {
        com.viterbi.basecore.c.d().e(this, App.channel, new com.viterbi.basecore.c.i() {
            @Override
            public void a() {
                start();
            }
        });
    }

    private void start() {
        com.viterbi.basecore.c.d().s(this, binding.container, new com.viterbi.basecore.c.h() {
            @Override
            public void a() {
                startActivity(new Intent(mContext, MainActivity.class));
                // Finishing removes the launch screen from the back stack, so Back from
                // MainActivity does not return here.
                finish();
            }
        });
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
