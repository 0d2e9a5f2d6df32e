/*
 * Shows local videos as a three-column grid of cover images in item_home_list rows. Each bind
 * sizes rl_item to a third of the screen width minus two 8dp gaps, at a 2:3 width-to-height ratio.
 * It then loads the cover from getImgUrl with corner radius 5.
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

import app.main.core.util.ToastUtils;
import app.screen.core.util.ScreenUtils;

import java.util.List;

public class LocalVideoListAdapter extends BaseQuickAdapter {
    public LocalVideoListAdapter(List<MediaDetailsInfo> list) {
        super(R.layout.item_home_list,list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object s) {

        MediaDetailsInfo item= (MediaDetailsInfo) s;


        RelativeLayout relativeLayout = holder.getView(R.id.rl_item);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // On a 1080px screen at 3x density this gives (1080 - 48) / 3 = 344px wide and 516px tall.
        // Integer division drops any remainder.
        params.width = (ScreenUtils.getScreenWidth((Activity) mContext) - ScreenUtils.dp2px(mContext,8)*2) / 3;
        params.height = params.width*3/2;
        relativeLayout.setLayoutParams(params);

        System.out.println(new StringBuilder("重新绘制宽高：").append(params.width).append("\t").append(params.height));

        ToastUtils.loadRoundImage(mContext, 5, item.getImgUrl(), (ImageView) holder.getView(R.id.iv));
    }
}
