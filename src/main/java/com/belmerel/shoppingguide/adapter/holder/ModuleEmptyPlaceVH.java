/*
 * Wraps the row view for a module type the list cannot show; nothing is ever bound, so the row
 * shows only what its view already holds.
 */
package com.belmerel.shoppingguide.adapter.holder;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 未知模块类型的空占位，不显示内容
 */
public class ModuleEmptyPlaceVH extends RecyclerView.ViewHolder {

    public ModuleEmptyPlaceVH(View itemView, Activity activity) {
        super(itemView);
    }
}
