/*
 * Binds search result rows of MediaDetailsInfo. A row with layoutType 0 is a video cover, sized to
 * a third of the screen width minus margins. Any other layoutType makes the row host a feed ad
 * that AdManager places in fl_ad. The type given to the constructor applies to every video row: it
 * picks which URL the cover image comes from and whether view_bg is shown.
 */
package com.alrolix.ldmfls.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.main.core.util.ToastUtils;
import app.main.core.util.AdManager;
import app.screen.core.util.ScreenUtils;

import java.util.List;

public class SearchVideoAdapter extends BaseQuickAdapter {

    public int type = 0;

    public SearchVideoAdapter(List<MediaDetailsInfo> dataList, int type) {
        super(R.layout.adapter_item_search_video_video, dataList);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MediaDetailsInfo bean = (MediaDetailsInfo) item;
        RelativeLayout rel_lay = holder.getView(R.id.rel_lay);
        if (bean.getLayoutType() == 0) {
            //视频
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rel_lay.getLayoutParams();
            // Example: a 1080 px screen at density 3 gives 48 dp = 144 px, so width = (1080 - 144)
            // / 3 = 312 and height = 312 * 191 / 116 = 513 after integer division. The cast means
            // mContext must be an Activity.
            layoutParams.width = (ScreenUtils.getScreenWidth((Activity) mContext) - ScreenUtils.dp2px(mContext, 48)) / 3;
            layoutParams.height = layoutParams.width * 191 / 116;
            rel_lay.setLayoutParams(layoutParams);
            System.out.println("重新绘制宽高：" + layoutParams.width + "\t" + layoutParams.height);

            // Video rows hide the ad container, so a view reused from an ad row does not keep
            // showing it.
            holder.setVisible(R.id.fl_ad, false);
            holder.setVisible(R.id.view_bg, type == 0);
            // With type 0 the cover loads from getVisitUrl and view_bg is shown. With any other
            // type it loads from getImgUrl and view_bg is hidden.
            ToastUtils.loadRoundImage(mContext, 11, type == 0 ? bean.getVisitUrl() : bean.getImgUrl(), (ImageView) holder.getView(R.id.img_thume));
        } else {
            //native广告
            holder.setVisible(R.id.fl_ad, true);
            AdManager.getInstance().showFeedAd(mContext, (FrameLayout) holder.getView(R.id.fl_ad), 4, "搜索列表信息流", null);
        }

    }

}
