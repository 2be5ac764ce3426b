/*
 * Binds each comment record into a review row: avatar, name, date, star rating, selected
 * service-assessment tags, text, a photo grid and an optional order-detail link. appendData grows
 * the shared mDataList and triggers a redraw. designView then fills every view of a recycled row
 * from one V4_CommentListItemData. Tag ids become display strings through a V4_AssessmentLogic
 * built once in the constructor. Photos go to a fresh V4_TotalGridViewAdapter on each bind. Taps
 * on the order area are passed to the caller's onOrderInfoClickListener with the comment's order
 * id.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.V4_AssessmentLogic;
import com.weldelio.common.model.V4_CommentListItemData;
import com.weldelio.common.model.V4_GetTotalAssessmentResult;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 综合评论列表的adapter
 */

public class V4_TotalAssessmentAdapter extends AbsListViewAdapter<V4_CommentListItemData> {
    public V4_GetTotalAssessmentResult result = new V4_GetTotalAssessmentResult();
    private boolean isShowDec;                      //用来控制是否显示查看订单详情
    /**
     * Receives order-detail taps; it is only invoked when isShowDec is true.
     */
    private onOrderInfoClickListener mListener;
    private V4_AssessmentLogic mAssessmentLogic;

    public V4_TotalAssessmentAdapter(Context context, int resource, onOrderInfoClickListener listener, boolean isShowDec) {
        super(context, resource);
        this.mListener = listener;
        this.isShowDec = isShowDec;
        // Built once per adapter and reused for the tag lookup of every row.
        mAssessmentLogic = new V4_AssessmentLogic(mContext);
    }

    /**
     * Adds to the end of the existing list instead of replacing it, which fits paged loading; the
     * whole list is then redrawn.
     */
    public void appendData(List<V4_CommentListItemData> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, final V4_CommentListItemData data) {
        //绘制当前item内容
        if (data != null) {
            Logger.i("oye",data.toString());
            ImageView iv_avatar = findImageViewById(convertView, R.id.iv_avatar);
            // Only the exact string "0" counts as not anonymous; any other value shows the
            // anonymous avatar.
            if (data.getIsAnonymous().equals("0")) {    //不匿名
                // A remote avatar is loaded only when both the url and its key are present. The
                // key goes to displayImage together with the order-detail avatar options.
                if (StringUtils.isNotBlank(data.getIconUrl()) && StringUtils.isNotBlank(data.getIconKey())) {   //已设置头像
                    UILController.displayImage(data.getIconUrl(), iv_avatar, data.getIconKey(), UILController.getAvatarOrderDetailUILOptions());
                } else {    //没设置头像
                    iv_avatar.setImageResource(R.drawable.v4_user_anonymous);
                }
            } else {    //匿名
                //显示匿名头像
                iv_avatar.setImageResource(R.drawable.v4_user_anonymous);
            }

            if (StringUtils.isNotBlank(data.getCommentName())) {
                setTextViewText(convertView, R.id.tv_name, data.getCommentName());
            }

            if (StringUtils.isNotBlank(data.getCommentDate())) {
                // commentDate holds a numeric timestamp string, which is parsed to a long and
                // formatted with the pattern yyyy-MM-dd.
                setTextViewText(convertView, R.id.tv_time, TimeUtils.getFormatDate(Long.parseLong(data.getCommentDate()), "yyyy-MM-dd"));
            }

            RatingBar rbComment = findRatingBarById(convertView, R.id.rb_comment);
            if (!StringUtils.isEmpty(data.getCommentStar())) {

                // The rating must lie in 0..5. Zero is raised to one star, values above zero are
                // shown as given, and values outside the range leave the bar unchanged. For
                // example, "3.5" shows 3.5 stars, "0" shows one star and "7" sets nothing.
                float rating = Float.parseFloat(data.getCommentStar());         //判断是否为浮点或数字范围
                if (rating >= 0 && rating <= 5) {
                    if (rating==0){                                             //判断数值为0
                        rbComment.setRating(1);                             //至少一颗
                    }else {
                        rbComment.setRating(rating);
                    }
                }
            } else {
                // A missing star value also shows one star, the same as the zero case.
                rbComment.setRating(1);
            }

            //处理服务评价
            ArrayList<String> strList = mAssessmentLogic.getCommentSelectAssessById(data.getCommentSelectAssess());
            final LinearLayout ll_comment_select_assess = findLinearLayoutById(convertView, R.id.ll_comment_select_assess);
            if (!ListUtils.isEmpty(strList)) {
                ll_comment_select_assess.setVisibility(View.VISIBLE);
                // Old tag views are removed first because the row may be recycled; without this
                // the tags of earlier items would pile up.
                ll_comment_select_assess.removeAllViews();
                for (String s : strList) {
                    // Each label inflates its own small layout, which is attached to the container
                    // only through addView.
                    View view = LayoutInflater.from(mContext).inflate(R.layout.v4_comment_select_assess, null);
                    TextView tv_comment_selece_assesss = (TextView) view.findViewById(R.id.tv_comment_selece_assesss);
                    tv_comment_selece_assesss.setText(s);
                    ll_comment_select_assess.addView(view);
                }
            } else {
                ll_comment_select_assess.setVisibility(View.GONE);
            }

            TextView tv_content = findTextViewById(convertView, R.id.tv_content);
            if (StringUtils.isNotBlank(data.getCommentContent())) {
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(data.getCommentContent());
            } else {
                tv_content.setVisibility(View.GONE);
            }

            GridView gv_label = findGridViewById(convertView, R.id.gv_photos);   //发布评论的图片
            V4_TotalGridViewAdapter adapter = new V4_TotalGridViewAdapter(mContext);
            if (!ListUtils.isEmpty(data.getImagesList())) {
                //显示图片
                gv_label.setVisibility(View.VISIBLE);
                // The grid adapter is created on each bind, so a row's photo grid holds only this
                // comment's images.
                adapter.rawUpdate(data.getImagesList());
                gv_label.setAdapter(adapter);
            } else {
                gv_label.setVisibility(View.GONE);
            }

            final LinearLayout ll_order_detail = findLinearLayoutById(convertView, R.id.ll_order_detail);
            // isShowDec is fixed in the constructor, so either every row offers the order link or
            // none does.
            if (isShowDec) {
                ll_order_detail.setVisibility(View.VISIBLE);

                //点击事件
                ll_order_detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onOrderInfoClick(data.getCommentOrderId());
                    }
                });
            } else {
                ll_order_detail.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Callback the hosting screen supplies to open the order tied to a comment; it receives the
     * tapped row's getCommentOrderId().
     */
    public interface onOrderInfoClickListener {
        /**
         * 跳转到当前评论对应的订单详情
         */
        public void onOrderInfoClick(String orderid);

    }

}
