/*
 * Fourth tab: lists every edit record in a vertical list and deletes a record when its row button
 * is clicked. The list is read from the database again on every resume and after each delete. Each
 * reload builds a new adapter, so the rows shown match the table at that moment.
 */
package com.privenex.newimageedit25.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bzpt.qx.R;
import com.privenex.newimageedit25.dao.DatabaseManager;
import com.privenex.newimageedit25.dao.ImageEditRecordDao;
import com.privenex.newimageedit25.databinding.FragmentListBinding;
import com.privenex.newimageedit25.ui.adapter.ImageEditRecordAdapter;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.b_2;

public class MyMainFragment extends BaseFragment<FragmentListBinding, b_2> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up records that changed while another screen was in front.
        showRecords();
    }

    private void showRecords() {
        ImageEditRecordDao dao = DatabaseManager.getInstance(mContext).getImageEditRecordDao();
        ImageEditRecordAdapter adapter = new ImageEditRecordAdapter(mContext, dao.getAll(), R.layout.item_edit_record);
        // Deletes by primary key, then rebuilds the whole adapter instead of removing one item, so
        // row positions handed to this listener are never stale.
        adapter.setButtonClickListener((view, position, record) -> {
            dao.delete(record);
            showRecords();
        });
        binding.rv.setAdapter(adapter);
    }
}
