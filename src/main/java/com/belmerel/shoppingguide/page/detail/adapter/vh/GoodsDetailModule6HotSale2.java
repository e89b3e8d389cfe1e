/*
 * Fills a vertical column with hot-sale goods cells by calling the recommend row's shared builder,
 * so both modules always use the same cell layout.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.belmerel.shoppingguide.page.detail.model.HotSaleData;
import com.dataoke.shoppingguide.app251349.R;

/**
 * 商品详情-爆款商品：竖向排列，格子与相似推荐相同
 */
public class GoodsDetailModule6HotSale2 extends RecyclerView.ViewHolder {

    private Activity activity;
    private LinearLayout goodsLayout;       // 商品列

    public GoodsDetailModule6HotSale2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        goodsLayout = itemView.findViewById(R.id.linear_goods_detail_hot_sale);
    }

    public void bindData(HotSaleData hotSaleData) {
        // A null data object passes null, which makes the builder clear the column and add
        // nothing.
        GoodsDetailModule4Recommend.setGoods(activity, goodsLayout, hotSaleData == null ? null : hotSaleData.getGoodsList());
    }
}
