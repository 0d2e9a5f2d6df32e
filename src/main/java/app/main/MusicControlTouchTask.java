/*
 * Sets up MainActivity's floating music control bar. It sizes the bar and places it near the
 * bottom of rl_controlContent. It then installs a touch listener that drags the bar within the
 * screen width and the content height, and opens PlayMusicActivity for the current music on a
 * short tap. The last touch point is kept in the activity's lastTouchX and lastTouchY across down,
 * move and up events. Because it reads rl_controlContent.getHeight(), the content view must
 * already be laid out.
 */
package app.main;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.alrolix.ldmfls.MainActivity;
import com.alrolix.ldmfls.activity.PlayMusicActivity;

import app.screen.core.util.ScreenUtils;

/**
 * 音乐控制拖动Runnable
 */
public class MusicControlTouchTask implements Runnable {
    public final MainActivity activity;

    public MusicControlTouchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.rl_musicControl.getLayoutParams();
        // Example, if dp2px scales by 3 on a 1080 px wide screen: 20dp is 60 px, so the bar is
        // 1020 px wide.
        params.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 20f);
        // With a 2000 px tall content view, 68dp = 204 px gives topMargin 1796, so the bar, 49dp =
        // 147 px tall, sits just above the bottom.
        params.topMargin = activity.rl_controlContent.getHeight() - ScreenUtils.dp2px(activity, 68f);
        activity.rl_musicControl.setLayoutParams(params);
        // 获取组件的宽，高，父布局宽，高
        final int width = params.width;
        // The bounds are captured once here, so later size changes of the screen or content view
        // are not seen by the listener.
        final int height = ScreenUtils.dp2px(activity, 49f);
        final int phoneWidth = ScreenUtils.getScreenWidth(activity);
        final int phoneHeight = activity.rl_controlContent.getHeight();
        
        activity.rl_musicControl.setOnTouchListener(new View.OnTouchListener() {
            // 上下拖动算法
            public long downTime = 0L;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        activity.lastTouchX = (int) event.getRawX(); // 获取event触点的X坐标
                        activity.lastTouchY = (int) event.getRawY(); // 获取event触点的Y坐标
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // x and y are deltas since the previous event, not since ACTION_DOWN,
                        // because lastTouchX/Y are refreshed after every move.
                        int x = (int) event.getRawX() - activity.lastTouchX;
                        int y = (int) event.getRawY() - activity.lastTouchY;

                        int l = v.getLeft() + x;
                        int r = v.getRight() + x;
                        int t = v.getTop() + y;
                        int b = v.getBottom() + y;
                        // Each edge is clamped. Example: width 1020 on a 1080 screen, with a move
                        // that puts r at 1100, gives l = 60. Only l and t are used afterwards; r
                        // and b serve only the checks.
                        if (l < 0) {
                            l = 0;
                            r = width;
                        }
                        if (t < 0) {
                            t = 0;
                            b = height;
                        }
                        if (r > phoneWidth) {
                            l = phoneWidth - width;
                        }
                        if (b > phoneHeight) {
                            t = phoneHeight - height;
                        }
                        System.out.println("touch==== 左边距：" + l);
                        System.out.println("touch==== 上边距：" + t);
                        System.out.println("touch==== 移动距离x：" + x);
                        System.out.println("touch==== 移动距离y：" + y);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.rl_musicControl.getLayoutParams();
                        layoutParams.leftMargin = l;
                        layoutParams.topMargin = t;
                        activity.rl_musicControl.setLayoutParams(layoutParams);
                        activity.lastTouchX = (int) event.getRawX();
                        activity.lastTouchY = (int) event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        activity.lastTouchX = (int) event.getRawX();
                        activity.lastTouchY = (int) event.getRawY();
                        // A touch released within 500 ms of its down counts as a tap. With no
                        // currentMusic, nothing opens.
                        if ((System.currentTimeMillis() - downTime) < 500 && activity.currentMusic != null) {
                            // 跳转音乐播放详情
                            activity.startActivity(new Intent(activity, PlayMusicActivity.class).putExtra("data", activity.currentMusic)
                                    .putExtra("isFromControl", true));
                        }
                }
                // Returning true consumes every event, which keeps MOVE and UP arriving after
                // DOWN; the view's own touch handling does not run.
                return true;
            }
        });
    }
}
