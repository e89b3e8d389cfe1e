package com.belmerel.shoppingguide.page.detail.presenter;

/**
 * 商品详情-商品信息模块的 Presenter（列表只把它交给各模块，不调用其方法）
 */
public class CommodityPresenter {
}
