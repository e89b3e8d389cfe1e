/*
 * Holds the recommended goods list; the recommend row shows one cell per item and an empty strip
 * when the list is null.
 */
package com.belmerel.shoppingguide.page.detail.model;

import com.belmerel.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import java.util.List;

/**
 * 商品详情-相似推荐
 */
public class RecommendData {

    private List<GoodsDetailNewBean> goodsList;    // 推荐商品

    public List<GoodsDetailNewBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsDetailNewBean> goodsList) {
        this.goodsList = goodsList;
    }
}
