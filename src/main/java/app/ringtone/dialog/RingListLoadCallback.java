/*
 * Fills a RingListDialog's list from the server's reply by parsing each element of the JSON array
 * into a RingListDetails and appending it to the dialog's adapter.
 */
package app.ringtone.dialog;

import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import org.json.JSONArray;
import org.json.JSONException;

import app.main.core.util.ToastUtils;

public class RingListLoadCallback implements OnResponseListener {
    public final RingListDialog dialog;

    public RingListLoadCallback(RingListDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object data) {
        // The cast requires the reply to be a JSONArray, and a null reply adds nothing.
        JSONArray lists = (JSONArray) data;
        if (lists != null) {
            for (int i = 0; i < lists.length(); i++) {
                RingListDetails bean = null;
                try {
                    bean = ToastUtils.fromJson(lists.get(i).toString(), RingListDetails.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (bean != null) {
                    this.dialog.adapter.addData(bean);
                }
            }
        }
    }

    /**
     * Errors are ignored, so no message is shown and the list keeps its current rows.
     */
    @Override
    public void onError(String code, String message, String data) {
    }
}
