/*
 * Binds the product introduction text. Placeholder mode or missing data blanks it, and only
 * placeholder mode greys the background.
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
 * 商品详情-商品简介
 */
public class ModuleCommodityIntroduceVH extends RecyclerView.ViewHolder {

    private TextView introduceText;     // 简介

    public ModuleCommodityIntroduceVH(View itemView, Activity activity, CommodityPresenter commodityPresenter) {
        super(itemView);
        introduceText = itemView.findViewById(R.id.tv_commodity_introduce);
    }

    public void bindData(CommodityData commodityData, boolean showPlaceholder) {
        // Resource 0 removes the grey fill, so a recycled placeholder row looks normal again once
        // data is bound.
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        introduceText.setText(showPlaceholder || commodityData == null ? "" : commodityData.getIntroduce());
    }
}
