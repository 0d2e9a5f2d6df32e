/*
 * Shows MediaDetailsInfo items in item_home_list rows. Binding only resizes each row's rl_item
 * container, so three cells fit across the screen at a 2:3 width-to-height ratio.
 */
package com.alrolix.ldmfls.adapter;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.screen.core.util.ScreenUtils;

import java.util.List;

public class HomeListAdapter extends BaseQuickAdapter {
    public HomeListAdapter(List<MediaDetailsInfo> list) {
        super(R.layout.item_home_list,list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object s) {

        MediaDetailsInfo item= (MediaDetailsInfo) s;
        adjustItemSize(holder);
    }


    public void adjustItemSize(BaseViewHolder holder) {
        RelativeLayout relativeLayout = holder.getView(R.id.rl_item);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
        // Width is the screen width minus four 10dp gaps, split three ways. On a 1080px screen at
        // 3x density that is (1080 - 120) / 3 = 320px wide and 480px tall. The casts need mContext
        // to be an Activity and rl_item's params to be LinearLayout params.
        params.width = (ScreenUtils.getScreenWidth((Activity) mContext) - ScreenUtils.dp2px(mContext,10)*4) / 3;
        params.height = params.width*3/2;
        relativeLayout.setLayoutParams(params);


        System.out.println(new StringBuilder("重新绘制宽高：").append(params.width).append("\t").append(params.height));

    }
}
