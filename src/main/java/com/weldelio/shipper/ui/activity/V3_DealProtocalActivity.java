/*
 * Shows a freight agreement screen, fills it from one of the six JUMP_FROM entry paths, and on
 * confirm sends the matching order request. For the publish, edit and contract paths, initData
 * reads the flag and calls refreshUI at once with data passed in the intent. For the bidding and
 * order-detail paths it requests the order detail and the user info instead, and refreshUI then
 * runs only from the detail event, once data is set. Replies arrive as EventBus events handled on
 * the main thread; the detail and pay-style handlers compare the tag so that replies meant for
 * other screens are skipped. The user-info reply fills the party names and ID numbers
 * independently of refreshUI. A successful submission opens V3_MainActivity and closes this
 * screen.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.event.V3_CloneOrderinfoSucEvent;
import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V3_RedPacketEvent;
import com.weldelio.common.model.event.V4_GetOrderInfoDetailEvent;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.net.response.V4_ViewContractResponse;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_MyOrderLogic;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.V3_GetUsersInfoData;
import com.weldelio.shipper.model.event.V3_DetermineConcludeEvent;
import com.weldelio.shipper.model.event.V3_GetUsersInfoEvent;
import com.weldelio.shipper.model.event.V3_UpdatePayStyleEvent;
import com.weldelio.shipper.model.event.V4_UpdateOrderEvent;
import com.weldelio.shipper.model.event.V4_addOrderEvent;
import com.weldelio.shipper.net.request.params.V3_UpdatePayStyleParams;
import com.weldelio.shipper.net.request.params.V4_AddOrderParams;
import com.weldelio.shipper.net.request.params.V4_AddOrderParamsParameter;
import com.weldelio.shipper.net.request.params.V4_UpdateOrderParams;
import com.weldelio.shipper.net.request.params.V4_UpdateOrderParamsParameter;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The title bar theme, mode and layout id are supplied through the overrides below. The screen's
 * state lives in the fields that follow and is filled by initData and by the event handlers.
 */
