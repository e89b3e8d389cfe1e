/*
 * Backs a grid of goods property filters in search. Each entry's Chinese name is shown, and a
 * value of 1 marks it selected with a highlighted background and a visible close icon. The adapter
 * reads and changes one list held by reference; add and set notify observers. getView rebinds
 * every visual field each time because cells are recycled.
 */
package com.belmerel.shoppingguide.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app251349.R;
import com.belmerel.shoppingguide.model.db.Filter_Goods_Property;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 搜索-商品属性筛选表格适配器
 */
public class FilterPropertyAdapter extends BaseAdapter {

    private Context context;
    /**
     * This is the same list object the caller passed in or later set, so changes made through this
     * adapter are visible to its owner.
     */
    private List<Filter_Goods_Property> properties;

    private class FilterPropertyViewHolder {
        RelativeLayout background;      // 底部筛选条目框背景
        TextView nameText;                     // 名字
        ImageView closeIcon;                    // 关闭按钮
    }

    private LayoutInflater inflater = null; // 用来创建每项

    // 适配器的创建
    public FilterPropertyAdapter(Context context, List<Filter_Goods_Property> properties) {
        this.context = context;
        this.properties = properties;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Sends one notification after all items are appended. A null argument throws
     * NullPointerException.
     */
    public void addProperties(ArrayList<Filter_Goods_Property> filter_goods_propertiesList) {
        for (Filter_Goods_Property propertyItem : filter_goods_propertiesList) {
            properties.add(propertyItem);
        }
        notifyDataSetChanged();
    }

    /**
     * 给此 Adapter 设置列表集合
     */
    public void setProperties(List<Filter_Goods_Property> properties) {
        // Replaces the reference, so later removeProperty calls index into this list.
        this.properties = properties;
        notifyDataSetChanged();
    }

    public void removeProperty(int posi) {
        // Removes by position only and leaves the grid unrefreshed until something calls
        // notifyDataSetChanged.
        properties.remove(posi);
    }

    @Override
    public int getItemViewType(int position) {
        // The base class returns 0 everywhere, so every convertView here holds a
        // FilterPropertyViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {      // GridView的单元数量
        // 属性筛选表的栏数为商品属性的个数
        return properties.size();
    }

    @Override
    public Object getItem(int item) {
        return properties.get(item);
    }

    @Override
    public long getItemId(int id) {
        // The position is used as the id, so ids are not stable across removals.
        return id;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterPropertyViewHolder holder;
        // Only a fresh view does the lookups and stores the holder in its tag; recycled views read
        // the holder back.
        if (null == convertView) {
            holder = new FilterPropertyViewHolder();
            // Shares this cell layout with the source filter grid. It is inflated without a
            // parent, hence the lint suppression.
            convertView = inflater.inflate(R.layout.item_grid_search_filter, null);
            holder.nameText = convertView.findViewById(R.id.tv_item_grid_filter);
            holder.closeIcon = convertView.findViewById(R.id.img_item_grid_filter_close);
            holder.background = convertView.findViewById(R.id.relative_item_gird_filter_bac);
            convertView.setTag(holder);
        } else {
            holder = (FilterPropertyViewHolder) convertView.getTag();
        }
        Filter_Goods_Property currentItem = properties.get(position);
        // 设置名字
        holder.nameText.setText(currentItem.getPro_name_ch());
        // 根据商品属性的1或0的选中状态设置不同的状态
        if (currentItem.getPro_value() == 1) {
            // 启用状态
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
            // Both branches set the text color, background and icon visibility, so reused cells
            // are fully reset. Only a value of exactly 1 selects.
            holder.background.setBackgroundResource(R.drawable.shape_search_filter_item_bac_selected);
            holder.closeIcon.setVisibility(View.VISIBLE);
        } else {
            // 未启用状态
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_big_title));
            holder.background.setBackgroundResource(R.drawable.shape_search_filter_item_bac_normal);
            holder.closeIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
