/*
 * Plain ViewHolder wrapping an item view, the holder type BaseRecAdapter works with.
 */
package com.alrolix.ldmfls.adapter.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecViewHolder extends RecyclerView.ViewHolder {

    public BaseRecViewHolder(View itemView) {
        super(itemView);
    }
}
