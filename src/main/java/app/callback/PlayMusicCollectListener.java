/*
 * Handles the server reply to a collect/uncollect request on the music player. After a successful
 * reply it flips the current track's like flag and updates the button to match. It then posts an
 * EB_UpdateCollectStatus event carrying 2, the track id and the new state.
 */
package app.callback;

import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.bean.EB_UpdateCollectStatus;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.main.core.util.ToastUtils;

public class PlayMusicCollectListener implements OnResponseListener {
    public PlayMusicCollectListener(PlayMusicActivity activity) {
        this.activity = activity;
    }

    public final PlayMusicActivity activity;

    @Override
    public void onSuccess(Object data) {
        ToastUtils.showToast(activity, "操作成功！");
        // The like flag flips only after the server confirms, so on error the local state and
        // button stay as they were.
        activity.currentMusic.setLike(!activity.currentMusic.isLike());
        activity.img_collect.setSelected(activity.currentMusic.isLike());
        org.greenrobot.eventbus.EventBus.getDefault().post(new EB_UpdateCollectStatus(2, activity.currentMusic.getId(), activity.currentMusic.isLike()));
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "操作失败！");
    }
}
