/*
 * Adapter for a goods detail page's RecyclerView, whose rows are described by the pickItems list.
 * Each item's module type becomes the row's view type, and onCreateViewHolder inflates the
 * matching layout and holder for it. onBindViewHolder then picks a branch by holder class. Most
 * detail modules are filled from data objects kept in fields that are shared by every row, while
 * banner, jigsaw and graphic rows read their own pick item. The data setters replace those fields
 * and usually call notifyDataSetChanged. setPickItems, putModuleId and the layout setters do not
 * notify, so callers follow them with refresh() before the list shows the change.
 */
package com.belmerel.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app251349.R;
import com.belmerel.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.belmerel.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.belmerel.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.belmerel.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.belmerel.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.belmerel.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.belmerel.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.belmerel.shoppingguide.page.detail.model.CommodityData;
import com.belmerel.shoppingguide.page.detail.model.GraphicData;
import com.belmerel.shoppingguide.page.detail.model.HotSaleData;
import com.belmerel.shoppingguide.page.detail.model.LabData;
import com.belmerel.shoppingguide.page.detail.model.PicsData;
import com.belmerel.shoppingguide.page.detail.model.RecommendData;
import com.belmerel.shoppingguide.page.detail.model.StoreData;
import com.belmerel.shoppingguide.page.detail.bean.DetailPicBean;
import com.belmerel.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.belmerel.shoppingguide.page.detail.presenter.CommodityPresenter;
import com.belmerel.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.belmerel.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.belmerel.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.belmerel.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.belmerel.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品详情页列表适配器
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 默认类型
     */
    public static final int TYPE_NONE = -1;
    /**
     * 商品详情图，固定值
     */
    public static final int TYPE_TOP_GOODS_PIC = 0;
    /**
     * 商品标签，固定值
     */
    public static final int TYPE_GOODS_LAB = 1;
    /**
     * 商品价格，固定值
     */
    public static final int TYPE_PRICE = 2;
    /**
     * 商品标题，固定值
     */
    public static final int TYPE_TITLE = 3;
    /**
     * 商品优惠券，固定值
     */
    public static final int TYPE_COUPON = 4;
    /**
     * 商品简介，固定值
     */
    public static final int TYPE_INTRODUCE = 5;
    /**
     * 商品评论，固定值
     */
    public static final int TYPE_COMMENTS = 6;
    /**
     * 商品店铺，固定值
     */
    public static final int TYPE_GOODS_STORE = 7;
    /**
     * 商品相似推荐，固定值
     */
    public static final int TYPE_RECOMMEND = 8;
    /**
     * 商品图文标题，固定值
     */
    public static final int TYPE_GRAPHIC_1_TITLE = 9;
    /**
     * 商品图文，固定值
     */
    public static final int TYPE_GRAPHIC_2 = 10;
    /**
     * 爆款标题，固定值
     */
    public static final int TYPE_HOT_SALE_1_TITLE = 11;
    /**
     * 爆款商品，固定值
     */
    public static final int TYPE_HOT_SALE_2 = 12;
    /**
     * 固定模块类型
     */
    public static final int TYPE_BANNER_FIX = 13; // banner_定宽
    /**
     * These three jigsaw types, like the fixed banner above, reuse home-page view holders and bind
     * from the row's own pick item rather than from a detail field.
     */
    public static final int TYPE_JIGSAW_STYLE2 = 14; // 拼图2
    public static final int TYPE_JIGSAW_STYLE3 = 15; // 拼图3
    public static final int TYPE_JIGSAW_STYLE4 = 16; // 拼图4

    /**
     * getItemViewType returns module types from pick items unchanged, so this value only works if
     * the pick items carry exactly 20 as their module type.
     */
    public static final int TYPE_DETAIL_RIGHT = 20; //详情右导航
    /**
     * 是否显示页面填充效果
     */
    private boolean showPlaceholder = true;
    /**
     * 首页数据
     */
    private List<HomePickData> pickItems = new ArrayList<HomePickData>();
    /**
     * 模块顺序对应Id
     */
    private Map<String, Integer> moduleIdPositions = new HashMap<String, Integer>();
    /**
     * app上下文
     */
    private Context appContext;
    /**
     * Every holder created in onCreateViewHolder receives this activity.
     */
    private Activity activity;
    private String goodsId;
    private String goodsName;
    /**
     * 商品首图
     */
    private PicsData picsData;
    /**
     * 商品标签
     */
    private LabData labData;
    /**
     * 价格、标题、优惠券、介绍
     */
    private CommodityData commodityData;
    /**
     * 评论
     */
    private CommentIntroResponse commentData;
    /**
     * 问答
     */
    private GoodsQuestionResponse questionData;
    /**
     * 店铺
     */
    private StoreData storeData;
    /**
     * 相似推荐
     */
    private RecommendData recommendData;
    /**
     * 图文
     */
    private GraphicData graphicData;
    /**
     * 图文图片列表
     */
    private List<DetailPicBean> picBeans;
    /**
     * 爆款商品
     */
    private HotSaleData hotSaleData;
    /**
     * Handed to the price, title, coupon and introduce holders when they are created.
     */
    private CommodityPresenter commodityPresenter;
    /**
     * 商品详情数据
     */
    private GoodsDetailNewBean goodsDetail;
    /**
     * 是否显示标题
     */
    private boolean showTitle = true;
    /**
     * 优惠券样式
     */
    private int couponStyle;
    /**
     * 券后价 模块样式
     */
    private int priceMode = 1;
    /**
     * 券后价 模块布局 A
     */
    private int priceLayoutA = 1;
    /**
     * 券后价 模块布局
     */
    private int priceLayoutB = 1;

    /**
     * pickItems starts empty, so the adapter reports zero rows until setPickItems is called and
     * the list is refreshed.
     */
    public RecGoodDetailNewAdapter(Activity activity, String goodsId,
                                   CommodityPresenter commodityPresenter,
                                   PicsData picsData, LabData labData, CommodityData commodityData,
                                   StoreData storeData, RecommendData recommendData,
                                   GraphicData graphicData, HotSaleData hotSaleData,
                                   CommentIntroResponse commentData,
                                   GoodsQuestionResponse questionData,
                                   String goodsName,
                                   GoodsDetailNewBean goodsDetail) {
        this.activity = activity;
        // Dereferences the activity at once, so a null activity fails here.
        this.appContext = this.activity.getApplicationContext();
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.commodityPresenter = commodityPresenter;
        this.picsData = picsData;
        this.labData = labData;
        this.commodityData = commodityData;
        this.storeData = storeData;
        this.recommendData = recommendData;
        this.graphicData = graphicData;
        // Picture list is copied out at construction and again in setGraphicData, so graphicData
        // must not be null in either place.
        this.picBeans = this.graphicData.getPicList();
        this.hotSaleData = hotSaleData;
        this.commentData = commentData;
        this.questionData = questionData;
        this.goodsDetail = goodsDetail;

    }

    /**
     * 设置首页数据
     *
     * @param pickItems
     */
    public void setPickItems(List<HomePickData> pickItems) {
        // Clears first so the call replaces rather than appends; a null argument leaves the list
        // empty. No notify is sent, so refresh() must follow.
        this.pickItems.clear();
        if (pickItems != null)
            this.pickItems.addAll(pickItems);
    }

    /**
     * 设置优惠券样式
     */
    public void setCouponStyle(int couponStyle) {
        // Only read in onCreateViewHolder, so a new style applies to coupon holders created
        // afterwards; an already existing coupon holder keeps its old layout.
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's module type is used directly as the view type; a value that matches none of
        // the constants falls through to the empty placeholder holder.
        return pickItems.get(position).getModuleType();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Logs each requested view type to help trace which modules get holders.
        LogUtil.debug("RecNineNewListHotNewAdapter--onCreateViewHolder->" + type);
        RecyclerView.ViewHolder vh;
        // The chain compares the view type against each constant in turn, and each branch inflates
        // a layout and wraps it in its matching holder.
        if (type == TYPE_BANNER_FIX) {
            View bannerV = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_banner_fix, null);
            vh = new HomeModuleBannerFixVH(bannerV, this.activity);

        } else if (type == TYPE_JIGSAW_STYLE2) {
            View jigsawV = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            vh = new HomeModuleJigsawPuzzleStyle2VH2(jigsawV, this.activity);

        } else if (type == TYPE_JIGSAW_STYLE3) {
            View jigsawV = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            vh = new HomeModuleJigsawPuzzleStyle3VH(jigsawV, this.activity);

        } else if (type == TYPE_JIGSAW_STYLE4) {
            View jigsawV = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            vh = new HomeModuleJigsawPuzzleStyle4VH(jigsawV, this.activity);

        } else if (type == TYPE_TOP_GOODS_PIC) {//首图
            View moduleTopGoodsPicV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            vh = new GoodsDetailModule0TopGoodsPic(moduleTopGoodsPicV, this.activity);

        } else if (type == TYPE_GOODS_LAB) {//商品标签
            View moduleGoodsLabV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_1_top_lab, null);
            vh = new GoodsDetailModule1GoodsLab(moduleGoodsLabV, this.activity);

        } else if (type == TYPE_PRICE) {//价格
            View modulePriceV = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_price, null);
            vh = new ModuleCommodityPriceVH(modulePriceV, this.activity, commodityPresenter);

        } else if (type == TYPE_TITLE) {//标题
            View moduleTitleV = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_title, null);
            vh = new ModuleCommodityTitleVH(moduleTitleV, this.activity, commodityPresenter);

        } else if (type == TYPE_DETAIL_RIGHT) {//详情右侧导航
            View rightView = View.inflate(parent.getContext(),
                    R.layout.detail_layout_right, null);
            vh = new ModuleDetailRightVH(rightView, this.activity);

        } else if (type == TYPE_COUPON) {//优惠券
            // The layout is chosen from couponStyle: 2, 3, 4 and 5 each have their own layout, and
            // any other value, including the field's initial 0, uses the plain coupon layout. The
            // style is also passed to the holder.
            if (couponStyle == 2) {
                View moduleCouponV = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon2, null);
                vh = new ModuleCommodityCouponVH(moduleCouponV, this.activity, commodityPresenter, couponStyle);
            } else if (couponStyle == 3) {
                View moduleCouponV = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon3, null);
                vh = new ModuleCommodityCouponVH(moduleCouponV, this.activity, commodityPresenter, couponStyle);
            } else if (couponStyle == 4) {
                View moduleCouponV = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon4, null);
                vh = new ModuleCommodityCouponVH(moduleCouponV, this.activity, commodityPresenter, couponStyle);
            } else if (couponStyle == 5) {
                View moduleCouponV = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon5, null);
                vh = new ModuleCommodityCouponVH(moduleCouponV, this.activity, commodityPresenter, couponStyle);
            } else {
                View moduleCouponV = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon, null);
                vh = new ModuleCommodityCouponVH(moduleCouponV, this.activity, commodityPresenter, couponStyle);
            }
        } else if (type == TYPE_INTRODUCE) {//介绍
            View moduleIntroduceV = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_introduce, null);
            vh = new ModuleCommodityIntroduceVH(moduleIntroduceV, this.activity, commodityPresenter);

        } else if (type == TYPE_COMMENTS) {//评论
            View moduleCommentsV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_details_comments_module, null);
            // The comments holder gets the goods id and name at creation, so later changes to
            // those fields would not reach holders that already exist.
            vh = new GoodsDetailModuleCommonts(moduleCommentsV, this.activity, goodsId, goodsName);

        } else if (type == TYPE_GOODS_STORE) {//商品店铺
            View moduleGoodsStoreV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_3_top_goods_store, null);
            vh = new GoodsDetailModule3GoodsStore(moduleGoodsStoreV, this.activity);

        } else if (type == TYPE_RECOMMEND) {//相似推荐
            View moduleRecommendV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            vh = new GoodsDetailModule4Recommend(moduleRecommendV, this.activity);

        } else if (type == TYPE_GRAPHIC_1_TITLE) {//图文标题
            View moduleGraphicTitleV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            vh = new GoodsDetailModule5Graphic1Title(moduleGraphicTitleV, this.activity);

        } else if (type == TYPE_GRAPHIC_2) {//图文
            View moduleGraphicV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_2, null);
            vh = new GoodsDetailModule5Graphic2(moduleGraphicV, this.activity);

        } else if (type == TYPE_HOT_SALE_1_TITLE) {//爆款标题
            View moduleHotSaleTitleV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            vh = new GoodsDetailModule6HotSale1Title(moduleHotSaleTitleV, this.activity);

        } else if (type == TYPE_HOT_SALE_2) {//爆款
            View moduleHotSaleV = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            vh = new GoodsDetailModule6HotSale2(moduleHotSaleV, this.activity);

        } else {//空
            // Fallback for TYPE_NONE or any unknown module type, so every type still gets a
            // holder.
            View moduleEmptyV = View.inflate(parent.getContext(),
                    R.layout.layout_status_empty_holder, null);
            vh = new ModuleEmptyPlaceVH(moduleEmptyV, this.activity);

        }
        return vh;
    }

    /**
     * Empties the id map so that ids registered for an earlier page layout do not linger before a
     * new set is put in.
     */
    public void clearModuleIds() {
        this.moduleIdPositions.clear();
    }

    /**
     * 设置模块id
     *
     * @param moduleId   模块Id标识
     * @param moduleType 模块id对象类型
     */
    public void putModuleId(String moduleId, int moduleType) {
        // Maps a module id to an integer looked up when banner and jigsaw style 2 rows bind;
        // putting the same id twice keeps only the last value.
        this.moduleIdPositions.put(moduleId, moduleType);
    }

    /**
     * Read when title rows bind; nothing is notified here, so visible rows change only after the
     * next rebind.
     */
    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    /**
     * The three values are pushed into the price holder on every bind, just before its data, so
     * they take effect on the next rebind.
     */
    public void setPriceLayout(int priceMode, int priceLayoutA, int priceLayoutB) {
        this.priceMode = priceMode;
        this.priceLayoutA = priceLayoutA;
        this.priceLayoutB = priceLayoutB;
    }

    /**
     * May stay null; the comments action checks for null when it fires, so the listener can be set
     * after binding.
     */
    private CommentsListener commentsListener;

    public interface CommentsListener {
        void onCommentsAction();
    }

    public void setCommentsListener(CommentsListener listener) {
        this.commentsListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Per-row lookups in pickItems below use the holder's adapter position, not the position
        // argument.
        int adapPos = holder.getAdapterPosition();
        // Detail modules bind from shared fields, so two rows of the same type would show the same
        // data. The showPlaceholder flag goes to most of them.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {//商品首图
            ((GoodsDetailModule0TopGoodsPic) holder).bindData(picsData, showPlaceholder);


        } else if (holder instanceof GoodsDetailModule1GoodsLab) {//商品标签
            ((GoodsDetailModule1GoodsLab) holder).bindData(labData, showPlaceholder);

        } else if (holder instanceof ModuleCommodityPriceVH) {//价格
            // Layout values are set before bindData so that binding already uses the current price
            // mode and layouts.
            ModuleCommodityPriceVH modulePriceVH = (ModuleCommodityPriceVH) holder;
            modulePriceVH.setPriceLayout(priceMode, priceLayoutA, priceLayoutB);
            modulePriceVH.bindData(commodityData, showPlaceholder);

        } else if (holder instanceof ModuleCommodityTitleVH) {//标题
            ((ModuleCommodityTitleVH) holder).bindData(commodityData, showPlaceholder, showTitle);

        } else if (holder instanceof ModuleCommodityIntroduceVH) {//介绍
            ((ModuleCommodityIntroduceVH) holder).bindData(commodityData, showPlaceholder);

        } else if (holder instanceof ModuleCommodityCouponVH) {//优惠券
            ((ModuleCommodityCouponVH) holder).bindData(commodityData, showPlaceholder);

        } else if (holder instanceof HomeModuleBannerFixVH) {//首页Banner固定
            HomePickData itemBean = pickItems.get(adapPos);
            HomeModuleBannerFixVH bannerFixVH = (HomeModuleBannerFixVH) holder;
            // The module type is set before bindData, so binding sees TYPE_NONE.
            bannerFixVH.setModuleType(TYPE_NONE);
            // The module id is looked up in moduleIdPositions; an id never put there gives null
            // from the map, and that null is passed on as is.
            bannerFixVH.bindData(itemBean, adapPos, moduleIdPositions.get(itemBean.getModuleId()));

        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {//首页拼图2
            HomePickData itemBean = pickItems.get(adapPos);
            // Starts at 0 so that a failed lookup leaves a known value.
            int modulePX = 0;
            try {
                // An id missing from the map yields null, and unboxing it throws; the catch below
                // swallows that and modulePX stays 0.
                modulePX = moduleIdPositions.get(itemBean.getModuleId());
            } catch (Exception ignored) {
            }

            HomeModuleJigsawPuzzleStyle2VH2 jigsaw2VH = (HomeModuleJigsawPuzzleStyle2VH2) holder;
            // A result of 0 becomes 4. For example, an unregistered id or a registered 0 binds
            // with 4, while a registered 2 binds with 2.
            if (modulePX == 0) modulePX = 4;
            jigsaw2VH.bindData(itemBean, modulePX);

        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {//首页拼图3
            HomePickData itemBean = pickItems.get(adapPos);
            HomeModuleJigsawPuzzleStyle3VH jigsaw3VH = (HomeModuleJigsawPuzzleStyle3VH) holder;
            // As with the banner, the module type is reset to TYPE_NONE before binding, and the
            // adapter position is passed in place of a registered id.
            jigsaw3VH.setModuleType(TYPE_NONE);
            jigsaw3VH.bindData(itemBean, adapPos);

        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {//首页拼图4
            HomePickData itemBean = pickItems.get(adapPos);
            HomeModuleJigsawPuzzleStyle4VH jigsaw4VH = (HomeModuleJigsawPuzzleStyle4VH) holder;
            jigsaw4VH.setModuleType(TYPE_NONE);
            jigsaw4VH.bindData(itemBean, adapPos);

        } else if (holder instanceof GoodsDetailModuleCommonts) {//评论
            GoodsDetailModuleCommonts commonts = (GoodsDetailModuleCommonts) holder;
            // A fresh action is attached on every bind, replacing the previous one. It forwards to
            // whatever commentsListener holds at the moment it fires.
            commonts.setActionListener(() -> {
                if (commentsListener != null)
                    commentsListener.onCommentsAction();
            });
            commonts.bindData(commentData, showPlaceholder);

        } else if (holder instanceof GoodsDetailModule3GoodsStore) {//店铺
            ((GoodsDetailModule3GoodsStore) holder).bindData(storeData, showPlaceholder);

        } else if (holder instanceof GoodsDetailModule4Recommend) {//推荐
            ((GoodsDetailModule4Recommend) holder).bindData(recommendData, showPlaceholder);

        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {//图文标题
            ((GoodsDetailModule5Graphic1Title) holder).bindData(picBeans);

        } else if (holder instanceof GoodsDetailModule5Graphic2) {//图文
            HomePickData itemBean = pickItems.get(adapPos);
            // Each graphic row keeps its picture as a JSON string in its pick item, and that
            // string is parsed into a DetailPicBean with Gson on every bind.
            Type type = new TypeToken<DetailPicBean>() {
            }.getType();
            Gson gson = new Gson();
            DetailPicBean picBean = gson.fromJson(itemBean.getModuleDataJsonStr(), type);
            ((GoodsDetailModule5Graphic2) holder).bindData(picBean);

        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {//爆款标题
            ((GoodsDetailModule6HotSale1Title) holder).bindData();

        } else if (holder instanceof GoodsDetailModule6HotSale2) {//爆款
            ((GoodsDetailModule6HotSale2) holder).bindData(hotSaleData);

        } else if (holder instanceof ModuleDetailRightVH) {
            ((ModuleDetailRightVH) holder).bindData(commodityData, rightListener);

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes only from pickItems; the data fields decide what rows show, never
        // how many there are.
        return pickItems.size();
    }

    /**
     * Rebinds every row; needed after changes made without a notify, such as setPickItems,
     * putModuleId, setShowTitle or setPriceLayout.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * 更新商品首图
     */
    public void setPicsData(PicsData picsData) {
        this.picsData = picsData;
        // A full notify rebinds every row, because the picture row's position is not tracked.
        notifyDataSetChanged();
    }

    /**
     * 更新商品标签
     */
    public void setLabData(LabData labData) {
        this.labData = labData;
        notifyDataSetChanged();
    }

    /**
     * 更新商品信息
     */
    public void setCommodityData(CommodityData commodityData) {
        this.commodityData = commodityData;
        notifyDataSetChanged();
    }

    /**
     * 更新评论
     */
    public void setCommentData(CommentIntroResponse commentData) {
        this.commentData = commentData;
        notifyDataSetChanged();
    }

    /**
     * 更新店铺
     */
    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * 更新图文
     */
    public void setGraphicData(GraphicData graphicData) {
        this.graphicData = graphicData;
        // Graphic title rows get the new picBeans only on their next rebind, since no notify is
        // sent here.
        this.picBeans = this.graphicData.getPicList();
    }

    /**
     * 更新推荐和爆款数据
     */
    public void setRecommendAndHotSale(RecommendData recommendData, HotSaleData hotSaleData) {
        this.recommendData = recommendData;
        // Row index 4 is notified before hotSaleData is assigned. The full notify that follows
        // rebinds every row anyway, including recommend and hot sale rows wherever they sit.
        notifyItemChanged(4);
        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }

    /**
     * 设置是否显示页面填充效果
     */
    public void setShowPlaceholder(boolean showPlaceholder) {
        // Passed to most detail binders; with a full notify, every row switches between
        // placeholder and real content at once.
        this.showPlaceholder = showPlaceholder;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setPicsData: the picture data is replaced and every row is rebound.
     */
    public void updatePicsData(PicsData picsData) {
        this.picsData = picsData;
        notifyDataSetChanged();
    }

    /**
     * Handed to the right-side navigation holder on each bind, so a listener set later reaches
     * that holder only after it rebinds.
     */
    public interface RightPanelListener{
        void onRightAction();
    }

    private RightPanelListener rightListener;
    /**
     * Stored without a notify; it may be null, and it is passed to the holder as is.
     */
    public void setRightListener(RightPanelListener listener){
        rightListener = listener;
    }
}
