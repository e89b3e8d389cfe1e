/*
 * Builds a product-detail list and a source-filter grid inside a Robolectric Activity, as a screen
 * would. It then runs the main looper long enough for Picasso images to arrive and prints what
 * each grid cell and each list row visibly shows. Both views create their children only once they
 * are laid out in the content view, so the printing loops must come after setContentView and the
 * looper idling. Nothing is asserted, and the output is for reading.
 */
package com.belmerel.shoppingguide.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmerel.shoppingguide.adapter.FilterSourceAdapter;
import com.belmerel.shoppingguide.model.db.Filter_Goods_Source;
import com.belmerel.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.belmerel.shoppingguide.page.detail.model.CommodityData;
import com.belmerel.shoppingguide.page.detail.model.GraphicData;
import com.belmerel.shoppingguide.page.index.home.obj.HomePickData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 示例：像页面一样把详情列表和来源筛选表格放进 Activity，打印每行、每格显示的内容。
 * 运行：mvn -B test -Dtest=DetailPageExample
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPageExample {

    @Test
    public void show() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A file URI to a drawable in the source tree lets Picasso load a real image with no
        // network. The path is relative, so it resolves against the working directory.
        String pic = new File("src/main/res/drawable/icon_item_fb_selected_tag.png").toURI().toString();
        CommodityData commodity = new CommodityData();
        commodity.setTitle("保温杯 500ml");
        commodity.setPrice("19.9");
        commodity.setOriginalPrice("39.9");
        commodity.setCouponPrice("20元券");
        commodity.setCouponEndTime("2026-12-31");
        // Apart from the commodity, an empty GraphicData and the title text, every data argument
        // is null, so only rows fed by those objects have anything to show.
        RecGoodDetailNewAdapter detailAdapter = new RecGoodDetailNewAdapter(activity, "1001", null, null, null,
                commodity, null, null, new GraphicData(), null, null, null, "保温杯", null);
        List<HomePickData> rows = new ArrayList<>();
        // 99 is not one of the adapter's type constants; it is there to show how the list handles
        // a module type the adapter does not know.
        int[] types = {RecGoodDetailNewAdapter.TYPE_PRICE, RecGoodDetailNewAdapter.TYPE_TITLE,
                RecGoodDetailNewAdapter.TYPE_COUPON, 99, RecGoodDetailNewAdapter.TYPE_BANNER_FIX};
        for (int type : types) {
            HomePickData row = new HomePickData();
            row.setModuleType(type);
            // Every row carries the same one-image JSON array, and which row types read it is up
            // to the adapter.
            row.setModuleDataJsonStr("[{\"img\":\"" + pic + "\"}]");
            rows.add(row);
        }
        detailAdapter.setPickItems(rows);
        // Both settings are made before the adapter is attached, so the very first bind already
        // uses coupon style 2 and shows real data instead of the placeholder.
        detailAdapter.setCouponStyle(2);
        detailAdapter.setShowPlaceholder(false);
        RecyclerView detailList = new RecyclerView(activity);
        detailList.setLayoutManager(new LinearLayoutManager(activity));
        detailList.setAdapter(detailAdapter);

        List<Filter_Goods_Source> sources = new ArrayList<>();
        for (String name : new String[]{"淘宝", "天猫", "京东"}) {
            Filter_Goods_Source source = new Filter_Goods_Source();
            source.setSrc_name_ch(name);
            // Only the second name gets src_value 1 and the others get 0, so exactly one cell
            // differs from the other two.
            source.setSrc_value("天猫".equals(name) ? 1 : 0);
            sources.add(source);
        }
        GridView sourceGrid = new GridView(activity);
        sourceGrid.setNumColumns(3);
        sourceGrid.setAdapter(new FilterSourceAdapter(activity, sources));

        LinearLayout page = new LinearLayout(activity);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(sourceGrid);
        // A height of 0 with weight 1 gives the list whatever height the grid leaves, so it lays
        // out only the rows that fit.
        page.addView(detailList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        activity.setContentView(page);
        // Picasso 在后台解码，批量延迟 200ms 后送回图片
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        for (int i = 0; i < sourceGrid.getChildCount(); i++) {
            System.out.println("来源格子 " + i + ": " + describe(sourceGrid.getChildAt(i)));
        }
        for (int i = 0; i < detailList.getChildCount(); i++) {
            // The holder class name shows which view type the adapter picked for each row,
            // including the unknown type.
            RecyclerView.ViewHolder holder = detailList.getChildViewHolder(detailList.getChildAt(i));
            System.out.println("详情行 " + i + " " + holder.getClass().getSimpleName() + ": " + describe(holder.itemView));
        }
    }

    /** 可见的文字和已加载的图片 */
    private static String describe(View view) {
        // A hidden view contributes nothing, and neither does anything inside it, even text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return "[" + ((TextView) view).getText() + "]";
        }
        if (view instanceof ImageView) {
            // An ImageView counts only once a drawable has been set, so the output also shows
            // which images finished loading.
            return ((ImageView) view).getDrawable() == null ? "" : "[图片]";
        }
        StringBuilder shown = new StringBuilder();
        // Groups are walked depth-first and their children's results joined in child order; any
        // other view gives an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(describe(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
