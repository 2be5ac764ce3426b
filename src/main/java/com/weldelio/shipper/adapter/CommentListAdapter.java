/*
 * Fills rows of a comment list with the commenter's avatar, name, date, credit, company, overall
 * stars, four per-aspect star labels and the comment text. The text is first laid out in full. A
 * check posted to the TextView then clamps it to three lines and shows the full-text link when it
 * runs longer. Tapping the link expands it again.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.CommentListItemData;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;

import java.util.List;

public class CommentListAdapter extends AbsListViewAdapter<CommentListItemData> {
    /**
     * Shared by every row rather than set per item. When false, designView overwrites the tv_info1
     * and tv_info2 captions with the transport strings; when true it leaves them untouched.
     */
    private boolean isMe = true;//这个商户里的评价是不是我发表的,用来区分商户列表和评价列表


    /**
     * Compared against getLineCount after layout; longer text is clamped to this many lines.
     */
    private int MAX_NORMAL_CONTENT_LINE_COUNT = 3;//默认内容的显示行数

    public CommentListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Adds to the current rows instead of replacing them, then refreshes; a null list makes addAll
     * throw.
     */
    public void appendData(List<CommentListItemData> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 这个商户里的评价是不是我发表的,用来区分商户列表和评价列表
     * @param IsMe
     */
    public void setIsMe(boolean IsMe){
        this.isMe = IsMe;
    }

    @Override
    public void designView(int position, View convertView, CommentListItemData data) {
        if (data != null) {
            RoundImageView ivHead = (RoundImageView) findViewById(convertView, R.id.iv_my560);
            UILController.displayImage(data.getIcon(), ivHead,data.getIconKey());
            setTextViewText(convertView, R.id.tv_name, data.getUserName());
            setTextViewText(convertView, R.id.tv_add_comment_time, DisplayUtils.getCommonDateDisplay(data.getCreateTime()));
            String credit = FormatUtils.strToDoubleStr(data.getCredit());
            setTextViewText(convertView, R.id.tv_credit_value_count,credit);
            setTextViewText(convertView, R.id.tv_companyname, data.getCompanyName());
            RatingBar rbTotal = (RatingBar) findViewById(convertView, R.id.rb_total_score);
            // The bar gets the total parsed as a float with 0f passed as the fallback, while the
            // label below appends 星 to the unparsed string.
            rbTotal.setRating(FormatUtils.strToFloat(data.getTotal(),0f));
            setTextViewText(convertView, R.id.tv_total_xing, data.getTotal() + "星");
            if (!isMe){
                setTextViewText(convertView, R.id.tv_info1, mContext.getString(R.string.transport_timely_with_colon));
                setTextViewText(convertView, R.id.tv_info2, mContext.getString(R.string.goods_intact_with_colon));
            }
            setTextViewText(convertView, R.id.tv_info1_xing, data.getInTime() + "星");
            setTextViewText(convertView, R.id.tv_info2_xing, data.getFacticity() + "星");
            setTextViewText(convertView, R.id.tv_info3_xing, data.getRationality() + "星");
            setTextViewText(convertView, R.id.tv_info4_xing, data.getAttitude() + "星");
            processContent(convertView, data);
        }
    }

    /**
     * 处理显示内容，特别是“全文”
     * @param convertView
     * @param data
     */
    private void processContent(View convertView, CommentListItemData data) {
        String content = data.getContent();
        // Empty content clears the text and hides the link so a recycled row shows nothing from
        // its previous item. This test and the next are exact opposites.
        if (StringUtils.isEmpty(content)){
            findTextViewById(convertView, R.id.tv_comment_content).setText("");
            findTextViewById(convertView, R.id.tv_content_all).setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(content)){
            final TextView tvContent = findTextViewById(convertView, R.id.tv_comment_content);
            final TextView tvContentAll = findTextViewById(convertView, R.id.tv_content_all);
            tvContent.setText(content);
            // Lifting the limit first lets getLineCount report the full count even if an earlier
            // item clamped this view.
            tvContent.setMaxLines(Integer.MAX_VALUE);
            // Posted so the count is read after layout with the new text. Example: text wrapping
            // to 5 lines is cut to 3 and the link shown; text of exactly 3 lines keeps the link
            // hidden.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    int lineCount = tvContent.getLineCount();
                    if (lineCount > MAX_NORMAL_CONTENT_LINE_COUNT){
                        tvContent.setMaxLines(MAX_NORMAL_CONTENT_LINE_COUNT);
                        Logger.i("oye","tvContentAll___Visible");
                        tvContentAll.setVisibility(View.VISIBLE);
                    }else {
                        Logger.i("oye","tvContentAll___GONE");
                        tvContentAll.setVisibility(View.GONE);
                    }
                }
            });

            // Expansion is not stored per item, so rebinding the row collapses long text again.
            tvContentAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        tvContent.setMaxLines(Integer.MAX_VALUE);
                        tvContentAll.setVisibility(View.GONE);
                }
            });
        }
    }
}
