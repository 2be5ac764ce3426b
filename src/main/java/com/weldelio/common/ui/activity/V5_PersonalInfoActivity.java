/*
 * Runs the identity-verification screen, where a driver or a shipper photographs documents, sees
 * their audit status and submits them, either as a step in registration or later from the profile.
 * At setup the screen reads the phone number and password from the intent, starts a location
 * client and requests the user's current data. The V5_GetUserMessageEvent handler then fills the
 * pictures and sets the audit badges. Each camera prompt records a slot number in pType before it
 * opens the camera, and onActivityResult uses that number to file the returned picture. Submitting
 * encodes the pictures to Base64 on a worker thread, and mHandler sends them on the main thread.
 * In registration, the update result then leads to truck approval for drivers or to a login for
 * shippers.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.PersonalInfoLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.V5_GetUserMessageResult;
import com.weldelio.common.model.event.LoginEvent;
import com.weldelio.common.model.event.UpdateUserMessageEvent;
import com.weldelio.common.model.event.V5_GetUserMessageEvent;
import com.weldelio.common.model.extra.RegisterExtra;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * Implements BDLocationListener so that this activity receives the fixes from the LocationClient
 * registered in initData.
 */
public class V5_PersonalInfoActivity extends AutoOptionsSlidingActivity implements BDLocationListener{
    /**
     * Each of the six document slots has the same four views: the frame, the picture (iv_), an
     * audit badge overlay (sh_) set by setViewsByAuthStatus, and a camera icon (camera_) that
     * opens the capture prompt.
     */
    private FrameLayout fl_touxiang,fl_mentouzhao, fl_mingpian, fl_fahuodan, fl_yingyezhizhao, fl_idcardphoto;
    private ImageView iv_touxiang,iv_mentouzhao, iv_mingpian, iv_fahuodan, iv_yingyezhizhao, iv_idcardphoto;
    private ImageView sh_touxiang,sh_mentouzhao, sh_mingpian, sh_fahuodan, sh_yingyezhizhao, sh_idcardphoto;
    private ImageView camera_touxiang,camera_mentouzhao, camera_mingpian, camera_fahuodan, camera_yingyezhizhao, camera_idcardphoto;
    private Button btnSumbit;
    private PersonalInfoLogic mLogic;
    private TextView tvWarning;
    /**
     * Set to true after any successful capture and never set back to false in this class, so once
     * a photo is taken the submit button stays visible through checkIsAllowSubmit.
     */
    private boolean isChanged;
    private RelativeLayout rl_shipper,rl_shipper_register;
    private LinearLayout ll_driver,ll_two_part,ll_three_part;
    private TextView tv_register_local;
    /**
     * Written just before the camera launches and read again in onActivityResult, so only the most
     * recent prompt decides which slot a returned picture fills.
     */
    private int pType = 1; // 1门头照， 2营业执照， 3驾驶证， 4营运证， 5名片， 6发货单
    /**
     * Local file paths of pictures captured on this screen; each stays null until its slot gets a
     * photo, and doUpdate encodes only the non-null ones.
     */
    private String mShopFrontPath;
    private String mBusinessPhotoPath;
    private String mDriveLicensePhotoPath;
    private String mOperatingPermitsPath;
    private String mBusinessCardPhotoPath;
    private String mInvoicePhotoPath;
    /**
     * Base64 payloads for the update request; they start as "" so that the handler's isEmpty
     * checks treat a slot with no capture as not supplied.
     */
    private String shopFront = "";
    private String businessPhoto = "";
    private String driverLicence = "";
    private String operatingPermits = "";
    private String businesscard = "";
    private String invoicephoto = "";

    /**
     * City id taken from the first valid location fix; it stays "" until a fix arrives and is sent
     * with every update request.
     */
    private String registeredAddressCode = "";

