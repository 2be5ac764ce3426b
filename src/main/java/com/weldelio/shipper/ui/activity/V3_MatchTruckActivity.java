/*
 * Builds a truck-matching screen where the user picks a start city, an optional destination and an
 * optional truck type and length, and each change re-queries how many trucks match. The start
 * comes either from an intent extra or, without one, from the first valid location fix. City picks
 * arrive as AreaSelectedEvent, and pType decides whether such an event fills the start or the
 * destination. Count results arrive as V3_CountTruckMatchEvent and drive the counters and the
 * enabled state of the next button. That button passes all current filters, with coordinates, to
 * the truck source list screen.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V4_SelectTruckTypeAndLengthEvent;
import com.weldelio.common.model.extra.V3_MatchTruckExtra;
import com.weldelio.common.model.extra.V3_TruckSourceListExtra;
import com.weldelio.common.ui.dialog.V4_TruckTypeSelectPopWindowManeger;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_MatchTruckLogic;
import com.weldelio.shipper.model.event.V3_CountTruckMatchEvent;

public class V3_MatchTruckActivity extends AutoOptionsSlidingActivity implements BDLocationListener {

    /**
     * The runtime class name serves as the token for the truck type popup, and only selection
     * events carrying this token are handled.
     */
    private String tag = getClass().getName();

    /**
     * Set only when a location request is started, and cleared by the first callback, so at most
     * one location result is used per request.
     */
    private boolean isLocation;
    /**
     * 1 means the pending city pick is for the start and 2 means it is for the destination.
     */
    private int pType;
    /**
     * startCityID is the last-level id of the start (third level when known, else second level),
     * and secondCityid is its second-level id.
     */
    private String startCityID = "";
    private String secondCityid = "";
    /**
     * Destination counterparts of the two start ids; both are empty strings while no destination
     * is chosen.
     */
    private String endCityID = "";
    private String secondCityid_ = "";
    private String fullnameS;
    private String fullnameE;
    private String truckid = "";

    private PopupWindow popTruckTypeAndLength;

    /**
     * Coordinates are kept as strings: Lng and Lat belong to the start, and Lng_ and Lat_ to the
     * destination.
     */
    private String Lng = "";
    private String Lat = "";
    private String Lng_ = "";
    private String Lat_ = "";
    // "1" 为初始状态，用户修改筛选条件后为 "2"
    private String type = "1";

    private String orderId = "";
    /**
     * Taken from the intent extra and only forwarded with an order id; it stays null when there is
     * no extra.
     */
    private String isInner;

    private V3_MatchTruckLogic v3_MatchTruckLogic;

    private V4_TruckTypeSelectPopWindowManeger truckTypeManeger;

    private String truckType = "";

    private String truckLength = "";

    private boolean isSelectWholeTruck;

    @InjectView(R.id.iv_clear_end)
    ImageView iv_clear_end;

    @InjectView(R.id.iv_clear_typelen)
    ImageView iv_clear_typelen;

    @InjectView(R.id.tv_tishi)
    TextView tv_tishi;

    /**
     * 始发城布局
     **/
    @InjectView(R.id.ll_start)
    LinearLayout ll_start;
    @InjectView(R.id.tv_start)
    TextView tv_start;

    /**
     * 目的地布局
     **/
    @InjectView(R.id.tv_end)
    TextView tv_end;
    @InjectView(R.id.ll_end)
    LinearLayout ll_end;

    /**车型、车长布局**/
    @InjectView(R.id.tv_typelen)
    TextView tv_typelen;
    @InjectView(R.id.ll_typelen)
    LinearLayout ll_typelen;

    @InjectView(R.id.btn_next)
    Button btn_next;
    /**
     * Created in initData and used by initRequests, so the base class must call initData first; it
     * is stopped after the first callback and in onDestroy.
     */
    private LocationClient mLocationClient;

    /**
     * 匹配到的车辆数**/
    private int truckNumber;

    /**
     * 全国车辆总数**/
    @InjectView(R.id.ll_nationalTruckNumber)
    LinearLayout ll_nationalTruckNumber;
    @InjectView(R.id.tv_nationalTruckNumber)
    TextView tv_nationalTruckNumber;

    /**
     * 匹配到的车辆数**/
    @InjectView(R.id.ll_countMatchTruck)
    LinearLayout ll_countMatchTruck;
    @InjectView(R.id.tv_countMatchTruck)
    TextView tv_countMatchTruck;

    /**
     * 匹配车辆总数的布局**/
    @InjectView(R.id.ll_matchTruck)
    LinearLayout ll_matchTruck;



    @OnClick(R.id.iv_clear_end)
    public void iv_clear_endOnclick() {
        // Restores the placeholder text and grey colour and empties the destination id and
        // coordinates, so the next request counts trucks with no destination filter.
        iv_clear_end.setVisibility(View.GONE);
        tv_end.setText(getResources().getString(R.string.end));
        tv_end.setTextColor(getResources().getColor(R.color.v2_light_gray));
        endCityID = "";
        secondCityid_ = "";
        Lng_ = "";
        Lat_ = "";
        type = "2";
        // The count is re-requested immediately so the counters and the next button match the
        // wider filter.
        request();
    }

    @OnClick(R.id.iv_clear_typelen)
    public void iv_clear_typelenOnclick() {
        iv_clear_typelen.setVisibility(View.GONE);
        tv_typelen.setText(getResources().getString(R.string.trucktypelen));
        tv_typelen.setTextColor(getResources().getColor(R.color.v2_light_gray));
        // Empties truckid as well as the type and length, so neither the count nor the list screen
        // filters by truck.
        truckid = "";
        truckType = "";
        truckLength = "";
        type = "2";
        request();
    }

    /**
     * All four arguments may be empty strings, for example after clearing the destination and the
     * truck filter, and only start, end, type and length are sent.
     */
    private void request() {
        v3_MatchTruckLogic.sendRequestCountTruckMatch(truckType, truckLength, startCityID, endCityID);
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The title bar theme follows the current user role held in CMemoryData.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("我要用车");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_match_truck;
    }

    @Override
    protected void initData() {
        super.initData();
        v3_MatchTruckLogic = new V3_MatchTruckLogic(this);
        mLocationClient = new LocationClient(mActivity);
        mLocationClient.registerLocationListener(this);
        LocationUtils.initLocation(mLocationClient);
    }

    @Override
    protected void initViews() {
        super.initViews();
        truckTypeManeger = new V4_TruckTypeSelectPopWindowManeger(this, tag);
        // The popup is built once here and reused each time the type and length row is tapped.
        popTruckTypeAndLength = truckTypeManeger.getTruckSelectPopWindow(true, true, false, false);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        V3_MatchTruckExtra mExtra = (V3_MatchTruckExtra) getIntentExtra(V3_MatchTruckExtra.getExtraName());
        // With an extra, the start and end come from the caller and the count is requested at
        // once, without any location lookup.
        if (mExtra != null) {
            startCityID = mExtra.getStartCityID();
            secondCityid = mExtra.getSecondCityid();
            endCityID = mExtra.getEndCityID();
            secondCityid_ = mExtra.getSecondCityid_();
            fullnameS = mExtra.getFullnameS();
            fullnameE = mExtra.getFullnameE();
            orderId = mExtra.getOrderId();
            isInner = mExtra.getIsInner();
            Lng = mExtra.getLng();
            Lat = mExtra.getLat();
            Lng_ = mExtra.getLng_();
            Lat_ = mExtra.getLat_();
            tv_start.setText(fullnameS);
            tv_start.setTextColor(getResources().getColor(R.color.v2_full_3));
            tv_end.setText(fullnameE);
            tv_end.setTextColor(getResources().getColor(R.color.v2_full_3));
            type = "2";
            request();
        } else {
            // 没有传入参数时，通过定位获取始发地
            isLocation = true;
            mLocationClient.start();
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (isLocation) {
            // The flag is cleared before validation, so an invalid fix is not retried: the start
            // stays unset and the client is still stopped below.
            isLocation = false;
            if (LocationUtils.validateLocation(bdLocation)) {

                String CityId = "";
                // For cities that AreaDataDict treats as special first-level areas, the name skips
                // the city part; otherwise province, city and district are joined with spaces, so
                // province "X省", city "Y市" and district "Z" become "X Y Z".
                if (AreaDataDict.isSpecialFirstLevel(bdLocation.getCity().replace("市", ""))) {
                    fullnameS = bdLocation.getProvince().replace("市", "") + " " + bdLocation.getDistrict();
                } else {
                    fullnameS = bdLocation.getProvince().replace("省", "") + " " + bdLocation.getCity().replace("市", "") + " " + bdLocation.getDistrict();
                }
                // With a district, the third-level id is used when the dictionary finds one, and
                // the city id is used otherwise.
                if (!StringUtils.isBlank(bdLocation.getDistrict())) {
                    secondCityid = AreaDataDict.getCityIdByBaiduCityId2(bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity());
                    CityItem thirdCity = AreaDataDict.getThirdLevelCityItemByBaiduCityName(secondCityid, bdLocation.getDistrict());
                    if (thirdCity == null) {
                        startCityID = secondCityid;
                    } else {
                        startCityID = thirdCity.getCityId();
                    }
                } else {
                    secondCityid = AreaDataDict.getCityIdByBaiduCityId2(bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity());
                    CityId = secondCityid;
                    startCityID = CityId;
                }

                // The doubles become strings through concatenation, which matches the string
                // coordinate fields.
                Lat = bdLocation.getLatitude() + "";
                Lng = bdLocation.getLongitude() + "";
                tv_start.setText(fullnameS);
                tv_start.setTextColor(getResources().getColor(R.color.v2_full_3));
                type = "2";
                request();

                // The fix is also saved in CMemoryData so other code can read the last known
                // location.
                CMemoryData.setLocDetail(bdLocation);

            }

            if (mLocationClient != null && mLocationClient.isStarted()) {
                mLocationClient.stop();
            }
        }
    }

    public void onEventMainThread(AreaSelectedEvent e) {
        // Only events tagged with this activity instance are handled, so city picks made for other
        // screens are ignored.
        if (e.getTokenObj() == this) {
            AreaInfo ai = e.getAreaInfo();
            if (pType == 1) {
                fullnameS = ai.getCityNameForDeliverGoods();
                tv_start.setText(fullnameS);
                tv_start.setTextColor(getResources().getColor(R.color.v2_full_3));
                startCityID = ai.getLastCityId();
                secondCityid = ai.getSecondLevel().getCityId();
                // Coordinates come from the third level when one was picked, and from the second
                // level otherwise.
                if (ai.getThirdLevel() != null) {
                    Lat = ai.getThirdLevel().getLatitude();
                    Lng = ai.getThirdLevel().getLongitude();
                } else {
                    Lat = ai.getSecondLevel().getLatitude();
                    Lng = ai.getSecondLevel().getLongitude();
                }

                type = "2";
                request();
            } else if (pType == 2) {
                iv_clear_end.setVisibility(View.VISIBLE);
                fullnameE = ai.getCityNameForDeliverGoods();
                tv_end.setText(fullnameE);
                tv_end.setTextColor(getResources().getColor(R.color.v2_full_3));
                endCityID = ai.getLastCityId();
                secondCityid_ = ai.getSecondLevel().getCityId();
                if (ai.getThirdLevel() != null) {
                    Lat_ = ai.getThirdLevel().getLatitude();
                    Lng_ = ai.getThirdLevel().getLongitude();
                } else {
                    Lat_ = ai.getSecondLevel().getLatitude();
                    Lng_ = ai.getSecondLevel().getLongitude();
                }
                type = "2";
                request();
            }
        }
    }

    @OnClick(R.id.btn_next)
    public void btn_nextOnclick() {
        // The start text still matching the start placeholder means no start has been chosen; the
        // toast then shows that same placeholder text.
        if (tv_start.getText().toString().equals(getResources().getString(R.string.start))) {
            Toaster.showShortToast(getResources().getString(R.string.start));
        } else {
            // Without an order id the list screen gets the extra form that has no order id and no
            // isInner; otherwise both are added.
            if (StringUtils.isBlank(orderId)) {
                startActivityWithData(V3_TruckSourceListActivity.class, new V3_TruckSourceListExtra(
                        truckid,
                        startCityID,
                        endCityID,
                        secondCityid,
                        secondCityid_,
                        fullnameS,
                        fullnameE,
                        true,
                        Lng,
                        Lat,
                        Lng_,
                        Lat_
                ));
            } else {
                startActivityWithData(V3_TruckSourceListActivity.class, new V3_TruckSourceListExtra(
                        truckid,
                        startCityID,
                        endCityID,
                        secondCityid,
                        secondCityid_,
                        fullnameS,
                        fullnameE,
                        true,
                        orderId,
                        Lng,
                        Lat,
                        Lng_,
                        Lat_,
                        isInner
                ));
            }
        }

    }

    /**
     * 选择始发地
     **/
    @OnClick(R.id.ll_start)
    public void selectUsualCity1() {
        pType = 1;
        // The same city picker is used for start and destination, and pType set just before tells
        // the result handler which side to fill.
        showCitySelectPopWindow(ll_start, false, false, true);
    }

    /**
     * 选择目的地
     **/
    @OnClick(R.id.ll_end)
    public void selectUsualCity2() {
        pType = 2;
        showCitySelectPopWindow(ll_end, false, false, true);
    }

    @OnClick(R.id.ll_typelen)
    public void ll_typelenOnclik() {
        // Preselects the current type and length in the popup by id before showing it.
        truckTypeManeger.updataTruckTypeSelected(TruckDataDict.getTruckTypeById(truckType));
        truckTypeManeger.updataTruckLengthSelected(TruckDataDict.getTruckLengthById(truckLength));
        // The popup is anchored to the match count panel.
        truckTypeManeger.showAtLocation(ll_matchTruck);
    }

    public void onEventMainThread(V4_SelectTruckTypeAndLengthEvent e) {
        // Matched by the class-name tag given to the popup manager in initViews, not by instance.
        if (e.getTokenObj().equals(tag)) {
            if (e.isSuccess()) {
                truckType = e.getSelectedTruckType().getId();
                truckLength = e.getSelectedTruckLength().getId();
                isSelectWholeTruck = e.isSelectWholeTruck();
                String truckinfo = TruckDataDict.getTruckTypeById(truckType).getDisplayName() + " " + TruckDataDict.getTruckLengthById(truckLength).getDisplayName();
                if (StringUtils.isNotBlank(truckinfo)) {
                    iv_clear_typelen.setVisibility(View.VISIBLE);
                    tv_typelen.setText(truckinfo);
                    tv_typelen.setTextColor(getResources().getColor(R.color.v2_full_3));
                }
                type = "2";
                // Joined as type id, comma, length id: ids "3" and "5" give "3,5", which is passed
                // to the list screen as truckid.
                truckid = truckType + "," + truckLength;
                request();
            }
        }
    }

    /**
     * No token is checked, so any count result posted while this activity is subscribed updates
     * its counters.
     */
    public void onEventMainThread(V3_CountTruckMatchEvent e) {
        if (e.isSuccess()) {
            truckNumber = e.getTruckNumber();
            ll_countMatchTruck.setVisibility(View.VISIBLE);
            tv_countMatchTruck.setText(truckNumber + "");

            ll_nationalTruckNumber.setVisibility(View.VISIBLE);
            tv_nationalTruckNumber.setText(e.getNationalTruckNumber() + "");

            // type is "1" only while none of this activity's handlers has issued a request, since
            // each sets it to "2" before calling request.
            if (type.equals("1")) {
                // 初始状态：只根据匹配数量切换按钮状态
                if (truckNumber == 0) {
                    btn_next.setEnabled(false);
                    btn_next.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud_no);
                } else {
                    btn_next.setEnabled(true);
                    btn_next.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud);
                }

            } else {
                // 用户修改过条件：没有匹配车辆时同时显示提示
                if (truckNumber == 0) {
                    // After a filter change, a zero count also shows the hint text, and any later
                    // non-zero count hides it again.
                    tv_tishi.setVisibility(View.VISIBLE);
                    btn_next.setEnabled(false);
                    btn_next.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud_no);
                } else {
                    tv_tishi.setVisibility(View.GONE);
                    btn_next.setEnabled(true);
                    btn_next.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud);

                }
            }


        } else {
            // On failure the counters and button keep their previous state, and only the message
            // is shown.
            Toaster.showShortToast(e.getMsg());
        }
    }

    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        // Closes this screen when the event reports success with the "TRUCKSOURCE_" tag.
        if (e.isSuccess() && e.getTag().equals("TRUCKSOURCE_")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the location client if a fix is still pending so no callback reaches a destroyed
        // activity.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }


}
