/*
 * Collects a freight order from the shipper and hands it, not yet sent, to a follow-up screen that
 * submits it. The form state lives in fields: the two-sided address, load date, goods and packing,
 * load way, truck ids, carpool and driver flags, picture and audio paths, with the fees kept in
 * the three fee inputs. That state is filled from intent extras, from an existing order detail or
 * from an often-goods pick, and is then changed by activity results for addresses and pictures and
 * by onEventMainThread callbacks from the popups and the distance lookup. Fee edits recompute the
 * total and the pay style as the user types. Submit checks the required items in a fixed order,
 * builds an add parameter and converts it to an update parameter when editing, then routes to the
 * protocol or deposit screen and waits for a close event.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V3_DownloadM;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.Addressinfo;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckLengthInfo;
import com.weldelio.common.model.TruckTypeInfo;
import com.weldelio.common.model.event.V3_CloseOrderEntryEvent;
import com.weldelio.common.model.event.V3_DownLoadEvent;
import com.weldelio.common.model.event.V3_GetLineDistanceEvent;
import com.weldelio.common.model.event.V4_GoodsTypeSelectedEvent;
import com.weldelio.common.model.event.V4_LoadWaySelectedEvent;
import com.weldelio.common.model.event.V4_PakingStyleSelectedEvent;
import com.weldelio.common.model.event.V4_SelectTruckTypeAndLengthEvent;
import com.weldelio.common.net.response.V4_GetOrderInfoDetailResponse;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrder;
import com.weldelio.common.ui.activity.dialog.V3_DialogOrderPayStyle;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.V4_GoodsTypeSelectPopWindowManeger;
import com.weldelio.common.ui.dialog.V4_LoadWaySelectPopWindowManeger;
import com.weldelio.common.ui.dialog.V4_PakingTypeSelectPopWindowManeger;
import com.weldelio.common.ui.dialog.V4_TruckTypeSelectPopWindowManeger;
import com.weldelio.common.ui.widget.TimeWheelPop;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.BitmapUtils;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.model.event.V4_OftenGoodsSelectEvent;
import com.weldelio.shipper.net.request.params.V4_AddOrderParamsParameter;
import com.weldelio.shipper.net.request.params.V4_UpdateOrderParamsParameter;
import com.weldelio.shipper.ui.activity.dialog.SoundDialog;
import com.weldelio.shipper.utils.MyMediaPlayer;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 订单录入（发布货源）：线路（发货/收货信息）、发货时间、货物（名称、包装、重量体积、装卸方式）、车型车长、
 * 运费（提货付/货到付/回单付及代收）、付款方式和文字/语音/图片备注。新订单、复制（isClone）交给
 * 下一步作为 V4_AddOrderParamsParameter，修改和重新启用（EnableOrder）作为 V4_UpdateOrderParamsParameter：
 * 指定司机的订单（isAssigned "1"）去订单协议页，其余去运费托管提示页，由它们提交。
 */
public class V4_OrderEntryActivity extends AutoTitleBarActivity {

    /**
     * These request codes are also sent as the "EDIT" extra to the address page, so the page and
     * onActivityResult agree on which side, deliver or receipt, is being edited.
     */
    private static final int REQUEST_DELIVER = 1;
    private static final int REQUEST_RECEIPT = 2;

    Button btnSubmit;
    /**
     * Views whose names end in an underscore belong to the receipt side; the same names without it
     * belong to the deliver side, as showAddress pairs them.
     */
    LinearLayout ll_name_phone;
    LinearLayout ll_name_phone_;
    TextView tv_from;
    TextView tv_to;
    LinearLayout ll_info;
    TextView tv_address;
    TextView tv_addressDetail;
    TextView tv_name_phone;
    LinearLayout ll_info_;
    TextView tv_address_;
    TextView tv_addressDetail_;
    TextView tv_name_phone_;
    TextView tv_deliver_date;
    RelativeLayout rl_order_entry;
    EditText et_tihuofu;
    CheckBox cb_tihuofu;
    EditText et_huodaofu;
    CheckBox cb_huodaofu;
    EditText et_huidanfu;
    TextView tv_zonge;
    TextView tv_goodsinfo;
    TextView tv_unload_type;
    EditText et_weight;
    EditText et_volume;
    TextView tv_truck_type;
    EditText et_textRemark;
    TextView tv_orderpic;
    ImageView iv_orderpic;
    TextView tv_paystyle;
    TextView tv_packing_type;
    LinearLayout ll_give_him_orders;
    RelativeLayout rl_paystyle;
    ImageView iv_orderaudio;

    /**
     * 语音备注的状态文字：没有录音时是 R.string.addaudio，有录音时是 "音频N秒"（录音弹窗据此判断取消时是否删除）
     */
    private static String tv_orderaudioS = "";

    /**
     * Static, so another class can read the label without a reference to this activity; the value
     * is shared by every instance and is rewritten by initData and showAudio.
     */
    public static String gettv_orderaudioS() {
        return tv_orderaudioS;
    }

    /**
     * The class name serves as the token that matches popup selection events and line-distance
     * replies to this screen, so events from other screens are ignored.
     */
    private final String TAG = getClass().getName();

    private MainLogic mMainLogic;
    private V3_OrderLogic v3_OrderLogic;
    private TimeWheelPop timeWheelPop;
    private V4_GoodsTypeSelectPopWindowManeger goodsTypePop;
    private V4_PakingTypeSelectPopWindowManeger pakingTypePop;
    private V4_LoadWaySelectPopWindowManeger loadWayPop;
    private V4_TruckTypeSelectPopWindowManeger truckTypePop;

    /** 要修改/复制/重新启用的订单，新订单为null */
    private V4_GetOrderInfoDetailResponse response;
    /**
     * With a non-null response, isClone makes submit add a new order; EnableOrder only changes the
     * title, and submit still treats it as an update.
     */
    private boolean isClone;
    private boolean EnableOrder;

