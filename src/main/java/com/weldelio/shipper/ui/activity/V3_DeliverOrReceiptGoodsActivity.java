/*
 * Edits the sender (EDIT 1) or the receiver (EDIT 2) details: area text, detail address, name,
 * phone, city ids and coordinates. It returns them as result extras when confirm is tapped. The
 * area can come from an addressinfo extra, the city picker event, a location fix started here, or
 * a saved contact. Each source overwrites the shared fields CityId, secondCityid, secondcityname,
 * Lat, Lng, address and detailAddress, so the last source applied wins. Saved contacts are
 * requested through ContactsLogic under TAG and arrive as ContactsListEvent.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.Addressinfo;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.V3_RefreshSelectConstactsEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.LocationUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PhoneValidator;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.adapter.V4_ContactsSelectListAdapter;
import com.weldelio.shipper.logic.ContactsLogic;
import com.weldelio.shipper.model.ContactsListItemData;
import com.weldelio.shipper.model.event.ContactsListEvent;

/**
 * 功能描述：发货或者收货信息界面
 */
public class V3_DeliverOrReceiptGoodsActivity extends AutoOptionsSlidingActivity implements BDLocationListener {
    @InjectView(R.id.fl_deliver_location)
    FrameLayout fl_deliver_location;
    @InjectView(R.id.ll_deliver_palce)
    LinearLayout ll_deliver_palce;
    @InjectView(R.id.btn_sure)
    Button btn_sure;
    @InjectView(R.id.et_deliver_phone)
    EditText et_deliver_phone;
    @InjectView(R.id.et_deliver_name)
    EditText et_deliver_name;
    @InjectView(R.id.tv_deliver_palce)
    TextView tv_deliver_palce;
    @InjectView(R.id.tv_deliver_palce_detail)
    TextView tv_deliver_palce_detail;
    @InjectView(R.id.iv_phone)
    ImageView iv_phone;
    @InjectView(R.id.ll_contacts_is_empty)
    LinearLayout ll_contacts_is_empty;
    @InjectView(R.id.ll_contacts)
    LinearLayout ll_contacts;
    @InjectView(R.id.ll_list_item)
    LinearLayout ll_list_item;
    @InjectView(R.id.ll_see_more)
    LinearLayout ll_see_more;
    @InjectView(R.id.ll_request_failed)
    LinearLayout ll_request_failed;

    /**
     * Ids start as empty strings, not null, and are put into the result extras unchanged if
     * nothing sets them.
     */
    private String secondCityid = "";// 二级城市ID
    private String CityId = "";// 三级城市ID
    /**
     * District matched from the detail-address reply; only written in onActivityResult.
     */
    private CityItem thirdCityItem;
    private String Lng = "";// 经度
    private String Lat = "";// 纬度
    /**
     * Stays -1 when the extra is missing. Then no EDIT branch runs anywhere: no validation on
     * confirm, and refreshButton leaves the button as it is.
     */
    private int EDIT;// 1 为发货信息，2 为收货信息
    private String secondcityname = "";// 二级城市name

    /**
     * isLocation marks a fix requested by this screen, so onReceiveLocation applies only those.
     * isJump blocks opening the detail-address screen again until onActivityResult clears it.
     */
    private boolean isLocation, isJump;

