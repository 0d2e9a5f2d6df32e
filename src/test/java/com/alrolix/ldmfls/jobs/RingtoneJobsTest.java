package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.alrolix.ldmfls.LocalServerRule.paid;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.LoginByWxActivity;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.fragment.RingChildFragment;
import com.alrolix.ldmfls.service.PlayerService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.main.core.util.DataUtils;
import app.ringtone.dialog.DownloadDialog;

/**
 * Issue 9, the ringtone jobs, run from the home tab against the local server. The test user has
 * granted the app's permissions (storage, all files, write settings, phone) but has not paid; the
 * jobs behind the VIP / ad gate are reached with a paid user made in test code only (paid()).
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneJobsTest {
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Context app = RuntimeEnvironment.getApplication();
    /** What the app writes into each media store entry, by entry. */
    private final Map<Uri, ByteArrayOutputStream> written = new HashMap<>();
    /** Each screen's content resolver numbers its entries from its own base, so entries stay apart. */
    private int idBase = 0;

    @Before
    public void setUp() {
        // The players' cover animations never end, so frames only run when the test lets time pass.
        ShadowChoreographer.setPaused(true);
        media(60_000);
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        for (int i = 1; i <= 99; i++) {
            Uri uri = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "" + i);
            shadowOf(app.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                written.put(uri, out);
                return out;
            });
        }
    }

    /** J1: eleven tabs, a page of ten, more until the last page (a failed page comes on the next try), pull to refresh, another tab; two tabs for teenagers. */
    @Test
    public void browseRingtoneCategories() throws Exception {
        MainActivity main = home();
        assertEquals(11, main.ringFragment.tabLayout.getTabCount());
        RingChildFragment hot = page(main, 0);
        assertTrue(until(() -> hot.musicAdapter.data.size() == 10));
        // Page 2 answered with an error: the load ends, and the next scroll asks for page 2 again.
        server.outOfOrder(true);
        hot.recyclerView.scrollToPosition(9);
        step(100);
        server.outOfOrder(false);
        assertTrue(until(() -> !hot.musicAdapter.loading));
        hot.recyclerView.scrollBy(0, -5000);
        step(100);
        // Scrolling to the tenth row asks for page 2, the last one: no third request follows.
        hot.recyclerView.scrollToPosition(9);
        assertTrue(until(() -> hot.musicAdapter.data.size() == 12));
        hot.recyclerView.scrollToPosition(11);
        step(500);
        assertEquals(12, hot.musicAdapter.data.size());
        assertFalse(hot.musicAdapter.loadMoreEnabled);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) field(hot.refreshLayout, "mListener");
        refresh.onRefresh();
        assertTrue(hot.musicAdapter.data.isEmpty());
        // A scroll before the answer finds no row of the emptied list; the list starts again at the top.
        hot.recyclerView.scrollBy(0, -300);
        assertTrue(until(() -> hot.musicAdapter.data.size() == 10));
        hot.recyclerView.scrollToPosition(9);
        assertTrue(until(() -> ids(hot.musicAdapter.data).equals(List.of("m01", "m02", "m03", "m04", "m05", "m06", "m07", "m08", "m09", "m10", "m11", "m12"))));
        assertFalse(hot.refreshLayout.isRefreshing());
        main.ringFragment.tabLayout.getTabAt(2).view.performClick();
        step(100);
        assertEquals(2, main.ringFragment.viewPager.getCurrentItem());
        assertTrue(until(() -> ids(page(main, 2).musicAdapter.data).equals(List.of("m13", "m14", "m15", "m16"))));

        app.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).edit().putBoolean("isOpen", true).commit();
        MainActivity teen = home();
        assertEquals(2, teen.ringFragment.tabLayout.getTabCount());
        assertTrue(until(() -> ids(page(teen, 0).musicAdapter.data).contains("m13") && ids(page(teen, 1).musicAdapter.data).contains("m17")));
    }

    /** J2: the strip keeps the three most played; a tap opens the player on it with the strip as play list. */
    @Test
    public void recommendedStripOpensThePlayer() throws Exception {
        MainActivity main = home();
        // A one-pixel scroll of the home page barely shows the bar's background.
        main.ringFragment.scroll_view.scrollTo(0, 1);
        assertTrue(main.ringFragment.view_alpha.getAlpha() < 0.1f);
        assertTrue(until(() -> ids(main.ringFragment.recommendAdapter.data).equals(List.of("m01", "m02", "m03"))));
        row(main.ringFragment.rv_recommend, 1).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m02", ((MusicBean) started.getSerializableExtra("data")).getId());
        assertEquals(3, DataUtils.loadMusicList(main).size());
    }

    /** J3: play, pause, seek, next, previous, repeat one, shuffle, the play list popup; a track that cannot play. */
    @Test
    public void playPauseSeekSkipLoopAndPlayList() throws Exception {
        media(5_000);
        MainActivity main = home();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        PlayMusicActivity player = playFromStrip(main, 0);
        step(1100);
        assertTrue(service.player.isPlaying());
        assertEquals("《清晨的风》", player.tv_title.getText().toString());
        assertEquals(5_000, player.seekBar.getMax());
        assertTrue(player.isPlaying);

        player.findViewById(R.id.img_play).performClick();
        step(100);
        assertFalse(service.player.isPlaying());
        assertTrue(player.img_play.isSelected());
        player.findViewById(R.id.img_play).performClick();
        step(100);
        assertTrue(service.player.isPlaying());
        seek(player, 4_000);
        assertTrue(service.player.getCurrentPosition() >= 4_000);

        player.findViewById(R.id.img_next).performClick();
        step(300);
        assertEquals("《夏夜星空》", player.tv_title.getText().toString());
        assertEquals("m02", service.currentMusic.getId());
        player.findViewById(R.id.img_prev).performClick();
        step(300);
        assertEquals("m01", player.currentMusic.getId());
        // Repeat one: the end of the track starts it again; shuffle; then back to the list.
        player.findViewById(R.id.img_loop).performClick();
        seek(player, 4_950);
        assertEquals(1, service.loopType);
        assertEquals("m01", service.currentMusic.getId());
        assertTrue(service.player.isPlaying() && service.player.getCurrentPosition() < 1_000);
        player.findViewById(R.id.img_loop).performClick();
        step(100);
        assertEquals(2, service.loopType);
        player.findViewById(R.id.img_loop).performClick();
        seek(player, 4_950);
        assertEquals(0, service.loopType);
        assertEquals("m02", service.currentMusic.getId());

        player.findViewById(R.id.img_list).performClick();
        step(100);
        assertEquals(3, player.listPopup.adapter.data.size());
        assertEquals(1, player.listPopup.adapter.playingPosition);
        row(player.listPopup.recyclerView, 2).performClick();
        step(300);
        assertEquals("m03", service.currentMusic.getId());
        assertEquals("《雨后彩虹》", player.tv_title.getText().toString());

        // A track whose address cannot be played: the player says so and shows paused.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url("m03")), new IOException("no such track"));
        player.findViewById(R.id.img_prev).performClick();
        step(300);
        player.findViewById(R.id.img_next).performClick();
        step(300);
        assertEquals("播放失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isPlaying);
    }

    /** J4: 30 minutes chosen in the timer; the rest is counted down on screen and the music stops at the end. */
    @Test
    public void sleepTimerStopsTheMusic() throws Exception {
        media(40 * 60_000);
        MainActivity main = home();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        PlayMusicActivity player = playFromStrip(main, 1);
        player.findViewById(R.id.img_timer).performClick();
        step(100);
        row((RecyclerView) player.timerDialog.popup.getContentView().findViewById(R.id.recyclerView), 1).performClick();
        player.timerDialog.popup.getContentView().findViewById(R.id.confirm).performClick();
        step(1_000);
        assertTrue(app.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).getBoolean("TimeCountDownSwitch", false));
        assertTrue(player.timerDialog.titleView.getText().toString().startsWith("离自动关闭音乐时间还剩：29:5"));
        assertEquals(1, player.timerDialog.adapter.selectedPosition);
        step(10 * 60_000);
        assertTrue(service.player.isPlaying());
        step(20 * 60_000 + 1_000);
        assertFalse(service.player.isPlaying());
        assertFalse(player.isPlaying);
    }

    /** J3/J35: the home screen's mini player shows the track, pauses, plays the next, moves with a drag and opens the player. */
    @Test
    public void miniPlayerFollowsAndControlsTheMusic() throws Exception {
        MainActivity main = home();
        PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
        playFromStrip(main, 0);
        step(1_100);
        assertEquals(View.VISIBLE, main.rl_musicControl.getVisibility());
        assertEquals("清晨的风-本地乐队", main.tv_musicName.getText().toString());
        assertTrue(main.isPlaying);
        assertTrue(main.img_play.isSelected());
        main.img_play.performClick();
        step(100);
        assertFalse(service.player.isPlaying());
        assertFalse(main.img_play.isSelected());
        main.rl_musicControl.findViewById(R.id.img_next).performClick();
        step(300);
        assertEquals("夏夜星空-本地乐队", main.tv_musicName.getText().toString());
        assertTrue(service.player.isPlaying());
        assertTrue(main.img_play.isSelected());

        int top = ((RelativeLayout.LayoutParams) main.rl_musicControl.getLayoutParams()).topMargin;
        touch(main.rl_musicControl, MotionEvent.ACTION_DOWN, 100, 600);
        touch(main.rl_musicControl, MotionEvent.ACTION_MOVE, 100, 500);
        assertEquals(top - 100, ((RelativeLayout.LayoutParams) main.rl_musicControl.getLayoutParams()).topMargin);
        touch(main.rl_musicControl, MotionEvent.ACTION_UP, 100, 500);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayMusicActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isFromControl", false));
        assertEquals("m02", ((MusicBean) opened.getSerializableExtra("data")).getId());
    }

    /** J5–J8 and issue 4: an unpaid user meets the VIP and ad gates on every path; the reward ad that is closed early grants nothing. */
    @Test
    public void unpaidUserMeetsTheGates() throws Exception {
        MainActivity main = home();
        RingChildFragment hot = page(main, 0);
        assertTrue(until(() -> hot.musicAdapter.data.size() >= 10));
        // The list's menu: set as ringtone (EB_SetRing → MainActivity's VIP check) → login.
        menu(hot, 0, R.id.ll_menu_set_ring);
        assertEquals(LoginByWxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("m01", main.mediaHelper.resourceId);
        // The list's menu: download → the gate dialog of ResourceApplier.
        menu(hot, 1, R.id.ll_download);
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        assertEquals(5, main.mediaHelper.type);
        gate.findViewById(R.id.ll_reward_ad).performClick();
        step(500);
        assertFalse(gate.isShowing());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
        assertFalse(new File(main.getExternalFilesDir(null), "m02_tone.wav").exists());

        PlayMusicActivity player = playFromStrip(main, 0);
        // The type picker's ringtone → login; op 9 → the gate dialog, whose first row → login.
        player.findViewById(R.id.img_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(LoginByWxActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertEquals(26, player.adPosition);
        step(100);
        player.findViewById(R.id.img_set_ring).performClick();
        gate = ShadowDialog.getLatestDialog();
        assertEquals(player.ringtoneSetter.dialog.dialog, gate);
        gate.findViewById(R.id.ll_login).performClick();
        assertEquals(LoginByWxActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.ringtoneSetter.skipAd);
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
    }

    /** J5/J34: a paid user sets two tracks as ringtone, notification and alarm from the player; the charging sound is saved. */
    @Test
    public void setAsRingtoneNotificationAlarmAndChargingSound() throws Exception {
        paid(true);
        MainActivity main = home();
        PlayMusicActivity first = playFromStrip(main, 0);
        pickType(first, 0);
        assertTrue(until(() -> holds(RingtoneManager.TYPE_RINGTONE)));
        assertTrue(new File(first.getExternalFilesDir(null), "m01_tone.wav").exists());
        assertEquals("设置铃声成功！", ShadowToast.getTextOfLatestToast());
        pickType(first, 2);
        assertTrue(until(() -> holds(RingtoneManager.TYPE_ALARM)));

        PlayMusicActivity second = playFromStrip(main, 1);
        pickType(second, 1);
        assertTrue(until(() -> holds(RingtoneManager.TYPE_NOTIFICATION)));
        assertFalse(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_NOTIFICATION)
                .equals(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE)));
        pickType(second, 3);
        assertTrue(app.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).getString("chargingMusic", "").contains("\"m02\""));
    }

    /** J5: notification and alarm picked before paying are kept for the retry; once paid, the return from login sets them. */
    @Test
    public void notificationAndAlarmPickedBeforePayingAreSetOnReturn() throws Exception {
        MainActivity main = home();
        PlayMusicActivity player = playFromStrip(main, 0);
        int[][] picks = {{1, 10, RingtoneManager.TYPE_NOTIFICATION}, {2, 11, RingtoneManager.TYPE_ALARM}};
        for (int[] pick : picks) {
            paid(false);
            pickType(player, pick[0]);
            assertEquals(pick[1], player.ringtoneSetter.type);
            Intent login = shadowOf(player).getNextStartedActivityForResult().intent;
            assertEquals(LoginByWxActivity.class.getName(), login.getComponent().getClassName());
            paid(true);
            shadowOf(player).receiveResult(login, Activity.RESULT_OK, null);
            assertTrue(until(() -> holds(pick[2])));
        }
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE));
    }

    /** J34: the charging sound picked in the player plays when a charger is plugged in; with the settings switch off nothing plays. */
    @Test
    public void chargingSoundPlaysWhenPowerIsConnected() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity main = home();
        for (String id : new String[]{"m01", "m02"}) {
            pickType(playFromStrip(main, id.equals("m01") ? 0 : 1), 3);
            players.clear();
            app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
            assertTrue(until(() -> players.size() == 1 && players.get(0).isPlaying()));
            assertEquals(DataSource.toDataSource(url(id)), shadowOf(players.get(0)).getDataSource());
        }
        app.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", 0).edit().putBoolean("ChargeVoiceSwitch", false).commit();
        players.clear();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        step(500);
        assertTrue(players.isEmpty());
    }

    /** J6/J7: a paid user sets ringtones from a list's menu (EB_SetRing → MainActivity) and by operation 9 from the player. */
    @Test
    public void setRingFromTheListAndByOperationNine() throws Exception {
        paid(true);
        MainActivity main = home();
        main.ringFragment.tabLayout.getTabAt(2).view.performClick();
        RingChildFragment funny = page(main, 2);
        assertTrue(until(() -> funny.musicAdapter.data.size() == 4));
        menu(funny, 1, R.id.ll_menu_set_ring);
        assertTrue(until(() -> holds(RingtoneManager.TYPE_RINGTONE)));
        assertTrue(new File(main.getExternalFilesDir(null), "m14_tone.wav").exists());
        Uri fromList = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE);

        menu(funny, 2, R.id.ll_item_apply);
        assertTrue(until(() -> !RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE).equals(fromList)));
        assertTrue(holds(RingtoneManager.TYPE_RINGTONE));
        assertTrue(new File(main.getExternalFilesDir(null), "m15_tone.wav").exists());

        Uri fromMenu = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE);
        PlayMusicActivity player = playFromStrip(main, 2);
        player.findViewById(R.id.img_set_ring).performClick();
        assertTrue(until(() -> !RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE).equals(fromMenu)));
        assertTrue(holds(RingtoneManager.TYPE_RINGTONE));
        assertTrue(new File(player.getExternalFilesDir(null), "m03_tone.wav").exists());
    }

    /** J8: a paid user downloads two tracks (list menu, player); the files land in the app's files and the mine tab counts them; errors show. */
    @Test
    public void downloadRingtones() throws Exception {
        paid(true);
        MainActivity main = home();
        main.findViewById(R.id.ll_mine).performClick();
        step(100);
        main.findViewById(R.id.ll_home).performClick();
        RingChildFragment hot = page(main, 0);
        assertTrue(until(() -> hot.musicAdapter.data.size() >= 10));
        menu(hot, 4, R.id.ll_download);
        File m05 = new File(main.getExternalFilesDir(null), "m05_tone.wav");
        assertTrue(until(() -> m05.exists() && "下载成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertArrayEquals(tone(), Files.readAllBytes(m05.toPath()));
        assertEquals("1", ((TextView) main.myFragment.getView().findViewById(R.id.tv_downloadCount)).getText().toString());

        Robolectric.buildService(PlayerService.class).create();
        PlayMusicActivity player = playFromStrip(main, 1);
        player.findViewById(R.id.img_tone_ring).performClick();
        assertTrue(until(() -> new File(player.getExternalFilesDir(null), "m02_tone.wav").exists()));
        assertTrue(until(() -> "2".equals(((TextView) main.myFragment.getView().findViewById(R.id.tv_downloadCount)).getText().toString())));
        // The home screen's mini player downloads the track it plays.
        main.rl_musicControl.findViewById(R.id.img_next).performClick();
        step(300);
        main.rl_musicControl.findViewById(R.id.img_download).performClick();
        assertTrue(until(() -> new File(main.getExternalFilesDir(null), "m03_tone.wav").exists()
                && "3".equals(((TextView) main.myFragment.getView().findViewById(R.id.tv_downloadCount)).getText().toString())));

        // Errors: a track the server does not have, and an empty address.
        PlayMusicActivity lost = playerFor(main, missing());
        lost.findViewById(R.id.img_tone_ring).performClick();
        assertTrue(until(() -> "下载失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(new File(lost.getExternalFilesDir(null), "m99_missing.wav").exists());
        String[] error = new String[1];
        new DownloadDialog(player, "", new DownloadDialog.DownloadListener() {
            @Override
            public void onDownloaded(String file) {
            }

            @Override
            public void error(String message) {
                error[0] = message;
            }
        });
        assertEquals("下载地址有误", error[0]);
    }

    /** J9: like and unlike from the player (the server keeps it, the icon and the list follow) and from a list; an unknown track fails. */
    @Test
    public void likeAndUnlike() throws Exception {
        MainActivity main = home();
        RingChildFragment hot = page(main, 0);
        assertTrue(until(() -> hot.musicAdapter.data.size() >= 10));
        PlayMusicActivity player = playFromStrip(main, 0);
        player.findViewById(R.id.img_collect).performClick();
        assertTrue(until(() -> player.img_collect.isSelected()));
        assertTrue(liked().contains("\"m01\""));
        assertTrue(hot.musicAdapter.data.get(0).isLike());
        player.findViewById(R.id.img_collect).performClick();
        assertTrue(until(() -> !player.img_collect.isSelected()));
        assertFalse(liked().contains("\"m01\""));
        assertFalse(hot.musicAdapter.data.get(0).isLike());

        menu(hot, 1, R.id.ll_menu_collect);
        assertTrue(until(() -> hot.musicAdapter.data.get(1).isLike()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        step(100);
        assertTrue(row(hot.recyclerView, 1).findViewById(R.id.img_like).isSelected());
        assertTrue(liked().contains("\"m02\""));

        PlayMusicActivity lost = playerFor(main, missing());
        lost.findViewById(R.id.img_collect).performClick();
        assertTrue(until(() -> "操作失败！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(lost.img_collect.isSelected());
    }

    // ---- helpers ----

    private static void step(long ms) {
        // A paused frame runs only when the clock passes it, and a pending layout holds back the
        // other work until then, so time passes a frame's length at a time; three more frames let
        // work posted at the very end of the stretch run.
        for (long done = 0; done < ms + 60; done += 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(20, ms + 60 - done)));
    }

    /** Lets frames, network answers and downloads run until the condition holds; false after 10 s. */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            step(20);
            if (condition.getAsBoolean()) return true;
            Thread.sleep(30);
        }
        return false;
    }

    private String url(String id) {
        return server.server.baseUrl() + "/media/" + id + "_tone.wav";
    }

    private void media(int duration) {
        for (int i = 1; i <= 20; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(String.format("m%02d", i))), new ShadowMediaPlayer.MediaInfo(duration, 100));
        }
    }

    private MainActivity home() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main.getContentResolver()).setNextDatabaseIdForInserts(idBase += 10);
        step(100);
        return main;
    }

    private static RingChildFragment page(MainActivity main, int i) {
        return (RingChildFragment) main.ringFragment.pageAdapter.getFragment(i);
    }

    private static View row(RecyclerView list, int position) throws InterruptedException {
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> ids(List<MusicBean> list) {
        List<String> ids = new ArrayList<>();
        for (MusicBean m : list) ids.add(m.getId());
        return ids;
    }

    /** Taps a recommended track on the home tab and opens the player it starts. */
    private PlayMusicActivity playFromStrip(MainActivity main, int position) throws InterruptedException {
        until(() -> main.ringFragment.recommendAdapter.data.size() == 3);
        row(main.ringFragment.rv_recommend, position).performClick();
        return open(main);
    }

    private PlayMusicActivity open(MainActivity main) throws InterruptedException {
        PlayMusicActivity player = Robolectric.buildActivity(PlayMusicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(player.getContentResolver()).setNextDatabaseIdForInserts(idBase += 10);
        step(300);
        return player;
    }

    /** The player opened on a track the server does not have (as a stale list would hold it). */
    private PlayMusicActivity playerFor(MainActivity main, MusicBean music) throws InterruptedException {
        PlayMusicActivity.start(main, music, new ArrayList<>(List.of(music)));
        return open(main);
    }

    private MusicBean missing() {
        MusicBean music = new MusicBean();
        music.setId("m99");
        music.setAudioUrl(server.server.baseUrl() + "/media/m99_missing.wav");
        return music;
    }

    /** Drags the seek bar to the position and lets go. */
    private static void seek(PlayMusicActivity player, int position) {
        player.seekBar.setProgress(position);
        shadowOf(player.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(player.seekBar);
        step(300);
    }

    /** Opens a list row's menu and taps one of its options. */
    private static void menu(RingChildFragment list, int position, int option) throws InterruptedException {
        row(list.recyclerView, position).findViewById(R.id.img_anim).performClick();
        step(100);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
        step(100);
    }

    /** The player's type picker: 0 ringtone, 1 notification, 2 alarm, 3 charging sound. */
    private static void pickType(PlayMusicActivity player, int type) throws InterruptedException {
        player.findViewById(R.id.img_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row((RecyclerView) dialog.findViewById(R.id.recyclerView), type).performClick();
        dialog.findViewById(R.id.confirm).performClick();
        step(100);
    }

    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    /** Whether RingtoneManager's default for the type is a media store entry holding the served track. */
    private boolean holds(int type) {
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(app, type);
        try {
            return uri != null && written.containsKey(uri) && Arrays.equals(tone(), written.get(uri).toByteArray());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] tone() throws IOException {
        return Files.readAllBytes(Path.of("stubs/server/data/media/tone.wav"));
    }

    /** The ringtones the server keeps as liked by this (guest) user. */
    private String liked() throws IOException {
        String user = MyApplication.currentUserInfo().getUserId();
        try (InputStream in = new URL(server.server.baseUrl() + "/api/music/play/getOperationList?resourcesType=2&page=1"
                + (user == null ? "" : "&userId=" + user)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
