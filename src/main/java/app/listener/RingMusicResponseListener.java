/*
 * Fills RingFragment's recommend list from a JSON array of MusicBean and shows a toast when the
 * request fails.
 */
package app.listener;

import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.fragment.RingFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import org.json.JSONArray;
import org.json.JSONException;

import app.main.core.util.ToastUtils;

public class RingMusicResponseListener implements OnResponseListener {
    public final RingFragment fragment;

    public RingMusicResponseListener(RingFragment ringFragment) {
        this.fragment = ringFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        RingFragment ringFragment = this.fragment;
        JSONArray jSONArray = (JSONArray) data;
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                MusicBean musicBean = null;
                try {
                    musicBean = ToastUtils.fromJson(jSONArray.get(i).toString(), MusicBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The cap counts items already in the adapter. With 1 present and 5 received, only
                // the first 2 beans that parse are added.
                if (musicBean != null && ringFragment.recommendAdapter.data.size() < 3) {
                    ringFragment.recommendAdapter.addData(musicBean);
                }
            }
        }
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(this.fragment.getActivity(), "获取推荐列表失败！");
    }
}
