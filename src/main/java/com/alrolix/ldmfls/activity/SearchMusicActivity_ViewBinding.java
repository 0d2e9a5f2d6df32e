/*
 * Connects a SearchMusicActivity to its et_search and recyclerView views and puts debouncing click
 * listeners on the back and search buttons. Both listener views are kept here so that unbind can
 * detach them; unbind may run only once.
 */
package com.alrolix.ldmfls.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alrolix.ldmfls.R;

public class SearchMusicActivity_ViewBinding implements Unbinder {
    public SearchMusicActivity target;

    public View backView;

    public View searchButton;

    @UiThread
    public SearchMusicActivity_ViewBinding(final SearchMusicActivity target, View source) {
        this.target = target;

        View view;
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // img_back has no field on the activity; its listener calls clickBack, which finishes the
        // activity.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack(v);
            }
        });
        // The description names clickSearch, but the listener calls performSearch; the quoted text
        // only appears in the error raised if the search view is missing.
        view = Utils.findRequiredView(source, R.id.search, "method 'clickSearch'");
        searchButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.performSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchMusicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first makes a repeated unbind throw at the guard above.
        this.target = null;

        target.et_search = null;
        target.recyclerView = null;

        // Detaching both listeners drops their captured reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
