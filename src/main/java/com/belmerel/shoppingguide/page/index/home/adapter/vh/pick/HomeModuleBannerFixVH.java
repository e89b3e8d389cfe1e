/*
 * Loads a module's pictures from its JSON data into a banner image; the two static helpers are
 * reused by the jigsaw rows. parsePics turns the JSON string into picture beans, and loadPics
 * fills any number of image views in order from that list.
 */
package com.belmerel.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import com.belmerel.shoppingguide.page.index.home.obj.HomePickData;
import com.dataoke.shoppingguide.app251349.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模块-定宽 Banner
 */
public class HomeModuleBannerFixVH extends RecyclerView.ViewHolder {

    private Activity activity;
    private ImageView bannerImage;  // Banner 图片
    private int moduleType;         // 模块类型

    public HomeModuleBannerFixVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        bannerImage = itemView.findViewById(R.id.img_home_banner_fix);
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void bindData(HomePickData pickData, int position, Integer moduleId) {
        // Only one view is passed, so only the first parsed picture is shown.
        loadPics(activity, pickData, bannerImage);
    }

    /**
     * 模块数据 JSON 解析为图片列表，null 时为空列表
     */
    static List<DetailPicBean> parsePics(HomePickData pickData) {
        // Gson returns null for a null or empty string, which becomes an empty list below;
        // malformed JSON throws JsonSyntaxException instead, and a null pickData fails here.
        List<DetailPicBean> pics = new Gson().fromJson(pickData.getModuleDataJsonStr(),
                new TypeToken<List<DetailPicBean>>() {
                }.getType());
        return pics == null ? new ArrayList<DetailPicBean>() : pics;
    }

    /**
     * 图片按顺序加载到各个 ImageView，图片不够时清空其余的
     */
    static void loadPics(Activity activity, HomePickData pickData, ImageView... picImages) {
        List<DetailPicBean> pics = parsePics(pickData);
        for (int i = 0; i < picImages.length; i++) {
            // Example: with 2 pictures and 3 views, views 0 and 1 get pictures and view 2 is
            // cleared; pictures beyond the last view are ignored.
            Picasso.with(activity).load(i < pics.size() ? pics.get(i).getImg() : null).into(picImages[i]);
        }
    }
}
