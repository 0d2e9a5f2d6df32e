/*
 * Sizes DiyActivity's template container from its current width and a width/height ratio. Then, if
 * the launching intent carries a CreateExampleBean under "data", it stores that bean on the
 * activity and shows the matching template drawable. It reads getWidth(), so it gives a real size
 * only after the container has been laid out; before layout the width is 0 and so is the height.
 */
package app.callback;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrolix.ldmfls.activity.DiyActivity;
import com.alrolix.ldmfls.bean.CreateExampleBean;

public final class DiyTemplateLayoutTask implements Runnable {
    public final DiyActivity activity;
    public final int ratioHeight;
    public final int ratioWidth;

    public DiyTemplateLayoutTask(DiyActivity diyActivity, int ratioWidth, int ratioHeight) {
        this.activity = diyActivity;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int width = activity.binding.templateContainer.getWidth();
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) activity.binding.templateContainer.getLayoutParams();
        // Integer arithmetic that truncates: width 1080 with ratioWidth 16 and ratioHeight 9 gives
        // 1080*16/9 = 1920. A ratioHeight of 0 throws ArithmeticException.
        layoutParams.height = width * this.ratioWidth / this.ratioHeight;
        activity.binding.templateContainer.setLayoutParams(layoutParams);
        if (activity.getIntent().getExtras() != null) {
            CreateExampleBean bean = (CreateExampleBean) activity.getIntent().getExtras().get("data");
            activity.exampleBean = bean;
            // With a null bean, exampleBean is still overwritten with null and the template image
            // is left unchanged.
            if (bean != null) {
                ImageView templateImage = activity.binding.templateImage;
                int id = bean.id;
                // Template drawables are named ic_create_model_<id>
                templateImage.setImageResource(activity.getResources()
                        .getIdentifier("ic_create_model_" + id, "drawable", activity.getPackageName()));
            }
        }
    }
}
