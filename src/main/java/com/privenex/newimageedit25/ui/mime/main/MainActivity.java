/*
 * Main screen with four tab fragments in a ViewPager2 whose swiping is disabled, so the four radio
 * buttons are the only way to change page. Checking a button moves the pager, and a page change
 * checks the matching button with its listener detached, so the two never trigger each other.
 * After the first layout pass the presenter's initData runs, and its onInitDataComplete callback
 * asks the first and third fragments to load data.
 */
package com.privenex.newimageedit25.ui.mime.main;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bzpt.qx.R;
import com.privenex.newimageedit25.databinding.ActivityMainBinding;
import com.privenex.newimageedit25.ui.mime.main.fra.MyMainFragment;
import com.privenex.newimageedit25.ui.mime.main.fra.OneMainFragment;
import com.privenex.newimageedit25.ui.mime.main.fra.ThreeMainFragment;
import com.privenex.newimageedit25.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.f.h;
import com.viterbi.common.f.o;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Kept in the same order as mFragmentList, because onPageSelected indexes this list by page
     * position.
     */
    List<View> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);


        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        // With swiping off, pages change only through setCurrentItem from the radio listener.
        binding.mainPage.setUserInputEnabled(false);
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(new MainPager2Adapter(mContext, mFragmentList));
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                View view = radiobuttons.get(position);
                if (view instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) view;
                    // Detaching first stops setChecked from firing onCheckedChangeListener, which
                    // would call setCurrentItem again for the page just selected.
                    radioButton.setOnCheckedChangeListener(null);
                    radioButton.setChecked(true);
                    radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
                }
            }

        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        // Created before the layout listener below can fire, because that listener calls
        // presenter.initData.
        createPresenter(new MainPresenterImpl(this));
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so initData runs only once, on the first layout pass.
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                presenter.initData(mContext);
            }
        });

        com.viterbi.basecore.c.d().o(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }

    @Override
    public void onInitDataComplete() {
        // Only the first and third fragments load data; this runs after MainPresenterImpl has
        // checked the flag or seeded the database.
        oneFra.getData();
        threeFra.getData();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void skip() {
        // Passes the CAMERA and RECORD_AUDIO permission names and a prompt to o.i; its callback
        // calls h.b only when it receives false.
        o.i(mContext, true, true, "", "当前功能需要使用相机和录音权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, com.privenex.newimageedit25.c.AppInfo.getAppName(mContext), new o.f() {
                    @Override
                    public void a(boolean b) {
                      if (!b) {
                        h.b("请授予权限");
                      }
                    }

                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Reacts only when a button becomes checked, so the unchecked event from the previously
     * selected button is ignored; each id maps to page 0 to 3, for example rb_three to page 2.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

}
