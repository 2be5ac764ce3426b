/*
 * Shows the credit-query result for one user. It reads the queried user's id from a plain intent
 * extra or, if that is empty, from a CreditQueryExtra, and asks CreditQueryLogic for the profile.
 * When a V4_CreditQueryEvent carrying this activity as its token arrives on the main thread, it
 * fills the type and status badges, the rating, the credit-level icon and the counts. For user
 * type "1", or type "2" when isclikIcon is set, it then sends a second request tagged with the
 * class name. The V4_CreditQueryInfoDriverEvent for that request fills the route text and the
 * truck list. The last loaded userId, userMobile, userType and userName feed the call button, the
 * comment-list link and the order callback.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.weldelio.common.adapter.V4_creditResultTruckAdapter;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.CreditQueryLogic;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.model.V4_CreditQueryResult;
import com.weldelio.common.model.event.V4_CreditQueryEvent;
import com.weldelio.common.model.event.V4_CreditQueryInfoDriverEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.net.response.V4_CreditQueryInfoDriverResponse;
import com.weldelio.common.ui.activity.V4_TotalAssessmentActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.common.ui.widget.NoScrollListView;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.extra.V3_DriverLocationDetailExtra;

import java.util.ArrayList;

public class V4_CreditQueryResultActivity extends AutoTitleBarActivity implements View.OnClickListener,V4_creditResultTruckAdapter.onClikListener {

    private RoundImageView iv_avatar ;  //信任票头像
    private LinearLayout ll_bgground ;//背景
    private TextView tv_title_name ;//标题名称
    private TextView tv_ordernumber;//接单数
    private TextView tv_authStatus;//认证用户
    private TextView tv_userStatus;//是否认证
    private TextView tv_userType;// 用户类型 or 审核类型
    private RatingBar rb_comment ;//五星
    private TextView tv_commentLevel ;//评分
    private TextView tv_userCredit ;//信用积分
    private ImageView iv_sincerity ;//等级
    private TextView tv_ownCount_driverCount ;//接单数--右侧
    private TextView tv_userSuccess ;//成功次数

    private NoScrollListView lv_truck;
    private TextView tv_userAuditstatus;//审核（中|通过）
    private LoadMoreListView lv_order;
    private LinearLayout ll_notruck ;//暂无车源
    private LinearLayout ll_noorder ;//暂无接单
    private LinearLayout ll_nobusiness_city;//暂无营运经验
    private LinearLayout ll_whole;//三星显示 （点击跳转评论列表）
    private ImageView iv_back;
    private TextView tv_businesscity ;//营运经验
    private Button btn_call ;//拨打电话
    private CreditQueryExtra mExtra ;
    private CreditQueryLogic mLogic ;
    private ScrollView sl_showDriver;

    /**
     * Injected by the generated view injector; this class only ever sets its visibility to GONE
     * once a profile of type "1" or "2" arrives.
     */
    @InjectView(R.id.srl_content)
    SwipeRefreshLayout mRefreshLayout;
    private String userName ;
    /**
     * The class name serves as the token of the driver-info request, so the
     * V4_CreditQueryInfoDriverEvent handler matches it with equals. Every instance of this
     * activity shares the same string, and it is also handed to the call dialog.
     */
    private String tag = getClass().getName() ;
    private V4_creditResultTruckAdapter mAdapter ;

    /**
     * Overwritten in initData from the "queryUserId" extra. When it is empty, refreshInfo takes
     * the id from CreditQueryExtra instead.
     */
    private String queryUserId = "";
    /**
     * Decides whether a type "2" profile also loads routes and trucks. It is first read from the
     * intent and, on the CreditQueryExtra path, replaced by that extra's flag on every refresh.
     */
    private boolean isclikIcon = false ;//查询权限

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The theme follows the logged-in user's role, although initTitleBar hides the bar and the
        // layout's own iv_back handles going back.
        return CMemoryData.isDriver()?TitleBar.Theme.DRIVER:TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_credit_query_result;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(true);
        queryUserId = getIntent().getStringExtra("queryUserId");
        isclikIcon= getIntent().getBooleanExtra("isclikIcon",false);
        mAdapter = new V4_creditResultTruckAdapter(this, R.layout.v4_item_creditresult_truck,this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // refreshInfo calls mLogic, so it must be created before initRequests or onRestart trigger
        // a query.
        mLogic = new CreditQueryLogic(this);

        sl_showDriver = (ScrollView)findViewById(R.id.sl_showDriver);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        ll_bgground = (LinearLayout) findViewById(R.id.ll_bgground);
        btn_call = (Button) findViewById(R.id.btn_call);
        btn_call.setOnClickListener(this);
        tv_ordernumber = (TextView) findViewById(R.id.tv_ordernumber);
        tv_title_name = (TextView) findViewById(R.id.tv_title_name);
        iv_avatar = (RoundImageView) findViewById(R.id.iv_avatar);
        tv_userType = (TextView) findViewById(R.id.tv_userType);
        tv_userStatus = (TextView) findViewById(R.id.tv_userStatus);
        tv_authStatus = (TextView) findViewById(R.id.tv_authStatus);
        tv_userAuditstatus = (TextView) findViewById(R.id.tv_userAuditstatus);
        ll_whole = (LinearLayout) findViewById(R.id.ll_whole);
        ll_whole.setOnClickListener(this);

        rb_comment = (RatingBar) findViewById(R.id.rb_comment);
        tv_commentLevel = (TextView) findViewById(R.id.tv_commentLevel);
        tv_userCredit = (TextView) findViewById(R.id.tv_userCredit);
        iv_sincerity= (ImageView) findViewById(R.id.iv_sincerity);
        tv_ownCount_driverCount = (TextView) findViewById(R.id.tv_ownCount_driverCount);
        tv_userSuccess = (TextView) findViewById(R.id.tv_userSuccess);
        ll_notruck = (LinearLayout) findViewById(R.id.ll_notruck);
        ll_noorder = (LinearLayout) findViewById(R.id.ll_noorder);
        ll_nobusiness_city = (LinearLayout) findViewById(R.id.ll_nobusiness_city);
        lv_truck = (NoScrollListView) findViewById(R.id.lv_truck);
        lv_order = (LoadMoreListView) findViewById(R.id.lv_order);
        tv_businesscity = (TextView) findViewById(R.id.tv_businesscity);
        lv_truck.setAdapter(mAdapter);


        // The shipper background and the green call button are set whatever role getTitleBarTheme
        // detects.
        ll_bgground.setBackground(getResources().getDrawable(R.drawable.bg_queryresult_shipper_v4));
        btn_call.setBackgroundColor(getResources().getColor(R.color.v3_common_green));

    }

    @Override
    protected void initRequests() {
        super.initRequests();
        refreshInfo();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        refreshInfo();
    }

    /**
     * Passing this as the token lets the V4_CreditQueryEvent handler accept only its own result by
     * identity. With a plain queryUserId, the mobile is sent as "". Otherwise both the mobile (or
     * "" when empty) and the id come from the extra, which is read again on every call.
     */
    private void refreshInfo() {
        mExtra = (CreditQueryExtra) this.getIntentExtra(CreditQueryExtra.getExtraName());
        if(!CheckUtils.isEmpty(queryUserId)) {
            mLogic.requestCreditQuery225("", queryUserId, this);
        }else {
            isclikIcon = mExtra.isclikIcon() ; //查询权限
            mLogic.requestCreditQuery225(CheckUtils.isEmpty(mExtra.getMobile()) ? "" : mExtra.getMobile(), mExtra.getQueryUserId(), this);
        }
    }
    /**
     * These three fields and userName keep the last successful profile. They stay "" until the
     * first success, so the comment link in onClick does nothing before then.
     */
    private String userMobile = "";
    private String userId  = "";
    private String userType = "";

    /**
     * Events whose token is another object are ignored. Types "3" and "4" keep the profile header
     * but change no section visibility and request no driver info.
     */
    public void onEventMainThread(V4_CreditQueryEvent e) {
        if (e.getTokenObj() == this) {
            if (e.isSuccess()) {
                processQuerySucc(e);
                // If processQuerySucc got null data, userType keeps its earlier value, initially
                // "", and neither branch runs.
                if(userType.equals("1")) {
                    sl_showDriver.setVisibility(View.VISIBLE);
                    mRefreshLayout.setVisibility(View.GONE);
                    ll_noorder.setVisibility(View.GONE);
                    mLogic.requestCreditQueryInfoDriver225(userId,tag);
                }else if(userType.equals("2")){
                    // A type "2" user shows the driver section only with query permission. Without
                    // it, the driver section is hidden and the no-order view goes INVISIBLE, which
                    // still keeps its space, instead of GONE.
                    if(isclikIcon){ //查询权限
                        sl_showDriver.setVisibility(View.VISIBLE);
                        mRefreshLayout.setVisibility(View.GONE);
                        ll_noorder.setVisibility(View.GONE);
                        mLogic.requestCreditQueryInfoDriver225(userId,tag);
                    }else {
                        sl_showDriver.setVisibility(View.GONE);
                        mRefreshLayout.setVisibility(View.GONE);
                        ll_noorder.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
            processQueryFail(e);
            }
        }
    }

    /**
     * Null data leaves every view and every stored field as it was.
     */
    private void processQuerySucc(V4_CreditQueryEvent e) {
        V4_CreditQueryResult data = e.getData();
        if (data != null) {
            userMobile = data.getUserMobile() ;
            userId = data.getUserId();
            userType =data.getUserType();
            userName = data.getUserName();
            tv_title_name.setText(userName);
            UILController.displayImage(data.getIconURL(), iv_avatar, data.getIconKey(), UILController.getAvatarOrderDetailUILOptions());
            // "1" maps to driver, "2" to shipper, "3" to logistics company and "4" to distribution
            // department. Any other value, including null, falls back to the driver label.
            if("1".equals(userType)){
                tv_userType.setText("司机");
            }else if("2".equals(userType)){
                tv_userType.setText("货主");
            }else if("3".equals(userType)){
                tv_userType.setText("物流公司");
            }else if("4".equals(userType)){
                tv_userType.setText("配货部");
            }else {
                tv_userType.setText("司机");
            }

            // Statuses "1", "2", "4", "5" and "6" get white text on the approve background. They
            // also replace the name set above with the unverified-user label, so this must run
            // after setText(userName). Any other status, for example "3", keeps the name and gets
            // the pass style.
            if("1".equals(data.getUserStatus())|| "2".equals(data.getUserStatus())|| "4".equals(data.getUserStatus())
                    || "5".equals(data.getUserStatus())|| "6".equals(data.getUserStatus())){
                tv_userStatus.setTextColor(getResources().getColor(R.color.white));
                tv_userStatus.setBackground(getResources().getDrawable(R.drawable.v4_bg_text_approve));
                tv_title_name.setText("未认证用户");
            }else {
                tv_userStatus.setTextColor(getResources().getColor(R.color.text_color4));
                tv_userStatus.setBackground(getResources().getDrawable(R.drawable.v4_bg_text_approve_pass));
            }
            // Auth statuses "0", "1" and "2" use the approve style; any other value, including
            // null, uses the pass style.
            if("0".equals(data.getuserAuthstatus()) || "1".equals(data.getuserAuthstatus()) || "2".equals(data.getuserAuthstatus())){
                tv_authStatus.setTextColor(getResources().getColor(R.color.white));
                tv_authStatus.setBackground(getResources().getDrawable(R.drawable.v4_bg_text_approve));
            }else {
                tv_authStatus.setTextColor(getResources().getColor(R.color.text_color4));
                tv_authStatus.setBackground(getResources().getDrawable(R.drawable.v4_bg_text_approve_pass));
            }
            // The audit badge is shown only for drivers. A blank status or "1", "3" or "4" gets
            // the approve style, while "2" gets the pass style. For types other than "1" and "2",
            // the badge keeps its current visibility.
            if(userType.equals("1")){
                tv_userAuditstatus.setVisibility(View.VISIBLE);
                if(StringUtils.isBlank(data.getUserAuditstatus()) || "1".equals(data.getUserAuditstatus()) || "3".equals(data.getUserAuditstatus())|| "4".equals(data.getUserAuditstatus())){
                    tv_userAuditstatus.setTextColor(getResources().getColor(R.color.white));
                    tv_userAuditstatus.setBackground(getResources().getDrawable(R.drawable.v4_bg_text_approve));
                }else {
                    tv_userAuditstatus.setTextColor(getResources().getColor(R.color.text_color4));
                    tv_userAuditstatus.setBackground(getResources().getDrawable(R.drawable.v4_bg_text_approve_pass));
                }
            }else if(userType.equals("2")){
                tv_userAuditstatus.setVisibility(View.GONE);
            }
            tv_ordernumber.setText("接单数");
            // The right-hand count always uses getDriverCount, whatever the user type is.
            tv_ownCount_driverCount.setText(data.getDriverCount());

            // An unparseable or missing level becomes 0 stars, while the text beside it still
            // shows the raw string. For example, "4.5" gives 4.5 stars and the text "4.5".
            float ra = FormatUtils.strToFloat(data.getCommentLevel(), 0f);
            rb_comment.setRating(ra);
            tv_commentLevel.setText(data .getCommentLevel());

            tv_userCredit.setText(data.getUserCredit());

            // The level name maps to an index from 0 to 4, which picks sincerity1 to sincerity5.
            // For example, "良好" gives 2, which shows sincerity3. An unknown name keeps -1, so
            // neither switch changes the icon.
            String userCreditLevel=data.getUserCreditLevel();
            int level=-1;
            switch (userCreditLevel) {
                case "起步":
                    level = 0;
                    break;
                case "一般":
                    level = 1;
                    break;
                case "良好":
                    level = 2;
                    break;
                case "优秀":
                    level = 3;
                    break;
                case "极好":
                    level = 4;
                    break;
                default:
                    break;
            }
            switch (level) {
                case 0:
                    iv_sincerity.setImageResource(R.drawable.sincerity1);
                    break;
                case 1:
                    iv_sincerity.setImageResource(R.drawable.sincerity2);
                    break;
                case 2:
                    iv_sincerity.setImageResource(R.drawable.sincerity3);
                    break;
                case 3:
                    iv_sincerity.setImageResource(R.drawable.sincerity4);
                    break;
                case 4:
                    iv_sincerity.setImageResource(R.drawable.sincerity5);
                    break;
                default:
                    break;
            }
            tv_userSuccess.setText(data.getUserSuccess());
        }
    }

    /**
     * A HAVE_NOT_REGISTER error code opens the not-found dialog, whose single confirm button
     * dismisses it and closes this screen. Any other failure only shows a toast and leaves the
     * screen open.
     */
    private void processQueryFail(V4_CreditQueryEvent e) {
        if (e.getMsg().equals(CConstants.ErrorCode.HAVE_NOT_REGISTER)) {
            final AutoDialog d = mLogic.getNotFoundUserTipDialog() ;
            d.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    d.dismiss() ;
                    V4_CreditQueryResultActivity.this.finish() ;
                }
            });
            d.toggleShow();

        } else {
            Toaster.showShortToast(R.string.query_fail);
        }
    }


    /**
     * Matches by tag string equality, unlike the profile event, which matches by object identity.
     */
    public void onEventMainThread(V4_CreditQueryInfoDriverEvent e){  //司机营运经验及车源
        if(e.getTokenObj().equals(tag)) {
            if (e.isSuccess()) {
                ArrayList<String> businessLines = e.getBusinessLines();
                ArrayList<V4_CreditQueryInfoDriverResponse.TruckList> truckList = e.getTruckList();
                // Each section shows its content or its placeholder depending on whether its list
                // is empty.
                if(ListUtils.isEmpty(businessLines)){
                    tv_businesscity.setVisibility(View.GONE);
                    ll_nobusiness_city.setVisibility(View.VISIBLE);
                }else {
                    tv_businesscity.setVisibility(View.VISIBLE);
                    ll_nobusiness_city.setVisibility(View.GONE);
                }

                if(ListUtils.isEmpty(truckList)){
                    lv_truck.setVisibility(View.GONE);
                    ll_notruck.setVisibility(View.VISIBLE);
                }else {
                    lv_truck.setVisibility(View.VISIBLE);
                    ll_notruck.setVisibility(View.GONE);
                }
                // Routes are joined with "/": ["A", "B", "C"] becomes "A/B/C", and an empty list
                // leaves "".
                String businessLineString = "";
            if(!ListUtils.isEmpty(businessLines)){
                for(int i = 0;i<businessLines.size();i++){
                    if(i==0){
                        businessLineString+=businessLines.get(i);
                    }else {
                        businessLineString+="/"+businessLines.get(i);
                    }
                }
            }
                tv_businesscity.setText(businessLineString);
                // The truck list goes to the adapter as received, even when the placeholder is
                // showing.
                mAdapter.rawUpdate(truckList);

            }else {
                // On failure, a toast appears only if there is a non-blank message, and both
                // sections switch to their placeholders.
                if (!StringUtils.isBlank(e.getMsg())) {
                    Toaster.showShortToast(e.getMsg());
                }
                tv_businesscity.setVisibility(View.GONE);
                ll_nobusiness_city.setVisibility(View.VISIBLE);
                lv_truck.setVisibility(View.GONE);
                ll_notruck.setVisibility(View.VISIBLE);

            }
        }

    }

    @Override
    public void onLocationClick(V4_CreditQueryInfoDriverResponse.TruckList data) {  // 去定位
        startActivityWithData(V3_DriverLocationDetailActivity.class, new V3_DriverLocationDetailExtra(
                data.getAddress(), data.getLongitude(), data.getLatitude(), data.getUpdateTime(), data.getId(), data.getMobile(), data.getDriverName(),
                "","","","","","","","",
                true,"","","","",data.getPlatNO(),"")
        );
    }

    @Override
    public void onToOrderClick(V4_CreditQueryInfoDriverResponse.TruckList data,int position) { //跳转下单
        if(data!=null){
            // The tapped truck is checked. A null audit status passes, and any value other than
            // "2" blocks the order.
            String   auditStatus = data.getAuditStatus();//车源未审核通过
            if(auditStatus!=null){
                if(!auditStatus.equals("2")){
                   Toaster.showShortToast("用户车辆未审核通过，无法给他下单！");
                    return;
                }
            }
        }
        // Ordering your own truck is refused by comparing the stored login id with the userId from
        // the last profile.
        if(CPersisData.getUserID()!=null && userId!=null && CPersisData.getUserID().equals(userId)){
            Toaster.showShortToast(R.string.not_orderMyself);
        }else {
            // Navigation happens only if doLoginUserStatus returns true. The plate number is then
            // stored in CPersisData before the order screen opens.
            LoginStatusLogic mLoginStatusLogic = new LoginStatusLogic(this, this);
            if(mLoginStatusLogic.doLoginUserStatus()){
                CPersisData.setplateNO(data.getPlatNO());
                // truckTypeId combines the type and length ids, so type 3 with length 7 is sent as
                // "3,7". driverid is the queried profile's userId, not an id taken from the truck.
                startActivity(new Intent(this, V4_OrderEntryActivity.class).putExtra("isFromTruckSourceList", true)
                        .putExtra("isAssigned", "1").putExtra("truckTypeId", data.getTypeId()+","+data.getTruckLengthId())
                        .putExtra("driverid",userId).putExtra("driverTruckId",data.getId())
                        .putExtra("drivername",  data.getDriverName()).putExtra("drivermobile",  data.getMobile()));
                // Runs right after startActivity so the slide animation applies to this
                // transition.
                this.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            }
        }
    }

    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:  //返回
                    finish();
                    break;
                case R.id.btn_call:   //拨打电话
                    CommonUtils.showCallPhoneConfirmDialog(this,userName,userMobile,"呼叫","",tag,"1");
                    break;
                case R.id.ll_whole: //点击跳转评论列表
                    if(!CheckUtils.isEmpty(userId)) {
                        Intent comment = new Intent(mActivity, V4_TotalAssessmentActivity.class);
                        comment.putExtra("commentedUserId", userId);
                        comment.putExtra("commentType", "2");
                        comment.putExtra("isShowDetail", false);
                        startActivity(comment);
                    }
                    break;
                default:
                    break;
            }
    }


    @Override
    public void onReloadClicked() {
        refreshInfo();
        super.onReloadClicked();
    }
}