    private TitleBar titleBar;
    private String mobile;
    private String pwd;
    private String checkCode;
    private String status;
    /**
     * Intent extra key; when true, the screen acts as a registration step: the title shows a skip
     * text, back is hidden and the back key is ignored, and success moves on to the next step.
     */
    public static final String ISREGISTER = "isRegister";
    private MainLogic mMainLogic;
    private boolean isRegister;
    private String rmMobile;
    private String version;
    private LocationClient mLocationClient;
    /**
     * Version string from the last loaded user data, sent back with each update request; it is
     * null until showDetails has run.
     */
    private String mVersion;
    /**
     * Image keys from the server result, stored by showDetails next to each displayed picture.
     */
    private String shopFrontKey;
    private String businessPhotoKey;
    private String driverLicenceKey;
    private String operatingPermitsKey;
    private String businessCardPermitsKey;
    private String invoicePhotoPermitsKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v5_activity_personal_info;
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The title bar colour follows the current role, the same CMemoryData.isDriver() test that
        // picks the layout sections and button styles.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        titleBar = getTitleBar();
        // isRegister is read here, and initViews reads it again to decide whether to show
        // ll_three_part or ll_two_part.
        isRegister = getIntent().getBooleanExtra(ISREGISTER, false);
        if (isRegister) {
            titleBar .setTitle("身份认证")
                    .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                    .setRightText("跳过");
            // In registration the back arrow is hidden; together with onKeyDown this leaves skip
            // and submit as the only ways off the screen.
            hideBack();
        } else {
            titleBar .setTitle("身份认证")
                    .setMode(TitleBar.Mode.BACK_TITLE);
        }
        // The right text has two roles: "跳过" during registration, and "修改资料" after an approved
        // status (set in setViewsByAuthStatus), where a click reopens editing.
        titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister) {
                    /**注册过来的要提示*/
                    final AutoDialog dialog = new AutoDialog(mActivity);
                    dialog.setTitle("");
                    dialog.setContent("跳过之后，可以在个人中心继续进行认证。");
                    dialog.setLeftText("取消");
                    dialog.setRightText("确定");
                    dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                        @Override
                        public void onRightClick() {
                            dialog.toggleShow();
                            // Drivers go on to the truck approval screen, which is looked up by
                            // class name at runtime, and receive the credentials plus
                            // isfirstTruck. Shippers are logged in straight away.
                            if (CMemoryData.isDriver()) {
                                Class<?> clazz = null;
                                try {
                                    clazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V5_ApproveTruckActivity");
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                Intent targetIntent = new Intent(V5_PersonalInfoActivity.this, clazz);
                                targetIntent.putExtra("isRegister", isRegister);
                                targetIntent.putExtra("mobile", mobile);
                                targetIntent.putExtra("pwd", pwd);
                                targetIntent.putExtra("isfirstTruck", true);
                                startActivity(targetIntent);
                                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                            } else {
                                doLogin();
                            }
                        }

                        @Override
                        public void onLeftClick() {
                            dialog.toggleShow();
                        }
                    });
                    // Shippers get their green accent on the confirm text; drivers keep the dialog
                    // default.
                    if (!CMemoryData.isDriver()) {
                        dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
                    }
                    dialog.toggleShow();
                } else {
                    // Editing is reopened: the submit button appears, and switching to BACK_TITLE
                    // removes the right text so it cannot be pressed again.
                    btnSumbit.setVisibility(View.VISIBLE);
                    titleBar.setMode(TitleBar.Mode.BACK_TITLE);
                    if (StringUtils.isNotBlank(shopFrontKey)) {
                    }
                    if (StringUtils.isNotBlank(businessPhotoKey)) {
                    }
                    if (StringUtils.isNotBlank(driverLicenceKey)) {
                    }
                    if (StringUtils.isNotBlank(operatingPermitsKey)) {
                    }
                    // All six camera icons are shown whatever the role, because initViews has
                    // already hidden the other role's section.
                    camera_mentouzhao.setVisibility(View.VISIBLE);
                    camera_mingpian.setVisibility(View.VISIBLE);
                    camera_fahuodan.setVisibility(View.VISIBLE);
                    camera_yingyezhizhao.setVisibility(View.VISIBLE);
                    camera_touxiang.setVisibility(View.VISIBLE);
                    camera_idcardphoto.setVisibility(View.VISIBLE);
                    // Clears the audit badges so that the old pass marks do not sit over pictures
                    // that are about to be replaced.
                    sh_mentouzhao.setImageResource(R.color.transparent_all);
                    sh_mingpian.setImageResource(R.color.transparent_all);
                    sh_fahuodan.setImageResource(R.color.transparent_all);
                    sh_yingyezhizhao.setImageResource(R.color.transparent_all);
                    sh_touxiang.setImageResource(R.color.transparent_all);
                    sh_idcardphoto.setImageResource(R.color.transparent_all);
                }
            }
        });
    }
    /**
     * 登录
     */
    private void doLogin() {
        // Posted to the button's queue so the check and the request run on the UI thread after the
        // current event has finished.
        Logger.i("TTT","doLogin...");
        btnSumbit.post(new Runnable() {
            @Override
            public void run() {
                // The login request is sent only when checkLoginInfoCorrect accepts the stored
                // mobile and pwd with login type "1".
                if (mMainLogic.checkLoginInfoCorrect(V5_PersonalInfoActivity.this, mobile, pwd, "1")) {
                    // The tag "TAG_REGISTERACTIVITY" is what onEventMainThread(LoginEvent) checks
                    // before saving credentials, so the two must match.
                    mMainLogic.requestLogin(mobile, pwd, CMemoryData.getJDeviceToken(), "1", "TAG_REGISTERACTIVITY", AreaDataDict.getaddress(), "0");
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The content is shown at once; later failures are handled through the event handlers and
        // onReloadClicked.
        setShowContent(true);
        Intent intent = getIntent();

        if (intent != null){
            // These plain extras are read first, so a RegisterExtra below overrides mobile when
            // both are present.
            mobile = intent.getStringExtra("mobile");
            status = intent.getStringExtra("status");
            mLogic = new PersonalInfoLogic(this, true);
        }

        // mMainLogic is used only for the registration login path: doLogin and the LoginEvent
        // handler.
        mMainLogic = new MainLogic(this);

        // The registration screen passes its data as a RegisterExtra, which supplies the password
        // used by doLogin and passed on to truck approval.
        RegisterExtra extra = (RegisterExtra) getIntentExtra(RegisterExtra.getExtraName());
        if (extra != null) {
            mobile = extra.getMobile();
            checkCode = extra.getCheckCode();
            pwd = extra.getPwd();
            rmMobile = extra.getRmMobile();
            version = extra.getVersion();
             Logger.i("TTT","version:"+version);
        }

        /**定位*/
        mLocationClient = new LocationClient(mActivity);
        mLocationClient.registerLocationListener(this);
        // LocationUtils sets the client's options before start(), so the first fix already uses
        // them.
        LocationUtils.initLocation(mLocationClient);
        mLocationClient.start();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only four slots' frame, picture and badge views are looked up in the first block; the
        // driver slots' views are looked up further down.
        tvWarning = (TextView) findViewById(R.id.tv_warning);
        tv_register_local = (TextView) findViewById(R.id.tv_register_local);
        btnSumbit = (Button) this.findViewById(R.id.btn_submit);

        fl_mentouzhao = (FrameLayout) this.findViewById(R.id.fl_mentouzhao);
        fl_mingpian = (FrameLayout) this.findViewById(R.id.fl_mingpian);
        fl_fahuodan = (FrameLayout) this.findViewById(R.id.fl_fahuodan);
        fl_yingyezhizhao = (FrameLayout) this.findViewById(R.id.fl_yingyezhizhao);
        fl_touxiang = (FrameLayout) this.findViewById(R.id.fl_touxiang);
        fl_idcardphoto = (FrameLayout) this.findViewById(R.id.fl_idcardphoto);

        iv_mentouzhao = (ImageView) this.findViewById(R.id.iv_mentouzhao);
        iv_mingpian = (ImageView) this.findViewById(R.id.iv_mingpian);
        iv_fahuodan = (ImageView) this.findViewById(R.id.iv_fahuodan);
        iv_yingyezhizhao = (ImageView) this.findViewById(R.id.iv_yingyezhizhao);

        sh_mentouzhao = (ImageView) findViewById(R.id.sh_mentouzhao);
        sh_mingpian = (ImageView) findViewById(R.id.sh_mingpian);
        sh_fahuodan = (ImageView) findViewById(R.id.sh_fahuodan);
        sh_yingyezhizhao = (ImageView) findViewById(R.id.sh_yingyezhizhao);

        camera_mentouzhao = (ImageView) findViewById(R.id.camera_mentouzhao);
        camera_mingpian = (ImageView) findViewById(R.id.camera_mingpian);
        camera_fahuodan = (ImageView) findViewById(R.id.camera_fahuodan);
        camera_yingyezhizhao = (ImageView) findViewById(R.id.camera_yingyezhizhao);
        // The driver slots reuse the touxiang and idcardphoto views: touxiang holds the driver
        // licence (pType 3) and idcardphoto the operating permit (pType 4).
        iv_touxiang = (ImageView) findViewById(R.id.iv_touxiang);
        sh_touxiang= (ImageView) findViewById(R.id.sh_touxiang);
        camera_touxiang = (ImageView) findViewById(R.id.camera_touxiang);
        iv_idcardphoto = (ImageView) findViewById(R.id.iv_idcardphoto);
        sh_idcardphoto= (ImageView) findViewById(R.id.sh_idcardphoto);
        camera_idcardphoto = (ImageView) findViewById(R.id.camera_idcardphoto);

        rl_shipper = (RelativeLayout) findViewById(R.id.rl_shipper);
        rl_shipper_register = (RelativeLayout) findViewById(R.id.rl_shipper_register);
        ll_driver = (LinearLayout) findViewById(R.id.ll_driver);
        ll_three_part = (LinearLayout) findViewById(R.id.ll_three_part);
        ll_two_part = (LinearLayout) findViewById(R.id.ll_two_part);

        // Only one role's section is visible: drivers see ll_driver, and shippers see both shipper
        // blocks. In registration each role also gets its own extra section.
        if (CMemoryData.isDriver()) {
            btnSumbit.setBackground(getResources().getDrawable(R.drawable.v5_selector_driver_btn));
            rl_shipper_register.setVisibility(View.GONE);
            rl_shipper.setVisibility(View.GONE);
            ll_driver.setVisibility(View.VISIBLE);
            if (isRegister) {
                ll_three_part.setVisibility(View.VISIBLE);
            }
        } else {
            btnSumbit.setBackground(getResources().getDrawable(R.drawable.v5_selector_shipper_btn));
            rl_shipper_register.setVisibility(View.VISIBLE);
            rl_shipper.setVisibility(View.VISIBLE);
            ll_driver.setVisibility(View.GONE);
            if (isRegister) {
                ll_two_part.setVisibility(View.VISIBLE);
            }
        }

        // Every camera icon and the submit button share one listener, which dispatches on the view
        // id.
        camera_mentouzhao.setOnClickListener(mOnClickListener);
        camera_yingyezhizhao.setOnClickListener(mOnClickListener);
        camera_touxiang.setOnClickListener(mOnClickListener);
        camera_idcardphoto.setOnClickListener(mOnClickListener);
        camera_mingpian.setOnClickListener(mOnClickListener);
        camera_fahuodan.setOnClickListener(mOnClickListener);
        btnSumbit.setOnClickListener(mOnClickListener);
    }


    @Override
    protected void initRequests() {
        // Loads the user's current documents; the answer arrives as V5_GetUserMessageEvent and
        // drives showDetails.
        super.initRequests();
        mLogic.V5_requestGetUserInfo();
    }

    private void checkIsAllowSubmit(){
        // Submit is shown only once a new photo has been taken, so an unchanged form cannot be
        // resubmitted from here.
        Logger.i("TTT","checkIsAllowSubmit---isChanged:"+isChanged);
        if (!isChanged){
            btnSumbit.setVisibility(View.GONE);
        }else{
            btnSumbit.setVisibility(View.VISIBLE);
        }
    }


    private void doUpdate() {
        // The progress indicator is shown before the worker starts and is dismissed either in
        // mHandler, when no document is present, or in the UpdateUserMessageEvent handler.
        mLogic.showOriginalProgress();
        // Bitmap decoding and Base64 encoding run off the main thread; the results are written
        // into the fields and then handed to mHandler.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each captured path is re-encoded with the upload width, height and size limits
                // from CConstants.UploadBitmapSet; a slot with no capture keeps its earlier value,
                // "" at first.
                if (mShopFrontPath != null) {
                    shopFront = UILController.bitmapToBase64String(mShopFrontPath,CConstants.UploadBitmapSet.reqWidth,CConstants.UploadBitmapSet.reqHeight,CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                if (mBusinessPhotoPath != null) {
                    businessPhoto = UILController.bitmapToBase64String(mBusinessPhotoPath,CConstants.UploadBitmapSet.reqWidth,CConstants.UploadBitmapSet.reqHeight,CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                if (mDriveLicensePhotoPath != null) {
                    driverLicence = UILController.bitmapToBase64String(mDriveLicensePhotoPath,CConstants.UploadBitmapSet.reqWidth,CConstants.UploadBitmapSet.reqHeight,CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                if (mOperatingPermitsPath != null) {
                    operatingPermits = UILController.bitmapToBase64String(mOperatingPermitsPath,CConstants.UploadBitmapSet.reqWidth,CConstants.UploadBitmapSet.reqHeight,CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                if (mBusinessCardPhotoPath != null) {
                    businesscard = UILController.bitmapToBase64String(mBusinessCardPhotoPath,CConstants.UploadBitmapSet.reqWidth,CConstants.UploadBitmapSet.reqHeight,CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                if (mInvoicePhotoPath != null) {
                    invoicephoto = UILController.bitmapToBase64String(mInvoicePhotoPath,CConstants.UploadBitmapSet.reqWidth,CConstants.UploadBitmapSet.reqHeight,CConstants.UploadBitmapSet.bitmapMaxSize);
                }
                Message message = new Message();
                // what = 1 is the only case mHandler acts on, and it starts the update request.
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        thread.start();
    }


    public View.OnClickListener mOnClickListener = new DebounceClickListener(){
        @Override
        public void performClick(View v) {
            // Each camera branch opens a single-picture prompt; its confirm button sets pType,
            // opens the camera through mLogic and closes the prompt.
            int id = v.getId();
            if (id == R.id.camera_mentouzhao) {
                final PopHelper psf = new PopHelper(mActivity);
                psf.showPopV4Single("请上传门头照/名片", R.drawable.mendianzhao,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pType must be set before jumpToCameraGetPic, because
                                // onActivityResult uses it to pick the slot for the returned
                                // picture.
                                pType = 1;
                                mLogic.jumpToCameraGetPic();
                                psf.ClosePop();
                            }
                        });
            } else if (id == R.id.camera_yingyezhizhao) {
                final PopHelper psf1 = new PopHelper(mActivity);
                psf1.showPopV4Single("", R.drawable.mendianzhao,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pType = 2;
                                mLogic.jumpToCameraGetPic();
                                psf1.ClosePop();
                            }
                        });
            } else if (id == R.id.camera_touxiang) {
                final PopHelper psf2 = new PopHelper(mActivity);
                psf2.showPopV4Single("请上传驾驶证", R.drawable.jiashizheng,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The camera_touxiang prompt asks for the driver licence, and its
                                // result is shown in iv_touxiang.
                                pType = 3;
                                mLogic.jumpToCameraGetPic();
                                psf2.ClosePop();
                            }
                        });
            } else if (id == R.id.camera_idcardphoto) {
                final PopHelper psf3 = new PopHelper(mActivity);
                psf3.showPopV4Single("请上传营运证", R.drawable.yunyingzheng,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The camera_idcardphoto prompt asks for the operating permit, and
                                // its result is shown in iv_idcardphoto.
                                pType = 4;
                                mLogic.jumpToCameraGetPic();
                                psf3.ClosePop();
                            }
                        });
            } else if (id == R.id.camera_mingpian) {
                final PopHelper psf5 = new PopHelper(mActivity);
                psf5.showPopV4Single("", R.drawable.yunyingzheng,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pType = 5;
                                mLogic.jumpToCameraGetPic();
                                psf5.ClosePop();
                            }
                        });
            } else if (id == R.id.camera_fahuodan) {
                final PopHelper psf6 = new PopHelper(mActivity);
                psf6.showPopV4Single("", R.drawable.yunyingzheng,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pType = 6;
                                mLogic.jumpToCameraGetPic();
                                psf6.ClosePop();
                            }
                        });
            } else if (id == R.id.btn_submit) {
                // Submitting does not check isChanged itself; it relies on the button being
                // visible only when editing is allowed.
                doUpdate();
            } else if (id == R.id.rl_usual_city || id == R.id.et_usual_city
                    || id == R.id.rl_company_address || id == R.id.et_company_address) {
            }
        }
    };

    /**
     * Created during activity construction on the main thread, so handleMessage runs there and can
     * touch views and fire the request.
     */
    public Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // At least one document of the current role is required. The other role's
                    // fields are sent as "", and mVersion and registeredAddressCode are appended.
                    if (CMemoryData.isDriver()) {
                        // Example: a driver who photographed only the operating permit has
                        // driverLicence "" and operatingPermits non-empty, so the check passes and
                        // the request is sent.
                        if (StringUtils.isEmpty(driverLicence) && StringUtils.isEmpty(operatingPermits)) {
                            Toaster.showShortToast("请至少上传一种证件");
                            mLogic.dismissOriginalProgress();
                            return;
                        }
                        mLogic.V5_requestUpdateUserMessage("", "", "", "", driverLicence, operatingPermits, mVersion, registeredAddressCode);
                    } else {
                        // A shipper needs any one of the four shipper documents: shop front,
                        // business licence, business card or invoice.
                        if (StringUtils.isEmpty(shopFront) && StringUtils.isEmpty(businessPhoto) && StringUtils.isEmpty(businesscard) && StringUtils.isEmpty(invoicephoto)) {
                            Toaster.showShortToast("请至少上传一种证件");
                            mLogic.dismissOriginalProgress();
                            return;
                        }
                        mLogic.V5_requestUpdateUserMessage(shopFront, businessPhoto, businesscard, invoicephoto, "", "", mVersion, registeredAddressCode);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        Logger.i("oye","resultCode ====  "+resultCode);
        if (resultCode == RESULT_OK) {
            // The path comes from mLogic.currentPicPath, which belongs to the latest camera
            // launch; pType names the slot it fills.
            if (pType == 1) {
                mShopFrontPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mShopFrontPath, iv_mentouzhao);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 2) {
                mBusinessPhotoPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mBusinessPhotoPath, iv_yingyezhizhao);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 3) {
                mDriveLicensePhotoPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mDriveLicensePhotoPath, iv_touxiang);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 4) {
                mOperatingPermitsPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mOperatingPermitsPath, iv_idcardphoto);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 5) {
                mBusinessCardPhotoPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mBusinessCardPhotoPath, iv_mingpian);
                isChanged = true;
                checkIsAllowSubmit();
            } else if (pType == 6) {
                mInvoicePhotoPath = mLogic.currentPicPath;
                UILController.displayImage("file:///" + mInvoicePhotoPath, iv_fahuodan);
                isChanged = true;
                checkIsAllowSubmit();
            }
        }
    }

    public void onEventMainThread(LoginEvent e) {
        // Login results matter only in registration; outside it this handler does nothing.
        if (isRegister) {
            //登录事件
            mMainLogic.dismissProgress("");
            if (e.isSuccess()) {
                // Only the login started by doLogin (its tag) saves credentials; a successful
                // event with another tag just dismisses progress.
                if (e.getTag().equals("TAG_REGISTERACTIVITY")) {
                    // The mobile and password are stored in MainLogic and CPersisData, and
                    // auto-login and remember-me are turned on for that account.
                    mMainLogic.saveUserName(mobile);
                    mMainLogic.savePassword(pwd);
                    mMainLogic.saveLoginType("1");
                    CPersisData.setUserName(mobile, pwd);
                    CPersisData.setIsAutoLogin(mobile, true);
                    CPersisData.setIsRemember(mobile, true);

                    if (CMemoryData.isDriver()) {
                        //保存车的状态
                        CPersisData.setTruckStatus(e.getTruckStatus());
                    }
                    // Closing this screen ends registration once the login has succeeded.
                    finish();
                }
            } else {
                //登录失败
                CommonUtils.LoginByCode(e.getMsgId());
                // A failed login reports through CommonUtils.LoginByCode and still closes the
                // screen.
                finish();
            }
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }
    }

    public void onEventMainThread(V5_GetUserMessageEvent event) {
        // On failure only the progress is dismissed, and the pictures and badges keep their
        // defaults.
        mLogic.dismissProgress();
        if (event.isSuccess()) {
            showDetails(event.getResult());
        }
    }

    /**
     * Progress is dismissed whatever the outcome. On success the registration flow goes on to
     * truck approval for drivers, closing the page, or to login for shippers, whose login result
     * closes it; outside registration the page closes with a toast. Failures other than the two
     * codes below show nothing here.
     */
    public void onEventMainThread(UpdateUserMessageEvent e) {
        // Dismisses the progress shown in doUpdate, whatever the outcome.
        mLogic.dismissOriginalProgress();
        if (e.isSuccess()) {
            if (isRegister) {
                if (CMemoryData.isDriver()) {
                    // finish() only marks the activity to close, so the truck approval launch
                    // below still runs from this instance.
                    finish();
                    //跳转到车辆认证
                    Logger.i("TTT","跳到车辆认证");
                    Class<?> clazz = null;
                    try {
                        clazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V5_ApproveTruckActivity");
                    } catch (ClassNotFoundException ce) {
                        ce.printStackTrace();
                    }
                    Intent targetIntent = new Intent(this, clazz);
                    targetIntent.putExtra("isRegister",isRegister);
                    targetIntent.putExtra("mobile",mobile);
                    targetIntent.putExtra("pwd",pwd);
                    targetIntent.putExtra("isfirstTruck",true);
                    startActivity(targetIntent);
                    overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                } else {
                    //去登录
                    doLogin();
                }
            } else {
                finish();
                Toaster.showShortToast("您的资料已提交，客服正在审核！");
            }
        } else if (e.getMsg().equals(CConstants.ErrorCode.E_SYS_9)
                //这两个错误码按资料过期处理
            || e.getMsg().equals(CConstants.ErrorCode.E_GOODS_3)) {
            // The two error codes are both treated as outdated data, and the user is told through
            // a dialog.
            processWhenDataOverdue();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // During registration the back key is left unhandled and super is skipped, so the default
        // back handling does not start from this key press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRegister) {
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 收到资料过期的消息时弹出提示
     */
    private void processWhenDataOverdue() {
        // The dialog content comes from mLogic; only its confirm action is set here.
        final AutoDialog dialog = mLogic.getDataOverdueTipDialog();
        dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
                // After confirming, drivers reload their data; shippers only see the dialog close.
                if (CMemoryData.isDriver()) {
                    //重新请求一下资料
                    mLogic.V5_requestGetUserInfo();
                }
            }
        });
        dialog.toggleShow();
    }


    private void showDetails(V5_GetUserMessageResult result) {
        // The server version is kept so that the next update request can send it back.
        mVersion = result.getVersion();
        // Only the current role's pictures are shown, and an empty URL leaves that slot at its
        // layout default. Each picture is shown with its key and a display option set for that
        // document.
        if (CMemoryData.isDriver()) {
            if (!StringUtils.isEmpty(result.getDriverImg1())) {
                UILController.displayImage(result.getDriverImg1(), iv_touxiang,
                        result.getDriverImg1Key(), UILController.getDriverLicenceUILOptions());
                driverLicenceKey = result.getDriverImg1Key();
            }
            if (!StringUtils.isEmpty(result.getDriverImg2())) {
                UILController.displayImage(result.getDriverImg2(), iv_idcardphoto,
                        result.getDriverImg2key(), UILController.getOperatingPermitsUILOptions());
                operatingPermitsKey = result.getDriverImg2key();
            }
        } else {
            if (!StringUtils.isEmpty(result.getShipperImg1())) {
                UILController.displayImage(result.getShipperImg1(), iv_mentouzhao,
                        result.getShipperImg1Key(), UILController.getShopFrontUILOptions());
                shopFrontKey = result.getShipperImg1Key();
            }
            if (!StringUtils.isEmpty(result.getShipperImg2())) {
                UILController.displayImage(result.getShipperImg2(), iv_yingyezhizhao,
                        result.getShipperImg2Key(), UILController.getBusPhotoShipperUILOptions());
                businessPhotoKey = result.getShipperImg2Key();
            }
            if (!StringUtils.isEmpty(result.getShipperImg3())) {
                UILController.displayImage(result.getShipperImg3(), iv_mingpian,
                        result.getShipperImg3Key(), UILController.getDefaultUILOptions());
                businessCardPermitsKey = result.getShipperImg3Key();
            }
            if (!StringUtils.isEmpty(result.getShipperImg4())) {
                UILController.displayImage(result.getShipperImg4(), iv_fahuodan,
                        result.getShipperImg4Key(), UILController.getDefaultUILOptions());
                invoicePhotoPermitsKey = result.getShipperImg4Key();
            }
        }
        // The badges and edit controls are set after the pictures, using the same result.
        setViewsByAuthStatus(result.getAuthenticationStatus(), result);
    }

    /**
     * 设置审核资料的提示数据
     */
    private void setViewsByAuthStatus(String authStatus, V5_GetUserMessageResult result) {
        // "0", and any value not listed, changes nothing and leaves the layout defaults in place.
        switch (authStatus) {
            case "0"://未认证
                break;
            case "1"://审核中
                // Under review: editing is locked, and a pending badge goes on each slot whose
                // server picture is not blank.
                tvWarning.setText("客服正在审核中，请稍等片刻。");
                btnSumbit.setVisibility(View.GONE);
                camera_mentouzhao.setVisibility(View.GONE);
                camera_mingpian.setVisibility(View.GONE);
                camera_fahuodan.setVisibility(View.GONE);
                camera_yingyezhizhao.setVisibility(View.GONE);
                camera_touxiang.setVisibility(View.GONE);
                camera_idcardphoto.setVisibility(View.GONE);
                // Both shipper and driver fields are checked whatever the role; the other role's
                // views are hidden, so their badges are not seen.
                if (!StringUtils.isBlank(result.getShipperImg1())) {
                    sh_mentouzhao.setImageResource(R.drawable.audit_image_ongoing);
                }
                if (!StringUtils.isBlank(result.getShipperImg3())) {
                    sh_mingpian.setImageResource(R.drawable.audit_image_ongoing);
                }
                if (!StringUtils.isBlank(result.getShipperImg4())) {
                    sh_fahuodan.setImageResource(R.drawable.audit_image_ongoing);
                }
                if (!StringUtils.isBlank(result.getShipperImg2())) {
                    sh_yingyezhizhao.setImageResource(R.drawable.audit_image_ongoing);
                }
                if (!StringUtils.isBlank(result.getDriverImg1())) {
                    sh_touxiang.setImageResource(R.drawable.audit_image_ongoing);
                }
                if (!StringUtils.isBlank(result.getDriverImg2())) {
                    sh_idcardphoto.setImageResource(R.drawable.audit_image_ongoing);
                }
                break;
            case "2"://认证失败
                // Rejected: the server remark is appended to the message, and editing and submit
                // are shown again so the documents can be replaced.
                tvWarning.setText("审核失败，" + result.getRemark());
                btnSumbit.setVisibility(View.VISIBLE);
                camera_mentouzhao.setVisibility(View.VISIBLE);
                camera_mingpian.setVisibility(View.VISIBLE);
                camera_fahuodan.setVisibility(View.VISIBLE);
                camera_yingyezhizhao.setVisibility(View.VISIBLE);
                camera_touxiang.setVisibility(View.VISIBLE);
                camera_idcardphoto.setVisibility(View.VISIBLE);
                if (!StringUtils.isBlank(result.getShipperImg1())) {
                    sh_mentouzhao.setImageResource(R.drawable.audit_image_failure);
                }
                if (!StringUtils.isBlank(result.getShipperImg3())) {
                    sh_mingpian.setImageResource(R.drawable.audit_image_failure);
                }
                if (!StringUtils.isBlank(result.getShipperImg4())) {
                    sh_fahuodan.setImageResource(R.drawable.audit_image_failure);
                }
                if (!StringUtils.isBlank(result.getShipperImg2())) {
                    sh_yingyezhizhao.setImageResource(R.drawable.audit_image_failure);
                }
                if (!StringUtils.isBlank(result.getDriverImg1())) {
                    sh_touxiang.setImageResource(R.drawable.audit_image_failure);
                }
                if (!StringUtils.isBlank(result.getDriverImg2())) {
                    sh_idcardphoto.setImageResource(R.drawable.audit_image_failure);
                }
                break;
            case "3"://认证成功
                // Approved: editing is locked, but the title bar offers "修改资料", which reopens
                // editing through the right-text listener.
                tvWarning.setText("您的身份认证已通过，若您修改资料，我们将重新审核，原认证资料会失效！");
                btnSumbit.setVisibility(View.GONE);
                camera_mentouzhao.setVisibility(View.GONE);
                camera_mingpian.setVisibility(View.GONE);
                camera_fahuodan.setVisibility(View.GONE);
                camera_yingyezhizhao.setVisibility(View.GONE);
                camera_touxiang.setVisibility(View.GONE);
                camera_idcardphoto.setVisibility(View.GONE);
                if (!StringUtils.isBlank(result.getShipperImg1())) {
                    sh_mentouzhao.setImageResource(R.drawable.audit_image_pass_audit);
                }
                if (!StringUtils.isBlank(result.getShipperImg3())) {
                    sh_mingpian.setImageResource(R.drawable.audit_image_pass_audit);
                }
                if (!StringUtils.isBlank(result.getShipperImg4())) {
                    sh_fahuodan.setImageResource(R.drawable.audit_image_pass_audit);
                }
                if (!StringUtils.isBlank(result.getShipperImg2())) {
                    sh_yingyezhizhao.setImageResource(R.drawable.audit_image_pass_audit);
                }
                if (!StringUtils.isBlank(result.getDriverImg1())) {
                    sh_touxiang.setImageResource(R.drawable.audit_image_pass_audit);
                }
                if (!StringUtils.isBlank(result.getDriverImg2())) {
                    sh_idcardphoto.setImageResource(R.drawable.audit_image_pass_audit);
                }
                titleBar.setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setRightText("修改资料");
                // The right text colour follows the role, blue for drivers and green for shippers.
                if (CMemoryData.isDriver()) {
                    titleBar.setRightTextColor(R.color.v3_common_blue);
                } else {
                    titleBar.setRightTextColor(R.color.v3_common_green);
                }
                break;
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one, so that initData reads the new extras.
        setIntent(intent);
        // initData starts a new location client and reads the extras again; the user data is then
        // fetched again.
        initData();
        mLogic.V5_requestGetUserInfo();
    }

    @Override
    public void onReloadClicked() {
        // mLogic is checked for null here because it is created only when an intent was present.
        if (mLogic!=null){
            mLogic.V5_requestGetUserInfo();
        }
        super.onReloadClicked();
    }

    @Override
    protected void onDestroy() {
        // The client is normally stopped after its first valid fix; this stops it if no valid fix
        // ever arrived.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Invalid fixes are ignored, and the client keeps running until a valid one arrives.
        if (LocationUtils.validateLocation(bdLocation)) {
            String fullnameS, startCityID;
            // For a special first-level city the label is "province district"; otherwise it is
            // "province city district" with "省" and "市" removed. Example: province "A省", city
            // "B市", district "C区" gives "A B C区".
            if(AreaDataDict.isSpecialFirstLevel(bdLocation.getCity().replace("市",""))){
                fullnameS=bdLocation.getProvince().replace("市","")+" "+bdLocation.getDistrict();
            }else{
                fullnameS=bdLocation.getProvince().replace("省","")+" "+bdLocation.getCity().replace("市", "")+" "+bdLocation.getDistrict();
            }
            // With a district, the Baidu city is first mapped to a second-level id and the
            // district is then looked up under it; if no match is found, the second-level id is
            // used.
            if (!StringUtils.isBlank(bdLocation.getDistrict())) {
                /**把百度市/县转成三级城市id*/
                String secondCityid = AreaDataDict.getCityIdByBaiduCityId2(bdLocation.getCityCode(), bdLocation.getProvince(),bdLocation.getCity());
                CityItem thirdCity = AreaDataDict.getThirdLevelCityItemByBaiduCityName(secondCityid, bdLocation.getDistrict());
                if (thirdCity == null) {
                    startCityID = secondCityid;// 取市
                } else {
                    startCityID = thirdCity.getCityId();// 取县
                }
            } else {
                // Without a district, the second-level city id is used directly.
                String secondCityid = AreaDataDict.getCityIdByBaiduCityId2(bdLocation.getCityCode(), bdLocation.getProvince(),bdLocation.getCity());
                String cityId = secondCityid;
                startCityID = cityId;
            }
            String latitude = "" + bdLocation.getLatitude();
            String longitude = "" + bdLocation.getLongitude();

            // The code is sent with the next update request, and the label shows the user where
            // they were located.
            registeredAddressCode = startCityID;
            tv_register_local.setText(fullnameS);

            // 保存定位信息，定位到一次就行了
            CMemoryData.setLocDetail(bdLocation);
            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }
}
