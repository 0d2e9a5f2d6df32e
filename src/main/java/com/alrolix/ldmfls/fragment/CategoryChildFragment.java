package com.alrolix.ldmfls.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.adapter.CategoryChildListKtAdapter;
import com.alrolix.ldmfls.adapter.EndRecyclerOnScrollListener;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.net.ServerApi;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Shows one category's media list in a two-column grid, paged from the server; type 0 selects the
 * video response shape and any other value selects the image shape.
 */
public class CategoryChildFragment extends Fragment {
    public int type = 0;
    public ArrayList<MediaDetailsInfo> items = new ArrayList<>();
    public RecyclerView recyclerView;
    public CategoryChildListKtAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public int page = 1;
    public boolean lastPage = false;
    public int categoryId = 0;
    public EndRecyclerOnScrollListener loadMoreListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_list, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            categoryId = getArguments().getInt("categoryId");
        }
        // The fragment instance can outlive its view, so the list is emptied before a new adapter
        // is built on it, and paging starts again from the first page.
        items.clear();
        page = 1;
        adapter = new CategoryChildListKtAdapter(requireContext(), type,  items);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                Log.d("dev", "getSpanSize: ");
                // Positions past the list, such as a footer row, and items of layout type 1 take
                // both columns; everything else takes one of the two.
                if (position < items.size()) {
                    if (items.get(position).getLayoutType() != 1) {
                        return 1;
                    }
                }
                return 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(loadMoreListener = new EndRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // isLoading is set back to 0 by ListResponseCallback when a list answer arrives, so
                // scrolling fires no other page request before this one returns.
                isLoading = 1;
                if (lastPage) {
                    adapter.loadState = 4;
                } else {
                    page++;
                    adapter.loadState = 2;
                    // Appends to the list; the callback with false never replaces the existing
                    // items.
                    ServerApi.getResourceListByCategoryId(type, page, categoryId, new ListResponseCallback(CategoryChildFragment.this, false));
                }
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh moves forward a page unless the last page was reached, in
                // which case it starts over at page 1.
                if (lastPage) {
                    page = 1;
                } else {
                    page++;
                }
                ServerApi.getResourceListByCategoryId(type, page, categoryId, new ListResponseCallback(CategoryChildFragment.this, true));
            }
        });
        adapter.setClickListener(new Function1() {
            @Override
            public Object invoke(Object o) {
                Integer position = (Integer) o;
                // Only layout type 0 items open details; the full-width slot of type 1 is ignored.
                if (items.get(position).getLayoutType() == 0) {
                    MediaDetailsActivity.start(getActivity(), type, items, position, CategoryChildFragment.this.page, categoryId);
                }
                return null;
            }
        });
        loadData(true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The first one follows onCreateView's own request, and once more
        // pages are loaded a reload of the current page alone would replace them, so only a later
        // resume on the first page reloads it.
        if (page == 1 && !items.isEmpty()) {
            loadData(true);
        }
    }

    public final void loadData(boolean isRefresh) {
        ServerApi.getResourceListByCategoryId(type, page, categoryId, new ListResponseCallback(this, isRefresh));
    }
}
