/*
 * Holds a shop's name and logo address for the store row, which passes the logo to Picasso as is.
 */
package com.belmerel.shoppingguide.page.detail.model;

/**
 * 商品详情-店铺
 */
public class StoreData {

    private String shopName;    // 店铺名
    private String shopLogo;    // 店铺图标地址

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }
}
