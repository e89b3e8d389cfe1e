/*
 * Shows the after-coupon price and wires the action button to the listener passed in on each bind.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.belmerel.shoppingguide.page.detail.model.CommodityData;
import com.dataoke.shoppingguide.app251349.R;

/**
 * 商品详情-右侧导航：券后价和导航按钮
 */
public class ModuleDetailRightVH extends RecyclerView.ViewHolder {

    private TextView priceText;     // 券后价
    private View actionView;        // 导航按钮

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView);
        priceText = itemView.findViewById(R.id.tv_detail_right_price);
        actionView = itemView.findViewById(R.id.tv_detail_right_action);
    }

    public void bindData(CommodityData commodityData, RecGoodDetailNewAdapter.RightPanelListener listener) {
        // This row has no placeholder mode; null data only empties the price.
        priceText.setText(commodityData == null ? "" : commodityData.getPrice());
        // A new click handler replaces the old one on every bind, so a recycled row always calls
        // the latest listener; a null listener makes taps do nothing.
        actionView.setOnClickListener(v -> {
            if (listener != null)
                listener.onRightAction();
        });
    }
}
