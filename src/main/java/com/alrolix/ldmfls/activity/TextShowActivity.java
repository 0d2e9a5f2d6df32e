/*
 * Shows one of two bundled text assets, chosen by the "type" extra, reading the whole asset into
 * memory before setting it on a single text view. A fixed message is shown instead if reading
 * fails.
 */
package com.alrolix.ldmfls.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 显示从assets文件中读取的TXT文件
 */
public class TextShowActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tv_content;

    /**
     * Any value other than 0 acts like 1, because both the title and the asset name test only type
     * == 0.
     */
    public int type = 0;    //0 隐私政策   1用户协议

    @Override
    public int getLayoutId() {
        return 2131492929;
    }

    @Override
    public void initView() {
        // Without extras, type keeps 0; getInt also returns 0 when the key is missing.
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type");
        }

        setPageTitle(type == 0 ? "隐私政策" : "用户协议");

        String content;
        try {
            InputStream inputStream = getAssets().open((type == 0 ? "secret_text" : "user_service") + ".txt");
            // available() and a single read may each fall short of the file, so it is read to its end.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int length; (length = inputStream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, length);
            }
            inputStream.close();
            // Decoding only after all bytes are collected keeps a multi-byte UTF-8 character whole
            // even when it is split across two 4096-byte reads.
            content = bytes.toString("utf-8");
        } catch (IOException e) {
            e.printStackTrace();
            content = "读取错误，请检查文件名";
        }

        tv_content.setText(content);
    }

}
