/*
 * Loads the user's ring lists into MyFragment. Each element of the JSON array is parsed into
 * RingListDetails and added to the adapter. The empty view, the list, the add button and the count
 * title are then switched to match the adapter's total. A null array or an error changes nothing.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.view.View;

import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.fragment.MyFragment;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import org.json.JSONArray;
import org.json.JSONException;

import app.main.core.util.ToastUtils;

public class MyRingListResponseListener implements OnResponseListener {
    public final MyFragment fragment;

    public MyRingListResponseListener(MyFragment myFragment) {
        this.fragment = myFragment;
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    @SuppressLint({"SetTextI18n"})
    public void onSuccess(Object data) {
        MyFragment myFragment = this.fragment;
        JSONArray jSONArray = (JSONArray) data;
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                RingListDetails ringListDetails = null;
                try {
                    // A JSONException leaves ringListDetails null, so that element is skipped and
                    // the loop goes on.
                    ringListDetails = ToastUtils.fromJson(jSONArray.get(i).toString(), RingListDetails.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (ringListDetails != null) {
                    myFragment.adapter.addData(ringListDetails);
                }
            }
            // The count uses everything in the adapter, not just this response. Items are
            // appended, so a second call without clearing adds to the earlier total.
            if (myFragment.adapter.data == null || myFragment.adapter.data.size() == 0) {
                myFragment.mEmptyView.setVisibility(View.VISIBLE);
                myFragment.rvRingList.setVisibility(View.GONE);
                myFragment.addTv.setVisibility(View.GONE);
                // With no items, the empty view replaces the list and the add button, and the
                // title shows zero.
                myFragment.tv1.setText("我的铃单（0）");
                return;
            }
            myFragment.mEmptyView.setVisibility(View.GONE);
            myFragment.rvRingList.setVisibility(View.VISIBLE);
            myFragment.addTv.setVisibility(View.VISIBLE);
            // The count is built into the title. For example, 3 items give "我的铃单（3）".
            myFragment.tv1.setText("我的铃单（" + myFragment.adapter.data.size() + "）");
        }
    }

    @Override // com.alrolix.ldmfls.net.interceptors.OnResponseListener
    public void onError(String code, String message, String data) {
    }
}
