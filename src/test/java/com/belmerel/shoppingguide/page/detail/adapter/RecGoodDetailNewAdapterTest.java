/*
 * Drives the detail-page adapter through a real RecyclerView in a Robolectric Activity and checks
 * what each row type binds: texts from the constructor's data objects, Picasso images, the
 * placeholder, coupon and price layouts, jigsaw column counts and click listeners. Each test
 * builds an adapter with newAdapter(), passes rows to show(), and reads views by adapter position.
 * A change made after binding appears only after another looper idle, and some setters need an
 * explicit refresh() first. The tall screen qualifier keeps every row of the longest list laid out
 * at once.
 */
package com.belmerel.shoppingguide.page.detail.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmerel.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import com.belmerel.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.belmerel.shoppingguide.page.detail.model.CommodityData;
import com.belmerel.shoppingguide.page.detail.model.GraphicData;
import com.belmerel.shoppingguide.page.detail.model.HotSaleData;
import com.belmerel.shoppingguide.page.detail.model.LabData;
import com.belmerel.shoppingguide.page.detail.model.PicsData;
import com.belmerel.shoppingguide.page.detail.model.RecommendData;
import com.belmerel.shoppingguide.page.detail.model.StoreData;
import com.belmerel.shoppingguide.page.detail.presenter.CommodityPresenter;
import com.belmerel.shoppingguide.page.index.home.obj.HomePickData;
import com.dataoke.shoppingguide.app251349.R;
import com.dtk.lib_base.entity.CommentIntroResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

