/*
 * Builds each row of a truck list from a driver credit query: truck photo, plate number on a
 * coloured plate background, audit-status badge, type and length, truck age, last known address
 * and two action areas. designView fills the views inside one try/catch, so an exception while
 * binding is printed and the row stays partly drawn. processContent then wires the location and
 * push-order areas to the onClikListener given in the constructor.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.net.response.V4_CreditQueryInfoDriverResponse;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import java.util.List;

public class V4_creditResultTruckAdapter extends AbsListViewAdapter<V4_CreditQueryInfoDriverResponse.TruckList> {
    private onClikListener mListener;

    Context context;

    public V4_creditResultTruckAdapter(Context context, int resource, onClikListener onclikListener) {
        super(context, resource);
        this.context=context;
        this.mListener=onclikListener;
    }

    /**
     * Appends the next page after the existing rows and refreshes the list.
     */
    public void appendData(List<V4_CreditQueryInfoDriverResponse.TruckList> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(final int position, View convertView, final V4_CreditQueryInfoDriverResponse.TruckList item) {
        if (item!=null){
            try {
                ImageView icon=findImageViewById(convertView, R.id.iv_car);
                //显示图片
                if (StringUtils.isBlank(item.getTruckPhoto())||StringUtils.isBlank(item.getTruckPhotoKey())){
                    UILController.displayImage("",icon,"",
                            UILController.gev4_truck_UILOption());
                }else {
                    String path= PathHelper.externalMD5Pictures()+"/"+ item.getTruckPhotoKey();
                    if (FileUtils.isFileExist(path)){
                        ImageLoader.getInstance().displayImage("file:///"+path,icon,UILController.gev4_truck_UILOption());
                    }else {
                        UILController.displayImage(item.getTruckPhoto(), icon, item.getTruckPhotoKey(),
                                UILController.gev4_truck_UILOption());
                    }
                }
                //车牌
                if (!StringUtils.isBlank(item.getPlatNO())){
                    setTextViewText(convertView,R.id.tv_plateNo,item.getPlatNO());
                }else {
                    setTextViewText(convertView,R.id.tv_plateNo,"");
                }
                TextView tv_plateNo=findTextViewById(convertView,R.id.tv_plateNo);
                // Plate colour "1" selects the blue plate background and "2" the yellow one; any
                // other value, or null, leaves the background unchanged.
                if (item.getPlateColor() != null) {
                    if (item.getPlateColor().equals("1")) {
                        tv_plateNo.setBackgroundResource(R.drawable.v4_carnumbe_blue_cre);
                    } else if (item.getPlateColor().equals("2")) {
                        tv_plateNo.setBackgroundResource(R.drawable.v4_carnumbe_yellow_cre);
                    }
                }
                //审核状态
                String auditStatus= item.getAuditStatus();
                TextView tv_review_status=findTextViewById(convertView,R.id.tv_review_status);
                // Statuses "2", "3" and "4" show the certified, under-review and review-failed
                // labels; null, "1" and any other value hide the badge.
                if (auditStatus==null) {
                    tv_review_status.setVisibility(View.GONE);
                }else if (auditStatus.equals("2")){
                        tv_review_status.setText("已认证");
                        tv_review_status.setVisibility(View.VISIBLE);
                    }else if (auditStatus.equals("3")){
                        tv_review_status.setText("审核中");
                        tv_review_status.setVisibility(View.VISIBLE);
                    }else if (auditStatus.equals("4")){
                        tv_review_status.setText("审核失败");
                        tv_review_status.setVisibility(View.VISIBLE);
                    }else if (auditStatus.equals("1")){
                        tv_review_status.setVisibility(View.GONE);
                    }else {
                        tv_review_status.setVisibility(View.GONE);
                    }

                //车型
                String s="";
                if (!StringUtils.isEmpty(item.getTruckType())){
                    s=item.getTruckType();
                }
                if (!StringUtils.isEmpty(item.getTruckLength())){
                    s=s+" "+item.getTruckLength();
                }
                setTextViewText(convertView,R.id.tv_typelen,s);
                // The label is always written; the age and the 年 unit are added only when
                // getTruckAge() is non-null.
                if (item.getTruckAge()!=null){
                    setTextViewText(convertView,R.id.tv_truckage,"车龄   "+item.getTruckAge()+"年");
                }else {
                    setTextViewText(convertView,R.id.tv_truckage,"车龄   ");
                }
                //地址
                if (item.getAddress()!=null){
                    setTextViewText(convertView,R.id.tv_address,item.getAddress());
                }else {
                    setTextViewText(convertView,R.id.tv_address,"未获取到车辆位置");
                }
                // Click wiring runs last inside the same try, so an exception earlier in binding
                // skips it as well.
                processContent(position, convertView, item);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * 内容部分处理
     * @param position
     * @param convertView
     * @param data
     */
    private void processContent(final int position, View convertView, final V4_CreditQueryInfoDriverResponse.TruckList data) {

        LinearLayout ll_location=findLinearLayoutById(convertView,R.id.ll_location);
        LinearLayout ll_to_order=findLinearLayoutById(convertView,R.id.ll_to_order);
        //在地图上查看位置
        ll_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onLocationClick(data);
            }
        });
        //推单
        ll_to_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onToOrderClick(data,position);
            }
        });
    }

    /**
     * 自定义控件点击回调
     */
    public interface onClikListener {

        void onLocationClick(V4_CreditQueryInfoDriverResponse.TruckList item);

        void onToOrderClick(V4_CreditQueryInfoDriverResponse.TruckList item,int position);


    }

}
