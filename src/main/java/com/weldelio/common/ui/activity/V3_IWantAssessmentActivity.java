/*
 * A screen where the logged-in user rates the other party of an order and submits the rating. On
 * start, requestGetIWant loads the rated user's profile and posts the result as a
 * GetIwantAssessmentEvent, which onEventMainThread receives to fill the header. Rating changes go
 * through setColligate, which stores a level string per criterion and recomputes a composite
 * average. setAddImage records a slot number in mType before opening a picker, so that
 * onActivityResult and getResultImg later store the compressed Base64 image in that slot.
 * Submitting runs onSubmit's checks first, then onPublish sends every collected field in one
 * request.
 */
package com.weldelio.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.PersonalInfoLogic;
import com.weldelio.common.model.GetIWantAssessmentResult;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.GetIwantAssessmentEvent;
import com.weldelio.common.model.event.V3_finishHistroyDaipingjiaDetailEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.IWantAssessmentParams;
import com.weldelio.common.net.request.params.SubmitAssessmentParams;
import com.weldelio.common.net.response.GetIWantAssessmentResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.BitmapUtils;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import de.greenrobot.event.EventBus;

import org.apache.http.Header;

/**
 * 类描述 我要评价
 *         v3版本
 */
public class V3_IWantAssessmentActivity extends AutoTitleBarActivity implements View.OnClickListener, RatingBar.OnRatingBarChangeListener {

    private ImageView iv_phone, iv_assessment, iv_addimg1, iv_addimg2, iv_addimg3, iv_addimg4;
    private RoundImageView iv_avatar;
    private Button btn_assessment;
    /**
     * tv1, tv2 and tv3 are the labels of the three rated criteria, and initData relabels them when
     * the user is a driver.
     */
    private TextView tv_name, tv_sincerity, tv_has, tv1, tv2, tv3, tv_delivery, tv_security, tv_attitude, tv_colligate, tv_addimg1, tv_addimg2, tv_addimg3, tv_addimg4;
    private RatingBar rb_delivery, rb_security, rb_attitude, rb_colligate;
    /**
     * inTime, facticity and attitude hold a level "1" to "5" taken from rb_delivery, rb_security
     * and rb_attitude respectively, and stay empty until rated, which is what onSubmit checks.
     */
    private String inTime = "";
    private String facticity = "";
    private String attitude = "";
    private EditText et_message;
    /**
     * Each slot holds the Base64 text of a compressed picked image; unfilled slots are sent as
     * empty strings.
     */
    private String mBitmapImage1 = "", mBitmapImage2 = "", mBitmapImage3 = "", mBitmapImage4 = "";
    /**
     * ischeck is the anonymity toggle ("1" on, "0" off) sent as isAnonymous, and total is the
     * formatted composite rating written by setColligate.
     */
    private String ischeck = "0", commentUserId = "", commentedUserId = "", total = "";
    private String content = "", type = "", orderId = "", orderName = "", orderVersion = "";
    private PersonalInfoLogic mLogic;
    /**
     * isType selects where getResultImg takes the image path from: true for mLogic.currentPicPath,
     * false for the returned Intent's data URI.
     */
    private boolean isType = false;
    private String mImagePath = "";
    /**
     * mType is the image slot (1 to 4) set in setAddImage and read when the picker result returns;
     * at 0 no slot matches and results are ignored.
     */
    private int mType = 0;
    /**
     * phone comes from the loaded profile; while it is empty, tapping the phone icon does nothing.
     */
    private String phone = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Drivers get the driver title bar theme and everyone else gets the shipper theme,
        // matching the blue or green button chosen in initData.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("我要评价");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_iwant_assessment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);

        // Without a login result, commentUserId stays empty and is sent that way.
        LoginResult userinfo = CMemoryData.getLoginResult();
        if (userinfo != null) {
            commentUserId = userinfo.getUserId();
        }