    private Addressinfo addressinfo = new Addressinfo();
    /**
     * Sent with the order. It starts as a straight-line estimate and is replaced by the route
     * distance when one arrives; when taken from an order, an unparseable value becomes 0.0.
     */
    private double distance_d = 0.0;
    /**
     * Holds epoch milliseconds as text when loadDateType is "0", or the order's saved text when it
     * is "3"; checkInput requires it to be non-blank.
     */
    private String loadDate = "";
    /** 发货时间类型：滚轮选的时间（毫秒数）为 "0"；复制、重新启用时打开者给的随到随走为 "3" */
    private String loadDateType = "0";

    /**
     * "1" marks an order directed at one driver: the driver row is shown, the driver ids are sent
     * and submit goes to the protocol screen.
     */
    private String isAssigned = "0";
    private String driverId = "";
    private String driverTruckId = "";
    private String driverName = "";
    private String driverMobile = "";

    /**
     * goodsType and pakingType are joined as "goods/packing" in buildParameter and split back in
     * showOrder; the custom flags tell the popups whether the value came from the dictionary.
     */
    private String goodsType = "";
    private boolean isCustomGoodsType;
    private String pakingType = "";
    private boolean isCustomPakingType;
    /**
     * Starts at the dictionary default, so a load way is always sent even when the popup is never
     * opened.
     */
    private String loadWayId = CommonDataDict.LOAD_WAY_DEFAULT;
    private String loadWayName = CommonDataDict.DEFAULT_LOAD_WAY;
    /**
     * Both ids are set only through setTruck, and checkInput requires both.
     */
    private String truckTypeId = "";
    private String truckLengthId = "";
    /** 是否拼车 0否 1是 */
    private String isCarpool = "0";

    /** 常发货源里上次选的订单 */
    private String oftenGoodsOrderId;

