/*
 * Handles the answer to a like request for the wallpaper at a fixed position in
 * WallpaperDetailsActivity's pager. On success it toggles that item's like flag, updates the like
 * icon in the adapter's lastViewHolder at once, and asks the adapter to rebind the position. On
 * error only a toast is shown.
 */
package app.callback;

import android.view.View;

import com.alrolix.ldmfls.activity.WallpaperDetailsActivity;
import com.alrolix.ldmfls.adapter.HomeViewPager2Adapter;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class WallpaperLikeResponseListener implements OnResponseListener {
    public final WallpaperDetailsActivity activity;
    public final int position;

    public WallpaperLikeResponseListener(WallpaperDetailsActivity wallpaperDetailsActivity, int position) {
        this.activity = wallpaperDetailsActivity;
        this.position = position;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        ToastUtils.showToast(this.activity, "操作成功！");
        // The flag is flipped locally instead of read from the response, so each success reverses
        // the current state.
        this.activity.pagerAdapter.items.get(this.position).setLike(!this.activity.pagerAdapter.items.get(this.position).isLike());
        HomeViewPager2Adapter.ViewHolder lastViewHolder = this.activity.pagerAdapter.lastViewHolder;
        if (lastViewHolder != null) {
            // The icon's selected state follows the item's new like flag, so a liked item shows a
            // selected icon. A null lastViewHolder skips this step and leaves the redraw to
            // notifyItemChanged.
            View select_two_icon = lastViewHolder.itemView.findViewById(2131296627);
            select_two_icon.setSelected(this.activity.pagerAdapter.items.get(this.position).isLike());
        }
        this.activity.pagerAdapter.notifyItemChanged(this.position);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.activity, "操作失败！");
    }
}
