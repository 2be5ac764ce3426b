/*
 * Builds the shipper home screen, loading a banner carousel, a rolling line of announcements, a
 * message badge and one optional promoted activity, and turning taps into new screens. Each
 * request goes out through a logic object made in initData and returns as an event to one of the
 * onEventMainThread handlers, which update the views. initRequests asks for the activity and the
 * banner list once, onResume asks again for message status and announcements, and onHiddenChanged
 * asks for all three when the fragment is shown. Every tile tap first records a click code, then
 * opens its screen, some only after a login check.
 */
package com.weldelio.shipper.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V3_AdvertiseLogic;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.logic.V4_GetRegularActivitiesLogic;
import com.weldelio.common.logic.V4_JumpWalletLogic;
import com.weldelio.common.logic.V5_AllClickLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.model.event.HomeRefreshEvent;
import com.weldelio.common.model.event.V3_AdvertiseAnnouncementEvent;
import com.weldelio.common.model.event.V3_AdvertiseRollEvent;
import com.weldelio.common.model.event.V3_MsgStatusEvent;
import com.weldelio.common.model.event.V3_ShowViewPosionEvent;
import com.weldelio.common.model.event.V3_SwitchKeyEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesByIdEvent;
import com.weldelio.common.model.event.V4_GetRegularActivitiesEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V3_AdvertiseAnnouncementResponse;
import com.weldelio.common.net.response.V3_AdvertiseRollResponse;
import com.weldelio.common.net.response.V4_GetRegularActivitiesResponse;
import com.weldelio.common.ui.activity.CreditQueryActivity;
import com.weldelio.common.ui.activity.ShareOrDownloadActivity;
import com.weldelio.common.ui.activity.V3_MemberPointsMallWebViewActivity;
import com.weldelio.common.ui.activity.V3_MoreAppActivity;
import com.weldelio.common.ui.activity.V3_MsgCenterActivity;
import com.weldelio.common.ui.activity.V3_MsgSysDetailActivity;
import com.weldelio.common.ui.activity.V3_WebViewActivity;
import com.weldelio.common.ui.activity.V5_ServiceStationWebViewActivity;
import com.weldelio.common.ui.activity.dialog.VersionUpgradeDialogActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.dialog.Pop_moreapp;
import com.weldelio.common.ui.fragment.base.BaseFragment;
import com.weldelio.common.ui.widget.RollView;
import com.weldelio.common.ui.widget.ShowView;
import com.weldelio.common.utils.AlterWindowUtils;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.GameUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.SystemUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.common.utils.V5_AllClickUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.ui.activity.V3_ContactsListActivity;
import com.weldelio.shipper.ui.activity.V3_MatchTruckActivity;
import com.weldelio.shipper.ui.activity.V3_TruckListActivity;
import com.weldelio.shipper.ui.activity.V4_OrderEntryActivity;
import com.weldelio.wallet.model.BridgingCenter;

import java.util.ArrayList;
import java.util.List;

public class V3_HomeFragment extends BaseFragment {

    /**
     * Holds the class name and is used as the request tag for the regular-activity calls and the
     * home command, so the event handlers below can pick out the replies to this fragment's own
     * requests.
     */
    private String TAG = getClass().getName();
    //常规活动接口
    private V4_GetRegularActivitiesLogic getRegularActivitiesLogic;
    @InjectView(R.id.iv_xiaoxi)
    ImageView iv_xiaoxi;
    private V3_MsgCenterLogic mLogic;
    @InjectView(R.id.rollView)
    RollView mRollView;
    /**
     * Rebuilt on every announcement reply, so the roll never shows items from an older reply.
     */
    private List<View> mViews;
    @InjectView(R.id.main_iv_viewpager)
    ShowView main_iv_viewpager;

    private V3_AdvertiseLogic advertiseLogic;

    /**
     * 广告滚动  返回
     */
    private ArrayList<V3_AdvertiseRollResponse.AdvertisementInfoResponse> advertiseRollResponse;

    private Pop_moreapp pop_moreapp;

    private V5_AllClickLogic clicklogic;

    private LoginStatusLogic loginStatusLogic;

