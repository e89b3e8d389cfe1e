/*
 * Holds the hot-sale goods list; the hot-sale row clears its column when this object is null.
 */
package com.belmerel.shoppingguide.page.detail.model;

import com.belmerel.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import java.util.List;

/**
 * 商品详情-爆款商品
 */
public class HotSaleData {

    private List<GoodsDetailNewBean> goodsList;    // 爆款商品

    public List<GoodsDetailNewBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDetailNewBean> goodsList) {
        this.goodsList = goodsList;
    }
}
