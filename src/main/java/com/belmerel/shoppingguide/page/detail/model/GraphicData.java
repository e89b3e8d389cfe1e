/*
 * Holds the ordered list of graphic pictures, each bean carrying one image address; the list may
 * be null.
 */
package com.belmerel.shoppingguide.page.detail.model;

import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import java.util.List;

/**
 * 商品详情-图文
 */
public class GraphicData {

    private List<DetailPicBean> picList;    // 图文图片

    public List<DetailPicBean> getPicList() {
        return picList;
    }

    public void setPicList(List<DetailPicBean> picList) {
        this.picList = picList;
    }
}
