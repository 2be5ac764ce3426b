/*
 * Runs the real-name verification screen: it loads the current approval state from the server,
 * lets the user capture a head photo and the front and back of an ID card, and submits any new
 * ones. A RegisterExtra in the intent switches on registration mode, which changes the title bar,
 * the back key, the visible sections and where the screen goes after submitting or skipping. The
 * GetApproveInfoEvent reply drives processAfterGetInfo, which sets texts, status icons and the
 * flags that mark server-side photos as reused. A camera icon sets pType before the camera opens;
 * onActivityResult uses pType to send the shot to the clip screen, and V3_ClipImageViewEvent
 * either retakes it or stores the clipped path. Submitting encodes new photos to Base64, and
 * UpdataApproveInfoEvent then schedules a delayed handler message that moves on or closes the
 * screen.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.GetApproveInfoResult;
import com.weldelio.common.model.event.GetApproveInfoEvent;
import com.weldelio.common.model.event.UpdataApproveInfoEvent;
import com.weldelio.common.model.event.V3_ClipImageViewEvent;
import com.weldelio.common.model.extra.RegisterExtra;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import org.yanzi.activity.CameraActivity;

public class V3_ApproveInfoActivity extends AutoTitleBarActivity {

    private TextView tvApprove;
    private MainLogic mMainLogic;

    private LinearLayout ll_two_part;
    private LinearLayout ll_three_part;
    private LinearLayout llTop;

    private String mHeadPhotoPath;
    private String mHeadPhotoKey;
    /**
     * Intent extra key carrying isRegister to V5_PersonalInfoActivity, both after a successful
     * submit and after skipping.
     */
    public static final String ISREGISTER = "isRegister";
    /**
     * Passed as the last argument of every openClipImageViewActivity call in this class.
     */
    public static final String CHONGPAI = "ChongPai";
    private ImageView ivHead;//头像
    private ImageView ivIdcardPhoto;//身份证正面

    private ImageView camera_touxiang;//头像提示
    private ImageView camera_shenfenzhengzhenmian;//身份证正面提示

    private ImageView sh_touxiang;//头像审核状态
    private ImageView sh_shenfenzhengzhenmian;//身份证正面状态


    private ImageView sh_shenfenzhengfanmian;//身份证反面状态
    private ImageView camera_shenfenzhengfanmian;//身份证反面提示
    private ImageView ivIdcardPhotoFanMian;//身份证反面

    private Button btnRegisterPhoto;

    private String mIdcardPhotoPath;
    private String mIdcardPhotoKey;


    private String mIdcardPhotoPathFanMian;
    private String mIdcardFanMianPhotoKey;

    /**
     * Holds the status string from the last successful GetApproveInfoEvent; in this class it is
     * read only for the click log.
     */
    private String status;

    /**
     * True exactly when the intent carries a RegisterExtra; it controls the skip text, back-key
     * blocking, which sections show and where the screen goes after submit.
     */
    private boolean isRegister;
    private String pwd;
    private String mobile;
    private String checkCode;
    private String rmMobile;
    /**
     * Starts as the value from the RegisterExtra, is replaced by the server's version on each
     * successful info load, and is sent back with every update request.
     */
    private String version;
    /**
     * Selects which photo the next camera result belongs to: 1 is the ID front, 2 the head photo,
     * 3 the ID back. onActivityResult ignores reqCode, so this must be set before the camera is
     * launched.
     */
    private int pType = 1;
    /**
     * When true, the head photo already on the server is reused and doUpdata sends an empty string
     * for it; it is set on status 6 and cleared once a new clipped head photo is confirmed.
     */
    private boolean isUsedOldIconPhoto = false;
    /**
     * Covers both ID card sides: doUpdata checks it for the front and the back, and confirming a
     * new image on either side clears it.
     */
    private boolean isUseOldIdCardPhoto = false;

    private boolean isAllowSubmit = false; // 已经上传身份证后，如果被打回重新上传，则不需要检测身份证和头像本地是否为空，只需要检测照片是否上传

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Driver accounts get the driver theme; every other account gets the shipper theme.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        Logger.i("TTT", "initTitleBar........");
        // The presence of the RegisterExtra alone decides registration mode; its fields are kept
        // so they can be forwarded and so version has a value before the server reply arrives.
        RegisterExtra extra = (RegisterExtra) getIntentExtra(RegisterExtra.getExtraName());
        if (extra != null) {
            isRegister = true;
            mobile = extra.getMobile();
            checkCode = extra.getCheckCode();
            pwd = extra.getPwd();
            rmMobile = extra.getRmMobile();
            version = extra.getVersion();
            Logger.i("TTT", "version:" + version);
        } else {
            isRegister = false;
        }
        TitleBar titleBar = getTitleBar();
        if (isRegister) {
            // In registration mode the back arrow is hidden and the right text is shown, so the
            // user leaves either through the skip dialog or by submitting.
            titleBar.setTitle("实名认证").setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setRightText("跳过");
            hideBack();
        } else {
            titleBar.setTitle("实名认证").setMode(TitleBar.Mode.BACK_TITLE);
        }
        // The listener is attached in both modes but acts only in registration mode, where the
        // right text is shown.
        titleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRegister) {
                    ShowDialogGo();
                }
            }
        });
    }


    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_approve_info;
    }

    @Override
    protected void initData() {
        super.initData();

        setShowContent(true);

        // Every later request, progress dialog and camera or clip launch goes through this
        // MainLogic; the reply to this request arrives as GetApproveInfoEvent.
        mMainLogic = new MainLogic(this);
        // 获取初始数据
        mMainLogic.requestGetApproveInfoMessage();
    }

    @Override
    protected void initViews() {
        super.initViews();
        llTop = (LinearLayout) findViewById(R.id.ll_top);
        ll_two_part = (LinearLayout) findViewById(R.id.ll_two_part);
        ll_three_part = (LinearLayout) findViewById(R.id.ll_three_part);
        tvApprove = (TextView) findViewById(R.id.tv_approve);
        camera_touxiang = (ImageView) findViewById(R.id.camera_touxiang);
        camera_shenfenzhengzhenmian = (ImageView) findViewById(R.id.camera_shenfenzhengzhenmian);
        camera_shenfenzhengfanmian = (ImageView) findViewById(R.id.camera_shenfenzhengfanmian);

        sh_touxiang = (ImageView) findViewById(R.id.sh_touxiang);
        sh_shenfenzhengzhenmian = (ImageView) findViewById(R.id.sh_shenfenzhengzhenmian);
        sh_shenfenzhengfanmian = (ImageView) findViewById(R.id.sh_shenfenzhengfanmian);


        ivIdcardPhoto = (ImageView) findViewById(R.id.iv_idcard_photo);
        ivIdcardPhotoFanMian = (ImageView) findViewById(R.id.iv_idcard_photo_fanmian);
        ivHead = (ImageView) findViewById(R.id.iv_touxiang);
        btnRegisterPhoto = (Button) findViewById(R.id.btn_registerPhoto);
        // Shippers also get the shipper button background. In registration mode, shippers see
        // ll_two_part and drivers see ll_three_part; outside registration mode, both sections are
        // hidden.
        if (!CMemoryData.isDriver()) {
            btnRegisterPhoto.setBackground(ResourceUtils.getDrawable(R.drawable.v5_selector_shipper_btn));
            if (isRegister) {
                ll_two_part.setVisibility(View.VISIBLE);
                ll_three_part.setVisibility(View.GONE);
            } else {
                ll_two_part.setVisibility(View.GONE);
                ll_three_part.setVisibility(View.GONE);
            }
        } else {
            if (isRegister) {
                ll_two_part.setVisibility(View.GONE);
                ll_three_part.setVisibility(View.VISIBLE);
            } else {
                ll_two_part.setVisibility(View.GONE);
                ll_three_part.setVisibility(View.GONE);
            }
        }

        // All four views share one debounced listener that branches on the view id.
        camera_touxiang.setOnClickListener(mOnClickListener);
        camera_shenfenzhengzhenmian.setOnClickListener(mOnClickListener);
        camera_shenfenzhengfanmian.setOnClickListener(mOnClickListener);
        btnRegisterPhoto.setOnClickListener(mOnClickListener);
    }

    /**
     * 禁止注册时back
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In registration mode the back key is consumed here without delegating to super, so the
        // default back handling does not run; other keys, and back outside registration mode, go
        // through normal handling.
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
     * 提交
     */
    private void doUpdata() {
        // An empty string means no new image for that slot. A slot is encoded only if a local path
        // exists and its reuse flag is false; for example, after a status 6 reply where only the
        // head photo was retaken, only photoHeadBase64 is non-empty.
        String idCardPhotoBase64 = "";
        String photoHeadBase64 = "";

        String idCardPhotoFanMianBase64 = "";
        if (mIdcardPhotoPath != null && !isUseOldIdCardPhoto) {
            idCardPhotoBase64 = UILController.bitmapToBase64String(mIdcardPhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
        }

        if (mIdcardPhotoPathFanMian != null && !isUseOldIdCardPhoto) {
            idCardPhotoFanMianBase64 = UILController.bitmapToBase64String(mIdcardPhotoPathFanMian, CConstants.UploadBitmapSet
                    .reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
        }
        if (mHeadPhotoPath != null && !isUsedOldIconPhoto) {
            photoHeadBase64 = UILController.bitmapToBase64String(mHeadPhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight, CConstants
                    .UploadBitmapSet.bitmapMaxSize);
        }
        // The argument order is back, front, head, version; the reply arrives as
        // UpdataApproveInfoEvent, which dismisses the progress shown before this call.
        mMainLogic.requestUpdataApproveInfo(idCardPhotoFanMianBase64, idCardPhotoBase64, photoHeadBase64, version);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Cancelled or failed captures are ignored and leave every path unchanged. On success, the
        // raw capture path is stored first and then replaced by the clipped path when the clip
        // screen confirms.
        if (resultCode == RESULT_OK) {
            Logger.i("TTT", "data.getExtras().getString(\"resultPath\")::::::" + data.getExtras().getString("resultPath"));
            // pType picks both the field to fill and the tag string, and the tag must match one of
            // the strings checked in the V3_ClipImageViewEvent handler.
            if (pType == 1) {
                mIdcardPhotoPath = data.getExtras().getString("resultPath");
                mMainLogic.openClipImageViewActivity(this, mIdcardPhotoPath, "idCardPhoto", CHONGPAI);
            } else if (pType == 2) {
                mHeadPhotoPath = data.getExtras().getString("resultPath");
                mMainLogic.openClipImageViewActivity(this, mHeadPhotoPath, "headPhoto", CHONGPAI);
            } else if (pType == 3) {
                mIdcardPhotoPathFanMian = data.getExtras().getString("resultPath");
                mMainLogic.openClipImageViewActivity(this, mIdcardPhotoPathFanMian, "idCardPhotoFanMian", CHONGPAI);
            }
        }
    }

    public void onEventMainThread(V3_ClipImageViewEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                // A retake sets pType again, because that is what routes the next camera result,
                // and then relaunches the camera with the same arguments as the matching icon
                // click.
                if (event.isRemakePhoto()) { // 拍照
                    if (event.getTag().equals("idCardPhoto")) {
                        pType = 1;
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 0, 0, 3);
                    } else if (event.getTag().equals("headPhoto")) {
                        pType = 2;
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 1, 0, 2);
                    } else if (event.getTag().equals("idCardPhotoFanMian")) {
                        pType = 3;
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 0, 0, 4);
                    }
                } else { // 确定
                    // On confirm, the clipped path replaces the stored one and is shown through a
                    // file URI. Clearing the reuse flag makes doUpdata encode that image; a null
                    // path leaves the field null and the view unchanged.
                    if (event.getTag().equals("idCardPhoto")) {
                        mIdcardPhotoPath = event.getFilePath();
                        if (mIdcardPhotoPath != null) {
                            UILController.displayImage("file:///" + mIdcardPhotoPath, ivIdcardPhoto);
                            isUseOldIdCardPhoto = false;
                        }
                    } else if (event.getTag().equals("headPhoto")) {
                        mHeadPhotoPath = event.getFilePath();
                        if (mHeadPhotoPath != null) {
                            UILController.displayImage("file:///" + mHeadPhotoPath, ivHead);
                            isUsedOldIconPhoto = false;
                        }
                    } else if (event.getTag().equals("idCardPhotoFanMian")) {
                        mIdcardPhotoPathFanMian = event.getFilePath();
                        if (mIdcardPhotoPathFanMian != null) {
                            UILController.displayImage("file:///" + mIdcardPhotoPathFanMian, ivIdcardPhotoFanMian);
                            isUseOldIdCardPhoto = false;
                        }
                    }
                }
            }
            // Runs even when the event reports failure, so submit visibility always matches the
            // current paths and flags.
            checkIsAllowUpdata();
        }
    }


    private View.OnClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            Logger.i("TTT", "mOnClickListener status:" + status);
            if (viewId == R.id.btn_registerPhoto) {
                // The progress shown here is dismissed in the UpdataApproveInfoEvent handler,
                // whatever the result.
                mMainLogic.showOriginalProgress();
                doUpdata();
            } else if (viewId == R.id.camera_shenfenzhengzhenmian) {
                // pType is set when the prompt opens, before the camera starts, so
                // onActivityResult sends the shot to the ID front slot.
                pType = 1;
                PopHelper psf = new PopHelper(mActivity);
                psf.showPopV4Single("请上传身份证正面照片", R.drawable.shenfenshili, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 0, 0, 3);
                        psf.ClosePop();
                    }
                });
            } else if (viewId == R.id.camera_shenfenzhengfanmian) {
                // Routes the next capture to the ID back slot.
                pType = 3;
                PopHelper psf = new PopHelper(mActivity);
                psf.showPopV4Single("请上传身份证反面照片", R.drawable.shenfenshili, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 0, 0, 4);
                        psf.ClosePop();
                    }
                });
            } else if (viewId == R.id.camera_touxiang) {
                // Routes the next capture to the head photo slot.
                pType = 2;
                PopHelper ph = new PopHelper(mActivity);
                ph.showPopV4Single("请上传头像", R.drawable.shangchauntx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 1, 0, CameraActivity.TAKE_HEAD_PHOTO);
                        ph.ClosePop();
                    }
                });
            }
        }
    };

    /**
     * On success, a toast is shown only outside registration mode, and the delayed message lets
     * the user see it before the handler navigates or finishes; on failure the screen stays open.
     */
    public void onEventMainThread(UpdataApproveInfoEvent e) {
        mMainLogic.dismissOriginalProgress();
        if (e.isSuccess() && handler != null) {
            if (!isRegister) {
                Toaster.showShortToast("已成功提交认证，我们会尽快审核，请先去逛逛。");
            }
            handler.sendEmptyMessageDelayed(1, CConstants.DELAYED_TIME_ApproveInfo);
        }
    }

    /**
     * A failed load changes nothing here. On success, version and status are stored before
     * processAfterGetInfo so that a later submit carries the server's version.
     */
    public void onEventMainThread(GetApproveInfoEvent e) {
        if (e.isSuccess()) {
            version = e.getResult().getVersion();
            status = e.getResult().getStatus();
            mMainLogic.dismissOriginalProgress();
            processAfterGetInfo(e);
        }
    }


    /**
     * Ignores msg.what. In registration mode it forwards the original RegisterExtra and the flag
     * to V5_PersonalInfoActivity, then finishes with a slide animation; otherwise it only
     * finishes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isRegister) {
                RegisterExtra extra = (RegisterExtra) getIntentExtra(RegisterExtra.getExtraName());
                Intent intent = new Intent(V3_ApproveInfoActivity.this, V5_PersonalInfoActivity.class);
                intent.putExtra(ISREGISTER, isRegister);
                intent.putExtra(RegisterExtra.getExtraName(), extra);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            } else {
                finish();
            }
        }
    };

    /**
     * The button shows when resubmission is allowed, when both reuse flags are set, or when
     * nothing is reused and all three local paths exist; otherwise it is hidden. For example, on
     * status "1" with no photos yet, every condition fails, so the VISIBLE set in
     * processAfterGetInfo becomes GONE until all three photos are confirmed.
     */
    private void checkIsAllowUpdata() {
        if (isAllowSubmit) {
            btnRegisterPhoto.setVisibility(View.VISIBLE);
        } else if (isUseOldIdCardPhoto && isUsedOldIconPhoto) {
            btnRegisterPhoto.setVisibility(View.VISIBLE);
        } else if (!isUseOldIdCardPhoto && !isUsedOldIconPhoto && mHeadPhotoPath != null && mIdcardPhotoPath != null && mIdcardPhotoPathFanMian != null) {
            btnRegisterPhoto.setVisibility(View.VISIBLE);
        } else {
            btnRegisterPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Sets per-photo status icons and camera icons for statuses 1, 2, 3 and 6; any other status
     * leaves them as they are. The back-side status icon is set only when the back image URL is
     * non-blank.
     */
    private void showShenHeImage(String status, String IDcard2Url, String IDcard2Key) {
        boolean isIDcard2UrlNull = false;

        if (StringUtils.isBlank(IDcard2Url)) {
            isIDcard2UrlNull = true;
        }

        // Status 1 shows camera icons and sets no status overlays.
        if (status.equals("1")) {//未上传
            camera_touxiang.setImageResource(R.drawable.verified_icon_camera_100);

            camera_shenfenzhengfanmian.setImageResource(R.drawable.verified_icon_camera_100);
            camera_shenfenzhengzhenmian.setImageResource(R.drawable.verified_icon_camera_100);
        } else if (status.equals("2")) {//审核中
            sh_touxiang.setImageResource(R.drawable.audit_image_ongoing);
            sh_shenfenzhengzhenmian.setImageResource(R.drawable.audit_image_ongoing);
            if (!isIDcard2UrlNull) {
                sh_shenfenzhengfanmian.setImageResource(R.drawable.audit_image_ongoing);
            }

            // In review, the camera icons are hidden, so no new capture can start.
            camera_touxiang.setVisibility(View.GONE);

            camera_shenfenzhengfanmian.setVisibility(View.GONE);
            camera_shenfenzhengzhenmian.setVisibility(View.GONE);
        } else if (status.equals("3")) {//通过
            sh_touxiang.setImageResource(R.drawable.audit_image_pass_audit);
            sh_shenfenzhengzhenmian.setImageResource(R.drawable.audit_image_pass_audit);
            if (!isIDcard2UrlNull) {
                sh_shenfenzhengfanmian.setImageResource(R.drawable.audit_image_pass_audit);
            }

            camera_touxiang.setVisibility(View.GONE);
            camera_shenfenzhengfanmian.setVisibility(View.GONE);
            camera_shenfenzhengzhenmian.setVisibility(View.GONE);
        } else if (status.equals("6")) {//不通过
            sh_touxiang.setImageResource(R.drawable.audit_image_failure);
            sh_shenfenzhengzhenmian.setImageResource(R.drawable.audit_image_failure);
            if (!isIDcard2UrlNull) {
                sh_shenfenzhengfanmian.setImageResource(R.drawable.audit_image_failure);
            }

            // On failure, the camera icons stay available so the user can retake photos.
            camera_touxiang.setImageResource(R.drawable.verified_icon_camera_100);
            camera_shenfenzhengfanmian.setImageResource(R.drawable.verified_icon_camera_100);
            camera_shenfenzhengzhenmian.setImageResource(R.drawable.verified_icon_camera_100);
        }
    }

    private void processAfterGetInfo(GetApproveInfoEvent e) {
        GetApproveInfoResult result = e.getResult();
        if (result.getStatus().equals("1")) {// 1未上传
            // This visibility is re-evaluated by checkIsAllowUpdata later in this method.
            btnRegisterPhoto.setVisibility(View.VISIBLE);
            tvApprove.setText("认证可以提高信誉度，增快成交速度，享受平台优惠政策。");


        } else if (result.getStatus().equals("2")) {// 2审核中
            btnRegisterPhoto.setText("审 核 中");
            tvApprove.setText("客服正在审核中，请稍等片刻。");

        } else if (result.getStatus().equals("3")) {// 3通过
            btnRegisterPhoto.setText("审 核 通 过");
            tvApprove.setText("恭喜您，您的实名认证已审核通过！");

        } else if (result.getStatus().equals("6")) {// 6不通过
            tvApprove.setText("审核失败，" + result.getRemark());
            btnRegisterPhoto.setText("重 新 上 传");

            //打回重新审核时，除了用网络数据，还需要能重新再上传
            isAllowSubmit = true;
            isUsedOldIconPhoto = true;
            isUseOldIdCardPhoto = true;
        }


        // The flags and texts above must be set before checkIsAllowUpdata runs, because it reads
        // isAllowSubmit and the reuse flags.
        showShenHeImage(result.getStatus(), result.getIDcard2Url(), result.getIDcard2Key());

        checkIsAllowUpdata();

        // Server images are loaded only for non-empty URLs, passing the returned key to
        // UILController along with the URL.
        if (result.getIconUrl() != null && !result.getIconUrl().isEmpty()) {
            UILController.displayImage(result.getIconUrl(), ivHead, result.getIconKey(), UILController.getPhotoUILOptions());
            mHeadPhotoKey = result.getIconKey();
        }

        if (result.getIDcard1Url() != null && !result.getIDcard1Url().isEmpty()) {
            Logger.i("oye", "getIDcard1Url" + result.getIDcard1Url().toString());
            UILController.displayImage(result.getIDcard1Url(), ivIdcardPhoto, result.getIDcard1Key(), UILController.getPhotoUILOptions());
            mIdcardPhotoKey = result.getIDcard1Key();
        }

        if (result.getIDcard2Url() != null && !result.getIDcard2Url().isEmpty()) {
            Logger.i("oye", "getIDcard2Url" + result.getIDcard2Url().toString());
            UILController.displayImage(result.getIDcard2Url(), ivIdcardPhotoFanMian, result.getIDcard2Key(), UILController.getPhotoUILOptions());
            mIdcardFanMianPhotoKey = result.getIDcard2Key();
        }
    }

    /**
     * Confirming performs the same registration navigation as the handler; cancelling only closes
     * the dialog, and toggleShow is used both to open and to close it.
     */
    private void ShowDialogGo() {
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle("");
        dialog.setContent("跳过之后，可以在个人中心继续进行认证。");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                dialog.toggleShow();
                RegisterExtra extra = (RegisterExtra) getIntentExtra(RegisterExtra.getExtraName());
                Intent intent = new Intent(V3_ApproveInfoActivity.this, V5_PersonalInfoActivity.class);
                intent.putExtra(ISREGISTER, isRegister);
                intent.putExtra(RegisterExtra.getExtraName(), extra);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });
        // Shippers get the shipper color on the confirm text; drivers keep the dialog's default
        // color.
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }
        dialog.toggleShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onReloadClicked() {
        // Re-requests the approval info before the base class reload handling; the result again
        // arrives as GetApproveInfoEvent.
        if (mMainLogic != null) {
            mMainLogic.requestGetApproveInfoMessage();
        }
        super.onReloadClicked();
    }
}
