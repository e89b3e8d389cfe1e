/*
 * Plain bean for one feedback category cell: a display name and a selection flag, both set by
 * callers and read when the grid draws the cell.
 */
package com.belmerel.shoppingguide.model.db;

/**
 * @Description: 反馈界面-问题分类
 */
public class Fb_Category {

    private String src_name;    // 分类名字
    private int src_value;      // 1 为选中，其余为未选中

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
