/*
 * Shows a pushed message as a non-dismissable dialog whose title, body text and buttons depend on
 * the type and businessType fields of a JSON payload, then acts on the tapped button. initData
 * copies three strings from a JpushExtra into the message, title and alert fields; initViews finds
 * the views, colours the buttons, sizes the window and calls showContent, which parses message to
 * pick a one-button or two-button layout and its labels. Taps go through onClick to OnClikAction,
 * which marks the message read and parses the same JSON again to choose, by type, businessType and
 * which button was pressed, whether to finish, open another screen, or start a network request
 * whose callback opens the next screen. showContent and OnClikAction therefore must agree on every
 * type/businessType pair: a pair given two buttons in one must be handled per button in the other.
 */
package com.weldelio.common.ui.activity.dialog;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.BackGroundLogic;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.logic.V4_JumpWalletLogic;
import com.weldelio.common.model.AnnouncementMessage;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.DefaultMessage;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.OrderMessage;
import com.weldelio.common.model.QitaMessage;
import com.weldelio.common.model.TruckMessage;
import com.weldelio.common.model.UserMessage;
import com.weldelio.common.model.WalletMyMessage;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.JpushExtra;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V4_GetOrderDetailByDriverParams;
import com.weldelio.common.net.request.params.V4_GetOrderInfoDetailParams;
import com.weldelio.common.net.response.V4_GetOrderDetailByDriverResponse;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.ui.activity.V3_MsgSysDetailActivity;
import com.weldelio.common.ui.activity.V4_CheckReplyAssessmentActivity;
import com.weldelio.common.ui.activity.V5_PersonalInfoActivity;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.widget.V3_JpushHandleMsgAction;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.BridgingCenter;

import org.apache.http.Header;

/**
 * Acts as its own click listener so the single, left and right buttons share one handler;
 * dependToShowUI registers it only on the buttons it makes visible, so hidden buttons never reach
 * onClick.
 */
