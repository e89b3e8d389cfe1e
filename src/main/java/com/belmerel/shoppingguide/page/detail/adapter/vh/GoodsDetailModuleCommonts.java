/*
 * Shows a comment count, the first comment's text and a view-all link that forwards taps to a
 * listener. The click handler is fixed in the constructor, while the listener field can be swapped
 * at any time. Placeholder mode or missing data blanks both texts, and only placeholder mode greys
 * the background.
 */
package com.belmerel.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belmerel.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.dataoke.shoppingguide.app251349.R;
import com.dtk.lib_base.entity.CommentIntroResponse;

import java.util.List;

/**
 * 商品详情-评论：评论数、第一条评论和“查看全部”
 */
public class GoodsDetailModuleCommonts extends RecyclerView.ViewHolder {

    private TextView countText;         // 评论数
    private TextView firstCommentText;  // 第一条评论
    /**
     * Callback for the view-all link; while it is null, taps do nothing.
     */
    private RecGoodDetailNewAdapter.CommentsListener actionListener;

    public GoodsDetailModuleCommonts(View itemView, Activity activity, String goodsId, String goodsName) {
        super(itemView);
        countText = itemView.findViewById(R.id.tv_goods_comments_count);
        firstCommentText = itemView.findViewById(R.id.tv_goods_comments_first);
        // 点击时才读取监听，绑定后再设置的监听同样生效
        itemView.findViewById(R.id.tv_goods_comments_more).setOnClickListener(v -> {
            if (actionListener != null)
                actionListener.onCommentsAction();
        });
    }

    public void setActionListener(RecGoodDetailNewAdapter.CommentsListener actionListener) {
        this.actionListener = actionListener;
    }

    public void bindData(CommentIntroResponse commentData, boolean showPlaceholder) {
        itemView.setBackgroundResource(showPlaceholder ? R.color.color_placeholder : 0);
        boolean blank = showPlaceholder || commentData == null;
        // The total is formatted into the string resource only when data exists; blank rows get
        // empty text.
        countText.setText(blank ? "" : itemView.getContext().getString(R.string.goods_detail_comments_count, commentData.getTotal()));
        List<String> contents = blank ? null : commentData.getContents();
        // A null or empty content list, including every blank case, shows no first comment;
        // otherwise only index 0 is used, so contents x and y show x.
        firstCommentText.setText(contents == null || contents.isEmpty() ? "" : contents.get(0));
    }
}
