/*
 * Gates the private album behind a stored password. Each time the view is set up or resumed,
 * hasPwd reloads key file_password into the password field, and setView switches between the
 * set-password entry and the password input area. Typed text is checked after every change: a
 * match opens EncryptFileActivity, and a six-character mismatch clears the field. Taps on
 * set-password and find-password open InputPwdActivity and FindPwdActivity.
 */
package com.privenex.newimageedit25.ui.mime.album;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bzpt.qx.R;
import com.privenex.newimageedit25.databinding.FragmentPrivateAlbumBinding;
import com.vbalbum.basealbum.ui.encrypt.EncryptFileActivity;
import com.vbalbum.basealbum.ui.pwd.FindPwdActivity;
import com.vbalbum.basealbum.ui.pwd.InputPwdActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;
import com.viterbi.common.f.f;
import com.viterbi.common.f.h;

public class PrivateAlbumFragment extends BaseFragment<FragmentPrivateAlbumBinding, b_2> {
  /**
   * Filled as a side effect of hasPwd, so afterTextChanged compares against whatever the last
   * setView or go2FileEncrypt call loaded.
   */
  private String password;

  public static PrivateAlbumFragment newInstance() {
    return new PrivateAlbumFragment();
  }

  @Override
  public void initView() {
    // 初始化
    setView();
  }

  @Override
  public void bindEvent() {
    binding.setOnClickListener(this::onClickCallback);
    binding.etPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
          // TextUtils.equals compares the String with the Editable character by character, so no
          // toString is needed.
          if (TextUtils.equals(password, s)) {
            skipAct(EncryptFileActivity.class);
            // Clearing re-enters afterTextChanged with empty text, which the isEmpty check above
            // skips.
            binding.etPwd.setText("");
          } else {
            // For example, five wrong characters are left in place; the sixth makes the length 6,
            // so h.b is called with a fixed message and the field is cleared.
            if (s.length() == 6) {
              h.b("密码错误，请重新输入");
              binding.etPwd.setText("");
            }
          }
        }
      }
    });
    binding.etPwd.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        return false;
      }
    });
  }

  @Override
  public void onClickCallback(View v) {
    switch (v.getId()) {
      case R.id.tv_set_pwd:
      go2FileEncrypt();
        break;
      case R.id.tv_find_pwd:
        // 找回密码
        startActivity(new Intent(mContext, FindPwdActivity.class));
        break;
    }
  }

  private void setView() {
    binding.tvSetPwd.setVisibility(hasPwd() ? View.INVISIBLE : View.VISIBLE);
    binding.clPwdInput.setVisibility(hasPwd() ? View.VISIBLE : View.INVISIBLE);
  }


  /**
   * false 未设置文件密码
   */
  private boolean hasPwd() {
    password = f.b(requireContext(), "file_password");
    return !TextUtils.isEmpty(password);
  }

  private void go2FileEncrypt() {
    // Without a stored password the screen gets a type extra of 1; with one it opens with no
    // extras.
    if (!hasPwd()) {
      Intent intent = new Intent(requireContext(), InputPwdActivity.class);
      intent.putExtra("type", 1);
      startActivity(intent);
    } else {
      skipAct(InputPwdActivity.class);
    }
  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fragment_private_album;
  }

  @Override
  public void onResume() {
    super.onResume();
    setView();
  }
}
