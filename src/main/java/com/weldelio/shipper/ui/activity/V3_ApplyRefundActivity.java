/*
 * Screen where a shipper either requests a refund for an order or asks for customer service to
 * step in on an existing refund, chosen by the first item of the InfoExtra passed in. initData
 * reads the mode, id and version. initRequests loads the saved refund detail in service mode, and
 * the event handlers either fill the form from that detail or close the screen after a successful
 * submit. Four reason buttons keep a code string in userSelect, repainted by showReason, and four
 * image slots receive proof photos from onActivityResult. onBtnSubClick encodes the photos to
 * Base64 and sends one of two requests; isSub decides whether leaving asks for confirmation.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CConstants;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_RefundLogic;
import com.weldelio.common.model.event.GetRefundDetailEvent;
import com.weldelio.common.model.event.V3_HelpServiceEvent;
import com.weldelio.common.model.event.V3_MyRefundEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.request.params.V3_HelpServiceParams;
import com.weldelio.common.net.request.params.V3_MyRefundParams;
import com.weldelio.common.net.response.GetRefundDetailResponse;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

/**
 * 申请退款的界面
 */
public class V3_ApplyRefundActivity extends AutoTitleBarActivity implements View.OnClickListener {


    /**
     * The four reason buttons map to reason codes "1", "2", "3" and "6" in that order.
     */
    @InjectView(R.id.btn_0)
    Button mRadio0;

    @InjectView(R.id.btn_1)
    Button mRadio1;

    @InjectView(R.id.btn_2)
    Button mRadio2;

    @InjectView(R.id.btn_3)
    Button mRadio3;

    /**
     * Photo slots 1 to 4, each paired with the mPath field of the same number.
     */
    @InjectView(R.id.iv_1)
    ImageView iv_1;
    @InjectView(R.id.iv_2)
    ImageView iv_2;
    @InjectView(R.id.iv_3)
    ImageView iv_3;
    @InjectView(R.id.iv_4)
    ImageView iv_4;
    /**
     * The slot last filled by onActivityResult.
     */
    ImageView iv;

    @InjectView(R.id.et_remark)
    EditText et_remark;

