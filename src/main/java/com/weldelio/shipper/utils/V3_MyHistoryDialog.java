/*
 * Shows a cancel/confirm dialog before deleting an order. Only the right button sends the delete
 * request, and the result returns under the tag the caller passed.
 */
package com.weldelio.shipper.utils;

import android.content.Context;

import com.weldelio.common.logic.V3_OrderinfoLogic;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.shipper.model.MyOrderListItem;

/**
 * 历史订单的确认对话框：删除订单前先确认，确认后发送删除请求（结果为带 tag 的 V3_DeleteOrderinfoEvent）。
 */
public class V3_MyHistoryDialog {

    private Context mContext;

    public V3_MyHistoryDialog(Context context) {
        this.mContext = context;
    }

    /**
     * 删除列表中的一条历史订单
     */
    public void showDialogDelete(MyOrderListItem data, String tag) {
        // Uses the item's orderId and version with the same tag.
        showDialogDelete(data.getOrderId(), data.getVersion(), tag);
    }

    /**
     * 删除订单
     */
    public void showDialogDelete(final String orderId, final String version, final String tag) {
        final AutoDialog dialog = new AutoDialog(mContext);
        // The title is left empty, so only the warning text is shown.
        dialog.setTitle("");
        dialog.setContent("订单删除后将无法恢复，确定删除该订单？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                // The dialog is dismissed before the request is sent.
                dialog.dismiss();
                // The caller's tag is passed through, so only the matching page handles the delete
                // event.
                new V3_OrderinfoLogic(mContext).sendDeleteOrderinfo(orderId, version, tag);
            }

            @Override
            public void onLeftClick() {
                // The left button only closes the dialog; nothing is sent.
                dialog.dismiss();
            }
        });
        dialog.toggleShow();
    }
}
