/*
 * Binds each shipper order item to a reused list row and sends taps on its buttons back to a
 * caller-supplied listener. designView turns the item's status strings into ints. It then fills
 * the time, route, fee, cargo and carpool fields, and by order status shows either a two-button or
 * a three-button row with labels for that status. Every clickable part gets the shared
 * clickListener and the item as its tag, so performClick can read the item back from the tapped
 * view and pick one of six callbacks by view id. appendData grows the list in place for paging.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.MyOrderListItem;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 货主端 ：订单列表适配器
 *
 */
public class V3_MyOrderListAdapter extends AbsListViewAdapter<MyOrderListItem> {

    /**
     * Receiver of all row taps. It may be null, and then performClick ignores every tap.
     */
    private OnMyOrderListItemBtnClickListener mListener;
    public V3_MyOrderListAdapter(Context context, int itemLayoutId, OnMyOrderListItemBtnClickListener listener) {
        super(context, itemLayoutId);
        mListener = listener;
    }
    //追加数据源到原始数据集后面，并通知数据源改变
    public void appendData(List<MyOrderListItem> data){
        mDataList.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * 控件赋值
     */
    @Override
    public void designView(int position, View convertView, final MyOrderListItem data) {
        // A null item skips all binding, so the reused row keeps whatever it showed before.
        if(null != data){
            // Any exception here is printed and binding stops, so the fields after the failing
            // step keep what they held before. A non-numeric weight, volume or load date is
            // handled where it is read.
            try{
                //发货时间
                TextView deliver_goods_time = findTextViewById(convertView,R.id.deliver_goods_time);
                // A blank create time clears the text, so a reused row does not keep the previous
                // order's time.
                if(StringUtils.isNotBlank(data.getCreateTime())){
                    deliver_goods_time.setText(TimeUtils.showTime(data.getCreateTime()));
                }else{
                    deliver_goods_time.setText("");
                }
                //初始化数据
                float freightFee = FormatUtils.strToFloat(data.getFreightFee(), 0);
                int isFreightFeeManaged = FormatUtils.strToInt(data.getIsFreightFeeManaged(), 0);
                int freightFeeStatus = FormatUtils.strToInt(data.getFreightFeeStatus(), 1);
                int agencyFeeStatus = FormatUtils.strToInt(data.getAgencyFeeStatus(), 1);
                int orderState = FormatUtils.strToInt(data.getStatus(), 0);
                int isAssigned = FormatUtils.strToInt(data.getIsAssigned(), 0);
                String orderCount = data.getPreOrderTotal();
                ImageView ivFreightFeeCustody = findImageViewById(convertView, R.id.iv_freightFee_custody);
                // The custody icon is visible only when the managed flag is exactly 1; 0 and any
                // other value hide it.
                if(isFreightFeeManaged == 0){
                    ivFreightFeeCustody.setVisibility(View.GONE);
                }else if(isFreightFeeManaged == 1){
                    ivFreightFeeCustody.setVisibility(View.VISIBLE);
                }else{
                    ivFreightFeeCustody.setVisibility(View.GONE);
                }

                // Picks one of five icons for freight fee custody status 1 to 5; the info fee icon
                // further down uses the same mapping.
                if(freightFeeStatus ==1){
                    ivFreightFeeCustody.setBackgroundResource(R.drawable.order_icon_paylist_def);
                }else if(freightFeeStatus ==2){
                    ivFreightFeeCustody.setBackgroundResource(R.drawable.order_icon_paylist_sel);
                }else if(freightFeeStatus ==3){
                    ivFreightFeeCustody.setBackgroundResource(R.drawable.pop_icon_paylist);
                }else if(freightFeeStatus ==4){
                    ivFreightFeeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_def);
                }else if(freightFeeStatus ==5){
                    ivFreightFeeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_sel);
                }

                //3个按钮操作
                LinearLayout llThreeBtns = findLinearLayoutById(convertView,R.id.ll_ThreeBtns);
                LinearLayout llThreeBtn1 = findLinearLayoutById(convertView,R.id.ll_ThreeBtn1);
                TextView tvThreeBtn1 = findTextViewById(convertView,R.id.tv_ThreeBtn1);
                LinearLayout llThreeBtn1Count = findLinearLayoutById(convertView,R.id.ll_ThreeBtn1Count);
                TextView tvThreeBtn1Count = findTextViewById(convertView,R.id.tv_ThreeBtn1Count);

                LinearLayout llThreeBtn2 = findLinearLayoutById(convertView,R.id.ll_ThreeBtn2);
                TextView tvThreeBtn2 = findTextViewById(convertView,R.id.tv_ThreeBtn2);

                LinearLayout llThreeBtn3 = findLinearLayoutById(convertView,R.id.ll_ThreeBtn3);
                TextView tvThreeBtn3 = findTextViewById(convertView,R.id.tv_ThreeBtn3);

                //2个按钮操作
                LinearLayout llTwoBtns = findLinearLayoutById(convertView,R.id.ll_TwoBtns);
                LinearLayout llTwoBtn1 = findLinearLayoutById(convertView,R.id.ll_TwoBtn1);
                TextView tvTwoBtn1 = findTextViewById(convertView,R.id.tv_TwoBtn1);
                LinearLayout llTwoBtn1Count = findLinearLayoutById(convertView,R.id.ll_TwoBtn1Count);
                TextView tvTwoBtn1Count = findTextViewById(convertView,R.id.tv_TwoBtn1Count);

                LinearLayout llTwoBtn2 = findLinearLayoutById(convertView,R.id.ll_TwoBtn2);
                TextView tvTwoBtn2 = findTextViewById(convertView,R.id.tv_TwoBtn2);
                // The order body is clickable too, and its tag is reset on each bind so a tap on a
                // reused row reports the current item.
                LinearLayout llOrderInfo = (LinearLayout) convertView.findViewById(R.id.ll_orderinfo);
                llOrderInfo.setOnClickListener(clickListener);
                llOrderInfo.setTag(data);
                //加载时间
                TextView tvSubtime  = findTextViewById(convertView,R.id.tv_subtime);

                // An empty load date clears the field so text from a recycled row is not left
                // behind.
                if ( !StringUtils.isEmpty(data.getLoadDate())) {
                    // An all-digit load date is read as a long timestamp; anything else, such as
                    // preformatted text, is shown as it is. Empty input never gets here. Too many
                    // digits overflow Long.parseLong, and the text is then shown as it is.
                    Pattern p = Pattern.compile("[0-9]*");
                    Matcher m = p.matcher(data.getLoadDate());
                    if(m.matches()){
                        try{
                            // The parsed value is formatted to day and hour, followed by a tab and
                            // a pickup suffix. A string of digits only passes the pattern, while
                            // text with a dash or colon fails it and goes to the else branch.
                            tvSubtime.setText(TimeUtils.getFormatDate(Long.parseLong(data.getLoadDate()),"yyyy-MM-dd HH点")+"\t提货");
                        }catch (NumberFormatException e){
                            tvSubtime.setText(data.getLoadDate());
                        }
                    }else{
                        tvSubtime.setText(data.getLoadDate());
                    }
                }else{
                    tvSubtime.setText("");
                }

                //任务起点
                TextView tvStartAdd = findTextViewById(convertView,R.id.tv_startadd);
                String StartAdd =data.getDepartContactsAddress();
                // Both addresses are set as given, with no blank check.
                tvStartAdd.setText(StartAdd);

                //任务终点
                TextView tvEndAdd = findTextViewById(convertView,R.id.tv_endadd);
                String  EndAdd = data.getDestinationContactsAddress();
                tvEndAdd.setText(EndAdd);

                LinearLayout llfreightFee = findLinearLayoutById(convertView,R.id.ll_freightFee);
                LinearLayout llfreightFee2 = findLinearLayoutById(convertView,R.id.ll_freightFee2) ;

                //运费金额
                TextView tvYunMoney = findTextViewById(convertView, R.id.tv_YunMoney);
                // The freight text is the raw fee string after a currency sign, so "0" shows as
                // "￥0". The parsed value above only decides which fee row shows in the quoting
                // state.
                tvYunMoney.setText("￥"+data.getFreightFee());
                //初始化信息费
                float agencyFee = FormatUtils.strToFloat(data.getAgencyFee());
                //信息费金额
                TextView tvInfoMoney = findTextViewById(convertView,R.id.tv_InfoMoney);
                LinearLayout llInfotFee = findLinearLayoutById(convertView,R.id.ll_infoFee);
                tvInfoMoney.setText("￥"+data.getAgencyFee());
                // The info fee row appears only when the fee parses above zero. A fee parsing to 0
                // hides the row; one parsing to 50 shows it with "￥" and the raw text.
                if(agencyFee >0){
                    llInfotFee.setVisibility(View.VISIBLE);
                }else{
                    llInfotFee.setVisibility(View.GONE);
                }

                //信息费托管状态
                ImageView ivInfoFeCustody = findImageViewById(convertView, R.id.iv_infoFee_custody);

                if(agencyFeeStatus ==1){
                    ivInfoFeCustody.setBackgroundResource(R.drawable.order_icon_paylist_def);
                }else if(agencyFeeStatus ==2){
                    ivInfoFeCustody.setBackgroundResource(R.drawable.order_icon_paylist_sel);
                }else if(agencyFeeStatus ==3){
                    ivInfoFeCustody.setBackgroundResource(R.drawable.pop_icon_paylist);
                }else if(agencyFeeStatus ==4){
                    ivInfoFeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_def);
                }else if(agencyFeeStatus ==5){
                    ivInfoFeCustody.setBackgroundResource(R.drawable.pop_icon_refundlist_sel);
                }

                //车型
                String TruckTypeName = data.getTruckTypeName() +" "+ data.getTruckLengthName();
                TextView tvTruckinfo = findTextViewById(convertView,R.id.tv_truckinfo);
                //重量体积
                double weigth =0;
                double volume=0;
                // Non-numeric text is treated as 0.
                if(!StringUtils.isEmpty(data.getWeight()))
                {
                    try{
                        weigth = Double.parseDouble(data.getWeight());
                    }catch (NumberFormatException e){
                        weigth = 0;
                    }
                }
                if(!StringUtils.isEmpty(data.getVolume()))
                {
                    try{
                        volume = Double.parseDouble(data.getVolume());
                    }catch (NumberFormatException e){
                        volume = 0;
                    }
                }
                String strWeigth ="";
                // Weight wins over volume: volume shows only when weight is 0, and when both are 0
                // nothing is added. Weight "3" passes "3.0", since a double becomes text with a
                // decimal part. Weight "0" with volume "12.5" passes "12.5" to the volume display.
                if (weigth != 0) {

                     strWeigth = DisplayUtils.getWeightDisplay(weigth+"");

                } else if (volume != 0) {
                     strWeigth = DisplayUtils.getVolumeDisplay(volume+"");

                }
                // The cargo line is goods name, then the weight or volume text with no space
                // before it, then a space and the truck type and length.
                String strTruckinfo = data.getGoodsName()+""+strWeigth+" "+TruckTypeName;
                tvTruckinfo.setText(strTruckinfo);

                //是否拼车
                TextView tv_IsCarpool = findTextViewById(convertView,R.id.tv_IsCarpool);
                 // "0" shows whole truck and "1" shows carpool allowed; an empty value also shows
                 // whole truck.
                 if(!StringUtils.isEmpty(data.getIsCarpool())){
                     if(data.getIsCarpool().equals("0")){
                         tv_IsCarpool.setText("整车");
                     }else  if(data.getIsCarpool().equals("1")){
                         tv_IsCarpool.setText("可拼车");
                     }
                 }else{
                     tv_IsCarpool.setText("整车");
                 }
                    //订单状态
                LinearLayout llOrderState = findLinearLayoutById(convertView,R.id.ll_orderstate);
                TextView tvOrderState = findTextViewById(convertView,R.id.tv_orderstate);
                String strOrderState = "";
                // States 1 and 6 use the two-button row, and states 2 to 5 and 7 the three-button
                // row. States 1 to 5 get the red badge and 6 and 7 the green one. Each numbered
                // case sets both rows' visibility, and the listener and tag on every button it
                // shows, because the row view is reused across states.
                switch (orderState) {
                    case 1: //报价中
                        llOrderState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_red));
                        llThreeBtns.setVisibility(View.GONE);

