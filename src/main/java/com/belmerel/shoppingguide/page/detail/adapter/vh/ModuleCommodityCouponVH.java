/*
 * Binds a coupon's face value and end time into two text views looked up by ids shared across the
 * coupon layouts, so the same binding works whichever layout the list inflated. Placeholder mode
 * or missing data blanks both texts, and only placeholder mode greys the background.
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
 * 商品详情-优惠券（五种样式的布局共用 id，样式由列表创建时选定布局）
 */
public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {

    private TextView couponPriceText;       // 优惠券面额
    private TextView couponEndTimeText;     // 优惠券结束时间

    public ModuleCommodityCouponVH(View itemView, Activity activity, CommodityPresenter commodityPresenter, int couponStyle) {
        super(itemView);
        couponPriceText = itemView.findViewById(R.id.tv_coupon_price);
        couponEndTimeText = itemView.findViewById(R.id.tv_coupon_end_time);
    }

    public void bindData(CommodityData commodityData, boolean showPlaceholder) {
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        // One flag blanks both texts together, so a row never shows a face value with another
        // coupon's end time.
        boolean blank = showPlaceholder || commodityData == null;
        couponPriceText.setText(blank ? "" : commodityData.getCouponPrice());
        couponEndTimeText.setText(blank ? "" : commodityData.getCouponEndTime());
    }
}
