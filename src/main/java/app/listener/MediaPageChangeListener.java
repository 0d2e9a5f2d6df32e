/*
 * Runs the vertical media feed each time ViewPager2 settles on a page. Every selection does these
 * steps in order: post the page title over EventBus; start the cached child's video; count feed
 * use in SharedPreferences; request the next page at the end of the list; preload the following
 * video; report the watch or pause playback; show or hide the live-wallpaper button. It shares
 * position, page, isLastPage and mediaList with MediaFragment and its response listeners.
 */
package app.listener;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.alrolix.ldmfls.MyApplication;
import com.alrolix.ldmfls.adapter.MediaAdFragmentAdapter;
import com.alrolix.ldmfls.bean.EventBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.fragment.MediaChildAdFragment;
import com.alrolix.ldmfls.fragment.MediaFragment;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.widget.MyVideoPlayer;

public class MediaPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MediaFragment mediaFragment;

    public MediaPageChangeListener(MediaFragment mediaFragment) {
        this.mediaFragment = mediaFragment;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        String title;
        super.onPageSelected(i);
        try {
            // A null item or an empty title posts "" with code 1. Exceptions from this block, such
            // as an index out of range, are printed and the rest of the method still runs.
            if (this.mediaFragment.mediaList.get(i) == null || TextUtils.isEmpty(this.mediaFragment.mediaList.get(i).getTitle())) {
                title = "";
            } else {
                title = this.mediaFragment.mediaList.get(i).getTitle();
            }
            EventBean eventBean = new EventBean();
            eventBean.setCode(1);
            eventBean.setContent(title);
            org.greenrobot.eventbus.EventBus.getDefault().post(eventBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // unusedCount grows only when the selected index differs from the last one stored, so
        // reselecting the same page is not counted.
        if (this.mediaFragment.position != i) {
            this.mediaFragment.unusedCount++;
        }
        this.mediaFragment.position = i;
        MediaAdFragmentAdapter mediaAdFragmentAdapter = this.mediaFragment.pagerAdapter;
        // Start playback on the page that has just become visible
        if (mediaAdFragmentAdapter.fragmentCache.containsKey(i) && mediaAdFragmentAdapter.fragmentCache.get(i) != null) {
            System.out.println("play===========:");
            // Only child fragments already in fragmentCache can be started here. A page whose
            // fragment has not been created yet gets no setUp call from this listener.
            MediaChildAdFragment childFragment = mediaAdFragmentAdapter.fragmentCache.get(i);
            System.out.println("播放play");
            MediaDetailsInfo info = childFragment.mediaInfo;
            // Video starts only for layout type 0 with a created root view.
            if (info != null && childFragment.rootView != null && info.getLayoutType() == 0) {
                System.out.println("播放startVideo");
                ((MyVideoPlayer) childFragment.findView(2131297432)).setUp(childFragment.mediaInfo.getMovUrl(), childFragment.mediaInfo.getTitle(), 0);
                ((MyVideoPlayer) childFragment.findView(2131297432)).startVideo();
            }
        }
        // feedUse counts real page changes kept by the adapter. A missing value counts as 0, so
        // the first change stores 1, and a stored 4 becomes 5. commit writes synchronously.
        if (mediaAdFragmentAdapter.currentPosition != i) {
            Context context = mediaAdFragmentAdapter.context;
            int feedUse = context.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).getInt("feedUse", 0) + 1;
            SharedPreferences.Editor edit = context.getSharedPreferences("JUZHEN_WALLPAPER_NEW_DATA", Context.MODE_PRIVATE).edit();
            edit.putInt("feedUse", feedUse);
            edit.commit();
        }
        mediaAdFragmentAdapter.currentPosition = i;
        System.out.println("onPageSelected===" + i);
        // The next page is requested only on the last item, and only when categoryId and page are
        // not -1 and isLastPage is false. page is incremented before loadMore reads it.
        if (this.mediaFragment.position == this.mediaFragment.mediaList.size() - 1) {
            if (!(this.mediaFragment.categoryId == -1 || this.mediaFragment.isLastPage || this.mediaFragment.page == -1)) {
                this.mediaFragment.page++;
                MediaFragment.loadMore(this.mediaFragment);
            }
        }
        // Only the next item is preloaded, and only if it is a layout-type-0 video whose URL
        // starts with "http". The second argument, 10, is passed to the proxy's preload unchanged.
        if (this.mediaFragment.mediaList.size() > i + 1 && this.mediaFragment.mediaList.get(i + 1).getLayoutType() == 0) {
            String movUrl = this.mediaFragment.mediaList.get(i + 1).getMovUrl();
            if (!TextUtils.isEmpty(movUrl) && movUrl.startsWith("http")) {
                MyApplication.getProxy(this.mediaFragment.getActivity()).preload(this.mediaFragment.mediaList.get(i + 1).getMovUrl(), 10);
            }
        }
        // A layout-type-0 page reports a watch for its id with the fragment type as a string. Any
        // other layout pauses the current Jzvd player.
        if (this.mediaFragment.mediaList.get(i).getLayoutType() == 0) {
            ServerApi.postServerWatch(this.mediaFragment.type + "", this.mediaFragment.mediaList.get(i).getId());
            this.mediaFragment.mediaList.get(i).getId();
        } else {
            Jzvd.goOnPlayOnPause();
        }
        // The set-as-live-wallpaper row is visible only on layout-type-0 pages and hidden on every
        // other page.
        if (this.mediaFragment.mediaList.get(i).getLayoutType() == 0) {
            this.mediaFragment.rl_setLock.setVisibility(View.VISIBLE);
            this.mediaFragment.tv_setLock.setText("设为动态壁纸");
            return;
        }
        this.mediaFragment.rl_setLock.setVisibility(View.GONE);
    }
}
