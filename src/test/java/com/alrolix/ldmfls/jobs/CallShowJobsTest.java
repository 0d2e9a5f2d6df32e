/*
 * Drives the call-show feature end to end under Robolectric. It opens the video pager on two
 * videos served by LocalServerRule and picks the call-show action from the more popup. The first
 * test follows the granted path: an unpaid user meets the gate, and once paid each video is saved
 * as the call-show key and added to the media store, ForegroundActivity starts
 * CallListenerService, and a ringing call adds an overlay window that an idle call removes. The
 * second test leaves the overlay and notification access ungranted, so the action opens
 * ModuleActivity, and the test walks its rows, rationale dialogs and the settings screens they
 * start. The helpers idle the main looper before reading, so posted work has settled when each
 * check runs.
 */
package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.call.activity.ForegroundActivity;
import com.alrolix.ldmfls.call.middle.ModuleActivity;
import com.alrolix.ldmfls.call.service.CallListenerService;
import com.permissionx.guolindev.dialog.RationaleDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.prefs.PreferenceHolder;

@RunWith(RobolectricTestRunner.class)
public class CallShowJobsTest {
    /**
     * Serves the media and API answers; its baseUrl builds the video URLs, and its static paid
     * switch is turned on later to let the action past the gate.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both tests grant these five permissions. What differs between them is the overlay, the
     * notification-listener entry and the contacts, call-log and answer-calls permissions.
     */
    private static final String[] CALL_SHOW_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_SETTINGS, Manifest.permission.CALL_PHONE};

    /** Opens the video pager on two server videos, as a list click does. */
    private MediaDetailsActivity openVideos() {
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        for (String id : new String[]{"v01", "v02"}) {
            MediaDetailsInfo info = new MediaDetailsInfo();
            info.setId(id);
            info.setTitle(id);
            // The file name carries the id, for example base + "/media/v01_clip.mp4". The first
            // test relies on this when it checks that the saved path contains "v01_clip" for page
            // 0.
            info.setMovUrl(server.server.baseUrl() + "/media/" + id + "_clip.mp4");
            list.add(info);
        }
        Intent intent = new Intent(app, MediaDetailsActivity.class).putExtra("type", 0).putExtra("list", list)
                .putExtra("position", 0).putExtra("categoryId", -1);
        return Robolectric.buildActivity(MediaDetailsActivity.class, intent).setup().get();
    }

    /** The more popup on the current video: row "设为来电视频", then OK. */
    private void chooseCallShow(MediaDetailsActivity activity) {
        // This button opens the more popup, which Robolectric records as the application's latest
        // popup window.
        activity.mediaFragment.tv_setLock.performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        RecyclerView tips = popup.getContentView().findViewById(R.id.tips);
        // The popup's list is measured and laid out by hand so that its first row is bound as a
        // child view. Without this, getChildAt(0) would have nothing to click.
        tips.measure(0, 0);
        tips.layout(0, 0, 1000, 1000);
        tips.getChildAt(0).performClick();
        popup.getContentView().findViewById(R.id.ok).performClick();
        // Idling runs the work posted after OK, such as showing the gate dialog or starting the
        // next activity, before the caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callShowSetFromTheVideoPagerShowsOnEachCallUntilHangUp() throws Exception {
        shadowOf(app).grantPermissions(CALL_SHOW_PERMISSIONS);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.ANSWER_PHONE_CALLS);
        // Overlay permission and a notification-listener entry for the app are set here. The
        // wizard test leaves the listener list empty and sees ModuleActivity open instead of the
        // gate.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/.Listener");
        MediaDetailsActivity activity = openVideos();
        chooseCallShow(activity);
        // an unpaid user meets the gate dialog
        assertSame(activity.operationHelper.dialog.dialog, ShadowDialog.getLatestDialog());
        assertEquals(8, activity.operationHelper.type);

        // From here on the same popup action passes the gate and sets the call show.
        LocalServerRule.paid(true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        CallListenerService service = null;
        String saved = null;
        // There is one round per video: round 0 sets v01 and round 1 sets v02. The second round
        // therefore also checks that a new choice replaces the saved key and that one service
        // instance serves both rounds.
        for (int page = 0; page < 2; page++) {
            activity.mediaFragment.viewPager2.setCurrentItem(page, false);
            ShadowToast.reset();
            chooseCallShow(activity);
            // The key is copied into a final local for the lambda. The wait also requires the key
            // to differ from the last round's, so round 1 cannot pass on round 0's value.
            String previous = saved;
            assertTrue(LocalServerRule.waitFor(() -> "设置来电秀成功！".equals(ShadowToast.getTextOfLatestToast())
                    && !PreferenceHolder.sp.getValue().getString("sp_video_key", "").equals(previous)));
            saved = PreferenceHolder.sp.getValue().getString("sp_video_key", null);
            assertTrue(saved, saved.contains("v0" + (page + 1) + "_clip"));
            // The media store is queried for a row whose DATA equals the saved path; moveToFirst
            // succeeding shows the video was registered there.
            try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null,
                    MediaStore.Video.VideoColumns.DATA + "=?", new String[]{saved}, null)) {
                assertTrue(c.moveToFirst());
            }
            // the app opens ForegroundActivity, which starts the call listener and closes
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(ForegroundActivity.class.getName(), opened.getComponent().getClassName());
            ForegroundActivity foreground = Robolectric.buildActivity(ForegroundActivity.class, opened).setup().get();
            // The service start is checked only after ForegroundActivity has been set up, because
            // that activity is what starts it.
            Intent started = shadowOf(app).getNextStartedService();
            assertEquals("action_phone_call", started.getAction());
            assertEquals(CallListenerService.class.getName(), started.getComponent().getClassName());
            // Advancing the clock by 500 ms lets the activity's delayed finish run before
            // isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(foreground.isFinishing());
            // The service is created only once. The second round delivers a further onStartCommand
            // with start id page + 1, that is 1 and then 2, to the same instance.
            if (service == null) {
                service = Robolectric.buildService(CallListenerService.class, started).create().get();
            }
            service.onStartCommand(started, 0, page + 1);

            // The number ends in the page index, 13800138000 and then 13800138001, so each round's
            // overlay must show its own call.
            String number = "1380013800" + page;
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
            List<View> overlays = overlays();
            // Exactly one overlay is expected, so a second service start in round 1 must not leave
            // a duplicate window.
            assertEquals(1, overlays.size());
            assertEquals(number, ((TextView) overlays.get(0).findViewById(R.id.tv_number)).getText().toString());
            assertEquals(saved, shadowOf((VideoView) overlays.get(0).findViewById(R.id.video_view)).getVideoPath());
            shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
            assertTrue(overlays().isEmpty());
        }
        // a call without a number shows the placeholder
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "");
        assertEquals("未知", ((TextView) overlays().get(0).findViewById(R.id.tv_number)).getText().toString());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);

        // a media store that takes no row for the video: the call show is still set
        Robolectric.setupContentProvider(WallpaperJobsTest.MediaStoreProvider.class, MediaStore.AUTHORITY).refuse = true;
        ShadowToast.reset();
        chooseCallShow(activity);
        assertTrue(LocalServerRule.waitFor(() -> "设置来电秀成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The call-show windows over other apps. */
    private List<View> overlays() {
        // The shadow of the window manager lists every view added to it. Only views holding
        // tv_number are kept, so dialogs and other windows are not counted as overlays.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        List<View> found = new ArrayList<>();
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.tv_number) != null) found.add(view);
        }
        return found;
    }

    @Test
    public void wizardOpensShowsRowsAndAsksForMissingPermissions() {
        // a device's platform declares the permission groups that PermissionX's rationale names;
        // Robolectric's package manager knows only the app's own manifest
        for (String group : new String[]{"STORAGE", "CONTACTS", "PHONE", "CALL_LOG"}) {
            PermissionGroupInfo info = new PermissionGroupInfo();
            info.name = "android.permission-group." + group;
            info.packageName = "android";
            // The label resource name is built from the group: "CALL_LOG" becomes
            // "permgrouplab_calllog", and "STORAGE" becomes "permgrouplab_storage".
            info.labelRes = Resources.getSystem().getIdentifier("permgrouplab_" + group.toLowerCase().replace("_", ""), "string", "android");
            shadowOf(app.getPackageManager()).addPermissionGroupInfo(info);
        }
        shadowOf(app).grantPermissions(CALL_SHOW_PERMISSIONS);
        // Setting the MMKV flag for index 3 makes the wizard's row 3 show the check icon. Row 4's
        // answer is later stored the same way under "position4".
        MMKV.defaultMMKV().encode("position3", true);
        // An empty listener list is what leaves the notification row, index 2, unchecked.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        MediaDetailsActivity media = openVideos();
        chooseCallShow(media);
        // call-show permissions missing: the wizard opens instead of the gate
        assertEquals(null, media.operationHelper);
        Intent wizard = shadowOf(media).getNextStartedActivity();
        assertEquals(ModuleActivity.class.getName(), wizard.getComponent().getClassName());

        ActivityController<ModuleActivity> controller = Robolectric.buildActivity(ModuleActivity.class, wizard).setup();
        ModuleActivity activity = controller.get();
        // Row 1 is checked because WRITE_SETTINGS was granted, and row 3 because of the MMKV flag.
        // Rows 0, 2 and 4 show their not-enabled status text.
        assertEquals(Arrays.asList("展示来电秀:未开启", "修改手机铃声:✓", "读取来电通知:未开启", "锁屏后显示:✓", "自启动权限:未开启"), rows(activity));
        // the runtime permissions: rationale first, then the request
        RationaleDialog rationale = (RationaleDialog) ShadowDialog.getLatestDialog();
        rationale.getPositiveButton().performClick();
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS)));

        // overlay row: its rationale, then the overlay settings
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        ((RationaleDialog) ShadowDialog.getLatestDialog()).getPositiveButton().performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, lastStarted(activity).getAction());
        // auto-start row: the app's details, and on return the answer is kept in MMKV
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(4).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lastStarted(activity).getAction());
        // Pausing and resuming stands in for coming back from the settings screen. On resume the
        // wizard asks whether auto-start was allowed, and the positive answer checks row 4 and
        // stores the flag.
        controller.pause().resume();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("自启动权限:✓", rows(activity).get(4));
        assertTrue(MMKV.defaultMMKV().decodeBool("position4", false));
        // write-settings taken back meanwhile: the row says so, and coming back asks nothing
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Dialog shown = ShadowDialog.getLatestDialog();
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals("修改手机铃声:未开启", rows(activity).get(1));
    }

    /** Each wizard row as "title:state", ✓ where the check icon shows. */
    private static List<String> rows(Activity activity) {
        // Rows are read after idling and after laying the list out 1000 by 2000, so all five
        // wizard rows are bound children. A visible status view yields its text; a hidden one
        // yields "✓".
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.status);
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title_text)).getText() + ":"
                    + (status.getVisibility() == View.VISIBLE ? status.getText() : "✓"));
        }
        return shown;
    }

    private static Intent lastStarted(Activity activity) {
        // Idling first lets a start posted by a click or a dialog reach the shadow's
        // started-activity queue.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
