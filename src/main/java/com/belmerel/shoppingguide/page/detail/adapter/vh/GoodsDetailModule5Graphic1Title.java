/*
 * Shows the heading above the graphic section, putting the number of pictures into a string
 * resource format.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import com.dataoke.shoppingguide.app251349.R;

import java.util.List;

/**
 * 商品详情-图文标题，带图片张数
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    private TextView titleText;     // 标题

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_goods_detail_graphic_title);
    }

    public void bindData(List<DetailPicBean> picBeans) {
        // A null list counts as 0 pictures, so the heading still shows; a list of 5 beans fills
        // the format with 5.
        titleText.setText(itemView.getContext().getString(R.string.goods_detail_graphic_title,
                picBeans == null ? 0 : picBeans.size()));
    }
}
