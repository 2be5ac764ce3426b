/*
 * Binds each past shipment record to a row showing its departure side and its receiving side, and
 * sends taps on four text views back to a caller-supplied listener. The adapter itself is the
 * click listener. designView tags each tappable view with its item, and onClick reads the tag and
 * picks a callback by view id. Blank fields are cleared rather than skipped, so reused rows show
 * no stale text.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.net.response.V3_ReleaseHistoryListResponse;

import java.util.List;

/**
 * 货主端 ：历史发货记录列表适配器
 *
 */
public class V3_ReleaseGoods_HistoryAdapter extends AbsListViewAdapter<V3_ReleaseHistoryListResponse.ReleaseHistoryItem> implements View.OnClickListener{

    /**
     * Receiver of the four taps. It may be null, and then onClick does nothing.
     */
    private OnReleaseGoods_HistoryItemBtnClickListener mListener;
    public V3_ReleaseGoods_HistoryAdapter(Context context, int itemLayoutId, OnReleaseGoods_HistoryItemBtnClickListener listener) {
        super(context, itemLayoutId);
        mListener = listener;
    }
    //追加数据源到原始数据集后面，并通知数据源改变
    public void appendData(List<V3_ReleaseHistoryListResponse.ReleaseHistoryItem> data){
        mDataList.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * 控件赋值
     */
    @Override
    public void designView(int position, View convertView, final V3_ReleaseHistoryListResponse.ReleaseHistoryItem data) {
        // A null item skips binding, leaving the reused row as it was. Any exception during
        // binding is printed, and the fields not yet reached keep their old text.
        if(null != data){
            try{
            TextView  tv_adress= findTextViewById(convertView,R.id.tv_adress);
            TextView  tv_adressDetail = findTextViewById(convertView,R.id.tv_adressDetail);
            TextView  tv_name = findTextViewById(convertView,R.id.tv_name);
            TextView  tv_phone = findTextViewById(convertView,R.id.tv_phone);
            TextView  tv_s = findTextViewById(convertView,R.id.tv_s);
            TextView  tv_e = findTextViewById(convertView,R.id.tv_e);
            // The tag is set on every bind so a tap on a reused row delivers the current item, not
            // the one it showed before.
            tv_s.setOnClickListener(this);
            tv_s.setTag(data);

            tv_e.setOnClickListener(this);
            tv_e.setTag(data);
            TextView  tv_adress_= findTextViewById(convertView,R.id.tv_adress_);
            TextView  tv_adressDetail_ = findTextViewById(convertView,R.id.tv_adressDetail_);
            TextView  tv_name_ = findTextViewById(convertView,R.id.tv_name_);
            TextView  tv_phone_ = findTextViewById(convertView,R.id.tv_phone_);
            TextView  tv_s_ = findTextViewById(convertView,R.id.tv_s_);
            TextView  tv_e_ = findTextViewById(convertView,R.id.tv_e_);
            tv_s_.setOnClickListener(this);
            tv_s_.setTag(data);

            tv_e_.setOnClickListener(this);
            tv_e_.setTag(data);
            // Each field is set only when not blank and cleared otherwise, so nothing from the
            // row's previous item stays on screen.
            if(!StringUtils.isBlank(data.getDepartCityName())){
                tv_adress.setText(data.getDepartCityName());
            }else{
                tv_adress.setText("");
            }
            if(!StringUtils.isBlank(data.getDepartCityNameDetail())){
                tv_adressDetail.setText(data.getDepartCityNameDetail());
            }else{
                tv_adressDetail.setText("");
            }
            if(!StringUtils.isBlank(data.getDepartName())){
                tv_name.setText(data.getDepartName());
            }else{
                tv_name.setText("");
            }
            if(!StringUtils.isBlank(data.getDepartMobile())){
                tv_phone.setText(data.getDepartMobile());
            }else{
                tv_phone.setText("");
            }


            // The second set of views, whose ids end in an underscore, shows the receiving city,
            // detail, name and mobile in the same way.
            if(!StringUtils.isBlank(data.getReceiveCityName())){
                tv_adress_.setText(data.getReceiveCityName());
            }else{
                tv_adress_.setText("");
            }
            if(!StringUtils.isBlank(data.getReceiveCityNameDetail())){
                tv_adressDetail_.setText(data.getReceiveCityNameDetail());
            }else{
                tv_adressDetail_.setText("");
            }
            if(!StringUtils.isBlank(data.getReceiveName())){
                tv_name_.setText(data.getReceiveName());
            }else{
                tv_name_.setText("");
            }
            if(!StringUtils.isBlank(data.getReceiveMobile())){
                tv_phone_.setText(data.getReceiveMobile());
            }else{
                tv_phone_.setText("");
            }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    /** 历史记录按钮回调*/
    public interface OnReleaseGoods_HistoryItemBtnClickListener {
        /**
         * Called for tv_s. tv_e calls onEndClick, and the receiving-side tv_s_ and tv_e_ call
         * onStart2Click and onEnd2Click.
         */
        void onStartClick(V3_ReleaseHistoryListResponse.ReleaseHistoryItem data);
        void onEndClick(V3_ReleaseHistoryListResponse.ReleaseHistoryItem data);
        void onStart2Click(V3_ReleaseHistoryListResponse.ReleaseHistoryItem data);
        void onEnd2Click(V3_ReleaseHistoryListResponse.ReleaseHistoryItem data);
    }

    @Override
    public void onClick(View v) {
        // The cast relies on designView having tagged each of the four views with a history item
        // before any tap.
        if(mListener!=null){
            V3_ReleaseHistoryListResponse.ReleaseHistoryItem data = (V3_ReleaseHistoryListResponse.ReleaseHistoryItem) v.getTag();
            // The callback is chosen by view id, so each view always reaches the same method
            // whichever row it belongs to.
            switch(v.getId()){
                case R.id.tv_s:
                    mListener.onStartClick(data);
                    break;
                case R.id.tv_e:
                    mListener.onEndClick(data);
                    break;
                case R.id.tv_s_:
                    mListener.onStart2Click(data);
                    break;
                case R.id.tv_e_:
                    mListener.onEnd2Click(data);
                    break;


            }
        }
    }
}
