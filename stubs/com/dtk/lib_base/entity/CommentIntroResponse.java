/*
 * Holds a comment total and a list of comment texts through plain getters and setters.
 */
package com.dtk.lib_base.entity;

import java.util.List;

/**
 * 替代件（stubs/）：基础库 lib_base 的评论概要实体，不在本仓库中
 */
public class CommentIntroResponse {

    private int total;                // 评论总数
    private List<String> contents;    // 评论内容

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
