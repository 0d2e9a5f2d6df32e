/*
 * Binds VipPackageInfo cards showing the package description, today's price and a struck-through
 * original price. Each card is sized to a third of the screen width minus 45 dp, with height at
 * 6/5 of the width. A package whose memRight is neither 0 nor 1 shows the tag text, and its price
 * field is replaced by the original price. The constructor passes layout id 0 and no data list.
 */
package com.alrolix.ldmfls.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.VipPackageInfo;

import app.screen.core.util.ScreenUtils;

public class VipPackageAdapter extends BaseQuickAdapter {

    /**
     * Being protected, the constructor can only be called from subclasses or from this package.
     */
    protected VipPackageAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        VipPackageInfo bean = (VipPackageInfo) item;
        holder.setText(2131299085, bean.getMemDesc());
        holder.setText(R.id.tv_price, bean.getTodayPrice() + "");
        holder.setText(R.id.tv_original, "原价￥"+bean.getOriginalPrice());
        ((TextView)holder.getView(R.id.tv_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //设置控件宽高
        RelativeLayout itemLayout=holder.getView(com.alrolix.ldmfls.R.id.rel_lay);
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams)itemLayout.getLayoutParams();
        // Example: a 1080 px screen at density 3 gives 45 dp = 135 px, so width = (1080 - 135) / 3
        // = 315 and height = 315 * 6 / 5 = 378.
        layoutParams.width=(ScreenUtils.getScreenWidth((Activity) mContext)-ScreenUtils.dp2px(mContext,45))/3;
        layoutParams.height=layoutParams.width*6/5;
        itemLayout.setLayoutParams(layoutParams);

        //设置标题
        holder.setVisible(com.alrolix.ldmfls.R.id.img_tag, bean.getMemRight() != 0 && bean.getMemRight() != 1);
        if(bean.getMemRight() != 0 && bean.getMemRight() != 1){
            holder.setText(com.alrolix.ldmfls.R.id.img_tag, "终生会员");
            holder.setText(R.id.tv_price, bean.getOriginalPrice()+"");
        }

        holder.getView(2131299145);
        // The position modulo 3 gives the card's column within a row of three; position 4 gives 1.
        int selectPos=holder.getLayoutPosition()%3;
        throw null;
    }
}
