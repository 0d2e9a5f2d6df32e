/*
 * Binds a ranked list of MusicBean rows. Each row shows the music title and a 1-based rank number,
 * and the first three ranks get their own rank colours.
 */
package com.alrolix.ldmfls.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.MusicBean;

import java.util.List;

public class SearchRankMusicAdapter extends BaseQuickAdapter<MusicBean, BaseViewHolder> {

    public SearchRankMusicAdapter(List<MusicBean> dataList) {
        super(R.layout.adapter_item_search_music_rank_ranking, dataList);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MusicBean bean = (MusicBean) item;
        holder.setText(2131297678, bean.getMuTitle());
        // The rank is the layout position plus one, so row 0 shows "1". Appending "" turns the int
        // into text for setText.
        holder.setText(R.id.tv_rankingNumber, (holder.getLayoutPosition()+1)+"");
        // The colour follows the same layout position: 0, 1 and 2 each get a distinct colour, and
        // every later row gets the same grey. Every branch sets a colour, so a reused row view
        // never keeps the colour of the rank it showed before.
        switch (holder.getLayoutPosition()){
            case 0:
                ((TextView)holder.getView(R.id.tv_rankingNumber)).setTextColor(Color.parseColor("#FF0000"));
                break;
            case 1:
                ((TextView)holder.getView(R.id.tv_rankingNumber)).setTextColor(Color.parseColor("#FF9A00"));
                break;
            case 2:
                ((TextView)holder.getView(R.id.tv_rankingNumber)).setTextColor(Color.parseColor("#DBC400"));
                break;
            default:
                ((TextView)holder.getView(R.id.tv_rankingNumber)).setTextColor(Color.parseColor("#4F4F4F"));
                break;
        }
    }
}
