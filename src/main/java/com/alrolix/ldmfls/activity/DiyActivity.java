package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.bean.CreateExampleBean;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.databinding.ActivityDiyBinding;

import app.callback.DiyLocalImageClickListener;
import app.callback.DiySaveClickListener;
import app.callback.DiyTemplateLayoutTask;
import app.main.core.util.ToastUtils;

/**
 * DIY wallpaper: a local image under the chosen example's template, saved as one picture.
 */
public class DiyActivity extends AppCompatActivity {
    /**
     * Request code of the local image picker (LocalFileActivity answers with the same code).
     */
    public static final int REQUEST_CODE = 2002;
    public ActivityDiyBinding binding;
    public CreateExampleBean exampleBean;
    public MediaDetailsInfo selectedImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDiyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The template area is 9 wide to 16 high, sized once its width is known.
        binding.templateContainer.post(new DiyTemplateLayoutTask(this, 16, 9));
        findViewById(R.id.tv_pick).setOnClickListener(new DiyLocalImageClickListener(this));
        findViewById(R.id.tv_save).setOnClickListener(new DiySaveClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null && data.getExtras() != null) {
            selectedImage = (MediaDetailsInfo) data.getExtras().get("data");
            if (selectedImage != null) {
                ToastUtils.loadImage(this, selectedImage.getImgUrl(), findViewById(R.id.iv_selected));
            }
        }
    }
}
