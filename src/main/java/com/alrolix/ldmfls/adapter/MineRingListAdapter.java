/*
 * Shows ringtone lists in item_mine_ring_list rows: the name, a count with a suffix, and a rounded
 * cover. A list with no photo URL gets a bundled default image instead.
 */
package com.alrolix.ldmfls.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.RingListDetails;

import app.main.core.util.ToastUtils;

import java.util.List;

public class MineRingListAdapter extends BaseQuickAdapter<RingListDetails, BaseViewHolder> {
    public MineRingListAdapter(List<RingListDetails> list) {
        super(R.layout.item_mine_ring_list,list);
    }

    @Override
    public void convert(BaseViewHolder holder, Object s) {
        RingListDetails item= (RingListDetails) s;
        holder.setText(2131299085,item.getRingtoneName());
        // A count of 12 shows as "12首".
        holder.setText(R.id.tv_info,item.getRingtoneCount()+"首");
       // A null or empty URL sets the default drawable directly, which replaces any cover a reused
       // row was showing. Otherwise the URL loads with corner radius 3.
       if (TextUtils.isEmpty(item.getPhotoUrl())){
           ((ImageView)holder.getView(R.id.iv)).setImageResource(R.drawable.ic_ring_list_default);
       }else
        ToastUtils.loadRoundImage(mContext, 3, item.getPhotoUrl(), (ImageView) holder.getView(R.id.iv));
    }
}
