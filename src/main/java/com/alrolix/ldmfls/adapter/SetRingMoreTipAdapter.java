/*
 * Shows a list of tip strings and highlights the row whose layout position equals
 * selectedPosition. The highlighted row gets a coloured background and its check image set to
 * selected. To move the highlight, a caller changes the field and rebinds the rows.
 */
package com.alrolix.ldmfls.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;

import java.util.List;

public class SetRingMoreTipAdapter extends BaseQuickAdapter {
    /**
     * Starts at 0, so the first row is highlighted until a caller sets this field.
     */
    public int selectedPosition = 0;

    public SetRingMoreTipAdapter(List<String> dataList, int selectedPosition) {
        super(R.layout.adapter_item_set_ring_more_tip_line, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        String tip = (String) item;
        // Both branches set the text colour and the background, so a reused row loses a highlight
        // it had before. Rows that are not selected get a fully transparent background.
        if (holder.getLayoutPosition() == selectedPosition) {
            ((TextView) holder.getView(R.id.tv_tip)).setTextColor(Color.parseColor("#000000"));
            holder.getView(R.id.lin_item).setBackgroundColor(Color.parseColor("#90F042"));
        } else {
            ((TextView) holder.getView(R.id.tv_tip)).setTextColor(Color.parseColor("#000000"));
            holder.getView(R.id.lin_item).setBackgroundColor(Color.parseColor("#00000000"));
        }
        holder.setText(R.id.tv_tip, tip);
        // The check image's selected state uses the same position test, so only the highlighted
        // row's check is marked selected.
        holder.getView(R.id.img_checked).setSelected(holder.getLayoutPosition() == selectedPosition);
    }
}
