/*
 * Shows a product's labels as one line of text. Placeholder mode or missing data shows empty text,
 * and only placeholder mode greys the background.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.model.LabData;
import com.dataoke.shoppingguide.app251349.R;

/**
 * 商品详情-商品标签
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    private TextView labText;       // 标签，空格隔开

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
        labText = itemView.findViewById(R.id.tv_goods_detail_lab);
    }

    public void bindData(LabData labData, boolean showPlaceholder) {
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        // Any null along the chain blanks the text; otherwise labels a and b render as "a  b" (two
        // spaces), and an empty list renders as an empty string.
        boolean blank = showPlaceholder || labData == null || labData.getLabList() == null;
        labText.setText(blank ? "" : TextUtils.join("  ", labData.getLabList()));
    }
}
