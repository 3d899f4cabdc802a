package com.viterbi.common.base;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.ParameterizedType;

/** Stand-in for the maker's base library: an activity with its binding and presenter. */
public abstract class BaseActivity<B, P extends b_2> extends FragmentActivity {
    protected FragmentActivity mContext = this;
    protected B binding;
    protected P presenter;
    private Dialog loadingDialog;

    @SuppressWarnings("unchecked")
    static <B> B bind(Class<?> type, View root) {
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        Class<?> bindingType = (Class<?>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (B) bindingType.getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected void setDataBindingLayout(int layoutId) {
        View root = getLayoutInflater().inflate(layoutId, null);
        binding = bind(getClass(), root);
        setContentView(root);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void networkstateChange(boolean isConnect) {
    }
}
