/*
 * Binds the product title, with a separate flag that can hide the title view entirely; the text is
 * still set while the view is hidden.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.model.CommodityData;
import com.belmerel.shoppingguide.page.detail.presenter.CommodityPresenter;
import com.dataoke.shoppingguide.app251349.R;

/**
 * 商品详情-商品标题
 */
public class ModuleCommodityTitleVH extends RecyclerView.ViewHolder {

    private TextView titleText;     // 标题

    public ModuleCommodityTitleVH(View itemView, Activity activity, CommodityPresenter commodityPresenter) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_commodity_title);
    }

    public void bindData(CommodityData commodityData, boolean showPlaceholder, boolean showTitle) {
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        // GONE takes the title out of layout so it uses no space, unlike INVISIBLE.
        titleText.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        // Placeholder mode or missing data sets empty text.
        titleText.setText(showPlaceholder || commodityData == null ? "" : commodityData.getTitle());
    }
}
