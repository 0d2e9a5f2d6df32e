/*
 * Lists media stored on the device in a three-column grid. The "type" argument picks the source:
 * 0, the default when absent, reads videos through AdSwitchChecker and any other value reads
 * images. The list is loaded once per onCreateView, before the adapter is built on it. Taps go to
 * a LocalFileClickListener that is given this fragment.
 */
package com.alrolix.ldmfls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrolix.ldmfls.adapter.LocalFileListAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.databinding.FragmentLocalFileListBinding;

import app.listener.LocalFileClickListener;
import app.main.core.util.AdSwitchChecker;

import java.util.ArrayList;

public class LocalFileListFragment extends Fragment {
    public int type = 0;

    public FragmentLocalFileListBinding binding;
    public LocalFileListAdapter fileAdapter;
    public ArrayList<MediaDetailsInfo> files = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentLocalFileListBinding.inflate(LayoutInflater.from(getActivity()));
        if (getArguments() != null) {
            // Missing arguments or a missing key both leave type at 0, so videos are shown.
            type = getArguments().getInt("type", 0);
        }

        if (type == 0) {
            // This replaces the field with the returned list, which is why the adapter is built
            // only afterwards.
            files = AdSwitchChecker.getLocalVideos(getActivity());
        } else {
            files = AdSwitchChecker.getLocalImages(getActivity());
        }
        fileAdapter = new LocalFileListAdapter(files, type);
        binding.fileList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.fileList.setAdapter(fileAdapter);
        fileAdapter.onItemClickListener = new LocalFileClickListener(this);
        return binding.getRoot();
    }
}
