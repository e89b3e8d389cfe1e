/*
 * Shows a module's pictures in a grid with the given column count. The JSON is parsed with the
 * banner row's helper, and every bind builds a new list adapter over the parsed pictures.
 */
package com.belmerel.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import com.belmerel.shoppingguide.page.index.home.obj.HomePickData;
import com.dataoke.shoppingguide.app251349.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 首页模块-拼图 2：图片表格，每行 modulePX 张
 */
public class HomeModuleJigsawPuzzleStyle2VH2 extends RecyclerView.ViewHolder {

    private Activity activity;
    private GridView picGrid;       // 图片表格

    public HomeModuleJigsawPuzzleStyle2VH2(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        picGrid = itemView.findViewById(R.id.grid_home_jigsaw_style2);
    }

    public void bindData(HomePickData pickData, int modulePX) {
        // Final so the anonymous adapter can read it; an empty list gives an empty grid.
        final List<DetailPicBean> pics = HomeModuleBannerFixVH.parsePics(pickData);
        // Example: modulePX 3 with 7 pictures gives rows of 3, 3 and 1.
        picGrid.setNumColumns(modulePX);
        // A fresh adapter per bind makes the grid drop its old cells, so a recycled row never
        // shows another module's pictures.
        picGrid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public Object getItem(int position) {
                return pics.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Grid cells are reused; Picasso cancels any earlier request on a reused view, so
                // a late load can't land in the wrong cell.
                ImageView picImage = convertView == null ? new ImageView(activity) : (ImageView) convertView;
                Picasso.with(activity).load(pics.get(position).getImg()).into(picImage);
                return picImage;
            }
        });
    }
}
