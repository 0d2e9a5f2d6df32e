/*
 * Feeds one page of local videos into LocalVideoChildFragment's load-more adapter. Each JSON
 * element is parsed into MediaDetailsInfo and stamped with a type string taken from the fragment's
 * type. The page is then appended. Both callbacks stop the pull-to-refresh spinner and close the
 * pending load-more.
 */
package app.listener;

import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.fragment.LocalVideoChildFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import app.main.core.util.ToastUtils;

public class LocalVideoResponseListener implements OnResponseListener {
    public final LocalVideoChildFragment fragment;

    public LocalVideoResponseListener(LocalVideoChildFragment localVideoChildFragment) {
        this.fragment = localVideoChildFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onSuccess(Object data) {
        LocalVideoChildFragment localVideoChildFragment = this.fragment;
        JSONArray jSONArray = (JSONArray) data;
        ArrayList<MediaDetailsInfo> pageItems = new ArrayList<>();
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                try {
                    // Each element is parsed on its own, so a JSONException drops only that
                    // element and the rest of the page is still added.
                    MediaDetailsInfo mediaDetailsInfo = ToastUtils.fromJson(jSONArray.getJSONObject(i).toString(), MediaDetailsInfo.class);
                    StringBuilder sb = new StringBuilder();
                    boolean typeZero = true;
                    // Fragment type 0 gives "0" and any other type gives "1".
                    if (localVideoChildFragment.type != 0) {
                        typeZero = false;
                    }
                    sb.append(typeZero ? 0 : 1);
                    sb.append("");
                    mediaDetailsInfo.setType(sb.toString());
                    pageItems.add(mediaDetailsInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // loadMoreComplete runs before addData. Any non-null array, even an empty one, leaves
            // load-more enabled.
            localVideoChildFragment.adapter.loadMoreComplete();
            localVideoChildFragment.adapter.addData(pageItems);
        } else {
            localVideoChildFragment.adapter.loadMoreComplete();
            // A null array is treated as the end of the data, so load-more is switched off until
            // something enables it again.
            localVideoChildFragment.adapter.setEnableLoadMore(false);
        }
        localVideoChildFragment.refreshLayout.setRefreshing(false);
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
        LocalVideoChildFragment localVideoChildFragment = this.fragment;
        localVideoChildFragment.refreshLayout.setRefreshing(false);
        // Errors leave load-more enabled, so the next scroll to the bottom can try the same
        // request again.
        localVideoChildFragment.adapter.loadMoreComplete();
    }
}
