/*
 * Shows sample entries for a create screen in a two-column grid, made up of three fixed example
 * beans. Item taps go to a CreateItemClickListener and taps on the empty view go to a
 * CreateClickListener; both are given this fragment.
 */
package com.alrolix.ldmfls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alrolix.ldmfls.adapter.CreateExampleListAdapter;
import com.alrolix.ldmfls.bean.CreateExampleBean;
import com.alrolix.ldmfls.databinding.FragmentCreateBinding;

import app.listener.CreateItemClickListener;
import app.listener.CreateClickListener;

import java.util.ArrayList;

public class CreateFragment extends PermissionFragment {
    public FragmentCreateBinding binding;
    public ArrayList<CreateExampleBean> examples = new ArrayList<>();
    public CreateExampleListAdapter exampleAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCreateBinding.inflate(inflater);
        // The list belongs to the fragment instance, so it is filled only once, and a view rebuilt
        // later reuses the same three entries instead of adding duplicates.
        if (examples.size() == 0) {
            examples.add(new CreateExampleBean(0, "漫山花丛"));
            examples.add(new CreateExampleBean(1, "沿海公路"));
            examples.add(new CreateExampleBean(2, "甜美可爱"));
        }

        binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        exampleAdapter = new CreateExampleListAdapter(examples);
        binding.recyclerList.setAdapter(exampleAdapter);
        // Both listeners get this fragment, so whatever they do runs against its current binding.
        exampleAdapter.onItemClickListener = new CreateItemClickListener(this);
        binding.emptyView.setOnClickListener(new CreateClickListener(this));
        return binding.getRoot();
    }


}
