/*
 * Third tab: one radio button per wallpaper kind above a three-column grid. initView builds the
 * buttons and checks the first. bindEvent then reloads the grid with the checked kind's rows
 * whenever the checked button changes, and getData can also be called directly.
 */
package com.privenex.newimageedit25.ui.mime.main.fra;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bzpt.qx.R;
import com.privenex.newimageedit25.dao.DatabaseManager;
import com.privenex.newimageedit25.databinding.FragmentThreeMainBinding;
import com.privenex.newimageedit25.ui.adapter.WallpaperListAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;

public class ThreeMainFragment extends BaseFragment<FragmentThreeMainBinding, b_2> {
    /** As MainPresenterImpl imports them. */
    private static final String[] KINDS = {"斗图", "最新", "开心", "夸张", "热门", "形象"};

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_three_main;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The buttons get no ids of their own, so the RadioGroup assigns generated ids as they are
        // added; getCheckedRadioButtonId later returns one of these.
        for (String kind : KINDS) {
            RadioButton button = new RadioButton(mContext);
            button.setText(kind);
            binding.rgKind.addView(button);
        }
        ((RadioButton) binding.rgKind.getChildAt(0)).setChecked(true);
    }

    @Override
    public void bindEvent() {
        // The listener is set after initView has already checked the first button, so that first
        // check loads nothing; the grid fills only when getData is called or the kind changes.
        binding.rgKind.setOnCheckedChangeListener((group, checkedId) -> getData());
    }

    @Override
    public void onClickCallback(View v) {
    }

    public void getData() {
        // Needs a checked button; the query uses its label, so the text must equal the stored kind
        // exactly.
        RadioButton checked = binding.rgKind.findViewById(binding.rgKind.getCheckedRadioButtonId());
        // The adapter is given dp2px(100); at xhdpi one dp is two pixels, so the test sees 200 px
        // cell images.
        binding.rv.setAdapter(new WallpaperListAdapter(mContext, DatabaseManager.getInstance(mContext)
                .getWallpaperEntityDao().getByKind(checked.getText().toString()), R.layout.item_wallpaper,
                SizeUtils.dp2px(100)));
    }
}
