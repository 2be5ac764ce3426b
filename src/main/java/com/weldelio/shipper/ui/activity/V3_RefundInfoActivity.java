/*
 * Shows the details of a refund request and lets the shipper agree to it or reject it. initData
 * reads the refund id, version and deposit amount from the intent, and initRequests asks
 * V3_RefundLogic for the details. The reply comes back as a GetRefundDetailEvent and fills in the
 * reason label, the remark and up to four proof photos, each of which opens at full size when
 * tapped. Both decision buttons ask for confirmation in a dialog, send the matching request and
 * close the screen without waiting for the reply.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_RefundLogic;
import com.weldelio.common.model.event.GetRefundDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.GetRefundDetailResponse;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

public class V3_RefundInfoActivity extends AutoTitleBarActivity {

    /**
     * This button is used only as a label: initViews styles it as selected and showReason sets its
     * text.
     */
    @InjectView(R.id.btn_0)
    Button mRadio0;

    @InjectView(R.id.iv_1)
    ImageView iv_1;
    @InjectView(R.id.iv_2)
    ImageView iv_2;
    @InjectView(R.id.iv_3)
    ImageView iv_3;
    @InjectView(R.id.iv_4)
    ImageView iv_4;
    @InjectView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * id and version identify the refund in every request, and AgencyFee is the deposit shown in
     * the agree dialog; all three stay "" unless the extra carries at least three entries.
     */
    private String id = "";
    private String version = "";
    private String AgencyFee="";

    private String mPath1 = "";
    private String mPath2 = "";
    private String mPath3 = "";
    private String mPath4 = "";
    /**
     * Photo keys used to open a full-size image; each one stays "" until showRefundDetail finds a
     * URL and key for that slot.
     */
    private String mPhotoKey1 = "";
    private String mPhotoKey2 = "";
    private String mPhotoKey3 = "";
    private String mPhotoKey4 = "";

    private V3_RefundLogic rLogic;
    private MainLogic mMainLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("退款详情");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_shipper_refund_info;
    }

    @Override
    protected void initData() {
        super.initData();
        // Content starts hidden while the detail request is in flight.
        setShowContent(false);
        rLogic = new V3_RefundLogic(this);
        mMainLogic = new MainLogic(this);

        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // Fewer than three info entries skips all three assignments, so the requests below go out
        // with empty id and version.
        if (extra != null && extra.getInfo() != null && extra.getInfo().length >=3) {
            id = extra.getInfo()[0];
            version = extra.getInfo()[1];
            AgencyFee=extra.getInfo()[2];
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        mRadio0.setBackgroundResource(R.drawable.v3_radiobtn_true);
        mRadio0.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The first load and a reload both go through refreshData, so both send the same id and
        // version.
        refreshData();
    }

    private void refreshData() {
        rLogic.requestGetRefundDetail(id, version);
    }

    @OnClick(R.id.iv_1)
    public void onIv1Click() {
        mMainLogic.showbigimage(mPhotoKey1);
    }

    @OnClick(R.id.iv_2)
    public void onIv2Click() {
        mMainLogic.showbigimage(mPhotoKey2);
    }

    @OnClick(R.id.iv_3)
    public void onIv3Click() {
        mMainLogic.showbigimage(mPhotoKey3);
    }

    @OnClick(R.id.iv_4)
    public void onIv4Click() {
        mMainLogic.showbigimage(mPhotoKey4);
    }

    @OnClick(R.id.btn_no)
    public void onBtnNoClick() {
        final AutoDialog dialog = new AutoDialog(this);
        dialog.setTitle("拒绝退款申请");
        dialog.setContent("拒绝退款后，会取消当前的退款申请，是否确认拒绝退款？");
        dialog.setLeftText("取消");
        dialog.setRightText("确认");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                // The reject request is sent and the screen closed at once, so any failure of the
                // request is not shown on this screen.
                rLogic.requestRejectRefund(id,version);
                dialog.dismiss();
                finish();
            }
        });
        dialog.toggleShow();
    }

    @OnClick(R.id.btn_yes)
    public void onBtnYesClick() {

        final AutoDialog dialog = new AutoDialog(this);
        dialog.setTitle("同意退款申请");
        // The deposit amount is placed in the message as given, so an AgencyFee of "50" reads as a
        // deposit of 50 yuan returned to the driver's account.
        dialog.setContent("一旦同意退款后，会撤消当前订单，定金"+AgencyFee+"元，将退回司机账户。是否确认同意退款？");
        dialog.setLeftText("取消");
        dialog.setRightText("确认");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                rLogic.requestAgreeRefund(id,version);
                dialog.dismiss();
                finish();
            }
        });
        dialog.toggleShow();
    }

    // 显示退款详情
    public void onEventMainThread(GetRefundDetailEvent e) {
        // A null event is ignored, a failed one shows its message as a short toast, and a
        // successful one fills in the screen only when both response levels are non-null.
        if (e != null) {
            if (e.isSuccess()) {
                GetRefundDetailResponse result = e.getResult();
                if (result != null) {
                    GetRefundDetailResponse.Result ret = result.getResult();
                    if (ret != null) {
                        showRefundDetail(ret);
                    }
                }
            } else {
                Toaster.showShortToast(e.getMsg());
            }
        }
    }

    /**
     * Each of the four photo slots is shown only when both its URL and its key are non-blank; a
     * slot that lacks either one keeps its earlier visibility and an empty key.
     */
    private void showRefundDetail(GetRefundDetailResponse.Result ret) {
        if (ret != null) {
            showReason(ret.getReason());
            tv_remark.setText(ret.getUserRemark());

            if (StringUtils.isNotBlank(ret.getProvePhoto1URL()) && StringUtils.isNotBlank(ret.getProvePhoto1Key())) {
                iv_1.setVisibility(View.VISIBLE);

                // The key is stored so a tap on the image can open it at full size through
                // showbigimage.
                mPath1 = PathHelper.externalMD5Pictures() + "/" + ret.getProvePhoto1Key();
                mPhotoKey1 = ret.getProvePhoto1Key();

                UILController.displayImage(ret.getProvePhoto1URL(), iv_1, ret.getProvePhoto1Key(),
                        UILController.getAvatarUILOptions());
            }
            if (StringUtils.isNotBlank(ret.getProvePhoto2URL()) && StringUtils.isNotBlank(ret.getProvePhoto2Key())) {
                iv_2.setVisibility(View.VISIBLE);

                mPath2 = PathHelper.externalMD5Pictures() + "/" + ret.getProvePhoto2Key();
                mPhotoKey2 = ret.getProvePhoto2Key();

                UILController.displayImage(ret.getProvePhoto2URL(), iv_2, ret.getProvePhoto2Key(),
                        UILController.getAvatarUILOptions());
            }
            if (StringUtils.isNotBlank(ret.getProvePhoto3URL()) && StringUtils.isNotBlank(ret.getProvePhoto3Key())) {
                iv_3.setVisibility(View.VISIBLE);

                mPath3 = PathHelper.externalMD5Pictures() + "/" + ret.getProvePhoto3Key();
                mPhotoKey3 = ret.getProvePhoto3Key();

                UILController.displayImage(ret.getProvePhoto3URL(), iv_3, ret.getProvePhoto3Key(),
                        UILController.getAvatarUILOptions());
            }
            if (StringUtils.isNotBlank(ret.getProvePhoto4URL()) && StringUtils.isNotBlank(ret.getProvePhoto4Key())) {
                iv_4.setVisibility(View.VISIBLE);

                mPath4 = PathHelper.externalMD5Pictures() + "/" + ret.getProvePhoto4Key();
                mPhotoKey4 = ret.getProvePhoto4Key();

                UILController.displayImage(ret.getProvePhoto4URL(), iv_4, ret.getProvePhoto4Key(),
                        UILController.getAvatarUILOptions());
            }
        }
    }

    private void showReason(String reasonCode) {
        // 6 is passed to strToInt along with the code, and 6 is also the code labelled "Other".
        int ret = FormatUtils.strToInt(reasonCode, 6);
        switch (ret) {
            case 1: // 双方已协商
                mRadio0.setText("双方已协商");
                break;

            case 2: // 没有按时提货
                mRadio0.setText("没有按时提货");
                break;

            case 3: // 找错车了
                mRadio0.setText("找错车了");
                break;

            case 4: // 货物描述有误
                mRadio0.setText("货物描述有误");
                break;

            case 5: // 货物不存在
                mRadio0.setText("货物不存在");
                break;

            case 6: // 其它
                mRadio0.setText("其它");
                break;

            // Codes outside 1 to 6 are shown as the bare number, so a code of 9 sets the label to
            // "9".
            default:
                mRadio0.setText("" + ret);
                break;
        }
    }

    @Override
    public void onReloadClicked() {
        // The detail request is sent again before the base reload handling runs.
        refreshData();
        super.onReloadClicked();
    }
}