public class V3_DealProtocalActivity extends CommonTitleBarActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }


    @Override
    protected void initTitleBar() {

        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle(R.string.deal_protocol)
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_deal_protocol;
    }

    private V3_OrderLogic mOrderLogic;
    private V3_MyOrderLogic mMyOrderLogic;

    /**
     * The class name serves as a request token. requestGetOrderInfoDetail and sendUpdatePayStyle
     * carry it, and the matching handlers drop any event whose token differs.
     */
    private String tag = this.getClass().getName();
    //用于区分跳入本页面的方式，确定不同带值
    public int flag;
    //标识由哪里跳转过来
    public static int JUMP_FROM_OUT_ORDER = 0;//发布订单
    public static int JUMP_FROM_OUT_ORDER_UPDATA = 1;//修改订单
    public static int JUMP_FROM_BIDDING_LIST_RECEIPT = 2;//竞价列表页收款
    public static int JUMP_FROM_BIDDING_LIST_DEFAULT = 3;//这个是可能是收款的地方进入的
    public static int JUMP_FROM_ORDERINFO = 4;
    public static int JUMP_BY_VIEW_CONTRACT = 5;
    /**
     * Order detail taken from the V4_GetOrderInfoDetailEvent reply. It stays null until that reply
     * arrives, and refreshUI's bidding and order-detail branches dereference it, so those branches
     * must only run after it is set.
     */
    private V4_GetOrderInfoDetailResponse.Result data;

    /**
     * Contract passed in for JUMP_BY_VIEW_CONTRACT. If it is null, refreshUI closes the screen
     * instead of filling it.
     */
    private V4_ViewContractResponse.Orderinfo resultViewContract;
    /**
     * Request bodies for publishing (params) and editing (params2). initData sets their parameter
     * object from the intent, refreshUI reads it for display, and onbtn_confirmClick sends the
     * whole object.
     */
    private V4_AddOrderParams params = new V4_AddOrderParams();
    private V4_UpdateOrderParams params2 = new V4_UpdateOrderParams();
    private String orderId;
    private String preOrderId;

    private String preOrderVersion;
    private String version;
    private String priceAll = "";
    private String aheadFee = "";
    private String deliveryFee = "";
    private String backFee = "";

    private String truckType = "";
    private String truckLength = "";
    /**
     * Read once, when the activity object is created. getUsersInfo sends it second, after the
     * driver id.
     */
    private String shipperUserId = CPersisData.getUserID();
    private String userIds;


    private String truckTypeId;
    private String truckLengthId;

    private String driverUserId;

    private String driverName;
    private String driverMobile;
    private String isAheadFeeManaged;
    private String isDeliveryFeeManaged;
    private boolean isClone; //是否为克隆发布订单


    /**
     * Filled from the user-info reply, where index 0 is taken as the driver and index 1 as the
     * shipper.
     */
    private String driverRealName = "";
    private String shipperRealName = "";
    private String driverIdCardNum = "";
    private String shipperIdCardNum = "";

    @InjectView(R.id.tv_shipper_idcard_num)
    TextView tv_shipper_idcard_num;//甲方idcard
    @InjectView(R.id.tv_driver_idcard_num)
    TextView tv_driver_idcard_num;//司机idcard

    @InjectView(R.id.tv_jiafang)
    TextView tv_jiafang;//甲方
    @InjectView(R.id.tv_from)
    TextView tv_from;//出发地
    @InjectView(R.id.tv_to)
    TextView tv_to;//目的地
    @InjectView(R.id.tv_from_to)
    TextView tv_from_to;//路线
    @InjectView(R.id.tv_goodsinfo_weight)
    TextView tv_goodsinfo_weight;//重量
    @InjectView(R.id.tv_goodsinfo_volume)
    TextView tv_goodsinfo_volume;//体积
    @InjectView(R.id.tv_zonge)
    TextView tv_zonge;//总运费
    @InjectView(R.id.tv_tifu)
    TextView tv_tifu;//提付
    @InjectView(R.id.tv_daofu)
    TextView tv_daofu;//到付
    @InjectView(R.id.tv_huidanfu)
    TextView tv_huidanfu;//回单付
    @InjectView(R.id.tv_xinxifei)
    TextView tv_xinxifei;//信息费

    @InjectView(R.id.ll_xinxifei)
    LinearLayout ll_xinxifei;//信息费容器
    @InjectView(R.id.view_xinxifei)
    View view_xinxifei;//信息费分割线


    @InjectView(R.id.tv_sends)
    TextView tv_sends;//寄件人
    @InjectView(R.id.tv_receiver)
    TextView tv_receiver;//收件人
    @InjectView(R.id.tv_chengyun_name)
    TextView tv_chengyun_name;//承运人
    @InjectView(R.id.tv_chengyun_phone)
    TextView tv_chengyun_phone;//承运人联系方式
    @InjectView(R.id.tv_truckLen)
    TextView tv_truckLen;//车长
    @InjectView(R.id.tv_truckType)
    TextView tv_truckType;//车型

    @InjectView(R.id.tv_timenow)
    TextView tv_timenow;//当前时间


    @InjectView(R.id.btn_confirm)
    Button btn_confirm;//协议确认按钮
    @InjectView(R.id.tv_plateNo)
    TextView tvPlateNo;

    /**
     * Shown in tvPlateNo. The publish and edit paths read it from CPersisData; the bidding and
     * order-detail paths read it from the intent.
     */
    private String plateNo;   //车牌号


    /**
     * The default flag of 0 equals JUMP_FROM_OUT_ORDER, so an intent without JUMP_FROM is treated
     * as a new publish. Each path copies its extras into fields. The publish, edit and contract
     * paths render immediately; the others start network requests and render later from the detail
     * event.
     */
    @Override
    protected void initData() {
        super.initData();
        mOrderLogic = new V3_OrderLogic(this, this);
        mMyOrderLogic = new V3_MyOrderLogic(this);

        flag = getIntent().getIntExtra("JUMP_FROM", 0);
        isClone = getIntent().getBooleanExtra("isClone", false);

        if (flag == JUMP_FROM_OUT_ORDER) {//从发布订单进入
            // The cast requires the extra to be a V4_AddOrderParamsParameter. refreshUI then reads
            // it back through params.getParameter().
            params.setParameter((V4_AddOrderParamsParameter) getIntent().getSerializableExtra("V4_AddOrderParamsParameter"));//获得传过来的数据
            refreshUI();
        } else if (flag == JUMP_FROM_OUT_ORDER_UPDATA) {
            params2.setParameter((V4_UpdateOrderParamsParameter) getIntent().getSerializableExtra("V4_UpdateOrderParamsParameter"));//获得传过来的数据
            refreshUI();
        }else if (flag == JUMP_FROM_BIDDING_LIST_RECEIPT){//竞价列表页收款
            setShowContent(false);

            //从竞价列表 获取的数据
            orderId = getIntent().getStringExtra("orderId");
            preOrderId = getIntent().getStringExtra("preOrderId");
            preOrderVersion = getIntent().getStringExtra("preOrderVersion");
            driverName = getIntent().getStringExtra("driverName");
            driverMobile = getIntent().getStringExtra("driverMobile");
            aheadFee = getIntent().getStringExtra("aheadFee");
            deliveryFee = getIntent().getStringExtra("deliveryFee");
            backFee = getIntent().getStringExtra("backFee");
            plateNo = getIntent().getStringExtra("plateNo");
            truckTypeId = getIntent().getStringExtra("truckTypeId");
            truckLengthId = getIntent().getStringExtra("truckLengthId");
            driverUserId = getIntent().getStringExtra("driverUserId");
            priceAll = getIntent().getStringExtra("priceAll");
            Logger.i("oye", "货主版 订单协议页面，司机姓名电话 从竞价列表 传过来：driverName ==  " + driverName + "driverMobile ==  " + driverMobile);
            if (!StringUtils.isEmpty(orderId)) {
                // With an empty order id no detail is requested, so data stays null and refreshUI
                // never fills this page. getUsersInfo still runs.
                mOrderLogic.requestGetOrderInfoDetail(orderId, tag);
            }
            getUsersInfo();


        } else if (flag == JUMP_FROM_BIDDING_LIST_DEFAULT){//竞价列表页收款

            setShowContent(false);
            orderId = getIntent().getStringExtra("orderId");
            preOrderId = getIntent().getStringExtra("preOrderId");
            preOrderVersion = getIntent().getStringExtra("preOrderVersion");
            priceAll = getIntent().getStringExtra("priceAll");
            aheadFee = getIntent().getStringExtra("aheadFee");
            deliveryFee = getIntent().getStringExtra("deliveryFee");
            backFee = getIntent().getStringExtra("backFee");
            isAheadFeeManaged = getIntent().getStringExtra("isAheadFeeManaged");
            isDeliveryFeeManaged = getIntent().getStringExtra("isDeliveryFeeManaged");

            driverName = getIntent().getStringExtra("driverName");
            driverMobile = getIntent().getStringExtra("driverMobile");
            plateNo = getIntent().getStringExtra("plateNo");
            truckTypeId = getIntent().getStringExtra("truckTypeId");
            truckLengthId = getIntent().getStringExtra("truckLengthId");
            Logger.i("=====truckTypeId======truckLengthId===",truckTypeId+"|"+truckLengthId);

            driverUserId = getIntent().getStringExtra("driverUserId");
            //获取承运，寄件人，收件人，订单，车辆信息
            Logger.i("oye", "货主版 订单协议页面，司机姓名电话 从竞价列表 传过来：driverName ==  " + driverName + "driverMobile ==  " + driverMobile);
            if (!StringUtils.isEmpty(orderId)) {
                mOrderLogic.requestGetOrderInfoDetail(orderId, tag);
            }
            getUsersInfo();
        }else if (flag == JUMP_FROM_ORDERINFO){//从订单详情进入
            setShowContent(false);
            orderId = getIntent().getStringExtra("orderId");
            preOrderId = getIntent().getStringExtra("preOrderId");
            // Stored in version, not preOrderVersion. onbtn_confirmClick sends version with the
            // pay-style update for this path.
            version = getIntent().getStringExtra("preOrderVersion");//这里是订单的version
            priceAll = getIntent().getStringExtra("priceAll");
            aheadFee = getIntent().getStringExtra("aheadFee");
            deliveryFee = getIntent().getStringExtra("deliveryFee");
            backFee = getIntent().getStringExtra("backFee");
            isAheadFeeManaged = getIntent().getStringExtra("isAheadFeeManaged");
            isDeliveryFeeManaged = getIntent().getStringExtra("isDeliveryFeeManaged");
            plateNo = getIntent().getStringExtra("plateNo");
            driverUserId = getIntent().getStringExtra("driverUserId");
            if (!StringUtils.isEmpty(orderId)) {
                mOrderLogic.requestGetOrderInfoDetail(orderId, tag);
            }
            getUsersInfo();

        } else if (flag == JUMP_BY_VIEW_CONTRACT){//合同管理查看进入
            resultViewContract = (V4_ViewContractResponse.Orderinfo) getIntent().getSerializableExtra("resultViewContract");
            refreshUI();
        }

        // Runs for every flag, including the paths that are still waiting for data.
        showtimenow();//显示当前时间

        // The confirm button is recoloured only when the current user is a driver.
        if (CMemoryData.isDriver()) {
            btn_confirm.setBackgroundColor(getResources().getColor(R.color.v3_common_blue));
        }
    }

    /**
     * 获取司机和货主的用户信息
     */
    private void getUsersInfo() {
        // Both ids are needed. If either is empty no request is sent, and the names and ID numbers
        // keep whatever refreshUI put there.
        if (!StringUtils.isEmpty(driverUserId) && !StringUtils.isEmpty(shipperUserId)) {
            // Order matters: driver first, shipper second. The V3_GetUsersInfoEvent handler reads
            // the reply back by index in that same order.
            userIds = driverUserId + "," + shipperUserId;
            Logger.i("oye", "shipperUserId" + shipperUserId);
            mOrderLogic.requestGetUsersInfo(userIds);
        }
    }


    /**
     * Builds a display name from the area dictionary. It judges the level from the id stored in
     * the dictionary item, not from the argument: four zeros in characters 2 to 5 mark first
     * level, two zeros in characters 4 to 5 mark second level, and anything else is third level.
     * Blank input yields an empty string. An item id shorter than six characters makes substring
     * throw.
     */
    private String getfullname(String cityidd) {//根据CityId返回完整的省市

        String fullcityname;
        if (StringUtils.isBlank(cityidd)) {
            fullcityname = "";
        } else {
            CityItem Cityitem = AreaDataDict.getCityItemByCityId(cityidd);// 取得city实例
            String cityid = Cityitem.getCityId();
            if (cityid.substring(2, 6).equals("0000")) {//如果第二号city id 4位0  说明是一级目录
                fullcityname = Cityitem.getCityFullName();
            } else if (cityid.substring(4, 6).equals("00")) {//如果第三号city id 2位00 说明是二级目录
                String addr2 = Cityitem.getCityFullName();//二级地址
                CityItem cityItem2 = AreaDataDict.getCityItemByCityId(AreaDataDict.FindFirstCityidByThirdid(cityid));//取得一级地址的item
                String addr1 = cityItem2.getCityFullName();//一级地址
                String addr1Tame = addr1.replace("市", "");
                if (AreaDataDict.isSpecialFirstLevel(addr1Tame)) {
                    fullcityname = addr1;
                } else {
                    fullcityname = addr1 + addr2;
                }
            } else {//三级地址
                String addr3 = Cityitem.getCityFullName();
                CityItem cityItem2 = AreaDataDict.getCityItemByCityId(AreaDataDict.FindSecondCityidByThirdid(cityid));
                String addr2 = cityItem2.getCityFullName();
                CityItem cityItem1 = AreaDataDict.getCityItemByCityId(AreaDataDict.FindFirstCityidByThirdid(cityid));
                String addr1 = cityItem1.getCityFullName();
                String addr1Tame = addr1.replace("市", "");
                // For a third-level id, a special first level skips the middle name, giving level
                // one plus level three. Otherwise all three names are joined with no separator.
                if (AreaDataDict.isSpecialFirstLevel(addr1Tame)) {
                    fullcityname = addr1 + addr3;
                } else {
                    fullcityname = addr1 + addr2 + addr3;
                }
            }
        }
        return fullcityname;
    }


    //刷新界面

    private void refreshUI() {

        // Fills every view from the source that matches flag. The edit and publish branches are
        // the same apart from reading params2 or params. The three data branches differ only in
        // where the fees, driver and truck ids come from. The contract branch writes display text
        // directly and hides the confirm button.
        if (flag == JUMP_FROM_OUT_ORDER_UPDATA) {
            driverUserId = getIntent().getStringExtra("driverUserId");
            getUsersInfo();

            // The plate comes from persisted data here, not from the intent.
            plateNo = CPersisData.getplateNO();
            tvPlateNo.setText(plateNo);

            String address = getIntent().getStringExtra("address");
            String address_ = getIntent().getStringExtra("address_");

            String addressFrom = getfullname(params2.getParameter().getDepartCityId());
            String addressTo = getfullname(params2.getParameter().getDestinationCityId());

            tv_from.setText(addressFrom + " " + params2.getParameter().getDepartDetail());//出发地
            tv_to.setText(addressTo + " " + params2.getParameter().getDestinationDetail());//目的地
            // The route label uses the raw address and address_ extras, while the from and to
            // lines use getfullname on the city ids.
            tv_from_to.setText(address + "-" + address_);//出发地目的地
            params2.getParameter().getGoodsName();
            String weight = params2.getParameter().getWeight();
            String volume = params2.getParameter().getVolume();
            // A blank weight or volume becomes 0 because new BigDecimal throws
            // NumberFormatException on an empty string; a non-numeric value would still throw. The
            // number is then passed to FormatUtils with a scale argument of 2, and the unit is
            // appended.
            if (StringUtils.isBlank(weight)) {
                weight = "0";
            }
            if (StringUtils.isBlank(volume)) {
                volume = "0";
            }
            tv_goodsinfo_weight.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(weight), 2) + "吨 ");//货品信息
            tv_goodsinfo_volume.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(volume), 2) + "方");
            tv_zonge.setText(params2.getParameter().getFreightFee());
            tv_tifu.setText(params2.getParameter().getAheadFee());
            tv_daofu.setText(params2.getParameter().getDeliveryFee());
            tv_huidanfu.setText(params2.getParameter().getBackFee());
            // When strToFloat returns 0 for the agency fee (0 is also the default passed in), both
            // the fee row and its divider are hidden. Otherwise the fee text is shown exactly as
            // received.
            if (FormatUtils.strToFloat(params2.getParameter().getAgencyFee(), 0) == 0) {
                ll_xinxifei.setVisibility(View.GONE);
                view_xinxifei.setVisibility(View.GONE);
            } else {
                tv_xinxifei.setText(params2.getParameter().getAgencyFee());
            }
            setFormatText(params2.getParameter().getSender(), params2.getParameter().getSenderMobile(), tv_sends);
            setFormatText(params2.getParameter().getReceiver(), params2.getParameter().getReceiverMobile(), tv_receiver);
            String drivername = getIntent().getStringExtra("drivername");
            String drivermobile = getIntent().getStringExtra("drivermobile");
            // Driver name and phone go to separate views here. A later user-info reply may
            // overwrite tv_chengyun_name with the real name.
            setFormatText(drivername, drivermobile, tv_chengyun_name, tv_chengyun_phone);
            truckType = getIntent().getStringExtra("truckType");
            truckLength = getIntent().getStringExtra("truckLength");
            // The truckType and truckLength extras are treated as ids, and setTruckinfo resolves
            // them to display names.
            setTruckinfo(truckType, truckLength);
            showTiHuoTime(params2.getParameter().getLoadDate());//提货时间
        } else if (flag == JUMP_FROM_OUT_ORDER) {
            driverUserId = getIntent().getStringExtra("driverUserId");
            getUsersInfo();

            plateNo = CPersisData.getplateNO();
            tvPlateNo.setText(plateNo);

            String address = getIntent().getStringExtra("address");
            String address_ = getIntent().getStringExtra("address_");

            String addressFrom = getfullname(params.getParameter().getDepartCityId());
            String addressTo = getfullname(params.getParameter().getDestinationCityId());

            tv_from.setText(addressFrom + " " + params.getParameter().getDepartDetail());//出发地
            tv_to.setText(addressTo + " " + params.getParameter().getDestinationDetail());//目的地
            tv_from_to.setText(address + "-" + address_);//出发地目的地
            params.getParameter().getGoodsName();
            String weight = params.getParameter().getWeight();
            String volume = params.getParameter().getVolume();
            if (StringUtils.isBlank(weight)) {
                weight = "0";
            }
            if (StringUtils.isBlank(volume)) {
                volume = "0";
            }
            tv_goodsinfo_weight.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(weight), 2) + "吨 ");//货品信息
            tv_goodsinfo_volume.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(volume), 2) + "方");
            tv_zonge.setText(params.getParameter().getFreightFee());
            tv_tifu.setText(params.getParameter().getAheadFee());
            tv_daofu.setText(params.getParameter().getDeliveryFee());
            tv_huidanfu.setText(params.getParameter().getBackFee());
            if (FormatUtils.strToFloat(params.getParameter().getAgencyFee(), 0) == 0) {
                ll_xinxifei.setVisibility(View.GONE);
                view_xinxifei.setVisibility(View.GONE);
            } else {
                tv_xinxifei.setText(params.getParameter().getAgencyFee());
            }
            setFormatText(params.getParameter().getSender(), params.getParameter().getSenderMobile(), tv_sends);
            setFormatText(params.getParameter().getReceiver(), params.getParameter().getReceiverMobile(), tv_receiver);
            String drivername = getIntent().getStringExtra("drivername");
            String drivermobile = getIntent().getStringExtra("drivermobile");
            setFormatText(drivername, drivermobile, tv_chengyun_name, tv_chengyun_phone);
            truckType = getIntent().getStringExtra("truckType");
            truckLength = getIntent().getStringExtra("truckLength");
            setTruckinfo(truckType, truckLength);
            showTiHuoTime(params.getParameter().getLoadDate());//提货时间
        } else if (flag == JUMP_FROM_BIDDING_LIST_RECEIPT) {
            // Needs data to be set. initData never calls refreshUI for this flag; only the detail
            // event does.
            Logger.i("oye", "data  ====  " + data.toString());
            tv_from.setText(data.getDepartContactsAddress() + data.getDepartDetail());//出发地
            tv_to.setText(data.getDestinationContactsAddress() + data.getDestinationDetail());//目的地

            String strDepart;
            String strDestination;
            // Route label rule. Take a depart1 of "A市" that is not special, with depart2 "B": a
            // blank depart3 gives "A市B", and depart3 "C" gives "BC". For a special first level the
            // label is depart1 followed by depart3.
            if (AreaDataDict.isSpecialFirstLevel(data.getDepart1().replace("市", ""))) {
                strDepart = data.getDepart1() + data.getDepart3();
            } else {
                if (StringUtils.isBlank(data.getDepart3())) {
                    strDepart = data.getDepart1() + data.getDepart2();
                } else {
                    strDepart = data.getDepart2() + data.getDepart3();//出发地目的地
                }
            }
            if (AreaDataDict.isSpecialFirstLevel(data.getDestination1().replace("市", ""))) {
                strDestination = data.getDestination1() + data.getDestination3();
            } else {
                if (StringUtils.isBlank(data.getDestination3())) {
                    strDestination = data.getDestination1() + data.getDestination2();
                } else {
                    strDestination = data.getDestination2() + data.getDestination3();//出发地目的地
                }
            }
            tv_from_to.setText(strDepart + "-" + strDestination);//出发地目的地
            data.getGoodsName();
            String weight = data.getWeight();
            String volume = data.getVolume();
            if (StringUtils.isBlank(weight)) {
                weight = "0";
            }
            if (StringUtils.isBlank(volume)) {
                volume = "0";
            }
            tv_goodsinfo_weight.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(weight), 2) + "吨 ");//货品信息
            tv_goodsinfo_volume.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(volume), 2) + "方");
            // This path takes the managed flags from the detail reply, whereas the default-list
            // and order-detail paths take them from the intent.
            isAheadFeeManaged = data.getIsAheadFeeManaged();
            isDeliveryFeeManaged = data.getIsDeliveryFeeManaged();
            // The fee lines come from the intent extras saved in initData, not from data.
            tv_zonge.setText(priceAll);
            tv_tifu.setText(aheadFee);
            tv_daofu.setText(deliveryFee);
            tv_huidanfu.setText(backFee);
            if (FormatUtils.strToFloat(data.getAgencyFee(), 0) == 0) {
                ll_xinxifei.setVisibility(View.GONE);
                view_xinxifei.setVisibility(View.GONE);
            } else {
                tv_xinxifei.setText(data.getAgencyFee());
            }
            setFormatText(data.getSender(), data.getSenderMobile(), tv_sends);
            setFormatText(data.getReceiver(), data.getReceiverMobile(), tv_receiver);
            setFormatText(driverName, driverMobile, tv_chengyun_name, tv_chengyun_phone);
            // Truck ids come from the intent for this path.
            setTruckinfo(truckTypeId, truckLengthId);
            showTiHuoTime(data.getLoadDate());//提货时间
            tvPlateNo.setText(plateNo);

        } else if (flag == JUMP_FROM_BIDDING_LIST_DEFAULT) {//这个是可能是收款的地方进入的
            Logger.i("oye", "data  ====  " + data.toString());
            tv_from.setText(data.getDepartContactsAddress() + data.getDepartDetail());//出发地
            tv_to.setText(data.getDestinationContactsAddress() + data.getDestinationDetail());//目的地
            String strDepart;
            String strDestination;

            if (AreaDataDict.isSpecialFirstLevel(data.getDepart1().replace("市", ""))) {
                strDepart = data.getDepart1() + data.getDepart3();
            } else {
                if (StringUtils.isBlank(data.getDepart3())) {
                    strDepart = data.getDepart1() + data.getDepart2();
                } else {
                    strDepart = data.getDepart2() + data.getDepart3();//出发地目的地
                }
            }
            if (AreaDataDict.isSpecialFirstLevel(data.getDestination1().replace("市", ""))) {
                strDestination = data.getDestination1() + data.getDestination3();
            } else {
                if (StringUtils.isBlank(data.getDestination3())) {
                    strDestination = data.getDestination1() + data.getDestination2();
                } else {
                    strDestination = data.getDestination2() + data.getDestination3();//出发地目的地
                }
            }
            tv_from_to.setText(strDepart + "-" + strDestination);//出发地目的地
            data.getGoodsName();
            String weight = data.getWeight();
            String volume = data.getVolume();
            if (StringUtils.isBlank(weight)) {
                weight = "0";
            }
            if (StringUtils.isBlank(volume)) {
                volume = "0";
            }
            tv_goodsinfo_weight.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(weight), 2) + "吨 ");//货品信息
            tv_goodsinfo_volume.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(volume), 2) + "方");
            tv_zonge.setText(priceAll);
            tv_tifu.setText(aheadFee);
            tv_daofu.setText(deliveryFee);
            tv_huidanfu.setText(backFee);
            if (FormatUtils.strToFloat(data.getAgencyFee(), 0) == 0) {
                ll_xinxifei.setVisibility(View.GONE);
                view_xinxifei.setVisibility(View.GONE);
            } else {
                tv_xinxifei.setText(data.getAgencyFee());
            }
            setFormatText(data.getSender(), data.getSenderMobile(), tv_sends);
            setFormatText(data.getReceiver(), data.getReceiverMobile(), tv_receiver);

            setFormatText(driverName, driverMobile, tv_chengyun_name, tv_chengyun_phone);
            setTruckinfo(truckTypeId, truckLengthId);
            showTiHuoTime(data.getLoadDate());//提货时间
            tvPlateNo.setText(plateNo);
        } else if (flag == JUMP_FROM_ORDERINFO) {
            Logger.i("oye", "data  ====  " + data.toString());
            tv_from.setText(data.getDepartContactsAddress() + data.getDepartDetail());//出发地
            tv_to.setText(data.getDestinationContactsAddress() + data.getDestinationDetail());//目的地
            String strDepart;
            String strDestination;

            if (AreaDataDict.isSpecialFirstLevel(data.getDepart1().replace("市", ""))) {//直辖市处理 去掉二级地址，然后拼接一级和三级
                strDepart = data.getDepart1() + data.getDepart3();
            } else {
                if (StringUtils.isBlank(data.getDepart3())) {
                    strDepart = data.getDepart1() + data.getDepart2();
                } else {
                    strDepart = data.getDepart2() + data.getDepart3();//出发地目的地
                }
            }
            if (AreaDataDict.isSpecialFirstLevel(data.getDestination1().replace("市", ""))) {
                strDestination = data.getDestination1() + data.getDestination3();
            } else {
                if (StringUtils.isBlank(data.getDestination3())) {
                    strDestination = data.getDestination1() + data.getDestination2();
                } else {
                    strDestination = data.getDestination2() + data.getDestination3();//出发地目的地
                }
            }
            tv_from_to.setText(strDepart + "-" + strDestination);//出发地目的地
            data.getGoodsName();
            String weight = data.getWeight();
            String volume = data.getVolume();
            if (StringUtils.isBlank(weight)) {
                weight = "0";
            }
            if (StringUtils.isBlank(volume)) {
                volume = "0";
            }
            tv_goodsinfo_weight.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(weight), 2) + "吨 ");//货品信息
            tv_goodsinfo_volume.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(volume), 2) + "方");
            tv_zonge.setText(priceAll);
            tv_tifu.setText(aheadFee);
            tv_daofu.setText(deliveryFee);
            tv_huidanfu.setText(backFee);
            if (FormatUtils.strToFloat(data.getAgencyFee(), 0) == 0) {
                ll_xinxifei.setVisibility(View.GONE);
                view_xinxifei.setVisibility(View.GONE);

            } else {
                tv_xinxifei.setText(data.getAgencyFee());
            }
            setFormatText(data.getSender(), data.getSenderMobile(), tv_sends);
            setFormatText(data.getReceiver(), data.getReceiverMobile(), tv_receiver);

            setFormatText(data.getDriverName(), data.getDriverMobile(), tv_chengyun_name, tv_chengyun_phone);
            setTruckinfo(data.getDriverTruckTypeId(), data.getDriverTruckLengthId());
            showTiHuoTime(data.getLoadDate());//提货时间
            tvPlateNo.setText(plateNo);
        } else if(flag == JUMP_BY_VIEW_CONTRACT){
            // A missing contract closes the screen without filling anything.
            if(resultViewContract==null){
                finish();
            }else{
                // Read-only view: the confirm button is hidden, and a non-blank contract number
                // replaces the title.
                btn_confirm.setVisibility(View.GONE);
                if (!StringUtils.isBlank(resultViewContract.getContractNo())) {
                    getTitleBar()
                            .setMode(TitleBar.Mode.BACK_TITLE)
                            .setTitle(resultViewContract.getContractNo())
                            .setBackImg(R.drawable.icon_back);
                }

                tv_from_to.setText(resultViewContract.getDepartCity()+"-"+resultViewContract.getDestinationCity());
                tvPlateNo.setText(resultViewContract.getPlateNo());
                tv_from.setText(resultViewContract.getDepartContactsAddress());//出发地
                tv_to.setText(resultViewContract.getDestinationContactsAddress());//目的地
                params2.getParameter().getGoodsName();
                String weight = resultViewContract.getWeight();
                String volume = resultViewContract.getVolume();
                if (StringUtils.isBlank(weight)) {
                    weight = "0";
                }
                if (StringUtils.isBlank(volume)) {
                    volume = "0";
                }
                tv_goodsinfo_weight.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(weight), 2) + "吨 ");//货品信息
                tv_goodsinfo_volume.setText(FormatUtils.convertBigDecimalToString(new BigDecimal(volume), 2) + "方");
                tv_zonge.setText(resultViewContract.getFreightFee());
                tv_tifu.setText(resultViewContract.getAheadFee());
                tv_daofu.setText(resultViewContract.getDeliveryFee());
                tv_huidanfu.setText(resultViewContract.getBackFee());
                if (FormatUtils.strToFloat(resultViewContract.getAgencyFee(), 0) == 0) {
                    ll_xinxifei.setVisibility(View.GONE);
                    view_xinxifei.setVisibility(View.GONE);
                } else {
                    tv_xinxifei.setText(resultViewContract.getAgencyFee());
                }
                setFormatText(resultViewContract.getSender(), resultViewContract.getSenderMobile(), tv_sends);
                setFormatText(resultViewContract.getReceiver(), resultViewContract.getReceiverMobile(), tv_receiver);
                String drivername = resultViewContract.getDriverName();
                String drivermobile = resultViewContract.getDriverMobile();
                setFormatText(drivername, drivermobile, tv_chengyun_name, tv_chengyun_phone);
                tv_jiafang.setText(resultViewContract.getOwnerName());
                tv_shipper_idcard_num.setText(resultViewContract.getOwnerIdNo());
                tv_driver_idcard_num.setText(resultViewContract.getDriverIdNo());
                // Truck type and length are shown exactly as given, with no dictionary lookup as
                // in setTruckinfo.
                truckType = resultViewContract.getTruckType();
                truckLength = resultViewContract.getTruckLength();
                tv_truckType.setText( truckType);
                tv_truckLen.setText( truckLength);
            }
        }
    }


    /**
     * 格式化带有手机号码的文字
     *
     * @param str
     * @param mobile
     * @param textView
     */
    private void setFormatText(String str, String mobile, TextView textView) {
        // Puts name and mobile on one line. Name "A" with mobile "123" gives "A (123)". An empty
        // name gives " (123)" with a leading space. A blank mobile gives just the name.
        if (StringUtils.isEmpty(str)) {
            if (StringUtils.isNotBlank(mobile)) {
                textView.setText(" (" + mobile + ")");
            } else {
                textView.setText("");
            }
        } else {
            if (StringUtils.isNotBlank(mobile)) {
                textView.setText(str + " (" + mobile + ")");
            } else {
                textView.setText(str);
            }
        }
    }


    /**
     * 分别显示姓名和电话
     *
     * @param name  姓名
     * @param mobile  电话
     * @param nameTv  姓名TextView
     * @param mobileTv  电话textView
     */
    private void setFormatText(String name, String mobile, TextView nameTv, TextView mobileTv) {
        // An empty name or mobile clears the matching view rather than leaving earlier text in
        // place.
        if (StringUtils.isEmpty(name)) {
            nameTv.setText("");
        } else {
            nameTv.setText(name);
        }
        if (StringUtils.isEmpty(mobile)) {
            mobileTv.setText("");
        } else {
            mobileTv.setText(mobile);
        }

    }

    /**
     * 提货时间，当前不显示
     *
     * @param delivetime 提货时间
     */
    private void showTiHuoTime(String delivetime) {
    }

    /**
     * 顯示當前時間
     */
    private void showtimenow() {
        // Formats today's date in the device's default time zone and locale. It is called once,
        // from initData, so the date is not refreshed while the screen stays open.
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日");//設置日期格式
        tv_timenow.setText(df.format(new Date()));
    }

    /**
     * 设置车辆信息--车型和车长
     *
     * @param truck_type
     * @param truck_length
     */
    private void setTruckinfo(String truck_type, String truck_length) {
        Logger.i("===setTruckinfo===",truck_type+"|"+truck_length);
        // A blank id leaves the view untouched. A non-blank id is resolved through TruckDataDict
        // and its display name is shown.
        if(StringUtils.isNotBlank(truck_type)){
            tv_truckType.setText(TruckDataDict.getTruckTypeById(truck_type).getDisplayName());
        }
        if(StringUtils.isNotBlank(truck_length)){
            tv_truckLen.setText(TruckDataDict.getTruckLengthById(truck_length).getDisplayName());
        }
    }

    /**
     * Bound by the injector with a debouncing listener. The branch follows flag: publish sends
     * params, edit sends params2, and order detail updates the pay style. Any other flag concludes
     * the bid only once data has arrived; while data is still null, a tap does nothing.
     */
    @OnClick(R.id.btn_confirm)
    public void onbtn_confirmClick() {
        /**
         * 协议确认按钮
         */
        if (flag == JUMP_FROM_OUT_ORDER) {//直接发布页
            mOrderLogic.sendAddOrderV4(params);//发布订单
        }else if (flag == JUMP_FROM_OUT_ORDER_UPDATA) {//直接发布页
            mOrderLogic.sendUpdateOrderV4(params2); //更新订单
        }else if (flag == JUMP_FROM_ORDERINFO){//从订单详情进入
            // The order logic derives the pay style from the three fee strings. It is then sent
            // with the order id, the version read in initData, and the managed flags.
            String payStyle = mOrderLogic.getpaystyle(aheadFee, deliveryFee, backFee);//获得支付方式
            V3_UpdatePayStyleParams params = new V3_UpdatePayStyleParams(orderId,version,aheadFee,isAheadFeeManaged,deliveryFee,isDeliveryFeeManaged,backFee,payStyle);
            mOrderLogic.sendUpdatePayStyle(params, tag);//修改支付方式
        } else if (data != null) {//竞价列表页面进入
            // Sends the order version from the detail reply together with the pre-order id and
            // version from the intent.
            mMyOrderLogic.requestDetermineConclude(orderId, data.getVersion(), preOrderId,preOrderVersion, aheadFee, isAheadFeeManaged, deliveryFee, isDeliveryFeeManaged, backFee);
        }
    }

    /**
     * Reply to sendAddOrderV4; it is not filtered by tag. On success it shows the same toast
     * whatever the message and posts a red-packet event with the new order id. For a clone it also
     * posts V3_CloneOrderinfoSucEvent. Both cases then post the go-home event, open
     * V3_MainActivity and finish.
     */
    public void onEventMainThread(V4_addOrderEvent e) {
        if (e.isSuccess()) { // 订单数据发送成功
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }
            EventBus.getDefault().post(new V3_RedPacketEvent(true,e.getOrderId()));
            if (!isClone){
                EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));

                quickStartActivity(V3_MainActivity.class);
                finish();
            }else {
                EventBus.getDefault().post(new V3_CloneOrderinfoSucEvent(true));
                EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
                quickStartActivity(V3_MainActivity.class);
                finish();
            }

        } else {
            // On failure the logic's progress display is dismissed, and the server message is
            // shown, or a fallback text when the message is null or empty.
            mOrderLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("订单录入失败");
            }
        }
    }

    /**
     * Reply to sendUpdateOrderV4. It is handled like the add reply, without the red-packet and
     * clone events.
     */
    public void onEventMainThread(V4_UpdateOrderEvent e) {
        if (e.isSuccess()) { // 订单数据发送成功
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast("提交成功");
            } else {
                Toaster.showShortToast("提交成功");
            }
            EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
            quickStartActivity(V3_MainActivity.class);
            finish();

        } else {
            mOrderLogic.dismissOriginalProgress();
            if (e.getMsg() != null && !e.getMsg().equals("")) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("订单修改失败");
            }
        }
    }

    public void onEventMainThread(V4_GetOrderInfoDetailEvent e) {

        // Only replies that carry this screen's tag are used. A null event is also ignored.
        if(e == null || !e.getTokenObj().equals(tag)){
            return;
        }

        if (e.isSuccess()) {

            if (e.getResult() != null) {
                // data is assigned even when the inner result is null, but refreshUI runs only for
                // a non-null result. A failed reply shows its message and leaves the page
                // unfilled.
                data = e.getResult().getResult();
                if (e.getResult().getResult() != null) {
                    refreshUI();
                }
            }
        } else {
            Toaster.showShortToast(e.getMsg());
        }
    }


    /**
     * Reply to requestDetermineConclude; it is not filtered by tag. Success goes home the same way
     * as the add reply. On failure the message is shown, and two message ids end the screen:
     * E_ORDER_8 reopens the bidding list for orderId when it is not blank, and E_ORDER_17 posts
     * the go-home event.
     */
    public void onEventMainThread(V3_DetermineConcludeEvent e) {
        if(e != null){
            if (e.isSuccess()) {
                EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
                quickStartActivity(V3_MainActivity.class);
                finish();
            } else {

                Toaster.showLongToast(e.getMsg());
                if (StringUtils.isNotBlank(e.getMsgId())) {
                    if (e.getMsgId().equals("E_ORDER_8")) {

                        if (StringUtils.isNotBlank(orderId)) {
                            startActivityWithData(V3_BiddingOrderListActivity.class, new InfoExtra(orderId));
                            finish();
                        }
                    }

                    if(e.getMsgId().equals("E_ORDER_17")){
                        EventBus.getDefault().post(new V3_GoHomeOrderFragmentFromTruckSourceDetailEvent(true, "TRUCKSOURCE_"));
                        finish();
                    }
                }
            }
        }
    }



    public void onEventMainThread(V3_UpdatePayStyleEvent e) {
        // Reply to sendUpdatePayStyle; only events with this screen's tag count. Success opens
        // V3_MainActivity and finishes without posting the go-home event.
        if(e != null && e.getTag().equals(tag)){
            if (e.isSuccess()) {
                quickStartActivity(V3_MainActivity.class);
                finish();
            } else {
                Toaster.showLongToast(e.getMsg());
            }
        }
    }

    /**
     * Reply to requestGetUsersInfo. It needs at least two entries; with fewer, the views are left
     * as they are. A failed reply closes the screen.
     */
    public void onEventMainThread(V3_GetUsersInfoEvent e) {
        if(e != null){
            if (e.isSuccess()) {
                ArrayList<V3_GetUsersInfoData> array = e.getUsersInfo();
                if (!ListUtils.isEmpty(array) && array.size() > 1) {
                    driverIdCardNum = array.get(0).getIdNo();
                    driverRealName = array.get(0).getName();
                    shipperIdCardNum = array.get(1).getIdNo();
                    shipperRealName = array.get(1).getName();
                    tv_jiafang.setText(shipperRealName);
                    // Overwrites the carrier name that refreshUI may have set from the driver name
                    // extra or the order detail. Whichever of the two runs last decides what is
                    // shown.
                    tv_chengyun_name.setText(driverRealName);
                    tv_shipper_idcard_num.setText(shipperIdCardNum);
                    tv_driver_idcard_num.setText(driverIdCardNum);
                }
            } else {
                finish();
            }
        }
    }

    /**
     * Re-issues the same requests that initData makes for the network-fed flags. The other flags
     * have nothing to reload.
     */
    private void refreshData() {
        if (flag == JUMP_FROM_BIDDING_LIST_RECEIPT || flag == JUMP_FROM_BIDDING_LIST_DEFAULT||flag==JUMP_FROM_ORDERINFO) {
            if (!StringUtils.isEmpty(orderId)) {
                mOrderLogic.requestGetOrderInfoDetail(orderId, tag);
            }
            getUsersInfo();
        }
    }

    @Override
    public void onReloadClicked() {
        // The requests go out before the base class handles the reload click.
        refreshData();
        super.onReloadClicked();
    }
}
