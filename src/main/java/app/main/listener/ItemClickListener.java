package app.main.listener;

import android.view.View;

import com.alrolix.ldmfls.adapter.CategoryChildListKtAdapter;

/**
 * Hands the clicked row's position to the adapter's clickListener, when one is set.
 */
public class ItemClickListener implements View.OnClickListener {
    public final CategoryChildListKtAdapter adapter;
    public final int position;

    public ItemClickListener(CategoryChildListKtAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.getClickListener() != null) {
            adapter.getClickListener().invoke(position);
        }
    }
}