    /**
     * initData calls setTitle on this, so it relies on initTitleBar having set it already.
     */
    private TitleBar mTitleBar;
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The back arrow is routed to onClick below through this listener.
        mTitleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE);
        mTitleBar.setTitle("我要退款").setBackClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_shipper_refund;
    }

    private V3_RefundLogic rLogic;

    /**
     * Starts as "1", the code of btn_0, which initViews highlights in refund mode.
     */
    private String userSelect = "1";

    /**
     * opType 0 is refund mode and uses orderId; other values use Id for the service request.
     * version is sent in both modes.
     */
    private int opType = 0;
    private String orderId = "";
    private String Id = "";
    private String version = "";

    /**
     * Set once a submit request has been sent, so ConfirmExit leaves without asking.
     */
    private boolean isSub = false;

    @Override
    protected void initData() {
        super.initData();

        rLogic = new V3_RefundLogic(this);
        mMainLogic = new MainLogic(this);

        InfoExtra infoExtra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // Needs at least three items: [0] mode, [1] order id or refund id, [2] version. With fewer
        // items the defaults stay: refund mode with an empty orderId.
        if (infoExtra != null && infoExtra.getInfo() != null && infoExtra.getInfo().length >= 3) {
            // strToInt falls back to 0, so a non-numeric mode value opens refund mode.
            opType = FormatUtils.strToInt(infoExtra.getInfo()[0], 0);//0是申请退款,其他是申请客服介入
            version = infoExtra.getInfo()[2];
            if (opType == 0) {
                orderId = infoExtra.getInfo()[1];
                mTitleBar.setTitle("我要退款");
            } else {
                setShowContent(false);
                Id = infoExtra.getInfo()[1];
                mTitleBar.setTitle("申请客服介入");
            }
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only refund mode preselects a reason here. In the other mode the selection comes from
        // the loaded detail.
        if (opType == 0) {
            mRadio0.setBackgroundResource(R.drawable.v3_radiobtn_true);
            mRadio0.setTextColor(getResources().getColor(R.color.white));
        }

    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Loads the stored refund by Id and version; the answer comes back through
        // onEventMainThread(GetRefundDetailEvent).
        if (opType == 1) {
            rLogic.requestGetRefundDetail(Id, version);
        }

    }

    @OnClick(R.id.btn_0)
    public void onBtn0Click() {
        userSelect = "1";
        Logger.i("===用户选择结果====", userSelect);
        showReason(userSelect);
    }

    @OnClick(R.id.btn_1)
    public void onBtn1Click() {
        userSelect = "2";
        Logger.i("===用户选择结果====", userSelect);
        showReason(userSelect);
    }

    @OnClick(R.id.btn_2)
    public void onBtn2Click() {
        userSelect = "3";
        Logger.i("===用户选择结果====", userSelect);
        showReason(userSelect);
    }

    @OnClick(R.id.btn_3)
    public void onBtn3Click() {
        // This button sends code "6", not "4", and showReason highlights it for "6".
        userSelect = "6";
        Logger.i("===用户选择结果====", userSelect);
        showReason(userSelect);
    }

    @Override
    public void onClick(View v) {
        // The title-bar back arrow goes through the same confirmation as the hardware back key.
        if (v.getId() == R.id.iv_title_bar_back) {
            ConfirmExit();
        }
    }

    @OnClick(R.id.btn_sub)
    public void onBtnSubClick() {

        // Each slot's file path is scaled and converted to Base64 using the shared limits in
        // CConstants.UploadBitmapSet.
        String Photo1 = "";
        String Photo2 = "";
        String Photo3 = "";
        String Photo4 = "";
        if (mPath1 != null) {
            Photo1 = UILController.bitmapToBase64String(mPath1,
                    CConstants.UploadBitmapSet.reqWidth,
                    CConstants.UploadBitmapSet.reqHeight,
                    CConstants.UploadBitmapSet.bitmapMaxSize);
        }
        if (mPath2 != null) {
            Photo2 = UILController.bitmapToBase64String(mPath2,
                    CConstants.UploadBitmapSet.reqWidth,
                    CConstants.UploadBitmapSet.reqHeight,
                    CConstants.UploadBitmapSet.bitmapMaxSize);
        }
        if (mPath3 != null) {
            Photo3 = UILController.bitmapToBase64String(mPath3,
                    CConstants.UploadBitmapSet.reqWidth,
                    CConstants.UploadBitmapSet.reqHeight,
                    CConstants.UploadBitmapSet.bitmapMaxSize);
        }
        if (mPath4 != null) {
            Photo4 = UILController.bitmapToBase64String(mPath4,
                    CConstants.UploadBitmapSet.reqWidth,
                    CConstants.UploadBitmapSet.reqHeight,
                    CConstants.UploadBitmapSet.bitmapMaxSize);
        }
        // The remark is trimmed and sent even when empty.
        String userRemark = et_remark.getText().toString().trim();

        // Refund mode sends orderId with refund type "2". Other modes send Id as a help-service
        // request without a refund type.
        if (opType == 0) {
            V3_MyRefundParams params = new V3_MyRefundParams();
            params.getParameter().setOrderId(orderId);
            params.getParameter().setReason(userSelect);
            params.getParameter().setRefundType("2");
            params.getParameter().setUserRemark(userRemark);
            params.getParameter().setVersion(version);
            params.getParameter().setProvePhoto1(Photo1);
            params.getParameter().setProvePhoto2(Photo2);
            params.getParameter().setProvePhoto3(Photo3);
            params.getParameter().setProvePhoto4(Photo4);
            rLogic.requestMyRefund(params);
        } else {
            V3_HelpServiceParams params = new V3_HelpServiceParams();
            params.getParameter().setId(Id);
            params.getParameter().setReason(userSelect);
            params.getParameter().setUserRemark(userRemark);
            params.getParameter().setVersion(version);
            params.getParameter().setProvePhoto1(Photo1);
            params.getParameter().setProvePhoto2(Photo2);
            params.getParameter().setProvePhoto3(Photo3);
            params.getParameter().setProvePhoto4(Photo4);
            rLogic.requestHelpService(params);
        }

        // Set when the request is sent, not when it succeeds, so even after a failed reply the
        // back key leaves without prompting.
        isSub = true;
    }

    /**
     * Only a successful refund reply closes the screen. A failed one leaves it open.
     */
    public void onEventMainThread(V3_MyRefundEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                finish();
            }
        }
    }

    /**
     * indexPic tells onActivityResult which slot the next picture fills.
     */
    @OnClick(R.id.iv_1)
    public void onIv1Click() {
        indexPic = 1;
        AddPhoto();
    }

    @OnClick(R.id.iv_2)
    public void onIv2Click() {
        indexPic = 2;
        AddPhoto();
    }

    @OnClick(R.id.iv_3)
    public void onIv3Click() {
        indexPic = 3;
        AddPhoto();
    }

    @OnClick(R.id.iv_4)
    public void onIv4Click() {
        indexPic = 4;
        AddPhoto();
    }

    private int indexPic = 1;

    /**
     * Opens a two-choice popup. Each listener records pType before starting its picker, because
     * onActivityResult reads pType to decide where the new picture's path comes from.
     */
    private void AddPhoto() {
        final PopHelper ph = new PopHelper(mActivity);
        ph.showPopV3Double("请上举证照片", R.drawable.pop_image_photo,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pType 1: onActivityResult reads the path from mMainLogic.currentPicPath.
                        pType = 1;
                        mMainLogic.jumpToCameraGetPic();
                        ph.ClosePop();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // pType 2: onActivityResult resolves the path from the Uri in the returned
                        // Intent.
                        pType = 2;
                        mMainLogic.getImageFromCamera();
                        ph.ClosePop();
                    }
                });
    }


    /**
     * The back key is consumed and sent to ConfirmExit; every other key keeps its default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ConfirmExit();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * If nothing has been submitted, shows a cancel/confirm dialog instead of closing. Only the
     * right button finishes the activity.
     */
    public void ConfirmExit() {
        if (isSub) {
            finish();
        } else {

            final AutoDialog dialog = new AutoDialog(this);
            dialog.setTitle("");
            dialog.setContent("您的退款申请还未提交，确定离开当前页面？");
            dialog.setLeftText("取消");
            dialog.setRightText("确定");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.toggleShow();
        }

    }


    private int pType = 1;
    private MainLogic mMainLogic;

    /**
     * reqCode is not checked, so any RESULT_OK result is handled as a picture for the slot in
     * indexPic. Other result codes are ignored.
     */
    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        Logger.i("oye", "resultCode ====  " + resultCode);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (pType == 1) {
            mPath = mMainLogic.currentPicPath;
        } else if (pType == 2) {
            // A failure here, such as a missing Uri, is logged, and mPath keeps its previous
            // value.
            try {
                Uri uri = data.getData();
                String filePath = ImgPathUtils.getPath(this, uri);
                mPath = filePath;
                Logger.i("TTT", "图片地址 :" + uri.toString() + "|" + mPath);
            } catch (Exception e) {
                Logger.i("处理发生异常", e.toString());
            }
        }
        // The picture goes into the slot chosen by indexPic. For example, indexPic 3 selects iv_3
        // and stores the path in mPath3.
        if (indexPic == 1) {
            iv = iv_1;
            mPath1 = mPath;
        } else if (indexPic == 2) {
            iv = iv_2;
            mPath2 = mPath;
        } else if (indexPic == 3) {
            iv = iv_3;
            mPath3 = mPath;
        } else if (indexPic == 4) {
            iv = iv_4;
            mPath4 = mPath;
        }
        try {
            UILController.displayImage(
                    "file:///" + mPath, iv);

            iv.setVisibility(View.VISIBLE);
            indexPic++;
        } catch (Exception e) {
            Logger.i("处理发生异常", e.toString());
        }
    }

    /**
     * mPath holds the latest picked path; mPath1 to mPath4 hold what each slot will upload.
     */
    private String mPath = "";
    private String mPath1 = "";
    private String mPath2 = "";
    private String mPath3 = "";
    private String mPath4 = "";

    /**
     * Resets all four buttons to the unselected look, then highlights the one for code. strToInt
     * falls back to 6, so a non-numeric code highlights btn_3. For example, "2" highlights
     * mRadio1, while a numeric code outside 1, 2, 3 and 6 leaves none highlighted.
     */
    private void showReason(String code) {

        mRadio0.setBackgroundResource(R.drawable.v3_radiobtn_false);
        mRadio0.setTextColor(getResources().getColor(R.color.text_color4));
        mRadio1.setBackgroundResource(R.drawable.v3_radiobtn_false);
        mRadio1.setTextColor(getResources().getColor(R.color.text_color4));
        mRadio2.setBackgroundResource(R.drawable.v3_radiobtn_false);
        mRadio2.setTextColor(getResources().getColor(R.color.text_color4));
        mRadio3.setBackgroundResource(R.drawable.v3_radiobtn_false);
        mRadio3.setTextColor(getResources().getColor(R.color.text_color4));
        int s = FormatUtils.strToInt(code, 6);
        switch (s) {
            case 1:
                mRadio0.setBackgroundResource(R.drawable.v3_radiobtn_true);
                mRadio0.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                mRadio1.setBackgroundResource(R.drawable.v3_radiobtn_true);
                mRadio1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                mRadio2.setBackgroundResource(R.drawable.v3_radiobtn_true);
                mRadio2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 6:
                mRadio3.setBackgroundResource(R.drawable.v3_radiobtn_true);
                mRadio3.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }


    /**
     * On failure the server message is shown as a toast. On success the form is filled, but only
     * when both the response and its result are non-null.
     */
    public void onEventMainThread(GetRefundDetailEvent event) {

        if (event != null) {
            if (event.isSuccess()) {
                GetRefundDetailResponse res = event.getResult();
                if (res != null) {
                    GetRefundDetailResponse.Result detail = res.getResult();
                    if (detail != null) {

                        showRefundDetail(detail);
                    }
                }

            } else {
                Toaster.showShortToast(event.getMsg());
            }
        }
    }

    /**
     * Restores the reason and remark from the stored refund and resets indexPic to 1. A photo slot
     * is shown only when both its URL and key are non-blank. Its upload path points at the key's
     * file under PathHelper.externalMD5Pictures(), so a later submit encodes that local file,
     * while the image is displayed from the URL using the key.
     */
    private void showRefundDetail(GetRefundDetailResponse.Result data) {
        if (data != null) {
            userSelect = data.getReason();
            showReason(userSelect);
            et_remark.setText(data.getUserRemark());
            indexPic = 1;
            int photoNum = 0;
            if (StringUtils.isNotBlank(data.getProvePhoto1URL()) && StringUtils.isNotBlank(data.getProvePhoto1Key())) {
                iv_1.setVisibility(View.VISIBLE);
                mPath1 = PathHelper.externalMD5Pictures() + "/" + data.getProvePhoto1Key();
                UILController.displayImage(data.getProvePhoto1URL(), iv_1, data.getProvePhoto1Key(), UILController.getAvatarUILOptions());
                photoNum++;
            }
            if (StringUtils.isNotBlank(data.getProvePhoto2URL()) && StringUtils.isNotBlank(data.getProvePhoto2Key())) {
                iv_2.setVisibility(View.VISIBLE);
                mPath2 = PathHelper.externalMD5Pictures() + "/" + data.getProvePhoto2Key();
                UILController.displayImage(data.getProvePhoto2URL(), iv_2, data.getProvePhoto2Key(), UILController.getAvatarUILOptions());
                photoNum++;
            }
            if (StringUtils.isNotBlank(data.getProvePhoto3URL()) && StringUtils.isNotBlank(data.getProvePhoto3Key())) {
                iv_3.setVisibility(View.VISIBLE);
                mPath3 = PathHelper.externalMD5Pictures() + "/" + data.getProvePhoto3Key();
                UILController.displayImage(data.getProvePhoto3URL(), iv_3, data.getProvePhoto3Key(), UILController.getAvatarUILOptions());
                photoNum++;
            }
            if (StringUtils.isNotBlank(data.getProvePhoto4URL()) && StringUtils.isNotBlank(data.getProvePhoto4Key())) {
                iv_4.setVisibility(View.VISIBLE);
                mPath4 = PathHelper.externalMD5Pictures() + "/" + data.getProvePhoto4Key();
                UILController.displayImage(data.getProvePhoto4URL(), iv_4, data.getProvePhoto4Key(), UILController.getAvatarUILOptions());
                photoNum++;
            }
        }


    }


    /**
     * Closes the screen only after a successful help-service reply.
     */
    public void onEventMainThread(V3_HelpServiceEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                finish();
            }
        }
    }


    /**
     * In mode 1 the detail request is sent again before the base class handles the reload.
     */
    @Override
    public void onReloadClicked() {
        if (opType == 1) {
            if (rLogic != null) {
                rLogic.requestGetRefundDetail(Id, version);
            }
        }

        super.onReloadClicked();
    }

}