    /**
     * Local file path of the picture remark, or null when there is none; buildParameter loads and
     * compresses it only at submit time.
     */
    private String orderpicpath;
    /**
     * Tells onActivityResult how to read a picture result; a result that is not an address result
     * is taken as a camera result while this is 1.
     */
    private int pType = 1; // 1：拍照 3：相册
    /** 已确定的录音 */
    private String orderaudioPath;
    /** 录音弹窗里当前的录音（新录的或已确定的） */
    private String dialogAudioPath;
    /**
     * Non-null only between startRecording and stopRecorded; the volume bar reads its amplitude.
     */
    private MediaRecorder mMediaRecorder;
    private MyMediaPlayer myMediaPlayer;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("发布货源").setRightText("常发货源");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_order_entry;
    }

    @Override
    protected void initData() {
        // With an order detail, every field is filled from the order. Otherwise the optional
        // assignment flag, address, truck and driver extras are read and the distance is computed.
        // The shared view setup follows in both cases.
        super.initData();
        mMainLogic = new MainLogic(this);
        v3_OrderLogic = new V3_OrderLogic(this, this);
        // Reset because the static label can still hold a value from an earlier instance of this
        // screen.
        tv_orderaudioS = getString(R.string.addaudio);

        Intent intent = getIntent();
        response = (V4_GetOrderInfoDetailResponse) intent.getSerializableExtra("V4_GetOrderInfoDetailResponse");
        isClone = intent.getBooleanExtra("isClone", false);
        EnableOrder = intent.getBooleanExtra("EnableOrder", false);
        if (response != null) {
            // The clone title is checked first, so isClone wins when both flags are set.
            getTitleBar().setTitle(isClone ? "复制订单" : EnableOrder ? "重新启用" : "修改订单");
            showOrder(response.getResult());
        } else {
            if (intent.getStringExtra("isAssigned") != null) {
                isAssigned = intent.getStringExtra("isAssigned");
            }
            Addressinfo info = (Addressinfo) intent.getSerializableExtra("addressinfo");
            if (info != null) {
                addressinfo = info;
            }
            // 车型和车长以 "车型id,车长id" 传入
            String truck = intent.getStringExtra("truckTypeId");
            if (!StringUtils.isBlank(truck)) {
                String[] ids = truck.split(",");
                // For example "12,34" gives type 12 and length 34, and "12" gives type 12 with an
                // empty length, which later fails the truck check in checkInput. Carpool stays at
                // its "0" default.
                setTruck(ids[0], ids.length > 1 ? ids[1] : "", isCarpool);
            }
            // Empty strings instead of null keep "null" out of the driver label that showAssigned
            // builds by concatenation.
            driverId = nonNull(intent.getStringExtra("driverid"));
            driverTruckId = nonNull(intent.getStringExtra("driverTruckId"));
            driverName = nonNull(intent.getStringExtra("drivername"));
            driverMobile = nonNull(intent.getStringExtra("drivermobile"));
            showAddress();
            getdistance();
        }
        showAssigned();
        showGoods();
        tv_unload_type.setText(loadWayName);
        timeWheelPop = new TimeWheelPop(this, rl_order_entry, new TimeWheelPop.OnCompleteListener() {
            @Override
            public void OnCompleteListener(String mon, String morning, String hour) {
                try {
                    // Parses only when mon matches "yyyy年MM月dd日" and hour matches "HH:mm"; the
                    // result is epoch milliseconds in the device's default time zone, stored as
                    // text.
                    loadDate = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").parse(mon + " " + hour).getTime() + "";
                    loadDateType = "0";
                    // The label shows the hour as a whole number, so "08:00" becomes "8时" after
                    // the mon and morning text.
                    tv_deliver_date.setText(mon + " " + morning + " " + Integer.parseInt(hour.substring(0, 2)) + "时");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // One watcher serves all three fee inputs, so any change, whether typed or set by
        // showOrder or putTotalInto, recomputes the total and the pay style label.
        TextWatcher feeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_zonge.setText(getTotalFee());
                showPayStyle();
            }
        };
        et_tihuofu.addTextChangedListener(feeWatcher);
        et_huodaofu.addTextChangedListener(feeWatcher);
        et_huidanfu.addTextChangedListener(feeWatcher);
        // Computed once directly, so the total and the style reflect the inputs' current contents
        // without waiting for an edit.
        tv_zonge.setText(getTotalFee());
        showPayStyle();
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onbtnSubmitClick();
            }
        });
    }

    // ---------------- 订单内容回填 ----------------

    /**
     * 用已有订单填表（修改、复制、重新启用、常发货源）
     */
    private void showOrder(V4_GetOrderInfoDetailResponse.Result r) {
        // A fresh Addressinfo replaces any earlier entry, so fields the order lacks end up empty
        // instead of keeping old values.
        addressinfo = new Addressinfo();
        addressinfo.setDepartCityId(r.getDepartCityId());
        // The order carries only the third-level city id; the second-level id and name are looked
        // up from the area dictionary.
        addressinfo.setSecondCityid(AreaDataDict.FindSecondCityidByThirdid(r.getDepartCityId()));
        addressinfo.setSecondcityname(cityName(addressinfo.getSecondCityid()));
        addressinfo.setDepartLat(r.getDepartLat());
        addressinfo.setDepartLng(r.getDepartLng());
        addressinfo.setAddress(placeName(r.getDepart1(), r.getDepart2(), r.getDepart3()));
        addressinfo.setAddressDetail(r.getDepartDetail());
        addressinfo.setName(r.getSender());
        addressinfo.setPhone(r.getSenderMobile());
        addressinfo.setDestinationCityId(r.getDestinationCityId());
        addressinfo.setSecondCityid_(AreaDataDict.FindSecondCityidByThirdid(r.getDestinationCityId()));
        addressinfo.setSecondcityname_(cityName(addressinfo.getSecondCityid_()));
        addressinfo.setDestinationLat(r.getDestinationLat());
        addressinfo.setDestinationLng(r.getDestinationLng());
        addressinfo.setAddress_(placeName(r.getDestination1(), r.getDestination2(), r.getDestination3()));
        addressinfo.setAddressDetail_(r.getDestinationDetail());
        addressinfo.setName_(r.getReceiver());
        addressinfo.setPhone_(r.getReceiverMobile());
        showAddress();
        // The saved distance is used as it is; getdistance is not called here, so the distance
        // changes only after an address is edited.
        distance_d = FormatUtils.strToDouble(r.getDistance(), 0.0);

        loadDate = nonNull(r.getLoadDate());
        // Every type other than "3" is treated as "0", so loadDate is then read as milliseconds
        // and formatted by TimeUtils.
        loadDateType = "3".equals(r.getLoadDateType()) ? "3" : "0";
        if ("3".equals(loadDateType)) {
            tv_deliver_date.setText(loadDate);
        } else if (!StringUtils.isBlank(loadDate)) {
            tv_deliver_date.setText(TimeUtils.parseLong(FormatUtils.strToLong(loadDate)));
        }

        // 货物名称里带包装方式时为 "货物/包装"
        String goodsName = nonNull(r.getGoodsName());
        // Splits at the first slash: "A/B" gives goods "A" and packing "B", "A/B/C" gives packing
        // "B/C", and no slash leaves packing empty.
        int slash = goodsName.indexOf('/');
        goodsType = slash < 0 ? goodsName : goodsName.substring(0, slash);
        pakingType = slash < 0 ? "" : goodsName.substring(slash + 1);
        // A value is custom when it is not among the dictionary's values; the popups get this flag
        // when they preselect it.
        isCustomGoodsType = !CommonDataDict.getCategoryData().containsValue(goodsType);
        isCustomPakingType = !CommonDataDict.getPackingStyleData().containsValue(pakingType);
        et_weight.setText(nonNull(r.getWeight()));
        et_volume.setText(nonNull(r.getVolume()));
        if (!StringUtils.isBlank(r.getLoadType())) {
            loadWayId = r.getLoadType();
            // The order's own name is preferred, with a dictionary lookup by id as the fallback.
            loadWayName = StringUtils.isBlank(r.getLoadTypeName()) ? CommonDataDict.getLoadWayData().get(loadWayId) : r.getLoadTypeName();
        }
        // A blank carpool flag counts as "0", a whole truck.
        setTruck(r.getTruckTypeId(), r.getTruckLengthId(), StringUtils.isBlank(r.getIsCarpool()) ? "0" : r.getIsCarpool());

        et_tihuofu.setText(nonNull(r.getAheadFee()));
        // The managed boxes are checked only for an exact "1"; any other value leaves them
        // unchecked.
        cb_tihuofu.setChecked("1".equals(r.getIsAheadFeeManaged()));
        et_huodaofu.setText(nonNull(r.getDeliveryFee()));
        cb_huodaofu.setChecked("1".equals(r.getIsDeliveryFeeManaged()));
        et_huidanfu.setText(nonNull(r.getBackFee()));
        et_textRemark.setText(nonNull(r.getTextRemark()));

        // Overwrites the driver state with the order's values, so driver extras from the intent
        // play no part on this path.
        isAssigned = StringUtils.isBlank(r.getIsAssigned()) ? "0" : r.getIsAssigned();
        driverId = nonNull(r.getDriverId());
        driverTruckId = nonNull(r.getDriverTruckId());
        driverName = nonNull(r.getDriverName());
        driverMobile = nonNull(r.getDriverMobile());

        // 语音和图片备注：已缓存的直接用，否则下载语音/按链接显示图片
        if (!StringUtils.isBlank(r.getAudioRemarkURL()) && !StringUtils.isBlank(r.getAudioRemarkKey())) {
            // The cached audio is expected at the audio root plus the key. If the file is absent,
            // a download starts and the V3_DownLoadEvent handler refreshes the label when it
            // finishes.
            orderaudioPath = PathHelper.externalMD5Audios() + "/" + r.getAudioRemarkKey();
            if (FileUtils.isFileExist(orderaudioPath)) {
                showAudio();
            } else {
                new V3_DownloadM(this).downloadFile2(r.getAudioRemarkURL(), r.getAudioRemarkKey());
            }
        }
        if (!StringUtils.isBlank(r.getPictureRemarkURL()) && !StringUtils.isBlank(r.getPictureRemarkKey())) {
            orderpicpath = PathHelper.externalMD5Pictures() + "/" + r.getPictureRemarkKey();
            if (FileUtils.isFileExist(orderpicpath)) {
                // A cached copy is shown from disk; otherwise the image loads from the URL under
                // the same key. In both cases the prompt text is hidden.
                ImageLoader.getInstance().displayImage("file:///" + orderpicpath, iv_orderpic, UILController.gev3_order_picIconUILOption());
            } else {
                UILController.displayImage(r.getPictureRemarkURL(), iv_orderpic, r.getPictureRemarkKey(), UILController.gev3_order_picIconUILOption());
            }
            tv_orderpic.setVisibility(View.GONE);
        }
    }

    /** 省市区名称，前两级相同时（直辖市）只写一次 */
    private String placeName(String first, String second, String third) {
        first = nonNull(first);
        second = nonNull(second);
        // For example ("北京市", "北京市", "朝阳区") gives "北京市朝阳区", and three different parts are simply
        // joined.
        return (first.equals(second) ? first : first + second) + nonNull(third);
    }

    private String cityName(String cityId) {
        // A blank or unknown id gives an empty name instead of null.
        CityItem item = StringUtils.isBlank(cityId) ? null : AreaDataDict.getCityItemByCityId(cityId);
        return item == null ? "" : item.getCityName();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * 发货、收货信息：未选时显示"请选择"行，选了以后显示地址、详细地址和联系人
     */
    private void showAddress() {
        // A side counts as chosen once it has a city id; until then only its prompt row is shown.
        boolean hasFrom = !StringUtils.isBlank(addressinfo.getDepartCityId());
        tv_from.setVisibility(hasFrom ? View.GONE : View.VISIBLE);
        ll_info.setVisibility(hasFrom ? View.VISIBLE : View.GONE);
        tv_address.setText(addressinfo.getAddress());
        tv_addressDetail.setText(addressinfo.getAddressDetail());
        showNamePhone(addressinfo.getName(), addressinfo.getPhone(), ll_name_phone, tv_name_phone);

        boolean hasTo = !StringUtils.isBlank(addressinfo.getDestinationCityId());
        tv_to.setVisibility(hasTo ? View.GONE : View.VISIBLE);
        ll_info_.setVisibility(hasTo ? View.VISIBLE : View.GONE);
        tv_address_.setText(addressinfo.getAddress_());
        tv_addressDetail_.setText(addressinfo.getAddressDetail_());
        showNamePhone(addressinfo.getName_(), addressinfo.getPhone_(), ll_name_phone_, tv_name_phone_);
    }

    private void showNamePhone(String name, String phone, LinearLayout row, TextView tv) {
        if (StringUtils.isBlank(name) && StringUtils.isBlank(phone)) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
            // A name with a phone shows as "name phone"; with no name it shows "电话：" and the
            // phone.
            tv.setText(StringUtils.isBlank(name) ? "电话：" + phone : name + " " + nonNull(phone));
        }
    }

    /** 指定司机下单时显示司机 */
    private void showAssigned() {
        if ("1".equals(isAssigned)) {
            ll_give_him_orders.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_give_him_orders)).setText("给" + driverName + " " + driverMobile + "下单");
        } else {
            ll_give_him_orders.setVisibility(View.GONE);
        }
    }

    private void showGoods() {
        tv_goodsinfo.setText(goodsType);
        tv_packing_type.setText(pakingType);
    }

    private void setTruck(String typeId, String lengthId, String carpool) {
        truckTypeId = nonNull(typeId);
        truckLengthId = nonNull(lengthId);
        isCarpool = carpool;
        // Missing type or length info leaves only the part that was found after trimming; carpool
        // "1" adds " 拼车".
        TruckTypeInfo type = TruckDataDict.getTruckTypeById(truckTypeId);
        TruckLengthInfo length = TruckDataDict.getTruckLengthById(truckLengthId);
        String text = (type == null ? "" : type.getDisplayName()) + " " + (length == null ? "" : length.getDisplayName());
        tv_truck_type.setText("1".equals(isCarpool) ? text.trim() + " 拼车" : text.trim());
    }

    /** 三项运费之和 */
    private String getTotalFee() {
        // Each fee is rounded to two decimals before the three are summed.
        BigDecimal total = fee(et_tihuofu).add(fee(et_huodaofu)).add(fee(et_huidanfu));
        // For example 100 + 100 is 200.00, which strips to 2E+2 and prints as "200"; 100 + 50.5
        // prints "150.5"; a zero sum is always "0" whatever its scale.
        return total.signum() == 0 ? "0" : total.stripTrailingZeros().toPlainString();
    }

    private BigDecimal fee(EditText et) {
        // Blank or unparseable text counts as zero; "12.5" becomes 12.50.
        return new BigDecimal(FormatUtils.strToDouble(et.getText().toString().trim(), 0.0)).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private void hideIme() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the root layout's window token, so the keyboard closes whichever field has focus.
        imm.hideSoftInputFromWindow(rl_order_entry.getWindowToken(), 0);
    }

    // ---------------- 发货、收货信息 ----------------

    public void ontv_fromClick() {
        // The deliver side opens from its empty prompt, its filled block or its edit button; the
        // receipt side has the same three entry points.
        editAddress(REQUEST_DELIVER);
    }

    public void ontv_toClick() {
        editAddress(REQUEST_RECEIPT);
    }

    public void onll_infoClick() {
        editAddress(REQUEST_DELIVER);
    }

    public void onll_info_Click() {
        editAddress(REQUEST_RECEIPT);
    }

    public void onbtn_updateClick() {
        editAddress(REQUEST_DELIVER);
    }

    public void onbtn_update_Click() {
        editAddress(REQUEST_RECEIPT);
    }

    /**
     * 打开发货(1)/收货(2)信息页，已填的信息带过去
     */
    private void editAddress(int edit) {
        // The whole Addressinfo is passed so the page can prefill it; the request code also goes
        // in as "EDIT".
        startActivityForResult(new Intent(this, V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT", edit).putExtra("addressinfo", addressinfo), edit);
    }

    /**
     * 两地经纬度都有时先算直线距离，再请求路线距离（V3_GetLineDistanceEvent）
     */
    private void getdistance() {
        // All four coordinates are required; if any is blank, the distance keeps its previous
        // value.
        if (!StringUtils.isBlank(addressinfo.getDepartLat()) && !StringUtils.isBlank(addressinfo.getDepartLng())
                && !StringUtils.isBlank(addressinfo.getDestinationLat()) && !StringUtils.isBlank(addressinfo.getDestinationLng())) {
            LatLng from = new LatLng(Double.parseDouble(addressinfo.getDepartLat()), Double.parseDouble(addressinfo.getDepartLng()));
            LatLng to = new LatLng(Double.parseDouble(addressinfo.getDestinationLat()), Double.parseDouble(addressinfo.getDestinationLng()));
            // The cast drops the fraction of the straight-line result. The route request is tagged
            // with TAG, and its reply arrives as V3_GetLineDistanceEvent.
            distance_d = (int) DistanceUtil.getDistance(from, to);
            CommonUtils.getLineDistance(from, to, TAG);
        }
    }

    public void onEventMainThread(V3_GetLineDistanceEvent e) {
        // Replies for other screens and non-positive distances are ignored, so the straight-line
        // value stays as the fallback.
        if (TAG.equals(e.getTag()) && e.getDistance() > 0) {
            distance_d = e.getDistance();
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the address page or the camera leaves
        // the form unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (reqCode == REQUEST_DELIVER && data != null) {
            // Only the deliver half is replaced. showAddress refreshes the rows, and the distance
            // is recomputed because an endpoint may have moved.
            addressinfo.setAddress(data.getStringExtra("address"));
            addressinfo.setAddressDetail(data.getStringExtra("addressDetail"));
            addressinfo.setName(data.getStringExtra("name"));
            addressinfo.setPhone(data.getStringExtra("phone"));
            addressinfo.setDepartCityId(data.getStringExtra("CityId"));
            addressinfo.setSecondCityid(data.getStringExtra("secondCityid"));
            addressinfo.setDepartLat(data.getStringExtra("Lat"));
            addressinfo.setDepartLng(data.getStringExtra("Lng"));
            addressinfo.setSecondcityname(data.getStringExtra("secondcityname"));
            showAddress();
            hideIme();
            getdistance();
        } else if (reqCode == REQUEST_RECEIPT && data != null) {
            addressinfo.setAddress_(data.getStringExtra("address"));
            addressinfo.setAddressDetail_(data.getStringExtra("addressDetail"));
            addressinfo.setName_(data.getStringExtra("name"));
            addressinfo.setPhone_(data.getStringExtra("phone"));
            addressinfo.setDestinationCityId(data.getStringExtra("CityId"));
            addressinfo.setSecondCityid_(data.getStringExtra("secondCityid"));
            addressinfo.setDestinationLat(data.getStringExtra("Lat"));
            addressinfo.setDestinationLng(data.getStringExtra("Lng"));
            addressinfo.setSecondcityname_(data.getStringExtra("secondcityname"));
            showAddress();
            hideIme();
            getdistance();
        } else if (pType == 1) {
            if (mMainLogic.currentPicPath != null) {
                orderpicpath = mMainLogic.currentPicPath;
                UILController.displayImage("file:///" + orderpicpath, iv_orderpic);
                tv_orderpic.setVisibility(View.GONE);
            }
        } else if (pType == 3 && data != null) {
            try {
                Uri fileUri = data.getData();
                // The gallery returns a content Uri, which is converted to a file path; any
                // exception is printed and swallowed.
                orderpicpath = ImgPathUtils.getPath(this, fileUri);
                UILController.displayImage("file:///" + orderpicpath, iv_orderpic);
                tv_orderpic.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ---------------- 发货时间、货物、车型、付款方式 ----------------

    public void onrl_deliver_dateClick() {
        hideIme();
        timeWheelPop.showPop();
    }

    public void onrl_goodsinfoClick() {
        hideIme();
        // The popup is built once and reused; the current value is pushed in before each show, so
        // it reflects changes made elsewhere, such as an often-goods fill.
        if (goodsTypePop == null) {
            goodsTypePop = new V4_GoodsTypeSelectPopWindowManeger(this, TAG);
            goodsTypePop.getGoodsTypeSelectPopWindow(true);
        }
        if (!StringUtils.isBlank(goodsType)) {
            goodsTypePop.updataPakingTypeSelected(isCustomGoodsType, goodsType);
        }
        goodsTypePop.showAtLocation(rl_order_entry);
    }

    public void onEventMainThread(V4_GoodsTypeSelectedEvent e) {
        // Accepts only successful events tagged with TAG that carry a non-blank goods type; the
        // event's custom flag becomes isCustomGoodsType.
        if (TAG.equals(e.getTokenObj()) && e.isSuccess() && !StringUtils.isBlank(e.getGoodsType())) {
            goodsType = e.getGoodsType();
            isCustomGoodsType = e.isCustomPakingType();
            showGoods();
        }
    }

    public void onrl_packing_typeClick() {
        hideIme();
        if (pakingTypePop == null) {
            pakingTypePop = new V4_PakingTypeSelectPopWindowManeger(this, TAG);
            pakingTypePop.getPakingTypeSelectPopWindow(true);
        }
        if (!StringUtils.isBlank(pakingType)) {
            pakingTypePop.updataPakingTypeSelected(isCustomPakingType, pakingType);
        }
        pakingTypePop.showAtLocation(rl_order_entry);
    }

    public void onEventMainThread(V4_PakingStyleSelectedEvent e) {
        if (TAG.equals(e.getTokenObj()) && e.isSuccess() && !StringUtils.isBlank(e.getPakingType())) {
            pakingType = e.getPakingType();
            isCustomPakingType = e.isCustomPakingType();
            showGoods();
        }
    }

    public void onrl_unload_typeClick() {
        hideIme();
        if (loadWayPop == null) {
            loadWayPop = new V4_LoadWaySelectPopWindowManeger(this, TAG);
            loadWayPop.getLoadWaySelectPopWindow(true);
        }
        // The load way always has a value, so unlike goods and packing it is preselected without a
        // blank check.
        loadWayPop.updataPakingTypeSelected(loadWayId, loadWayName);
        loadWayPop.showAtLocation(rl_order_entry);
    }

    public void onEventMainThread(V4_LoadWaySelectedEvent e) {
        if (TAG.equals(e.getTokenObj()) && e.isSuccess()) {
            loadWayId = e.getLoadWayId();
            loadWayName = e.getLoadWayName();
            tv_unload_type.setText(loadWayName);
        }
    }

    public void onrl_truck_typeClick() {
        hideIme();
        if (truckTypePop == null) {
            // 车型和车长都必须选（不能是"不限"）
            truckTypePop = new V4_TruckTypeSelectPopWindowManeger(this, TAG, true);
            truckTypePop.getTruckSelectPopWindowForOrderEntry(false, false, true, true);
        }
        if (!StringUtils.isBlank(truckTypeId)) {
            truckTypePop.updataTruckTypeSelected(TruckDataDict.getTruckTypeById(truckTypeId));
            truckTypePop.updataTruckLengthSelected(TruckDataDict.getTruckLengthById(truckLengthId));
            // Whole truck is the inverse of the carpool flag.
            truckTypePop.updataIsWholeTruckSelected(!"1".equals(isCarpool));
        }
        truckTypePop.showAtLocation(rl_order_entry);
    }

    public void onEventMainThread(V4_SelectTruckTypeAndLengthEvent e) {
        if (TAG.equals(e.getTokenObj()) && e.isSuccess()) {
            // A whole-truck choice stores carpool "0", otherwise "1".
            setTruck(e.getSelectedTruckType().getId(), e.getSelectedTruckLength().getId(), e.isSelectWholeTruck() ? "0" : "1");
        }
    }

    /**
     * 付款方式：到付、提货付、回单付把已填的运费合计放到对应的一项；多笔付由用户自己分配
     */
    public void onrl_paystyleClick() {
        // The listeners are passed in this order: to-pay, pick-up pay, multi-payment and receipt;
        // the current style is passed last.
        final V3_DialogOrderPayStyle dialog = new V3_DialogOrderPayStyle(this);
        dialog.showOrderPaystyleDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putTotalInto(et_huodaofu);
                dialog.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putTotalInto(et_tihuofu);
                dialog.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-payment only focuses the pick-up fee input and leaves the amounts for the
                // user to split.
                et_tihuofu.requestFocus();
                dialog.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                putTotalInto(et_huidanfu);
                dialog.ClosePop();
            }
        }, getPayStyle());
    }

    private void putTotalInto(EditText target) {
        // The total is read once before the loop because each setText fires the watcher; for
        // example, pick-up 100 and delivery 50 moved into delivery leave "", "150", "".
        String total = getTotalFee();
        for (EditText et : new EditText[]{et_tihuofu, et_huodaofu, et_huidanfu}) {
            et.setText(et == target && !"0".equals(total) ? total : "");
        }
    }

    /** 付款方式由三项运费决定（1多笔付 2回单付 3到付 4提货付） */
    private String getPayStyle() {
        // Passes rounded strings such as "0.00" and "150.50"; the mapping to style codes is done
        // by V3_OrderLogic.
        return v3_OrderLogic.getpaystyle(fee(et_tihuofu).toPlainString(), fee(et_huodaofu).toPlainString(), fee(et_huidanfu).toPlainString());
    }

    private void showPayStyle() {
        String style = getPayStyle();
        // A code outside 1 to 4 leaves the label empty.
        tv_paystyle.setText("1".equals(style) ? "提付+到付/回单付" : "2".equals(style) ? "回单付" : "3".equals(style) ? "到付"
                : "4".equals(style) ? "提货付" : "");
    }

    // ---------------- 常发货源 ----------------

    @Override
    public void onDefaultRightClicked() {
        // Passes the id of the last often-goods pick, which is null until one is chosen.
        startActivity(new Intent(this, V4_OftenGoodsListActivity.class).putExtra("orderId", oftenGoodsOrderId));
    }

    /**
     * 选了常发货源：用那张订单填表，按新订单发布
     */
    public void onEventMainThread(V4_OftenGoodsSelectEvent e) {
        if (e.isSuccess() && e.getData() != null && e.getData().getResult() != null) {
            // Replaces response, so a later submit follows the event's isClone: a clone adds a new
            // order, otherwise it updates the picked order.
            response = e.getData();
            isClone = e.isClone();
            oftenGoodsOrderId = response.getResult().getOrderId();
            showOrder(response.getResult());
            // showOrder does not refresh the driver row, the goods labels or the load way label,
            // so they are refreshed here as in initData.
            showAssigned();
            showGoods();
            tv_unload_type.setText(loadWayName);
        }
    }

    // ---------------- 图片、语音备注 ----------------

    public void onfl_orderpicClick() {
        final V3_DialogOrder dialogorder = new V3_DialogOrder(mActivity);
        dialogorder.showDialog(orderpicpath, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pType is set before launching, so onActivityResult takes the matching branch.
                pType = 1;
                mMainLogic.jumpToCameraGetPic();
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pType = 3;
                mMainLogic.getImageFromCamera();
                dialogorder.ClosePop();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the path removes the picture from buildParameter, and the prompt text
                // shows again.
                orderpicpath = null;
                ImageLoader.getInstance().displayImage("file:///", iv_orderpic, UILController.gev3_order_picIconUILOption());
                tv_orderpic.setVisibility(View.VISIBLE);
                dialogorder.ClosePop();
            }
        });
    }

    public void onfl_orderaudioClick() {
        // The audio directory is created if missing so the recorder can write into it.
        if (!new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).exists()) {
            new File(V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH).mkdirs();
        }
        // The dialog starts from the confirmed recording; new recordings go only to
        // dialogAudioPath until ok commits them.
        dialogAudioPath = orderaudioPath;
        final SoundDialog soundDialog = new SoundDialog(this);
        myMediaPlayer = new MyMediaPlayer(soundDialog);
        soundDialog.setSoundListener(soundListener);
        soundDialog.setBdInterface(new SoundDialog.DBInterface() {
            @Override
            public int getDB() {
                // 录音音量换算成音量条的高度(dp)
                int amplitude = mMediaRecorder == null ? 0 : mMediaRecorder.getMaxAmplitude();
                // The result runs from 3 for silence to 30 at full scale; for example an amplitude
                // of 16384 gives 3 + 442368 / 32767 = 3 + 13 = 16.
                return 3 + amplitude * 27 / 32767;
            }
        });
        soundDialog.show();
        if (orderaudioPath != null) {
            // When a confirmed recording exists, its duration is passed to the dialog and flag 5
            // is set.
            soundDialog.aaaaaaaaaaaaaaaaaaaaaaaaaaa(MyMediaPlayer.getDuration(orderaudioPath));
            soundDialog.setFlag(5);
        }
    }

    private final SoundDialog.SoundListener soundListener = new SoundDialog.SoundListener() {
        @Override
        public void startRecording() {
            try {
                mMediaRecorder = new MediaRecorder();
                mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                // The file is named by the current time in milliseconds, with the .amr extension
                // matching the AMR_NB format.
                dialogAudioPath = V3_DialogOrder.IDCARD_AUDIO_ROOT_PATH + System.currentTimeMillis() + ".amr";
                mMediaRecorder.setOutputFile(dialogAudioPath);
                mMediaRecorder.prepare();
                mMediaRecorder.start();
            } catch (Exception e) {
                // Any setup failure drops the recorder so the volume bar reads zero; the toast
                // goes through runOnUiThread, which works from any thread.
                e.printStackTrace();
                mMediaRecorder = null;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toaster.showLongToast("录音权限被禁用");
                    }
                });
            }
        }

        @Override
        public void stopRecorded() {
            if (mMediaRecorder != null) {
                try {
                    // MediaRecorder.stop throws a RuntimeException when nothing valid was
                    // recorded; catching it lets release still run.
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }

        @Override
        public void startPlay(boolean isStartOver) {
            if (dialogAudioPath != null) {
                // Plays whatever the dialog currently holds, new or confirmed.
                myMediaPlayer.play(dialogAudioPath, isStartOver);
            }
        }

        @Override
        public void pausePlay() {
            myMediaPlayer.pause();
        }

        @Override
        public void cancel() {
            // 放弃这次的录音，保留原来确定的
            dialogAudioPath = orderaudioPath;
        }

        @Override
        public void stopPlay() {
            if (myMediaPlayer != null) {
                myMediaPlayer.stop();
            }
        }

        @Override
        public void delete() {
            // Stops any recording in progress, then clears both paths so submit sends no audio;
            // the label refresh is posted to the UI thread.
            stopRecorded();
            dialogAudioPath = null;
            orderaudioPath = null;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showAudio();
                }
            });
        }

        @Override
        public void ok() {
            // Commits the dialog's recording as the order's audio remark.
            orderaudioPath = dialogAudioPath;
            showAudio();
        }
    };

    /** 语音备注的图标和状态文字 */
    private void showAudio() {
        if (orderaudioPath != null && FileUtils.isFileExist(orderaudioPath)) {
            int dur = MyMediaPlayer.getDuration(orderaudioPath);
            // Milliseconds round up to whole seconds: 3200 shows "音频4秒" and 3000 shows "音频3秒".
            tv_orderaudioS = "音频" + (dur % 1000 != 0 ? dur / 1000 + 1 : dur / 1000) + "秒";
            iv_orderaudio.setImageResource(R.drawable.v3_addmediaend_bg);
        } else {
            tv_orderaudioS = getString(R.string.addaudio);
            iv_orderaudio.setImageResource(R.drawable.v3_addmedia_bg);
        }
    }

    /** 修改时语音备注下载完成 */
    public void onEventMainThread(V3_DownLoadEvent e) {
        // Every successful download triggers a refresh; showAudio changes the label only when the
        // audio file now exists.
        if (e.isSuccess()) {
            showAudio();
        }
    }

    // ---------------- 提交 ----------------

    /**
     * 按顺序检查必填项，第一个没填的提示出来并返回false
     */
    private boolean checkInput() {
        String msg = null;
        // The checks run in the order of the form, so only the first missing item is reported.
        if (StringUtils.isBlank(addressinfo.getDepartCityId())) {
            msg = "请选择发货地";
        } else if (StringUtils.isBlank(addressinfo.getDestinationCityId())) {
            msg = "请选择收货地";
        } else if (StringUtils.isBlank(addressinfo.getPhone()) || StringUtils.isBlank(addressinfo.getPhone_())) {
            msg = "请输入电话";
        } else if (StringUtils.isBlank(loadDate)) {
            msg = "请选择发货时间";
        } else if (StringUtils.isBlank(goodsType)) {
            msg = "请选择货物名称";
        } else if (FormatUtils.strToDouble(et_weight.getText().toString().trim(), 0) <= 0
                && FormatUtils.strToDouble(et_volume.getText().toString().trim(), 0) <= 0) {
            msg = "请输入货物重量或体积";
        } else if (StringUtils.isBlank(truckTypeId) || StringUtils.isBlank(truckLengthId)) {
            msg = "请选择车型车长";
        } else if (FormatUtils.strToDouble(getTotalFee(), 0) <= 0) {
            msg = "请输入运费";
        }
        if (msg != null) {
            Toaster.showShortToast(msg);
            return false;
        }
        return true;
    }

    private V4_AddOrderParamsParameter buildParameter() {
        V4_AddOrderParamsParameter p = new V4_AddOrderParamsParameter();
        p.setPayStyle(getPayStyle());
        p.setDepartCityId(addressinfo.getDepartCityId());
        p.setDepartDetail(addressinfo.getAddressDetail());
        p.setDepartLat(addressinfo.getDepartLat());
        p.setDepartLng(addressinfo.getDepartLng());
        p.setDestinationCityId(addressinfo.getDestinationCityId());
        p.setDestinationDetail(addressinfo.getAddressDetail_());
        p.setDestinationLat(addressinfo.getDestinationLat());
        p.setDestinationLng(addressinfo.getDestinationLng());
        // The distance is sent as the double's text, for example "12345.0".
        p.setDistance(distance_d + "");
        p.setLoadDate(loadDate);
        p.setLoadDateType(loadDateType);
        p.setSender(addressinfo.getName());
        p.setSenderMobile(addressinfo.getPhone());
        p.setReceiver(addressinfo.getName_());
        p.setReceiverMobile(addressinfo.getPhone_());
        p.setLoadType(loadWayId);
        p.setLoadTypeName(loadWayName);
        // The packing part is appended with a slash only when one is set, matching the split in
        // showOrder.
        p.setGoodsName(StringUtils.isBlank(pakingType) ? goodsType : goodsType + "/" + pakingType);
        p.setWeight(et_weight.getText().toString().trim());
        p.setVolume(et_volume.getText().toString().trim());
        p.setTextRemark(et_textRemark.getText().toString().trim());
        String audio = "";
        if (orderaudioPath != null && new File(orderaudioPath).exists()) {
            // The audio file's bytes are sent Base64-encoded; the value is an empty string when
            // there is no audio or the file has gone.
            audio = Base64.encodeToString(FileUtils.getBytes(orderaudioPath), Base64.DEFAULT);
        }
        p.setAudioRemark(audio);
        String picture = "";
        if (orderpicpath != null) {
            // The picture is decoded, compressed and Base64-encoded; it stays empty when there is
            // no path or decoding returns null.
            Bitmap bm = UILController.loadImageSync("file:///" + orderpicpath);
            if (bm != null) {
                picture = BitmapUtils.bitmapToBase64(UILController.compressImage(bm));
            }
        }
        p.setPictureRemark(picture);
        p.setIsCarpool(isCarpool);
        p.setIsAssigned(isAssigned);
        // Driver ids are sent only for assigned orders.
        if ("1".equals(isAssigned)) {
            p.setDriverId(driverId);
            p.setDriverTruckId(driverTruckId);
        }
        p.setTruckTypeId(truckTypeId);
        p.setTruckLengthId(truckLengthId);
        // FreightFee is the normalized total, while the three separate fees are sent as typed.
        p.setFreightFee(getTotalFee());
        p.setAheadFee(et_tihuofu.getText().toString().trim());
        p.setIsAheadFeeManaged(cb_tihuofu.isChecked() ? "1" : "0");
        p.setDeliveryFee(et_huodaofu.getText().toString().trim());
        p.setIsDeliveryFeeManaged(cb_huodaofu.isChecked() ? "1" : "0");
        p.setBackFee(et_huidanfu.getText().toString().trim());
        return p;
    }

    /**
     * 检查通过后：新订单/复制交 V4_AddOrderParamsParameter，修改/重新启用交 V4_UpdateOrderParamsParameter；
     * 指定司机的订单去订单协议页，其余去运费托管提示页
     */
    public void onbtnSubmitClick() {
        if (!checkInput()) {
            return;
        }
        V4_AddOrderParamsParameter add = buildParameter();
        // Editing an existing order without cloning is an update, which includes re-enabling.
        boolean isUpdate = response != null && !isClone;
        V4_UpdateOrderParamsParameter update = null;
        if (isUpdate) {
            // 两个参数类字段相同（修改另有订单id和版本）
            Gson gson = new Gson();
            // The Gson round trip copies every field whose JSON name matches into the update type;
            // the id and version then come from the original order.
            update = gson.fromJson(gson.toJson(add), V4_UpdateOrderParamsParameter.class);
            update.setOrderId(response.getResult().getOrderId());
            update.setVersion(response.getResult().getVersion());
        }
        Intent intent;
        // Assigned orders go to the protocol screen with driver, truck and address extras;
        // JUMP_FROM tells it whether this is an add or an update.
        if ("1".equals(isAssigned)) {
            intent = new Intent(this, V3_DealProtocalActivity.class)
                    .putExtra("JUMP_FROM", isUpdate ? V3_DealProtocalActivity.JUMP_FROM_OUT_ORDER_UPDATA : V3_DealProtocalActivity.JUMP_FROM_OUT_ORDER)
                    .putExtra("isClone", isClone)
                    .putExtra("driverUserId", driverId)
                    .putExtra("drivername", driverName)
                    .putExtra("drivermobile", driverMobile)
                    .putExtra("truckType", truckTypeId)
                    .putExtra("truckLength", truckLengthId)
                    .putExtra("address", addressinfo.getAddress())
                    .putExtra("address_", addressinfo.getAddress_());
        } else {
            intent = new Intent(this, V3_DepositFreightTipActivity.class);
        }
        // Exactly one parameter extra is set, and its key tells the next screen whether to add or
        // update.
        if (isUpdate) {
            intent.putExtra("V4_UpdateOrderParamsParameter", update);
        } else {
            intent.putExtra("V4_AddOrderParamsParameter", add);
        }
        // This screen stays open underneath and finishes only when V3_CloseOrderEntryEvent
        // arrives.
        startActivity(intent);
    }

    /** 订单提交成功后由下一步通知关闭 */
    public void onEventMainThread(V3_CloseOrderEntryEvent e) {
        if (e.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the recorder so the player and the microphone are freed when
        // the screen goes away.
        if (myMediaPlayer != null) {
            myMediaPlayer.stop();
        }
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        super.onDestroy();
    }
}
