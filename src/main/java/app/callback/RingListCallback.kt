/*
 * Turns a ring-list server response into list items for MyRingActivity and shows either the list
 * or its empty view. The first successful response creates the adapter and binds it to the
 * RecyclerView. Later responses refill the same list object and only notify the adapter.
 */
package app.callback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.core.util.ToastUtils
import com.alrolix.ldmfls.activity.MyRingActivity
import com.alrolix.ldmfls.adapter.MineRingListAdapter
import com.alrolix.ldmfls.bean.RingListDetails
import com.alrolix.ldmfls.net.interceptors.OnResponseListener
import org.json.JSONArray
import org.json.JSONException

class RingListCallback(val activity: MyRingActivity) : OnResponseListener {
    override fun onSuccess(o: Any?) {
        if (o == null) {
            return
        }
        // Clearing first makes every response replace the list, not append to it; the adapter
        // holds this same list object, which is why a notify is enough later.
        activity.ringList.clear()
        val array = o as JSONArray
        val len = array.length()
        for (i in 0 until len) {
            try {
                  // Each element is parsed on its own, so an element that throws JSONException or
                  // parses to null is skipped while the rest still load.
                  val item = ToastUtils.fromJson(
                    array[i].toString(),
                    RingListDetails::class.java
                )
                if (item != null) {
                    activity.ringList.add(item)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // The adapter, layout manager and click listener are set up only once, on the first
        // response that reaches this point.
        if (activity.adapter == null) {
            activity.adapter = MineRingListAdapter(activity.ringList)
            activity.binding.recyclerView.layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            activity.binding.recyclerView.adapter = activity.adapter
            activity.adapter!!.onItemClickListener = MyRingItemClickListener(activity)
        } else {
            activity.adapter!!.notifyDataSetChanged()
        }
        // An empty result, including one where every element failed to parse, hides the list and
        // shows the empty view.
        if (activity.ringList.isEmpty()) {
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.emptyView.visibility = View.VISIBLE
        } else {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Errors leave the current list and views unchanged.
     */
    override fun onError(code: String?, message: String?, data: String?) {
    }
}
