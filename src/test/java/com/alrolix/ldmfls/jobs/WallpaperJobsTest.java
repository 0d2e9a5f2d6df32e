/*
 * Exercises the video and image wallpaper features against the local server: category browsing
 * with paging and refresh, the full-screen video and image pagers, the gate for users who have not
 * paid, setting wallpapers, the overlay and lock-screen services, local media lists, DIY templates
 * and uploads. mediaStore() installs MediaStoreProvider under MediaStore.AUTHORITY; it keeps rows
 * in memory and uses each row's list position plus one as its id, so tests can count inserts and
 * read paths. fetch calls ServerApi directly and polls until its listener fires. Later steps wait
 * with LocalServerRule.waitFor or drain the main looper. pull and scrollToEnd use reflection to
 * reach listeners for gestures that layout alone cannot make.
 */
package com.alrolix.ldmfls.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrolix.ldmfls.LocalServerRule;
import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.DiyActivity;
import com.alrolix.ldmfls.activity.ImageDetailsActivity;
import com.alrolix.ldmfls.activity.LocalFileActivity;
import com.alrolix.ldmfls.activity.LocalImageListActivity;
import com.alrolix.ldmfls.activity.LocalVideoListActivity;
import com.alrolix.ldmfls.activity.MediaDetailsActivity;
import com.alrolix.ldmfls.activity.MyUploadActivity;
import com.alrolix.ldmfls.activity.SplashActivity;
import com.alrolix.ldmfls.activity.TransparentSettingActivity;
import com.alrolix.ldmfls.activity.VideoDetailsActivity;
import com.alrolix.ldmfls.activity.WallpaperDetailsActivity;
import com.alrolix.ldmfls.bean.ImageListBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.VideoListBean;
import com.alrolix.ldmfls.fragment.CategoryChildFragment;
import com.alrolix.ldmfls.fragment.CategoryFragment;
import com.alrolix.ldmfls.fragment.LocalFileListFragment;
import com.alrolix.ldmfls.fragment.MediaChildAdFragment;
import com.alrolix.ldmfls.fragment.MediaFragment;
import com.alrolix.ldmfls.fragment.MyUploadResourcesFragment;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;
import com.alrolix.ldmfls.service.FloatWindowService;
import com.alrolix.ldmfls.service.LockScreenWindowService;
import com.alrolix.ldmfls.service.VideoLiveWallpaper;
import com.alrolix.ldmfls.widget.MyVideoPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.DiyWallpaperSaver;
import app.wallpaper.ResourceApplier;
import cn.jzvd.Jzvd;

