/*
 * Binds one graphic picture per row, loading its address into a single image view through Picasso.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import com.dataoke.shoppingguide.app251349.R;
import com.squareup.picasso.Picasso;

/**
 * 商品详情-图文的一张图片
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView picImage;     // 图片

    public GoodsDetailModule5Graphic2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        picImage = itemView.findViewById(R.id.img_goods_detail_graphic);
    }

    /**
     * There is no placeholder mode here; a null bean and a bean with a null address both reach
     * Picasso as a null path.
     */
    public void bindData(DetailPicBean picBean) {
        // 没有图片数据时清空
        Picasso.with(activity).load(picBean == null ? null : picBean.getImg()).into(picImage);
    }
}
