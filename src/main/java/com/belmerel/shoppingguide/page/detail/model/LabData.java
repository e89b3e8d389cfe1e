/*
 * Holds the label texts that the label row joins with two spaces into one line.
 */
package com.belmerel.shoppingguide.page.detail.model;

import java.util.List;

/**
 * 商品详情-商品标签
 */
public class LabData {

    private List<String> labList;    // 标签文字

    public List<String> getLabList() {
        return labList;
    }

    public void setLabList(List<String> labList) {
        this.labList = labList;
    }
}
