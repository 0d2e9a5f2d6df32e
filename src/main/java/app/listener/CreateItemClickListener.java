/*
 * Opens DiyActivity for the tapped create example in a BaseQuickAdapter list, with the chosen bean
 * passed as the "data" extra.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrolix.ldmfls.activity.DiyActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.CreateExampleBean;
import com.alrolix.ldmfls.fragment.CreateFragment;

public class CreateItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CreateFragment fragment;

    public CreateItemClickListener(CreateFragment createFragment) {
        this.fragment = createFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Context activity = this.fragment.getActivity();
        // The adapter position indexes the fragment's examples list directly, so that list must
        // stay in the same order and size as the adapter's rows.
        CreateExampleBean bean = this.fragment.examples.get(position);
        activity.startActivity(new Intent(activity, DiyActivity.class).putExtra("data", bean));
    }
}
