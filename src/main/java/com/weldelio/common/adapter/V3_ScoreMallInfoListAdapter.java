/*
 * Renders points-mall items as list rows and sends taps on each row's exchange button to a
 * callback supplied by the caller. designView fills in name, remaining stock, point cost and
 * picture, then stores the bound item as the exchange view's tag. One shared click listener reads
 * that tag back on a tap, so it knows which item was chosen without keeping state for each row.
 * appendData adds pages to the inherited list and refreshes it.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.V3_MemberPointsMallInfo;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

//积分兑换Adapter


public class V3_ScoreMallInfoListAdapter extends AbsListViewAdapter<V3_MemberPointsMallInfo> {
    /**
     * Receives exchange taps. It may be null, and then taps are ignored.
     */
    private onItemBtnClickListener mListener;
    public V3_ScoreMallInfoListAdapter(Context context, int resId, onItemBtnClickListener mListener) {
        super(context, resId);
        this.mListener = mListener;
    }

    public void appendData(List<V3_MemberPointsMallInfo> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, V3_MemberPointsMallInfo data) {
        if (data!=null){
            if (!StringUtils.isEmpty(data.getName())){
                setTextViewText(convertView, R.id.tv_name,data.getName());
            }else{
                setTextViewText(convertView, R.id.tv_name,"");
            }

            TextView tvExchange = findTextViewById(convertView, R.id.tv_exchange);

            // An empty balance still uses the same label form, just with 0 in it. For example,
            // balance "5" shows the stock prefix, then 5, then the unit suffix.
            if (!StringUtils.isEmpty(data.getBalance())){
                setTextViewText(convertView, R.id.tv_balance,"剩余"+data.getBalance()+"件");
            }else{
                setTextViewText(convertView, R.id.tv_balance,"剩余0件");
            }

            if (!StringUtils.isEmpty(data.getScoreCost())){
                setTextViewText(convertView, R.id.tv_score_cost,data.getScoreCost());
            }else{
                setTextViewText(convertView, R.id.tv_score_cost,"0");
            }

            ImageView ivIcon = findImageViewById(convertView, R.id.iv_icon);

            // Loads the picture through UILController using both its URL and its key, with the
            // default member display options.
            UILController.displayImage(data.getPictureURL(), ivIcon, data.getPictureKey(), UILController.getDefaultMemberUILOptions());

            // The tag is reset on every bind because row views are recycled. Without this, a tap
            // would report the item that was shown in that row earlier.
            tvExchange.setTag(data);
            tvExchange.setOnClickListener(mOnclickListener);
        }

    }

    /**
     * Shared by every row. It checks the view id so that only exchange taps reach onGrabSingle,
     * and casts the tag set in designView back to the item.
     */
    private DebounceClickListener mOnclickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            if (mListener != null && v.getId() == R.id.tv_exchange) {
                V3_MemberPointsMallInfo data = (V3_MemberPointsMallInfo) v.getTag();
                mListener.onGrabSingle(data);
            }
        }
    };

    /**
     * Callback that receives the item whose exchange button was tapped.
     */
    public interface onItemBtnClickListener{
        void onGrabSingle(V3_MemberPointsMallInfo info);
    }

}
