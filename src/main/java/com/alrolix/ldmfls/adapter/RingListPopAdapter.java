/*
 * Lists ringtone categories in a pop-up, each labelled with its name and song count, and
 * highlights the selectedPosition row with a check mark, selected text and a green background.
 */
package com.alrolix.ldmfls.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.RingListDetails;

import java.util.List;

public class RingListPopAdapter extends BaseQuickAdapter<RingListDetails, BaseViewHolder> {

    /**
     * Starts on the first row; convert reads it, but nothing here refreshes rows when it changes.
     */
    public int selectedPosition = 0;

    public RingListPopAdapter(List<RingListDetails> data) {
        super(R.layout.ld_listitem_ringlist_popitem, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        RingListDetails ring = (RingListDetails) item;
        // A category named Pop with 12 songs reads "Pop（12首）".
        holder.setText(R.id.tv_music_name_types, ring.getRingtoneName() + "（" + ring.getRingtoneCount() + "首）");

        ImageView imgChecked = holder.getView( R.id.img_checked);
        imgChecked.setSelected(holder.getLayoutPosition() == selectedPosition);
        holder.getView( R.id.tv_music_name_types).setSelected(holder.getLayoutPosition() == selectedPosition);
        // Unselected rows get a fully transparent background so a recycled row loses the
        // highlight.
        if (holder.getLayoutPosition() == selectedPosition) {
            holder.getView(R.id.rl_item).setBackgroundColor(Color.parseColor("#90F042"));
        } else {
            holder.getView(R.id.rl_item).setBackgroundColor(Color.parseColor("#00000000"));
        }

    }
}
