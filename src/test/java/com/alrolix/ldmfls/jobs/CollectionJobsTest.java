/*
 * Exercises the mine tab's collection, downloads and ring-list screens against LocalServerRule
 * under Robolectric. Each test signs in through the splash screen and then seeds server data
 * directly with collect, createRingLists and call, which go through Net and ServerApi rather than
 * the UI. It then drives the screens: open clicks a view and builds the activity named by the next
 * started intent, and rowView, row and text lay a RecyclerView out by hand before reading a row.
 * Server answers arrive asynchronously, so most checks go through LocalServerRule.waitFor. Failure
 * paths turn server.outOfOrder on around a single action and off again, so the retry that follows
 * succeeds.
 */
package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.EditRingListActivity;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.activity.MineRingListActivity;
import com.alrolix.ldmfls.activity.MyCollectActivity;
import com.alrolix.ldmfls.activity.MyRingActivity;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.activity.RingListDetailsActivity;
import com.alrolix.ldmfls.activity.SplashActivity;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.MusicBean;
import com.alrolix.ldmfls.bean.MusicListBean;
import com.alrolix.ldmfls.bean.VideoHistoryData;
import com.alrolix.ldmfls.fragment.MyCollectRingFragment;
import com.alrolix.ldmfls.fragment.MyCollectWallpaperFragment;
import com.alrolix.ldmfls.fragment.MyFragment;
import com.alrolix.ldmfls.net.Net;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

import app.main.core.util.DataUtils;
import app.main.core.util.ToastUtils;

