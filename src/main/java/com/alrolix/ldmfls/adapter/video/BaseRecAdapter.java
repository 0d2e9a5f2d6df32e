/*
 * Generic RecyclerView adapter base. Subclasses create holders through newHolder and fill them
 * through bindItem. This class handles the item count and dispatches binding with the item at each
 * position. Every holder it creates is stretched to full width with wrapped height. The context
 * field is filled from the parent on the first holder creation.
 */
package com.alrolix.ldmfls.adapter.video;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecAdapter<T, K extends BaseRecViewHolder>
        extends RecyclerView.Adapter {

    public List<T> data;
    /**
     * Stays null until the first onCreateViewHolder, which sets it from the parent view.
     */
    public Context context;

    public BaseRecAdapter(List<T> data) {
        this.data = data;
    }

    public abstract K newHolder();

    public abstract void bindItem(K holder, T item, int position);

    public BaseRecViewHolder createHolder(ViewGroup parent) {
        context = parent.getContext();
        // newHolder takes no parent, so a subclass reaches the context through the field set just
        // above. That is why the assignment must come first.
        K holder = newHolder();

        // These layout params replace any the item view already had, giving match_parent width and
        // wrap_content height.
        if (holder != null && holder.itemView != null) {
            holder.itemView.setLayoutParams(
                    new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked. It holds because every holder comes from createHolder and so is a
        // K.
        bindItem((K) holder, data.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent);
    }
}
