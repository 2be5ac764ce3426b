/*
 * Fills company list rows from InfoCompanyListItemData: avatar, name, mobile, credit value, a
 * rating bar for the comment level and the company name. Every field has an explicit fallback, so
 * a reused row never keeps a previous record's content. appendData adds further items to the list
 * already held and redraws, for lists that load more entries.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.InfoCompanyListItemData;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

public class InfoCompanyListAdapter extends AbsListViewAdapter<InfoCompanyListItemData> {

    public InfoCompanyListAdapter(Context context, int itemResId) {
        super(context, itemResId);
    }


    @Override
    public void designView(int position, View view, InfoCompanyListItemData data) {
        ImageView ivAvatar = findImageViewById(view, R.id.iv_avatar);
        // The image loader is used only when both URL and key are non-empty; clearing the drawable
        // in the other branch stops a reused ImageView from still showing an earlier avatar over
        // the default icon.
        if (!StringUtils.isEmpty(data.getHeadIconURL()) && !StringUtils.isEmpty(data.getHeadIconKey())) {
            UILController.displayImage(
                    data.getHeadIconURL(),
                    ivAvatar,
                    data.getHeadIconKey(),
                    UILController.getAvatarUILOptions4());
        } else {
            ivAvatar.setImageDrawable(null);
            ivAvatar.setBackgroundResource(R.drawable.default_icon);
        }
        if (!StringUtils.isEmpty(data.getName())) {
            setTextViewText(view, R.id.tv_name, data.getName());
        } else {
            setTextViewText(view, R.id.tv_name, "");
        }
        if (!StringUtils.isEmpty(data.getMobile())) {
            setTextViewText(view, R.id.tv_mobile, data.getMobile());
        } else {
            setTextViewText(view, R.id.tv_mobile, "");
        }
        if (!StringUtils.isEmpty(data.getCredit())) {
            // Non-empty credit text goes through FormatUtils.strToDoubleStr; an empty one shows
            // the literal 0.
            setTextViewText(view, R.id.tv_credit_value_count, FormatUtils.strToDoubleStr(data.getCredit()));
        } else {
            setTextViewText(view, R.id.tv_credit_value_count, "0");
        }

        RatingBar rb = (RatingBar) findViewById(view, R.id.rb_high_opinion);
        if (!StringUtils.isEmpty(data.getCommentLevel())) {
            // strToFloat gets 0 as its second argument, and an empty comment level passes it the
            // string "0", so such rows show a zero rating.
            rb.setRating(FormatUtils.strToFloat(data.getCommentLevel(), 0));
        } else {
            rb.setRating(FormatUtils.strToFloat("0", 0));
        }
        if (!StringUtils.isEmpty(data.getCompanyName())) {
            setTextViewText(view, R.id.tv_company_name, data.getCompanyName());
        } else {
            setTextViewText(view, R.id.tv_company_name, "");
        }
    }

    public void appendData(List<InfoCompanyListItemData> data) {
        // Adds to the existing list instead of replacing it; a null argument makes addAll throw
        // NullPointerException, and notifyDataSetChanged makes the list redraw its rows.
        mDataList.addAll(data);
        notifyDataSetChanged();
    }
}
