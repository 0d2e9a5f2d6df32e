/*
 * Checks what the app does at start: the splash logs the device in against the local server,
 * MainActivity shows an agreement prompt until the user accepts it, and the bottom tabs, the mini
 * player and a failed login behave as the user would see them. The agreement state is kept in the
 * shared preferences file "JUZHEN_WALLPAPER_NEW_DATA" under "AppFirst". appFirst reads it with
 * true as the default, so a fresh run shows the prompt. The prompt test builds several
 * MainActivity instances in a row and relies on that flag surviving between them. grantStorage and
 * click are small helpers that set rights and press tab buttons, draining the main looper after
 * each click.
 */
package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SplashActivity;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.fragment.RingChildFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.main.core.util.DataUtils;
import app.ringtone.dialog.UserInfoDialog;

import org.greenrobot.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Starts the local server for each test; the tests read the requests it has recorded.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /** First run: device login on the local server (id kept), MainActivity asks for the agreement and lists the server's ringtones. */
    @Test
    public void firstRunLogsInAgreesAndOpensHomeWithRingtones() throws Exception {
        // The splash logs in as soon as it is set up and finishes once the server has answered, so
        // the test waits on isFinishing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(splash::isFinishing));
        // The server's user id 10001 is kept both in the in-memory session and in DataUtils
        // storage.
        assertEquals("10001", MyApplication.userSession.getUserId());
        assertEquals("10001", DataUtils.getUserId(splash));
        assertFalse(DataUtils.getAuthorization(splash).isEmpty());
        // The splash's next launch is MainActivity; its intent is reused below so MainActivity
        // starts as the system would start it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // A new MainActivity shows the agreement prompt as the latest dialog while AppFirst is
        // still unset.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting sets AppFirst to false, so appFirst no longer falls back to its default of
        // true.
        assertFalse(appFirst(main));
        // Page 0 of the ring pager is the hottest list; the wait needs both it and the recommend
        // list to be filled by the server.
        RingChildFragment hottest = (RingChildFragment) main.ringFragment.pageAdapter.getFragment(0);
        assertTrue(LocalServerRule.waitFor(() -> hottest.musicAdapter.data.size() > 0
                && main.ringFragment.recommendAdapter.data.size() > 0));
        assertEquals("清晨的风", ((MusicBean) hottest.musicAdapter.data.get(0)).getMuTitle());
    }

    /** Category, DIY, mine and home each show their fragment; the game button reaches the server; turned, the screen shows one tab. */
    @Test
    public void eachTabOpensAndGameReachesServer() throws Exception {
        // Storage is granted before the activity is built, so the tabs' storage checks pass.
        grantStorage();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Each click drains the looper, so the fragment transaction is committed before its
        // visibility is checked.
        click(main, R.id.ll_upload);
        assertTrue(main.categoryFragment.isVisible() && !main.ringFragment.isVisible());
        // textViews holds the tab labels in order; index 1 is selected for the category tab and
        // index 2 for the mine tab.
        assertTrue(main.textViews.get(1).isSelected());
        click(main, R.id.ll_diy);
        assertTrue(main.createFragment.isVisible() && !main.categoryFragment.isVisible());
        click(main, R.id.ll_mine);
        assertTrue(main.myFragment.isVisible() && main.textViews.get(2).isSelected());
        click(main, R.id.ll_home);
        assertTrue(main.ringFragment.isVisible() && !main.myFragment.isVisible());
        click(main, R.id.ll_game);
        // The game button only makes a request; the test scans the server's recorded request lines
        // for the "user/addmakeMmoney" path.
        assertTrue(LocalServerRule.waitFor(() -> server.server.requests.stream().anyMatch(r -> r.contains("user/addmakeMmoney"))));
        // The mine tab is chosen just before recreation to check which tab comes back.
        click(main, R.id.ll_mine);
        // recreate() stands for a configuration change such as a rotation and builds a new
        // MainActivity from saved state.
        MainActivity turned = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one fragment is visible after recreation, so the restored fragments do not
        // overlap; that fragment is the home tab's ringFragment, not the mine tab chosen before.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
        assertTrue(turned.ringFragment.isVisible());
    }

    /** A new track shows the mini player; its download button meets the VIP gate for an unpaid user. */
    @Test
    public void miniPlayerShowsTrackAndDownloadMeetsGate() {
        grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MusicBean music = new MusicBean();
        music.setId("m01");
        music.setMuTitle("清晨的风");
        music.setSigner("本地乐队");
        // The audio URL points at the local server, so nothing outside the test is contacted.
        music.setAudioUrl(server.server.baseUrl() + "/media/m01_tone.wav");
        // The mini player reacts to a broadcast with action MUSIC_CONTROL_PLAY_NEW that carries
        // the track as an extra; idling delivers the broadcast.
        main.sendBroadcast(new Intent("MUSIC_CONTROL_PLAY_NEW").putExtra("MUSIC_PARAMS_CURRENT_DATA", music));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.rl_musicControl.getVisibility());
        // The mini player shows the title and singer joined by a hyphen.
        assertEquals("清晨的风-本地乐队", main.tv_musicName.getText().toString());
        click(main, R.id.img_download);
        // The user has not paid, so the download button opens the gate dialog held by musicHelper.
        assertTrue(main.musicHelper.dialog.dialog.isShowing());
        UserInfoDialog gate = main.musicHelper.dialog;
        // The gate's close button both hides the dialog and unregisters it from EventBus; the
        // assertion checks both.
        gate.contentView.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(gate.dialog.isShowing() || EventBus.getDefault().isRegistered(gate));
    }

    /** Disagree keeps the prompt for the next start; a failed login stays on the splash with a toast; once agreed, no prompt again. */
    @Test
    public void disagreeAsksAgainLoginErrorStaysAndAgreedSkipsPrompt() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the negative button leaves AppFirst at true, so the prompt is shown again at
        // the next start.
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(appFirst(first));
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second start shows a new prompt object, not the one that was refused.
        assertTrue(prompt != refused && prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        System.setProperty("ldmfls.server", "http://127.0.0.1:1");
        SplashActivity offline = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(() -> "请先检查网络".equals(ShadowToast.getTextOfLatestToast())));
        // After the failed login the splash stays open and starts nothing.
        assertFalse(offline.isFinishing());
        assertNull(shadowOf(offline).getNextStartedActivity());

        Robolectric.buildActivity(MainActivity.class).setup();
        // Once the prompt was accepted, a new MainActivity shows no dialog: the latest one is
        // still the accepted prompt.
        assertEquals(prompt, ShadowDialog.getLatestDialog());
    }

    private static boolean appFirst(Context context) {
        // A missing key reads as true, the first-run state.
        return context.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).getBoolean("AppFirst", true);
    }

    private static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike the search tests, only storage is granted here: no phone permission and no
        // write-settings op.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Clicks a view of the main activity by id and then drains the main looper.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
