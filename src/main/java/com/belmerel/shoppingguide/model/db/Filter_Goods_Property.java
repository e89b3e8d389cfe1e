/*
 * Plain bean for one goods-property search filter: the Chinese display name and a selection flag
 * that the property filter grid reads to pick the selected or the normal cell look.
 */
package com.belmerel.shoppingguide.model.db;

/**
 * @Description: 搜索-商品属性筛选条件
 */
public class Filter_Goods_Property {

    private String pro_name_ch;     // 属性中文名
    private int pro_value;          // 1 为选中，其余为未选中

    public String getPro_name_ch() {
        return pro_name_ch;
    }

    public void setPro_name_ch(String pro_name_ch) {
        this.pro_name_ch = pro_name_ch;
    }

    public int getPro_value() {
        return pro_value;
    }

    public void setPro_value(int pro_value) {
        this.pro_value = pro_value;
    }
}