/** Issue 10: my collection, my downloads and the ring lists, from the mine tab and the player. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobsTest {
    /**
     * The rule instance is kept as a field because tests switch its error mode and read its
     * request log.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** My collection: two songs and two videos from the server, a row's buttons, a video opens its pager. */
    @Test
    public void myCollectionListsCollectedSongsAndVideos() throws Exception {
        signIn();
        // Two songs and two videos are collected, so the mine tab's collect count must read "4".
        for (String id : new String[]{"m01", "m02", "v01", "v02"}) collect(id);
        MyFragment mine = mineTab();
        assertTrue(LocalServerRule.waitFor(() -> "4".contentEquals(mine.tv_collectCount.getText())));
        MyCollectActivity collect = open(MyCollectActivity.class, mine.getView().findViewById(R.id.ll_collectList));
        assertEquals("我的收藏", collect.tv_title_out.getText().toString());
        // The pager adapter's fragment cache gives the song tab at index 0 and the video tab at
        // index 1.
        MyCollectRingFragment songs = (MyCollectRingFragment) collect.adapter.fragmentCache.get(0);
        assertTrue(LocalServerRule.waitFor(() -> songs.collectAdapter.data.size() == 2));
        assertEquals("夏夜星空", text(songs.recyclerView, 1, R.id.tv_name));
        // With two songs on the server, the song tab turns load-more off.
        assertFalse(songs.collectAdapter.loadMoreEnabled);
        // The row's animation icon unfolds its action bar; ll_more becoming visible shows that the
        // collect, play and download buttons are reachable.
        row(songs.recyclerView, 0, R.id.img_anim).performClick();
        assertEquals(View.VISIBLE, row(songs.recyclerView, 0, R.id.ll_more).getVisibility());
        // Tapping collect on a collected song un-collects it, so row 0's isLike turns false and
        // the success toast shows.
        row(songs.recyclerView, 0, R.id.ll_collect).performClick();
        assertTrue(LocalServerRule.waitFor(() -> !songs.collectAdapter.data.get(0).isLike()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        row(songs.recyclerView, 1, R.id.ll_play).performClick();
        assertEquals("m02", ((MusicBean) nextStarted().getSerializableExtra("data")).getId());

        collect.findViewById(R.id.part_2).performClick();
        MyCollectWallpaperFragment videos = (MyCollectWallpaperFragment) collect.adapter.fragmentCache.get(1);
        assertTrue(LocalServerRule.waitFor(() -> videos.adapter.data.size() == 2));
        // Tapping the second video passes position 1 and the whole two-item list to the video
        // pager.
        rowView(videos.recyclerView, 1).performClick();
        Intent details = nextStarted();
        assertEquals(MediaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", -1));
        assertEquals(2, ((ArrayList<?>) details.getSerializableExtra("list")).size());
    }

    /** My downloads: the songs downloaded from a list and the saved videos, counted on the mine tab. */
    @Test
    public void myDownloadsListTheHistoryOfThisDevice() throws Exception {
        signIn();
        collect("m01");
        collect("m02");
        MyCollectActivity collect = open(MyCollectActivity.class, mineTab().getView().findViewById(R.id.ll_collectList));
        MyCollectRingFragment collected = (MyCollectRingFragment) collect.adapter.fragmentCache.get(0);
        assertTrue(LocalServerRule.waitFor(() -> collected.collectAdapter.data.size() == 2));
        row(collected.recyclerView, 0, R.id.ll_download).performClick();
        // A second tap while the storage prompt is up is answered with empty arrays: nothing goes on.
        row(collected.recyclerView, 0, R.id.ll_download).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage granted, the download goes on until the paid gate, which is recognised by
        // its login view.
        row(collected.recyclerView, 1, R.id.ll_download).performClick();
        assertNotNull("an unpaid user meets the gate", ShadowDialog.getLatestDialog().findViewById(R.id.ll_login));
        VideoHistoryData saved = new VideoHistoryData();
        saved.list = new ArrayList<>();
        for (String id : new String[]{"v01", "v02"}) {
            MediaDetailsInfo video = new MediaDetailsInfo();
            video.setId(id);
            saved.list.add(video);
        }
        // Two saved videos are written into the app's history preferences as JSON. commit is
        // synchronous, so the mine tab built next reads them.
        app.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit()
                .putString("videoHistoryData", ToastUtils.toJson(saved)).commit();

        MyFragment mine = mineTab();
        // Both counts read 4: the two songs in the download list plus the two saved videos, as the
        // pages opened below show.
        assertEquals("4", mine.tv_downloadCount.getText().toString());
        assertEquals("4", mine.tv_near.getText().toString());
        MyCollectActivity downloads = open(MyCollectActivity.class, mine.getView().findViewById(R.id.ll_collectRecent));
        assertEquals("我的下载", downloads.tv_title_out.getText().toString());
        MyCollectRingFragment songs = (MyCollectRingFragment) downloads.adapter.fragmentCache.get(0);
        assertEquals("夏夜星空", text(songs.recyclerView, 1, R.id.tv_name));
        assertEquals(2, ((MyCollectWallpaperFragment) downloads.adapter.fragmentCache.get(1)).adapter.data.size());
    }

    /** Create a ring list from the mine tab (the counter, the empty-name mistake, a failed try) and from my ring lists. */
    @Test
    public void createRingListsAndTheListsReload() throws Exception {
        signIn();
        MyFragment mine = mineTab();
        // A fresh user starts with zero ring lists in the header counter.
        assertTrue(LocalServerRule.waitFor(() -> "我的铃单（0）".contentEquals(mine.tv1.getText())));
        mine.getView().findViewById(R.id.add_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Pressing create with an empty input only shows the name-missing toast; the dialog stays
        // open.
        dialog.findViewById(R.id.create_button).performClick();
        assertEquals("请输入铃单名称", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.input_field)).setText("早安铃声");
        // The counter shows the input length against a limit of 12: the four characters typed give
        // "4/12".
        assertEquals("4/12", ((TextView) dialog.findViewById(R.id.text_count)).getText().toString());
        // Error mode is on only around this click. The failing answer appears as the "Not Found"
        // toast while the dialog stays open, so the same dialog's button can be pressed again.
        server.outOfOrder(true);
        dialog.findViewById(R.id.create_button).performClick();
        server.outOfOrder(false);
        assertTrue(LocalServerRule.waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.create_button).performClick();
        // After the successful retry the header counter reloads to 1 and the dialog closes.
        assertTrue(LocalServerRule.waitFor(() -> "我的铃单（1）".contentEquals(mine.tv1.getText())));
        assertEquals("新建铃单成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // My ring lists loads its own data on setup and must show the list just made before the
        // second one is added from its button.
        MineRingListActivity lists = Robolectric.buildActivity(MineRingListActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(() -> lists.adapter.data.size() == 1));
        lists.findViewById(R.id.tv_createRingList).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_field)).setText("晚安铃声");
        ShadowDialog.getLatestDialog().findViewById(R.id.create_button).performClick();
        assertTrue(LocalServerRule.waitFor(() -> lists.adapter.data.size() == 2));
        assertEquals("晚安铃声", text(lists.rvRingList, 1, R.id.tv_main_title));
    }

    /** Add a song to a ring list from the player's list popup; "+" there opens the create dialog. */
    @Test
    public void addSongsToARingListFromThePlayer() throws Exception {
        signIn();
        createRingLists();
        // The first page of songs is fetched directly through ServerApi and handed to the player
        // as its queue.
        PlayMusicActivity player = playFirstOf(((MusicListBean) call(l -> ServerApi.getMusic(0, 1, l))).getList());
        player.findViewById(R.id.img_list).performClick();
        RecyclerView popupSongs = player.listPopup.recyclerView;
        for (int song = 0; song < 2; song++) {
            // Each queued song's row opens the ring-list picker. The test waits for both lists to
            // load, picks the second one and confirms; the dialog closes and names the chosen list
            // in the toast.
            row(popupSongs, song, R.id.cl).performClick();
            Dialog pick = ShadowDialog.getLatestDialog();
            RecyclerView ringLists = pick.findViewById(R.id.rv_ring_list_pop);
            assertTrue(LocalServerRule.waitFor(() -> ringLists.getAdapter().getItemCount() == 2));
            rowView(ringLists, 1).performClick();
            pick.findViewById(R.id.tv_sure).performClick();
            assertTrue(LocalServerRule.waitFor(() -> !pick.isShowing()));
            assertEquals("已添加到晚安铃声", ShadowToast.getTextOfLatestToast());
        }
        // After the two adds, row 1 of the popup shows the added icon, the locally stored music
        // list marks song 1 as added, and the server counts two ringtones on the second list.
        assertEquals(View.VISIBLE, row(popupSongs, 1, R.id.img_add_complete).getVisibility());
        assertTrue(DataUtils.loadMusicList(app).get(1).isAdd());
        JSONArray saved = (JSONArray) call(ServerApi::getRingList);
        assertEquals(2, saved.getJSONObject(1).getInt("ringtoneCount"));

        player.findViewById(R.id.img_list).performClick();
        player.listPopup.popupWindow.getContentView().findViewById(R.id.tv_addToList).performClick();
        // The add row in the list picker opens the create dialog, which is recognised by its input
        // field.
        ShadowDialog.getLatestDialog().findViewById(R.id.add_layout).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.input_field));
        player.listPopup.popupWindow.getContentView().findViewById(R.id.tv_mineList).performClick();
        assertEquals(MineRingListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** View ring lists (mine tab, my ring lists, MyRingActivity) and one list's songs: play all, a row's play, a like in the player. */
    @Test
    public void viewRingListsAndTheirSongs() throws Exception {
        signIn();
        String[] ids = createRingLists();
        // Both songs go into the first ring list, so its row on the mine tab shows a count of two.
        for (String song : new String[]{"m01", "m02"}) call(l -> ServerApi.addMusicToRingList(song, ids[0], l));
        MyFragment mine = mineTab();
        assertTrue(LocalServerRule.waitFor(() -> "我的铃单（2）".contentEquals(mine.tv1.getText())));
        assertEquals("2首", text(mine.rvRingList, 0, R.id.tv_info));
        RingListDetailsActivity details = open(RingListDetailsActivity.class, rowView(mine.rvRingList, 0));
        assertEquals("早安铃声", details.tv_title_out.getText().toString());
        assertTrue(LocalServerRule.waitFor(() -> details.musicAdapter.data.size() == 2));
        // Two songs do not leave a further page to load, and the empty view stays hidden.
        assertFalse(details.musicAdapter.loadMoreEnabled);
        assertEquals(View.GONE, details.iv_empty.getVisibility());
        // Play-all starts the player on the list's first song, m01.
        details.findViewById(R.id.img_play_one).performClick();
        assertEquals("m01", ((MusicBean) nextStarted().getSerializableExtra("data")).getId());
        row(details.rv_ring, 1, R.id.ll_play).performClick();
        Intent play = nextStarted();
        assertEquals("m02", ((MusicBean) play.getSerializableExtra("data")).getId());
        // Liked in the player: the list's row shows it.
        Robolectric.buildActivity(PlayMusicActivity.class, play).setup().get().findViewById(R.id.img_collect).performClick();
        assertTrue(LocalServerRule.waitFor(() -> row(details.rv_ring, 1, R.id.img_like).isSelected()));

        MineRingListActivity lists = Robolectric.buildActivity(MineRingListActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(() -> lists.adapter.data.size() == 2));
        // The second list has no songs, so its empty view shows and play-all only shows a toast.
        RingListDetailsActivity empty = open(RingListDetailsActivity.class, rowView(lists.rvRingList, 1));
        assertTrue(LocalServerRule.waitFor(() -> empty.iv_empty.getVisibility() == View.VISIBLE));
        empty.findViewById(R.id.img_play_one).performClick();
        assertEquals("当前歌单暂无歌曲", ShadowToast.getTextOfLatestToast());

        MyRingActivity rings = Robolectric.buildActivity(MyRingActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(() -> rings.ringList.size() == 2));
        assertEquals("晚安铃声", text(rings.binding.recyclerView, 1, R.id.tv_main_title));
        // Opening a row from MyRingActivity starts the details page and finishes MyRingActivity
        // itself.
        assertEquals("晚安铃声", open(RingListDetailsActivity.class, rowView(rings.binding.recyclerView, 1)).tv_title_out.getText().toString());
        assertTrue(rings.isFinishing());
    }

    /** Edit a ring list (name with the empty-name mistake, description, cover), delete one there and one from its page, each after a failed try. */
    @Test
    public void editAndDeleteRingLists() throws Exception {
        signIn();
        createRingLists();
        MineRingListActivity lists = Robolectric.buildActivity(MineRingListActivity.class).setup().get();
        assertTrue(LocalServerRule.waitFor(() -> lists.adapter.data.size() == 2));
        RingListDetailsActivity details = open(RingListDetailsActivity.class, rowView(lists.rvRingList, 0));
        EditRingListActivity edit = open(EditRingListActivity.class, details.findViewById(R.id.iv_edit));
        edit.tv_name.performClick();
        Dialog name = ShadowDialog.getLatestDialog();
        ((TextView) name.findViewById(R.id.input)).setText("  ");
        name.findViewById(R.id.confirm).performClick();
        assertEquals("请输入铃单名称", ShadowToast.getTextOfLatestToast());
        ((TextView) name.findViewById(R.id.input)).setText("起床铃声");
        name.findViewById(R.id.confirm).performClick();
        // The description saved right after the name: the two reloads of my ring lists overlap.
        int asked = server.server.requests.size();
        edit.tv_desc.performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input)).setText("每天七点");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertTrue(LocalServerRule.waitFor(() -> "起床铃声".contentEquals(details.tv_title_out.getText())));
        assertEquals("起床铃声", edit.tv_name.getText().toString());
        assertTrue(LocalServerRule.waitFor(() -> "每天七点".contentEquals(details.tv_desc.getText())
                && server.server.requests.subList(asked, server.server.requests.size()).stream().filter(r -> r.endsWith("selRingTicket")).count() == 2));
        call(ServerApi::getRingList); // answered after the two reloads
        // Both edits and the reloads have landed once the first row carries the new name and the
        // list still holds two entries.
        assertTrue(LocalServerRule.waitFor(() -> lists.adapter.data.size() == 2 && "起床铃声".equals(lists.adapter.data.get(0).getRingtoneName())));

        edit.iv_cover.performClick();
        // The cover tap starts a picker. The test answers it directly with receiveResult, request
        // code 2002 and a copied PNG as the image path.
        Intent pick = nextStarted();
        MediaDetailsInfo image = new MediaDetailsInfo();
        // The stub image is copied to a temp file so that the upload reads a real file path.
        Path png = Files.copy(Path.of("stubs/server/data/media/blue.png"), File.createTempFile("cover", ".png").toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        image.setImgUrl(png.toString());
        shadowOf(edit).receiveResult(pick, 2002, new Intent().putExtra("data", image));
        // The cover counts as uploaded once the list's first row has a photo URL containing
        // "/upload/".
        assertTrue(LocalServerRule.waitFor(() -> lists.adapter.data.size() == 2 && lists.adapter.data.get(0).getPhotoUrl().contains("/upload/")));

        deleteFails(edit, R.id.tv_delete);
        // A real delete from the edit page closes both the edit and the details pages, and my ring
        // lists drops to one row.
        edit.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertTrue(LocalServerRule.waitFor(() -> edit.isFinishing() && details.isFinishing() && lists.adapter.data.size() == 1));
        RingListDetailsActivity other = open(RingListDetailsActivity.class, rowView(lists.rvRingList, 0));
        // The remaining list is deleted from its details page's own delete icon, again after a
        // failed try.
        deleteFails(other, R.id.iv_delete);
        other.findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertTrue(LocalServerRule.waitFor(() -> other.isFinishing() && lists.adapter.data.isEmpty()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // The server confirms that no ring lists are left.
        assertEquals(0, ((JSONArray) call(ServerApi::getRingList)).length());
    }

    /** Thirteen songs and videos: a next page that fails comes on the next try (my collection's two tabs, a ring list); a pull empties the rows at once. */
    @Test
    public void aFailedNextPageComesOnTheNextTry() throws Exception {
        signIn();
        String[] ids = createRingLists();
        // Thirteen songs are collected and also added to the first ring list, and thirteen videos
        // are collected. The first pages hold 12 for the collection tabs and 10 for the ring list,
        // so each needs a next page to reach 13.
        for (int i = 1; i <= 13; i++) {
            String song = String.format("m%02d", i);
            collect(song);
            call(l -> ServerApi.addMusicToRingList(song, ids[0], l));
        }
        for (int i = 1; i <= 13; i++) collect(String.format("v%02d", i));
        MyFragment mine = mineTab();
        MyCollectActivity collect = open(MyCollectActivity.class, mine.getView().findViewById(R.id.ll_collectList));
        MyCollectRingFragment songs = (MyCollectRingFragment) collect.adapter.fragmentCache.get(0);
        assertTrue(LocalServerRule.waitFor(() -> songs.collectAdapter.data.size() == 12));
        nextPageFailsThenComes(songs.recyclerView, songs.collectAdapter, 13);
        // The refresh listener is read from SwipeRefreshLayout's private field and called
        // directly, the same as a pull. The wait for 12 shows the rows were reloaded from the
        // first page only.
        SwipeRefreshLayout.OnRefreshListener pull = (SwipeRefreshLayout.OnRefreshListener) field(songs.refreshLayout, "mListener");
        pull.onRefresh();
        songs.recyclerView.scrollBy(0, -300);
        assertTrue(LocalServerRule.waitFor(() -> songs.collectAdapter.data.size() == 12));
        collect.findViewById(R.id.part_2).performClick();
        MyCollectWallpaperFragment videos = (MyCollectWallpaperFragment) collect.adapter.fragmentCache.get(1);
        assertTrue(LocalServerRule.waitFor(() -> videos.adapter.data.size() == 12));
        nextPageFailsThenComes(videos.recyclerView, videos.adapter, 13);
        // The video added last ends the list at index 12 once the next page has come.
        assertEquals("v13", ((MediaDetailsInfo) videos.adapter.data.get(12)).getId());

        assertTrue(LocalServerRule.waitFor(() -> "我的铃单（2）".contentEquals(mine.tv1.getText())));
        RingListDetailsActivity details = open(RingListDetailsActivity.class, rowView(mine.rvRingList, 0));
        assertTrue(LocalServerRule.waitFor(() -> details.musicAdapter.data.size() == 10));
        nextPageFailsThenComes(details.rv_ring, details.musicAdapter, 13);
    }

    // ---- helpers: the new user's start, the mine tab, server calls through ServerApi, rows ----

    private static void signIn() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen finishes once sign-in is done. Taking its started intent out of the
        // queue means later nextStarted calls see only the test's own starts.
        assertTrue(LocalServerRule.waitFor(splash::isFinishing));
        nextStarted();
    }

    /** Collects a song or video on the server as this user (liking itself is another job's). */
    private static void collect(String id) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("operationType", 0);
        // Ids starting with "m" are sent with resourcesType 2 and all others with 1; for example
        // "m01" gives 2 and "v01" gives 1.
        map.put("resourcesType", id.startsWith("m") ? 2 : 1);
        map.put("resId", id);
        // The request is executed directly instead of through a listener, and the test fails
        // unless the HTTP answer was successful.
        assertTrue(Net.api().addOperation(ServerApi.getRequestBody(map)).execute().isSuccessful());
    }

    /** Two ring lists, 早安铃声 and 晚安铃声; their ids. */
    private static String[] createRingLists() throws Exception {
        call(l -> ServerApi.createRingList("早安铃声", l));
        call(l -> ServerApi.createRingList("晚安铃声", l));
        // The ids are read in the order the server returns the lists, which is taken as creation
        // order. The tests confirm this by finding 早安铃声 at row 0.
        JSONArray lists = (JSONArray) call(ServerApi::getRingList);
        return new String[]{lists.getJSONObject(0).getString("id"), lists.getJSONObject(1).getString("id")};
    }

    /** Deleting while the server answers with an error: the page says so and stays. */
    private void deleteFails(Activity page, int button) throws Exception {
        // The toast is reset first so that an earlier failure toast cannot satisfy the wait.
        ShadowToast.reset();
        server.outOfOrder(true);
        page.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
        assertTrue(LocalServerRule.waitFor(() -> "操作失败！".equals(ShadowToast.getTextOfLatestToast())));
        // The page must stay open after the failed delete; error mode is switched off only once
        // that is checked.
        assertFalse(page.isFinishing());
        server.outOfOrder(false);
    }

    /** Scrolls to the end while the server answers the next page with an error, then up and down again. */
    private void nextPageFailsThenComes(RecyclerView list, BaseQuickAdapter<?, ?> adapter, int all) throws Exception {
        server.outOfOrder(true);
        // Scrolling 5000 pixels reaches the end and triggers the next-page load while the server
        // errors. Idling sends that request before error mode is turned off.
        list.scrollBy(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        server.outOfOrder(false);
        // Once the failed load has ended, scrolling up and back down triggers the load again, and
        // this time the rows grow to the expected total.
        assertTrue(LocalServerRule.waitFor(() -> !adapter.loading));
        list.scrollBy(0, -5000);
        list.scrollBy(0, 5000);
        assertTrue(LocalServerRule.waitFor(() -> adapter.data.size() == all));
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so a field declared in a
        // superclass is not found this way.
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static Object call(Consumer<OnResponseListener> request) throws Exception {
        // The array carries the answer and a done flag out of the anonymous listener, which can
        // only use effectively final locals. Any error answer fails the test with the server's
        // message.
        Object[] result = {null, false};
        request.accept(new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                result[0] = data;
                result[1] = true;
            }

            @Override
            public void onError(String code, String message, String data) {
                fail(message);
            }
        });
        // The wait ends when onSuccess has run. The data is returned as received, for example a
        // JSONArray for getRingList.
        assertTrue(LocalServerRule.waitFor(() -> (boolean) result[1]));
        return result[0];
    }

    private PlayMusicActivity playFirstOf(ArrayList<MusicBean> songs) {
        // The player is started from a bare activity, with the first song and the first two songs
        // as its queue. The subList view is copied into a new ArrayList.
        PlayMusicActivity.start(Robolectric.buildActivity(Activity.class).get(), songs.get(0), new ArrayList<>(songs.subList(0, 2)));
        return Robolectric.buildActivity(PlayMusicActivity.class, nextStarted()).setup().get();
    }

    private static MyFragment mineTab() {
        // A fresh MainActivity is built on each call, so the mine tab reloads its counts and lists
        // from the current server and preference state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.myFragment;
    }

    /** Clicks the view and starts the activity it asks for. */
    private static <T extends Activity> T open(Class<T> screen, View view) {
        view.performClick();
        Intent intent = nextStarted();
        // The test fails unless the click started exactly the expected screen; that screen is then
        // built from the recorded intent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static View rowView(RecyclerView list, int position) {
        // The list is laid out 1000 by 4000 so rows are bound. findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, which would make this throw.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View row(RecyclerView list, int position, int id) {
        return rowView(list, position).findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }
}