public class V3_JpushDialogActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Built from the runtime class, so a subclass gets its own name rather than this class's.
     */
    public String TAG = getClass().getName();

    /**
     * llRoot is the outer container that initWidth resizes; llBoth wraps the left and right
     * buttons so both can be shown or hidden together.
     */
    protected LinearLayout llRoot,llBoth;
    /**
     * ll_showdetail is the order detail block that showdetail reveals; ll_ding is the row for the
     * agency fee and is hidden when that fee is 0.
     */
    private LinearLayout ll_showdetail,ll_ding;
    /**
     * Labels for the order detail block: route ends, goods line and the fees that showdetail
     * fills.
     */
    private TextView tvTitle, tvContent,tv_from,tv_to,tv_goodsinfo,
                    tv_tifu,tv_daofu,tv_huidanfu,tv_xinxifei;
    /**
     * Only one group shows at a time: btnSingle alone, or btnLeft and btnRight inside llBoth.
     */
    private Button btnSingle, btnLeft,btnRight;
    /**
     * Raw JSON payload of the push. It is never kept in parsed form; each method that needs
     * type-specific fields parses it again with Gson, so this string is the one source for both
     * display and click handling. It stays null without an extra, and then no button gets a
     * listener.
     */
    private String message;
    /**
     * Shown in tvTitle; a blank value hides the title view.
     */
    private String title;
    /**
     * Default body text for tvContent; some message types replace it with text from the payload.
     */
    private String alert;

    /**
     * Layout that holds every view looked up in initViews.
     */
    public int getLayoutResId() {
        return R.layout.activity_jpush_dialog;
    }

    /**
     * Expects to run before initViews, because showContent reads the message, title and alert
     * fields set here.
     */
    @Override
    protected void initData() {

        // setFinishOnTouchOutside only exists from API 11, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // With false, a tap outside the window does not close the dialog, so leaving it goes
            // through the button handling.
            setFinishOnTouchOutside(false);//外部不可点击
        }

        // If the extra is missing, message, title and alert all stay null and the dialog shows no
        // content from the push.
        JpushExtra extra = (JpushExtra) getIntentExtra(JpushExtra.getExtraName());
        if (extra != null) {
            // getInfo() must hold at least three entries in this order: index 0 the JSON payload,
            // 1 the title, 2 the alert text; a shorter array throws ArrayIndexOutOfBoundsException
            // here.
            message = extra.getInfo()[0];
            title = extra.getInfo()[1];
            alert = extra.getInfo()[2];
        }

    }

    @Override
    protected void initViews() {
        // The casts assume these ids are LinearLayout, TextView and Button views in the layout
        // returned by getLayoutResId.
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        llBoth = (LinearLayout) findViewById(R.id.ll_both_confirm);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);

        btnSingle = (Button) findViewById(R.id.btn_single_confirm);

        btnLeft = (Button) findViewById(R.id.btn_left_confirm);
        btnRight = (Button) findViewById(R.id.btn_right_confirm);

        ll_showdetail = (LinearLayout) findViewById(R.id.ll_showdetail);
        tv_from = (TextView) findViewById(R.id.tv_from);
        tv_to = (TextView) findViewById(R.id.tv_to);
        tv_goodsinfo = (TextView) findViewById(R.id.tv_goodsinfo);
        tv_tifu = (TextView) findViewById(R.id.tv_tifu);
        tv_daofu = (TextView) findViewById(R.id.tv_daofu);
        tv_huidanfu = (TextView) findViewById(R.id.tv_huidanfu);
        tv_xinxifei = (TextView) findViewById(R.id.tv_xinxifei);
        ll_ding = (LinearLayout) findViewById(R.id.ll_ding);

        // Theme and width do not depend on the payload; showContent then decides which buttons are
        // visible and what they say.
        initConfirmTheme();
        initWidth();
        showContent(true);
    }


    /**
     * Picks the button text colour by role: a non-driver gets shippercolors, a driver gets
     * v3_common_blue. All three buttons are coloured regardless of which will be visible, so this
     * can run before showContent has chosen the layout.
     */
    private void initConfirmTheme() {
        if (!CMemoryData.isDriver()) {
            btnSingle.setTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            btnLeft.setTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
            btnRight.setTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        } else {
            btnSingle.setTextColor(App.getInstance().getResources().getColor(R.color.v3_common_blue));
            btnLeft.setTextColor(App.getInstance().getResources().getColor(R.color.v3_common_blue));
            btnRight.setTextColor(App.getInstance().getResources().getColor(R.color.v3_common_blue));
        }
    }

    private void initWidth() {
        // Deferred with post so the width is set after the view is attached; the cast requires
        // llRoot's parent to be a LinearLayout, since its layout params are read as
        // LinearLayout.LayoutParams.
        llRoot.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
                // Window is 90% of the screen width with integer arithmetic, multiplying before
                // dividing: a 1080 px screen gives 1080 * 9 = 9720, then 9720 / 10 = 972 px.
                rootParams.width = ScreenUtils.getScreenWidth(mActivity) * 9 / 10;
                llRoot.setLayoutParams(rootParams);
            }
        });
    }

    //单双确认框的共通性(基础对话框默认显示ui)
    private void dependToShowUI(boolean isForced) {

        // Each call sets both groups' visibility, so the last call decides the layout. true gives
        // the single confirm button; false gives the left/right pair, whose labels the caller sets
        // afterwards.
        if (isForced == true) {
            btnSingle.setVisibility(View.VISIBLE);
            llBoth.setVisibility(View.GONE);
            btnSingle.setOnClickListener(this);
        } else if (isForced == false) {
            llBoth.setVisibility(View.VISIBLE);
            btnSingle.setVisibility(View.GONE);
            btnLeft.setOnClickListener(this);
            btnRight.setOnClickListener(this);
        }

    }

    /**
     * Fills the order detail block for order pushes, but only when at least one of the departure
     * or destination addresses is non-blank; otherwise the block keeps its layout visibility and
     * tvContent keeps the alert text.
     */
    private  void showdetail(OrderMessage orderMessage){
        if(!StringUtils.isBlank(orderMessage.getData().getDepartContactsAddress())
                ||!StringUtils.isBlank(orderMessage.getData().getDestinationContactsAddress())) {
            // A non-blank title text from the order replaces the alert text that showContent put
            // into tvContent.
            if (!StringUtils.isBlank(orderMessage.getData().getTitleText())) {
                tvContent.setText(orderMessage.getData().getTitleText());
            }
            ll_showdetail.setVisibility(View.VISIBLE);
            tv_from.setText(orderMessage.getData().getDepartContactsAddress());
            tv_to.setText(orderMessage.getData().getDestinationContactsAddress());

            String goodsName = orderMessage.getData().getGoodsName();
            String weight = orderMessage.getData().getWeight();
            String volume = orderMessage.getData().getVolume();
            // Concatenates name, weight in tons and volume in cubic metres: goodsName "Steel",
            // weight "10", volume "20" gives "Steel 10吨 20方".
            tv_goodsinfo.setText(goodsName+" "+weight+"吨 "+volume+"方");
            tv_tifu.setText(orderMessage.getData().getAheadFee());
            tv_daofu.setText(orderMessage.getData().getDeliveryFee());
            tv_huidanfu.setText(orderMessage.getData().getBackFee());
            // The fee string is parsed to a float, with 0 passed as the fallback value; a result
            // of 0 hides the ll_ding row, and any other value shows the row with the original
            // string, not the parsed number.
            float agencyFee = FormatUtils.strToFloat(orderMessage.getData().getAgencyFee(), 0);
            if(agencyFee==0){
                ll_ding.setVisibility(View.GONE);
            }else{
                ll_ding.setVisibility(View.VISIBLE);
                tv_xinxifei.setText(orderMessage.getData().getAgencyFee());
            }
        }
    }


    /**
     * 按推送消息的类型设置标题、内容和按钮
     */
    public void showContent(boolean isForced) {

        // Must run after initData, since it reads the title, alert and message fields it fills.
        if (StringUtils.isBlank(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        if (!StringUtils.isBlank(alert)) {
            tvContent.setText(alert);
        } else {
            // Cleared explicitly so the content view never keeps text from the layout when there
            // is no alert.
            tvContent.setText("");
        }
        if (!StringUtils.isBlank(message)) {

            // The first parse reads only the shared type field; each branch then parses the same
            // JSON again into the class for that type to read businessType and its own data. If a
            // businessType matches no case, dependToShowUI is never called and the buttons keep
            // their layout state with no listener.
            Jpush_MES_bean bean = new Gson().fromJson(message, Jpush_MES_bean.class);
            if ("0".equals(bean.getType())) {//系统消息
                DefaultMessage defaultMessage = new Gson().fromJson(message, DefaultMessage.class);
                switch (defaultMessage.getBusinessType()) {
                    case "1"://系统消息
                        dependToShowUI(true);
                        break;
                }

            } else if ("1".equals(bean.getType())) {//用户消息
                UserMessage userMessage = new Gson().fromJson(message, UserMessage.class);
                switch (userMessage.getBusinessType()) {
                    case "1"://实名认证通过
                        dependToShowUI(true);
                        break;
                    case "2"://实名认证不通过
                        dependToShowUI(true);
                        break;
                    case "3"://绑定的推荐人通过认证
                        dependToShowUI(true);
                        break;
                    case "4"://绑定的推荐人不通过认证
                        dependToShowUI(true);
                        break;
                    case "5"://绑定推荐码成功
                        dependToShowUI(true);
                        break;
                    case "6"://信息认证
                        dependToShowUI(false);
                        btnLeft.setText("取消");
                        btnRight.setText("现在修改");
                        break;
                }

            } else if ("2".equals(bean.getType())) {//车源消息
                // Truck messages always get the single button whatever their businessType, and
                // OnClikAction passes that businessType on to V3_JpushHandleMsgAction.
                dependToShowUI(true);
            } else if ("3".equals(bean.getType())) {//订单消息
                // Order pushes map each businessType to a layout; OnClikAction has a case for each
                // one shown here. Cases 2, 11 and 12 also fill the detail block, and the order of
                // the label and showdetail calls does not matter, because they touch different
                // views.
                OrderMessage orderMessage = new Gson().fromJson(message, OrderMessage.class);

                switch (orderMessage.getBusinessType()) {
                    case "1"://已下单货主
                        dependToShowUI(false);
                        btnLeft.setText("修改订单");
                        btnRight.setText("暂不操作");
                        break;
                    case "2"://发布货源
                        dependToShowUI(false);
                        showdetail(orderMessage);

                        btnLeft.setText("找车下单");
                        btnRight.setText("暂不操作");
                        break;
                    case "3"://货源信息费到账
                        dependToShowUI(false);
                        btnLeft.setText("关闭");
                        btnRight.setText("查看详情");
                        break;
                    case "4"://取消成交订单
                        dependToShowUI(false);
                        btnLeft.setText("关闭");
                        btnRight.setText("查看详情");
                        break;
                    case "5"://成交司机删除运单
                        dependToShowUI(true);
                        break;
                    case "6"://设备报修信息费退回
                        dependToShowUI(false);
                        btnLeft.setText("关闭");
                        btnRight.setText("查看详情");
                        break;
                    case "7"://投保人注销
                        dependToShowUI(true);
                        break;
                    case "8"://取消投保
                        dependToShowUI(true);
                        break;
                    case "9"://货源信息费到账失败
                        dependToShowUI(false);
                        btnLeft.setText("关闭");
                        btnRight.setText("查看详情");
                        break;
                    case "10"://完成评价提醒
                        dependToShowUI(false);
                        btnLeft.setText("关闭");
                        btnRight.setText("查看详情");
                        break;
                    case "11":
                        dependToShowUI(false);
                        showdetail(orderMessage);
                        btnLeft.setText("重新找车");
                        btnRight.setText("暂不操作");
                        break;
                    case "12":
                        dependToShowUI(false);
                        btnLeft.setText("重新找车");
                        btnRight.setText("暂不操作");
                        showdetail(orderMessage);
                        break;
                    case "13":
                        dependToShowUI(false);
                        btnLeft.setText("关闭");
                        btnRight.setText("查看详情");
                        break;
                    case "14":
                        dependToShowUI(false);
                        btnLeft.setText("取消");
                        btnRight.setText("求助客服");
                        break;
                    case "15":
                        dependToShowUI(true);
                        break;
                    case "16":
                        dependToShowUI(false);
                        btnLeft.setText("我知道了");
                        btnRight.setText("查看报价");
                        break;
                }

            } else if ("4".equals(bean.getType())) {//钱包消息
                // Wallet pushes always get the two buttons without checking businessType;
                // OnClikAction acts only for businessType "1".
                dependToShowUI(false);
                btnLeft.setText("我知道了");
                btnRight.setText("查看账单");
            } else if ("5".equals(bean.getType())) {//其他消息
                QitaMessage qitaMessage = new Gson().fromJson(message, QitaMessage.class);
                switch (qitaMessage.getBusinessType()) {
                    case "1"://APP有更新
                        dependToShowUI(false);
                        btnLeft.setText("暂不升级");
                        btnRight.setText("去升级");
                        // For an app update the payload's description replaces the alert text when
                        // it is non-blank.
                        String deString = qitaMessage.getDescription();
                        if (!StringUtils.isBlank(deString)) {
                            tvContent.setText(deString);
                        }
                        break;
                }
            } else if ("6".equals(bean.getType())) {//系统公告
                AnnouncementMessage announcementMessage = new Gson().fromJson(message, AnnouncementMessage.class);
                switch (announcementMessage.getBusinessType()) {
                    case "1"://发布了系统公告
                        dependToShowUI(false);
                        btnLeft.setText("我知道了");
                        btnRight.setText("查看详情");
                        // This local variable hides the title field; the notice title goes into
                        // tvContent as the body, not into tvTitle.
                        String title = announcementMessage.getData().getNoticeTitle();
                        if (!StringUtils.isBlank(title)) {
                            tvContent.setText(title);
                        }
                        break;
                }
            }
        }


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_single_confirm) {
            OnClikAction(v.getId());
        } else if (id == R.id.btn_left_confirm) {
            OnClikAction(v.getId());
        } else if (id == R.id.btn_right_confirm) {
            OnClikAction(v.getId());
        }
    }

    /**
     * Runs only with a non-blank payload. It first asks V3_MsgCenterLogic to mark the message read
     * using the payload's id and two empty strings, then branches on the same type and
     * businessType values as showContent. Where a case has two buttons, the left or right id
     * decides between closing and acting. Most actions that open another screen first check
     * CMemoryData.isLogin(); when not logged in, they clear the task and start SplashActivity with
     * a LOG_OUT LoginExtra, and that branch calls no finish() itself.
     */
    private void OnClikAction(int id) {

        // 设置推送消息为已读，再按具体推送消息类型处理
        if (!StringUtils.isBlank(message)) {
            //消息已读
            Jpush_MES_bean bean = new Gson().fromJson(message, Jpush_MES_bean.class);
            // The id comes from the generic bean, so every message type is marked read before its
            // own handling, even when that handling only closes the dialog.
            String msgid = bean.getId();
            V3_MsgCenterLogic msgLogic = new V3_MsgCenterLogic(this);
            msgLogic.getMsgSetRead(msgid, "", "");

            if ("0".equals(bean.getType())) {//系统消息
                DefaultMessage defaultMessage = new Gson().fromJson(message, DefaultMessage.class);
                switch (defaultMessage.getBusinessType()) {
                    case "1"://系统消息
                        finish();
                        break;
                }

            } else if ("1".equals(bean.getType())) {//用户消息
                UserMessage userMessage = new Gson().fromJson(message, UserMessage.class);
                if (userMessage.getBusinessType().equals("1")) {//实名认证通过
                    // Real-name passed and failed pushes are both handed to
                    // V3_JpushHandleMsgAction with the payload; the boolean tells it which of the
                    // two outcomes this is.
                    new V3_JpushHandleMsgAction().handleUserMsgActionOnClik(this, message, true);
                } else if (userMessage.getBusinessType().equals("2")) {//实名认证不通过
                    new V3_JpushHandleMsgAction().handleUserMsgActionOnClik(this, message, false);
                } else if (userMessage.getBusinessType().equals("3")) {//绑定的推荐人通过认证
                    finish();
                } else if (userMessage.getBusinessType().equals("4")) {//绑定的推荐人不通过认证
                    finish();
                } else if (userMessage.getBusinessType().equals("5")) {//绑定推荐码成功
                    finish();
                } else if (userMessage.getBusinessType().equals("6")) {//信息认证
                    if (id == R.id.btn_left_confirm) {//取消
                        finish();
                    } else if (id == R.id.btn_right_confirm) {//现在修改
                        // Opens the personal info screen with the status and mobile values from
                        // the payload, plays a right-to-left slide, then closes the dialog.
                        Intent intent = new Intent(this, V5_PersonalInfoActivity.class);
                        intent.putExtra("status", userMessage.getStatus());
                        intent.putExtra("mobile", userMessage.getMobile());
                        startActivity(intent);
                        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                        finish();
                    }
                }
            } else if ("2".equals(bean.getType())) {//车源消息

                TruckMessage truckMessage = new Gson().fromJson(message, TruckMessage.class);
                // Truck pushes are handled entirely by V3_JpushHandleMsgAction, which receives the
                // raw payload and the businessType.
                new V3_JpushHandleMsgAction().handleTruckMsgActionOnClik(this, message, truckMessage.getBusinessType());

            } else if ("3".equals(bean.getType())) {//订单消息
                OrderMessage orderMessage = new Gson().fromJson(message, OrderMessage.class);

                switch (orderMessage.getBusinessType()) {
                    case "1"://已下单货主
                        if (id == R.id.btn_left_confirm) {//修改订单
                            if (CMemoryData.isLogin()) {
                                // Tag "1" makes the response callback open the order entry screen
                                // with the fetched order details; the dialog closes there, and
                                // only on success.
                                requestGetOrderInfoDetail220(orderMessage.getOrderId(), "1", orderMessage);
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        } else if (id == R.id.btn_right_confirm) {
                            finish();
                        }
                        break;
                    case "2"://发布货源
                        if (id == R.id.btn_left_confirm) {//找车下单
                            if (CMemoryData.isLogin()) {
                                // Fetches order details first; the callback then opens the
                                // truck-matching screen, and the dialog stays open until that
                                // request succeeds.
                                goV3_TruckSourceListActivity(orderMessage);
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        } else if (id == R.id.btn_right_confirm) {
                            finish();
                        }
                        break;
                    case "3"://货源信息费到账
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看详情
                            if (CMemoryData.isLogin()) {
                                OrderMessage orderMessage3 = new Gson().fromJson(message, OrderMessage.class);
                                // The target screen is found by class name at run time; it is
                                // looked up with Class.forName rather than referenced directly, so
                                // a missing class is caught and printed here instead of failing
                                // the build.
                                InfoExtra extra3 = new InfoExtra(orderMessage3.getOrderId());
                                Class<?> clazz3 = null;
                                try {
                                    // Case 3 opens the _CN_ order info screen, while cases 4, 6
                                    // and 9 open the _CJ_ one.
                                    clazz3 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CN_Activity");
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(clazz3, extra3);
                                finish();
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        }
                        break;
                    case "4"://取消成交订单
                        if (id == R.id.btn_left_confirm) {//关闭
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看详情
                            if (CMemoryData.isLogin()) {
                                OrderMessage orderMessage3 = new Gson().fromJson(message, OrderMessage.class);
                                InfoExtra extra3 = new InfoExtra(orderMessage3.getOrderId());
                                Class<?> clazz3 = null;
                                try {
                                    clazz3 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                } catch (ClassNotFoundException e1) {
                                    e1.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(clazz3, extra3);
                                finish();
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        }
                        break;
                    case "5"://成交司机删除运单
                        finish();
                        break;
                    case "6"://设备报修信息费退回
                        if (id == R.id.btn_left_confirm) {//关闭
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看详情
                            if (CMemoryData.isLogin()) {
                                // Drivers get the _CJ_ order info screen; other roles go to
                                // V4_OrderInfoActivity through one of the shipper helpers below.
                                if (CMemoryData.isDriver()) {
                                    OrderMessage orderMessage6 = new Gson().fromJson(message, OrderMessage.class);
                                    InfoExtra extra6 = new InfoExtra(orderMessage6.getOrderId());
                                    Class<?> clazz6 = null;
                                    try {
                                        clazz6 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, extra6);
                                    finish();
                                } else {
                                    // Status is parsed with 0 as the fallback: "5" goes to
                                    // startOrderActivtyDaiZhiFu, and any other value, including
                                    // one that falls back to 0, goes to startOrderActivty.
                                    int status = FormatUtils.strToInt(orderMessage.getStatus(), 0);
                                    if (status == 5) {
                                        startOrderActivtyDaiZhiFu(orderMessage);
                                    } else {
                                        startOrderActivty(orderMessage);
                                    }
                                }
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        }
                        break;
                    case "7"://投保人注销
                        finish();
                        break;
                    case "8"://取消投保
                        finish();
                        break;
                    case "9"://货源信息费到账失败
                        if (id == R.id.btn_left_confirm) {//关闭
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看详情
                            if (CMemoryData.isLogin()) {
                                if (CMemoryData.isDriver()) {
                                    OrderMessage orderMessage6 = new Gson().fromJson(message, OrderMessage.class);
                                    InfoExtra extra6 = new InfoExtra(orderMessage6.getOrderId());
                                    Class<?> clazz6 = null;
                                    try {
                                        clazz6 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, extra6);
                                    finish();
                                } else {
                                    // Non-drivers go to the order history helper, which opens the
                                    // same order info screen as the other two helpers.
                                    startOrderActivtyHistory(orderMessage);
                                }
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }

                        }
                        break;
                    case "10"://完成评价提醒
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看详情
                            if (CMemoryData.isLogin()) {
                                // Opens the review screen for this order, with the logged-in
                                // user's own id as commentedUserId.
                                Intent intent = new Intent(this, V4_CheckReplyAssessmentActivity.class);
                                intent.putExtra("commentedUserId", CPersisData.getUserID());
                                intent.putExtra("orderId", orderMessage.getOrderId());
                                startActivity(intent);
                                finish();
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        }
                        break;
                    case "11":
                        if (id == R.id.btn_left_confirm) {//重新找车
                            if (CMemoryData.isLogin()) {
                                // findTruckAgain decides between a detail request and a direct
                                // jump, based on the order's isAssigned flag.
                                findTruckAgain(orderMessage);
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        } else if (id == R.id.btn_right_confirm) {
                            finish();
                        }
                        break;
                    case "12":
                        if (id == R.id.btn_left_confirm) {//重新找车
                            if (CMemoryData.isLogin()) {
                                findTruckAgain(orderMessage);
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        } else if (id == R.id.btn_right_confirm) {
                            finish();
                        }
                        break;
                    case "13":
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看详情
                            if (CMemoryData.isLogin()) {
                                // Both buttons close the dialog, on the left directly and on the
                                // right through the helper's own finish().
                                startOrderActivtyDaiZhiFu(orderMessage);

                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }

                        }
                        break;

                    case "14":
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {
                            if (CMemoryData.isLogin()) {
                                if (CMemoryData.isDriver()) {
                                    // Drivers and shippers use different detail requests and
                                    // refund screens; both requests are built with the application
                                    // context.
                                    requestGetOrderDetail14_220(orderMessage.getOrderId());
                                } else {
                                    requestGetOrderInfoDetail14_220(orderMessage.getOrderId());
                                }
                                // The dialog closes right after starting the request, before any
                                // reply; the callbacks open the refund screen through
                                // ComponentUtils and show errors through Toaster, so they do not
                                // need this activity to still be open.
                                finish();
                            }else{
                                // 跳转到splash，清空任务栈
                                ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
                            }
                        }
                        break;

                    case "15":
                        finish();
                        break;

                    case "16":// 有人报价了
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {
                            // Only non-drivers are sent to the bidding list; for a driver the
                            // right button just closes the dialog.
                            if (!CMemoryData.isDriver()) {
                                InfoExtra infoExtra = new InfoExtra(orderMessage.getOrderId());
                                try {
                                    ComponentUtils.singleTaskOnlyStartActivityWithData(Class.forName("com.weldelio.shipper.ui.activity.V3_BiddingOrderListActivity"), infoExtra);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                            finish();
                        }
                        break;
                }

            } else if ("4".equals(bean.getType())) {//钱包消息
                new V4_JumpWalletLogic(this, mActivity);
                WalletMyMessage walletMyMessage = new Gson().fromJson(message, WalletMyMessage.class);
                switch (walletMyMessage.getBusinessType()) {
                    case "1"://订单退到钱包
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {//查看账单
                            try {
                                // isFastDoubleClick drops rapid repeat taps, and any exception
                                // from the wallet jump is caught and printed; this branch does not
                                // close the dialog.
                                if (!CheckUtils.isFastDoubleClick()) {
                                    new BridgingCenter().OrderListJumpWallet(this, true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                }

            } else if ("5".equals(bean.getType())) {//其他消息
                QitaMessage qitaMessage = new Gson().fromJson(message, QitaMessage.class);
                switch (qitaMessage.getBusinessType()) {
                    case "1"://APP有更新
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {
                            //去下载URL
                            if (!StringUtils.isBlank(qitaMessage.getDownloadAddress())) {
                                BackGroundLogic logic = new BackGroundLogic(this);
                                logic.downloadApk(qitaMessage.getDownloadAddress());
                            }
                            finish();

                        }
                        break;
                }

            } else if ("6".equals(bean.getType())) {//系统公告
                AnnouncementMessage announcementMessage = new Gson().fromJson(message, AnnouncementMessage.class);
                switch (announcementMessage.getBusinessType()) {
                    case "1"://发布了系统公告
                        if (id == R.id.btn_left_confirm) {
                            finish();
                        } else if (id == R.id.btn_right_confirm) {
                            // Passes the notice content and title to the system message detail
                            // screen, so it can show the notice without another request.
                            InfoExtra infoExtra = new InfoExtra(announcementMessage.getData().getNoticeContent(), announcementMessage.getData().getNoticeTitle());

                            ComponentUtils.singleTaskOnlyStartActivityWithData(V3_MsgSysDetailActivity.class, infoExtra);
                            finish();
                        }
                        break;
                }
            }
        }
    }


    /**
     * 货主版 获取订单明细
     */
    public void requestGetOrderInfoDetail220(String orderId, final String tag, final OrderMessage orderMessage) {
        // Requests the shipper-side order details, using this activity as the request context. The
        // tag picks what the success callback does: "1" opens the order entry screen, "2" builds a
        // truck-matching request from the reply and the push, and any other tag does nothing,
        // leaving the dialog open. orderMessage is only read when the tag is "2".
        V4_GetOrderInfoDetailParams params = new V4_GetOrderInfoDetailParams(orderId);
        String json = new Gson().toJson(params);
        Logger.i("TTT", "货主版获取订单明细请求参数:   " + json);

        CommonRequest req = new CommonRequest(this, params);
        req.request(new JsonHttpResponseHandler<V4_GetOrderInfoDetailResponse>() {
            @Override
            public Class<V4_GetOrderInfoDetailResponse> getResponseClazz() {
                return V4_GetOrderInfoDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V4_GetOrderInfoDetailResponse response, String responseString, String uri) {
                Logger.i("TTT", "requestGetOrderInfoDetail220 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                if (tag.equals("1")) {
                    try {
                        // The whole response object is passed as an Intent extra, which needs
                        // V4_GetOrderInfoDetailResponse to be Serializable or Parcelable for this
                        // putExtra overload.
                        Class<?> aClass = Class.forName("com.weldelio.shipper.ui.activity.V4_OrderEntryActivity");
                        V3_JpushDialogActivity.this.startActivity(new Intent(V3_JpushDialogActivity.this, aClass)
                                .putExtra("V4_GetOrderInfoDetailResponse", response));
                        V3_JpushDialogActivity.this.finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (tag.equals("2")) {
                    // Coordinates come from the local area dictionary keyed by the push's start
                    // and end city ids, not from the server reply.
                    CityItem item1 = AreaDataDict.getCityItemByCityId(orderMessage.getStartSiteCityId());
                    CityItem item2 = AreaDataDict.getCityItemByCityId(orderMessage.getEndSiteCityId());
                    String lng = item1.getLongitude();
                    String lat = item1.getLatitude();
                    String lng_ = item2.getLongitude();
                    String lat_ = item2.getLatitude();
                    // Converts each third-level city id to its second-level id, for the
                    // truck-matching extra.
                    String secondCityid = AreaDataDict.FindSecondCityidByThirdid(orderMessage.getStartSiteCityId());
                    String secondCityid_ = AreaDataDict.FindSecondCityidByThirdid(orderMessage.getEndSiteCityId());
                    String fullnameS;
                    // A full place name joins levels 1, 2 and 3, but skips level 2 when that name,
                    // with "市" removed, counts as a special first level. For example, depart1 "A",
                    // depart2 "B市", depart3 "C" gives "AC" if "B" is special, and "ABC" otherwise.
                    if (AreaDataDict.isSpecialFirstLevel(response.getResult().getDepart2().replace("市", ""))) {
                        fullnameS = response.getResult().getDepart1() + response.getResult().getDepart3();
                    } else {
                        fullnameS = response.getResult().getDepart1() + response.getResult().getDepart2() + response.getResult().getDepart3();
                    }
                    String fullnameE;
                    if (AreaDataDict.isSpecialFirstLevel(response.getResult().getDestination2().replace("市", ""))) {
                        fullnameE = response.getResult().getDestination1() + response.getResult().getDestination3();
                    } else {
                        fullnameE = response.getResult().getDestination1() + response.getResult().getDestination2() + response.getResult().getDestination3();
                    }
                    // Combines start and end ids, second-level ids, full names, coordinates and
                    // the order id into the truck-matching extra, with "0" as the last argument.
                    V3_MatchTruckExtra mExtra = new V3_MatchTruckExtra(orderMessage.getStartSiteCityId(), secondCityid,
                            orderMessage.getEndSiteCityId(), secondCityid_, fullnameS, fullnameE, lng, lat, lng_, lat_, orderMessage.getOrderId(), "0");
                    try {
                        Class<?> v3_TruckSourceListActivity = Class.forName("com.weldelio.shipper.ui.activity.V3_MatchTruckActivity");
                        V3_JpushDialogActivity.this.startActivityWithData(v3_TruckSourceListActivity, mExtra);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Closes the dialog after the attempt to open the matching screen, even when
                    // its class could not be loaded.
                    V3_JpushDialogActivity.this.finish();
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOrderInfoDetail220 onGlobalFailure..." + failureType);
                // Each known failure type shows its own toast, with the HTTP status code in
                // brackets where one applies; other failure types show nothing, and the dialog
                // stays open so the user can tap again or close it.
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        Toaster.showShortToast(response.getErrorMsg());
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

    //找车类型文案区分跳转
    private void findTruckAgain(OrderMessage orderMessage) {
        // An isAssigned of "1" takes the same path as the publish-goods case: fetch details, then
        // open truck matching. Any other value opens the bidding list for the order at once and
        // closes the dialog.
        if (orderMessage.getIsAssigned().equals("1")) {
            requestGetOrderInfoDetail220(orderMessage.getOrderId(), "2", orderMessage);

        } else {
            InfoExtra infoExtra = new InfoExtra(orderMessage.getOrderId());
            try {
                Class<?> v3_BiddingOrderListActivity = Class.forName("com.weldelio.shipper.ui.activity.V3_BiddingOrderListActivity");
                startActivityWithData(v3_BiddingOrderListActivity, infoExtra);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            finish();
        }
    }

    //发布货源跳转服务接口
    private void goV3_TruckSourceListActivity(OrderMessage orderMessage) {
        // Tag "2" makes the detail callback open truck matching; no screen opens until the reply
        // arrives.
        requestGetOrderInfoDetail220(orderMessage.getOrderId(), "2", orderMessage);
    }


    /**
     * Reads the order id by parsing the payload again, opens V4_OrderInfoActivity as a single-task
     * screen, and closes the dialog. startOrderActivtyHistory and startOrderActivtyDaiZhiFu below
     * do exactly the same thing, so a caller's choice among them does not change the screen that
     * opens.
     */
    private void startOrderActivty(OrderMessage orderMessage) {
        OrderMessage msg = new Gson().fromJson(message, OrderMessage.class);
        InfoExtra extra = new InfoExtra(msg.getOrderId());
        Class<?> clazz6 = null;
        try {
            clazz6 = Class.forName("com.weldelio.shipper.ui.activity.V4_OrderInfoActivity");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, extra);
        finish();
    }

    private void startOrderActivtyHistory(OrderMessage orderMessage) {
        OrderMessage msg = new Gson().fromJson(message, OrderMessage.class);
        InfoExtra extra = new InfoExtra(msg.getOrderId());
        Class<?> clazz6 = null;
        try {
            clazz6 = Class.forName("com.weldelio.shipper.ui.activity.V4_OrderInfoActivity");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, extra);
        finish();
    }

    private void startOrderActivtyDaiZhiFu(OrderMessage orderMessage) {
        OrderMessage msg = new Gson().fromJson(message, OrderMessage.class);
        InfoExtra extra = new InfoExtra(msg.getOrderId());
        Class<?> clazz6 = null;
        try {
            clazz6 = Class.forName("com.weldelio.shipper.ui.activity.V4_OrderInfoActivity");
        } catch (ClassNotFoundException e1) {
            e1.printStackTrace();
        }
        ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, extra);
        finish();
    }

    /**
     * 货主版怎么去申请退款
     */
    public void requestGetOrderInfoDetail14_220(String orderId) {
        // Fetches shipper order details only to get the refund id and version for the shipper
        // refund screen; the "1" passed first in InfoExtra is fixed. The request uses the
        // application context, since the dialog has already finished by the time the reply comes.
        V4_GetOrderInfoDetailParams params = new V4_GetOrderInfoDetailParams(orderId);
        String json = new Gson().toJson(params);
        Logger.i("TTT", "货主版获取订单明细请求参数220:   " + json);

        CommonRequest req = new CommonRequest(App.getInstance(), params);
        req.request(new JsonHttpResponseHandler<V4_GetOrderInfoDetailResponse>() {

            @Override
            public Class<V4_GetOrderInfoDetailResponse> getResponseClazz() {
                return V4_GetOrderInfoDetailResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V4_GetOrderInfoDetailResponse response, String responseString,
                                        String uri) {
                Logger.i("TTT", "requestGetOrderInfoDetail onSuccessParsed...");

                Logger.i("TTT", responseString.toString());
                try {
                    Class<?> clazz6 = Class.forName("com.weldelio.shipper.ui.activity.V3_ApplyRefundActivity");
                    ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, new InfoExtra("1", response.getResult().getRefundId(), response.getResult().getRefundVersion()));
                } catch (ClassNotFoundException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOrderInfoDetail onGlobalFailure..." + failureType);
                // The message is collected in the switch and shown by one toast after it; a
                // failure type with no case leaves it as the empty initial string.
                String errorMessage = "";
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        errorMessage = response.getErrorMsg();
                        break;
                    case REQUEST_FAILURE:
                        errorMessage = App.getInstance().getString(R.string.REQUEST_FAILURE) + "[" + statusCode + "]";
                        break;
                    case EMPTY_RESPONSE:
                        errorMessage = "返回失败[" + statusCode + "]";
                        break;
                    case PARSE_EXCEPTION:
                        errorMessage = "返回结果转换发生异常[" + statusCode + "]";
                        break;
                }
                Toaster.showShortToast(errorMessage);
            }
        });
    }

    /**
     * 司机版怎么去申请退款
     */
    public void requestGetOrderDetail14_220(String orderId) {
        // Current longitude and latitude come from the cached location and are turned into strings
        // by concatenation: a longitude of 12.5 becomes "12.5".
        String longitude = "" + CMemoryData.getLocDetail().getLng();
        String latitude = "" + CMemoryData.getLocDetail().getLat();

        // The driver detail request carries the order id and current position; only the refund id
        // and version from the reply are used.
        V4_GetOrderDetailByDriverParams params = new V4_GetOrderDetailByDriverParams(orderId, longitude, latitude);
        String json = new Gson().toJson(params);
        Logger.i("TTT", "获取司机版订单详情 请求参数220:   " + json);

        CommonRequest req = new CommonRequest(App.getInstance(), params);
        req.request(new JsonHttpResponseHandler<V4_GetOrderDetailByDriverResponse>() {

            @Override
            public Class<V4_GetOrderDetailByDriverResponse> getResponseClazz() {
                return V4_GetOrderDetailByDriverResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
            }

            @Override
            public void onSuccessParsed(V4_GetOrderDetailByDriverResponse response, String responseString,
                                        String uri) {
                Logger.i("TTT", "requestGetOrderDetail14_220 onSuccessParsed...");
                Logger.i("TTT", responseString.toString());

                try {
                    // Drivers get the refund screen from the crediblenumber package, while the
                    // shipper request opens the one from the shipper package.
                    Class<?> clazz6 = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_ApplyRefundActivity");
                    ComponentUtils.singleTaskOnlyStartActivityWithData(clazz6, new InfoExtra("1", response.getResult().getRefundId(), response.getResult().getRefundVersion()));
                } catch (ClassNotFoundException e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onGlobalFailure(FailureType failureType, String uri, BaseResponse response, int statusCode) {
                Logger.i("TTT", "requestGetOrderDetail14_220 onGlobalFailure..." + failureType);
                // Same error handling as the shipper refund request: one toast after the switch,
                // holding the message chosen for the failure type.
                String errorMessage = "";
                switch (failureType) {
                    case PARSE_SUCCESS_BUT_WRONG_RESULT:
                        errorMessage = response.getErrorMsg();
                        break;
                    case REQUEST_FAILURE:
                        errorMessage = App.getInstance().getString(R.string.REQUEST_FAILURE) + "[" + statusCode + "]";
                        break;
                    case EMPTY_RESPONSE:
                        errorMessage = "返回失败[" + statusCode + "]";
                        break;
                    case PARSE_EXCEPTION:
                        errorMessage = "返回结果转换发生异常[" + statusCode + "]";
                        break;
                }
                Toaster.showShortToast(errorMessage);
            }
        });
    }
}
