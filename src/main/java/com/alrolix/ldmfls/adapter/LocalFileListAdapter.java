/*
 * Binds local media items into item_local_file_list rows, loading each cover from getImgUrl. When
 * type is 0 the rows are videos. A missing duration is read from the file with
 * MediaMetadataRetriever and stored back into the data list. It is then shown as formatted time,
 * with the time label and video badge made visible.
 */
package com.alrolix.ldmfls.adapter;

import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MediaDetailsInfo;

import app.main.core.util.ToastUtils;
import app.main.core.util.DataUtils;

import java.util.List;

public class LocalFileListAdapter extends BaseQuickAdapter {

    /**
     * 0 marks a video list; any other value shows only the cover.
     */
    public int type = 0;

    public LocalFileListAdapter(List<MediaDetailsInfo> list, int type) {
        super(R.layout.item_local_file_list, list);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, Object d) {
        MediaDetailsInfo item = (MediaDetailsInfo) d;


        if (type == 0) {
            long duration = item.getDuration();
            // A duration of 0 means it has not been read. Storing the result back lets a later
            // rebind skip reading the file, unless the read gave 0 again.
            if (duration == 0) {
                String path = item.getImgUrl();
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    if (path != null) {
                        retriever.setDataSource(path);
                    }
                    // Any exception here, such as parseLong failing on a null value when the
                    // duration key is missing, leaves duration at 0.
                    duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                } catch (Exception ex) {
                    // 读取失败时时长记为0
                } finally {
                    // release runs even when reading failed, so each retriever is released after
                    // use.
                    try { retriever.release(); } catch (java.io.IOException e) { }
                }
                ((MediaDetailsInfo) this.data.get(holder.getLayoutPosition())).setDuration(duration);
            }

            holder.setVisible(R.id.tv_time, true);
            holder.setVisible(R.id.iv_video_item, true);
            holder.setText(R.id.tv_time, DataUtils.formatTime("" + duration));
        }

        ToastUtils.loadImage(mContext, item.getImgUrl(), (ImageView) holder.getView(R.id.iv_cover));


    }
}
