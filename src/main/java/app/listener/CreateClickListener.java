/*
 * Opens DiyActivity for the fragment's first create example, passing the example bean as the
 * "data" extra.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alrolix.ldmfls.activity.DiyActivity;
import com.alrolix.ldmfls.bean.CreateExampleBean;
import com.alrolix.ldmfls.fragment.CreateFragment;

public class CreateClickListener implements View.OnClickListener {
    public final CreateFragment fragment;

    public CreateClickListener(CreateFragment createFragment) {
        this.fragment = createFragment;
    }

    @Override
    public void onClick(View view) {
        Context activity = this.fragment.getActivity();
        // get(0) throws IndexOutOfBoundsException when examples is empty, so this click must not
        // be reachable before the examples are loaded.
        CreateExampleBean bean = this.fragment.examples.get(0);
        activity.startActivity(new Intent(activity, DiyActivity.class).putExtra("data", bean));
    }
}
