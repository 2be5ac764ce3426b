/*
 * Collects sender and receiver details for a shipment and routes to the matching order-entry
 * screen. Each side shows either a prompt (tv_from, tv_to) or a filled card (ll_info, ll_info_),
 * and tapping either one opens V3_DeliverOrReceiptGoodsActivity for a result. onActivityResult
 * writes the returned extras into the shared addressinfo model and the card views. The switch icon
 * swaps the two sides in both the views and the model. The next button picks one of four
 * order-entry screens, and two bus events close this screen afterwards.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.Addressinfo;
import com.weldelio.common.model.event.V3_FinishV3_releaseGoodActivityEvent;
import com.weldelio.common.model.event.V3_GoOrderEntryTruckfromReleaseGoodsEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

public class V3_ReleaseGoodsActivity extends AutoOptionsSlidingActivity {

    //请求码：编辑的是发货地址还是收货地址
    public final static int FROM_EDIT = 0X01;
    /**
     * These values serve as request codes and as the EDIT extra. onActivityResult compares against
     * the literals 1 and 2, which equal them.
     */
    public final static int TO_EDIT = 0X02;

    /**
     * Read from the launching intent in initData. When true, the next step sends isAssigned "1"
     * together with the truck and driver fields below.
     */
    private boolean isFromTruckSourceList;
    private String truckTypeId = "";
    private String driverid = "";
    private String driverTruckId = "";
    private String drivername = "";
    private String drivermobile = "";

    @InjectView(R.id.tv_from) TextView tv_from;//发货信息
    @InjectView(R.id.tv_adress) TextView tv_adress;//地址
    @InjectView(R.id.tv_adressDetail_) TextView tv_adressDetail_;
    @InjectView(R.id.ll_info_) LinearLayout ll_info_;
    @InjectView(R.id.tv_phone_) TextView tv_phone_;
    @InjectView(R.id.tv_name) TextView tv_name;
    @InjectView(R.id.ll_info) LinearLayout ll_info;
    @InjectView(R.id.tv_phone) TextView tv_phone;
    @InjectView(R.id.btn_next) Button btn_next;


    @InjectView(R.id.tv_adress_) TextView tv_adress_;//地址
    @InjectView(R.id.tv_name_) TextView tv_name_;//收货人姓名


    @InjectView(R.id.tv_to) TextView tv_to;
    @InjectView(R.id.tv_adressDetail) TextView tv_adressDetail;


    /**
     * One model holds both sides. Plain getters and setters are the sender, and those ending in an
     * underscore are the receiver (setAddress versus setAddress_). The model is handed to the
     * address editor and to the order-entry screens.
     */
    Addressinfo addressinfo = new Addressinfo();

    /**
     * 下一步
     */
    @OnClick(R.id.btn_next)
    public void onbtn_nextClick() {
        // A card that is still GONE counts as not filled in. The sender is checked first, so when
        // both are missing only the sender toast appears.
        if (ll_info.getVisibility() == View.GONE){
            Toaster.showShortToast("请填写您的发货信息！");
        }else if (ll_info_.getVisibility() == View.GONE){
            Toaster.showShortToast("请填写您的收货信息！");
        }else {
            // The route is in-city when the sender's secondCityid equals the receiver's
            // secondCityid_, and out-of-city otherwise. For example, both sides in city id "12"
            // from the truck flow go to V3_OrderEntryInCityTruckActivity. Only the out-of-city
            // truck screen also receives drivername and drivermobile.
            if (isFromTruckSourceList){
                if (addressinfo.getSecondCityid().equals(addressinfo.getSecondCityid_())){
                    startActivity(new Intent(this, V3_OrderEntryInCityTruckActivity.class).putExtra("addressinfo", addressinfo).putExtra("isAssigned","1").putExtra("truckTypeId",truckTypeId).putExtra("driverid",driverid).putExtra("driverTruckId",driverTruckId));
                }else {
                    startActivity(new Intent(this, V3_OrderEntryOutofCityTruckActivity.class).putExtra("addressinfo",addressinfo).putExtra("isAssigned","1").putExtra("truckTypeId",truckTypeId).putExtra("driverid",driverid).putExtra("driverTruckId",driverTruckId).putExtra("drivername",drivername).putExtra("drivermobile",drivermobile));
                }
            }else {
                // In the plain flow the same city test applies, with isAssigned "0" and no driver
                // extras.
                if (addressinfo.getSecondCityid().equals(addressinfo.getSecondCityid_())){
                    startActivity(new Intent(this, V3_OrderEntryInCityGoodsActivity.class).putExtra("addressinfo", addressinfo).putExtra("isAssigned","0"));
                }else {
                    startActivity(new Intent(this, V3_OrderEntryOutofCityGoodsActivity.class).putExtra("addressinfo",addressinfo).putExtra("isAssigned","0"));
                }
            }

            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }

    }
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //发货地

    @OnClick(R.id.ll_info)
    public void onll_infoClick() {
        //跳转并回传值
        startActivityForResult(new Intent(this,V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT",1).putExtra("addressinfo",addressinfo), FROM_EDIT);
        // The editor above receives the current addressinfo, unlike the tv_from prompt, so sender
        // details already entered can be changed. EDIT 1 and FROM_EDIT both mean the sender side.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
    //第一次点击选择发货地址的跳转

    @OnClick(R.id.tv_from)
    public void ontv_fromClick() {
        //跳转并回传值
        startActivityForResult(new Intent(this,V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT",1), FROM_EDIT);
        // The prompt shows only before any sender details exist, so no model is passed. The reply
        // still arrives under FROM_EDIT.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    //收货地
    @OnClick(R.id.ll_info_)
    public void onll_info_Click() {
       //跳转并回传值
        startActivityForResult(new Intent(this,V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT",2).putExtra("addressinfo",addressinfo), TO_EDIT);
        // Receiver counterpart of the sender card: EDIT 2 with TO_EDIT, plus the current model.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    //第一次点击选择收货地址的跳转

    @OnClick(R.id.tv_to)
    public void ontv_toClick() {
        //跳转并回传值
        startActivityForResult(new Intent(this,V3_DeliverOrReceiptGoodsActivity.class).putExtra("EDIT",2), TO_EDIT);
        // Receiver prompt; like tv_from, it passes no model.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    /**
     * 文本框更新
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply changes anything. A cancelled editor leaves both cards and the
        // model as they were.
        if(resultCode == RESULT_OK){
            // Request 1 is FROM_EDIT. It hides the sender prompt, shows the sender card and copies
            // address, detail, name, phone, city ids, coordinates and city name into the
            // sender-side setters. The phone is kept in the model and shown through tv_phone
            // below.
            if (requestCode == 1){
                tv_from.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                addressinfo.setAddress(data.getStringExtra("address"));
                tv_adress.setText(data.getStringExtra("address"));
                addressinfo.setAddressDetail(data.getStringExtra("addressDetail"));
                tv_adressDetail.setText(data.getStringExtra("addressDetail"));
                addressinfo.setName(data.getStringExtra("name"));
                tv_name.setText(data.getStringExtra("name"));
                addressinfo.setPhone(data.getStringExtra("phone"));

                addressinfo.setDepartCityId(data.getStringExtra("CityId"));
                addressinfo.setSecondCityid(data.getStringExtra("secondCityid"));
                addressinfo.setDepartLat(data.getStringExtra("Lat"));
                addressinfo.setDepartLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname(data.getStringExtra("secondcityname"));
                // With an empty name, the phone line gets the label 电话： in front; otherwise the
                // phone is shown bare beside the name. For example, name "" and phone "5551234"
                // show 电话：5551234.
                if (data.getStringExtra("name").equals("")){
                    tv_phone.setText("电话：" + data.getStringExtra("phone"));
                }else {
                    tv_phone.setText(data.getStringExtra("phone"));
                }

            }else if (requestCode == 2){
                // Request 2 is TO_EDIT and mirrors the sender branch, using the underscore setters
                // and the receiver views.
                tv_to.setVisibility(View.GONE);
                ll_info_.setVisibility(View.VISIBLE);

                addressinfo.setAddress_(data.getStringExtra("address"));
                tv_adress_.setText(data.getStringExtra("address"));
                addressinfo.setAddressDetail_(data.getStringExtra("addressDetail"));
                tv_adressDetail_.setText(data.getStringExtra("addressDetail"));
                addressinfo.setName_(data.getStringExtra("name"));
                tv_name_.setText(data.getStringExtra("name"));
                addressinfo.setPhone_(data.getStringExtra("phone"));

                addressinfo.setDestinationCityId(data.getStringExtra("CityId"));
                addressinfo.setSecondCityid_(data.getStringExtra("secondCityid"));
                addressinfo.setDestinationLat(data.getStringExtra("Lat"));
                addressinfo.setDestinationLng(data.getStringExtra("Lng"));
                addressinfo.setSecondcityname_(data.getStringExtra("secondcityname"));
                if (data.getStringExtra("name").equals("")){
                    tv_phone_.setText("电话：" + data.getStringExtra("phone"));
                }else {
                    tv_phone_.setText(data.getStringExtra("phone"));
                }

            }
            // Any other request code changes nothing but still logs the model.
            Logger.i("TTT","1:"+addressinfo.toString());
        }
    }

///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//////////切换
    @OnClick(R.id.iv_swtich)
    public void oniv_swtichClick(){
        switchinfo();//设置切换信息
    }

    /**
     * 切换信息
     */
    private void switchinfo() {
        // Nothing happens while both phones are blank, since the phone marks a side as filled. If
        // only the sender is filled, the sender prompt and the receiver card are shown, so the
        // filled card moves across; the reverse case mirrors this. With both filled, only the
        // contents swap.
        if (!StringUtils.isBlank(addressinfo.getPhone()) || !StringUtils.isBlank(addressinfo.getPhone_())){//至少一方不为空
            if (!StringUtils.isBlank(addressinfo.getPhone()) && StringUtils.isBlank(addressinfo.getPhone_())){//发不为空到为空
                tv_from.setVisibility(View.VISIBLE);
                ll_info.setVisibility(View.GONE);
                tv_to.setVisibility(View.GONE);
                ll_info_.setVisibility(View.VISIBLE);
            }else if (StringUtils.isBlank(addressinfo.getPhone()) && !StringUtils.isBlank(addressinfo.getPhone_())){//发为空到不为空
                tv_from.setVisibility(View.GONE);
                ll_info.setVisibility(View.VISIBLE);
                tv_to.setVisibility(View.VISIBLE);
                ll_info_.setVisibility(View.GONE);
            }
            //地址
            tv_adress.setText(addressinfo.getAddress_());
            // The views are written crosswise from the model first, and the model is read back
            // from them further down. That round trip swaps address, detail and name; reading back
            // before these writes would leave the model unswapped.
            tv_adressDetail.setText(addressinfo.getAddressDetail_());
            tv_name.setText(addressinfo.getName_());
            tv_adress_.setText(addressinfo.getAddress());
            tv_adressDetail_.setText(addressinfo.getAddressDetail());
            tv_name_.setText(addressinfo.getName());

            // Phones are swapped directly through a temporary, so afterwards the sender phone is
            // the old receiver phone.
            String phone = addressinfo.getPhone();
            addressinfo.setPhone(addressinfo.getPhone_());
            addressinfo.setPhone_(phone);
            // Name_ has not been swapped yet at this point, so it is the name now shown in
            // tv_name. The label rule is the same as in onActivityResult.
            if ("".equals(addressinfo.getName_())){
                tv_phone.setText("电话：" + addressinfo.getPhone());
            }else {
                tv_phone.setText(addressinfo.getPhone());
            }
            if ("".equals(addressinfo.getName())){
                tv_phone_.setText("电话：" + addressinfo.getPhone_());
            }else {
                tv_phone_.setText(addressinfo.getPhone_());
            }

            // Reading the crosswise text back finishes the swap of the text fields.
            addressinfo.setAddress(tv_adress.getText().toString());
            addressinfo.setAddressDetail(tv_adressDetail.getText().toString());
            addressinfo.setName(tv_name.getText().toString());

            addressinfo.setAddress_(tv_adress_.getText().toString());
            addressinfo.setAddressDetail_(tv_adressDetail_.getText().toString());
            addressinfo.setName_(tv_name_.getText().toString());

            // The remaining fields are swapped in pairs through temporaries: city name, city id,
            // secondCityid, longitude and latitude. Equality is symmetric, so the next button's
            // in-city choice does not change after a swap.
            String last_cityname_ = addressinfo.getSecondcityname_();
            addressinfo.setSecondcityname_(addressinfo.getSecondcityname());
            addressinfo.setSecondcityname(last_cityname_);

            String last_CityId_ = addressinfo.getDestinationCityId();
            addressinfo.setDestinationCityId(addressinfo.getDepartCityId());
            addressinfo.setDepartCityId(last_CityId_);

            String last_secondCityid_ = addressinfo.getSecondCityid_();
            addressinfo.setSecondCityid_(addressinfo.getSecondCityid());
            addressinfo.setSecondCityid(last_secondCityid_);

            String last_lng_ = addressinfo.getDestinationLng();
            addressinfo.setDestinationLng(addressinfo.getDepartLng());
            addressinfo.setDepartLng(last_lng_);

            String last_lat_ = addressinfo.getDestinationLat();
            addressinfo.setDestinationLat(addressinfo.getDepartLat());
            addressinfo.setDepartLat(last_lat_);
            Logger.i("TTT","2:"+addressinfo.toString());
        }
    }

    /*跟页面展位相关*****************************************************************************************/

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
         // Driver users get the driver theme, and everyone else gets the shipper theme.
         return CMemoryData.isDriver()?TitleBar.Theme.DRIVER:TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("我要发货");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_release_goods;
    }

    @Override
    protected void initData() {
        super.initData();

        // getStringExtra returns null for an absent extra, replacing the empty-string defaults.
        // These values are forwarded to later screens as they are.
        isFromTruckSourceList = getIntent().getBooleanExtra("isFromTruckSourceList",false);
        truckTypeId = getIntent().getStringExtra("truckTypeId");
        driverid = getIntent().getStringExtra("driverid");
        driverTruckId = getIntent().getStringExtra("driverTruckId");
        drivername = getIntent().getStringExtra("drivername");
        drivermobile = getIntent().getStringExtra("drivermobile");
        Logger.i("TTT","V3_ReleaseGoodsActivity truckTypeId:"+truckTypeId+",driverid:"+driverid+",driverTruckId:"+driverTruckId);
        // Only the truck-source flow gets the right text, and its click lands in
        // onDefaultRightClicked.
        if (isFromTruckSourceList){
            getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RTEXT).setTitle("发/收货信息").setRightText("直接选择订单");
        }
    }

    @Override
    public void onDefaultRightClicked() {
        super.onDefaultRightClicked();
        // Hands the same truck and driver extras to V3_SelectFromOrderActivity, the screen behind
        // the 直接选择订单 text.
        startActivity(new Intent(this,V3_SelectFromOrderActivity.class).putExtra("truckTypeId",truckTypeId).putExtra("driverid",driverid).putExtra("driverTruckId",driverTruckId).putExtra("drivername",drivername).putExtra("drivermobile",drivermobile));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    public void onEventMainThread(V3_GoOrderEntryTruckfromReleaseGoodsEvent e) {
        // Closes only on a successful event tagged with this class name, so the same event type
        // aimed at another screen is ignored.
        if (e.isSuccess() && e.getTag().equals("V3_ReleaseGoodsActivity")) {
           finish();  //跳转至订单录入页面关闭当前界面
        }
    }

    public void onEventMainThread(V3_FinishV3_releaseGoodActivityEvent e) {
           // Closes on any event of this type, with no check.
           finish();  //收到事件后关闭当前界面
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }
}
