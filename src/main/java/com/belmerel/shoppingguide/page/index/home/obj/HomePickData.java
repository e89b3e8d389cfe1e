/*
 * Holds one module's type, id and raw JSON data string. The pick rows parse the string only when
 * they bind, and a null or empty string leaves them showing no pictures.
 */
package com.belmerel.shoppingguide.page.index.home.obj;

/**
 * 首页/详情页模块数据
 */
public class HomePickData {

    private int moduleType;              // 模块类型
    private String moduleId;             // 模块Id标识
    private String moduleDataJsonStr;    // 模块数据 JSON

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }

    public void setModuleDataJsonStr(String moduleDataJsonStr) {
        this.moduleDataJsonStr = moduleDataJsonStr;
    }
}
