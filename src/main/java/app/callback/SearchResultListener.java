/*
 * Fills the search discovery list from a server reply. Each element of the JSON array is parsed
 * into a MusicBean and appended to the rank adapter one at a time. A null array adds nothing, and
 * an error reply shows a failure toast.
 */
package app.callback;

import com.alrolix.ldmfls.activity.SearchActivity;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import org.json.JSONArray;
import org.json.JSONException;

import app.main.core.util.ToastUtils;

public class SearchResultListener implements OnResponseListener {
    public final SearchActivity activity;

    public SearchResultListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JSONArray jsonArray = (JSONArray) data;
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                MusicBean bean = null;
                try {
                    // An element that cannot be read is logged and skipped, and a null bean is
                    // skipped too, so one bad entry does not stop the rest.
                    bean = ToastUtils.fromJson(jsonArray.get(i).toString(), MusicBean.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bean != null) {
                    // Rows are appended rather than replacing earlier ones, so results from
                    // repeated replies add up.
                    activity.rankAdapter.addData(bean);
                }
            }
        }
    }

    @Override
    public void onError(String code, String message, String data) {
        ToastUtils.showToast(activity, "获取搜索发现列表失败！");
    }
}