/** Issue 11: video-wallpaper categories, the video and wallpaper pagers, setting wallpapers, local media, DIY, upload. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    /**
     * Starts the local server for each test; count() and outOfOrder act on it.
     */
    @Rule
    public LocalServerRule server = new LocalServerRule();

    /** J16: the category tab's eight categories (three in teenager mode), a grid, more and refresh, a cell opens the pager. */
    @Test
    public void browseVideoCategories() throws Exception {
        // The controller is built without setup, so listAnswers registers its callbacks before any
        // category view exists and counts from the first answer on.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Map<Fragment, int[]> answers = listAnswers(controller.get());
        MainActivity main = controller.setup().get();
        main.findViewById(R.id.ll_upload).performClick();
        idle();
        // fragmentCache entry 0 holds the CategoryFragment that carries the category tabs.
        CategoryFragment tabs = (CategoryFragment) main.categoryFragment.pagerAdapter.fragmentCache.get(0);
        assertEquals(8, tabs.tabLayout.getTabCount());
        assertEquals("炫酷", tabs.pagerAdapter.getPageTitle(1));
        CategoryChildFragment grid = (CategoryChildFragment) tabs.pagerAdapter.getItem(0);
        // The first page's twelve with a full-width slot inserted as the third row.
        assertTrue(LocalServerRule.waitFor(() -> answers.get(grid)[0] == 1 && grid.items.size() == 13));
        assertEquals("v02", grid.items.get(1).getId());
        // Item 2 has layout type 1, the full-width slot, which pushes the first page's third video
        // to index 3.
        assertEquals(1, grid.items.get(2).getLayoutType());
        assertEquals("v03", grid.items.get(3).getId());
        // a second stop at the end before the answer asks for no other page
        scrollToEnd(grid.recyclerView);
        // This IDLE call comes while the first load is still running; the size then reaches 14 and
        // no more, since the second page adds one item.
        grid.loadMoreListener.onScrollStateChanged(grid.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(LocalServerRule.waitFor(() -> grid.items.size() == 14));
        // page counts loaded pages, so it is 2 after the second page.
        assertEquals(2, grid.page);
        // at the end of the last page the footer says there is no more
        scrollToEnd(grid.recyclerView);
        assertEquals("没有更多数据啦", ((TextView) footer(grid.recyclerView).findViewById(R.id.tvLoad)).getText().toString());
        // back from another screen, the loaded pages stay
        controller.pause().resume();
        // pull calls the refresh listener directly; the list returns to 13 items on page 1. The
        // counter reads 3: the first page, the second page and the refresh. Pausing and resuming
        // added no answer.
        pull(grid.refreshLayout);
        assertTrue(LocalServerRule.waitFor(() -> grid.items.size() == 13 && grid.page == 1));
        assertEquals(3, answers.get(grid)[0]);
        // a next page lost to a server error leaves the footer loading, without that text
        server.outOfOrder(true);
        scrollToEnd(grid.recyclerView);
        // isLoading returns to 0 once the failed request ends; the server is fixed before the
        // footer is read, so the next request can succeed.
        assertTrue(LocalServerRule.waitFor(() -> grid.loadMoreListener.isLoading == 0));
        server.outOfOrder(false);
        View footer = footer(grid.recyclerView);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.progressBar).getVisibility());
        // After the failure the footer keeps its progress bar and an empty text instead of the
        // end-of-list message.
        assertEquals("", ((TextView) footer.findViewById(R.id.tvLoad)).getText().toString());
        // its view rebuilt after a far tab, the page starts again from the first page
        scrollToEnd(grid.recyclerView);
        // Scrolling to the end again retries the lost page, which now brings the list to 14.
        assertTrue(LocalServerRule.waitFor(() -> grid.items.size() == 14));
        // Jumping to tab 4 and back without smooth scrolling lets the pager drop page 0's view.
        // The rebuilt view loads page 1 again, 13 items.
        tabs.viewPager.setCurrentItem(4, false);
        idle();
        tabs.viewPager.setCurrentItem(0, false);
        assertTrue(LocalServerRule.waitFor(() -> grid.items.size() == 13 && grid.page == 1));
        grid.recyclerView.scrollToPosition(0);
        // The list is scrolled to the top and laid out so that position 1 has a view holder to
        // click.
        layout(grid.recyclerView);
        grid.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", -1));
        // The details intent carries the tapped index as "position" and the grid's category as
        // "categoryId", both 1 here.
        assertEquals(1, details.getIntExtra("categoryId", -1));

        // isOpen set to true turns on teenager mode; commit() writes at once, so setupPager reads
        // the new value.
        main.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit().putBoolean("isOpen", true).commit();
        tabs.setupPager();
        // In teenager mode only three categories remain, and the third title changes.
        assertEquals(3, tabs.tabLayout.getTabCount());
        assertEquals("宠物", tabs.pagerAdapter.getPageTitle(2));
    }

    /** J17: the pager plays the current video, reports views, pages on at the end, likes, and its buttons meet the gate. */
    @Test
    public void watchVideosFullScreen() throws Exception {
        // signIn logs the device in first, so the view reports and likes carry a user.
        signIn();
        grantAll();
        // The first page of video category 1, as the server gives it.
        ArrayList<MediaDetailsInfo> videos = fetch(0, 1);
        // The pager opens at index 10 of that list; page 1 and categoryId 1 tell it where the next
        // page comes from.
        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, new Intent(app(), MediaDetailsActivity.class)
                .putExtra("type", 0).putExtra("list", videos).putExtra("position", 10).putExtra("page", 1).putExtra("categoryId", 1)).setup().get();
        MediaFragment media = details.mediaFragment;
        idle();
        // playing() also asserts that the page's player is the current Jzvd, so only the shown
        // video plays.
        assertEquals(videos.get(10).getMovUrl(), playing(media, 10));
        assertEquals(videos.get(10).getTitle(), details.tvTitle.getText().toString());
        media.viewPager2.setCurrentItem(11, false);
        idle();
        assertEquals(videos.get(11).getMovUrl(), playing(media, 11));
        // Moving to index 11 near the end of the list loads the next page, which adds one video
        // and brings the list to 13.
        assertTrue(LocalServerRule.waitFor(() -> media.mediaList.size() == 13));
        // Both shown videos are reported, so at least two "user/addWatchHis" requests reach the
        // server.
        assertTrue(LocalServerRule.waitFor(() -> count("user/addWatchHis") >= 2));

        MediaChildAdFragment child = media.pagerAdapter.fragmentCache.get(11);
        child.findView(R.id.ll_like).performClick();
        // The like is applied only after the server answers, so the test waits for the flag.
        assertTrue(LocalServerRule.waitFor(() -> child.mediaInfo.isLike()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // opened again, the liked video shows its like icon selected
        MediaDetailsActivity again = Robolectric.buildActivity(MediaDetailsActivity.class, new Intent(app(), MediaDetailsActivity.class)
                .putExtra("type", 0).putExtra("list", fetch(0, 1)).putExtra("position", 11).putExtra("page", 1).putExtra("categoryId", 1)).setup().get();
        idle();
        assertTrue(again.mediaFragment.pagerAdapter.fragmentCache.get(11).findView(R.id.iv_like).isSelected());

        // Each pair is a button id and the operation type the helper records for it: desktop 2,
        // collect 5, ringtone 9, real scene 7.
        int[][] buttons = {{R.id.tv_setDesktop, 2}, {R.id.ll_collect, 5}, {R.id.ll_set_ringtone, 9}, {R.id.ll_set_real_scene, 7}};
        for (int[] button : buttons) {
            // tv_setDesktop is part of the MediaFragment's own view; the other buttons are inside
            // the current page's child fragment.
            View view = button[0] == R.id.tv_setDesktop ? media.getView().findViewById(button[0]) : child.findView(button[0]);
            view.performClick();
            idle();
            meetGate();
            assertEquals(button[1], details.operationHelper.type);
            // Although the gate closed without a reward, the helper still holds the type and the
            // URL of video 11.
            assertEquals(videos.get(11).getMovUrl(), details.operationHelper.path);
        }
        media.tv_setLock.performClick();
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView options = popup.getContentView().findViewById(R.id.tips);
        // The popup's option list is laid out so that its second child exists to be clicked.
        layout(options);
        options.getChildAt(1).performClick();
        popup.getContentView().findViewById(R.id.ok).performClick();
        idle();
        meetGate();
        // The second lock-screen option followed by ok records type 2 once the gate is met.
        assertEquals(2, details.operationHelper.type);
        child.findView(R.id.ll_set_music).performClick();
        // The charging-music button passes no gate; its toast comes straight from the click.
        assertEquals("设置充电音乐成功", ShadowToast.getTextOfLatestToast());
        // storage denied from the collect button: the page says so and opens the app's settings
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        child.findView(R.id.ll_collect).performClick();
        // Both storage permissions are reported denied; the page shows its refusal toast and then
        // opens the app's details settings.
        refuse(details, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(details).getNextStartedActivity().getAction());
    }

    /** J18: the wallpaper pager shows two images, likes one, and its set/download/overlay buttons meet the gate; a third without title shows none. */
    @Test
    public void wallpaperPager() throws Exception {
        signIn();
        grantAll();
        ArrayList<MediaDetailsInfo> images = fetch(1, 1);
        // The third image's title and author are emptied to check that its page does not keep text
        // from a recycled earlier page.
        images.get(2).setTitle("");
        images.get(2).setAuthorName("");
        WallpaperDetailsActivity pager = wallpaperPager(images, 1);
        // The pager adapter holds five pages for this list.
        assertEquals(5, pager.pagerAdapter.getItemCount());
        // The title is shown with a leading "#".
        assertEquals("#" + images.get(0).getTitle(), ((TextView) page(pager, 0).findViewById(R.id.title)).getText().toString());
        pager.viewPager2.setCurrentItem(1, false);
        idle();
        assertEquals(1, pager.currentPosition);
        // On this page the tv_set_wallpaper view leads to the item being liked once the server
        // answers.
        page(pager, 1).findViewById(R.id.tv_set_wallpaper).performClick();
        assertTrue(LocalServerRule.waitFor(() -> pager.pagerAdapter.items.get(1).isLike()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        // Download and the overlay button each open the gate for the user without payment.
        for (int id : new int[]{R.id.ll_download, R.id.ll_set_video}) {
            page(pager, 1).findViewById(id).performClick();
            idle();
            meetGate();
        }
        // tv_setLock belongs to the activity's layout, not to a page, and meets the same gate.
        pager.findViewById(R.id.tv_setLock).performClick();
        idle();
        meetGate();
        // the third image has no title or author; its page shows none of an earlier one's
        pager.viewPager2.setCurrentItem(2, false);
        idle();
        assertEquals("", ((TextView) page(pager, 2).findViewById(R.id.title)).getText().toString());
        assertEquals("", ((TextView) page(pager, 2).findViewById(R.id.nickname)).getText().toString());
    }

    /** J18/J4 past the gate: a paid member sets images as desktop and lock-screen wallpaper and downloads one from the pager's buttons; videos as live wallpaper and on the lock screen. */
    @Test
    public void setWallpapers() throws Exception {
        signIn();
        grantAll();
        // The fake media store is installed first, so the download's insert lands in it.
        MediaStoreProvider store = mediaStore();
        // From here on the server reports a paid member, so the buttons go past the gate.
        LocalServerRule.paid(true);
        ArrayList<MediaDetailsInfo> images = fetch(1, 1), videos = fetch(0, 1);
        WallpaperDetailsActivity host = wallpaperPager(images, 1);
        WallpaperManager wallpapers = WallpaperManager.getInstance(app());
        host.findViewById(R.id.tv_setDesktop).performClick();
        assertTrue(LocalServerRule.waitFor(() -> "设置壁纸成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The system wallpaper must equal the server's file, decoded here, pixel for pixel.
        assertTrue(served(images.get(0)).sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        host.viewPager2.setCurrentItem(1, false);
        idle();
        host.findViewById(R.id.tv_setLock).performClick();
        assertTrue(LocalServerRule.waitFor(() -> "设置锁屏成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The lock-screen wallpaper is set from image 1, the page shown after the swipe.
        assertTrue(served(images.get(1)).sameAs(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK)));
        int rows = store.rows.size();
        page(host, 1).findViewById(R.id.ll_download).performClick();
        assertTrue(LocalServerRule.waitFor(() -> "下载成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The download adds exactly one media-store row, appended at index rows, with MIME type
        // image/jpeg.
        assertEquals(rows + 1, store.rows.size());
        assertEquals("image/jpeg", store.rows.get(rows).getAsString(MediaStore.MediaColumns.MIME_TYPE));

        // Type 2 and media type 0 run the apply step for a video as a live wallpaper.
        apply(host, videos.get(0), 2, 0);
        // A one-element array lets the lambda store the intent it found, as a lambda can only
        // capture effectively final locals.
        Intent[] picker = new Intent[1];
        assertTrue(LocalServerRule.waitFor(() -> (picker[0] = shadowOf(host).getNextStartedActivity()) != null));
        // The apply step starts the system live-wallpaper chooser, naming VideoLiveWallpaper as
        // the component.
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker[0].getAction());
        assertEquals(new ComponentName(app(), VideoLiveWallpaper.class),
                picker[0].getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        File saved = new File(app().getExternalCacheDir(), "wallpaper.mp4");
        // The video is saved as wallpaper.mp4 in the external cache, byte for byte the size of the
        // served clip.
        assertEquals(Files.size(Path.of("stubs/server/data/media/clip.mp4")), saved.length());
        // The manifest declares VideoLiveWallpaper as a wallpaper service with its metadata, as
        // the chooser needs.
        List<ResolveInfo> live = app().getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA);
        assertEquals(VideoLiveWallpaper.class.getName(), live.get(0).serviceInfo.name);
        assertNotNull(live.get(0).serviceInfo.metaData.get(WallpaperService.SERVICE_META_DATA));
        // ShadowMediaPlayer needs media info for a path before it can prepare it: here a duration
        // of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(saved.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine)
                Robolectric.buildService(VideoLiveWallpaper.class).create().get().onCreateEngine();
        engine.onSurfaceCreated(new SurfaceView(host).getHolder());
        // Once the surface exists, the engine's player is playing the saved video.
        assertTrue(engine.mediaPlayer.isPlaying());

        // Type 3 runs the apply step for a video on the lock screen, which starts a service
        // instead of an activity.
        apply(host, videos.get(1), 3, 0);
        Intent[] start = new Intent[1];
        assertTrue(LocalServerRule.waitFor(() -> (start[0] = shadowOf(host).getNextStartedService()) != null));
        assertEquals(LockScreenWindowService.class.getName(), start[0].getComponent().getClassName());
        // The path extra names a file whose name starts with the item id "v02" followed by the
        // served file name.
        assertTrue(new File(start[0].getStringExtra("path")).getName().startsWith("v02_clip"));
        // startCommand(0, 1) passes flags 0 and start id 1, as a first start would.
        LockScreenWindowService lock = Robolectric.buildService(LockScreenWindowService.class, start[0]).create().startCommand(0, 1).get();
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        // Screen off shows the video view in a window.
        assertTrue(lock.videoView.isAttachedToWindow());
        app().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idle();
        // User present removes the view and clears the field to null.
        assertEquals(null, lock.videoView);
    }

    /** J20 past the gate: a paid member puts two images in the overlay window from the pager's button; the settings screen's seek bars and back reach the service. */
    @Test
    public void transparentOverlay() throws Exception {
        signIn();
        grantAll();
        ArrayList<MediaDetailsInfo> images = fetch(1, 1);
        // Paid status is set after the fetch but before the pager is built, so the pager's buttons
        // go past the gate.
        LocalServerRule.paid(true);
        WallpaperDetailsActivity host = wallpaperPager(images, 1);
        page(host, 0).findViewById(R.id.ll_set_video).performClick();
        Intent[] start = new Intent[1];
        assertTrue(LocalServerRule.waitFor(() -> (start[0] = shadowOf(host).getNextStartedService()) != null));
        // The overlay button starts both the service and the settings screen.
        Intent settingsIntent = shadowOf(host).getNextStartedActivity();
        assertEquals(TransparentSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        FloatWindowService overlay = Robolectric.buildService(FloatWindowService.class, start[0]).create().startCommand(0, 1).get();
        View first = overlay.floatView;
        assertTrue(first instanceof ImageView && first.isAttachedToWindow());
        // The new overlay shows the image in an attached ImageView with alpha 0.5.
        assertEquals(0.5f, overlay.params.alpha, 0.001f);

        TransparentSettingActivity settings = Robolectric.buildActivity(TransparentSettingActivity.class, settingsIntent).setup().get();
        // The volume row is hidden for an image overlay.
        assertEquals(View.GONE, settings.rl_volume.getVisibility());
        settings.sb_transparent.setProgress(80);
        idle();
        assertEquals(80, overlay.transparent);
        // Transparency 80 gives alpha 0.2 here, which is 1 − 80/100.
        assertEquals(0.2f, overlay.params.alpha, 0.001f);
        settings.sb_volume.setProgress(60);
        idle();
        // The volume seek bar still reaches the service even though its row is hidden.
        assertEquals(60, overlay.volume);

        host.viewPager2.setCurrentItem(1, false);
        idle();
        page(host, 1).findViewById(R.id.ll_set_video).performClick();
        assertTrue(LocalServerRule.waitFor(() -> (start[0] = shadowOf(host).getNextStartedService()) != null));
        // Delivered as start id 2, the second image replaces the first view, which is detached.
        // The alpha of 0.2 set earlier is kept.
        overlay.onStartCommand(start[0], 0, 2);
        idle();
        assertFalse(first.isAttachedToWindow());
        assertEquals(0.2f, overlay.params.alpha, 0.001f);
        settings.onBackPressed();
        // Back on the settings screen stops FloatWindowService.
        assertEquals(FloatWindowService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }

    /** J19: the device's two images and two videos are listed; a tap opens the full-screen viewer at that item. */
    @Test
    public void localMedia() throws Exception {
        grantAll();
        // Installed before the list screens are built, so their queries go to the fake store.
        MediaStoreProvider store = mediaStore();
        LocalImageListActivity images = Robolectric.buildActivity(LocalImageListActivity.class).setup().get();
        // The image adapter is created after an asynchronous load, so the test waits for it to
        // exist.
        assertTrue(LocalServerRule.waitFor(() -> images.adapter != null));
        assertEquals(2, images.adapter.getItemCount());
        layout(images.recyclerView);
        images.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent imageIntent = shadowOf(images).getNextStartedActivity();
        assertEquals(1, imageIntent.getIntExtra("position", -1));
        ImageDetailsActivity image = Robolectric.buildActivity(ImageDetailsActivity.class, imageIntent).setup().get();
        // Position 1 is store id 2, since ids are list index plus one.
        assertEquals(store.path(2), image.images.get(1).getImgUrl());

        LocalVideoListActivity videos = Robolectric.buildActivity(LocalVideoListActivity.class).setup().get();
        assertEquals(2, videos.adapter.getItemCount());
        layout(videos.recyclerView);
        videos.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoDetailsActivity video = Robolectric.buildActivity(VideoDetailsActivity.class, shadowOf(videos).getNextStartedActivity()).setup().get();
        // The first video is store id 3, and its duration 1000 comes from the row.
        assertEquals(store.path(3), video.videos.get(0).getMovUrl());
        assertEquals(1000, video.videos.get(0).getDuration());

        LocalFileActivity files = Robolectric.buildActivity(LocalFileActivity.class).setup().get();
        assertEquals(2, files.binding.tabLayout.getTabCount());
        // Opened directly, the file screen has two tabs, and its first lists the two images.
        assertEquals(2, ((LocalFileListFragment) files.adapter.getItem(0)).files.size());

        // storage not granted: a cancelled request, or one whose second permission is denied, counts as denied
        shadowOf(app()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The image pager's list is laid out so that page 1's holder exists.
        layout(image.rvPage2);
        // An empty array stands for a cancelled request; the second set grants read but denies
        // write, which must also count as refused.
        for (int[] results : new int[][]{{}, {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}}) {
            ((ImageDetailsActivity.ImageViewHolder) image.rvPage2.findViewHolderForAdapterPosition(1)).shareLayout.performClick();
            refuse(image, results);
            video.findViewById(2131297859).performClick();
            refuse(video, results);
            // After each refusal the video screen opens the app's details settings.
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(video).getNextStartedActivity().getAction());
        }
    }

    /** J31: an example opens DIY; two local images are picked (result 2002); the reward gate, then each saves a JPEG to the media store. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void diyWallpaper() throws Exception {
        // NATIVE graphics mode gives real pixel data, so the saved JPEG's colours below can be
        // read.
        MediaStoreProvider store = mediaStore();
        grantAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_diy).performClick();
        idle();
        RecyclerView examples = main.createFragment.binding.recyclerList;
        layout(examples);
        examples.findViewHolderForAdapterPosition(1).itemView.performClick();
        DiyActivity diy = Robolectric.buildActivity(DiyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        // The example tapped at position 1 carries id 1.
        assertEquals(1, diy.exampleBean.id);
        diy.findViewById(R.id.tv_save).performClick();
        // Saving before a picture is chosen only shows a warning.
        assertEquals("请选择本地图片", ShadowToast.getTextOfLatestToast());

        // The first pass picks position 1, green.png with store id 2; the second picks position 0,
        // blue.png with id 1.
        for (int pick : new int[]{1, 0}) {
            diy.findViewById(R.id.tv_pick).performClick();
            Intent pickIntent = shadowOf(diy).getNextStartedActivity();
            // One launch is read from two queues: the plain intent, reused below, and the request
            // code 2002.
            assertEquals(2002, shadowOf(diy).getNextStartedActivityForResult().requestCode);
            LocalFileActivity picker = Robolectric.buildActivity(LocalFileActivity.class, pickIntent).setup().get();
            // Opened by DIY, the picker has only one tab, against two when opened directly.
            assertEquals(1, picker.binding.tabLayout.getTabCount());
            RecyclerView list = ((LocalFileListFragment) picker.adapter.getItem(0)).binding.fileList;
            layout(list);
            list.findViewHolderForAdapterPosition(pick).itemView.performClick();
            assertTrue(picker.isFinishing());
            assertEquals(2002, shadowOf(picker).getResultCode());
            // The picker finishes with result code 2002, not RESULT_OK, and that result is handed
            // back to DiyActivity.
            shadowOf(diy).receiveResult(pickIntent, 2002, shadowOf(picker).getResultIntent());
            assertEquals(store.path(pick + 1), diy.selectedImage.getImgUrl());
            ImageView selected = diy.findViewById(R.id.iv_selected);
            assertTrue(LocalServerRule.waitFor(() -> selected.getDrawable() != null));

            int rows = store.rows.size();
            diy.findViewById(R.id.tv_save).performClick();
            idle();
            // Save alone adds no row while the reward gate is showing.
            assertEquals(rows, store.rows.size());
            // Calling success on a new DiyWallpaperSaver runs the save that follows the reward,
            // which adds one JPEG row and shows a toast.
            new DiyWallpaperSaver(diy).success();
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            assertEquals(rows + 1, store.rows.size());
            assertEquals("image/jpeg", store.rows.get(rows).getAsString(MediaStore.MediaColumns.MIME_TYPE));
            // the picked picture in the middle, the template's frame (example 1, #1565C0) at the edge
            File[] saved = app().getExternalFilesDir("wallpaper").listFiles((dir, name) -> name.endsWith(".jpg"));
            // The files are sorted by name and the last is decoded.
            Arrays.sort(saved);
            Bitmap jpeg = BitmapFactory.decodeFile(saved[saved.length - 1].getPath());
            // The centre pixel is the picked picture: blue for position 0 and green for position
            // 1.
            assertColour(pick == 0 ? 0x3C6EC8 : 0x46A05A, jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2));
            // Two pixels in from the left edge the template's frame colour shows.
            assertColour(0x1565C0, jpeg.getPixel(2, jpeg.getHeight() / 2));
        }
        // Each pass wrote its own JPEG file, so two are left.
        assertEquals(2, app().getExternalFilesDir("wallpaper").listFiles((dir, name) -> name.endsWith(".jpg")).length);
    }

    /** J32: from the mine tab, "上传" uploads a picked video and a picked image; "我的上传" lists them under their tabs; a tap on the video opens the wallpaper pager for videos. */
    @Test
    public void uploadAndListMyUploads() throws Exception {
        signIn();
        grantAll();
        MediaStoreProvider store = mediaStore();
        MainActivity main = mineTab();
        // The video with store id 3 is uploaded first, then the image with id 1.
        for (Uri picked : new Uri[]{ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3), ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)}) {
            // The toast is reset so that the wait sees this pick's success, not the one from the
            // previous pass.
            ShadowToast.reset();
            pick(main, picked);
            assertTrue(LocalServerRule.waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast())));
        }
        main.findViewById(R.id.ll_myUpload).performClick();
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(MyUploadActivity.class.getName(), list.getComponent().getClassName());
        MyUploadActivity mine = Robolectric.buildActivity(MyUploadActivity.class, list).setup().get();
        // The my-uploads screen has three tabs; pages 0 and 1 hold videos and images.
        assertEquals(3, mine.tabLayout.getTabCount());
        // instantiateItem returns the pager's fragment for a page, creating it if needed.
        MyUploadResourcesFragment videos = (MyUploadResourcesFragment) mine.viewPager.getAdapter().instantiateItem(mine.viewPager, 0);
        MyUploadResourcesFragment images = (MyUploadResourcesFragment) mine.viewPager.getAdapter().instantiateItem(mine.viewPager, 1);
        assertTrue(LocalServerRule.waitFor(() -> videos.adapter.data.size() == 1 && images.adapter.data.size() == 1));
        // The image's URL ends with the uploaded file's name, blue.png.
        assertTrue(images.mediaList.get(0).getImgUrl().endsWith(new File(store.path(1)).getName()));
        layout(videos.recyclerView);
        videos.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals(WallpaperDetailsActivity.class.getName(), open.getComponent().getClassName());
        // A video upload opens the wallpaper pager with type 0.
        assertEquals(0, open.getIntExtra("type", -1));
    }

    /** J32's checked mistake: a video over 10 MB picked through "上传" is refused with a message and not sent; the next pick goes up. */
    @Test
    public void uploadOver10MbIsRefused() throws Exception {
        grantAll();
        MediaStoreProvider store = mediaStore();
        // Row index 3 is store id 4, d.mp4; its size is set to 10 × 1024 × 1024 + 1 = 10485761
        // bytes, one byte over the limit.
        store.rows.get(3).put(MediaStore.MediaColumns.SIZE, 10L * 1024 * 1024 + 1);
        MainActivity main = mineTab();
        pick(main, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 4));
        // The refusal shows its toast before any request, so no wait is needed.
        assertEquals("上传视频文件不能超过10M", ShadowToast.getTextOfLatestToast());
        pick(main, ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 3));
        assertTrue(LocalServerRule.waitFor(() -> "上传成功！".equals(ShadowToast.getTextOfLatestToast())));
        // Only one "play/fillLoad" request was made: the refused video was never sent.
        assertEquals(1, count("play/fillLoad"));
    }

    // ---- helpers ----

    /** The device's media store as a test fills it: rows of images and videos, files on disk. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows in insert order; row i has id i + 1.
         */
        final List<ContentValues> rows = new ArrayList<>();
        /** Set, the store takes no new row, as a device's may refuse one. */
        boolean refuse;

        String path(int id) {
            // ids are 1-based, so id 1 reads row 0.
            return rows.get(id - 1).getAsString(MediaStore.MediaColumns.DATA);
        }

        Uri add(String mime, String name, long duration) throws Exception {
            File file = new File(getContext().getExternalFilesDir("DCIM"), name);
            // Every video copies the served clip.mp4, whatever its name; images copy the served
            // file with the same name.
            Files.copy(Path.of("stubs/server/data/media", mime.startsWith("video") ? "clip.mp4" : name), file.toPath());
            ContentValues v = new ContentValues();
            v.put(MediaStore.MediaColumns.DATA, file.getPath());
            v.put(MediaStore.MediaColumns.TITLE, name);
            v.put(MediaStore.MediaColumns.MIME_TYPE, mime);
            // The size is that of the copied file, so tests can raise it later to check the upload
            // limit.
            v.put(MediaStore.MediaColumns.SIZE, file.length());
            v.put(MediaStore.MediaColumns.DURATION, duration);
            // The URI is chosen by MIME type, so insert returns an id under the matching media
            // collection.
            return insert(mime.startsWith("video") ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are always these six; projection, selection and sort order are not read.
            String[] columns = {"_id", "_data", "title", "mime_type", "_size", "duration"};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Video or image is decided by whether the URI path contains "/video/".
            boolean video = uri.getPath().contains("/video/");
            for (int i = 0; i < rows.size(); i++) {
                ContentValues v = rows.get(i);
                boolean isVideo = String.valueOf(v.get("mime_type")).startsWith("video");
                // A numeric last segment selects only that id, and only if the row is of the asked
                // kind; for example, the video URI with id 3 returns d.mp4's row... in fact
                // c.mp4's row, while the image URI with id 3 returns nothing.
                if (isVideo == video && (!uri.getLastPathSegment().matches("\\d+") || ContentUris.parseId(uri) == i + 1)) {
                    cursor.addRow(new Object[]{i + 1, v.get("_data"), v.get("title"), v.get("mime_type"), v.get("_size"), v.get("duration")});
                }
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // With refuse set, insert returns null and stores nothing.
            if (refuse) return null;
            rows.add(new ContentValues(values));
            // The returned id is the new row count, which matches the id rule of path().
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            // No file descriptors are given; readers use the _data paths, which point at real
            // files.
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one row changed but stores nothing.
            return 1;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    /** Two images (ids 1 blue, 2 green) and two videos (ids 3, 4) on the device. */
    private static MediaStoreProvider mediaStore() throws Exception {
        // Registered under MediaStore.AUTHORITY, so resolver calls on media URIs reach this
        // provider; the four adds receive ids 1 to 4 in order.
        MediaStoreProvider store = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        store.add("image/png", "blue.png", 0);
        store.add("image/png", "green.png", 0);
        store.add("video/mp4", "c.mp4", 1000);
        store.add("video/mp4", "d.mp4", 1000);
        return store;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity mineTab() {
        // Builds MainActivity and moves to the mine tab, draining the looper so the fragment is
        // shown.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        idle();
        return main;
    }

    /** "上传" on the mine tab opens the system picker for request 1000; the user picks this file there. */
    private static void pick(MainActivity main, Uri file) {
        main.findViewById(R.id.ll_mineUpload).performClick();
        // The upload button must start ACTION_PICK for result with request code 1000; the picked
        // URI comes back as RESULT_OK data.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals(1000, picker.requestCode);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(file));
    }

    /** A new user's start: the splash logs the device in. */
    private static void signIn() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes once the login answer arrives.
        assertTrue(LocalServerRule.waitFor(splash::isFinishing));
        // Removes the splash's MainActivity launch from the application's queue so later reads do
        // not see it.
        shadowOf(app()).getNextStartedActivity();
    }

    /** The device's external storage; storage, all-files, write-settings, phone and overlay granted, as a user would grant them. */
    private static void grantAll() {
        // Maps this uid to the app's package so uid-based checks resolve to the app.
        shadowOf(app().getPackageManager()).setPackagesForUid(Process.myUid(), app().getPackageName());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
        AppOpsManager ops = (AppOpsManager) app().getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Lets the overlay and lock-screen windows be added.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** The first page of a category as the server gives it. */
    private static ArrayList<MediaDetailsInfo> fetch(int type, int categoryId) throws Exception {
        // A one-element array holds the answer, because the listener can only capture effectively
        // final locals.
        Object[] got = new Object[1];
        ServerApi.getResourceListByCategoryId(type, 1, categoryId, new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                got[0] = data;
            }

            @Override
            public void onError(String code, String message, String data) {
                // An error stores the message, so the wait also ends on failure; the cast below
                // then throws ClassCastException.
                got[0] = message;
            }
        });
        assertTrue(LocalServerRule.waitFor(() -> got[0] != null));
        // Type 0 answers with a VideoListBean and any other type with an ImageListBean.
        return type == 0 ? ((VideoListBean) got[0]).getList() : ((ImageListBean) got[0]).getPhotoList();
    }

    private static WallpaperDetailsActivity wallpaperPager(ArrayList<MediaDetailsInfo> list, int type) {
        WallpaperDetailsActivity pager = Robolectric.buildActivity(WallpaperDetailsActivity.class, new Intent(app(), WallpaperDetailsActivity.class)
                .putExtra("list", list).putExtra("position", 0).putExtra("type", type)).setup().get();
        idle();
        return pager;
    }

    private static View page(WallpaperDetailsActivity pager, int position) {
        // Child 0 of a ViewPager2 is its internal RecyclerView, whose holders are the pages.
        RecyclerView pages = (RecyclerView) pager.viewPager2.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The URL the video page at this position plays, when it is the current player. */
    private static String playing(MediaFragment media, int position) {
        MyVideoPlayer player = (MyVideoPlayer) media.pagerAdapter.fragmentCache.get(position).findView(R.id.videoplayer);
        // Only the current Jzvd counts as playing, so a page that is bound but not shown fails
        // this check.
        assertSame(player, Jzvd.CURRENT_JZVD);
        return player.jzDataSource.getCurrentUrl().toString();
    }

    /** The unpaid user meets the gate: the dialog shows, the reward ad closes without a reward, nothing is applied. */
    private static void meetGate() {
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // This view closes the reward without a reward.
        gate.findViewById(2131297409).performClick();
        idle();
        assertFalse(gate.isShowing());
        // The latest dialog is still the gate, so no success or other dialog followed.
        assertSame(gate, ShadowDialog.getLatestDialog());
    }

    /** The colour as a JPEG keeps it, within a small difference per channel. */
    private static void assertColour(int rgb, int pixel) {
        // Checks blue, green and red in turn, at shifts 0, 8 and 16. Each channel may differ by up
        // to 12: for 0x1565C0, a pixel 0x1768BA differs by 6, 3 and 2 and passes.
        for (int shift = 0; shift < 24; shift += 8) {
            assertTrue(Integer.toHexString(pixel), Math.abs((rgb >> shift & 0xFF) - (pixel >> shift & 0xFF)) <= 12);
        }
    }

    /** The image the local server serves for this item. */
    private static Bitmap served(MediaDetailsInfo item) {
        String url = item.getImgUrl();
        // The served file name is the part of the URL after its last underscore; a URL ending
        // "_name.jpg" decodes name.jpg.
        return BitmapFactory.decodeFile("stubs/server/data/media/" + url.substring(url.lastIndexOf('_') + 1));
    }

    /** The operation's own work after the gate, with the values the screen's request would give. */
    private static void apply(Activity host, MediaDetailsInfo item, int type, int mediaType) {
        ResourceApplier applier = new ResourceApplier(host);
        // The values are those the screen's own request would pass.
        applier.setParams(item.getId(), item.getImgUrl(), type, mediaType, 24);
        applier.downloadAndApply();
    }

    /** Counts the answers that each category page applies to its list, from its first view on. */
    private static Map<Fragment, int[]> listAnswers(MainActivity main) {
        Map<Fragment, int[]> answers = new HashMap<>();
        // true also covers child fragment managers, so category pages nested inside other
        // fragments are reached.
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view, Bundle state) {
                if (!(fragment instanceof CategoryChildFragment)) return;
                // One counter per fragment instance, so a rebuilt view keeps counting into the
                // same slot.
                int[] count = answers.computeIfAbsent(fragment, f -> new int[1]);
                ((CategoryChildFragment) fragment).adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        // Counts only whole-list changes (onChanged); range updates are not
                        // counted.
                        count[0]++;
                    }
                });
            }
        }, true);
        return answers;
    }

    private int count(String api) {
        // Matches the api path as a substring of each recorded request line.
        return (int) server.server.requests.stream().filter(r -> r.contains(api)).count();
    }

    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is in the private field mListener; calling onRefresh directly skips
        // the pull gesture and its spinner.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The user scrolls the list to its end and lets go: its scroll listeners hear the scroll stop there. */
    private static void scrollToEnd(RecyclerView list) throws Exception {
        // Scrolls so the last row, the footer, is laid out before the listeners hear the stop.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        java.lang.reflect.Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        // The listeners are copied first, so one that adds or removes listeners during the
        // callback causes no ConcurrentModificationException.
        for (RecyclerView.OnScrollListener listener : new ArrayList<RecyclerView.OnScrollListener>((List) listeners.get(list))) {
            listener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /** The screen's storage request is answered with these results; the screen says storage was refused. */
    private static void refuse(Activity host, int... results) {
        // The toast is reset so the assertion sees only this answer's toast.
        ShadowToast.reset();
        ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
        // With no results, the permission names are empty as well, as a cancelled request gives.
        host.onRequestPermissionsResult(asked.requestCode, results.length == 0 ? new String[0] : asked.requestedPermissions, results);
        assertEquals("获取权限失败，请允许存储权限后再试", ShadowToast.getTextOfLatestToast());
    }

    /** The user scrolls a few screens up and back to the end, where the footer row shows again. */
    private static View footer(RecyclerView list) {
        // Four scrolls of 1500 px upward take the footer off screen, so coming back rebinds it
        // with its current state.
        for (int i = 0; i < 4; i++) {
            list.scrollBy(0, -1500);
            idle();
        }
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        idle();
        return list.findViewHolderForAdapterPosition(last).itemView;
    }

    private static void layout(RecyclerView list) {
        // Gives the list a fixed 1080x1920 size so its rows are laid out and have view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
