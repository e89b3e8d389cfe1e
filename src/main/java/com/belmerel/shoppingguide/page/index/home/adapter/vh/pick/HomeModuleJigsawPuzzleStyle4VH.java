/*
 * Fills four fixed image views in order from the module's parsed pictures, using the banner row's
 * helper. Missing pictures clear the remaining views, and extra pictures are ignored.
 */
package com.belmerel.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.belmerel.shoppingguide.page.index.home.obj.HomePickData;
import com.dataoke.shoppingguide.app251349.R;

/**
 * 首页模块-拼图 4：4 张图片
 */
public class HomeModuleJigsawPuzzleStyle4VH extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView[] picImages;  // 图片
    private int moduleType;         // 模块类型

    public HomeModuleJigsawPuzzleStyle4VH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // Array order decides placement: picture 0 goes to the first id and so on up to picture 3
        // in the fourth view.
        picImages = new ImageView[]{itemView.findViewById(R.id.img_home_jigsaw_1),
                itemView.findViewById(R.id.img_home_jigsaw_2),
                itemView.findViewById(R.id.img_home_jigsaw_3),
                itemView.findViewById(R.id.img_home_jigsaw_4)};
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void bindData(HomePickData pickData, int position) {
        HomeModuleBannerFixVH.loadPics(activity, pickData, picImages);
    }
}
