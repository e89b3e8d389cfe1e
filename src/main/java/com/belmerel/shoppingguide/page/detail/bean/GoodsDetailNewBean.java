/*
 * Holds one goods cell's title, picture address and after-coupon price as strings; the shared cell
 * builder shows the title and price as given and loads the picture through Picasso.
 */
package com.belmerel.shoppingguide.page.detail.bean;

/**
 * 商品详情-商品
 */
public class GoodsDetailNewBean {

    private String title;    // 标题
    private String pic;      // 图片地址
    private String price;    // 券后价

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
