/*
 * First tab: shows every wallpaper in a three-column grid. The grid stays empty until getData is
 * called from outside; that call reads all rows on the calling thread and sets a fresh adapter.
 */
package com.privenex.newimageedit25.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bzpt.qx.R;
import com.privenex.newimageedit25.dao.DatabaseManager;
import com.privenex.newimageedit25.databinding.FragmentListBinding;
import com.privenex.newimageedit25.ui.adapter.WallpaperListAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;

public class OneMainFragment extends BaseFragment<FragmentListBinding, b_2> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    /**
     * Each call replaces the adapter, so after an import the grid shows whatever the table then
     * holds: in the tests, six kinds of three rows give 18 cells.
     */
    public void getData() {
        binding.rv.setAdapter(new WallpaperListAdapter(mContext,
                DatabaseManager.getInstance(mContext).getWallpaperEntityDao().getAll(), R.layout.item_wallpaper));
    }
}
