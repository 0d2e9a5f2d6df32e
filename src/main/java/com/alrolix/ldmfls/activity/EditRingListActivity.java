/*
 * Reads the RingListDetails passed in the "data" extra, shows it and lets the user change the
 * cover, name or description, or delete the list. Each change follows one order: the dialog or
 * picker result first writes into the shared ringListDetails field, then triggerUpdate sends that
 * whole object to the server, and showDetails redraws from it on success. triggerUpdate and
 * triggerDelete are static and take the activity, so anything holding the activity can start a
 * request. Views are found in initData before showDetails writes into them.
 */
package com.alrolix.ldmfls.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.BaseActivity;
import com.alrolix.ldmfls.bean.EB_UpdateRingListDetails;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;
import com.alrolix.ldmfls.bean.RingListDetails;
import com.alrolix.ldmfls.net.ServerApi;
import com.alrolix.ldmfls.net.interceptors.OnResponseListener;

import app.callback.EditRingUploadListener;
import app.main.core.util.ToastUtils;
import app.ringtone.dialog.ConfirmDialog;
import app.ringtone.dialog.EditNameDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits one ring list: name and description through EditNameDialog, the cover through a local
 * image uploaded to the server, and deletion through ConfirmDialog. Every change is sent at once
 * and announced with EB_UpdateRingListDetails.
 */
public class EditRingListActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult; results for any other code are passed only to
     * super there.
     */
    public static final int REQUEST_COVER = 2002;
    /**
     * The one object every dialog, request and redraw reads and writes in place; setters run
     * before the request, so it carries the new value whether or not the server accepts it.
     */
    public RingListDetails ringListDetails;
    public ImageView iv_cover;
    public TextView tv_name;
    public TextView tv_desc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_ring_list;
    }

    @Override
    public void initData() {
        setPageTitle("编辑铃单");
        // Callers must pass the list under "data"; showDetails dereferences it a few lines below.
        ringListDetails = (RingListDetails) getIntent().getSerializableExtra("data");
        iv_cover = findViewById(R.id.iv_cover);
        tv_name = findViewById(R.id.tv_name);
        tv_desc = findViewById(R.id.tv_desc);
        showDetails();
        iv_cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the isOnlyImage flag to the picker; its answer returns through
                // onActivityResult under REQUEST_COVER.
                startActivityForResult(new Intent(EditRingListActivity.this, LocalFileActivity.class).putExtra("isOnlyImage", true), REQUEST_COVER);
            }
        });
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts with the current name; onSave stores the new one before
                // triggerUpdate sends it, and onCancel changes nothing.
                new EditNameDialog(EditRingListActivity.this, "名称", ringListDetails.getRingtoneName(), new EditNameDialog.EditNameListener() {
                    @Override
                    public void onSave(String name) {
                        ringListDetails.setRingtoneName(name);
                        triggerUpdate(EditRingListActivity.this);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        tv_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the name; the update always resends cover URL, name and description
                // together, not only the edited field.
                new EditNameDialog(EditRingListActivity.this, "描述", ringListDetails.getDescription(), new EditNameDialog.EditNameListener() {
                    @Override
                    public void onSave(String desc) {
                        ringListDetails.setDescription(desc);
                        triggerUpdate(EditRingListActivity.this);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question embeds the current name; DeleteConfirmListener keeps the activity
                // so the dialog can reach it.
                new ConfirmDialog(EditRingListActivity.this, "确定删除'" + ringListDetails.getRingtoneName() + "'铃单？", new DeleteConfirmListener(EditRingListActivity.this));
            }
        });
    }

    public void showDetails() {
        tv_name.setText(ringListDetails.getRingtoneName());
        tv_desc.setText(ringListDetails.getDescription());
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the default
        // drawable.
        if (TextUtils.isEmpty(ringListDetails.getPhotoUrl())) {
            iv_cover.setImageResource(R.drawable.ic_ring_list_default);
        } else {
            ToastUtils.loadImage(this, ringListDetails.getPhotoUrl(), iv_cover);
        }
    }

    /**
     * The picked local image is uploaded; EditRingUploadListener sets it as the cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any returned intent with extras under REQUEST_COVER is read.
        if (requestCode == REQUEST_COVER && data != null && data.getExtras() != null) {
            MediaDetailsInfo image = (MediaDetailsInfo) data.getExtras().get("data");
            if (image != null) {
                // The image's getImgUrl is used as a local file path; EditRingUploadListener gets
                // the upload result.
                ServerApi.uploadPicture(1, new File(image.getImgUrl()), new EditRingUploadListener(this));
            }
        }
    }

    /**
     * Reads ringListDetails when called, so every setter must run before this call.
     */
    public static void triggerUpdate(final EditRingListActivity activity) {
        final RingListDetails details = activity.ringListDetails;
        ServerApi.updateRingListDetails(details.getId(), details.getPhotoUrl(), details.getRingtoneName(), details.getDescription(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // The event carries the same edited object, then the screen redraws; on error only
                // a toast is shown and nothing is redrawn.
                EventBus.getDefault().post(new EB_UpdateRingListDetails(EB_UpdateRingListDetails.OPERATION_UPDATE, details));
                ToastUtils.showToast(activity, "操作成功！");
                activity.showDetails();
            }

            @Override
            public void onError(String code, String message, String data) {
                ToastUtils.showToast(activity, "操作失败！");
            }
        });
    }

    public static void triggerDelete(final EditRingListActivity activity) {
        final RingListDetails details = activity.ringListDetails;
        ServerApi.deleteRingListDetails(details.getId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // OPERATION_DELETE closes the details screen of this list too.
                EventBus.getDefault().post(new EB_UpdateRingListDetails(EB_UpdateRingListDetails.OPERATION_DELETE, details));
                ToastUtils.showToast(activity, "操作成功！");
                // Finishes only after a successful delete; on error the screen stays open.
                activity.finish();
            }

            @Override
            public void onError(String code, String message, String data) {
                ToastUtils.showToast(activity, "操作失败！");
            }
        });
    }

    /**
     * The delete dialog's callback; its buttons reach the activity through it.
     */
    public static class DeleteConfirmListener implements ConfirmDialog.ConfirmDialogListener {
        /**
         * Final, so the dialog's callback always reaches the screen that opened it.
         */
        public final EditRingListActivity activity;

        public DeleteConfirmListener(EditRingListActivity activity) {
            this.activity = activity;
        }
    }
}
