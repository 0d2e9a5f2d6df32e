/*
 * Lists the fixed menuTitles strings in item_mine_menu rows, each with an icon chosen by its row
 * position.
 */
package com.alrolix.ldmfls.adapter;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class MineMenuAdapter extends BaseQuickAdapter {
    public MineMenuAdapter() {
        super(R.layout.item_mine_menu,menuTitles);
    }

    /**
     * Static, so every MineMenuAdapter is built with this same list instance.
     */
    public static ArrayList<String> menuTitles=new ArrayList(Arrays.asList("我的收藏","权限修复","用户协议","意见建议","联系我们","关于我们"));

    @Override
    public void convert(BaseViewHolder holder, Object s) {
        holder.setText(R.id.menu_title, (String) s);
        // Row 2 uses icon_mine_fun_2, so the icon order follows menuTitles order.
        holder.setImageResource(R.id.iv_cover,mContext.getResources().getIdentifier( "icon_mine_fun_" + holder.getLayoutPosition(), "drawable", mContext.getPackageName()));
    }
}
