/*
 * Drives the search screens end to end under Robolectric against the local server rule, checking
 * hints, hot words, the rank list, result tabs, row action buttons, search history and failure
 * toasts. Each test builds activities and triggers clicks or editor actions. It then either drains
 * the main looper through idle() or polls with LocalServerRule.waitFor until the server's answers
 * reach the adapters. Before a row is clicked, row() lays out the RecyclerView at a fixed
 * 1080x1920 size so that view holders exist. ringsSet is filled by the EventBus subscriber only
 * while the test object is registered, which happens only around ring-button clicks.
 */
package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.activity.PlayMusicActivity;
import com.alrolix.ldmfls.activity.SearchActivity;
import com.alrolix.ldmfls.activity.SearchMusicActivity;
import com.alrolix.ldmfls.bean.EB_SetRing;
import com.alrolix.ldmfls.fragment.SearchMusicFragment;
import com.alrolix.ldmfls.fragment.SearchVideoFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.main.core.util.DataUtils;

@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    /**
     * Starts the local server for each test; server.outOfOrder switches it to failing answers and
     * back.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /**
     * Ids of the EB_SetRing events received, in order; the assertions read index 0, so each test
     * expects its first ring click to be the first event.
     */
    public final List<String> ringsSet = new ArrayList<>();

    /**
     * No thread mode is given, so EventBus calls this on the posting thread, and the list is
     * already filled when performClick returns if the event is posted there.
     */
    @Subscribe
    public void onEvent(EB_SetRing ring) {
        ringsSet.add(ring.id);
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so posted UI work such as click
        // handlers and activity starts happens before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent that the tab's search button starts, opened as the system would. */
    private static SearchActivity openFrom(MainActivity main, View searchButton) {
        // The click only records a startActivity; idling first lets any posted part of the handler
        // run before the intent is read.
        searchButton.performClick();
        idle();
        // getNextStartedActivity removes the intent it returns, so each call to openFrom takes the
        // next launch; setup() takes the new activity through create, start and resume.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Types the query and presses the keyboard's action key of the search box. */
    private static void send(SearchActivity search, String query) {
        // setText alone does not search on this screen; the editor action that follows does.
        search.editText.setText(query);
        // Masking the box's imeOptions with IME_MASK_ACTION gives the same action id the
        // keyboard's action key would send, so the editor listener sees a real keyboard submit.
        search.editText.onEditorAction(search.editText.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        idle();
    }

    /** The row's view once the list has laid out and its animations have ended. */
    private static View row(RecyclerView list, int position) {
        // Two passes: the first creates the view holders, and idleFor(1 s) lets item animations
        // and posted updates end. The second lays the list out again after those updates, so the
        // returned view shows changes such as an expanded button panel.
        for (int i = 0; i < 2; i++) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line then throws NullPointerException instead of failing an assertion.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Storage, write-settings and phone granted, as a user would grant them. */
    private static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants only the runtime permissions; the all-files and write-settings rights are app ops
        // and are set separately below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ALLOWED for this uid and package is what a permission check on the
        // manage-external-storage and write-settings ops looks up.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** J23 from the home tab: hint, hot words, rank list, a music query with its row buttons, a second query, history. */
    @Test
    public void searchMusicFromHomeTab() throws Exception {
        // Permissions are granted before any activity is built, so checks made during creation
        // already see them.
        grantAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchActivity search = openFrom(main, main.findViewById(R.id.tv_search));
        assertEquals("搜一搜 搜索更多音乐~", search.editText.getHint().toString());
        // The hot-word grid holds eight words; the first is checked by value to confirm the order.
        assertEquals(8, search.gv_hot.getAdapter().getCount());
        assertEquals("可能", search.gv_hot.getAdapter().getItem(0));
        // waitFor polls until the rank list holds its ten server rows; assertTrue fails the test
        // if the condition never holds.
        assertTrue(LocalServerRule.waitFor(() -> search.rankAdapter.getItemCount() == 10));
        row(search.rv_rank, 0).performClick();
        Intent play = shadowOf(search).getNextStartedActivity();
        // The first rank row starts PlayMusicActivity, read from the search activity's own
        // started-activity queue.
        assertEquals(PlayMusicActivity.class.getName(), play.getComponent().getClassName());

        send(search, "夏夜");
        assertEquals(View.VISIBLE, search.ll_result.getVisibility());
        // Opened from the home tab, the results pager starts on page 0, the music results.
        assertEquals(0, search.viewPager.getCurrentItem());
        // resultAdapter.fragments keeps the pages in tab order, so index 0 is the music fragment
        // and index 1 the video fragment.
        SearchMusicFragment songs = (SearchMusicFragment) search.resultAdapter.fragments.get(0);
        assertTrue(LocalServerRule.waitFor(() -> songs.adapter.getItemCount() == 1));
        assertEquals("夏夜星空", songs.adapter.data.get(0).getMuTitle());
        // The first tap on a row expands its button panel ll_more; row() is called again so that
        // the assertion sees the laid-out result.
        row(songs.recyclerView, 0).performClick();
        assertEquals(View.VISIBLE, row(songs.recyclerView, 0).findViewById(R.id.ll_more).getVisibility());
        row(songs.recyclerView, 0).findViewById(R.id.ll_collect).performClick();
        // The like flag changes only after the server answers, so the test waits for it before
        // reading the toast.
        assertTrue(LocalServerRule.waitFor(() -> songs.adapter.data.get(0).isLike()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // Registered only around the ring click, so ringsSet receives only this click's event.
        EventBus.getDefault().register(this);
        try {
            row(songs.recyclerView, 0).findViewById(R.id.ll_ring).performClick();
        } finally {
            // Unregistering in finally keeps the process-wide default bus from delivering later
            // events to this test instance even if the click throws.
            EventBus.getDefault().unregister(this);
        }
        assertEquals("m02", ringsSet.get(0));
        // Setting the ring also records the song in the play history kept by DataUtils, with the
        // newest entry at index 0.
        assertEquals("m02", DataUtils.getHistoryMusicList(search).get(0).getId());
        row(songs.recyclerView, 0).findViewById(R.id.ll_download).performClick();
        idle();
        // A download by a user without the right status opens the operation helper's dialog
        // instead of downloading.
        assertTrue(search.operationHelper.dialog.dialog.isShowing());

        send(search, "小溪");
        // The second query reuses the same fragment; the wait checks both the count and that its
        // single row is now m07.
        assertTrue(LocalServerRule.waitFor(() -> songs.adapter.getItemCount() == 1 && "m07".equals(songs.adapter.data.get(0).getId())));

        SearchActivity again = openFrom(main, main.findViewById(R.id.tv_search));
        // Opened again, the history holds both queries with the newest first, so "小溪" comes before
        // "夏夜".
        assertEquals(2, again.gv_history.getAdapter().getCount());
        assertEquals("小溪", again.gv_history.getAdapter().getItem(0));
        assertEquals("夏夜", again.gv_history.getAdapter().getItem(1));
    }

    /** J23 from the category tab: video hint, the video tab's results, a video opens its details, the tabs switch; a query that finds nothing. */
    @Test
    public void searchVideosFromCategoryTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickUpload switches MainActivity to the category tab; idling commits the fragment
        // change before categoryFragment.searchButton is read.
        main.clickUpload(null);
        idle();
        SearchActivity search = openFrom(main, main.categoryFragment.searchButton);
        assertEquals("输入关键词，探寻更多优质视频...", search.editText.getHint().toString());

        send(search, "星空");
        // Opened from the category tab, the results pager starts on page 1, the video results.
        assertEquals(1, search.viewPager.getCurrentItem());
        SearchVideoFragment videos = (SearchVideoFragment) search.resultAdapter.fragments.get(1);
        assertTrue(LocalServerRule.waitFor(() -> videos.adapter.getItemCount() == 2));
        // With two rows loaded, the empty view is hidden.
        assertEquals(View.GONE, videos.emptyView.getVisibility());
        assertEquals(View.VISIBLE, row(videos.recyclerView, 0).findViewById(R.id.view_bg).getVisibility());
        row(videos.recyclerView, 0).performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details intent carries the tapped row's index as "position", here 0 for the first
        // row.
        assertEquals(0, details.getIntExtra("position", -1));
        search.tabLayout.getTabAt(0).select();
        SearchMusicFragment songs = (SearchMusicFragment) search.resultAdapter.fragments.get(0);
        // Selecting tab 0 shows the music results for the same query; the wait also checks that
        // the pager followed the tab.
        assertTrue(LocalServerRule.waitFor(() -> songs.adapter.getItemCount() == 1 && search.viewPager.getCurrentItem() == 0));
        // The video tab is selected again before the next query, whose results are read from the
        // video fragment.
        search.tabLayout.getTabAt(1).select();

        send(search, "没有这个视频");
        // A query with no hits shows the empty view; the adapter is then checked to hold no rows.
        assertTrue(LocalServerRule.waitFor(() -> videos.emptyView.getVisibility() == View.VISIBLE));
        assertEquals(0, videos.adapter.getItemCount());
    }

    /** An empty query only warns: no results panel, nothing saved to the history. */
    @Test
    public void emptyQueryAsksForText() {
        // Opened directly with fromType 2 and no earlier searches, so the history starts empty.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("fromType", 2)).setup().get();
        // Three spaces count as empty: the activity warns instead of searching.
        send(search, "   ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.ll_result.getVisibility());
        // The blank query adds nothing to the history grid.
        assertEquals(0, search.gv_history.getAdapter().getCount());
    }

    /** J23 SearchMusicActivity: searches as the text changes and by its button; its row buttons like, set ring, download; a failed search says so. */
    @Test
    public void searchMusicPage() throws Exception {
        grantAll();
        // Built after the grants, so the ring and download buttons find storage and settings
        // rights in place.
        SearchMusicActivity page = Robolectric.buildActivity(SearchMusicActivity.class).setup().get();
        // On this page setText alone starts a search; no editor action or button press is needed.
        page.et_search.setText("雨后");
        assertTrue(LocalServerRule.waitFor(() -> page.musicAdapter.getItemCount() == 1));
        assertEquals("m03", page.musicAdapter.data.get(0).getId());
        // As on the search screen, a tap on a row expands its button panel before its buttons can
        // be used.
        row(page.recyclerView, 0).performClick();
        assertEquals(View.VISIBLE, row(page.recyclerView, 0).findViewById(R.id.ll_more).getVisibility());
        row(page.recyclerView, 0).findViewById(R.id.ll_collect).performClick();
        assertTrue(LocalServerRule.waitFor(() -> page.musicAdapter.data.get(0).isLike()));
        EventBus.getDefault().register(this);
        try {
            row(page.recyclerView, 0).findViewById(R.id.ll_ring).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // ringsSet is a fresh list in each test instance, so index 0 is this page's ring event.
        assertEquals("m03", ringsSet.get(0));
        row(page.recyclerView, 0).findViewById(R.id.ll_download).performClick();
        idle();
        assertTrue(page.operationHelper.dialog.dialog.isShowing());

        // Clearing the box empties the list straight away: draining the looper is enough, with no
        // server wait.
        page.et_search.setText("");
        idle();
        assertEquals(0, page.musicAdapter.getItemCount());
        // Appending text also triggers the search, the same as setText does.
        page.et_search.getText().append("欢乐");
        assertTrue(LocalServerRule.waitFor(() -> page.musicAdapter.getItemCount() == 1));
        // The list is cleared by hand, so a single row after the button click can only come from
        // the button's own search.
        page.musicAdapter.setNewData(null);
        page.findViewById(R.id.search).performClick();
        assertTrue(LocalServerRule.waitFor(() -> page.musicAdapter.getItemCount() == 1));
        assertEquals("m10", page.musicAdapter.data.get(0).getId());
        // a failed search says so and leaves no rows of the query before
        server.outOfOrder(true);
        page.et_search.setText("雨后");
        assertTrue(LocalServerRule.waitFor(() -> "搜索失败！".equals(ShadowToast.getTextOfLatestToast())));
        // On failure the list is emptied as well as the toast shown, so no rows remain from the
        // earlier "雨后" query.
        assertEquals(0, page.musicAdapter.getItemCount());
        // Failing answers are switched off again before the test ends.
        server.outOfOrder(false);
    }
}