    private V4_JumpWalletLogic mJumpWalletLogic;

    //常规活动
    @InjectView(R.id.iv_regular_activity)
    ImageView ivRegularActivity;
    /**
     * Keeps the last announcement reply that came back with success.
     */
    private V3_AdvertiseAnnouncementResponse reponse;
    /**
     * Defaults to one space, not an empty string, and is replaced by each successful
     * regular-activity reply; onEventMainThread for the by-id event passes it as the web page
     * title.
     */
    private String regularActivityTitle = " ";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        setAllowEventBus(true);//打开EventBus开关
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_fragment_home;
    }


    @Override
    protected void initData() {
        // Logic objects are made here, before initRequests and the event handlers use them;
        // refreshData checks mLogic and advertiseLogic for null because onResume may run when they
        // are not yet set.
        setIsSetContent(false);
        loginStatusLogic = new LoginStatusLogic(this, getActivity());
        mJumpWalletLogic = new V4_JumpWalletLogic(mActivity, getActivity());
        mLogic = new V3_MsgCenterLogic(getActivity());
        advertiseLogic = new V3_AdvertiseLogic(getActivity());
        new MainLogic(getActivity()).doUserCommandHome(TAG);
        getRegularActivitiesLogic = new V4_GetRegularActivitiesLogic(mActivity);
        // Root click code "1" stays fixed for this screen; each click handler sets only the fork
        // code before sendClick reads both.
        V5_AllClickUtils.setRootAction("1");


    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        //判断弹窗权限状态，需要时提示用户
        if (AlterWindowUtils.isFloatWindowOpAllowed(mActivity) == 2) {
            CommonUtils.showPermissionBox(mActivity);

        }

    }

    @Override
    protected void initRequests() {
        super.initRequests();


        /*获取常规活动*/
        getRegularActivities();

        /*滚动广告信息请求*/
        showAdvertiseRoll();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 刷新数据
        if (!hidden) {
            mLogic.getMsgStatus();
            // Announcements need the current position, so the request is skipped when no location
            // is stored yet.
            if (CMemoryData.getLocDetail() != null) {
                advertiseLogic.getAdvertiseAnnouncement("" + CMemoryData.getLocDetail().getLat(), "" + CMemoryData.getLocDetail().getLng(), "5");
            }

            /*获取常规活动*/
            getRegularActivities();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }


    private void getRegularActivities() {
        // Passes TAG so onEventMainThread can ignore replies meant for other screens.
        getRegularActivitiesLogic.getRegularActivities("1", false, TAG);
    }

    /**
     * 刷新消息和附加信息
     */
    public void refreshData() {
        if (mLogic != null) {
            mLogic.getMsgStatus();
        }

        // Makes the same announcement request as onHiddenChanged; the "5" is passed through
        // unchanged.
        if (advertiseLogic != null && CMemoryData.getLocDetail() != null) {
            advertiseLogic.getAdvertiseAnnouncement("" + CMemoryData.getLocDetail().getLat(), "" + CMemoryData.getLocDetail().getLng(), "5");
        }
    }

    /**
     * 获取消息状态回调
     */
    public void onEventMainThread(V3_MsgStatusEvent e) {
        if (e.isSuccess()) {
            // Status "1" shows the badged message icon; any other status shows the plain icon.
            if (e.getStatus().equals("1")) {
                iv_xiaoxi.setImageResource(R.drawable.v3_xiaoxi);
            } else {
                iv_xiaoxi.setImageResource(R.drawable.v3_xiaoxi_no);
            }
        } else {
            if (!StringUtils.isBlank(e.getMsg())) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("刷新消息失败");
            }
        }
    }

    /**
     * 显示广告
     */
    private void showAdvertiseRoll() {
        // A single blank URL and key give initShowView a list of size one, so the pager starts
        // with one page before the banner reply arrives and replaces it.
        ArrayList<String> list_url = new ArrayList<>();
        list_url.add("");
        ArrayList<String> list_key = new ArrayList<>();
        list_key.add("");

        initShowView(list_url, list_key);
        /*滚动广告信息请求*/
        advertiseLogic.getAdvertiseRoll();
    }

    /**
     * 显示广告信息
     */
    private void initRollView(final V3_AdvertiseAnnouncementResponse reponse) {
        // Tags give each row its place: the nearby truck count, when present, is tag 0, and
        // announcement i gets tag i + 1, so three announcements become tags 1 to 3.
        mViews = new ArrayList<>();
        //第一条：附近车辆
        if (!StringUtils.isBlank(reponse.getNearTruckCount())) {
            // The truck count row has no click listener; only announcement rows open a detail
            // screen.
            TextView txtview = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_text, null);
            txtview.setTag(0);
            txtview.setText(reponse.getNearTruckCount());
            txtview.setTextColor(getActivity().getResources().getColor(R.color.white));
            txtview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            mViews.add(txtview);
        }

        //其后：公告标题

        final ArrayList<V3_AdvertiseAnnouncementResponse.Announcement> announcementList = reponse.getAnnouncementList();
        if (announcementList != null) {
            for (int i = 0; i < announcementList.size(); i++) {
                // Title and content are copied into final locals so the click listener below keeps
                // this row's own values.
                final String announceTitle = announcementList.get(i).getAnnounceTitle();
                final String announceContent = announcementList.get(i).getAnnounceContent();
                final TextView txtview = (TextView) getActivity().getLayoutInflater().inflate(R.layout.item_text, null);
                txtview.setTag(i + 1);
                txtview.setText(announceTitle);
                txtview.setTextColor(getActivity().getResources().getColor(R.color.white));
                txtview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                txtview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fork code "1" marks an announcement tap before the detail screen opens
                        // with its content and title.
                        V5_AllClickUtils.setForkAction("1");
                        sendClick();
                        InfoExtra infoExtra = new InfoExtra(announceContent,announceTitle);
                        startActivityWithData(V3_MsgSysDetailActivity.class,infoExtra);
                    }
                });
                mViews.add(txtview);
            }
        }
        // With exactly one row the roll shows it without starting; with more, e.g. one count row
        // plus two titles, it switches every 4000 ms.
        if (mViews.size() == 1) {
            mRollView.setAdapter(mViews);
        } else {
            mRollView.setAdapter(mViews)
                    .setDelayed(4000)
                    .start();
        }
    }

    public void onEventMainThread(V4_GetRegularActivitiesEvent e) {
        // Only replies whose tag equals this fragment's TAG are handled.
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {
                V4_GetRegularActivitiesResponse.Result data = e.getResult();

                // A blank title falls back to a single space.
                regularActivityTitle = StringUtils.isNotBlank(data.getTitle()) ? data.getTitle() : " ";

                // The image is shown only when picture key, picture URL and activity id are all
                // non-blank; if any one is blank the image is hidden.
                if (StringUtils.isNotBlank(data.getPictureKey()) && StringUtils.isNotBlank(data.getPictureURL())
                        && StringUtils.isNotBlank(data.getActivityID())) {

                    ivRegularActivity.setVisibility(View.VISIBLE);
                    // The activity id is kept on the view itself and read back by
                    // onClickIvActivity.
                    ivRegularActivity.setTag(data.getActivityID());

                    UILController.displayImage(data.getPictureURL(), ivRegularActivity, data.getPictureKey(), UILController.getRegularActivitiesUILOption());

                } else {

                    ivRegularActivity.setVisibility(View.GONE);
                }

            } else {

                ivRegularActivity.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.iv_regular_activity)
    public void onClickIvActivity() {
        // Reads the id stored by the regular-activity handler; the view is visible only after that
        // handler set it.
        String id = (String) ivRegularActivity.getTag();

        getRegularActivitiesLogic.getRegularActivitiesByid(id, TAG);
    }


    public void onEventMainThread(V4_GetRegularActivitiesByIdEvent e) {
        // Handles the lookup made on image tap, again only for this fragment's tag.
        if (e.getTag().equals(TAG)) {
            if (e.isSuccess()) {

                // An isNull value of "0" opens the activity page with the title saved earlier; any
                // other value, or a failed request, hides the image.
                if (e.getIsNull().equals("0")) {
                    InfoExtra extra = new InfoExtra(e.getActivityURL(), regularActivityTitle);
                    startActivityWithData(V3_WebViewActivity.class, extra);
                } else {

                    ivRegularActivity.setVisibility(View.GONE);
                }
            } else {

                ivRegularActivity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示上下公告、附近车辆数
     */
    public void onEventMainThread(V3_AdvertiseAnnouncementEvent e) {
        if (e.isSuccess()) {
            // Saved to the field before the roll is rebuilt from it.
            reponse = e.getReponse();
            initRollView(reponse);
        } else {
            if (!StringUtils.isBlank(e.getMsg())) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("上下公告请求失败");
            }
        }
    }

    /**
     * 显示轮播  滚动广告
     */
    public void onEventMainThread(V3_AdvertiseRollEvent e) {
        if (e.isSuccess()) {
            // The list is kept so a later banner tap can look up its redirect by position.
            advertiseRollResponse = e.getAdvertisementInfoResponse();
            ArrayList<String> list_url = new ArrayList<>();
            // URLs and keys are built in list order, so index i in both lists refers to banner i.
            for (int i = 0; i < advertiseRollResponse.size(); i++) {
                list_url.add(advertiseRollResponse.get(i).getPictureURL());
            }
            ArrayList<String> list_key = new ArrayList<>();
            for (int i = 0; i < advertiseRollResponse.size(); i++) {
                list_key.add(advertiseRollResponse.get(i).getPictureKey());
            }

            initShowView(list_url, list_key);
        } else {
            if (!StringUtils.isBlank(e.getMsg())) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("滚动广告请求失败");
            }
        }

    }

    /**
     * 点击滚动广告  判断是跳H5页面  还是 内部业务页面
     */
    public void onEventMainThread(V3_ShowViewPosionEvent e) {
        if (e.isSuccess()) {
            // Fork code "6" marks a banner tap; the click is recorded before any redirect check.
            V5_AllClickUtils.setForkAction("6");
            sendClick();
            Logger.i("TTT", "e.getPosition():" + e.getPosition());
            // Before any banner reply arrives, the placeholder page has no entry to look up, so
            // the tap does nothing more.
            if (advertiseRollResponse == null) {
                return;
            }
            String redirectURL = advertiseRollResponse.get(e.getPosition()).getRedirectURL();
            if (!StringUtils.isBlank(redirectURL)) {
                // A redirect containing the in-app scheme prefix becomes a class name once the
                // prefix is removed, e.g. prefix plus com.example.FooActivity loads
                // com.example.FooActivity and opens it; any other non-blank redirect opens a web
                // view titled with that banner's web title.
                if (redirectURL.contains("weldelio://")) {
                    try {
                        Class<?> clazz = Class.forName(redirectURL.replace("weldelio://", ""));
                        quickStartActivity(clazz);
                    } catch (ClassNotFoundException e1) {
                        // An unknown class name only prints the stack trace; no screen opens.
                        e1.printStackTrace();
                    }
                } else {
                    InfoExtra extra = new InfoExtra(redirectURL, advertiseRollResponse.get(e.getPosition()).getWebTitle());
                    startActivityWithData(V3_WebViewActivity.class, extra);
                }
            }
        }

    }

    /**
     * 滚动  初始化
     */
    private void initShowView(ArrayList<String> list_url, ArrayList<String> list_key) {
        // An empty list leaves the pager as it was instead of restarting it with no pages.
        if (list_url.size() > 0) {
            main_iv_viewpager.setIndicator(R.drawable.v3_selecetno_shipper, R.drawable.v3_selecet_shipper);
            main_iv_viewpager.setEasyData(list_url, list_key);
            main_iv_viewpager.startShow();
        }
    }

    /**
     * 跳转到发货页面
     */
    @OnClick(R.id.fl_send_goods)
    public void onClickSendGoods() {
        // Every tile handler follows the same pattern: set its own fork code, record the click,
        // then open its target.
        V5_AllClickUtils.setForkAction("3");
        sendClick();
        // The order entry screen opens only when the login status check passes, with isAssigned
        // set to "0".
        if (loginStatusLogic.doLoginUserStatus()) {
            startActivity(new Intent(getActivity(), V4_OrderEntryActivity.class).putExtra("isAssigned","0"));
            // The slide transition is applied only when the screen was actually started.
            getActivity().overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
        }

    }

    /**
     * 跳转到找车页面
     */
    @OnClick(R.id.fl_need_car)
    public void onClickNeedCar() {
        V5_AllClickUtils.setForkAction("4");
        sendClick();
        quickStartActivity(V3_MatchTruckActivity.class);

    }

    /**
     * 跳转到司机版
     */
    @OnClick(R.id.fl_driver_find_goods)
    public void onGotoDriverAppClick() {
        V5_AllClickUtils.setForkAction("5");
        sendClick();
        // No screen opens here; the switch key reply handled in onEventMainThread for
        // V3_SwitchKeyEvent launches the other app.
        mLogic.getSwitchKey("1");
    }

    /**
     * 跳转到我的钱包
     */
    @OnClick(R.id.fl_my_wallet)
    public void onWalletClick() {
        V5_AllClickUtils.setForkAction("7");
        sendClick();

        // The wallet opens only after the login check passes.
        if (loginStatusLogic.doLoginUserStatus()) {
            new BridgingCenter().OutJumWallet(getActivity(), true, false);

        }

    }

    /**
     * 跳转到常用联系人
     */
    @OnClick(R.id.fl_contacts_shipper)
    public void onfl_contacts_shipperClick() {
        V5_AllClickUtils.setForkAction("8");
        sendClick();
        quickStartActivity(V3_ContactsListActivity.class);
    }

    /**
     * 跳转到我的车辆
     */
    @OnClick(R.id.fl_mycar)
    public void onMyCar() {
        V5_AllClickUtils.setForkAction("9");
        sendClick();
        quickStartActivity(V3_TruckListActivity.class);
    }

    /**
     * 跳转到消息中心
     */
    @OnClick(R.id.iv_xiaoxi)
    public void onMyMessageClick() {
        V5_AllClickUtils.setForkAction("2");
        sendClick();
        quickStartActivity(V3_MsgCenterActivity.class);
    }


    @OnClick(R.id.fl_credit_query)
    public void onClickCreditQuery() {
        V5_AllClickUtils.setForkAction("10");
        sendClick();
        quickStartActivity(CreditQueryActivity.class);
    }

    @OnClick(R.id.fl_integral_mall)
    public void onIntegralMallClick() {
        V5_AllClickUtils.setForkAction("11");
        sendClick();
        quickStartActivity(V3_MemberPointsMallWebViewActivity.class);
    }

    /**
     * Both fields are reused across taps; initLocation overwrites the city and writes it into
     * mCurrentArea before each service station launch.
     */
    private CityItem ci = new CityItem();
    private AreaInfo mCurrentArea = new AreaInfo();

    @OnClick(R.id.fl_around_service_station)
    public void onAroundServiceStation() {

        V5_AllClickUtils.setForkAction("28");
        sendClick();

        // Must run before the intent is built so mCurrentArea carries the current city.
        initLocation();
        Intent t = new Intent(getActivity(), V5_ServiceStationWebViewActivity.class);
        t.putExtra("mCurrentArea", mCurrentArea);
        startActivity(t);
    }

    private void initLocation() {
        LocDetail locDetail = CMemoryData.getLocDetail();
        if (locDetail != null) {
            // Maps the located city onto the app's own city list using the city id, province name
            // and city name.
            ci = AreaDataDict.getCityItemByBaiduCityId(
                    locDetail.getCityId(), locDetail.getProvinceName(), locDetail.getCityName());
            // When no city matches, or no location is stored at all, a fixed default city with
            // flag "1" is used.
            if (ci == null) {
                ci = new CityItem();
                ci.setFlag("1");
                ci.setCityId("020000");
                ci.setCityName("上海");
            }
        } else {
            ci.setFlag("1");
            ci.setCityId("020000");
            ci.setCityName("上海");
        }

        // The chosen city becomes the first level of the area passed to the service station
        // screen.
        mCurrentArea.setFirstLevel(ci);
    }
    /**
     * 客服点击事件
     */
    @OnClick(R.id.fl_customer_service)
    public void onCallClick() {
        V5_AllClickUtils.setForkAction("13");
        sendClick();
        // Opens the call confirmation with this class name as the source and "2" as the last
        // argument.
        CommonUtils.showCallPhoneConfirmDialog222(getActivity(), null, null, "", getClass().getName(), "2");
    }

    /**
     * 触发分享，进入分享页面
     */
    @OnClick(R.id.fl_share)
    public void onClickShare() {
        V5_AllClickUtils.setForkAction("14");
        sendClick();
        quickStartActivity(ShareOrDownloadActivity.class);
    }

    @OnClick(R.id.fl_more_app)
    public void onMoreappClick() {
        V5_AllClickUtils.setForkAction("15");
        sendClick();
        quickStartActivity(V3_MoreAppActivity.class);
    }

    public void openGame() {
        // Starts the game when its package is installed, otherwise asks first; the left button
        // installs it and the right button only closes the dialog.
        if (SystemUtils.isPackageExisted(GameUtils.GAME_PACKAGE_NAME)) {
            GameUtils.startGame();
        } else {
            final AutoDialog dialog = new AutoDialog(getActivity());
            dialog.setContent("您还没有安装560斗地主游戏，是否立即下载并安装？");
            dialog.setLeftText("是");
            dialog.setRightText("否");
            dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                @Override
                public void onLeftClick() {
                    GameUtils.installGame(getActivity());
                    dialog.dismiss();
                }

                @Override
                public void onRightClick() {
                    dialog.dismiss();
                }
            });
            dialog.toggleShow();
        }
    }


    public void onEventMainThread(HomeRefreshEvent e) {
    }


    /**
     * 切换到司机版
     */
    public void onEventMainThread(V3_SwitchKeyEvent event) {
        if (event.isSuccess()) {
            try {
                // Stays an empty string when no login type is stored, so the extra is never null.
                String logintype = "";
                if (!CheckUtils.isEmpty(CPersisData.getLogintype())) {
                    logintype = CPersisData.getLogintype();
                }
                // Aims a launcher intent at a fixed activity in another package and passes it the
                // switch key, login type and mobile number.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                ComponentName cn = new ComponentName("com.weldelio.crediblenumber", "com.weldelio.common.ui.activity.LauncherActivity");
                intent.setComponent(cn);
                intent.putExtra("key", event.getResult().getKey());
                intent.putExtra("logintype", logintype);
                // Uses the in-memory mobile number, or the stored user name when that is empty.
                String mobileNo = CMemoryData.getMobileNo();
                if (StringUtils.isEmpty(mobileNo)) {
                    mobileNo = CPersisData.getUserName();
                }
                intent.putExtra("mobile", mobileNo);
                startActivity(intent);
                Logger.i("TTT", "货主版切换司机版的key:   " + event.getResult().getKey() + "---logintype:" + logintype);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(getActivity(), VersionUpgradeDialogActivity.class);
                intent.putExtra("isNoApp", "No");
                intent.putExtra("loadURL", event.getResult().getLoadURL());
                startActivity(intent);
            }

        } else {
            // On failure the reply message is shown as is, with no fallback text.
            Toaster.showShortToast(event.getMsg());
        }

    }

    /**
     * 各种点击事件打点事件
     */
    private void sendClick() {

        // Logs both click codes even when the request below is skipped.
        Logger.i("TTT", "点击统计：V5_AllClickUtils.getRootAction():" + V5_AllClickUtils.getRootAction() + "V5_AllClickUtils.getForkAction():" + V5_AllClickUtils.getForkAction());
        clicklogic = new V5_AllClickLogic(getActivity());
        LocDetail loc = CMemoryData.getLocDetail();
        // No click request is sent without a stored location, since the request needs its city id,
        // address and coordinates.
        if (loc == null) {
            return;
        }
        // Longitude is sent before latitude, both turned into strings.
        clicklogic.requestAllClick(V5_AllClickUtils.getRootAction(), V5_AllClickUtils.getForkAction(),
                loc.getCityId(), loc.getAddress(), loc.getLng() + "", loc.getLat() + "");
    }


}