    private ContactsLogic mContactsLogic ;
    /**
     * Sent with every contacts request and compared in the contacts events, so replies meant for
     * other screens are skipped.
     */
    private String  TAG = "V3_DeliverOrReceiptGoodsActivity" ;
    /**
     * These two are always cleared together. When kept, address holds the area text shown at the
     * time the detail was accepted.
     */
    private String address = "";//城市名
    private String detailAddress = "";//街道名
    /**
     * True when an addressinfo extra prefilled the form. It is forwarded as isUpdata only on the
     * mDepart path to the detail screen.
     */
    private boolean isUpdate = false;
    private LocationClient mLocationClient;
    /**
     * From the inorder extra. When true, both the area row and the location frame are hidden.
     */
    private boolean inorder;
    /**
     * Id of the last saved contact applied to the form, passed on to the contact list screen.
     */
    private String contactId;
    /**
     * Area chosen in the city picker. It is null until an AreaSelectedEvent arrives and is set
     * back to null after a location fix. Whether it is null decides the path taken by the detail
     * click and by onActivityResult.
     */
    private AreaInfo mDepart;
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The title bar colours follow whether the logged-in user is a driver.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The title defaults to sender info; initData switches it for EDIT 2.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("发货信息")
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_deliver_receipt_goods;
    }

    @Override
    protected void initData() {
        super.initData();
        setIsSetContent(false);

        // The client is created in every mode, so onDestroy can stop it. It is started only on a
        // fresh sender entry or by a tap on the location frame.
        mLocationClient = new LocationClient(mActivity); // 声明LocationClient类
        mLocationClient.registerLocationListener(this); // 注册监听函数
        LocationUtils.initLocation(mLocationClient);// 初始化定位参数

        EDIT = getIntent().getIntExtra("EDIT", -1);
        if (EDIT == 1) {

            // In sender mode the name comes from the login result and the phone from the stored
            // user name.
            iv_phone.setVisibility(View.VISIBLE);

            // 默认填入登录用户的姓名和手机号
            if (!StringUtils.isBlank(CMemoryData.getLoginResult().getName())) {
                et_deliver_name.setText(CMemoryData.getLoginResult().getName());
            }
            if (!StringUtils.isBlank(CPersisData.getUserName())) {
                et_deliver_phone.setText(CPersisData.getUserName());
                refreshButton();
            }

        } else if (EDIT == 2) {
            // Receiver mode swaps the title and hints. It sets the area text to start2_, which
            // refreshButton and the detail click treat as no area chosen.
            getTitleBar().setTitle("收货信息");
            iv_phone.setVisibility(View.GONE);
            tv_deliver_palce.setText(getResources().getString(R.string.start2_));// 所在地区
            et_deliver_name.setHint(getResources().getString(R.string.receiptgoodsname_));// 收货联系人
            et_deliver_phone.setHint(getResources().getString(R.string.receiptgoodsmobile_));// 收货手机
        }
        // A non-null addressinfo means editing. Its plain getters hold sender data and its
        // underscore getters hold receiver data. Each value is copied only when not blank, so the
        // fields keep their empty defaults otherwise.
        Addressinfo addinfo = (Addressinfo) getIntent().getSerializableExtra("addressinfo");
        if (addinfo != null) {
            isUpdate = true;

            if (EDIT == 1) {
                if (!StringUtils.isBlank(addinfo.getAddress())) {
                    tv_deliver_palce.setText(addinfo.getAddress());
                    tv_deliver_palce.setTextColor(getResources().getColor(R.color.v3_text));
                }
                if (!StringUtils.isBlank(addinfo.getAddressDetail())) {
                    tv_deliver_palce_detail.setText(addinfo.getAddressDetail());
                    tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v3_text));
                } else {
                    // A blank saved detail shows the addressdetail_ placeholder in gray.
                    // Onbtn_sureClik turns that placeholder back into an empty addressDetail.
                    tv_deliver_palce_detail.setText(getResources().getString(R.string.addressdetail_));
                    tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v2_light_gray));
                }
                if (!StringUtils.isBlank(addinfo.getName())) {
                    et_deliver_name.setText(addinfo.getName());
                }
                if (!StringUtils.isBlank(addinfo.getPhone())) {
                    et_deliver_phone.setText(addinfo.getPhone());
                }
                if (!StringUtils.isBlank(addinfo.getDepartCityId())) {
                    CityId = addinfo.getDepartCityId();
                }
                if (!StringUtils.isBlank(addinfo.getSecondCityid())) {
                    secondCityid = addinfo.getSecondCityid();
                }
                if (!StringUtils.isBlank(addinfo.getDepartLat())) {
                    Lat = addinfo.getDepartLat();
                }
                if (!StringUtils.isBlank(addinfo.getDepartLng())) {
                    Lng = addinfo.getDepartLng();
                }
                if (!StringUtils.isBlank(addinfo.getSecondcityname())) {
                    secondcityname = addinfo.getSecondcityname();
                }
                if (!StringUtils.isBlank(addinfo.getAddressDetail())) {
                    detailAddress = addinfo.getAddressDetail();
                }
                if (!StringUtils.isBlank(addinfo.getAddress())) {
                    address = addinfo.getAddress();
                }
            } else if (EDIT == 2) {
                if (!StringUtils.isBlank(addinfo.getAddress_())) {
                    tv_deliver_palce.setText(addinfo.getAddress_());
                    tv_deliver_palce.setTextColor(getResources().getColor(R.color.v3_text));
                }
                if (!StringUtils.isBlank(addinfo.getAddressDetail_())) {
                    tv_deliver_palce_detail.setText(addinfo.getAddressDetail_());
                    tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v3_text));
                } else {
                    tv_deliver_palce_detail.setText(getResources().getString(R.string.addressdetail_));
                    tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v2_light_gray));
                }
                if (!StringUtils.isBlank(addinfo.getName_())) {
                    et_deliver_name.setText(addinfo.getName_());
                }
                if (!StringUtils.isBlank(addinfo.getPhone_())) {
                    et_deliver_phone.setText(addinfo.getPhone_());
                }
                if (!StringUtils.isBlank(addinfo.getDestinationCityId())) {
                    CityId = addinfo.getDestinationCityId();
                }
                if (!StringUtils.isBlank(addinfo.getSecondCityid_())) {
                    secondCityid = addinfo.getSecondCityid_();
                }
                if (!StringUtils.isBlank(addinfo.getDestinationLat())) {
                    Lat = addinfo.getDestinationLat();
                }
                if (!StringUtils.isBlank(addinfo.getDestinationLng())) {
                    Lng = addinfo.getDestinationLng();
                }
                if (!StringUtils.isBlank(addinfo.getSecondcityname_())) {
                    secondcityname = addinfo.getSecondcityname_();
                }
                if (!StringUtils.isBlank(addinfo.getAddressDetail_())) {
                    detailAddress = addinfo.getAddressDetail_();
                }
                if (!StringUtils.isBlank(addinfo.getAddress_())) {
                    address = addinfo.getAddress_();
                }
            }
        } else {
            // A fresh sender entry requests a fix at once, and isLocation lets onReceiveLocation
            // accept it. A fresh receiver entry waits for the user to pick an area.
            isUpdate = false;
            if (EDIT == 1) {
                mLocationClient.start();
                isLocation = true;
            } else if (EDIT == 2) {
            }
        }

        // Runs after all prefilling, so the button reflects the final area and phone.
        refreshButton();

        inorder = getIntent().getBooleanExtra("inorder", false);
        if (inorder) {
            ll_deliver_palce.setVisibility(View.GONE);
            fl_deliver_location.setVisibility(View.GONE);
        } else {
            fl_deliver_location.setVisibility(View.VISIBLE);
        }

        // Must be created before refreshData, which does nothing while this is null.
        mContactsLogic = new ContactsLogic(this);

        refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only phone edits rerun refreshButton. The button state never depends on the name field.
        et_deliver_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshButton();
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads saved contacts whenever the activity comes back from the stopped state, so
        // contacts added on another screen appear.
        refreshData();
    }

    /**
     * Sender mode needs a non-empty phone and area text other than start_. Receiver mode needs
     * only area text other than start2_, since its phone may be blank. Example: a sender with
     * phone "1" and a chosen area gets an enabled button; the number is only checked on the
     * confirm tap.
     */
    private void refreshButton() {
        if (EDIT == 1) {
            if (et_deliver_phone.getText().toString().length() >= 1
                    && !tv_deliver_palce.getText().equals(getResources().getString(R.string.start_))) {
                btn_sure.setEnabled(true);
            } else {
                btn_sure.setEnabled(false);
            }
        } else if (EDIT == 2) {
            if (!tv_deliver_palce.getText().equals(getResources().getString(R.string.start2_))) {
                btn_sure.setEnabled(true);
            } else {
                btn_sure.setEnabled(false);
            }
        }
    }

    // 点击详细地址
    @OnClick(R.id.tv_deliver_palce_detail)
    public void Ontv_deliver_palce_detailClik() {

        // Refuses to open the detail screen until an area is chosen, using the same placeholder
        // tests as refreshButton.
        if (EDIT == 1) {
            if (tv_deliver_palce.getText().equals(getResources().getString(R.string.start_))) {
                Toaster.showShortToast("请先选择所在地区");
                return;
            }
        } else if (EDIT == 2) {
            if (tv_deliver_palce.getText().equals(getResources().getString(R.string.start2_))) {
                Toaster.showShortToast("请先选择所在地区");
                return;
            } else {
                // Receiver mode also enables confirm here, because an area is already set.
                btn_sure.setEnabled(true);
            }
        }
        // isJump is set after the detail screen starts and cleared in onActivityResult, so
        // repeated taps open it once.
        if (!isJump) {

            // Whatever isUpdate is, the choice rests on mDepart. With it, the picked area object
            // is passed. Without it, the city names, coordinates and previous detail go as plain
            // extras.
            if (!isUpdate) {
                if (mDepart != null) {
                    jumpToDetailAddressActivityWithDepart();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, DetailAddressActivity.class);
                    intent.putExtra("secondCityName", secondcityname);
                    // thirdCityName is sent empty when CityId matches no AreaDataDict entry.
                    if (AreaDataDict.getCityItemByCityId(CityId) == null) {
                        intent.putExtra("thirdCityName","");
                    } else {
                        intent.putExtra("thirdCityName", AreaDataDict.getCityItemByCityId(CityId).getCityFullName());
                    }
                    intent.putExtra("latitude",Lat);
                    intent.putExtra("longitude",Lng);
                    intent.putExtra("lastAddress", detailAddress);// 详细地址
                    intent.putExtra("cityName", address);
                    // Request code 100; onActivityResult checks only the result code.
                    mActivity.startActivityForResult(intent, 100);
                }
            } else {
                if (mDepart == null) {
                    Intent intent = new Intent();
                    intent.setClass(this, DetailAddressActivity.class);
                    intent.putExtra("secondCityName", secondcityname);
                    if (AreaDataDict.getCityItemByCityId(CityId) == null) {
                        intent.putExtra("thirdCityName","");
                    } else {
                        intent.putExtra("thirdCityName", AreaDataDict.getCityItemByCityId(CityId).getCityFullName());
                    }
                    intent.putExtra("latitude",Lat);
                    intent.putExtra("longitude",Lng);
                    intent.putExtra("lastAddress", detailAddress);// 详细地址
                    intent.putExtra("cityName", address);
                    mActivity.startActivityForResult(intent, 100);
                } else {
                    jumpToDetailAddressActivityWithDepart();
                }
            }
            isJump = true;
        }
    }
    /**
     * Sends the picked AreaInfo as depart, plus isUpdata, the current coordinates, the previous
     * detail and the area text. The reply comes back to onActivityResult.
     */
    public void jumpToDetailAddressActivityWithDepart(){
        Intent intent = new Intent() ;
        intent.setClass(this , DetailAddressActivity.class) ;
        Bundle bundle = new Bundle() ;
        bundle.putSerializable("depart", mDepart);
        intent.putExtras(bundle) ;
        intent.putExtra("isUpdata", isUpdate);// 是否更新详细地址
        intent.putExtra("latitude",Lat);
        intent.putExtra("longitude",Lng);
        intent.putExtra("lastAddress",detailAddress);// 详细地址
        intent.putExtra("cityName",address);
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before anything else, so the detail screen can be opened again even after a
        // cancel.
        isJump = false;
        // Only RESULT_OK changes the form. requestCode is not compared.
        switch (resultCode) {
            case RESULT_OK:
                // district is matched against third-level cities under the current second level to
                // refine CityId.
                String districtName = data.getExtras().getString("district", "");
                String lastAddress = data.getExtras().getString("lastAddress", "");
                tv_deliver_palce_detail.setText(lastAddress);// 详细地址
                tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v3_text));
                refreshButton();
                // Coordinates are replaced by the reply's values, or by empty strings if absent.
                Lat = data.getExtras().getString("latitude", "");
                Lng = data.getExtras().getString("longitude", "");
                // With a picked area, the district is matched under mDepart's second level. A
                // match becomes mDepart's third level and CityId; no match falls back to the
                // second-level id. For first levels that isSpecialFirstLevel accepts after
                // removing 市, the first-level name serves as secondcityname and the second level
                // is left out of the area text.
                if(mDepart != null){
                    CityItem secondLevelItem = mDepart.getSecondLevel();
                    thirdCityItem = AreaDataDict.getThirdLevelCityItemByBaiduCityName(mDepart.getSecondLevel().getCityId(), districtName);
                    secondCityid = secondLevelItem.getCityId();
                    if (AreaDataDict.isSpecialFirstLevel(mDepart.getFirstLevel().getCityName().replace("市", ""))){
                        secondcityname = mDepart.getFirstLevel().getCityName().replace("市", "");
                    }else{
                        secondcityname = secondLevelItem.getCityName().replace("市", "");
                    }
                    if (null != thirdCityItem){
                        mDepart.setThirdLevel(thirdCityItem);
                        CityId = thirdCityItem.getCityId();
                    }else{
                        CityId = secondCityid;
                    }
                    if (AreaDataDict.isSpecialFirstLevel(mDepart.getFirstLevel().getCityName().replace("市", ""))){
                        tv_deliver_palce.setText(mDepart.getFirstLevel().getCityName().replace("市", "") + (mDepart.getThirdLevel() != null ? " " + mDepart.getThirdLevel().getCityName() : ""));
                    }else{
                        tv_deliver_palce.setText(mDepart.getFullCityName222());
                    }
                }else{
                    // Without mDepart, secondCityid must resolve. If it does not, break skips
                    // everything below, including the address and detailAddress update. The detail
                    // text and coordinates set above still stay.
                    CityItem secondLevelItem = AreaDataDict.getCityItemByCityId(secondCityid);
                    if (secondLevelItem == null || districtName == null) {
                        Logger.i("oye", "mDepart == null ,secondLevelItem || districtName =====null");
                        break;
                    }
                    thirdCityItem = AreaDataDict.getThirdLevelCityItemByBaiduCityName(secondCityid, districtName);
                    secondcityname = secondLevelItem.getCityName().replace("市", "");
                    if (thirdCityItem != null) {
                        CityId = thirdCityItem.getCityId();

                        // The first level is found from CityId. The area text is then province
                        // without 省, city and district joined by spaces, or for a special first
                        // level just that name and the district.
                        CityItem firstLevelItem = AreaDataDict.getCityItemByCityId(AreaDataDict.FindFirstCityidByThirdid(CityId));

                        if (AreaDataDict.isSpecialFirstLevel(firstLevelItem.getCityName().replace("市", ""))) {
                            tv_deliver_palce.setText(firstLevelItem.getCityName().replace("市", "") + " " + thirdCityItem.getCityName());
                        } else {
                            tv_deliver_palce.setText(firstLevelItem.getCityName().replace("省", "") + " " + secondcityname + " " + thirdCityItem.getCityName());
                        }

                    } else {
                        // No district matched, so CityId is the second-level id and the area text
                        // stops at the city.
                        CityId = secondLevelItem.getCityId();
                        CityItem firstLevelItem = AreaDataDict.getCityItemByCityId(AreaDataDict.FindFirstCityidByThirdid(CityId));

                        if (AreaDataDict.isSpecialFirstLevel(firstLevelItem.getCityName().replace("市", ""))) {
                            tv_deliver_palce.setText(firstLevelItem.getCityName().replace("市", ""));
                        } else {
                            tv_deliver_palce.setText(firstLevelItem.getCityName().replace("省", "") + " " + secondcityname);
                        }
                    }
                }


                // A blank detail clears both values. Otherwise address takes the area text just
                // set, keeping the pair consistent.
                if (StringUtils.isNotBlank(lastAddress)) {
                    address = tv_deliver_palce.getText().toString();
                    detailAddress = lastAddress;
                } else {
                    address = "";
                    detailAddress = "";
                }
                break;

            default:
                break;
        }
    }

    // 确定
    @OnClick(R.id.btn_sure)
    public void Onbtn_sureClik() {

        // Sender phone must pass validateMobile. Receiver phone may be blank, but if filled it
        // must pass too. A failure shows a toast and keeps the screen open.
        if (EDIT == 1) {
            if (!PhoneValidator.validateMobile(et_deliver_phone.getText().toString())) {
                Toaster.showShortToast("您输入的手机格式有误，请重新输入");
                return ;
            }
        } else if (EDIT == 2) {
            if (!StringUtils.isBlank(et_deliver_phone.getText().toString())
                    && !PhoneValidator.validateMobile(et_deliver_phone.getText().toString())) {
                Toaster.showShortToast("您输入的手机格式有误，请重新输入");
                return ;
            }
        }

        // Every extra comes from the current TextViews or from the fields last written by
        // whichever source set the area.
        Intent mIntent = new Intent();
        mIntent.putExtra("address", tv_deliver_palce.getText().toString());// 所在地区
        // The gray placeholder is sent as an empty detail so it never reaches the caller as text.
        if (tv_deliver_palce_detail.getText().toString().equals(getResources().getString(R.string.addressdetail_))) {
            mIntent.putExtra("addressDetail", "");// 详细地址
        } else {
            mIntent.putExtra("addressDetail", tv_deliver_palce_detail.getText().toString());// 详细地址
        }
        mIntent.putExtra("name", et_deliver_name.getText().toString());// 联系人
        mIntent.putExtra("phone", et_deliver_phone.getText().toString());// 手机号
        mIntent.putExtra("CityId", CityId);// 区域ID
        mIntent.putExtra("secondCityid", secondCityid);// 区域ID
        mIntent.putExtra("Lng", Lng);// 经度
        mIntent.putExtra("Lat", Lat);// 纬度
        mIntent.putExtra("secondcityname", secondcityname);// 二级城市name
        setResult(RESULT_OK, mIntent);
        finish();
    }

    // 点击定位
    @OnClick(R.id.fl_deliver_location)
    public void Onfl_deliver_locationClik() {
        // isLocation lets the next fix be applied; onReceiveLocation clears it and stops the
        // client.
        mLocationClient.start();
        isLocation = true;
    }

    // 选择所在地区
    @OnClick(R.id.tv_deliver_palce)
    public void Ontv_deliver_palceClik() {

        // The pick is handled in onEventMainThread(AreaSelectedEvent), which only accepts events
        // whose token is this activity.
        showCitySelectPopWindow(tv_deliver_palce, false, false, true);
    }

    /*
     * 点击添加常用联系人
     */
    @OnClick(R.id.tv_add_contact)
    public void onClickAddContact() {
        Intent intent = new Intent(this, V3_AddContactsActivity.class);
        // Passes this screen's tag. The list reloads on onRestart or on a
        // V3_RefreshSelectConstactsEvent carrying this tag.
        intent.putExtra("TAG", "V3_DeliverOrReceiptGoodsActivity");
        startActivity(intent);
    }

    /*
     * 点击查看更多常用联系人
     */
    @OnClick(R.id.ll_see_more)
    public void onClickSeeMore() {

        // Passes the current contactId. The ContactsListItemData handler below accepts such an
        // event without any tag check.
        startActivity(new Intent(this, V3_ContactsSelectListActivity.class).putExtra("secondCityid", "").putExtra("contactId", contactId));
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

    }

    /*
     * 请求接口 异常时，点击重新加载
     */
    @OnClick(R.id.btn_reloading)
    public void onClickReloading() {
        if (mContactsLogic != null) {
            // Same arguments as refreshData. The reply is a ContactsListEvent carrying TAG.
            mContactsLogic.requestGetContactsList("", "1", "" , TAG);
        }

    }

    /*
     * 选择区域的eventBus监听
     */
    public void onEventMainThread(AreaSelectedEvent e) {
        // Picks made for other screens carry another token and are ignored.
        if (e.getTokenObj() == this) {
            mDepart = e.getAreaInfo();
            if(mDepart != null) {
                tv_deliver_palce.setText(mDepart.getCityNameForDeliverGoods());
                tv_deliver_palce.setTextColor(getResources().getColor(R.color.v2_full_3));
                // A new area resets the detail to the gray placeholder and, below, clears address
                // and detailAddress, since the old street no longer belongs to it.
                tv_deliver_palce_detail.setText(getResources().getString(R.string.addressdetail_));
                tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v2_light_gray));
                refreshButton();
                secondCityid = mDepart.getSecondLevel().getCityId();
                // CityId takes the deepest chosen level. Coordinates come from the third level
                // when one was chosen, else from the second.
                CityId = mDepart.getLastCityId();
                if (AreaDataDict.isSpecialFirstLevel(mDepart.getFirstLevel().getCityName().replace("市", ""))) {
                    secondcityname = mDepart.getFirstLevel().getCityName().replace("市", "");
                } else {
                    secondcityname = mDepart.getSecondLevel().getCityName().replace("市", "");
                }
                if (mDepart.getThirdLevel() != null) {
                    Lat = mDepart.getThirdLevel().getLatitude();
                    Lng = mDepart.getThirdLevel().getLongitude();
                } else {
                    Lat = mDepart.getSecondLevel().getLatitude();
                    Lng = mDepart.getSecondLevel().getLongitude();
                }
                address = "";
                detailAddress = "";
            }
        }
    }

    /*
     * 获取常用联系人列表的eventBus监听
     */
    public void onEventMainThread(ContactsListEvent e) {
        // Contact lists requested by other screens arrive on the same bus and are dropped here.
        if(!e.getTag().equals( TAG)) {
            Logger.i("oye", "发货页面常用联系人列表时间 return");
            return ;
        }
        if (e.isSuccess()) {
            ll_request_failed.setVisibility(View.GONE);
            // Up to four contacts are all shown and "see more" is hidden; more than four show the
            // first four and reveal ll_see_more. Example: 6 contacts give rows 0 to 3 with see
            // more visible, and 0 contacts give the empty panel.
            if (e.getData().size() <= 4) {
                if (ListUtils.isEmpty(e.getData())) {
                    ll_contacts_is_empty.setVisibility(View.VISIBLE);
                    ll_contacts.setVisibility(View.GONE);
                } else {
                    ll_contacts_is_empty.setVisibility(View.GONE);
                    ll_contacts.setVisibility(View.VISIBLE);
                    ll_see_more.setVisibility(View.GONE);
                    // Rows are cleared first so each reload does not stack duplicates.
                    ll_list_item.removeAllViews();
                    for (int i = 0; i < e.getData().size(); i++) {
                        addView(e.getData().get(i));
                    }
                }

            } else {
                ll_contacts_is_empty.setVisibility(View.GONE);
                ll_contacts.setVisibility(View.VISIBLE);
                ll_see_more.setVisibility(View.VISIBLE);
                ll_list_item.removeAllViews();
                for (int i = 0; i < 4; i++) {
                    addView(e.getData().get(i));
                }
            }
        } else {
            // On failure only the reload panel stays visible.
            ll_request_failed.setVisibility(View.VISIBLE);
            ll_contacts_is_empty.setVisibility(View.GONE);
            ll_contacts.setVisibility(View.GONE);
            ll_see_more.setVisibility(View.GONE);
        }
    }

    private V4_ContactsSelectListAdapter.OnItemBtnClickListener onItemBtnClickListener = new V4_ContactsSelectListAdapter.OnItemBtnClickListener() {
        @Override
        public void onClickSelect(ContactsListItemData data) {

        }

    };

    public void addView(final ContactsListItemData data) {
        // Each call appends one row to ll_list_item. The row's select text carries the contact as
        // its tag.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.v4_listitem_frequent_contacts, null);
        TextView tvCity = (TextView) view.findViewById(R.id.tv_city);
        TextView tvAddress = (TextView) view.findViewById(R.id.tv_address);
        TextView tvListItemUserName = (TextView) view.findViewById(R.id.tv_listitem_username);
        TextView tvListItemMobile = (TextView) view.findViewById(R.id.tv_listitem_mobile);
        // Shows the second-level name without 市, then the third level.
        tvCity.setText(data.getCityAddress2().replace("市", "") + "  " + data.getCityAddress3());
        tvAddress.setText(data.getAddressDetail());
        tvListItemUserName.setText(data.getContactsName());
        tvListItemMobile.setText(data.getContactsMobile());

        TextView tvSelect = (TextView) view.findViewById(R.id.tv_select);
        tvSelect.setTag(data);
        tvSelect.setOnClickListener(new DebounceClickListener() {
            @Override
            public void performClick(View v) {
                // The contact is read back from the tag. A tap records contactId and copies the
                // contact into the form.
                ContactsListItemData data = (ContactsListItemData) v.getTag();
                contactId = data.getContactsId();

                Logger.i("oye", "data = == = =  " + data.toString());

                setdataUI(data);
            }
        });

        ll_list_item.addView(view);
    }

    /*
     * 刷新列表时间监听
     */
    public void onEventMainThread(V3_RefreshSelectConstactsEvent e) {
        if(e.getTag().equals( TAG)) {
            if (e.isSuccess()) {
                // A successful refresh with this tag reloads the contact list.
                mContactsLogic.requestGetContactsList("", "1","" , TAG );
            }
        }
    }
    public void onEventMainThread(ContactsListItemData bean){
        // Applies the contact exactly like a row tap.
        if (bean != null){
            Logger.i("TTT", "ContactsListItemData tostring:" + bean.toString());
            contactId = bean.getContactsId();
            setdataUI(bean);
        }
    }
    /**
     * Overwrites the form and location fields from a saved contact. CityId is the contact's code,
     * and secondCityid is derived from it as a third-level id; the coordinates are copied as
     * given. mDepart is left as it was, so a later detail result still follows the mDepart path if
     * an area was picked before.
     */
    private void setdataUI(ContactsListItemData bean) {
        tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v3_text));
        tv_deliver_palce.setTextColor(getResources().getColor(R.color.v3_text));

        // When the second-level name is special, it is left out of the text. The three names are
        // joined without spaces.
        if (AreaDataDict.isSpecialFirstLevel(bean.getCityAddress2().replace("市", ""))) {
            tv_deliver_palce.setText(bean.getCityAddress1() + bean.getCityAddress3());
            refreshButton();
        } else {
            tv_deliver_palce.setText(bean.getCityAddress1() + bean.getCityAddress2() + bean.getCityAddress3());
            refreshButton();
        }

        tv_deliver_palce_detail.setText(bean.getAddressDetail());
        et_deliver_name.setText(bean.getContactsName());
        et_deliver_phone.setText(bean.getContactsMobile());

        CityId = bean.getCityAddressCode();
        secondCityid = AreaDataDict.FindSecondCityidByThirdid(CityId);
        Lat = bean.getLatitude();
        Lng = bean.getLongitude();

        // Must follow the detail text update, since it reads both TextViews.
        initDetailAddress();

        // 直辖市以一级城市名作为二级城市name
        if (AreaDataDict.isSpecialFirstLevel(bean.getCityAddress1().replace("市", ""))) {
            secondcityname = bean.getCityAddress1();
        } else {
            secondcityname = bean.getCityAddress2();
        }

        refreshButton();
    }

    // 通过详细地址的显示情况处理，传递数据是的省市区+详细地址
    private void initDetailAddress() {
        // Derives address and detailAddress from what is shown. A placeholder or empty detail
        // clears both; otherwise they take the displayed area and detail. Example: area "X" and
        // detail "Y" give address "X" and detailAddress "Y".
        String s1 = tv_deliver_palce_detail.getText().toString();
        if (s1 != null) {
            if (s1.equals(getResources().getString(R.string.addressdetail_))) {
                address = "";
                detailAddress = "";
            } else if(s1.equals("")){
                address = "";
                detailAddress = "";
            }else {
                address = tv_deliver_palce.getText().toString();
                detailAddress = tv_deliver_palce_detail.getText().toString();
            }
        } else {
            address = "";
            detailAddress = "";
        }
    }

    /*
     * 定位结果回调，只处理主动发起的定位
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Fixes not requested here are ignored. The flag is cleared first, so one request applies
        // one fix.
        if (isLocation) {

            isLocation = false;
            if (LocationUtils.validateLocation(bdLocation)) {

                // 调用定位出来的位置更新所在区域
                tv_deliver_palce_detail.setTextColor(getResources().getColor(R.color.v3_text));
                tv_deliver_palce.setTextColor(getResources().getColor(R.color.v3_text));
                // 直辖市不显示二级城市
                if (AreaDataDict.isSpecialFirstLevel(bdLocation.getCity().replace("市", ""))) {
                    tv_deliver_palce.setText(bdLocation.getProvince().replace("市", "") + bdLocation.getDistrict());
                    refreshButton();
                } else {
                    tv_deliver_palce.setText(bdLocation.getProvince().replace("省", "") + bdLocation.getCity().replace("市", "") + bdLocation.getDistrict());
                    refreshButton();
                }
                tv_deliver_palce_detail.setText(bdLocation.getStreet() + bdLocation.getStreetNumber());

                // Shares the fix through CMemoryData.
                CMemoryData.setLocDetail(bdLocation);

                // 获取定位的二级、三级的城市ID
                String  fullnameS ;
                Logger.i("TTT", "bdLocation.getCityCode():" + bdLocation.getCityCode());

                // The second-level id is mapped from the fix's city code, province and city. With
                // a district, the district is matched under that id, and no match falls back to
                // the second level. Without a district, CityId is the second-level id.
                if (!StringUtils.isBlank(bdLocation.getDistrict())) {// 三级城市不为空

                    secondCityid = AreaDataDict.getCityIdByBaiduCityId2(bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity());

                    CityItem thirdCity = AreaDataDict.getThirdLevelCityItemByBaiduCityName(secondCityid, bdLocation.getDistrict());
                    if (thirdCity == null) {// 三级城市id为空，以二级城市ID为准
                        CityId = secondCityid;
                    } else {// 三级城市id不为空，将三级城市ID作为城市ID
                        CityId = thirdCity.getCityId();
                    }

                    if (AreaDataDict.isSpecialFirstLevel(bdLocation.getCity().replace("市", ""))) {
                        fullnameS = bdLocation.getProvince().replace("市", "") + " " + bdLocation.getDistrict();
                    } else {
                        // The city name here comes from AreaDataDict rather than from the fix.
                        fullnameS = bdLocation.getProvince().replace("省", "") + " " + AreaDataDict.getCityItemByCityId(secondCityid).getCityName().replace("市", "") + " " + bdLocation.getDistrict();
                    }

                } else {

                    secondCityid = AreaDataDict.getCityIdByBaiduCityId2(bdLocation.getCityCode(), bdLocation.getProvince(), bdLocation.getCity());
                    CityId = secondCityid;
                    if (AreaDataDict.isSpecialFirstLevel(bdLocation.getCity().replace("市",""))) {
                        fullnameS = bdLocation.getProvince().replace("市","") + " " + bdLocation.getDistrict();
                    } else {
                        fullnameS = bdLocation.getProvince().replace("省","") + " " + AreaDataDict.getCityItemByCityId(secondCityid).getCityName().replace("市", "");
                    }
                }
                // Overwrites the unspaced text set above with the spaced form built from the
                // matched ids.
                tv_deliver_palce.setText(fullnameS);

                // Coordinates are kept as strings, as the other sources store them.
                Lat = bdLocation.getLatitude() + "";
                Lng = bdLocation.getLongitude() + "";
                // Runs after the street text was set, so address and detailAddress reflect the
                // fix.
                initDetailAddress();
                if (AreaDataDict.isSpecialFirstLevel(bdLocation.getProvince().replace("市", ""))) {
                    secondcityname = bdLocation.getProvince().replace("市", "");
                } else {
                    secondcityname = bdLocation.getCity().replace("市", "");
                }
                mDepart = null; // 定位后，将选择的城市置空
            } else {
                Toaster.showShortToast("无定位信息");
            }
            // Stops the client after every handled fix, valid or not.
            if (mLocationClient.isStarted()){
                mLocationClient.stop();
            }
        }

    }
    private void refreshData() {
        if (mContactsLogic != null) {
            mContactsLogic.requestGetContactsList("", "1","" , TAG );
        }
    }
    @Override
    protected void onDestroy() {
        // Stops a client still running, such as one that has not yet delivered a fix.
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
