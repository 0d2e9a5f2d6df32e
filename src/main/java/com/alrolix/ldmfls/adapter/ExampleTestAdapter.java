/*
 * Writes each ExampleTestInfo item's id into the tv_name view. The protected constructor gives the
 * base adapter layout 0 and null data.
 */
package com.alrolix.ldmfls.adapter;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseQuickAdapter;
import com.alrolix.ldmfls.base.recyclerviewbase.BaseViewHolder;
import com.alrolix.ldmfls.bean.ExampleTestInfo;

public class ExampleTestAdapter extends BaseQuickAdapter {
    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        ExampleTestInfo exampleTestInfo = (ExampleTestInfo) o;
        baseViewHolder.setText(R.id.tv_name,exampleTestInfo.id);
        baseViewHolder.setText(R.id.tv_name,exampleTestInfo.id);
    }

    protected ExampleTestAdapter() {
        super(0, null);
    }
}
