/*
 * Holds one picture address; Gson fills img from a JSON key of the same name when the home modules
 * parse their data.
 */
package com.belmerel.shoppingguide.page.detail.bean;

/**
 * 商品详情-图片
 */
public class DetailPicBean {

    private String img;    // 图片地址

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
