/*
 * Handles the server's answer to a like toggle on the single media item shown by
 * MediaChildAdFragment. On success the item's like flag is flipped first. The string like counter
 * is then moved up or down by one to match the new state, and the like icon's selected state is
 * synced. On error only a toast is shown.
 */
package app.listener;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.fragment.MediaChildAdFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import java.math.BigInteger;

import app.main.core.util.ToastUtils;

public class MediaChildLikeListener implements OnResponseListener {
    public final MediaChildAdFragment fragment;

    public MediaChildLikeListener(MediaChildAdFragment mediaChildAdFragment) {
        this.fragment = mediaChildAdFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        MediaChildAdFragment mediaChildAdFragment = this.fragment;
        mediaChildAdFragment.mediaInfo.setLike(!mediaChildAdFragment.mediaInfo.isLike());
        // Reading isLike after the flip sets the direction: a new like adds one and an unlike
        // subtracts one.
        if (mediaChildAdFragment.mediaInfo.isLike()) {
            // likeCount is held as a decimal string. For example "12" becomes "13". new BigInteger
            // throws NumberFormatException if the string is not an integer.
            mediaChildAdFragment.likeCount = new BigInteger(mediaChildAdFragment.likeCount).add(BigInteger.ONE).toString();
        } else {
            mediaChildAdFragment.likeCount = new BigInteger(mediaChildAdFragment.likeCount).subtract(BigInteger.ONE).toString();
        }
        ToastUtils.showToast(mediaChildAdFragment.getActivity(), "操作成功！");
        // The icon's selected state is set from the flag, not toggled, so it stays in step with
        // mediaInfo.
        mediaChildAdFragment.rootView.findViewById(R.id.iv_like).setSelected(mediaChildAdFragment.mediaInfo.isLike());
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.fragment.getActivity(), "操作失败！");
    }
}
