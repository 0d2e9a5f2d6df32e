package app.ringtone.dialog;

import android.view.View;

import app.main.core.host.OperationHost;
import com.alrolix.ldmfls.bean.SetOperationBean;
import com.alrolix.ldmfls.call.fragment.PermissionFragment;
import com.alrolix.ldmfls.fragment.MediaFragment;
import com.alrolix.ldmfls.net.ServerApi;

public class MediaSetClick implements View.OnClickListener {
    public final RingtoneMorePopup popup;

    public MediaSetClick(RingtoneMorePopup holder) {
        this.popup = holder;
        
    }

    @Override
    public void onClick(View view) {
        RingtoneMorePopup p = this.popup;
        if (p.callback != null) {
            RingtoneMorePopup.MediaCallback callback = p.callback;

            int type = p.adapter.selectedPosition;
            MediaFragment.MoreTipListener fa = (MediaFragment.MoreTipListener) callback;
            if (type == 0) {
                //是否需要检查权限
                if (fa.owner.checkStoragePermissions() && fa.owner.checkCallPhonePermission() && PermissionFragment.checkPermissions(fa.owner.getActivity())) {
                    ((OperationHost) fa.owner.getActivity()).onSetOperation(new SetOperationBean(fa.owner.mediaList.get(fa.owner.position).getId()
                            , fa.owner.mediaList.get(fa.owner.position).getImgUrl(), 8, 0));
                }
            } else {
                if (fa.owner.checkStoragePermissions()) {
                    fa.owner.performOperation(fa.owner.mediaList.get(fa.owner.position), 2, fa.owner.type);
                    ServerApi.postServerWatch(fa.owner.type + "", fa.owner.mediaList.get(fa.owner.position).getId());
                }
            }
        }
        p.popupWindow.dismiss();
    }
}
