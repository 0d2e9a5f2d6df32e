/*
 * Keeps the rows in data, inflates layoutResId for each new holder and passes each bound item to
 * convert. mContext is set when the first holder is created, so a subclass's convert can rely on
 * it. The loading flag is shared by binding and the setters: set when a page is requested, cleared
 * by loadMoreComplete, setNewData or setOnLoadMoreListener.
 */
package com.alrolix.ldmfls.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter over one item layout and a data list. Subclasses bind a row in convert; rows report
 * item clicks, and the views registered with BaseViewHolder.addOnClickListener report child clicks.
 * When load more is enabled, binding the last row asks the load-more listener for the next page
 * once, until loadMoreComplete is called.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public Context mContext;
    public int layoutResId;
    public List<T> data;
    public OnItemClickListener onItemClickListener;
    public OnItemChildClickListener onItemChildClickListener;
    public RequestLoadMoreListener loadMoreListener;
    public boolean loadMoreEnabled = false;
    public boolean loading = false;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // Null becomes an empty list so getItemCount never sees null; a given list is kept by
        // reference.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public abstract void convert(K helper, Object item);

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Every holder is a plain BaseViewHolder, so K must be BaseViewHolder itself or this cast
        // fails at the caller.
        final K holder = (K) new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
        // Lets the holder's child clicks reach this adapter's listener.
        holder.adapter = this;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at click time, since recycled holders show different
                    // rows.
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        convert(holder, data.get(position));
        // Only the last row triggers; with 20 items, binding position 19 sets loading, and later
        // binds skip until loading is cleared.
        if (loadMoreEnabled && !loading && loadMoreListener != null && position == data.size() - 1) {
            loading = true;
            // Posted so the listener runs after this bind pass rather than while RecyclerView is
            // laying out.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loading = false;
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(Collection<? extends T> items) {
        data.addAll(items);
        // The range starts at the old size; 10 rows plus 5 gives start 10, count 5.
        notifyItemRangeInserted(data.size() - items.size(), items.size());
        // A list emptied behind the adapter (pull to refresh clears it) is redrawn whole.
        if (data.size() == items.size()) notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        // Resets loading so the next bind of the last row can request a page.
        loading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        // Leaves loading unchanged; re-enabling does not clear a pending request.
        loadMoreEnabled = enable;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
