/*
 * Holds the top picture addresses, each drawn as one square image in the strip.
 */
package com.belmerel.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 商品详情-商品首图
 */
public class PicsData {

    private List<String> picList;    // 图片地址

    public List<String> getPicList() {
        return picList;
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }
}
