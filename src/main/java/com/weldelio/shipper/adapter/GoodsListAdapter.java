/*
 * Binds goods-order rows in one of two layouts chosen by status. Deleted and system-deleted orders
 * show view and bid counts, the deletion remark and delete/republish buttons. Every other status
 * shows the serial number, price, driver name, deposit icon and coloured status. Both layouts
 * share the route, goods summary and repeat-issue tag. The adapter handles clicks for the deposit
 * icon and both buttons, reads the row's id or GoodsBrief from the tag, and forwards it to the
 * constructor's listener.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.GoodsStatus;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.GoodsBrief;
import com.weldelio.shipper.model.GoodsSource;
import com.weldelio.shipper.model.IssuedGoodsParamsContent;

import java.util.Date;
import java.util.List;

public class GoodsListAdapter extends AbsListViewAdapter<GoodsBrief> implements View.OnClickListener {

    /**
     * Receives every click forwarded by onClick; it is not null-checked there.
     */
    private OnGoodsListItemBtnClickListener mListener;

    /**
     * The deposit icon passes nothing, delete passes the goods id, and republish passes a params
     * object built from the row.
     */
    public interface OnGoodsListItemBtnClickListener {
        void onDepositTagClick();

        void onDeleteClick(String goodsId);

        void onAfreshPublishClick(IssuedGoodsParamsContent params);
    }

    public GoodsListAdapter(Context context, int layoutResId, OnGoodsListItemBtnClickListener listener) {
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
        GoodsStatus status = data.getStatus();
        // Rows are recycled, so each of the two methods sets the visibility of every view the
        // other toggles; a row never keeps parts of the other layout.
        if (status == GoodsStatus.SYS_DELETED || status == GoodsStatus.DELETED) {
            changeViewToDeleted(convertView, data);
        } else {
            changeViewToNotDelete(convertView, data);
        }

        // The three place levels are joined with no separator.
        setTextViewText(convertView, R.id.tv_depart, data.getDepart1() + data.getDepart2() + data.getDepart3());
        setTextViewText(convertView, R.id.tv_destination, data.getDestination1() + data.getDestination2() + data.getDestination3());
        setTextViewText(convertView, R.id.tv_goods_info, getGoodsInfoDisplayStr(data));

        // 是否是重复发货
        if (data.getGoodsSource() == GoodsSource.REPEAT_ISSUED) {
            findViewById(convertView, R.id.tv_repeat_tag).setVisibility(View.VISIBLE);
        } else {
            findViewById(convertView, R.id.tv_repeat_tag).setVisibility(View.GONE);
        }

    }

    /**
     * Produces one line: category, weight, a space, 需, truck length, a space, truck type, then 1辆.
     * Each part comes from the DisplayUtils formatter for its field.
     */
    private String getGoodsInfoDisplayStr(GoodsBrief gb) {
        StringBuilder sb = new StringBuilder();
        String goodsType = DisplayUtils.getCategoryDisplay(gb.getCategory());
        String weight = DisplayUtils.getWeightDisplay(gb.getWeight());
        String truckLen = DisplayUtils.getTruckLengthDisplay(gb.getTruckLength());
        String truckType = DisplayUtils.getTruckTypeDisplay(gb.getTruckType());
        sb.append(goodsType).append(weight).append(" ").append("需").append(truckLen).append(" ").append(truckType).append("1辆");
        return sb.toString();
    }

    /**
     * 正常显示
     *
     * @param convertView
     * @param data
     */
    private void changeViewToNotDelete(View convertView, GoodsBrief data) {
        // Normal layout hides the counts, deleted tip and delete/republish bar, and shows serial
        // number, top time, status and price.
        findViewById(convertView, R.id.ll_browse_bid_count).setVisibility(View.GONE);
        findViewById(convertView, R.id.ll_order_no).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.tv_goods_list_item_time_top).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.tv_goods_list_item_time_bottom).setVisibility(View.GONE);
        findViewById(convertView, R.id.tv_goods_status).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.ll_price).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.ll_deleted_tip).setVisibility(View.GONE);
        findViewById(convertView, R.id.ll_delete_repeat).setVisibility(View.GONE);

        // 设置订单号
        setTextViewText(convertView, R.id.tv_order_no, data.getSerialNo());
        // 设置footer上的发布时间
        String formatDate = TimeUtils.getFormatDate(new Date(data.getReleaseTime()), "yyyy-MM-dd HH:mm:ss");
        setTextViewText(convertView, R.id.tv_goods_list_item_time_top, formatDate);
        // 设置价格标签 和 是否显示竞单成功司机姓名
        if (data.getStatus() == GoodsStatus.WAIT_BID) {
            // Before bidding the tag names the accepted fee and no driver is shown. While waiting
            // for a deal it names the lowest bid. Any other status shows the deal fee and the
            // winning driver.
            findViewById(convertView, R.id.tv_deal_driver_name).setVisibility(View.GONE);
            setTextViewText(convertView, R.id.tv_price_tag, R.string.accept_fee_tag);
        } else if (data.getStatus() == GoodsStatus.WAIT_DEAL) {
            findViewById(convertView, R.id.tv_deal_driver_name).setVisibility(View.VISIBLE);
            setTextViewText(convertView, R.id.tv_price_tag, R.string.min_bid_tag);
        } else {
            findViewById(convertView, R.id.tv_deal_driver_name).setVisibility(View.VISIBLE);
            setTextViewText(convertView, R.id.tv_price_tag, R.string.deal_fee_tag);
        }
        // 设置价格值 如果TransportFee不大于0则显示“面议”，否则显示TransportFee的整数部分+“元”
        int price = DisplayUtils.getIntAmount(data.getTransportFee());
        // Example: an amount converting to 1500 shows 1500元, while 0 or less shows the
        // discuss_personally string.
        String string = ResourceUtils.getString(R.string.discuss_personally);
        setTextViewText(convertView, R.id.tv_price, price > 0 ? price + "元" : string);
        // 设置竞单成功司机姓名
        setTextViewText(convertView, R.id.tv_deal_driver_name, data.getDriverName());
        // 设置是否显示保证金标识
        findImageViewById(convertView, R.id.iv_deposit_tag).setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift when the
        // fee is not managed.
        if (data.getIsFeeManaged()) {
            findImageViewById(convertView, R.id.iv_deposit_tag).setVisibility(View.VISIBLE);
        } else {
            findImageViewById(convertView, R.id.iv_deposit_tag).setVisibility(View.INVISIBLE);
        }
        // 设置订单状态
        TextView tvStatus = findTextViewById(convertView, R.id.tv_goods_status);
        // WAIT_PAY is orange and every other live status blue; both branches set a colour because
        // a recycled row may hold the other one.
        tvStatus.setText(data.getStatus().getText());

        if (data.getStatus() == GoodsStatus.WAIT_PAY) {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.common_orange));
        } else {
            tvStatus.setTextColor(ResourceUtils.getColor(R.color.goods_status_blue));
        }
    }

    /**
     * 设置删除状态的ui
     *
     * @param convertView
     * @param data
     */
    private void changeViewToDeleted(View convertView, GoodsBrief data) {
        // The deposit icon is forced invisible here since the normal layout may have shown it on
        // this recycled row.
        findViewById(convertView, R.id.ll_browse_bid_count).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.ll_order_no).setVisibility(View.GONE);
        findViewById(convertView, R.id.tv_goods_list_item_time_top).setVisibility(View.GONE);
        findViewById(convertView, R.id.tv_goods_list_item_time_bottom).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.tv_goods_status).setVisibility(View.GONE);
        findViewById(convertView, R.id.ll_price).setVisibility(View.GONE);
        findViewById(convertView, R.id.ll_deleted_tip).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.ll_delete_repeat).setVisibility(View.VISIBLE);
        findViewById(convertView, R.id.iv_deposit_tag).setVisibility(View.INVISIBLE);

        // 设置删除按钮
        TextView tvDelete = findTextViewById(convertView, R.id.tv_delete_goods);
        // One listener serves every row, so the item is found through the tags set below. Delete
        // gets a String goods id and republish the whole GoodsBrief, matching the casts in
        // onClick.
        tvDelete.setOnClickListener(this);
        // 设置重新发货按钮
        TextView tvAfresh = findTextViewById(convertView, R.id.tv_repeat_publish);
        tvAfresh.setOnClickListener(this);

        tvDelete.setTag(data.getGoodsId());
        tvAfresh.setTag(data);

        // 设置浏览数
        setTextViewText(convertView, R.id.tv_browse_count, data.getScanNum());
        // 设置竞单数
        setTextViewText(convertView, R.id.tv_bid_count, data.getQuotesNum());
        // 设置footer上的发布时间
        String formatDate = TimeUtils.getFormatDate(new Date(data.getReleaseTime()), "yyyy-MM-dd HH:mm:ss");
        // Same format as the normal layout, but written to the bottom time view, which only this
        // layout shows.
        setTextViewText(convertView, R.id.tv_goods_list_item_time_bottom, formatDate);
        // 设置删除说明
        setTextViewText(convertView, R.id.tv_deleted_tip_text, data.getRemark());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 保证金标识
            case R.id.iv_deposit_tag:
                // No row data is passed, so the listener cannot tell which row's icon was tapped.
                mListener.onDepositTagClick();
                break;
            // 删除单子
            case R.id.tv_delete_goods:
                String goodsId = (String) v.getTag();
                mListener.onDeleteClick(goodsId);
                break;
            // 重新发布单子
            case R.id.tv_repeat_publish:
                GoodsBrief gb = (GoodsBrief) v.getTag();
                // The callback gets a new params object, not the GoodsBrief itself.
                mListener.onAfreshPublishClick(assembleToIssuedGoodsParamsContent(gb));
                break;
        }
    }

    /**
     * 转换订单数据对象
     *
     * @param gb
     * @return
     */
    private IssuedGoodsParamsContent assembleToIssuedGoodsParamsContent(GoodsBrief gb) {
        // Only the goods id is copied; every other field keeps what the no-argument constructor
        // gives it.
        IssuedGoodsParamsContent p = new IssuedGoodsParamsContent();
        p.setGoodsId(gb.getGoodsId()); //订单ID
        return p;
    }
}
