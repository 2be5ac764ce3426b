/*
 * Shows the shipper's personal center: profile, rating, points, wallet balance, unread message
 * count, sign-in state, anonymity and approval states, plus a promotional activity image. Taps on
 * these areas are routed to other screens. onStart builds PersonalCenterLogic and requests the
 * profile; the answer arrives as a GetPersonalCenterEvent, and showDetails fills the views and
 * caches status and mobile for later taps. The activity image is requested when requests are
 * initialised and again each time the fragment is shown, with events matched by TAG. Most tap
 * handlers first set a fork action and then call sendClick, which reports the tap with root action
 * "2" and the current location.
 */
package com.weldelio.shipper.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.PersonalCenterLogic;
import com.weldelio.common.logic.V3_SigninHistroyLogic;
import com.weldelio.common.logic.V4_GetRegularActivitiesLogic;
import com.weldelio.common.logic.V5_AllClickLogic;
import com.weldelio.common.model.GetPersonalCenterResult;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.GetPersonalCenterEvent;
import com.weldelio.common.model.event.V3_SigninEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesByIdEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;
import com.weldelio.common.ui.activity.FeedbackActivity;
import com.weldelio.common.ui.activity.ShareOrDownloadActivity;
import com.weldelio.common.ui.activity.V3_ApproveInfoActivity;
import com.weldelio.common.ui.activity.V3_MemberPointsMallWebViewActivity;
import com.weldelio.common.ui.activity.V3_MoreSettingActivity;
import com.weldelio.common.ui.activity.V3_MsgCenterActivity;
import com.weldelio.common.ui.activity.V3_SigninHistoryActivity;
import com.weldelio.common.ui.activity.V3_WebViewActivity;
import com.weldelio.common.ui.activity.V4_ModifyHeadPhotoActivity;
import com.weldelio.common.ui.activity.V4_TotalAssessmentActivity;
import com.weldelio.common.ui.activity.V5_PersonalInfoActivity;
import com.weldelio.common.ui.activity.dialog.V3_SinginDialogActivity;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.common.utils.V5_AllClickUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V3_MainActivity;
import com.weldelio.shipper.ui.activity.V4_AnonymousSetActivity;
import com.weldelio.wallet.model.BridgingCenter;

/**
 * The view fields below are filled by the ViewInjector and set back to null by its reset, so they
 * are usable only while the view exists.
 */
public class V3_PersonalCenterFragment extends BaseFragment {
    @InjectView(R.id.tv_signInCount)
    TextView tv_signInCount;
    @InjectView(R.id.ll_signin)
    LinearLayout ll_signin;
    @InjectView(R.id.ll_signin_record)
    LinearLayout ll_signin_record;
    @InjectView(R.id.tv_signin)
    TextView tv_signin;
    @InjectView(R.id.iv_more_setting)
    ImageView iv_more_setting;
    @InjectView(R.id.iv_touxiang_shenpi)
    ImageView iv_touxiang_shenpi;
    @InjectView(R.id.fl_massage)
    FrameLayout fl_massage;
    @InjectView(R.id.tv_massage_count)
    TextView tv_massage_count;
    @InjectView(R.id.tv_Anonymous)
    TextView tv_Anonymous;

    /**
     * Sent with each activity request and compared in the two activity event handlers, so events
     * raised for other callers of the same logic are ignored. It is the runtime class name, so a
     * subclass gets its own tag.
     */
    public String TAG = getClass().getName();
    /**
     * Stays "" when no login result is in memory. In that case the comment screen receives an
     * empty commentedUserId.
     */
    private String userId = "";

    @InjectView(R.id.fl_avatar)
    FrameLayout flAvatar;
    @InjectView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @InjectView(R.id.tv_name)
    TextView tvName;          //姓名
    @InjectView(R.id.tv_approved)
    TextView tvApproved;       //已认证
    @InjectView(R.id.tv_mobile)
    TextView tvMobile;         //电话
    @InjectView(R.id.tv_comment_score)
    TextView tv_comment_score;         //好评度
    @InjectView(R.id.tv_integral)
    TextView tvIntegral;
    @InjectView(R.id.tv_real_name_approve)
    TextView tvRealNameApprove;  //实名认证
    @InjectView(R.id.tv_identity_approve)
    TextView tvIdentityApprove;  //身份认证
    @InjectView(R.id.rb_comment)
    RatingBar rbComment;       //好评度
    @InjectView(R.id.tv_wallet_count)
    TextView tvWallet;

