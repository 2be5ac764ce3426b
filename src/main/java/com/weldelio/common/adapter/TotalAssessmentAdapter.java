/*
 * Binds each comment item into a list row: commenter name, formatted creation time, text, a
 * read-only star rating parsed from the total score, and a grid of that comment's images. The
 * public result field is read on every bind to decide whether the "see all" bar shows, so rows
 * reflect whatever result was last assigned. appendData grows the list for pull-up loading, and a
 * tap on the bar hides it and calls the onBtnClickListener given at construction.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.GetTotalAssessmentResult;
import com.weldelio.common.model.V3_CommentListItemData;
import com.weldelio.common.ui.widget.MyGridView;
import com.weldelio.common.utils.CheckUtils;

import java.util.List;

public class TotalAssessmentAdapter extends AbsListViewAdapter<V3_CommentListItemData> {
    //条目按钮的监听器
    private onBtnClickListener mListener;
    //网络请求的结果
    public GetTotalAssessmentResult result = new GetTotalAssessmentResult();

    public TotalAssessmentAdapter(Context context, int listItemLayoutResId, onBtnClickListener onBtnClickListener) {
        super(context, listItemLayoutResId);
        this.mListener = onBtnClickListener;
    }

    /**
     * 上拉刷新获得更多数据
     */
    public void appendData(List<V3_CommentListItemData> getDataList) {
        // Adds to the existing list rather than replacing it, so rows already shown keep their
        // positions.
        mDataList.addAll(getDataList);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, final V3_CommentListItemData bean) {
        // A null item leaves the recycled row as it was last bound.
        if (bean != null) {
            //评论人
            setTextViewText(convertView, R.id.tv_name, bean.getCommentUserName());
            //评论生成时间
            setTextViewText(convertView, R.id.tv_time, CheckUtils.getStrTime_long(bean.getCreateTime()));
            //评论的具体内容
            setTextViewText(convertView, R.id.tv_content, bean.getContent());
            //总分数
            RatingBar ratingBar = findRatingBarById(convertView, R.id.rb_score);
            ratingBar.setIsIndicator(true);
            // An empty total shows zero stars; a total of "4.5" gives 4.5 stars; a non-numeric
            // string makes parseFloat throw.
            float mark = TextUtils.isEmpty(bean.getTotal()) ? 0f : Float.parseFloat(bean.getTotal());
            ratingBar.setRating(mark);
            //图片标签
            MyGridView gridview = (MyGridView) convertView.findViewById(R.id.gv_label);
            // A fresh grid adapter on every bind keeps a recycled row from showing the previous
            // comment's images.
            TotalGridViewAdapter adapter = new TotalGridViewAdapter(mContext, bean);
            gridview.setAdapter(adapter);
            //查看详情按钮
            final LinearLayout ll_seeAll = findLinearLayoutById(convertView, R.id.ll_seeAll);

            // Shows the bar only when the result has an order and exactly one comment response;
            // since the test reads the shared result, not the row's item, every row gets the same
            // visibility.
            if (!result.isOrderNull() && result.getCommentListResponses().size() == 1) {
                ll_seeAll.setVisibility(View.VISIBLE);
            } else {
                ll_seeAll.setVisibility(View.GONE);
            }

            ll_seeAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding first keeps the bar from being tapped again while the listener
                    // reacts.
                    ll_seeAll.setVisibility(View.GONE);
                    mListener.onTotalInfoClick();
                }
            });
        }
    }

    /**
     * 按钮点击回调接口
     */
    public interface onBtnClickListener {
        void onTotalInfoClick();
    }
}
