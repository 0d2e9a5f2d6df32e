/*
 * Supplies one MediaChildAdFragment per MediaDetailsInfo to a ViewPager2 FragmentStateAdapter.
 * Each fragment's arguments hold the item, its position, the shared type, currentPosition, the
 * avatar URL and the like count. Created fragments are cached by position. Item ids come from each
 * item's hashCode and are recorded as getItemId returns them, and containsItem checks against that
 * record.
 */
package com.alrolix.ldmfls.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.fragment.MediaChildAdFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaAdFragmentAdapter extends FragmentStateAdapter {

    public Context context;


    /**
     * A non-null constructor list is kept as the same instance, not copied, so the caller's later
     * changes show up here.
     */
    public ArrayList<MediaDetailsInfo> items = new ArrayList<>();

    public HashMap<Integer, MediaChildAdFragment> fragmentCache = new HashMap<>();

    public int type;


    /**
     * Read only when a fragment is first created. A cached fragment keeps the value it was built
     * with.
     */
    public int currentPosition = -1;

    /**
     * Gets a new entry on every getItemId call, so the same id can appear many times.
     */
    public ArrayList<Long> itemIds = new ArrayList<>();

    public MediaAdFragmentAdapter(Context context, @NonNull Fragment fragment, ArrayList<MediaDetailsInfo> mediaDetailsInfos, int type) {
        super(fragment);
        this.context = context;
        if (null != mediaDetailsInfos)
            this.items = mediaDetailsInfos;
        this.type = type;
    }


    @Override
    public boolean containsItem(long itemId) {
        // An id counts as present only after getItemId has returned it. Before that, every id is
        // reported absent.
        return itemIds != null && itemIds.size() > 0 && itemIds.contains(itemId);
    }


    @Override
    @NonNull
    public Fragment createFragment(int position) {
        Fragment fragment;
        // A cached fragment is returned with the arguments it was first built with, even if items
        // or currentPosition changed since.
        if (fragmentCache.containsKey(position) && fragmentCache.get(position) != null) {
            return fragmentCache.get(position);
        } else {
            fragment = new MediaChildAdFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", items.get(position));
            bundle.putInt("position", position);
            bundle.putInt("type", type);
            bundle.putInt("currentPosition", currentPosition);
            bundle.putString("iconUrl",  items.get(position).getAhthorAvatar());
            bundle.putString("likeCount", items.get(position).getLikeCount());

            fragment.setArguments(bundle);
            fragmentCache.put(position, (MediaChildAdFragment) fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the item's hashCode, so two items with equal hash codes share an id.
        long itemId = items.get(position).hashCode();
        itemIds.add(itemId);
        return itemId;
    }


}
