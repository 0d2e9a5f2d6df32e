/*
 * Binds each CreateExampleBean to an item_create_example row, showing its name and an icon chosen
 * by its id.
 */
package com.alrolix.ldmfls.adapter;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.CreateExampleBean;

import java.util.List;

public class CreateExampleListAdapter extends BaseQuickAdapter {
    public CreateExampleListAdapter(List<CreateExampleBean> data) {
        super(R.layout.item_create_example,data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object d) {
        CreateExampleBean item= (CreateExampleBean) d;
        // The drawable is found by name, so an item with id 3 uses ic_create_example_3.
        // getIdentifier returns 0 when no drawable has that name.
        holder.setImageResource(R.id.iv,mContext.getResources().getIdentifier( "ic_create_example_" + item.id, "drawable", mContext.getPackageName()));
        holder.setText(R.id.tv_name,item.name);
    }
}