        // getStringExtra returns null for a missing extra, so these ids can be null and are sent
        // as-is.
        commentedUserId = getIntent().getStringExtra("commentedUserId");
        orderId = getIntent().getStringExtra("orderId");
        orderName = getIntent().getStringExtra("orderName");
        orderVersion = getIntent().getStringExtra("orderVersion");
        iv_avatar = (RoundImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sincerity = (TextView) findViewById(R.id.tv_sincerity);//信用
        tv_has = (TextView) findViewById(R.id.tv_has);

        iv_phone = (ImageView) findViewById(R.id.iv_phone);
        rb_delivery = (RatingBar) findViewById(R.id.rb_delivery);
        tv_delivery = (TextView) findViewById(R.id.tv_delivery);
        tv1 = (TextView) findViewById(R.id.tv1);

        rb_security = (RatingBar) findViewById(R.id.rb_security);
        tv_security = (TextView) findViewById(R.id.tv_security);
        tv2 = (TextView) findViewById(R.id.tv2);

        rb_attitude = (RatingBar) findViewById(R.id.rb_attitude);
        tv_attitude = (TextView) findViewById(R.id.tv_attitude);
        tv3 = (TextView) findViewById(R.id.tv3);

        rb_colligate = (RatingBar) findViewById(R.id.rb_colligate);
        tv_colligate = (TextView) findViewById(R.id.tv_colligate);

        et_message = (EditText) findViewById(R.id.et_message);
        iv_assessment = (ImageView) findViewById(R.id.iv_assessment);
        btn_assessment = (Button) findViewById(R.id.btn_assessment);

        // Drivers rate the other side on price, settlement and attitude with a blue button; others
        // keep the layout's labels and get a green button.
        if (CMemoryData.isDriver()) {
            tv1.setText("运价合理");
            tv2.setText("结算及时");
            tv3.setText("态度良好");
            btn_assessment.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            btn_assessment.setBackgroundResource(R.drawable.bg_btn_green);
        }

        iv_addimg1 = (ImageView) findViewById(R.id.iv_addimg1);
        iv_addimg2 = (ImageView) findViewById(R.id.iv_addimg2);
        iv_addimg3 = (ImageView) findViewById(R.id.iv_addimg3);
        iv_addimg4 = (ImageView) findViewById(R.id.iv_addimg4);

        tv_addimg1 = (TextView) findViewById(R.id.tv_addimg1);
        tv_addimg2 = (TextView) findViewById(R.id.tv_addimg2);
        tv_addimg3 = (TextView) findViewById(R.id.tv_addimg3);
        tv_addimg4 = (TextView) findViewById(R.id.tv_addimg4);
        // mLogic must exist before requestGetIWant runs, because the request uses it for its
        // progress display and event posting.
        mLogic = new PersonalInfoLogic(mActivity, true);

        requestGetIWant();

    }


    @Override
    protected void initViews() {
        super.initViews();

        // These listeners use the views bound in initData, so that binding has to have happened
        // first.
        iv_phone.setOnClickListener(this);
        iv_assessment.setOnClickListener(this);
        btn_assessment.setOnClickListener(this);
        iv_addimg1.setOnClickListener(this);
        iv_addimg2.setOnClickListener(this);
        iv_addimg3.setOnClickListener(this);
        iv_addimg4.setOnClickListener(this);
        rb_delivery.setOnRatingBarChangeListener(this);
        rb_security.setOnRatingBarChangeListener(this);
        rb_attitude.setOnRatingBarChangeListener(this);
        rb_colligate.setOnRatingBarChangeListener(this);

        // Only these three bars are forced to five stars with a maximum of 5; rb_delivery keeps
        // whatever the layout sets.
        setRatingBar(rb_security);
        setRatingBar(rb_attitude);
        setRatingBar(rb_colligate);

        // The composite bar is display-only and moves in steps of 0.1, so an average such as 11 /
        // 3 ≈ 3.67 shows as a partial star.
        rb_colligate.setIsIndicator(true);
        rb_colligate.setStepSize(0.1f);

    }

    private void setRatingBar(RatingBar rb) {
        rb.setMax(5);
        rb.setNumStars(5);
    }

