/*
 * Shows the after-coupon price and the original price inside a linear layout whose orientation is
 * chosen separately by setPriceLayout. The orientation stays on the view across binds, because
 * bindData touches only the texts and the background. If the mode can differ for a recycled row,
 * setPriceLayout has to be called again before the row is shown.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.model.CommodityData;
import com.belmerel.shoppingguide.page.detail.presenter.CommodityPresenter;
import com.dataoke.shoppingguide.app251349.R;

/**
 * 商品详情-券后价与原价
 */
public class ModuleCommodityPriceVH extends RecyclerView.ViewHolder {

    private LinearLayout priceLayout;       // 价格布局
    private TextView priceText;             // 券后价
    private TextView originalPriceText;     // 原价

    public ModuleCommodityPriceVH(View itemView, Activity activity, CommodityPresenter commodityPresenter) {
        super(itemView);
        priceLayout = itemView.findViewById(R.id.linear_commodity_price);
        priceText = itemView.findViewById(R.id.tv_commodity_price);
        originalPriceText = itemView.findViewById(R.id.tv_commodity_original_price);
    }

    /**
     * 模块样式 1 用布局 A，其余用布局 B；布局 1 左右并排，布局 2 上下排列
     */
    public void setPriceLayout(int priceMode, int priceLayoutA, int priceLayoutB) {
        // Example: priceMode 1 with A = 2 gives vertical; priceMode 3 with B = 1 gives horizontal.
        int priceLayoutNum = priceMode == 1 ? priceLayoutA : priceLayoutB;
        // Only the number 2 means vertical; 1 and every other number give horizontal.
        priceLayout.setOrientation(priceLayoutNum == 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    public void bindData(CommodityData commodityData, boolean showPlaceholder) {
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        boolean blank = showPlaceholder || commodityData == null;
        priceText.setText(blank ? "" : commodityData.getPrice());
        originalPriceText.setText(blank ? "" : commodityData.getOriginalPrice());
    }
}
