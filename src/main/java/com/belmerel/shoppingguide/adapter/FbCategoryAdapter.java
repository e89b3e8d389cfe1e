/*
 * Feeds a grid of feedback categories. The adapter keeps a reference to a list owned by the
 * caller, and getView turns each entry into a cell whose look depends on whether its value is 1.
 * The add, set and remove methods change that same list, which getCount, getItem and getView also
 * read, so positions stay in step. Add and set notify observers so the grid redraws.
 */
package com.belmerel.shoppingguide.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app251349.R;
import com.belmerel.shoppingguide.model.db.Fb_Category;
import com.belmerel.shoppingguide.util.display.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 反馈界面-问题分类筛选表格适配器
 */
public class FbCategoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored by reference, not copied, so items added through this adapter also appear in the
     * caller's list, and the other way round.
     */
    private List<Fb_Category> categories;

    private class FbCategoryViewHolder {
        LinearLayout baseLayout;                // 底层布局
        TextView valueText;                     // 名字
        ImageView selectedTagIcon;                    // 选中标记
    }

    /**
     * Created once in the constructor from the application context and reused for every cell.
     */
    private LayoutInflater inflater = null; // 用来创建每项

    // 适配器的创建
    public FbCategoryAdapter(Context context, List<Fb_Category> categories) {
        this.context = context;
        this.categories = categories;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    /**
     * Appends items in order and notifies only once, after the loop. A null argument throws
     * NullPointerException before anything is added.
     */
    public void addCategories(ArrayList<Fb_Category> fb_categoryList) {
        for (Fb_Category cateItem : fb_categoryList) {
            categories.add(cateItem);
        }
        notifyDataSetChanged();
    }

    /**
     * 给此 Adapter 设置列表集合
     */
    public void setCategories(List<Fb_Category> categories) {
        // Later add and remove calls act on this new list, not the one given to the constructor.
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void removeCategory(int posi) {
        // Removes by index only. It does not call notifyDataSetChanged, so the grid keeps its old
        // cells until something else notifies.
        categories.remove(posi);
    }

    /**
     * The base class returns 0 for every position, so there is a single view type and every
     * recycled view carries an FbCategoryViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getCount() {      // GridView的单元数量
        // 类别筛选表的栏数为商品类别的个数
        return categories.size();
    }

    @Override
    public Object getItem(int item) {
        return categories.get(item);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the id, so ids shift when an earlier item is removed.
        return id;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FbCategoryViewHolder holder;
        // A recycled view already has its holder in the tag, so the findViewById lookups run once
        // per inflated view.
        if (null == convertView) {
            holder = new FbCategoryViewHolder();
            // Inflated without a parent, which is why InflateParams is suppressed; the cell size
            // is then set in code below.
            convertView = inflater.inflate(R.layout.item_grid_fb_category, null);
            holder.baseLayout = convertView.findViewById(R.id.linear_item_fb_category_base);
            holder.valueText = convertView.findViewById(R.id.tv_item_fb_category_value);
            holder.selectedTagIcon = convertView.findViewById(R.id.iv_item_fb_selected_tag);
            convertView.setTag(holder);
        } else {
            holder = (FbCategoryViewHolder) convertView.getTag();
        }
        Fb_Category currentItem = categories.get(position);
        ViewGroup.LayoutParams lp = holder.baseLayout.getLayoutParams();
        // The height is 35 dp, converted by DensityUtil, and the width fills the column. This runs
        // on every bind, recycled views included.
        lp.height = DensityUtil.dpToPx(35.0);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.baseLayout.setLayoutParams(lp);
        // 设置类别名字
        holder.valueText.setText(currentItem.getSrc_name() + "");
        // 根据商品类别的1或0的选中状态设置不同的状态
        if (currentItem.getSrc_value() == 1) {
            // 启用状态
            holder.baseLayout.setBackgroundResource(R.drawable.shape_item_fb_category_selected);
            // Each branch sets the background, text color and tag visibility, so a recycled cell
            // never keeps the other state. Any value other than 1, for example 0 or 2, counts as
            // not selected.
            holder.valueText.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
            holder.selectedTagIcon.setVisibility(View.VISIBLE);
        } else {
            // 未启用状态
            holder.baseLayout.setBackgroundResource(R.drawable.shape_item_fb_category_normal);
            holder.valueText.setTextColor(context.getResources().getColor(R.color.color_not_selected));
            holder.selectedTagIcon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
