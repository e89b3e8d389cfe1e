/*
 * Lays out recommended goods as a horizontal strip of inflated cells. The static setGoods builder
 * is also called by the hot-sale row, so any change to it alters both modules. Each call removes
 * all previous cells first, and a null list leaves the strip empty.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.belmerel.shoppingguide.page.detail.model.RecommendData;
import com.dataoke.shoppingguide.app251349.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 商品详情-相似推荐：横向一条商品
 */
public class GoodsDetailModule4Recommend extends RecyclerView.ViewHolder {

    private Activity activity;
    private LinearLayout goodsLayout;       // 商品条

    public GoodsDetailModule4Recommend(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        goodsLayout = itemView.findViewById(R.id.linear_goods_detail_recommend);
    }

    public void bindData(RecommendData recommendData, boolean showPlaceholder) {
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        // Placeholder mode or a missing data object passes null, which setGoods turns into an
        // empty strip.
        setGoods(activity, goodsLayout, showPlaceholder || recommendData == null ? null : recommendData.getGoodsList());
    }

    /**
     * 每件商品一格（图片、标题、券后价），推荐与爆款共用
     */
    static void setGoods(Activity activity, LinearLayout goodsLayout, List<GoodsDetailNewBean> goodsList) {
        goodsLayout.removeAllViews();
        if (goodsList == null) {
            return;
        }
        for (GoodsDetailNewBean goods : goodsList) {
            // Inflated with no parent, so the width and height set on the cell's root in its
            // layout file are not applied; addView then uses the LinearLayout's default layout
            // parameters.
            View goodsView = View.inflate(activity, R.layout.layout_goods_detail_goods_item, null);
            ((TextView) goodsView.findViewById(R.id.tv_goods_item_title)).setText(goods.getTitle());
            ((TextView) goodsView.findViewById(R.id.tv_goods_item_price)).setText(goods.getPrice());
            Picasso.with(activity).load(goods.getPic()).into((ImageView) goodsView.findViewById(R.id.img_goods_item_pic));
            goodsLayout.addView(goodsView);
        }
    }
}