                        llTwoBtns.setVisibility(View.VISIBLE);
                        llTwoBtn1.setOnClickListener(clickListener);
                        llTwoBtn1.setTag(data);
                        llTwoBtn2.setOnClickListener(clickListener);
                        llTwoBtn2.setTag(data);
                        // The count badge on the first button shows the pre-order total exactly as
                        // received.
                        llTwoBtn1Count.setVisibility(View.VISIBLE);
                        tvTwoBtn1Count.setText(orderCount);
                        strOrderState = "报价中";
                        tvTwoBtn1.setText("报价列表");
                        // A parsed freight fee of 0 switches to the second fee row. "0" shows
                        // llfreightFee2 and "800" shows llfreightFee.
                        if(freightFee == 0){
                            llfreightFee2.setVisibility(View.VISIBLE);
                            llfreightFee.setVisibility(View.GONE);
                        }else{
                            llfreightFee2.setVisibility(View.GONE);
                            llfreightFee.setVisibility(View.VISIBLE);
                        }

                        tvTwoBtn2.setText("复制订单");

                        break;
                    // States 2 and 4 share one case, so both get the same label, badge and
                    // buttons.
                    case 2: //待确认
                    case 4: //待确认
                        llOrderState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_red));
                        strOrderState = "待确认";
                        llfreightFee.setVisibility(View.VISIBLE);
                        llfreightFee2.setVisibility(View.GONE);
                        llTwoBtns.setVisibility(View.GONE);
                        llThreeBtns.setVisibility(View.VISIBLE);
                        llThreeBtn1.setOnClickListener(clickListener);
                        llThreeBtn1.setTag(data);
                        llThreeBtn2.setOnClickListener(clickListener);
                        llThreeBtn2.setTag(data);
                        llThreeBtn3.setOnClickListener(clickListener);
                        llThreeBtn3.setTag(data);
                        tvThreeBtn2.setText("车辆位置");
                        tvThreeBtn3.setText("复制订单");
                        tvThreeBtn1Count.setText(orderCount);
                        // When assigned is 1, the first button offers to find a vehicle again and
                        // hides its count. Otherwise it opens the quote list with the pre-order
                        // total as its count.
                        if (isAssigned ==1){
                            tvThreeBtn1.setText("重新找车");
                            llThreeBtn1Count.setVisibility(View.GONE);

                        }else{
                            tvThreeBtn1.setText("报价列表");
                            llThreeBtn1Count.setVisibility(View.VISIBLE);

                        }


                 break;
                 // Unlike states 2 and 4, the first button here never shows a count, since it
                 // always offers to find a vehicle again.
                 case 3: //待指派
                        llOrderState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_red));
                        strOrderState = "待指派";
                        llfreightFee.setVisibility(View.VISIBLE);
                     llfreightFee2.setVisibility(View.GONE);
                        llTwoBtns.setVisibility(View.GONE);
                        llThreeBtn1Count.setVisibility(View.GONE);
                        llThreeBtns.setVisibility(View.VISIBLE);
                        llThreeBtn1.setOnClickListener(clickListener);
                        llThreeBtn1.setTag(data);
                        llThreeBtn2.setOnClickListener(clickListener);
                        llThreeBtn2.setTag(data);
                        llThreeBtn3.setOnClickListener(clickListener);
                        llThreeBtn3.setTag(data);
                        tvThreeBtn1.setText("重新找车");
                        tvThreeBtn2.setText("发布货源");
                        tvThreeBtn3.setText("复制订单");

                 break;
                // The count badge is hidden because the first button calls the driver, and the
                // middle button leads to paying the freight.
                case 5: //待支付
                    llfreightFee.setVisibility(View.VISIBLE);
                    llfreightFee2.setVisibility(View.GONE);
                    llOrderState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_red));
                     strOrderState = "待支付";
                        llTwoBtns.setVisibility(View.GONE);
                        llThreeBtn1Count.setVisibility(View.GONE);
                        llThreeBtns.setVisibility(View.VISIBLE);
                        llThreeBtn1.setOnClickListener(clickListener);
                        llThreeBtn1.setTag(data);
                        llThreeBtn2.setOnClickListener(clickListener);
                        llThreeBtn2.setTag(data);
                        llThreeBtn3.setOnClickListener(clickListener);
                        llThreeBtn3.setTag(data);
                        tvThreeBtn1.setText("呼叫司机");
                        tvThreeBtn2.setText("支付运费");
                        tvThreeBtn3.setText("复制订单");

                 break;
                // Uses the two-button row with its count hidden; the first button calls the driver
                // and the second copies the order.
                case 6: //提货中
                    llOrderState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_green));
                    strOrderState = "提货中";
                    llfreightFee.setVisibility(View.VISIBLE);
                    llfreightFee2.setVisibility(View.GONE);
                     llThreeBtns.setVisibility(View.GONE);
                     llTwoBtn1Count.setVisibility(View.GONE);
                     llTwoBtns.setVisibility(View.VISIBLE);
                     llTwoBtn1.setOnClickListener(clickListener);
                     llTwoBtn1.setTag(data);
                     llTwoBtn2.setOnClickListener(clickListener);
                     llTwoBtn2.setTag(data);
                     tvTwoBtn1.setText("呼叫司机");
                     tvTwoBtn2.setText("复制订单");
                 break;
                // Same three-button layout as state 5, but the middle button confirms receipt and
                // the badge is green.
                case 7: //配送中
                    llOrderState.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.icon_green));
                    strOrderState = "配送中";
                    llfreightFee.setVisibility(View.VISIBLE);
                    llfreightFee2.setVisibility(View.GONE);

                    llTwoBtns.setVisibility(View.GONE);
                    llThreeBtn1Count.setVisibility(View.GONE);
                    llThreeBtns.setVisibility(View.VISIBLE);
                    llThreeBtn1.setOnClickListener(clickListener);

                    llThreeBtn1.setTag(data);
                    llThreeBtn2.setOnClickListener(clickListener);

                    llThreeBtn2.setTag(data);
                    llThreeBtn3.setOnClickListener(clickListener);

                    llThreeBtn3.setTag(data);
                    tvThreeBtn1.setText("呼叫司机");
                    tvThreeBtn2.setText("确认签收");
                    tvThreeBtn3.setText("复制订单");
                break;
                 default:
                break;
                }
                // The label is set after the switch, so any status not listed leaves it empty.
                tvOrderState.setText(strOrderState);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    /**
     * One listener instance is shared by every row and button. It needs the item tag set during
     * binding, since it reads the item back from the tapped view.
     */
    public DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void performClick(View view) {
            // The cast relies on designView having tagged each clickable view with an order item.
            if(mListener!=null){
                MyOrderListItem data = (MyOrderListItem) view.getTag();
                // Dispatch is by view id, so a given id always reaches the same callback, whatever
                // label the current state gave that button.
                switch (view.getId()){
                    case R.id.ll_ThreeBtn1:
                        // First of three: quote list or find again in states 2 and 4, find again
                        // in 3, and call driver in 5 and 7.
                        mListener.onThreeBtn1Click(data);
                        break;
                    case R.id.ll_ThreeBtn2:
                        mListener.onThreeBtn2Click(data);
                        break;
                    case R.id.ll_ThreeBtn3:
                        mListener.onThreeBtn3Click(data);
                        break;
                    case R.id.ll_TwoBtn1:
                        mListener.onTwoBtn1Click(data);
                        break;
                    case R.id.ll_TwoBtn2:
                        mListener.onTwoBtn2Click(data);
                        break;
                    case R.id.ll_orderinfo:
                        mListener.onOrderInfoClick(data);
                        break;

                }

            }
        }
    };

    /** 订单按钮回调*/
    public interface OnMyOrderListItemBtnClickListener {
        /** 3个按钮，从左到右*/
        void onThreeBtn1Click(MyOrderListItem data);
        /**
         * Second of three: vehicle position in states 2 and 4, publish goods in 3, pay freight in
         * 5, and confirm receipt in 7.
         */
        void onThreeBtn2Click(MyOrderListItem data);
        /**
         * Third of three: copy order in every three-button state.
         */
        void onThreeBtn3Click(MyOrderListItem data);

        /**
         * Quote list in state 1 and call driver in state 6.
         */
        void onTwoBtn1Click(MyOrderListItem data);
        /**
         * Copy order in both two-button states.
         */
        void onTwoBtn2Click(MyOrderListItem data);
        /**
         * Called for a tap on the order body, in any state.
         */
        void onOrderInfoClick(MyOrderListItem data);

    }

}
