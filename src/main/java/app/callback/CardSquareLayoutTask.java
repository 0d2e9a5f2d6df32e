/*
 * Makes the activity's card view square by copying the width from its layout params into the
 * height and then applying the params again.
 */
package app.callback;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrolix.ldmfls.activity.PlayMusicActivity;

public final class CardSquareLayoutTask implements Runnable {
    public final PlayMusicActivity activity;

    public CardSquareLayoutTask(PlayMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 让卡片高度等于宽度
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) activity.card_view.getLayoutParams();
        p.height = p.width;
        // Setting the params again is what requests a new layout; changing the height field by
        // itself does not.
        activity.card_view.setLayoutParams(p);
    }
}
