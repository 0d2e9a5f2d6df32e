package com.alrolix.ldmfls.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.screen.core.util.ScreenUtils;
import app.main.core.util.ToastUtils;

import java.util.List;

/**
 * Two-column grid of the collected (or history) media that MyCollectWallpaperFragment shows; mode 0
 * loads getVisitUrl and any other mode getImgUrl.
 */
public class MyCollectWallpaperAdapter extends BaseQuickAdapter {
    public int mode = 0;

    public MyCollectWallpaperAdapter(List<MediaDetailsInfo> data, int mode) {
        super(R.layout.ld_listitem_homelist1, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MediaDetailsInfo bean = (MediaDetailsInfo) item;
        LinearLayout itemLayout = holder.getView(R.id.rl_item);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemLayout.getLayoutParams();
        // Two columns with 45dp of spacing; the height keeps a 165:252 ratio, so a width of 330px
        // gives a height of 504px.
        int width = (MyApplication.appContext().getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(MyApplication.appContext(), 45)) / 2;//单列宽度
        int height = width * 252 / 165;//占位高度
        // The row fills its column, so the computed width is used only to derive the height.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        itemLayout.setLayoutParams(layoutParams);

        System.out.println("重新绘制宽高：" + layoutParams.width + "\t" + layoutParams.height);
        ToastUtils.loadImage(mContext, mode == 0 ? bean.getVisitUrl() : bean.getImgUrl(), (ImageView) holder.getView(R.id.img_one));
    }


}
