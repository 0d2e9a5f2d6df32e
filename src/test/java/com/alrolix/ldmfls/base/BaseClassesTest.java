/*
 * Robolectric tests that run the app's base layers: activity view binding, the quick adapter's
 * rows and click routing, the data-binding classes, and network calls to a local server. Each UI
 * test builds its own SuggestionActivity as a host. The network test starts the server on a free
 * port and sets and clears the server property itself. Network answers are delivered on the main
 * looper, so the waits idle that looper between sleeps.
 */
package com.alrolix.ldmfls.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.activity.SuggestionActivity;
import com.alrolix.ldmfls.adapter.MineMenuAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MusicListBean;
import com.alrolix.ldmfls.bean.PackageBean;
import com.alrolix.ldmfls.databinding.ActivityLocalFileBinding;
import com.alrolix.ldmfls.databinding.FragmentCreateBinding;
import com.alrolix.ldmfls.net.Repositories.AudioClipRepo;
import com.alrolix.ldmfls.net.Response;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.support.data.res.Resource;
import localserver.LocalServer;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    /** A BaseActivity screen opens with its own views and the title bar bound. */
    @Test
    public void baseActivityBindsViews() {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        assertNotNull(activity.et_content);
        // The expected title and right-hand text are the ones this screen puts in the shared title
        // bar.
        assertEquals("意见建议", activity.tv_pageTitle.getText().toString());
        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());
        assertEquals("提交", activity.tv_titleRight.getText().toString());
    }

    /** A BaseQuickAdapter list shows its rows and reports an item click and a child click. */
    @Test
    public void quickAdapterShowsRowsAndReportsClicks() {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        // The anonymous subclass keeps MineMenuAdapter's rows and adds iv_cover as a child view
        // that reports clicks.
        MineMenuAdapter adapter = new MineMenuAdapter() {
            @Override
            public void convert(BaseViewHolder holder, Object s) {
                super.convert(holder, s);
                holder.addOnClickListener(R.id.iv_cover);
            }
        };
        // Slots for the item click and child click positions, each -1 until its listener runs. An
        // array lets the anonymous listeners write to them.
        final int[] clicked = {-1, -1};
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        };
        adapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter a, View view, int position) {
                clicked[1] = position;
                return false;
            }
        };
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Attaching the list as content gives it a size, so the idle below lays it out and binds
        // its rows.
        activity.setContentView(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();

        // Every menu row has been laid out, which needs the whole list to fit on the test screen.
        assertEquals(MineMenuAdapter.menuTitles.size(), recyclerView.getChildCount());
        assertEquals(MineMenuAdapter.menuTitles.get(1),
                ((TextView) recyclerView.getChildAt(1).findViewById(R.id.menu_title)).getText().toString());
        // A click on row 1 goes to the item listener with position 1. A click on the cover in row
        // 2 goes to the child listener with 2, so the two positions tell the listeners apart.
        recyclerView.getChildAt(1).performClick();
        recyclerView.getChildAt(2).findViewById(R.id.iv_cover).performClick();
        assertEquals(1, clicked[0]);
        assertEquals(2, clicked[1]);
    }

    /** The written data-binding classes are reached through DataBindingUtil and bind their views. */
    @Test
    public void dataBindingBindsViews() {
        SuggestionActivity activity = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        ActivityLocalFileBinding binding = ActivityLocalFileBinding.inflate(activity.getLayoutInflater());
        assertNotNull(binding.tabLayout);
        assertNotNull(binding.viewPager);
        binding.executePendingBindings();
        // getBinding reads back the binding stored on the root view. Getting the same object back
        // shows that inflate registered it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertNotNull(FragmentCreateBinding.inflate(activity.getLayoutInflater()).recyclerList);
    }

    /** A ServerApi call and a pay API call go through BaseNet to the local server. */
    @Test
    public void callsReachTheLocalServer() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() carries the port it chose.
        LocalServer server = LocalServer.start(0);
        // The app reads its server address from this property.
        System.setProperty("ldmfls.server", server.baseUrl());
        try {
            final Object[] answer = new Object[1];
            ServerApi.getMusic(0, 1, new OnResponseListener() {
                @Override
                public void onSuccess(Object data) {
                    answer[0] = data;
                }

                @Override
                public void onError(String code, String message, String data) {
                    answer[0] = code + " " + message;
                }
            });
            // Polls for up to 200 × 50 ms = 10 s, idling the main looper each time so the listener
            // can run there.
            for (int i = 0; i < 200 && answer[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // On failure the message shows the answer, such as the code and text that onError
            // stored.
            assertTrue(String.valueOf(answer[0]), answer[0] instanceof MusicListBean);
            assertTrue(((MusicListBean) answer[0]).getList().size() > 0);

            final Object[] resource = new Object[1];
            // observeForever needs no lifecycle owner. The loop below stops at the first value
            // delivered.
            AudioClipRepo.getPackage(Robolectric.buildActivity(SuggestionActivity.class).setup().get(), "1", "1")
                    .observeForever(r -> resource[0] = r);
            // Waits for at most 100 × 50 ms = 5 s.
            for (int i = 0; i < 100 && resource[0] == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            @SuppressWarnings("unchecked")
            Response<PackageBean> response = ((Resource<Response<PackageBean>>) resource[0]).data;
            assertTrue(response.isSuccess());
            assertTrue(response.getData().getConfig().getPrice().size() > 0);
        } finally {
            // Runs from the finally block, so the property is cleared and the server stopped even
            // when an assertion fails, and later tests do not point at a stopped server.
            System.clearProperty("ldmfls.server");
            server.stop();
        }
    }
}