    @InjectView(R.id.iv_regular_activity)
    ImageView ivRegularActivity;

    /**
     * Title handed to the web view when the activity image is tapped. It is set from the last
     * successful activity response and falls back to a single space when that title is blank.
     */
    private String regularActivityTitle = " ";

    private PersonalCenterLogic mLogic;
    private V4_GetRegularActivitiesLogic getRegularActivitiesLogic;
    private V3_MainActivity mFragmentActivity;
    private LoginStatusLogic loginStatusLogic;
    /**
     * Raw real-name status and mobile from the last profile response. Both stay null until
     * showDetails has run; onPersonalInfoClick passes them on.
     */
    private String mStatue;
    private String mobile;
    private V5_AllClickLogic clicklogic;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_fragment_personal_center;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs. The onEventMainThread methods below receive events only while the fragment is
        // registered on the event bus.
        setAllowEventBus(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Caches the logged-in user's ID, creates the activity logic used by getRegularActivities and
     * onClickIvActivity, and sets root action "2", which every later sendClick from this screen
     * reports. The activity logic must exist before initRequests or onHiddenChanged call
     * getRegularActivities.
     */
    @Override
    protected void initData() {
        setIsSetContent(false);
        LoginResult userinfo = CMemoryData.getLoginResult();
        if (userinfo != null) {
            Logger.i("oye", "个人中心页面得到的userId:" + userinfo.getUserId());
            userId = userinfo.getUserId();
        }

        // 获取常规活动
        getRegularActivitiesLogic = new V4_GetRegularActivitiesLogic(mActivity);

        //用户行为统计页面入口
        V5_AllClickUtils.setRootAction("2");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the login result again on each resume so userId follows a login made on another
        // screen. A null result keeps the previous value.
        LoginResult userinfo = CMemoryData.getLoginResult();
        if (userinfo != null) {
            Logger.i("oye", "个人中心页面得到的userId:" + userinfo.getUserId());
            userId = userinfo.getUserId();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be V3_MainActivity, otherwise this cast throws ClassCastException. The
        // wallet jump and the approval screen's result both go through this reference.
        mFragmentActivity = (V3_MainActivity) mActivity;
        mLogic = new PersonalCenterLogic(mActivity, true);
        loginStatusLogic = new LoginStatusLogic(this, getActivity());
        // A new PersonalCenterLogic and LoginStatusLogic are built on every start, and the profile
        // is requested each time, so returning to this screen reloads it.
        mLogic.requestGetDriverUserMessage();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        getRegularActivities();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible (hidden false) requests the activity image again; hiding the
        // fragment sends nothing.
        if (!hidden) {
            getRegularActivities();
        }
    }

    /**
     * Passes "5", false and TAG to the logic. The response comes back as
     * V4_GetRegularActivitiesEvent.
     */
    private void getRegularActivities() {
        // 每次个人中心页面从不显示状态到显示状态时调用接口
        getRegularActivitiesLogic.getRegularActivities("5", false, TAG);
    }

    /**
     * Lets the host reload the profile. It relies on mLogic from onStart, so it is meant to be
     * called after the fragment has started.
     */
    public void refreshData() {
        mLogic.requestGetDriverUserMessage();
    }

    @OnClick(R.id.ll_signin)
    public void onll_signinClik() { //用户行为统计
        // The fork action must be set before sendClick, which reads it back from V5_AllClickUtils
        // together with the root action.
        V5_AllClickUtils.setForkAction("16");
        sendClick();
        V3_SigninHistroyLogic logic = new V3_SigninHistroyLogic(mActivity);
        logic.requestSignin();
    }

    public void onEventMainThread(V4_GetRegularActivitiesEvent e) {
        // Events carrying another tag are dropped before anything else is read.
        if (!e.getTag().equals(TAG)) return;
        if (e.isSuccess()) {
            V4_GetRegularActivitiesResponse.Result data = e.getResult();
            // A blank title becomes " ", so the web view opened later always gets a non-empty
            // title string.
            regularActivityTitle = StringUtils.isNotBlank(data.getTitle()) ? data.getTitle() : " ";
            // The image is shown only when picture key, URL and activity ID are all non-blank.
            // Otherwise, or on failure, it is hidden so an activity from an earlier response does
            // not stay visible.
            if (StringUtils.isNotBlank(data.getPictureKey()) &&
                    StringUtils.isNotBlank(data.getPictureURL()) &&
                    StringUtils.isNotBlank(data.getActivityID())) {
                ivRegularActivity.setVisibility(View.VISIBLE);
                // The activity ID is kept on the view's tag so onClickIvActivity can read it back
                // without another field.
                ivRegularActivity.setTag(data.getActivityID());
                UILController.displayImage(data.getPictureURL(),
                        ivRegularActivity, data.getPictureKey(), UILController.getRegularActivitiesUILOption());
            } else {
                ivRegularActivity.setVisibility(View.GONE);
            }
        } else {
            ivRegularActivity.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_regular_activity)
    public void onClickIvActivity() {
        // Reads the ID stored on the tag by the activity event handler and asks for that
        // activity's details. The answer comes back as V4_GetRegularActivitiesByIdEvent.
        String id = (String) ivRegularActivity.getTag();
        getRegularActivitiesLogic.getRegularActivitiesByid(id, TAG);
    }

    public void onEventMainThread(V4_GetRegularActivitiesByIdEvent e) {
        if (!e.getTag().equals(TAG)) return;
        if (e.isSuccess()) {
            // getIsNull "0" opens the activity URL in V3_WebViewActivity with the cached title.
            // Any other value, or a failed request, hides the image.
            if (e.getIsNull().equals("0")) {
                startActivityWithData(V3_WebViewActivity.class,
                        new InfoExtra(e.getActivityURL(), regularActivityTitle));
            } else {
                ivRegularActivity.setVisibility(View.GONE);
            }
        } else {
            ivRegularActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Not filtered by tag, so it handles every V3_SigninEvent it receives, whichever screen sent
     * the request.
     */
    public void onEventMainThread(V3_SigninEvent event) {
        if (event.isSuccess()) {
            if (!StringUtils.isBlank(event.getResult().getContinuousDay())) {
                tv_signInCount.setText(event.getResult().getContinuousDay());
            }
            // On success the sign-in button is swapped for the sign-in record entry, matching what
            // showDetails does when isSignIn is "1".
            ll_signin.setVisibility(View.GONE);
            ll_signin_record.setVisibility(View.VISIBLE);
            // Opens the sign-in dialog with the earned score, the continuous day count and
            // tomorrow's score, in that argument order.
            startActivityWithData(V3_SinginDialogActivity.class,
                    new InfoExtra(event.getResult().getScore(), event.getResult().getContinuousDay(), event.getResult().getTomorrowScore()));
        } else {
            String msg = event.getMsg();
            // A failure without a message shows nothing.
            if (msg != null) {
                Toaster.showShortToast(msg);
            }
        }

    }

    @OnClick(R.id.ll_signin_record)
    public void onll_signin_recordClik() {
        quickStartActivity(V3_SigninHistoryActivity.class);
    }


    @OnClick(R.id.ll_wallet)
    public void onWalletClick() {
        Logger.i("TTT", "@OnClick(R.id.ll_wallet)=====onWalletClick");
        //用户行为统计
        V5_AllClickUtils.setForkAction("20");
        sendClick();
        // The tap statistic has already been sent by this point, but the wallet opens only when
        // doLoginUserStatus returns true.
        if (loginStatusLogic.doLoginUserStatus()) {
            new BridgingCenter().OutJumWallet(mFragmentActivity, true, false);
        }
    }

    @OnClick(R.id.rl_message_center)
    public void onMsgCenterClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("18");
        sendClick();
        quickStartActivity(V3_MsgCenterActivity.class);
    }


    @OnClick(R.id.fl_avatar)
    public void onModifyAvatarClik() {
        // Sends no tap statistic; the avatar screen opens only when doLoginUserStatus returns
        // true.
        if (loginStatusLogic.doLoginUserStatus()) {
            quickStartActivity(V4_ModifyHeadPhotoActivity.class);
        }
    }

    @OnClick(R.id.rl_personal_data)
    public void onPersonalInfoClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("22");
        sendClick();
        Intent intent = new Intent(mActivity, V5_PersonalInfoActivity.class);
        // Both extras come from the last profile result and are null if none has arrived yet.
        intent.putExtra("status", mStatue);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @OnClick(R.id.rl_real_name_approve)
    public void onApproveInfoClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("21");
        sendClick();
        // Started from the host activity with request code 100, so the result is delivered to
        // V3_MainActivity's onActivityResult, not to this fragment.
        mFragmentActivity.startActivityForResult(new Intent(mActivity, V3_ApproveInfoActivity.class), 100);

    }


    @OnClick(R.id.rl_Anonymous)
    public void onrl_AnonymousClick() {                   //匿名设置
        //用户行为统计
        V5_AllClickUtils.setForkAction("24");
        sendClick();
        quickStartActivity(V4_AnonymousSetActivity.class);
    }


    @OnClick(R.id.rl_share_and_download)
    public void onShareClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("26");
        sendClick();
        quickStartActivity(ShareOrDownloadActivity.class);
    }

    @OnClick(R.id.rl_advice_feedback)
    public void onAdviceFeedbackClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("25");
        sendClick();
        quickStartActivity(FeedbackActivity.class);
    }

    @OnClick(R.id.ll_comment22)
    public void onCommentClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("17");
        sendClick();

        Intent comment = new Intent(mActivity, V4_TotalAssessmentActivity.class);
        // userId may be "" when no login result was found. commentType "1" and the two flags are
        // fixed for this entry point.
        comment.putExtra("commentedUserId", userId);
        comment.putExtra("commentType", "1");
        comment.putExtra("isShowDetail", true);
        comment.putExtra("isJumpFromPersonCenter", true);
        startActivity(comment);

    }

