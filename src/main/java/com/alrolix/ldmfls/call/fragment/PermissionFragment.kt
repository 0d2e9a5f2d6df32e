/*
 * Shows a permission checklist and drives the requests behind it. initData builds five rows,
 * seeding the last two from MMKV flags, and starts the PermissionX request for storage, contacts
 * and call permissions. Each onResume re-runs the overlay and write-settings requests without a
 * rationale and refreshes the notification-listener row. If pendingDialog was 3 or 4, it also asks
 * whether lock-screen display or auto-start was enabled. The companion checkPermissions tests the
 * required grants and opens this screen when any is missing.
 */
package com.alrolix.ldmfls.call.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.call.launch.FragmentLauncher
import app.main.call.permission.InitPermissionRationale
import app.main.call.permission.InitPermissionResult
import app.main.call.permission.OverlayRationale
import app.main.call.permission.OverlayResultCallback
import app.main.call.permission.PermissionDeniedHandler
import app.main.call.permission.PermissionItemClickListener
import app.main.call.permission.ShowAutoStartNegative
import app.main.call.permission.ShowAutoStartPositive
import app.main.call.permission.ShowLockScreenNegative
import app.main.call.permission.ShowLockScreenPositive
import app.main.call.permission.WriteSettingsRationale
import app.main.call.permission.WriteSettingsResultCallback
import com.alrolix.ldmfls.R
import com.alrolix.ldmfls.call.middle.BaseFragment
import com.tencent.mmkv.MMKV
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import java.util.ArrayList

class PermissionFragment : BaseFragment() {
    /**
     * position equals the row's index in permissionItems, matching the order in which initData
     * adds the rows.
     */
    class PermissionItem(var title: String, var enabled: Boolean, var position: Int)


    /**
     * 0 (DEFAULT_MODE) means no question is pending. A value of 3 or 4 makes the next onResume
     * show the lock-screen or auto-start dialog.
     */
    var pendingDialog: Int = DEFAULT_MODE


    /**
     * Row state shared by the adapter and the click listeners. Index 2 is updated from the system
     * on each onResume.
     */
    val permissionItems = ArrayList<PermissionItem>()

    private var recyclerView: RecyclerView? = null
    private var adapter: PermissionAdapter? = null


    override fun initView() {

        recyclerView = mRootView.findViewById(R.id.recycler_view)
        adapter = PermissionAdapter()
        recyclerView?.setAdapter(adapter)
        recyclerView?.setLayoutManager(LinearLayoutManager(requireActivity()))
    }

    override fun initData() {
        // Rows 0 to 2 start as not enabled.
        permissionItems.add(PermissionItem("展示来电秀", false, 0))
        permissionItems.add(PermissionItem("修改手机铃声", false, 1))
        permissionItems.add(PermissionItem("读取来电通知", false, 2))
        // The state of these two rows comes from the MMKV keys position3 and position4, and is
        // false when never stored.
        permissionItems.add(
            PermissionItem(
                "锁屏后显示",
                MMKV.defaultMMKV().decodeBool("position3", false),
                3
            )
        )
        permissionItems.add(
            PermissionItem(
                "自启动权限",
                MMKV.defaultMMKV().decodeBool("position4", false), 4
            )
        )

        requestInitPermission()
    }

    override fun onResume() {
        super.onResume()
        // Passing true skips the rationale, so returning from a settings screen re-checks these
        // permissions without an explanation first.
        requestOverlayPermission(true)
        requestWriteSettings(true)

        // Notification access counts as enabled when this package is among the enabled listener
        // packages. For example, after the user turns it on in settings and returns, row 2 flips
        // to enabled.
        val enabled =
            NotificationManagerCompat.getEnabledListenerPackages(requireActivity()).contains(
                requireActivity().packageName
            )
        // Index 2 relies on the add order in initData.
        permissionItems.get(2).enabled = enabled
        adapter?.notifyItemChanged(2)

        if (pendingDialog == 3) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle("提示")
                .setMessage("已经开启锁屏显示权限吗?")
                .setPositiveButton("已经开启",
                    ShowLockScreenPositive(this))
                .setNegativeButton("暂未开启",
                    ShowLockScreenNegative(this)).show()
        } else if (pendingDialog == 4) {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle("提示")
                .setMessage("已经开启自启动权限吗?")
                .setPositiveButton("已经开启",
                    ShowAutoStartPositive(this))
                .setNegativeButton("暂未开启",
                    ShowAutoStartNegative(this)).show()
        }

