/*
 * List adapter for price packages: each row shows the package name, its amount in yuan with two
 * decimals, a struck-through original price for the first three rows, and a selected highlight.
 * getView reuses rows through a ButterKnife-bound ViewHolder kept in the view's tag. The highlight
 * is read from selectedPosition, which callers set before refreshing the list.
 */
package com.alrolix.ldmfls.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alrolix.ldmfls.R;
import com.alrolix.ldmfls.bean.PackageBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PriceAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<PackageBean.ConfigBean.PriceBean> prices = new ArrayList<>();
    /**
     * Index of the highlighted row; 0 means the first package starts selected.
     */
    public int selectedPosition = 0;
    public String[] originalPrices = {"￥22.0","￥56.0","￥99.9"};//原价格

    //	    定义构造函数
    public PriceAdapter(Context context, ArrayList<PackageBean.ConfigBean.PriceBean> data) {
        this.context = context;
        this.prices=data;
    }

    @Override
    public int getCount() {
        return prices.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and id 0 below for every row, so callers read prices by position
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent, so the root's layout attributes are not applied through a
            // parent here.
            convertView = LayoutInflater.from(context).inflate(R.layout.ld_listitem_price, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tv_priceName.setText(prices.get(position).getName());
        DecimalFormat df = new DecimalFormat("#0.00");
        // The amount is divided by 100 and formatted with two decimals, so 1990 becomes "19.90元".
        viewHolder.tv_price.setText(df.format(prices.get(position).getAmount() / 100.0)+"元");
        viewHolder.rl_content.setSelected(selectedPosition == position);
        // Only indexes inside originalPrices, which has three entries, get an original price.
        if(position<originalPrices.length){

            viewHolder.tv_original.setText(originalPrices[position]);
        }

        //加删除线
        viewHolder.tv_original.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        return convertView;
    }


    public class ViewHolder {
        @BindView(R.id.tv_original)
        public TextView tv_original;//原价格
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_priceName)
        public TextView tv_priceName;
        @BindView(R.id.rl_content)
        public RelativeLayout rl_content;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
