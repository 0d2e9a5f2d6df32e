/*
 * Confirm handler for the ringtone options popup: applies the option selected in the popup's list
 * to the current media item of the owning MediaFragment, then dismisses the popup. The popup's
 * callback is cast to MediaFragment.MoreTipListener, so it must be that type.
 */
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
            int option = p.adapter.selectedPosition;
            MediaFragment.MoreTipListener listener = (MediaFragment.MoreTipListener) p.callback;
            // Position 0 is the first entry of RingtoneMorePopup's list; any other position takes
            // the second branch. Option 0 hands a SetOperationBean to the hosting activity, which
            // must implement OperationHost, and only when all three permission checks return true.
            if (option == 0) {
                //是否需要检查权限
                if (listener.owner.checkStoragePermissions() && listener.owner.checkCallPhonePermission() && PermissionFragment.checkPermissions(listener.owner.getActivity())) {
                    ((OperationHost) listener.owner.getActivity()).onSetOperation(new SetOperationBean(listener.owner.mediaList.get(listener.owner.position).getId()
                            , listener.owner.mediaList.get(listener.owner.position).getImgUrl(), 8, 0));
                }
            } else {
                // The other option needs only storage permission; it runs performOperation with
                // code 2, then reports the fragment's type and the item's id to the server.
                if (listener.owner.checkStoragePermissions()) {
                    listener.owner.performOperation(listener.owner.mediaList.get(listener.owner.position), 2, listener.owner.type);
                    ServerApi.postServerWatch(listener.owner.type + "", listener.owner.mediaList.get(listener.owner.position).getId());
                }
            }
        }
        // Runs whether or not a callback is set; dismissing also fires PopupDimReset, which
        // restores the window alpha.
        p.popupWindow.dismiss();
    }
}