    @OnClick(R.id.ll_integral)
    //点击我的积分
    public void onll_integralClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("19");
        sendClick();
        quickStartActivity(V3_MemberPointsMallWebViewActivity.class);
    }

    @OnClick(R.id.iv_more_setting)
    public void onSettingClick() {
        //用户行为统计
        V5_AllClickUtils.setForkAction("27");
        sendClick();
        quickStartActivity(V3_MoreSettingActivity.class);
    }

    public void onEventMainThread(GetPersonalCenterEvent event) {
        // The progress indicator is dismissed before the success check, so it closes on both
        // outcomes.
        mLogic.dismissOriginalProgress();
        if (event.isSuccess()) {
            showDetails(event.getResult());
        } else {
            Toaster.showShortToast(event.getMsg());
        }
    }

    private void showDetails(GetPersonalCenterResult result) {
        //加载头像
        UILController.displayImage(result.getIcon(), ivAvatar, UILController.getAvatarUILOptions());
        tvName.setText(result.getName());
        Logger.i("oye", result.getMobile() + " mobile");
        tvMobile.setText(result.getMobile());

        // The comment level string is shown with one decimal and also converted to a float for the
        // stars; strToFloat is given 0f as its fallback, and "4.5", for example, gives a rating of
        // 4.5f.
        tv_comment_score.setText(FormatUtils.formatDoubleToStrWithSingleDecimal(result.getCommentLevel()));
        tvIntegral.setText(result.getScore());

        //设置 评价 星星
        float ra = FormatUtils.strToFloat(result.getCommentLevel(), 0f);
        Logger.i("oye", "好评度        " + ra);
        rbComment.setRating(ra);

        //个人实名认证

        setApproved(tvApproved, result.getStatus());
        // After setApproved has filled the text, this changes only tvApproved's look. For status
        // "3" it writes the same 已认证 text again.
        setApprovedBackGround(tvApproved, result.getStatus());

        setApproved(tvRealNameApprove, result.getStatus());

        // Unknown authStatus values leave the previous text and color in place.
        setTvIdentityApprove(result.getAuthStatus());  //身份认证的状态

        mStatue = result.getStatus();
        mobile = result.getMobile();

        // A blank count hides the badge, and a count equal to zero (such as "0" or "0.0") hides it
        // too. Any other number shows the badge with the text from editCount.
        if (!StringUtils.isBlank(result.getMsgCount())) {
            fl_massage.setVisibility(View.VISIBLE);
            if (Double.parseDouble(result.getMsgCount()) == 0) {
                fl_massage.setVisibility(View.GONE);
            } else {
                fl_massage.setVisibility(View.VISIBLE);
                tv_massage_count.setText(editCount(result.getMsgCount()));
            }
        } else {
            fl_massage.setVisibility(View.GONE);
        }

        // Only "0" and "1" change the label and the persisted flag. Any other non-blank value
        // leaves both as they were.
        if (!StringUtils.isBlank(result.getIsAnonymous())) {  //是否是匿名 0为关闭 1为打开
            if (result.getIsAnonymous().equals("0")) {
                tv_Anonymous.setText("匿名已关闭");
                CPersisData.setisAnonymous(false);
            } else if (result.getIsAnonymous().equals("1")) {
                tv_Anonymous.setText("匿名已开启");
                CPersisData.setisAnonymous(true);
            }
        }

        // isSignIn "0" shows the sign-in button with its reward, so a signinScore of "5" gives
        // 签到+5积分; "1" shows the record entry instead, and any other value changes neither.
        if (result.getIsSignIn().equals("0")) {
            ll_signin.setVisibility(View.VISIBLE);
            tv_signin.setText("签到+" + result.getSigninScore() + "积分");
            ll_signin_record.setVisibility(View.GONE);
        } else if (result.getIsSignIn().equals("1")) {
            ll_signin.setVisibility(View.GONE);
            ll_signin_record.setVisibility(View.VISIBLE);
        }

        // Set regardless of sign-in state, so the record entry always carries the latest day
        // count.
        tv_signInCount.setText(result.getSignInCount());
        tvWallet.setText(result.getActiveAmount());
        //头像审核认证
        if (result.getIocnAudit().equals("1")) {
            // The avatar review marker is shown only when getIocnAudit is "1".
            iv_touxiang_shenpi.setVisibility(View.VISIBLE);
        } else {
            iv_touxiang_shenpi.setVisibility(View.GONE);
        }
    }

    /**
     * Caps the badge text: a blank count gives "", and 100 or more gives "99+". For example, "150"
     * becomes "99+" while "42" stays "42". Non-blank input is parsed as a number.
     */
    private String editCount(String count) {
        if (StringUtils.isBlank(count)) {
            count = "";
        } else if (Double.parseDouble(count) >= 100) {
            count = "99+";
        }
        return count;
    }

    //set 身份认证
    private void setTvIdentityApprove(String authStatus) {
        // Codes "0" to "3" map to four labels, and only failure ("2") uses the red color.
        if (authStatus.equals("0")) {
            tvIdentityApprove.setText("完善信息提高诚信");
            tvIdentityApprove.setTextColor(getResources().getColor(R.color.v3_personal_info_text_color));
        } else if (authStatus.equals("1")) {
            tvIdentityApprove.setText("审核中");
            tvIdentityApprove.setTextColor(getResources().getColor(R.color.v3_personal_info_text_color));
        } else if (authStatus.equals("2")) {
            tvIdentityApprove.setText("审核失败");
            tvIdentityApprove.setTextColor(getResources().getColor(R.color.color_red2));
        } else if (authStatus.equals("3")) {
            tvIdentityApprove.setText("审核通过");
            tvIdentityApprove.setTextColor(getResources().getColor(R.color.v3_personal_info_text_color));
        }
    }

    private void setApproved(TextView tvApproved, String status) {             //  实名     审核状态
        // Status "1" shows 未认证, "2" shows 认证中 and "3" shows 已认证; every other value, including
        // unknown codes, shows 认证失败. The same mapping fills both the header badge and the approval
        // row.
        if (status.equals("1")) {      //个人实名认证状态
            tvApproved.setText("未认证");
        } else if (status.equals("2")) {
            tvApproved.setText("认证中");
        } else if (status.equals("3")) {
            tvApproved.setText("已认证");
        } else {
            tvApproved.setText("认证失败");
        }

    }

    //set 实名认证的签名背景
    private void setApprovedBackGround(TextView tvApproved, String status) {
        // Only status "3" gets the pass background and text color. Every other status gets the
        // default background but keeps whatever text color the view already has.
        if (status.equals("3")) {
            tvApproved.setText("已认证");
            tvApproved.setBackgroundResource(R.drawable.v3_bg_text_approve_pass);
            tvApproved.setTextColor(ResourceUtils.getColor(R.color.text_color4));
        } else {
            tvApproved.setBackgroundResource(R.drawable.v3_bg_text_approve);
        }
    }

    /**
     * 发送用户点击统计
     */
    private void sendClick() {
        Logger.i("TTT", "点击统计：V5_AllClickUtils.getRootAction():" + V5_AllClickUtils.getRootAction() + "V5_AllClickUtils.getForkAction():" + V5_AllClickUtils.getForkAction());

        clicklogic = new V5_AllClickLogic(getActivity());
        // The logic object is created first, but without a location in memory nothing is sent and
        // the tap goes unreported.
        if (CMemoryData.getLocDetail() == null) {
            return;
        }
        // Reports the root action, the fork action set by the caller just before, city ID,
        // address, and longitude and latitude converted to strings by concatenation.
        clicklogic.requestAllClick(V5_AllClickUtils.getRootAction(),
                V5_AllClickUtils.getForkAction(),
                CMemoryData.getLocDetail().getCityId(),
                CMemoryData.getLocDetail().getAddress(),
                "" + CMemoryData.getLocDetail().getLng(),
                "" + CMemoryData.getLocDetail().getLat());
    }

}
