/*
 * Wraps the hot-sale heading row; the text sits in the layout, so the empty bind leaves the view
 * untouched.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 商品详情-爆款标题，文字固定写在布局中
 */
public class GoodsDetailModule6HotSale1Title extends RecyclerView.ViewHolder {

    public GoodsDetailModule6HotSale1Title(View itemView, Activity activity) {
        super(itemView);
    }

    public void bindData() {
    }
}
