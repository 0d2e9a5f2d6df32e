/*
 * Shows membership plans as cards laid out three across. Each card shows the plan name, today's
 * price and a struck-through original price. Both prices are divided by 100 and formatted without
 * trailing zeros. The card width is computed once in the constructor from the display width.
 * convert sets each card's height from that width and swaps the background so that only the card
 * at selectedPosition looks selected.
 */
package com.alrolix.ldmfls.adapter;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.svkj.lib_trackz.bean.MemberBean;

import app.main.core.util.ToastUtils;
import app.screen.core.util.ScreenUtils;

import java.text.DecimalFormat;
import java.util.List;

public class VipAdapter extends BaseQuickAdapter {
    public int selectedPosition = 0;
    /**
     * The "0.##" pattern drops trailing zeros: 1990 becomes 19.9, 1800 becomes 18, and 1999
     * becomes 19.99.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.##");
    /**
     * Set in the constructor to (display width - 48 dp) / 3. For example, 1080 px at density 3
     * gives (1080 - 144) / 3 = 312.
     */
    public int itemWidth = 0;

    @Override
    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    public void convert(BaseViewHolder holder, Object item) {
        MemberBean memberBean = (MemberBean) item;
        holder.setText(R.id.tv_title, memberBean.memberName);
        // Prices are divided by 100.0 before formatting, so a todayPrice of 1990 shows as 19.9.
        holder.setText(R.id.tv_price_value, priceFormat.format(ToastUtils.divide(memberBean.todayPrice, 100.0)));
        holder.setText(R.id.tv_original, "￥" + priceFormat.format(ToastUtils.divide(memberBean.originalPrice, 100.0)));
        ((TextView) holder.getView(R.id.tv_original)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        View lin_vip = holder.getView(R.id.lin_vip);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lin_vip.getLayoutParams();
        layoutParams.width = itemWidth;
        // The card keeps a 108:135 aspect ratio. A width of 312 gives 312 * 135 / 108 = 390.
        layoutParams.height = layoutParams.width * 135 / 108;
        lin_vip.setLayoutParams(layoutParams);

        // The background is set on every bind, so a reused card loses the selected look when its
        // position changes.
        holder.getView(R.id.lin_vip).setBackgroundResource(selectedPosition == holder.getLayoutPosition() ? R.drawable.shape_2f_opacity_plan_true_2dp : R.drawable.shape_2f_opacity_plan_false_2dp);

    }

    public VipAdapter(List<MemberBean> dataList) {
        super(R.layout.adapter_item_vip_vip, dataList);
        // The application context gives the display width before any view exists, so the width is
        // worked out once here rather than on each bind.
        DisplayMetrics displayMetrics = MyApplication.appContext().getResources().getDisplayMetrics();
        itemWidth = (displayMetrics.widthPixels - ScreenUtils.dp2px(MyApplication.appContext(), 48)) / 3;
    }
}