        // Reset after either branch, so each pending question is asked on one resume only.
        pendingDialog = DEFAULT_MODE
    }


    /**
     * Requests all six runtime permissions at once, explaining the reason first. Permanently
     * denied ones are forwarded to PermissionDeniedHandler, and the outcome goes to
     * InitPermissionResult.
     */
    private fun requestInitPermission() {
        val builder: PermissionBuilder = PermissionX.init(this).permissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.ANSWER_PHONE_CALLS
        )
        builder.explainReasonBeforeRequest()
        builder.onExplainRequestReason(InitPermissionRationale())
        builder.onForwardToSettings(PermissionDeniedHandler())
        builder.request(InitPermissionResult())
    }

    /**
     * With false, PermissionX explains the reason before requesting. In both cases
     * OverlayResultCallback receives the result.
     */
    fun requestOverlayPermission(skipRationale: Boolean) {
        val builder: PermissionBuilder = PermissionX.init(this).permissions(Manifest.permission.SYSTEM_ALERT_WINDOW)
        // skipRationale leaves the rationale unset and only checks the permission and reports the
        // result.
        if (!skipRationale) {
            builder.explainReasonBeforeRequest()
            builder.onExplainRequestReason(OverlayRationale())
        }
        builder.request(OverlayResultCallback(this))
    }



    /**
     * Holds the title, status text and check icon of one permission row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title_text)
        val statusView: TextView = itemView.findViewById(R.id.status)
        val checkIcon: ImageView = itemView.findViewById(R.id.check_icon)
    }


    /**
     * Renders permissionItems directly, so a change to an item's enabled flag shows only after
     * notifyItemChanged at its index.
     */
    inner class PermissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater
                    .from(requireActivity())
                    .inflate(R.layout.ly_item_permission, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return permissionItems.size
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val item = permissionItems.get(position)
            holder.titleView.text = item.title
            holder.statusView.text = if (item.enabled) "已开启" else "未开启"
            // Enabled rows hide the status text and show the check icon. Disabled rows do the
            // reverse.
            if (item.enabled) {
                holder.statusView.visibility = View.GONE
                holder.checkIcon.visibility = View.VISIBLE
            } else {
                holder.statusView.visibility = View.VISIBLE
                holder.checkIcon.visibility = View.GONE
            }
            holder.itemView.setOnClickListener(
                PermissionItemClickListener(
                    item,
                    this@PermissionFragment
                )
            )
        }
    }



    /**
     * The default false shows the rationale before requesting, while onResume passes true to only
     * re-check.
     */
    @SuppressLint("WrongConstant")
    private fun requestWriteSettings(skipRationale: Boolean = false) {
        val builder: PermissionBuilder = PermissionX.init(this).permissions(Manifest.permission.WRITE_SETTINGS)
        if (!skipRationale) {
            builder.explainReasonBeforeRequest()
            builder.onExplainRequestReason(WriteSettingsRationale())
        }
        builder.request(WriteSettingsResultCallback(this))
    }

    companion object {
        private const val DEFAULT_MODE = 0

        @JvmStatic
        fun checkPermissions(context: Context): Boolean {
            val writeStorage = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val readStorage = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val callPhone =
                ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED
            val readCallLog = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALL_LOG
            ) == PermissionChecker.PERMISSION_GRANTED
            val readContacts = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
            // Below Android 8.0 (API 26) this permission is counted as granted.
            val answerPhoneCalls =
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) || ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ANSWER_PHONE_CALLS
                ) == PermissionChecker.PERMISSION_GRANTED
            val systemAlertWindow = Settings.canDrawOverlays(context)
            // This is the same notification-access test that onResume applies to row 2.
            val enableStatusChangeListener =
                NotificationManagerCompat.getEnabledListenerPackages(context)
                    .contains(context.packageName)
            Log.d(
                "PermissionFragment::",
                "checkAndGoToPermissionFragment: "
                        + "callPhone: " + callPhone
                        + ", readCallLog: " + readCallLog
                        + ", readContacts: " + readContacts
                        + ", answerPhoneCalls: " + answerPhoneCalls
                        + ", systemAlertWindow: " + systemAlertWindow
                        + ", enableStatusChangeListener: " + enableStatusChangeListener
                        + ", writeStorage: " + writeStorage
                        + ", readStorage: " + readStorage
            )
            val allPermissionGranted =
                callPhone && readCallLog && readContacts && answerPhoneCalls && systemAlertWindow && enableStatusChangeListener && readStorage && writeStorage
            // Any missing condition opens a new PermissionFragment through FragmentLauncher and
            // returns false. For example, with only overlay drawing missing, the result is false
            // and the screen opens.
            if (!allPermissionGranted) {
                FragmentLauncher.startActivity(context, PermissionFragment(), null)
            }
            return allPermissionGranted
        }


    }
}
