/*
 * Runs the identity-verification step that follows registration: the user photographs an ID card
 * and a head shot, crops each, uploads both, and is then logged in with the registration
 * credentials. A tap on either photo frame records in pType which photo is wanted and opens the
 * camera through MainLogic. onActivityResult reads pType to store the raw path and open the crop
 * screen with a tag, and the crop event stores the cropped path and marks that photo as done. Once
 * both photos are done the submit button is enabled; the upload result and the "暂不认证" shortcut
 * both lead to doLogin, and a successful login saves the credentials and finishes the screen.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.BaseJpushController;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.event.GetDeviceTokenEvent;
import com.weldelio.common.model.event.LoginEvent;
import com.weldelio.common.model.event.UpdataApproveInfoEvent;
import com.weldelio.common.model.event.V3_ClipImageViewEvent;
import com.weldelio.common.model.extra.RegisterExtra;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

public class RegisterPhotoActivity extends AutoTitleBarActivity {

    private ImageView ivIdcardPhoto;
    private ImageView ivHead;
    private Button btn_registerPhoto;
    private FrameLayout ShootHead, ShootIdcard;
    private MainLogic mMainLogic;
    private String mSelectedUserType;
    /**
     * Set by the frame click before the camera opens and read in onActivityResult to decide which
     * path field receives the picture, so it must not change while the camera is open.
     */
    private int pType = 1;  // pType==1 上传身份证照片           pType==2 上传头像
    private String mobile, pwd, rmMobile, checkCode;
    private String mIdcardPhotoPath;
    private String mHeadPhotoPath;
    private Bitmap newHeadPhoto;
    private Bitmap newIdCardPhoto;
    private TextView tv_idcard, tv_touxiang;
    private String version;
    /**
     * Set to true by the crop event for the matching photo; refreshBackGround reads both flags to
     * enable submission.
     */
    private boolean IdcardPhoto = false;
    private boolean HeadPhoto = false;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setTitle("实名认证")
                .setMode(TitleBar.Mode.BACK_TITLE_RTEXT)
                .setRightText("暂不认证");
        // The back arrow is hidden and the back key is swallowed, so the user leaves this screen
        // only by submitting or skipping.
        hideBack();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super keeps the back key from reaching the default
            // handling, so pressing it does nothing.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDefaultRightClicked() {
        // Skipping verification still logs the user in with the mobile number and password taken
        // from the extra.
        doLogin();
        super.onDefaultRightClicked();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_registerphoto;
    }

    @Override
    protected void initData() {
        super.initData();
        mMainLogic = new MainLogic(this);

        RegisterExtra extra = getIntentExtra(RegisterExtra.getExtraName());
        // Without the extra, mobile, pwd and version stay null and are later passed as they are to
        // the login and upload requests.
        if (extra != null) {
            mobile = extra.getMobile();
            checkCode = extra.getCheckCode();
            pwd = extra.getPwd();
            rmMobile = extra.getRmMobile();
            version = extra.getVersion();
            Logger.i("TTT", "version:" + version);
        }

    }

    @Override
    protected void initRequests() {
        super.initRequests();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShootHead = (FrameLayout) findViewById(R.id.fl_touxiang);
        ShootHead.setOnClickListener(mOnClickListener);
        ShootIdcard = (FrameLayout) findViewById(R.id.fl_shenfenzhang);
        ShootIdcard.setOnClickListener(mOnClickListener);
        //拍摄的身份证照片
        ivIdcardPhoto = (ImageView) findViewById(R.id.iv_idcard_photo);
        //拍摄的头像
        ivHead = (ImageView) findViewById(R.id.iv_touxiang);
        //注册确认
        btn_registerPhoto = (Button) findViewById(R.id.btn_registerPhoto);
        btn_registerPhoto.setOnClickListener(mOnClickListener);

        tv_idcard = (TextView) findViewById(R.id.tv_idcard);
        tv_touxiang = (TextView) findViewById(R.id.tv_touxiang);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return super.onContextItemSelected(item);
    }

    public void onEventMainThread(GetDeviceTokenEvent event) {
        // Automatic token results are ignored; only a result from an explicit request continues to
        // login.
        if (event.isAutoResult()) {
            return;
        }
        if (event.isSuccess()) {
            Logger.i("TTT", "getPushToken success..." + CMemoryData.getJDeviceToken() + "----");
            Logger.i("TTT", "getPushToken success..." + StringUtils.isEmpty(CMemoryData.getJDeviceToken()) + "----");
            doLogin();
        } else {
            Logger.i("TTT", "getPushToken fail...");
            // On failure the progress shown by an earlier request is closed so the screen does not
            // stay blocked.
            mMainLogic.dismissProgress();
            Toaster.showLongToast("注册失败!");
        }
    }

    private void getPushToken() {
        Logger.i("TTT", "getPushToken..." + CMemoryData.getJDeviceToken());
        new Runnable() {
            @Override
            public void run() {
                BaseJpushController.getInstance().immediatelyGetDeviceToken();
            }
        }.run();
    }


    //API 提交资料接口 图片转Base64
    private void doUpdata() {
        mMainLogic.showProgress("");
        String photoBase64 = "";
        String photoHeadBase64 = "";

        // A null path leaves the Base64 string empty, which the blank checks below turn into a
        // prompt.
        if (mIdcardPhotoPath != null) {
            photoBase64 = UILController.bitmapToBase64String(mIdcardPhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight
                    , CConstants.UploadBitmapSet.bitmapMaxSize);
        }
        if (mHeadPhotoPath != null) {
            photoHeadBase64 = UILController.bitmapToBase64String(mHeadPhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight
                    , CConstants.UploadBitmapSet.bitmapMaxSize);
        }

        // The ID card is checked before the head photo, so when both are missing only the ID card
        // prompt is shown.
        if (StringUtils.isBlank(photoBase64)) {

            mMainLogic.dismissProgress();
            Toaster.showShortToast("请上传身份证!");
        } else if (StringUtils.isBlank(photoHeadBase64)) {
            mMainLogic.dismissProgress();
            Toaster.showShortToast("请上传头像!");
        } else {
            // Both images are encoded before this request is made; its result arrives as
            // UpdataApproveInfoEvent.
            mMainLogic.requestUpdataApproveInfo(photoBase64, photoHeadBase64, version);
        }
    }

    //仅执行拍照，照片相关逻辑交给MainLogic
    private View.OnClickListener mOnClickListener = new DebounceClickListener() {

        @Override
        public void performClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_registerPhoto) {
                doUpdata();

            } else if (id == R.id.fl_shenfenzhang) {
                // The choice is stored before the popup opens because onActivityResult reads it
                // later to route the captured picture.
                pType = 1;
                final PopHelper psf = new PopHelper(mActivity);
                psf.showPopV3Single("请上传身份证照片", R.drawable.shenfenshili, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainLogic.jumpToCameraGetPic();
                        psf.ClosePop();
                    }
                });

            } else if (id == R.id.fl_touxiang) {

                pType = 2;
                final PopHelper ph = new PopHelper(mActivity);
                ph.showPopV3Single("请上传头像", R.drawable.shangchauntx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainLogic.jumpToCameraGetPic();
                        ph.ClosePop();
                    }
                });

            }
        }
    };

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (mMainLogic == null) {
                mMainLogic = new MainLogic(this);
            }
            // If MainLogic has no capture path, for example because it was recreated above, a new
            // timestamped path is built under the camera folder, such as
            // camera()+"/pic_<millis>.jpg".
            if (mMainLogic != null && StringUtils.isBlank(mMainLogic.currentPicPath)) {
                mMainLogic.currentPicPath = PathHelper.camera() + "/pic_" + System.currentTimeMillis() + ".jpg";
            }

            if (pType == 1) {
                mIdcardPhotoPath = mMainLogic.currentPicPath;

                // The tag "idCardPhoto" returns in V3_ClipImageViewEvent and selects which field
                // the cropped path replaces.
                mMainLogic.openClipImageViewActivity(this, mIdcardPhotoPath, "idCardPhoto");
            }
            Logger.i("TTT", "onActivityResult----");
            if (pType == 2) {
                 mHeadPhotoPath = mMainLogic.currentPicPath;
                mMainLogic.openClipImageViewActivity(this, mHeadPhotoPath, "headPhoto");
            }
        }
    }

    public void onEventMainThread(V3_ClipImageViewEvent event) {
        if (event != null) {
            Logger.i("===filePicPath===", "V3_ClipImageViewEvent路径：" + event.getFilePath());
            // The tag chooses the target; for "idCardPhoto" the cropped file replaces the raw
            // camera path in mIdcardPhotoPath, which doUpdata later encodes.
            if (event.getTag().equals("idCardPhoto")) {
                mIdcardPhotoPath = event.getFilePath();
                if (mIdcardPhotoPath != null) {
                    UILController.displayImage("file:///" + mIdcardPhotoPath, ivIdcardPhoto);
                    tv_idcard.setVisibility(View.GONE);
                    IdcardPhoto = true;
                    refreshBackGround(IdcardPhoto,HeadPhoto);
                }

            } else if (event.getTag().equals("headPhoto")) {
                mHeadPhotoPath = event.getFilePath();
                if (mHeadPhotoPath != null) {
                    UILController.displayImage("file:///" + mHeadPhotoPath, ivHead);
                    tv_touxiang.setVisibility(View.GONE);
                    HeadPhoto = true;
                    refreshBackGround(IdcardPhoto,HeadPhoto);
                }
            }

        }

    }

    private void refreshBackGround(boolean IdcardPhoto, boolean HeadPhoto) {
        // The button is enabled only once both photos have been cropped; its background follows
        // the shipper or driver theme.
        if (IdcardPhoto && HeadPhoto){
            btn_registerPhoto.setEnabled(true);
            if (!CMemoryData.isDriver()) {
                btn_registerPhoto.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud);
            } else {
                btn_registerPhoto.setBackgroundResource(R.drawable.v2_btn_border_backgroud);
            }
        }else {
            btn_registerPhoto.setEnabled(false);
        }
    }

    //API 更改认证状态接口
    public void onEventMainThread(UpdataApproveInfoEvent event) {
        mMainLogic.dismissProgress("");
        if (event.isSuccess()) {
            Toaster.showShortToast("已成功提交认证，我们会尽快审核，请先去逛逛。");
            // After a successful upload the same login as the skip path runs; on failure the
            // screen stays so the user can retry.
            doLogin();
        } else {
            Toaster.showShortToast(event.getMsg());
        }
    }

    //登录接口
    public void onEventMainThread(LoginEvent event) {
        mMainLogic.dismissProgress("");

        if (event.isSuccess()) {
            // Only logins started by doLogin carry this tag, so logins from other screens do not
            // save these credentials or finish this activity.
            if (event.getTag().equals("TAG_REGISTERACTIVITY")) {
                mMainLogic.saveUserName(mobile);
                mMainLogic.savePassword(pwd);
                mMainLogic.saveLoginType("1");
                // 记录密码
                CPersisData.setUserName(mobile, pwd);
                CPersisData.setIsAutoLogin(mobile, true);
                CPersisData.setIsRemember(mobile, true);
                if (CMemoryData.isDriver()) {
                    // Truck status from the login reply is stored only for drivers.
                    CPersisData.setTruckStatus(event.getTruckStatus());
                }
                finish();
            }
        } else {
            // On failure the message id is handed to CommonUtils.LoginByCode and the screen closes
            // whatever the tag.
            CommonUtils.LoginByCode(event.getMsgId());
            finish();
        }
    }


    /**
     * 进行登录操作
     * 提供登录工作数据
     */
    private void doLogin() {
        Logger.i("TTT", "doLogin...");
        // Posting to the button's queue runs the login after the current main-thread work, such as
        // the toast or event handling, has finished.
        btn_registerPhoto.post(new Runnable() {
            @Override
            public void run() {
                // The request is sent only if MainLogic accepts the credentials; its result comes
                // back as LoginEvent with the tag "TAG_REGISTERACTIVITY".
                if (mMainLogic.checkLoginInfoCorrect(RegisterPhotoActivity.this, mobile, pwd, "1")) {
                    mMainLogic.requestLogin(mobile, pwd, CMemoryData.getJDeviceToken(), "1", "TAG_REGISTERACTIVITY", AreaDataDict.getaddress(), "0");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (newHeadPhoto != null) {
            newHeadPhoto.recycle();
        }
        if (newIdCardPhoto != null) {
            newIdCardPhoto.recycle();
        }
    }
}
