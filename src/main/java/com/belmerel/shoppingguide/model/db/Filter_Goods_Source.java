/*
 * Plain bean for one goods-source search filter: the Chinese display name and a selection flag
 * that the source filter grid reads to pick the selected or the normal cell look.
 */
package com.belmerel.shoppingguide.model.db;

/**
 * @Description: 搜索-商品来源筛选条件
 */
public class Filter_Goods_Source {

    private String src_name_ch;     // 来源中文名
    private int src_value;          // 1 为选中，其余为未选中

    public String getSrc_name_ch() {
        return src_name_ch;
    }

    public void setSrc_name_ch(String src_name_ch) {
        this.src_name_ch = src_name_ch;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
