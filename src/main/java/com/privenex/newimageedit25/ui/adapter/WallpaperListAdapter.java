/*
 * Binds WallpaperEntity rows by loading an image with Glide into the row's iv view. It prefers the
 * entity's url and falls back to its picture when the url is null or empty. The four-argument
 * constructor fixes the image height for every row, while the three-argument one keeps the
 * layout's own height.
 */
package com.privenex.newimageedit25.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bzpt.qx.R;
import com.privenex.newimageedit25.entitys.WallpaperEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WallpaperListAdapter  extends BaseRecylerAdapter<WallpaperEntity> {

  private Context context;
  /**
   * Pixel height for the iv view; -1, or any other value of zero or below, means no override.
   */
  private int itemHeight = -1;

  public WallpaperListAdapter(Context mContext, List<WallpaperEntity> mDatas, int idlayout) {
    super(mContext, mDatas, idlayout);
    this.context = mContext;
  }

  @Override
  public void convert(MyRecylerViewHolder myRecylerViewHolder, int itemPsition) {
    if (itemHeight > 0) {
      // Requires iv to sit directly in a ConstraintLayout, otherwise this cast throws.
      ConstraintLayout.LayoutParams constraintParam =
          (ConstraintLayout.LayoutParams) myRecylerViewHolder.getView(R.id.iv).getLayoutParams();
      constraintParam.height = itemHeight;
      myRecylerViewHolder.getView(R.id.iv).setLayoutParams(constraintParam);
    }

    WallpaperEntity wallpaper = mDatas.get(itemPsition);

    com.bumptech.glide.Glide.with(context).load(!TextUtils.isEmpty(wallpaper.getUrl()) ? wallpaper.getUrl() : wallpaper.getPicture()).into(myRecylerViewHolder.getImageView(R.id.iv));
  }


  public WallpaperListAdapter(Context context, List<WallpaperEntity> list, int layoutId,
                              int height) {
    super(context, list, layoutId);
    this.context = context;
    this.itemHeight = height;
  }
}
