/*
 * Binds a shop's name and logo into one row. Placeholder mode or missing data blanks both, while
 * the grey background appears only in placeholder mode.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.model.StoreData;
import com.dataoke.shoppingguide.app251349.R;
import com.squareup.picasso.Picasso;

/**
 * 商品详情-店铺：图标和店铺名
 */
public class GoodsDetailModule3GoodsStore extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView logoImage;    // 店铺图标
    private TextView nameText;      // 店铺名

    public GoodsDetailModule3GoodsStore(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        logoImage = itemView.findViewById(R.id.img_goods_store_logo);
        nameText = itemView.findViewById(R.id.tv_goods_store_name);
    }

    public void bindData(StoreData storeData, boolean showPlaceholder) {
        // Resource 0 clears the background, so a recycled placeholder row loses its grey fill once
        // real data is bound.
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        // One flag drives both the name and the logo, so they are always blanked together and
        // never show different shops.
        boolean blank = showPlaceholder || storeData == null;
        nameText.setText(blank ? "" : storeData.getShopName());
        // 地址为 null 时清空图片
        Picasso.with(activity).load(blank ? null : storeData.getShopLogo()).into(logoImage);
    }
}
