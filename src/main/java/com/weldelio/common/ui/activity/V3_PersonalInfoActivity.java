/*
 * Shows a driver's or shipper's identity-verification profile, lets the user edit it and submits
 * the changes. initData reads mobile and status from the intent and creates PersonalInfoLogic.
 * initRequests then fetches the user info, and its GetUserMessageEvent fills the form through
 * showDetails, which ends in setViewsByAuthStatus to lock or unlock fields for the current
 * authentication state. Photo frames and city rows first store a target code in pType, which
 * onActivityResult and the AreaSelectedEvent handler read back to know which slot to fill.
 * Submitting encodes new photos to Base64 on a worker thread and posts message 1 to mHandler,
 * which validates on the main thread and sends the update.
 */
package com.weldelio.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.PersonalInfoLogic;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.GetUserMessageResult;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.GetUserMessageEvent;
import com.weldelio.common.model.event.UpdateUserMessageEvent;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * Behaviour branches on CMemoryData.isDriver() throughout: drivers get the driver licence and
 * operating permit photos and must supply a driver licence, while shippers must give a business
 * address and at least one of the shop front or business photos.
 */
public class V3_PersonalInfoActivity extends AutoOptionsSlidingActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The role decides the title bar colour theme, matching the role-specific button selector
        // chosen in initViews.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }
    @Override
    protected void initTitleBar() {
        // Kept in a field so setViewsByAuthStatus can switch to right-text mode for approved
        // accounts and onDefaultRightClicked can switch back.
        titleBar = getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("身份认证")
                .setBackImg(R.drawable.icon_back);
    }

    private TextView tvWarning, tvName, tvMobile, tvIdCardNumber, tvClickToChange, tvClickToChange2,
            tvCompanyAddressAtart, tvAtLeastUpdataOne;
    private EditText etUsualCity, etCompanyAddress, etCompanyName, etPhoneNumber;
    private ImageView ivMenTouZhao, ivYingYeZhiZhao, ivJiaShiZheng, ivYinYunZheng,
            ivArrowsUsualCity, ivArrowsCompanyAddress, ivClearCompanyName, ivClearPhoneNumber;
    private LinearLayout llDriver, llContent;
    private RelativeLayout rlName, rlIdCard, rlUsualCity, rlCompanyAddress;
    private FrameLayout flMentouzhao, flYingYeZhiZhao, flJiaShiZheng, flYingYunZheng;
    private Button btnSumbit;
    private TitleBar titleBar;

    /**
     * Last successfully fetched result; while it is still null, mOnClickListener ignores every
     * click.
     */
    private GetUserMessageResult data;
    private PersonalInfoLogic mLogic;

    private String mobile;
    private String status;
    private String residentCityId;
    private String businessAddressId;
    private String mVersion;

    /**
     * Server keys of photos already on file; onDefaultRightClicked uses them to re-flag old photos
     * as usable when editing resumes.
     */
    private String businessPhotoKey,driverLicenceKey, operatingPermitsKey,shopFrontKey;

    /**
     * isChanged is set by text edits, new photos and city picks and alone drives the submit
     * button's enabled state; isAllowChangePhotos decides whether a photo tap opens the camera
     * popup or just shows the stored image full size.
     */
    private boolean isChanged, isAllowChangePhotos;
    /**
     * Target of the next external result: 1 shop front, 2 business photo, 3 driver licence, 4
     * operating permits, 9 resident city, 10 business address.
     */
    private int pType = 1;
    /**
     * True when the server already holds a photo for that slot, so the required-photo checks in
     * mHandler pass without a new picture.
     */
    private boolean isUseOldShopFrontPhoto, isUseOldBusinessPhoto, isUseOldOperatingPermitsPhoto, isUseOldDriverLicencePhoto;
    /**
     * Base64 payloads for the update request; they start empty and doUpdate fills only the slots
     * that have a newly taken picture.
     */
    private String shopFront = "", businessPhoto = "",
            driverLicence = "", operatingPermits = "";
    Bitmap bmop = null;
    Bitmap bmdl = null;
    Bitmap bmsf = null;
    Bitmap bmbp = null;
    /**
     * Local file paths of newly captured photos, copied from mLogic.currentPicPath on a successful
     * result; a non-null path means that slot has a new picture to encode.
     */
    private String mShopFrontPath, mBusinessPhotoPath, mDriveLicensePhotoPath, mOperatingPermitsPath;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_personal_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Called before any data arrives; showDetails later makes llContent visible once a result
        // is present.
        setShowContent(false);
        Intent intent = getIntent();
        if (intent != null) {
            // status is compared with "3" in showDetails to show the name and ID rows; mobile
            // fills tvMobile when the fetched result has a blank mobile.
            mobile = intent.getStringExtra("mobile");
            status = intent.getStringExtra("status");
        }
        // initData runs again from onNewIntent, so each new intent replaces this logic object with
        // a fresh one.
        mLogic = new PersonalInfoLogic(this, true);
    }


    @Override
    protected void initViews() {
        super.initViews();
        llContent = (LinearLayout) findViewById(R.id.ll_content);//装载所有主显示内容
        tvWarning = (TextView) findViewById(R.id.tv_warning);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvMobile = (TextView) findViewById(R.id.tv_mobile);
        tvIdCardNumber = (TextView) findViewById(R.id.tv_id_card_number);
        etUsualCity = (EditText) findViewById(R.id.et_usual_city);
        etCompanyAddress = (EditText) findViewById(R.id.et_company_address);
        etCompanyName = (EditText) findViewById(R.id.et_company_name);
        etPhoneNumber = (EditText) findViewById(R.id.et_phone_number);
        tvClickToChange = (TextView) findViewById(R.id.tv_click_to_change);
        tvClickToChange2 = (TextView) findViewById(R.id.tv_click_to_change2);
        tvCompanyAddressAtart = (TextView) findViewById(R.id.tv_company_address_start);
        ivArrowsUsualCity = (ImageView) findViewById(R.id.iv_arrows_usual_city);
        ivArrowsCompanyAddress = (ImageView) findViewById(R.id.iv_arrows_company_address);

        ivClearCompanyName = (ImageView) findViewById(R.id.iv_clear_company_name);
        ivClearPhoneNumber = (ImageView) findViewById(R.id.iv_clear_phone_number);

        tvAtLeastUpdataOne = (TextView) findViewById(R.id.tv_at_least_updata_one);

        rlName = (RelativeLayout) findViewById(R.id.rl_name);
        rlIdCard = (RelativeLayout) findViewById(R.id.rl_id_card);
        rlUsualCity = (RelativeLayout) findViewById(R.id.rl_usual_city);
        rlCompanyAddress = (RelativeLayout) findViewById(R.id.rl_company_address);

        ivMenTouZhao = (ImageView) findViewById(R.id.iv_mentouzhao);
        ivYingYeZhiZhao = (ImageView) findViewById(R.id.iv_yingyezhizhao);
        ivJiaShiZheng = (ImageView) findViewById(R.id.iv_jiashizheng);
        ivYinYunZheng = (ImageView) findViewById(R.id.iv_yingyunzheng);

        llDriver = (LinearLayout) findViewById(R.id.ll_driver);
        flMentouzhao = (FrameLayout) findViewById(R.id.fl_mentouzhao);
        flYingYeZhiZhao = (FrameLayout) findViewById(R.id.fl_yingyezhizhao);
        flJiaShiZheng = (FrameLayout) findViewById(R.id.fl_jiashizheng);
        flYingYunZheng = (FrameLayout) findViewById(R.id.fl_yingyunzheng);

        btnSumbit = (Button) findViewById(R.id.btn_submit);

        // All tappable targets share one debounced listener that branches on the view ID.
        flMentouzhao.setOnClickListener(mOnClickListener);
        flYingYeZhiZhao.setOnClickListener(mOnClickListener);
        flJiaShiZheng.setOnClickListener(mOnClickListener);
        flYingYunZheng.setOnClickListener(mOnClickListener);
        rlUsualCity.setOnClickListener(mOnClickListener);
        rlCompanyAddress.setOnClickListener(mOnClickListener);
        etUsualCity.setOnClickListener(mOnClickListener);
        etCompanyAddress.setOnClickListener(mOnClickListener);
        btnSumbit.setOnClickListener(mOnClickListener);

        // 监听 清空按钮的回调
        ivClearCompanyName.setOnClickListener(ivClearClickListener);
        ivClearPhoneNumber.setOnClickListener(ivClearClickListener);

        // Drivers see the licence and permit block; shippers instead see the at-least-one-photo
        // hint and the company-address marker.
        if (CMemoryData.isDriver()) {
            btnSumbit.setBackground(getResources().getDrawable(R.drawable.v3_selector_driver_btn));
            llDriver.setVisibility(View.VISIBLE);
            tvAtLeastUpdataOne.setVisibility(View.GONE);
            tvCompanyAddressAtart.setVisibility(View.GONE);
        } else {
            btnSumbit.setBackground(getResources().getDrawable(R.drawable.v3_selector_shipper_btn));
            llDriver.setVisibility(View.GONE);
            tvAtLeastUpdataOne.setVisibility(View.VISIBLE);
            tvCompanyAddressAtart.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // The response comes back as a GetUserMessageEvent handled on the main thread below.
        mLogic.requestGetUserInfo();
    }

    /**
     * Attached only by setViewsByAuthStatus, and only for statuses other than "0", after
     * showDetails has already written the fetched text, so filling the form does not count as a
     * change.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable arg0) {
            // With no focused view, both clear icons are hidden and the method returns before
            // marking the form changed.
            if (getCurrentFocus() == null) {
                ivClearCompanyName.setVisibility(View.GONE);
                ivClearPhoneNumber.setVisibility(View.GONE);
                Logger.i("oye", "TextWatcher getCurrentFocus() == null ");
                return;
            }
            // The clear icon follows the focused field: it shows when that field has text and
            // hides when it is empty. Edits to the name or ID views still mark the form changed
            // but toggle no icon.
            if (StringUtils.isEmpty(arg0.toString())) {
                if (getCurrentFocus().getId() == R.id.et_company_name) {
                    ivClearCompanyName.setVisibility(View.GONE);
                } else if (getCurrentFocus().getId() == R.id.et_phone_number) {
                    ivClearPhoneNumber.setVisibility(View.GONE);
                }
            } else {
                if (getCurrentFocus().getId() == R.id.et_company_name) {
                    ivClearCompanyName.setVisibility(View.VISIBLE);
                } else if (getCurrentFocus().getId() == R.id.et_phone_number) {
                    ivClearPhoneNumber.setVisibility(View.VISIBLE);
                }
            }
            isChanged = true;
            checkIsAllowSubmit();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * Submit is enabled exactly when isChanged is true; nothing here sets isChanged back to false,
     * so once enabled the button stays enabled.
     */
    private void checkIsAllowSubmit() {
        if (!isChanged) {
            btnSumbit.setEnabled(false);
        } else {
            btnSumbit.setEnabled(true);
        }
    }

    /**
     * On focus, the focused field's clear icon appears only if it has text (company name must also
     * be enabled) and the other icon is hidden; any other view hides both.
     */
    public View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int id = v.getId();
            if (id == R.id.et_company_name) {//表示在EditText输入数据前提下，焦点变化的时候 ，显示清除图标，否则 不显示
                if (!StringUtils.isEmpty(etCompanyName.getText()) &&
                        etCompanyName.isEnabled()) {
                    ivClearCompanyName.setVisibility(View.VISIBLE);
                }
                ivClearPhoneNumber.setVisibility(View.GONE);
            } else if (id == R.id.et_phone_number) {
                if (!StringUtils.isEmpty(etPhoneNumber.getText())) {
                    ivClearPhoneNumber.setVisibility(View.VISIBLE);
                }
                ivClearCompanyName.setVisibility(View.GONE);
            } else {
                ivClearCompanyName.setVisibility(View.GONE);
                ivClearPhoneNumber.setVisibility(View.GONE);
            }
        }
    };


    @Override
    protected void onActivityResult(final int reqCode, final int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        Logger.i("oye", "resultCode ====  " + resultCode);
        // Results other than RESULT_OK leave paths and previews untouched. pType, set by the popup
        // button before the camera opened, picks the slot: tapping the business-photo frame sets
        // 2, so the new path lands in mBusinessPhotoPath and its preview in ivYingYeZhiZhao.
        if (resultCode == Activity.RESULT_OK) {
            if (pType == 1) {
                mShopFrontPath = mLogic.currentPicPath;
                UILController.displayImage("file:///"+mShopFrontPath, ivMenTouZhao);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 2) {
                mBusinessPhotoPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mBusinessPhotoPath, ivYingYeZhiZhao);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 3) {
                mDriveLicensePhotoPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mDriveLicensePhotoPath, ivJiaShiZheng);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 4) {
                mOperatingPermitsPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mOperatingPermitsPath, ivYinYunZheng);
                isChanged = true;
                checkIsAllowSubmit();
            }
        }
    }

    /**
     * 选择城市
     *
     * @param event AreaSelectedEvent
     */
    public void onEventMainThread(AreaSelectedEvent event) {
        AreaInfo ai = event.getAreaInfo();
        // pType 9 fills the resident city and 10 the business address; the text field shows the
        // city name while the ID is kept for the update request. Any pType still marks the form
        // changed.
        if (pType == 9) {
            etUsualCity.setText(ai.getCityNameForDeliverGoods());
            residentCityId = ai.getLastCityId();
        } else if (pType == 10) {
            etCompanyAddress.setText(ai.getCityNameForDeliverGoods());
            businessAddressId = ai.getLastCityId();
        }
        isChanged = true;
        checkIsAllowSubmit();
    }

    /**
     * 处理获取用户信息事件
     */
    public void onEventMainThread(GetUserMessageEvent event) {
        mLogic.dismissProgress();
        // On failure, the server's message is shown when a message ID is present, otherwise a
        // generic retry string.
        if (event.isSuccess()) {
            showDetails(event.getResult());
        } else {
            String msgId = event.getMsgId();
            if (msgId != null) {
                Toaster.showShortToast(event.getMsg());
            } else {
                Toaster.showShortToast(R.string.toast_load_detail_error_pls_try_again);
            }
        }
    }

    /**
     * 处理提交认证信息事件
     */
    public void onEventMainThread(UpdateUserMessageEvent e) {
        // Success closes the screen. Messages equal to E_SYS_9 or E_GOODS_3 lead to the
        // data-overdue dialog, and any other failure shows a generic toast.
        mLogic.dismissOriginalProgress();
        if (e.isSuccess()) {
            finish();
            Toaster.showShortToast("您的资料已提交，客服正在审核！");
        }
        else if(e.getMsg().equals(CConstants.ErrorCode.E_SYS_9) || e.getMsg().equals(CConstants.ErrorCode.E_GOODS_3)){
            //dataOverdue: 资料已经过期了
            processWhenDataOverdue();
        }
        else {
            Toaster.showShortToast("提交资料失败");
        }
    }

    /**
     * 当服务器返回 资料已经过期了的错误码时，走此方法，弹出对话框提示用户，点击重新更新个人认证信息
     */
    private void processWhenDataOverdue() {
        // Confirming dismisses the dialog; only drivers then refetch their user info.
        final AutoDialog d = mLogic.getDataOverdueTipDialog();
        d.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {
                d.dismiss();
                if(CMemoryData.isDriver()) {
                    mLogic.requestGetUserInfo();
                }
            }
        });
        d.toggleShow();
    }

    /**
     * 显示认证状态，显示 用户信息
     *
     * @param result  获取用户信息返回的信息
     */
    private void showDetails(GetUserMessageResult result) {
        // The name and ID rows appear only when the intent's status is "3".
        if (status.equals("3")) {
            rlName.setVisibility(View.VISIBLE);
            rlIdCard.setVisibility(View.VISIBLE);
        } else {
            rlName.setVisibility(View.GONE);
            rlIdCard.setVisibility(View.GONE);
        }
        // The intent's mobile is shown first and replaced below by the result's mobile when that
        // is not blank.
        tvMobile.setText(mobile);

        if (result != null) {
            data = result;
            llContent.setVisibility(View.VISIBLE);
            // The city IDs are what the update request sends, and the version is sent back with it
            // too.
            businessAddressId = result.getBusinessAddressCtiyId();
            residentCityId = result.getResidentCityId();
            mVersion = result.getVersion();

            tvName.setText(result.getName());
            if (!StringUtils.isBlank(result.getMobile())) {
                tvMobile.setText(result.getMobile());
            }
            if (!StringUtils.isBlank(result.getIdNo())) {
                tvIdCardNumber.setText(result.getIdNo());
            }
            etUsualCity.setText(result.getResidentAddress());
            if(!StringUtils.isEmpty(result.getCompanyName())){
                etCompanyName.setText(result.getCompanyName());
            }
            if (!StringUtils.isBlank(result.getBusinessAddress())) {
                etCompanyAddress.setText(result.getBusinessAddress());
            }
            if (!StringUtils.isBlank(result.getTelephone())) {
                etPhoneNumber.setText(result.getTelephone());
            }
            // For each existing photo: load it with its key, remember the key and set the matching
            // isUseOld flag so validation accepts it without a new picture.
            if(!StringUtils.isEmpty(result.getShopFront())){
                UILController.displayImage(result.getShopFront(), ivMenTouZhao, result.getShopFrontKey(), UILController.getShopFrontUILOptions());
                shopFrontKey = result.getShopFrontKey();
                isUseOldShopFrontPhoto = true;
            }

            // The role-specific placeholder is set first and then replaced by the remote business
            // photo if one exists.
            if (CMemoryData.isDriver()){ivYingYeZhiZhao.setImageResource(R.drawable.v4_businessphoto_dirver);}
            else{ ivYingYeZhiZhao.setImageResource(R.drawable.v4_businessphoto_shipper);}

            if(!StringUtils.isEmpty(result.getBusinessPhoto())){
                if (CMemoryData.isDriver()) {
                    UILController.displayImage(result.getBusinessPhoto(), ivYingYeZhiZhao, result.getBusinessPhotoKey(), UILController.getBusPhotoDriverUILOptions());
                } else {
                    UILController.displayImage(result.getBusinessPhoto(), ivYingYeZhiZhao, result.getBusinessPhotoKey(), UILController.getBusPhotoShipperUILOptions());
                }
                businessPhotoKey = result.getBusinessPhotoKey();
                isUseOldBusinessPhoto = true;
            }

            if (CMemoryData.isDriver()) {
                llDriver.setVisibility(View.VISIBLE);

                if(!StringUtils.isEmpty(result.getDriverLicence())){
                    UILController.displayImage(result.getDriverLicence(), ivJiaShiZheng, result.getDriverLicenceKey(), UILController.getDriverLicenceUILOptions());
                    driverLicenceKey = result.getDriverLicenceKey();
                    isUseOldDriverLicencePhoto = true;
                }
                if(!StringUtils.isEmpty(result.getOperatingPermits())){
                    UILController.displayImage(result.getOperatingPermits(), ivYinYunZheng, result.getOperatingPermitsKey(), UILController.getOperatingPermitsUILOptions());
                    operatingPermitsKey = result.getOperatingPermitsKey();
                    isUseOldOperatingPermitsPhoto = true;
                }
            }
            // Runs last so the text watchers it attaches see none of the setText calls above.
            setViewsByAuthStatus(result.getAuthStatus());
        }
    }

    private void setViewsByAuthStatus(String authStatus) {
        // "0" only allows photo changes and attaches no watchers, so text edits alone do not
        // enable submit. "1" (under review) locks the form and hides submit, "2" (rejected)
        // unlocks it and shows submit, and "3" (approved) locks it and adds the right-hand "修改资料"
        // action that leads to onDefaultRightClicked.
        if (authStatus.equals("0")) {
            isAllowChangePhotos = true;
        } else {
            if (authStatus.equals("1")) {//正在认证中 ，表单禁用，隐藏提交按钮，图标设置禁用效果
                tvWarning.setText("您提交的身份认证信息正在审核中，请耐心等待！");
                isAllowChangePhotos = false;
                btnSumbit.setVisibility(View.GONE);
                setViewIsAnable(false);
            } else if (authStatus.equals("2")) {//认证失败
                tvWarning.setText("您提交的身份认证信息未通过认证，请修改后重新提交！");
                isAllowChangePhotos = true;
                btnSumbit.setVisibility(View.VISIBLE);
                setViewIsAnable(true);
            } else if (authStatus.equals("3")) {//认证成功
                tvWarning.setText("您的身份认证已通过，若您修改资料，我们将重新审核，原认证资料会失效！");
                isAllowChangePhotos = false;
                btnSumbit.setVisibility(View.GONE);
                setViewIsAnable(false);
                //取消提交按钮，右上角显示“修改资料”
                titleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setRightText("修改资料");
                if (CMemoryData.isDriver()) {
                    titleBar.setRightTextColor(R.color.v3_common_blue);
                } else {
                    titleBar.setRightTextColor(R.color.v3_common_green);
                }
            }

            // Reached for every status except "0", including values not matched above.
            tvName.addTextChangedListener(mTextWatcher);
            tvIdCardNumber.addTextChangedListener(mTextWatcher);
            etCompanyName.addTextChangedListener(mTextWatcher);
            etPhoneNumber.addTextChangedListener(mTextWatcher);

            etPhoneNumber.setOnFocusChangeListener(focusChangeListener);
            etCompanyName.setOnFocusChangeListener(focusChangeListener);
        }
    }
    /**
     * Toggles the four form fields together with the change hints and arrows; the two city fields
     * also switch their row's clickability.
     */
    private void setViewIsAnable(boolean isAnable) {
        setEditTextAnable(etUsualCity, rlUsualCity, isAnable);
        setEditTextAnable(etCompanyName, isAnable);
        setEditTextAnable(etCompanyAddress, rlCompanyAddress, isAnable);
        setEditTextAnable(etPhoneNumber, isAnable);
        if (isAnable) {
            tvClickToChange.setVisibility(View.VISIBLE);
            tvClickToChange2.setVisibility(View.VISIBLE);
            ivArrowsUsualCity.setVisibility(View.VISIBLE);
            ivArrowsCompanyAddress.setVisibility(View.VISIBLE);
        } else {
            tvClickToChange.setVisibility(View.GONE);
            tvClickToChange2.setVisibility(View.GONE);
            ivArrowsUsualCity.setVisibility(View.GONE);
            ivArrowsCompanyAddress.setVisibility(View.GONE);
        }
    }
    /**
     * Also disables the enclosing row so a locked city field cannot open the picker through the
     * row; the text colour shows the state.
     */
    private void setEditTextAnable(EditText et, ViewGroup layout, boolean isAnable) {
        et.setClickable(isAnable);
        et.setEnabled(isAnable);
        layout.setClickable(isAnable);
        if (isAnable) {
            et.setTextColor(getResources().getColor(R.color.text_color4));
        } else {
            et.setTextColor(getResources().getColor(R.color.v3_text_color_light_gray));
        }
    }
    private void setEditTextAnable(EditText et, boolean isAnable) {
        et.setEnabled(isAnable);
        et.setClickable(isAnable);
        if (isAnable) {
            et.setTextColor(getResources().getColor(R.color.text_color4));
        } else {
            et.setTextColor(getResources().getColor(R.color.v3_text_color_light_gray));
        }
    }


    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
        setViewIsAnable(true);
        btnSumbit.setVisibility(View.VISIBLE);
        isAllowChangePhotos = true;
        titleBar.setMode(TitleBar.Mode.BACK_TITLE);

        if(StringUtils.isNotBlank(shopFrontKey)){
            isUseOldShopFrontPhoto = true;
        }
        if(StringUtils.isNotBlank(businessPhotoKey)){
            isUseOldBusinessPhoto = true;
        }
        if(StringUtils.isNotBlank(driverLicenceKey)){
            isUseOldDriverLicencePhoto = true;
        }
        if(StringUtils.isNotBlank(operatingPermitsKey)){
            isUseOldOperatingPermitsPhoto = true;
        }
    }

    /**
     * Photo frames open a popup whose button sets pType and launches the camera when changes are
     * allowed; otherwise they show the stored image full size by its key.
     */
    public View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            if(data == null){
                return;
            }
            int id = v.getId();
            if (id == R.id.fl_mentouzhao) {
                if (isAllowChangePhotos) {
                    final PopHelper psf = new PopHelper(mActivity);
                    psf.showPopV3Single("请上传门头照/名片", R.drawable.mendianzhao,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pType = 1;
                            mLogic.jumpToCameraGetPic();
                            psf.ClosePop();
                        }
                    });
                } else {
                    new MainLogic(mActivity).showbigimage(data.getShopFrontKey());
                }
            } else if (id == R.id.fl_yingyezhizhao) {
                if (isAllowChangePhotos) {
                    final PopHelper psf = new PopHelper(mActivity);
                    String titleStr;
                    int srcIcon;
                    // The business-photo popup title and example icon differ by role.
                    if (CMemoryData.isDriver()) {
                        titleStr = "请上传营业执照";
                        srcIcon = R.drawable.yingyezhizhao;
                    } else {
                        srcIcon = R.drawable.yingyezhizhao_shipper;
                        titleStr = "请上传营业执照/发货单";
                    }
                    psf.showPopV3Single(titleStr, srcIcon, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pType = 2;
                            mLogic.jumpToCameraGetPic();
                            psf.ClosePop();
                        }
                    });
                } else {
                    new MainLogic(mActivity).showbigimage(data.getBusinessPhotoKey());
                }
            } else if (id == R.id.fl_jiashizheng) {
                if (isAllowChangePhotos) {
                    final PopHelper psf = new PopHelper(mActivity);
                    psf.showPopV3Single("请上传驾驶证", R.drawable.jiashizheng,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pType = 3;
                            mLogic.jumpToCameraGetPic();
                            psf.ClosePop();
                        }
                    });
                } else {
                    new MainLogic(mActivity).showbigimage(data.getDriverLicenceKey());
                }
            } else if (id == R.id.fl_yingyunzheng) {
                if (isAllowChangePhotos) {
                    final PopHelper psf = new PopHelper(mActivity);
                    psf.showPopV3Single("请上传营运证", R.drawable.yunyingzheng,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pType = 4;
                            mLogic.jumpToCameraGetPic();
                            psf.ClosePop();
                        }
                    });
                } else {
                    new MainLogic(mActivity).showbigimage(data.getOperatingPermitsKey());
                }
            } else if (id == R.id.btn_submit) {
                doUpdate();
            } else if (id == R.id.rl_usual_city || id == R.id.et_usual_city) {
                // City rows set pType before opening the picker; the choice returns as an
                // AreaSelectedEvent.
                pType = 9;
                showCitySelectPopWindow(etUsualCity, false, false, true);
            } else if (id == R.id.rl_company_address || id == R.id.et_company_address) {
                pType = 10;
                showCitySelectPopWindow(etUsualCity, false, false, true);
            }
        }
    };
    /**
     * Clearing a field goes through the text watcher where one is attached, which hides the icon
     * and marks the form changed.
     */
    public View.OnClickListener ivClearClickListener = new DebounceClickListener() {

        @Override
        public void performClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_clear_name) {
                tvName.setText("");
            } else if (id == R.id.iv_clear_id_card_number) {
                tvIdCardNumber.setText("");
            } else if (id == R.id.iv_clear_company_name) {
                etCompanyName.setText("");
            } else if (id == R.id.iv_clear_phone_number) {
                etPhoneNumber.setText("");
            }
        }
    };


    /**
     * 提交
     */
    private void doUpdate() {
        // The progress indicator stays up until mHandler rejects the input or the
        // UpdateUserMessageEvent handler dismisses it.
        mLogic.showOriginalProgress();
        Logger.i("oye", "isUseOldDriverLicencePhoto " + isUseOldDriverLicencePhoto);
        // Encoding runs off the main thread and writes only the Base64 fields; view values are
        // read later in mHandler on the main thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //将图片转成字符串，传递给服务器
                if (mShopFrontPath != null) {
                    // The new picture is scaled to the configured width and height and capped in
                    // size before Base64 encoding; without a new path the string keeps its earlier
                    // value, empty at first.
                    shopFront = UILController.bitmapToBase64String(mShopFrontPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                else if(isUseOldShopFrontPhoto){
                    //如果是重新填写个人信息 或 原照片未通过验证，但重新提交认证时没有重新拍摄一张新照片，则使用原照片
                }

                if (mBusinessPhotoPath != null) {
                    businessPhoto = UILController.bitmapToBase64String(mBusinessPhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                else if(isUseOldBusinessPhoto){
                    //如果是重新填写个人信息 或 原照片未通过验证，但重新提交认证时没有重新拍摄一张新照片，则使用原照片
                }

                if (mDriveLicensePhotoPath != null) {
                    driverLicence = UILController.bitmapToBase64String(mDriveLicensePhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                else if(isUseOldDriverLicencePhoto){
                    //如果是重新填写个人信息 或 原照片未通过验证，但重新提交认证时没有重新拍摄一张新照片，则使用原照片
                }

                if (mOperatingPermitsPath != null) {
                    operatingPermits = UILController.bitmapToBase64String(mOperatingPermitsPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                else if(isUseOldOperatingPermitsPhoto){
                    //如果是重新填写个人信息 或 原照片未通过验证，但重新提交认证时没有重新拍摄一张新照片，则使用原照片
                }

                // what = 1 hands control back to mHandler, which does the validation and the
                // request.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        thread.start();
    }

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and may
     * touch views.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Checks run in order: phone length, resident city, shipper business address,
                    // then role photos. The first failure shows a toast, dismisses progress and
                    // breaks without sending anything.
                    String usualCity = etUsualCity.getText().toString();
                    String CompanyAddress = etCompanyAddress.getText().toString();
                    String companyName = etCompanyName.getText().toString();
                    String telephone = etPhoneNumber.getText().toString();
                    // The ID card number is always sent empty.
                    String idCardNumber = "";
                    String name = tvName.getText().toString();

                    if (!StringUtils.isEmpty(telephone)) {
                        // The phone is optional, but a non-empty value needs at least 6
                        // characters: "12345" is rejected, "" passes.
                        if (telephone.length() < 6) {
                            Toaster.showShortToast("请输入正确的固定电话号码");
                            mLogic.dismissOriginalProgress();
                            break;
                        }
                    }

                    if (StringUtils.isEmpty(usualCity)) {
                        Toaster.showShortToast("请填写常住地区");
                        mLogic.dismissOriginalProgress();
                        break;
                    }

                    if (!CMemoryData.isDriver()) {
                        if (StringUtils.isEmpty(CompanyAddress)) {
                            Toaster.showShortToast("请填写经营地区");
                            mLogic.dismissOriginalProgress();
                            break;
                        }
                    }

                    if (CMemoryData.isDriver()) {//司机端 必填 驾驶证
                        // A driver passes with either an existing licence on file or a newly
                        // encoded one; a shipper needs any one of the old or new shop front or
                        // business photos.
                        if (!isUseOldDriverLicencePhoto && StringUtils.isEmpty(driverLicence)) {
                            Toaster.showShortToast("请上传驾驶证");
                            mLogic.dismissOriginalProgress();
                            break;
                        }
                    }
                    else {//货主端 必填 营业执照/发货单 或 门头照/名片
                        if (!isUseOldShopFrontPhoto && !isUseOldBusinessPhoto && StringUtils.isEmpty(shopFront) && StringUtils.isEmpty(businessPhoto)) {
                            Toaster.showShortToast("请上传照片");
                            mLogic.dismissOriginalProgress();
                            break;
                        }
                    }

                    // Unchanged photo slots go out as empty strings; the result arrives as an
                    // UpdateUserMessageEvent.
                    mLogic.requestUpdateUserMessage(
                            name, idCardNumber, companyName,
                            businessAddressId, telephone,
                            residentCityId, businessPhoto,
                            shopFront, driverLicence,
                            operatingPermits, mVersion
                    );
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * 重新打开Activity时 重新读取参数并获取用户信息
     *
     * @param intent intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so initData reads the new extras before the logic is rebuilt
        // and the info refetched.
        setIntent(intent);
        initData();
        mLogic.requestGetUserInfo();
    }

    @Override
    public void onReloadClicked() {
        // Refetches only when the logic object exists.
        if (mLogic != null) {
            mLogic.requestGetUserInfo();
        }
        super.onReloadClicked();
    }


    @Override
    protected void onDestroy() {
        // Recycles and clears each bitmap field that holds a value.
        super.onDestroy();
        if (bmop != null) {
            bmop.recycle();
            bmop = null;
        }
        if (bmdl != null) {
            bmdl.recycle();
            bmdl = null;
        }
        if (bmbp != null) {
            bmbp.recycle();
            bmbp = null;
        }
        if (bmsf != null) {
            bmsf.recycle();
            bmsf = null;
        }
    }
}
