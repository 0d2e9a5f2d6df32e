/*
 * Create-button handler: sends the text typed into the dialog to the server as the new ring list
 * name, with a CreateRingListCallback bound to the same dialog.
 */
package app.ringtone.dialog;

import android.text.TextUtils;
import android.view.View;

import app.main.core.util.ToastUtils;
import com.alrolix.ldmfls.net.ServerApi;

public class CreateRingListClick implements View.OnClickListener {
    public final CreateRingListDialog dialog;

    public CreateRingListClick(CreateRingListDialog holder) {
        this.dialog = holder;
        
    }

    @Override
    public void onClick(View view) {
        String name = dialog.inputField.getText().toString();
        // Empty text only toasts a prompt; no request is sent and the dialog stays as it is.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(dialog.context, "请输入铃单名称");
        } else {
            ServerApi.createRingList(name, new CreateRingListCallback(dialog));
        }
        
    }
}
