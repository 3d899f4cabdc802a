/*
 * Binds each ImageEditRecordEntity into a list row: the image from its path, its millisecond date
 * formatted by TimeUtils, and its name, with a fixed fallback label when the name is null or
 * empty. A click on the row's delete icon goes to the listener set through setButtonClickListener,
 * along with the row's position and entity.
 */
package com.privenex.newimageedit25.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.bzpt.qx.R;
import com.privenex.newimageedit25.entitys.ImageEditRecordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageEditRecordAdapter extends BaseRecylerAdapter<ImageEditRecordEntity> {

    /**
     * Null until setButtonClickListener is called, so delete clicks made before then do nothing.
     */
    private BaseRecylerAdapter.a_2<ImageEditRecordEntity> buttonClickListener;
    private Context context;
    public ImageEditRecordAdapter(Context mContext, List<ImageEditRecordEntity> mDatas, int idlayout) {
        super(mContext, mDatas, idlayout);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder myRecylerViewHolder, int itemPsition) {

        ImageEditRecordEntity model = mDatas.get(itemPsition);
        myRecylerViewHolder.setImageByUrl(context, R.id.iv, model.getPath());
        myRecylerViewHolder.setText(R.id.tv_date, TimeUtils.millis2String(model.getDate()));
        myRecylerViewHolder.setText(R.id.tv_name, !TextUtils.isEmpty(model.getName()) ? model.getName() : "新建画布");

        // Replaced on every bind, so the handler carries the position and entity from the latest
        // bind of this holder.
        myRecylerViewHolder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.a(v, itemPsition, model);
            }
        });

    }

    public void setButtonClickListener(BaseRecylerAdapter.a_2<ImageEditRecordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
