/*
 * Renders each filter grid adapter in a Robolectric activity and checks every cell's text, colour,
 * background drawable and tag visibility. The helpers build the beans and run the main looper
 * until layout finishes, so cells exist as grid children before any assertion reads them. Separate
 * tests cover recycled cells and list changes through add, set and remove.
 */
package com.belmerel.shoppingguide.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.belmerel.shoppingguide.model.db.Fb_Category;
import com.belmerel.shoppingguide.model.db.Filter_Goods_Property;
import com.belmerel.shoppingguide.model.db.Filter_Goods_Source;
import com.dataoke.shoppingguide.app251349.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 反馈分类、商品属性、商品来源三个筛选表格：放进 Activity 里的 GridView 显示
 */
@RunWith(RobolectricTestRunner.class)
public class GridAdaptersTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private GridView showInGrid(BaseAdapter adapter) {
        GridView grid = new GridView(activity);
        // Three columns hold every test's cells in one row, so child indexes match list order.
        grid.setNumColumns(3);
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        // Idling the main looper runs the pending layout pass, so the grid has created its child
        // cells before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    private static Fb_Category category(String name, int value) {
        Fb_Category category = new Fb_Category();
        category.setSrc_name(name);
        category.setSrc_value(value);
        return category;
    }

    private static Filter_Goods_Property property(String name, int value) {
        Filter_Goods_Property property = new Filter_Goods_Property();
        property.setPro_name_ch(name);
        property.setPro_value(value);
        return property;
    }

    private static Filter_Goods_Source source(String name, int value) {
        Filter_Goods_Source source = new Filter_Goods_Source();
        source.setSrc_name_ch(name);
        source.setSrc_value(value);
        return source;
    }

    /** 检查一个分类格子：名字、文字颜色、背景、选中标记 */
    private void assertFbCell(View cell, String name, boolean selected) {
        TextView value = cell.findViewById(R.id.tv_item_fb_category_value);
        assertEquals(name, value.getText().toString());
        // Colours are compared as resolved ints, so selected cells need the enabled tab colour and
        // normal ones the not-selected colour.
        assertEquals(activity.getColor(selected ? R.color.color_new_top_tab_enabled : R.color.color_not_selected),
                value.getCurrentTextColor());
        // getCreatedFromResId tells which drawable resource built the background, because drawable
        // objects cannot be compared directly.
        assertEquals(selected ? R.drawable.shape_item_fb_category_selected : R.drawable.shape_item_fb_category_normal,
                shadowOf(cell.findViewById(R.id.linear_item_fb_category_base).getBackground()).getCreatedFromResId());
        // Unselected cells must hide the tag with GONE; INVISIBLE would fail this check.
        assertEquals(selected ? View.VISIBLE : View.GONE, cell.findViewById(R.id.iv_item_fb_selected_tag).getVisibility());
    }

    /** 检查一个筛选格子（属性与来源共用布局） */
    private void assertFilterCell(View cell, String name, boolean selected) {
        TextView text = cell.findViewById(R.id.tv_item_grid_filter);
        assertEquals(name, text.getText().toString());
        // Normal filter text uses the big-title colour, unlike the feedback cells, which use the
        // not-selected colour.
        assertEquals(activity.getColor(selected ? R.color.color_new_top_tab_enabled : R.color.color_big_title),
                text.getCurrentTextColor());
        assertEquals(selected ? R.drawable.shape_search_filter_item_bac_selected : R.drawable.shape_search_filter_item_bac_normal,
                shadowOf(cell.findViewById(R.id.relative_item_gird_filter_bac).getBackground()).getCreatedFromResId());
        assertEquals(selected ? View.VISIBLE : View.GONE, cell.findViewById(R.id.img_item_grid_filter_close).getVisibility());
    }

    @Test
    public void fbCategoryGridShowsSelectedAndNormalCells() {
        GridView grid = showInGrid(new FbCategoryAdapter(activity,
                new ArrayList<>(Arrays.asList(category("商品问题", 1), category("其他", 0)))));
        // Two beans must give exactly two child cells, in list order.
        assertEquals(2, grid.getChildCount());
        assertFbCell(grid.getChildAt(0), "商品问题", true);
        assertFbCell(grid.getChildAt(1), "其他", false);
        // 35 dp rounded to pixels at the test density, e.g. 70 at density 2.0; the cell's base
        // layout must measure to exactly this height.
        int px = Math.round(35 * activity.getResources().getDisplayMetrics().density);
        assertEquals(px, grid.getChildAt(0).findViewById(R.id.linear_item_fb_category_base).getHeight());
    }

    @Test
    public void propertyGridShowsSelectedAndNormalCells() {
        GridView grid = showInGrid(new FilterPropertyAdapter(activity,
                new ArrayList<>(Arrays.asList(property("包邮", 1), property("天猫", 0)))));
        assertEquals(2, grid.getChildCount());
        assertFilterCell(grid.getChildAt(0), "包邮", true);
        assertFilterCell(grid.getChildAt(1), "天猫", false);
    }

    @Test
    public void sourceGridShowsSelectedAndNormalCells() {
        GridView grid = showInGrid(new FilterSourceAdapter(activity,
                new ArrayList<>(Arrays.asList(source("淘宝", 1), source("京东", 0)))));
        assertEquals(2, grid.getChildCount());
        assertFilterCell(grid.getChildAt(0), "淘宝", true);
        assertFilterCell(grid.getChildAt(1), "京东", false);
    }

    /** 复用选中的格子绑定值为 2 的条目：只有 1 算选中，旧的选中样式不能留下 */
    @Test
    public void recycledCellWithOtherValueTakesNormalLook() {
        FbCategoryAdapter fb = new FbCategoryAdapter(activity,
                new ArrayList<>(Arrays.asList(category("a", 1), category("b", 2))));
        GridView grid = showInGrid(fb);
        // The selected cell from position 0 is passed back as convertView for position 1, whose
        // value is 2, so every selected-style property has to be reset for non-1 values, not only
        // set for 1.
        assertFbCell(fb.getView(1, fb.getView(0, null, grid), grid), "b", false);

        FilterPropertyAdapter property = new FilterPropertyAdapter(activity,
                new ArrayList<>(Arrays.asList(property("a", 1), property("b", 2))));
        assertFilterCell(property.getView(1, property.getView(0, null, grid), grid), "b", false);

        FilterSourceAdapter source = new FilterSourceAdapter(activity,
                new ArrayList<>(Arrays.asList(source("a", 1), source("b", 2))));
        assertFilterCell(source.getView(1, source.getView(0, null, grid), grid), "b", false);
    }

    /** 增加、替换、删除（删除后由调用方刷新）都反映到表格上 */
    @Test
    public void addSetAndRemoveReachTheGrid() {
        FbCategoryAdapter fb = new FbCategoryAdapter(activity, new ArrayList<>(Arrays.asList(category("a", 0))));
        GridView grid = showInGrid(fb);
        // No notify call follows, so adding must refresh the grid on its own before the looper
        // idles.
        fb.addCategories(new ArrayList<>(Arrays.asList(category("b", 1))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFbCell(grid.getChildAt(1), "b", true);
        fb.setCategories(new ArrayList<>(Arrays.asList(category("c", 0), category("d", 0))));
        // setCategories replaced the list with c and d, so removing index 0 drops c; the next
        // line's notify is needed because removal leaves refreshing to the caller.
        fb.removeCategory(0);
        fb.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        // Only d remains, now at index 0 with the normal look.
        assertFbCell(grid.getChildAt(0), "d", false);

        FilterPropertyAdapter property = new FilterPropertyAdapter(activity, new ArrayList<>(Arrays.asList(property("a", 0))));
        // Each adapter gets a new grid that replaces the activity's content view.
        grid = showInGrid(property);
        property.addProperties(new ArrayList<>(Arrays.asList(property("b", 1))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFilterCell(grid.getChildAt(1), "b", true);
        // The same set-then-remove sequence as for categories, ending with d as the only cell.
        property.setProperties(new ArrayList<>(Arrays.asList(property("c", 0), property("d", 0))));
        property.removeProperty(0);
        property.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        assertFilterCell(grid.getChildAt(0), "d", false);

        FilterSourceAdapter source = new FilterSourceAdapter(activity, new ArrayList<>(Arrays.asList(source("a", 0))));
        grid = showInGrid(source);
        source.addSources(new ArrayList<>(Arrays.asList(source("b", 1))));
        shadowOf(Looper.getMainLooper()).idle();
        assertFilterCell(grid.getChildAt(1), "b", true);
        // The same set-then-remove sequence as for categories, ending with d as the only cell.
        source.setSources(new ArrayList<>(Arrays.asList(source("c", 0), source("d", 0))));
        source.removeSource(0);
        source.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, grid.getChildCount());
        assertFilterCell(grid.getChildAt(0), "d", false);
    }
}