/**
 * 商品详情页列表：放进 Activity 里的 RecyclerView 显示
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class RecGoodDetailNewAdapterTest {

    /**
     * JUnit creates a new instance for each test method, so these objects start fresh in every
     * test even though newAdapter mutates them.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String pic = new File("src/main/res/drawable/icon_item_fb_selected_tag.png").toURI().toString();
    private final CommodityData commodity = new CommodityData();
    private final CommentIntroResponse comments = new CommentIntroResponse();

    /**
     * Fills each data object with the values the assertions compare against. For example, the
     * three DetailPicBean entries become the 3 in the graphic title, and the two recommended beans
     * become two child views. Recommend and hot-sale share one goods bean.
     */
    private RecGoodDetailNewAdapter newAdapter() {
        commodity.setTitle("保温杯");
        commodity.setPrice("19.9");
        commodity.setOriginalPrice("39.9");
        commodity.setCouponPrice("20元券");
        commodity.setCouponEndTime("2026-12-31");
        commodity.setIntroduce("316 不锈钢");
        comments.setTotal(12);
        comments.setContents(Arrays.asList("很好用"));
        PicsData pics = new PicsData();
        pics.setPicList(Arrays.asList(pic, pic));
        LabData labs = new LabData();
        labs.setLabList(Arrays.asList("包邮", "退货险"));
        StoreData store = new StoreData();
        store.setShopName("杯子旗舰店");
        store.setShopLogo(pic);
        GoodsDetailNewBean goods = new GoodsDetailNewBean();
        goods.setTitle("水杯");
        goods.setPic(pic);
        goods.setPrice("9.9");
        RecommendData recommend = new RecommendData();
        recommend.setGoodsList(Arrays.asList(goods, goods));
        HotSaleData hotSale = new HotSaleData();
        hotSale.setGoodsList(Collections.singletonList(goods));
        GraphicData graphic = new GraphicData();
        graphic.setPicList(Arrays.asList(new DetailPicBean(), new DetailPicBean(), new DetailPicBean()));
        return new RecGoodDetailNewAdapter(activity, "1001", new CommodityPresenter(), pics, labs, commodity,
                store, recommend, graphic, hotSale, comments, null, "保温杯", null);
    }

    /**
     * row(type) leaves the id and JSON null, which the graphic test uses to check that a row
     * without JSON stays blank.
     */
    private static HomePickData row(int type, String moduleId, String json) {
        HomePickData data = new HomePickData();
        data.setModuleType(type);
        data.setModuleId(moduleId);
        data.setModuleDataJsonStr(json);
        return data;
    }

    private static HomePickData row(int type) {
        return row(type, null, null);
    }

    /** 屏幕的做法：列表放进 Activity，交给 RecyclerView 布局；图片由 Picasso 异步送达 */
    private RecyclerView show(RecGoodDetailNewAdapter adapter, HomePickData... rows) {
        // Items are set before the adapter is attached, so the first layout sees every row. Idling
        // the looper after setContentView lets layout complete, and only then do holders exist.
        adapter.setPickItems(Arrays.asList(rows));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View rowView(RecyclerView list, int position) {
        // This gives a NullPointerException for a position that has no holder, meaning it was not
        // laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        // An id that is missing from the row's layout gives a NullPointerException on getText.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 等 Picasso 把图片送到 ImageView（它在后台解码，再批量延迟 200ms 送回主线程） */
    private static void awaitPicture(ImageView image) throws InterruptedException {
        // Each round pairs a 20 ms real sleep with 250 ms of looper time, which is past the 200 ms
        // batch delay. The loop stops after 100 rounds (about two seconds of wall time) and then
        // asserts.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void listShowsRowsOfSeveralModuleTypes() throws Exception {
        RecGoodDetailNewAdapter adapter = newAdapter();
        // Without this, text rows would bind empty, as the placeholder test shows.
        adapter.setShowPlaceholder(false);
        String bannerJson = "[{\"img\":\"" + pic + "\"}]";
        // Sixteen rows, so positions 0 to 15 follow this order; row(99) at position 15 is expected
        // to get ModuleEmptyPlaceVH.
        RecyclerView list = show(adapter, row(RecGoodDetailNewAdapter.TYPE_TOP_GOODS_PIC),
                row(RecGoodDetailNewAdapter.TYPE_GOODS_LAB), row(RecGoodDetailNewAdapter.TYPE_PRICE),
                row(RecGoodDetailNewAdapter.TYPE_TITLE), row(RecGoodDetailNewAdapter.TYPE_COUPON),
                row(RecGoodDetailNewAdapter.TYPE_INTRODUCE), row(RecGoodDetailNewAdapter.TYPE_COMMENTS),
                row(RecGoodDetailNewAdapter.TYPE_GOODS_STORE), row(RecGoodDetailNewAdapter.TYPE_RECOMMEND),
                row(RecGoodDetailNewAdapter.TYPE_GRAPHIC_1_TITLE), row(RecGoodDetailNewAdapter.TYPE_HOT_SALE_1_TITLE),
                row(RecGoodDetailNewAdapter.TYPE_HOT_SALE_2), row(RecGoodDetailNewAdapter.TYPE_DETAIL_RIGHT),
                row(RecGoodDetailNewAdapter.TYPE_BANNER_FIX, "b1", bannerJson),
                row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE3, "j3", bannerJson), row(99));
        assertEquals(2, ((ViewGroup) rowView(list, 0).findViewById(R.id.linear_goods_detail_pics)).getChildCount());
        // The labels are joined with two spaces.
        assertEquals("包邮  退货险", text(rowView(list, 1), R.id.tv_goods_detail_lab));
        assertEquals("19.9", text(rowView(list, 2), R.id.tv_commodity_price));
        assertEquals("39.9", text(rowView(list, 2), R.id.tv_commodity_original_price));
        assertEquals("保温杯", text(rowView(list, 3), R.id.tv_commodity_title));
        assertEquals("20元券", text(rowView(list, 4), R.id.tv_coupon_price));
        assertEquals("2026-12-31", text(rowView(list, 4), R.id.tv_coupon_end_time));
        assertEquals("316 不锈钢", text(rowView(list, 5), R.id.tv_commodity_introduce));
        // The header carries the total of 12 from setTotal, and only the first content is shown.
        assertEquals("商品评论（12）", text(rowView(list, 6), R.id.tv_goods_comments_count));
        assertEquals("很好用", text(rowView(list, 6), R.id.tv_goods_comments_first));
        assertEquals("杯子旗舰店", text(rowView(list, 7), R.id.tv_goods_store_name));
        ViewGroup recommend = rowView(list, 8).findViewById(R.id.linear_goods_detail_recommend);
        assertEquals(2, recommend.getChildCount());
        assertEquals("水杯", text(recommend.getChildAt(0), R.id.tv_goods_item_title));
        assertEquals("9.9", text(recommend.getChildAt(0), R.id.tv_goods_item_price));
        assertEquals("图文详情（3）", text(rowView(list, 9), R.id.tv_goods_detail_graphic_title));
        // For this row type the item view itself is the TextView.
        assertEquals("爆款推荐", ((TextView) rowView(list, 10)).getText().toString());
        assertEquals(1, ((ViewGroup) rowView(list, 11).findViewById(R.id.linear_goods_detail_hot_sale)).getChildCount());
        // The right panel repeats the commodity price.
        assertEquals("19.9", text(rowView(list, 12), R.id.tv_detail_right_price));
        assertTrue(list.findViewHolderForAdapterPosition(15) instanceof ModuleEmptyPlaceVH);
        // Images are checked after all the texts because they arrive asynchronously; the banner
        // row's item view is itself the ImageView.
        awaitPicture(rowView(list, 7).findViewById(R.id.img_goods_store_logo));
        awaitPicture((ImageView) rowView(list, 13));
        awaitPicture(rowView(list, 14).findViewById(R.id.img_home_jigsaw_1));
        // A one-image array fills only the first jigsaw slot.
        assertNull(((ImageView) rowView(list, 14).findViewById(R.id.img_home_jigsaw_2)).getDrawable());
    }

    /** 填充效果：打开时灰底、不显示数据；关闭后显示数据；数据为 null 时留空 */
    @Test
    public void placeholderShowsUntilTurnedOffAndNullDataLeavesRowBlank() {
        // The placeholder is on by default here: the text is empty and the background is the
        // placeholder colour.
        RecGoodDetailNewAdapter adapter = newAdapter();
        RecyclerView list = show(adapter, row(RecGoodDetailNewAdapter.TYPE_INTRODUCE));
        assertEquals("", text(rowView(list, 0), R.id.tv_commodity_introduce));
        assertEquals(activity.getColor(R.color.color_placeholder), ((ColorDrawable) rowView(list, 0).getBackground()).getColor());
        // No refresh() is called; this setter and setCommodityData cause a rebind on their own,
        // and idle() runs it.
        adapter.setShowPlaceholder(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("316 不锈钢", text(rowView(list, 0), R.id.tv_commodity_introduce));
        // Turning the placeholder off clears the background to null.
        assertNull(rowView(list, 0).getBackground());
        adapter.setCommodityData(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(rowView(list, 0), R.id.tv_commodity_introduce));
    }

    /** 优惠券样式在创建时选定布局：1（默认 0）与 2 到 5 各有券面颜色 */
    @Test
    public void couponStyleChoosesTheLayout() {
        // These are parallel arrays: styles[i] expects colours[i].
        int[] styles = {0, 2, 3, 4, 5};
        int[] colours = {0xFFFFF1F0, 0xFFF5222D, 0xFFFA8C16, 0xFF722ED1, 0xFF13A8A8};
        for (int i = 0; i < styles.length; i++) {
            // Each style gets a new adapter and list, because the style is read only when the
            // holder is created.
            RecGoodDetailNewAdapter adapter = newAdapter();
            adapter.setCouponStyle(styles[i]);
            // The colour sits on the row's first child, not on the row itself.
            View coupon = ((ViewGroup) rowView(show(adapter, row(RecGoodDetailNewAdapter.TYPE_COUPON)), 0)).getChildAt(0);
            assertEquals(colours[i], ((ColorDrawable) coupon.getBackground()).getColor());
        }
    }

    /** 标题开关与价格布局在下一次绑定时生效：样式 1 用布局 A，其余用布局 B */
    @Test
    public void showTitleAndPriceLayoutApplyOnRefresh() {
        RecGoodDetailNewAdapter adapter = newAdapter();
        RecyclerView list = show(adapter, row(RecGoodDetailNewAdapter.TYPE_TITLE), row(RecGoodDetailNewAdapter.TYPE_PRICE));
        assertEquals(View.VISIBLE, rowView(list, 0).findViewById(R.id.tv_commodity_title).getVisibility());
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) rowView(list, 1)).getOrientation());
        adapter.setShowTitle(false);
        // Only the first argument decides the layout here: 1 gives vertical, while 2 with the same
        // other values gives horizontal again.
        adapter.setPriceLayout(1, 2, 1);
        // These setters take effect only after refresh() followed by idle().
        adapter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, rowView(list, 0).findViewById(R.id.tv_commodity_title).getVisibility());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) rowView(list, 1)).getOrientation());
        adapter.setPriceLayout(2, 2, 1);
        adapter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) rowView(list, 1)).getOrientation());
    }

    /** 图文行从自己的 JSON 取图片（null 时留空）；拼图 2 的列数来自 putModuleId，没有时为 4 */
    @Test
    public void graphicJsonAndJigsawModuleIds() throws Exception {
        RecGoodDetailNewAdapter adapter = newAdapter();
        // Module id j2 maps to 3 columns; the row with id other has no entry and falls back to 4.
        adapter.putModuleId("j2", 3);
        String pics = "[{\"img\":\"" + pic + "\"},{\"img\":\"" + pic + "\"}]";
        // The first graphic row's JSON is a single object rather than an array, and the second row
        // has no JSON at all.
        RecyclerView list = show(adapter, row(RecGoodDetailNewAdapter.TYPE_GRAPHIC_2, "g", "{\"img\":\"" + pic + "\"}"),
                row(RecGoodDetailNewAdapter.TYPE_GRAPHIC_2), row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE2, "j2", pics),
                row(RecGoodDetailNewAdapter.TYPE_JIGSAW_STYLE2, "other", pics));
        awaitPicture((ImageView) rowView(list, 0));
        assertNull(((ImageView) rowView(list, 1)).getDrawable());
        assertEquals(3, ((GridView) rowView(list, 2)).getNumColumns());
        // The grid's item count equals the two images in the JSON array.
        assertEquals(2, ((GridView) rowView(list, 2)).getAdapter().getCount());
        assertEquals(4, ((GridView) rowView(list, 3)).getNumColumns());
    }

    /** 评论“查看全部”在点击时读取监听；右侧导航的监听在 refresh() 后换上 */
    @Test
    public void commentsAndRightPanelListenersFireOnClick() {
        RecGoodDetailNewAdapter adapter = newAdapter();
        int[] calls = new int[2];
        // The right listener is set before show and the comments listener after binding; the
        // comments click still counts because the listener is read at click time.
        adapter.setRightListener(() -> calls[1]++);
        RecyclerView list = show(adapter, row(RecGoodDetailNewAdapter.TYPE_COMMENTS), row(RecGoodDetailNewAdapter.TYPE_DETAIL_RIGHT));
        adapter.setCommentsListener(() -> calls[0]++);
        rowView(list, 0).findViewById(R.id.tv_goods_comments_more).performClick();
        rowView(list, 1).findViewById(R.id.tv_detail_right_action).performClick();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        // The new listener reaches the row only after refresh() rebinds it, so this click adds 10,
        // giving 1 + 10 = 11.
        adapter.setRightListener(() -> calls[1] += 10);
        adapter.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        rowView(list, 1).findViewById(R.id.tv_detail_right_action).performClick();
        assertEquals(11, calls[1]);
    }
}
