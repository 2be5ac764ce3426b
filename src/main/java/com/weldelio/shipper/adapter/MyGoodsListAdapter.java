/*
 * Binds the shipper's own order rows in six steps: time and serial number, route, status colour,
 * goods summary with fee-managed and insured icons, fee line or deletion remark, then the delete
 * and republish buttons. Deleted and system-deleted orders are one case throughout. They get the
 * remark instead of the fee and are the only rows with a delete button. The two icons open info
 * dialogs built on first use. The two buttons pass the goods id from their tag to the
 * constructor's listener.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.GoodsStatus;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.GoodsBrief;
import com.weldelio.shipper.model.GoodsSource;

import java.util.List;

public class MyGoodsListAdapter extends AbsListViewAdapter<GoodsBrief>
        implements View.OnClickListener {

    private static final String BLANK = "";

    /**
     * Receives delete and republish clicks from onClick; it is not null-checked.
     */
    private OnMyGoodsListItemBtnClickListener mListener;

    /**
     * Both callbacks get only the goods id string read from the clicked button's tag.
     */
    public interface OnMyGoodsListItemBtnClickListener {
        void onDeleteClick(String goodsId);

        void onAfreshPublishClick(String goodsId);
    }

    public MyGoodsListAdapter(Context context, int layoutResId,
                              OnMyGoodsListItemBtnClickListener listener) {
        super(context, layoutResId);
        this.mListener = listener;
    }

    /**
     * Appends to the current rows and refreshes; a null list makes addAll throw.
     */
    public void appendDate(List<GoodsBrief> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, GoodsBrief data) {
        // Read once and used by every section. Because rows are recycled, each section sets
        // visibility, colour or text in all its branches.
        GoodsStatus status = data.getStatus();
        /*****************************************************************************
         * 1.发布时间和订单号
         *****************************************************************************/
        setTextViewText(convertView, R.id.tv_publish_time,
                DisplayUtils.getCommonDateDisplay(data.getReleaseTime2()));

        setTextViewText(convertView, R.id.tv_order_no, StringUtils.format("订单号：%1$s", data.getSerialNo()));
        // 转发单标识
        if (data.getGoodsSource() == GoodsSource.REPEAT_ISSUED) {
            findViewById(convertView, R.id.tv_forwarded).setVisibility(View.VISIBLE);
        } else {
            findViewById(convertView, R.id.tv_forwarded).setVisibility(View.GONE);
        }

        /*****************************************************************************
         * 2.出发、到达地址
         *****************************************************************************/
        displayDepartureToDestination(convertView, data);

        /*****************************************************************************
         * 3.订单状态
         *****************************************************************************/
        TextView tvStatus = findTextViewById(convertView, R.id.tv_status);
        // delete 状态 和 system_delete 显示同一个颜色
        if (status == GoodsStatus.DELETED || status == GoodsStatus.SYS_DELETED) {
            // Three colours: the two deleted states share one, TRANSPORTED has its own, and every
            // other status uses the third.
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.v2_full_8));
        } else if (status == GoodsStatus.TRANSPORTED) {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.v2_orange));
        } else {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.v2_light_green));
        }
        tvStatus.setText(status.getText());


        /*****************************************************************************
         * 4.商品信息
         *****************************************************************************/
        setTextViewText(convertView, R.id.tv_content, getGoodsInfoDisplayStr(data));

        // 运费托管标识
        ImageView ivMandatory = findImageViewById(convertView, R.id.iv_mandatory);
        // The listener is attached only when the icon is shown; GONE drops the icon from the
        // layout.
        if (data.getIsFeeManaged()) {
            ivMandatory.setVisibility(View.VISIBLE);
            ivMandatory.setOnClickListener(this);

        } else {
            ivMandatory.setVisibility(View.GONE);
        }

        // 保险承保
        ImageView ivUnderWriting = findImageViewById(convertView, R.id.iv_underwriting);
        // Tapping this icon opens the underwriting dialog through onClick; the flag only decides
        // whether it is shown.
        ivUnderWriting.setOnClickListener(this);
        if (data.getIsGuaranteed()) {
            ivUnderWriting.setVisibility(View.VISIBLE);
            ivUnderWriting.setOnClickListener(this);

        } else {
            ivUnderWriting.setVisibility(View.GONE);
        }


        /*****************************************************************************
         *
         * 5.运费 和 竞单结果
         *****************************************************************************/
        LinearLayout llTransportFee = findLinearLayoutById(convertView, R.id.ll_transport_fee);
        TextView tvOrderWithdrawn = findTextViewById(convertView,R.id.tv_order_withdrawn);
        TextView tvTransportFee1 = findTextViewById(convertView, R.id.tv_transport_fee1);
        TextView tvTransportFee2 = findTextViewById(convertView, R.id.tv_transport_fee2);
        // Live orders show the label and fee line and hide the withdrawn text; deleted orders take
        // the else branch.
        if (status != GoodsStatus.DELETED && status != GoodsStatus.SYS_DELETED) {
            tvOrderWithdrawn.setVisibility(View.GONE);
            llTransportFee.setVisibility(View.VISIBLE);

            switch (status) {
                case WAIT_BID:
                    // Each case resets the line limit, because a recycled row may still carry the
                    // limit set in the default case.
                    tvTransportFee1.setMaxLines(Integer.MAX_VALUE);
                    tvTransportFee1.setText("可接受运价");

                    break;
                case WAIT_DEAL:
                    tvTransportFee1.setMaxLines(Integer.MAX_VALUE);
                    tvTransportFee1.setText("最低报价");

                    break;

                // 其余状态显示截取后的司机姓名
                default:
                    // Lines are capped by the max_user_name_length integer resource, and the name
                    // goes through getFakeUserNameEllipsizeEndDisplay.
                    tvTransportFee1.setMaxLines(ResourceUtils.getInteger(R.integer.max_user_name_length));
                    String fakeUserName = DisplayUtils.getFakeUserNameEllipsizeEndDisplay(data.getDriverName());
                    tvTransportFee1.setText(fakeUserName + BLANK);
                    break;
            }
            // Example: an amount converting to 0 shows 【面议】, and one converting to 1500 shows
            // 【1500元】.
            int transportFee = DisplayUtils.getIntAmount(data.getTransportFee());
            String text = StringUtils.format("【%1$s】", transportFee == 0 ? "面议" : (transportFee + "元"));

            tvTransportFee2.setText(text);
        } else {
            llTransportFee.setVisibility(View.GONE);
            tvOrderWithdrawn.setVisibility(View.VISIBLE);
            // The order's remark takes the place of the fee.
            tvOrderWithdrawn.setText(data.getRemark());
        }

        /*****************************************************************************
         *
         * 6.删除和重新发布按钮
         *****************************************************************************/
        Button btnDeleteOrder = findButtonById(convertView, R.id.delete_order);
        Button btnRepublishOrder = findButtonById(convertView, R.id.republish_order);
        if (status == GoodsStatus.DELETED || status == GoodsStatus.SYS_DELETED) {
            // Only deleted orders get a visible, tagged, clickable delete button; the else branch
            // hides it on recycled rows.
            btnDeleteOrder.setVisibility(View.VISIBLE);
            btnDeleteOrder.setTag(data.getGoodsId());
            btnDeleteOrder.setOnClickListener(this);
        } else {
            btnDeleteOrder.setVisibility(View.GONE);
        }
        // Every row's republish button carries the goods id, whatever the status.
        btnRepublishOrder.setTag(data.getGoodsId());
        btnRepublishOrder.setOnClickListener(this);
    }

    /********
     * 两个弹出对话框，首次使用时创建
     ****************/
    private AutoDialog mMandatoryDialog;
    /**
     * Shared by all rows, so tapping the icon on any row toggles the same instance.
     */
    private AutoDialog mUnderwritingDialog;

    /**
     * The first call builds the dialog from its layout with one close button, whose handler calls
     * toggleShow on this same dialog. Later calls return the stored instance.
     */
    private AutoDialog getMandatoryDialog() {
        if (mMandatoryDialog == null) {
            mMandatoryDialog = new AutoDialog(mContext, R.layout.dialog_madatory);
            mMandatoryDialog.setSingleText(R.string.close);
            mMandatoryDialog.setOnSingleConfirmListener(
                    new AutoDialog.OnSingleConfirmListener() {
                        @Override
                        public void onClick() {
                            mMandatoryDialog.toggleShow();
                        }
                    });
        }
        return mMandatoryDialog;
    }

    /**
     * Same lazy pattern as getMandatoryDialog, using the underwriting layout.
     */
    private AutoDialog getUnderwritingDialog() {
        if (mUnderwritingDialog == null) {
            mUnderwritingDialog =
                    new AutoDialog(mContext, R.layout.dialog_underwriting);
            mUnderwritingDialog.setSingleText(R.string.close);
            mUnderwritingDialog.setOnSingleConfirmListener(
                    new AutoDialog.OnSingleConfirmListener() {
                        @Override
                        public void onClick() {
                            mUnderwritingDialog.toggleShow();
                        }
                    });
        }
        return mUnderwritingDialog;
    }

    /**
     * Formats each end from three place levels with getThreeLevelPlaceDisplay. Both go into the
     * v2_departure_to_destination format string, departure first.
     */
    public void displayDepartureToDestination(View convertView, GoodsBrief data) {
        TextView tv = findTextViewById(convertView, R.id.tv_departure_to_destination);
        String departure =
                DisplayUtils.getThreeLevelPlaceDisplay(data.getDepart1(), data.getDepart2(), data.getDepart3());
        String destination = DisplayUtils.getThreeLevelPlaceDisplay(data.getDestination1(), data.getDestination2(), data.getDestination3());
        String str = StringUtils.format(R.string.v2_departure_to_destination, departure, destination);

        tv.setText(str);
    }

    /**
     * Same format as the goods list: category, weight, a space, 需, truck length, a space, truck
     * type and 1辆.
     */
    private String getGoodsInfoDisplayStr(GoodsBrief gb) {
        StringBuilder sb = new StringBuilder();
        String goodsType = DisplayUtils.getCategoryDisplay(gb.getCategory());
        String weight = DisplayUtils.getWeightDisplay(gb.getWeight());
        String truckLen = DisplayUtils.getTruckLengthDisplay(gb.getTruckLength());
        String truckType = DisplayUtils.getTruckTypeDisplay(gb.getTruckType());
        sb.append(goodsType).append(weight).append(" ").append("需").append(truckLen).append(" ")
                .append(truckType).append("1辆");
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // Read for every click, but only the two button cases use it; their tags hold the goods id
        // set in designView.
        String goodsId = (String) v.getTag();
        switch (v.getId()) {
            case R.id.iv_mandatory:
                // The icons open dialogs instead of calling the listener.
                getMandatoryDialog().toggleShow();
                break;
            case R.id.iv_underwriting:
                getUnderwritingDialog().toggleShow();
                break;
            case R.id.delete_order:
                mListener.onDeleteClick(goodsId);
                break;
            case R.id.republish_order:
                mListener.onAfreshPublishClick(goodsId);
                break;
        }
    }
}
