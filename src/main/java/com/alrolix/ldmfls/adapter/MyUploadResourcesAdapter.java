/*
 * Sizes each upload tile from the screen width before loading its rounded thumbnail, so three
 * tiles fill a row in a 2:3 shape.
 */
package com.alrolix.ldmfls.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.screen.core.util.ScreenUtils;
import app.main.core.util.ToastUtils;

import java.util.List;

/**
 * Three-column grid of the user's uploads that MyUploadResourcesFragment shows.
 * mode 0 shows the play icon and loads getVisitUrl; any other mode hides the icon and loads
 * getImgUrl.
 */
public class MyUploadResourcesAdapter extends BaseQuickAdapter {
    public int mode = 0;

    public MyUploadResourcesAdapter(List<MediaDetailsInfo> mData, int mode) {
        super(R.layout.ld_listitem_homelist, mData);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MediaDetailsInfo bean = (MediaDetailsInfo) item;
        // The cast requires rl_item to sit in a LinearLayout, and mContext must be an Activity for
        // the width lookup below.
        RelativeLayout itemLayout = holder.getView(R.id.rl_item);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
        // Screen width less 48dp, split in three, and height is 1.5 times the width. Example:
        // 1080px at density 3 gives (1080 - 144) / 3 = 312px wide and 312 * 3 / 2 = 468px tall.
        int width = (ScreenUtils.getScreenWidth((Activity) mContext) - ScreenUtils.dp2px(mContext, 48)) / 3;
        layoutParams.width = width;
        layoutParams.height = width * 3 / 2;

        itemLayout.setLayoutParams(layoutParams);
        System.out.println("重新绘制宽高：" + layoutParams.width + "\t" + layoutParams.height);
        holder.setVisible(R.id.img_play, mode == 0);//静态不显示播放图标
        ToastUtils.loadRoundImage(mContext, 5, mode == 0 ? bean.getVisitUrl() : bean.getImgUrl(), (ImageView) holder.getView(R.id.img_one));
    }


}
