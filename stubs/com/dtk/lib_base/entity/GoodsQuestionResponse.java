package com.dtk.lib_base.entity;

/**
 * 替代件（stubs/）：基础库 lib_base 的商品问答实体，不在本仓库中；详情列表只保存它
 */
public class GoodsQuestionResponse {
}