    /**
     * Clicks are dispatched by view id to calling, the anonymity toggle, one of four image slots,
     * or submit.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_phone) {
            if (!CheckUtils.isEmpty(phone)) {
                CommonUtils.showCallPhoneConfirmDialog222(this, null, phone, "", getClass().getName(), "1");
            }
        } else if (v.getId() == R.id.iv_assessment) {
            // The anonymity toggle flips between "0" and "1"; the checked icon is blue for drivers
            // and green otherwise.
            if (ischeck.equals("1")) {
                iv_assessment.setBackgroundResource(R.drawable.check_no);
                ischeck = "0";
            } else {
                if (CMemoryData.isDriver()) {
                    iv_assessment.setBackgroundResource(R.drawable.check_yes_blue);
                } else {
                    iv_assessment.setBackgroundResource(R.drawable.check_yes_green);
                }
                ischeck = "1";
            }
        } else if (v.getId() == R.id.iv_addimg1) {
            //添加图片1
            setAddImage(1);
        } else if (v.getId() == R.id.iv_addimg2) {
            //添加图片2
            setAddImage(2);
        } else if (v.getId() == R.id.iv_addimg3) {
            //添加图片3
            setAddImage(3);
        } else if (v.getId() == R.id.iv_addimg4) {
            //添加图片4
            setAddImage(4);
        } else if (v.getId() == R.id.btn_assessment) {
            // The request is sent only when all three criteria have a level.
            if (onSubmit()) {
                onPublish();
            }
        }
    }

    /**
     * Checks inTime, then facticity, then attitude, and toasts a role-specific prompt for the
     * first empty one, returning false. The composite, message and images are optional.
     */
    private boolean onSubmit() {
        boolean result = false;
        if (CheckUtils.isEmpty(inTime)) {
            if (CMemoryData.isDriver()) {
                Toaster.showShortToast("请对“运价合理”进行评价！");
            } else {
                Toaster.showShortToast("请对“送货时效”进行评价！");
            }

        } else if (CheckUtils.isEmpty(facticity)) {
            if (CMemoryData.isDriver()) {
                Toaster.showShortToast("请对“结算及时”进行评价！");
            } else {
                Toaster.showShortToast("请对“货物安全”进行评价！");
            }

        } else if (CheckUtils.isEmpty(attitude)) {
            if (CMemoryData.isDriver()) {
                Toaster.showShortToast("请对“态度良好”进行评价！");
            } else {
                Toaster.showShortToast("请对“服务态度”进行评价！");
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * 点击我要评价
     */
    private void onPublish() {

        // This progress display is dismissed in both the success and the failure callback.
        mLogic.showOriginalProgress();

        //网络请求
        SubmitAssessmentParams params = new SubmitAssessmentParams();
        params.getParameter().setCommentUser(commentUserId);
        params.getParameter().setCommentedUser(commentedUserId);
        params.getParameter().setIsAnonymous(ischeck);
        params.getParameter().setInTime(inTime);
        params.getParameter().setFacticity(facticity);
        params.getParameter().setAttitude(attitude);
        // total was set by setColligate; since onSubmit requires all three levels, at least one
        // rating has already computed it.
        params.getParameter().setTotal(total);
        // content is replaced only by non-empty text, so a blank message box sends the previous
        // value, which starts as "".
        if (!CheckUtils.isEmpty(et_message.getText().toString())) {
            content = et_message.getText().toString();
        }
        params.getParameter().setContent(content);
        params.getParameter().setPicture1(mBitmapImage1);
        params.getParameter().setPicture2(mBitmapImage2);
        params.getParameter().setPicture3(mBitmapImage3);
        params.getParameter().setPicture4(mBitmapImage4);
        // The type tells the server the direction of the rating, as the comments beside each value
        // state.
        if (CMemoryData.isDriver()) {
            type = "1";//司机对货主
        } else {
            type = "2";//货主对司机
        }
        params.getParameter().setType(type);
        params.getParameter().setOrderId(orderId);
        params.getParameter().setOrderVersion(orderVersion);


        CommonRequest req = new CommonRequest(V3_IWantAssessmentActivity.this, params);
        Logger.i("MyLog", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<BaseResponse>() {
            @Override
            public Class<BaseResponse> getResponseClazz() {
                return BaseResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(BaseResponse response, String responseString, String uri) {
                Logger.i("MyLog", "response ===" + response.toString());

                // On success, the caller gets RESULT_IWANT, a
                // V3_finishHistroyDaipingjiaDetailEvent is broadcast, and the screen closes; the
                // toast shows the server's errorMsg text even on success.
                Intent intent = new Intent();
                setResult(CConstants.RESULT_IWANT, intent);
                EventBus.getDefault().post(new V3_finishHistroyDaipingjiaDetailEvent(true, ""));
                finish();
                mLogic.dismissOriginalProgress();
                Toaster.showShortToast(response.getErrorMsg());
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse baseResult, int statusCode) {
                // Only these four failure types produce a toast; the screen stays open so the user
                // can retry.
                mLogic.dismissOriginalProgress();
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Toaster.showShortToast(baseResult.getErrorMsg());
                        break;
                    case REQUEST_FAILURE:
                        Toaster.showShortToast(App.getInstance().getString(R.string.REQUEST_FAILURE) + "[" + statusCode + "]");
                        break;
                    case EMPTY_RESPONSE:
                        Toaster.showShortToast("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        Toaster.showShortToast("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
            }
        });
    }

    /**
     * 我要评价信息的加载结果
     */
    public void onEventMainThread(GetIwantAssessmentEvent event) {
        // EventBus calls this on the main thread for each GetIwantAssessmentEvent, carrying the
        // outcome of requestGetIWant.
        Logger.i("TTT", "Event");
        mLogic.dismissProgress();
        if (event.isSuccess()) {
            GetIwant(event.getResult());

        } else {
            // Only the PARSE_SUCCESS_BUT_WRONG_RESULT branch sets a msgId, so only the server's
            // own message is shown; every other failure shows the generic resource string.
            String msgId = event.getMsgId();
            if (msgId != null) {
                Toaster.showShortToast(event.getMsg());
            } else {
                Toaster.showShortToast(R.string.toast_load_more_failure);
            }

        }
    }

    /**
     * Fills the header from the loaded profile, and storing the mobile number enables the phone
     * icon.
     */
    private void GetIwant(GetIWantAssessmentResult result) {

        UILController.displayImage(result.getIconURL(), iv_avatar, result.getIconKey(), UILController.getAvatarUILOptions());
        tv_name.setText(result.getUserName());
        tv_sincerity.setText(result.getCredit());
        tv_has.setText(result.getCommentTotal());
        phone = result.getMobile();


    }

    /**
     * 获取我要评价信息
     */
    public void requestGetIWant() {
        // Runs from initData and again from onReloadClicked; the result reaches the UI through an
        // event rather than directly.
        mLogic.showOriginalProgress();

        //网络请求
        IWantAssessmentParams params = new IWantAssessmentParams();
        // The id sent is commentedUserId, the user being rated, so the returned profile is theirs.
        params.getParameter().setCommentUserId(commentedUserId);
        CommonRequest req = new CommonRequest(V3_IWantAssessmentActivity.this, params);
        Logger.i("MyLog", new Gson().toJson(params));
        req.request(new JsonHttpResponseHandler<GetIWantAssessmentResponse>() {
            @Override
            public Class<GetIWantAssessmentResponse> getResponseClazz() {
                return GetIWantAssessmentResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);

            }

            @Override
            public void onSuccessParsed(GetIWantAssessmentResponse response, String responseString, String uri) {
                Logger.i("MyLog", "response ===" + response.getResult().toString());

                // The result goes back through an event so that onEventMainThread updates the
                // views on the main thread.
                mLogic.postEvent(new GetIwantAssessmentEvent(true, null, response.getResult()));
                mLogic.dismissOriginalProgress();

                mLogic.postEvent(false, "");

            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse baseResult, int statusCode) {

                // Starts with a generic message that each failure type overwrites; for a
                // server-side error the error code is also stored as msgId.
                GetIwantAssessmentEvent e = new GetIwantAssessmentEvent(false, "加载信息失败,请重新加载！", null);
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        e.setMsg(baseResult.getErrorMsg());
                        e.setMsgId(baseResult.getErrorCode());
                        break;
                    case REQUEST_FAILURE:
                        e.setMsg(App.getInstance().getString(R.string.REQUEST_FAILURE) + "[" + statusCode + "]");
                        mLogic.postEvent(true, "", uri);
                        break;
                    case EMPTY_RESPONSE:
                        e.setMsg("返回失败[" + statusCode + "]");
                        break;
                    case PARSE_EXCEPTION:
                        e.setMsg("返回结果转换发生异常[" + statusCode + "]");
                        break;
                }
                mLogic.postEvent(e);
                mLogic.dismissOriginalProgress();

            }
        });
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Each editable bar maps to criterion slot 1, 2 or 3; rb_colligate also has this listener
        // but matches no branch.
        if (ratingBar.getId() == R.id.rb_delivery) {
            setColligate(rb_delivery, rating, tv_delivery, 1);
        } else if (ratingBar.getId() == R.id.rb_security) {
            setColligate(rb_security, rating, tv_security, 2);

        } else if (ratingBar.getId() == R.id.rb_attitude) {
            setColligate(rb_attitude, rating, tv_attitude, 3);
        }
    }

    /**
     * Shows a word for whole-number ratings from 1 to 5 and stores that level for slot i. A rating
     * of 0 hides the label and leaves the stored level and composite unchanged. Any other value
     * stores an empty level, which onSubmit then rejects.
     */
    private void setColligate(RatingBar rb, float r, TextView tv, int i) {
        rb.setRating(r);
        if (r == 0) {
            tv.setVisibility(View.GONE);

        } else {
            tv.setVisibility(View.VISIBLE);
            String level = "";
            if (r == 1) {
                level = "1";
                tv.setText("极差");
            } else if (r == 2) {
                level = "2";
                tv.setText("失望");
            } else if (r == 3) {
                level = "3";
                tv.setText("一般");
            } else if (r == 4) {
                level = "4";
                tv.setText("满意");
            } else if (r == 5) {
                level = "5";
                tv.setText("惊喜");
            }
            if (i == 1) {
                inTime = level;
            } else if (i == 2) {
                facticity = level;
            } else if (i == 3) {
                attitude = level;
            }

            // Averages the three bars, with unrated bars counting as 0: ratings 5, 4 and 0 give
            // 3.0, and 4, 3 and 4 give about 3.67.
            float colligate = (rb_delivery.getRating() + rb_security.getRating() + rb_attitude.getRating()) / 3;
            rb_colligate.setRating(colligate);
            // The average is formatted by CheckUtils.FormatNumber1, and the same string is
            // displayed and sent as total.
            total = CheckUtils.FormatNumber1(colligate + "");
            tv_colligate.setText(total);
        }
    }

    /**
     * Stores the slot before opening the popup, because the picker result arrives later in
     * onActivityResult and is routed by mType. The first option sets isType to true and calls
     * jumpToCameraGetPic; the second sets it to false and calls getImageFromCamera.
     */
    private void setAddImage(final int type) {
        mType = type;
        final PopHelper popHelper = new PopHelper(mActivity);
        popHelper.showPopV3Double("添加图片", 0, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isType = true;
                mLogic.jumpToCameraGetPic();
                popHelper.ClosePop();
            }
        }, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isType = false;
                mLogic.getImageFromCamera();
                popHelper.ClosePop();
            }
        });
    }

    private void getResultImg(Intent data, ImageView image, TextView t) {
        // On this branch the path comes from mLogic.currentPicPath and the Intent is not read.
        if (isType) {
            mImagePath = mLogic.currentPicPath;
            UILController.displayImage("file:///" + mImagePath, image);
            t.setVisibility(View.GONE);
        } else {

            // Any exception here, such as a null Intent, shows the placeholder label again and
            // returns early, so the slot keeps its earlier Base64 value.
            try {
                Uri mImageCaptureUri = data.getData();
                mImagePath = ImgPathUtils.getPath(this, mImageCaptureUri);
                UILController.displayImage("file:///" + mImagePath, image);
                t.setVisibility(View.GONE);
            } catch (Exception e) {
                t.setVisibility(View.VISIBLE);
                return;
            }
        }
        // When a path is known, the image is loaded synchronously, compressed, and Base64-encoded
        // into the slot matching mType.
        if (mImagePath != null) {
            Bitmap bmbp = UILController.loadImageSync("file:///" + mImagePath);
            Bitmap bmIamge = UILController.compressImage(bmbp);

            if (mType == 1) {
                mBitmapImage1 = BitmapUtils.bitmapToBase64(bmIamge);
            } else if (mType == 2) {
                mBitmapImage2 = BitmapUtils.bitmapToBase64(bmIamge);
            } else if (mType == 3) {
                mBitmapImage3 = BitmapUtils.bitmapToBase64(bmIamge);
            } else if (mType == 4) {
                mBitmapImage4 = BitmapUtils.bitmapToBase64(bmIamge);
            }
        }
        Logger.i("MyLog", "图片地址：" + mImagePath);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker leaves the slot unchanged. reqCode is not
        // checked, so mType alone picks the slot.
        if (resultCode == Activity.RESULT_OK) {
            if (mType == 1) {
                getResultImg(data, iv_addimg1, tv_addimg1);
            } else if (mType == 2) {
                getResultImg(data, iv_addimg2, tv_addimg2);
            } else if (mType == 3) {
                getResultImg(data, iv_addimg3, tv_addimg3);
            } else if (mType == 4) {
                getResultImg(data, iv_addimg4, tv_addimg4);
            }

        }

    }

    @Override
    public void onReloadClicked() {
        // Retries the profile load; its outcome again arrives through onEventMainThread.
        requestGetIWant();
        super.onReloadClicked();
    }
}
