/*
 * Holds the commodity texts shared by the title, price, coupon, introduction and right-panel rows,
 * and each row reads only its own fields. All values are strings set in the form they will appear,
 * so prices and the end time are shown without formatting or conversion. Any field may be null.
 */
package com.belmerel.shoppingguide.page.detail.model;

/**
 * 商品详情-价格、标题、优惠券、介绍
 */
public class CommodityData {

    private String title;            // 标题
    /**
     * Read by both the price row and the right panel, so one value shows in both places.
     */
    private String price;            // 券后价
    private String originalPrice;    // 原价
    private String couponPrice;      // 优惠券面额
    private String couponEndTime;    // 优惠券结束时间
    private String introduce;        // 简介

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
