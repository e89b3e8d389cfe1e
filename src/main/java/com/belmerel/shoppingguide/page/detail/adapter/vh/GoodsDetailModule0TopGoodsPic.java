/*
 * Fills a horizontal strip with one square image per picture address. Every bind first removes all
 * earlier children, so a recycled row never keeps pictures from its previous item. In placeholder
 * mode the row turns grey and stays empty.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belmerel.shoppingguide.page.detail.model.PicsData;
import com.belmerel.shoppingguide.util.display.DensityUtil;
import com.dataoke.shoppingguide.app251349.R;
import com.squareup.picasso.Picasso;

/**
 * 商品详情-商品首图：全部图片排成横向一条
 */
public class GoodsDetailModule0TopGoodsPic extends RecyclerView.ViewHolder {

    private Activity activity;
    private LinearLayout picsLayout;        // 图片条

    public GoodsDetailModule0TopGoodsPic(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        picsLayout = itemView.findViewById(R.id.linear_goods_detail_pics);
    }

    public void bindData(PicsData picsData, boolean showPlaceholder) {
        // 填充效果：灰底，不显示数据
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        // Children are cleared before the early return, so placeholder mode or missing data always
        // leaves the strip empty rather than stale.
        picsLayout.removeAllViews();
        if (showPlaceholder || picsData == null || picsData.getPicList() == null) {
            return;
        }
        // 120 dp converted with the system density, e.g. 360 px at density 3.0, and used as both
        // the width and the height of each image.
        int size = DensityUtil.dpToPx(120);
        for (String pic : picsData.getPicList()) {
            ImageView picImage = new ImageView(activity);
            picsLayout.addView(picImage, size, size);
            Picasso.with(activity).load(pic).into(picImage);
        }
    }
}
