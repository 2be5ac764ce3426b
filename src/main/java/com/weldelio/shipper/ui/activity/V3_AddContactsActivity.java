/*
 * Screen for creating or editing a saved contact: name, mobile, region, detailed address and
 * coordinates. initData chooses edit mode when a ContactsExtra arrives, initRequests then loads
 * that contact, and the GetContactsInfoEvent handler fills the form. The region comes from one of
 * four sources: the city picker (AreaSelectedEvent sets mDepart), the loaded contact, a
 * mobile-number lookup (V3_CheckUserMobileEvent, then showAutoWriteUserInfo), or the district name
 * returned by the detail-address screen in onActivityResult. Text watchers re-run checkData
 * silently to enable or disable submit. Submit sends add or update through ContactsLogic, and the
 * result events either close the screen or re-enable the button.
 */
package com.weldelio.shipper.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.LoginStatusLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.V3_RefreshSelectConstactsEvent;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.PhoneValidator;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.ContactsLogic;
import com.weldelio.shipper.model.event.AddContactsEvent;
import com.weldelio.shipper.model.event.GetContactsInfoEvent;
import com.weldelio.shipper.model.event.UpdateContactsEvent;
import com.weldelio.shipper.model.event.V3_CheckUserMobileEvent;
import com.weldelio.shipper.model.extra.ContactsExtra;
import com.weldelio.shipper.net.response.V3_CheckUserMobileResponse;
import com.weldelio.shipper.ui.widget.DetailAddressView;

import de.greenrobot.event.EventBus;

/**
 * 类描述：添加/编辑常用联系人页面
 */
public class V3_AddContactsActivity extends AutoOptionsSlidingActivity {


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // This is the add-mode title; initData replaces it with the edit title when a
        // ContactsExtra is present.
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("添加常用联系人");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_add_contacts;
    }

    @InjectView(R.id.et_username)
    EditText etUserName;

    @InjectView(R.id.et_mobile)
    EditText etMobile;

    @InjectView(R.id.tv_fahuo)
    TextView tvFaHuo;

    @InjectView(R.id.tv_address)
    TextView tvAddress;

    @InjectView(R.id.btn_sub)
    TextView btnSub;

    // 是否为编辑模式
    private boolean isUpdate = false;

    // 获得地址相关的数据，有地图与搜索地址提供。
    private String contactsCityCode2;                   //地址 1,2,3的cityId   形成完整格式给  addressId 方便返回定位到地图。
    private String firstCityName;                        // 一二三级城市分别的名字，主要为了封装给到详细地址 界面
    private String secondCityName;
    private String thirdCityName;
    private String latitude;                                //维度
    private String longitude;                           //经度
    private String lastAddress;                        //详细地址
    private String cityName;                            // 用来带出 city name 等于tvFaHuo  .getText();
    private AreaInfo mDepart;                          // 选择所在地区获得
    private CityItem thirdCityItem;                  // 第三方地图  地址搜索获得的数据，经过验证后，最后获得地址编码

    /**
     * This is the region code that is submitted when mDepart is null. It is set from the loaded
     * contact, from the mobile lookup, or from a district match in onActivityResult.
     */
    private String ContactsCityCode = "";      //选中的城市地址id, 最后地址编码
    /**
     * Only the update request sends this value; it is taken from the loaded contact.
     */
    private String mVersion = "";
    private ContactsLogic mLogic;
    private ContactsExtra extra;

    AlertDialog alertDialog;

    private String TAG;

    private DetailAddressView customView;
    /**
     * 是否 通过 手机号自动填充数据
     */
    private boolean isAuto = false;

    /**
     * 联系人 id
     */
    private String contactsUserId = "";

    /**
     * Holds the last successful mobile-lookup result that carried a non-blank contactsUserId.
     */
    private V3_CheckUserMobileResponse.Result result;


    @Override
    protected void initData() {
        super.initData();
        mLogic = new ContactsLogic(this);
        // The tag is copied onto the refresh event that mHandler posts after a successful add.
        TAG = getIntent().getStringExtra("TAG");
        //接收
        extra = (ContactsExtra) getIntentExtra(ContactsExtra.getExtraName());
        //编辑一条联系人
        if (extra != null) {
            setShowContent(false);
            getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("编辑常用联系人");
            isUpdate = true;
        } else {
            // In add mode the watchers are attached now. In edit mode they are attached only in
            // the GetContactsInfoEvent handler, after the loaded values are set, so filling the
            // form does not trigger mTextWatcher.
            etUserName.addTextChangedListener(mTextWatcher);
            tvFaHuo.addTextChangedListener(mTextWatcher);
            tvAddress.addTextChangedListener(mTextWatcher);
            isUpdate = false;
        }
        // Attached in both modes. In edit mode it still fires when the loaded mobile is set, but
        // it skips the lookup because isUpdate is true.
        etMobile.addTextChangedListener(mMobileWatcher);
        // The detail-address tap uses the DebounceClickListener plus the isJump flag, not an
        // @OnClick binding.
        tvAddress.setOnClickListener(clickListener);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        //是编辑联系人重新网络请求，如果是添加的，就不用
        refreshData();

    }

    private void refreshData() {
        // Only edit mode fetches anything; add mode starts with an empty form.
        if (isUpdate && extra != null) {
            mLogic.requestGetContactsInfo(extra.getContactsId());
        }
    }


    @OnClick(R.id.btn_sub)
    public void onBtnSubClick() {
        // This call uses checkData(true), so the user sees the toast for the first rule that
        // fails.
        if (!checkData(true)) {
            return;
        }
        // Blocks a second submit while the request is pending. The failure branches of the
        // AddContactsEvent and UpdateContactsEvent handlers make it clickable again.
        btnSub.setClickable(false);

        if (isUpdate) {
            UpdateContacts();
        } else {
            AddContacts();
        }
    }

    /**
     * 编辑联系人
     */
    private void UpdateContacts() {
        if (!checkData(true)) {
            return;
        }
        String username = etUserName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        // The default is the code from the loaded contact, the lookup or a district match. If a
        // region was picked, mDepart's last city id replaces it, so a picked area always wins.
        String fahuo = ContactsCityCode;

        String id = "";
        if (extra != null) {
            id = extra.getContactsId();
        }
        /*
         * 两步骤操作
         * 1 判定 depart 的值是否为空
         * 2  不为空，使用其中的地址编码。
         * */

        if (mDepart != null) {
            fahuo = mDepart.getLastCityId();
        }

        String address = tvAddress.getText().toString().trim();
        // Passes longitude before latitude, whereas requestAddContacts takes latitude before
        // longitude; keep each call's argument order matching its method.
        mLogic.requestUpdateContacts(username, mobile, fahuo, address, id, mVersion, longitude, latitude, contactsUserId);
    }

    /**
     * 添加联系人
     */
    private void AddContacts() {
        if (!checkData(true)) {
            return;
        }
        String username = etUserName.getText().toString().trim();
        String mobile = etMobile.getText().toString().trim();
        String fahuo = ContactsCityCode;


        /*
         *  depart 不为空时，使用其中的地址编码
         * */

        if (mDepart != null) {
            fahuo = mDepart.getLastCityId();
        }
        String address = tvAddress.getText().toString().trim();

        mLogic.requestAddContacts(username, mobile, fahuo, address, latitude, longitude, contactsUserId);
    }


    /**
     * Rules are checked in order and the first failure decides. For example, name "A" with mobile
     * "123" stops at the phone-format rule. With isShowMsg false, as the watchers pass it, it only
     * returns the result.
     */
    private boolean checkData(boolean isShowMsg) {
        if (StringUtils.isBlank(etUserName.getText().toString().trim())) {
            if (isShowMsg) {
                Toaster.showShortToast("请输入联系人姓名！");
            }
            return false;
        } else if (StringUtils.isBlank(etMobile.getText().toString().trim())) {
            if (isShowMsg) {
                Toaster.showShortToast("请输入联系人手机号！");
            }
            return false;
        } else if (!PhoneValidator.validatePhoneOrMobile(etMobile.getText().toString().trim())) {
            if (isShowMsg) {
                Toaster.showShortToast("输入手机号有误，请检查！");
            }
            return false;
        }else if (mDepart == null && !isUpdate && !isAuto ) {
            if (isShowMsg) {
                Toaster.showShortToast("请选择发货地址！");
            }
            return false;
        }else if (StringUtils.isBlank(tvFaHuo.getText().toString().trim())) {
            if (isShowMsg) {
                Toaster.showShortToast("请填选择所在地区后再提交！");
            }
            return false;
        }else if (tvAddress.getText().toString().trim().length() > 100) {
            if (isShowMsg) {
                Toaster.showShortToast("详细地址过长，应少于100字以内！");
            }
            return false;
        }

        return true;
    }

    //发货地点
    @OnClick(R.id.tv_fahuo)
    public void onTvFaHuoClick() {
        showCitySelectPopWindow(etUserName, false, false, false);
    }


    /**
     * 按城市名跳转到详细地址页面
     */
    public void jumpToDetailAddressActivityWithCityName() {
        // Sends city names, coordinates and the previous address, but no area object, for cases
        // where no region was picked. The result returns in onActivityResult, which checks
        // resultCode, not the request code.
        Intent mInent = new Intent();

        mInent.setClass(this, DetailAddressActivity.class);
        mInent.putExtra("secondCityName", secondCityName);
        mInent.putExtra("thirdCityName", thirdCityName);
        mInent.putExtra("latitude", latitude);
        mInent.putExtra("longitude", longitude);
        mInent.putExtra("lastAddress", lastAddress);
        mInent.putExtra("cityName", cityName);

        mActivity.startActivityForResult(mInent, 100);

    }

    /**
     * 按选中的地区跳转到详细地址页面
     */
    public void jumpToDetailAddressActivityWithDepart() {
        Intent mInent = new Intent();
        mInent.setClass(this, DetailAddressActivity.class);
        Bundle bundle = new Bundle();
        // mDepart is passed as a Serializable so the detail screen can start from the picked area.
        // The isUpdata extra tells it which mode this screen is in.
        bundle.putSerializable("depart", mDepart);
        mInent.putExtras(bundle);              //  捕捉信息，告诉地图，从哪里定位
        mInent.putExtra("latitude", latitude);          //坐标
        mInent.putExtra("longitude", longitude);
        mInent.putExtra("lastAddress", lastAddress);//地址搜索带出的详细  地址信息
        mInent.putExtra("cityName", cityName); //初始带入的数 detailAddress 上方地址信息
        mInent.putExtra("isUpdata", isUpdate);
        startActivityForResult(mInent, 100);
    }

    @Override
    public void onReloadClicked() {
        // In edit mode the contact is requested again before the base class handles the reload.
        refreshData();
        super.onReloadClicked();
    }

    public DebounceClickListener clickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            if (v.getId() == R.id.tv_address) {
                // Ignores taps while a detail-address screen launched from here is still open;
                // onActivityResult clears the flag.
                if (isJump) {
                    return;
                }

                // Add mode needs either a picked area or a second-level name from the lookup. Edit
                // mode always opens the screen, with the city-name variant when nothing was
                // picked.
                if (!isUpdate) {
                    if (mDepart != null) {
                        jumpToDetailAddressActivityWithDepart();
                    } else {
                        if (StringUtils.isNotBlank(secondCityName) && StringUtils.isNotBlank(secondCityName)) {
                            jumpToDetailAddressActivityWithCityName();
                        } else {
                            Toaster.showShortToast("请先选择所在地区");
                            // Returns before isJump is set, so the user can tap again after
                            // choosing a region.
                            return;
                        }

                    }
                } else {
                    if (mDepart == null) {
                        jumpToDetailAddressActivityWithCityName();
                    } else {
                        jumpToDetailAddressActivityWithDepart();
                    }
                }

                isJump = true;

            }
        }

    };

    /**
     * Set after launching the detail screen and reset on every activity result, including a
     * cancel.
     */
    private boolean isJump;      // 时间阀 忽略不必要的点击作用

    /**
     * Message 1 is sent three seconds after a successful add. The handler dismisses the progress
     * view, posts a refresh event tagged with the intent's TAG so a listener can tell where it
     * came from, and then closes the screen.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mLogic.dismissOriginalProgress();

                    V3_RefreshSelectConstactsEvent event = new V3_RefreshSelectConstactsEvent(true);
                    event.setTag(TAG);
                    Logger.i("oye", "post V3_RefreshSelectConstactsEvent");
                    EventBus.getDefault().post(event);
                    finish();
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    /* 选择所在地区获得,同时也是一，二，三级城市名字的来源
   * */
    public void onEventMainThread(AreaSelectedEvent e) {
        if (e == null) {
            return;
        }
        // The newly picked area always replaces mDepart. Coordinates come from the deepest level
        // it has: the third level if present, otherwise the second.
        mDepart = e.getAreaInfo();
        CityItem third = mDepart != null ? mDepart.getThirdLevel() : null;   //用来判定 depart 中是否带有三级地址
        if (mDepart != null) {
            //选完后，需要把上述数据，存下。
            if (third != null) {
                latitude = mDepart.getThirdLevel().getLatitude(); //把三级的经纬度带上
                longitude = mDepart.getThirdLevel().getLongitude();
                // If the picked names equal the stored first, second and third names, the method
                // returns before the typed address is cleared. For example, re-picking the loaded
                // contact's region keeps its address. Those stored names are only set by a loaded
                // contact, a lookup or a district match.
                if (mDepart.getFirstLevel().getCityFullName().equals(firstCityName) &&
                        mDepart.getSecondLevel().getCityFullName().equals(secondCityName)
                        && mDepart.getThirdLevel().getCityFullName().equals(thirdCityName)
                        ) {
                    Logger.i("oye", "return ");
                    return;
                }
            } else {
                latitude = mDepart.getSecondLevel().getLatitude();
                longitude = mDepart.getSecondLevel().getLongitude();

                if (mDepart.getFirstLevel().getCityFullName().equals(firstCityName) &&
                        mDepart.getSecondLevel().getCityFullName().equals(secondCityName)
                        ) {
                    Logger.i("oye", "return ");
                    return;
                }
            }

            // A different region invalidates the detailed address, so both the address and the
            // value passed to the detail screen are cleared.
            lastAddress = "";
            tvFaHuo.setText(mDepart.getFullCityName3());
            tvAddress.setText("");
        }
    }

    public void onEventMainThread(AddContactsEvent e) {

        LoginStatusLogic logic = new LoginStatusLogic(this);
        // The server message is shown whether the add succeeded or failed.
        logic.showView(e.getMsg());

        if (e.isSuccess()) {
            Message msg = new Message();
            msg.what = 1;
            // The delay lets the message stay visible before mHandler posts the refresh event and
            // finishes the screen.
            mHandler.sendMessageDelayed(msg, 3000);
        } else {
            btnSub.setClickable(true);
        }

    }

    public void onEventMainThread(UpdateContactsEvent e) {
        // Unlike the add path, a successful update closes the screen at once and posts no refresh
        // event.
        Toaster.showLongToast(e.getMsg());
        if (e.isSuccess()) {
            finish();
        } else {
            btnSub.setClickable(true);
        }

    }

    /*
    * 编辑模式下获取到的联系人详情
    * */
    public void onEventMainThread(GetContactsInfoEvent e) {
        //赋值
        if (e.isSuccess() && e.getResponse() != null && e.getResponse().getResult() != null) {
            // The loaded contact fills every field an update needs, including the version and the
            // three city names used in later matching.
            etUserName.setText(e.getResponse().getResult().getContactsName());
            etMobile.setText(e.getResponse().getResult().getContactsMobile());
            ContactsCityCode = e.getResponse().getResult().getContactsCityCode();//地址编码
            mVersion = e.getResponse().getResult().getVersion();                //版本号
            contactsCityCode2 = e.getResponse().getResult().getContactsCityCode2();//1,2,3级地址code
            firstCityName = e.getResponse().getResult().getContactsCity1();
            secondCityName = e.getResponse().getResult().getContactsCity2();
            thirdCityName = e.getResponse().getResult().getContactsCity3();
            tvFaHuo.setText(e.getResponse().getResult().getContactsCity());
            tvAddress.setText(e.getResponse().getResult().getContactsAddress());
            latitude = e.getResponse().getResult().getLatitude();
            longitude = e.getResponse().getResult().getLongitude();
            //联系人标识
            contactsUserId = e.getResponse().getResult().getContactsUserId();

        }
        // This check does not look at isSuccess, so cityName and lastAddress are set whenever the
        // response carries a non-blank address. Otherwise both become empty, and the detail screen
        // gets no previous address.
        if (e.getResponse() != null && e.getResponse().getResult() != null
                && StringUtils.isNotBlank(e.getResponse().getResult().getContactsAddress())) {
            cityName = e.getResponse().getResult().getContactsCity();
            lastAddress = e.getResponse().getResult().getContactsAddress();
        } else {
            cityName = "";
            lastAddress = "";
        }
        // Runs even when the load failed, so validation on typing works in edit mode either way.
        etUserName.addTextChangedListener(mTextWatcher);
        etMobile.addTextChangedListener(mMobileWatcher);
        tvFaHuo.addTextChangedListener(mTextWatcher);
        tvAddress.addTextChangedListener(mTextWatcher);
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-runs validation without toasts on every change, which keeps btnSub's enabled
            // state current.
            checkIsAllowSubmit();
        }
    };
    private TextWatcher mMobileWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts the untrimmed length, so the check starts from the eleventh character typed,
            // spaces included. An invalid number shows a toast each time the text changes.
            if (s.toString().length() >= 11) {
                if (!PhoneValidator.validatePhoneOrMobile(s.toString().trim())) {
                    Toaster.showShortToast("输入手机号有误，请检查！");
                }else if(!isUpdate){
                    mLogic.requestCheckUserMobile(s.toString().trim());
                    // Set as soon as the lookup is sent, whatever it returns. This lets checkData
                    // pass the region rule in add mode without a picked area.
                    isAuto = true;
                }
            }
            checkIsAllowSubmit();
        }
    };

    private void checkIsAllowSubmit() {
        // Only the enabled state changes here; the clickable state set on submit is handled
        // separately.
        boolean enable = checkData(false);
        btnSub.setEnabled(enable);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cleared before the result code is checked, so a cancelled detail screen also unblocks
        // the address tap.
        isJump = false;
        switch (resultCode) {
            // -1 is Activity.RESULT_OK; any other result code is only logged.
            case -1:
                //此处是 返回的，对应第三方 城市地址 detailAddressAdapter  的下方名字，比如二环以内
                final String districtName = data.getExtras().getString("district", "");
                //返回的详细地址
                final String lastAddress = data.getExtras().getString("lastAddress", "");

                Logger.i("oye", "===districtName=== " + districtName + "======lastAddress==== " + lastAddress);

                tvAddress.setText(lastAddress);
                latitude = data.getExtras().getString("latitude", "");
                longitude = data.getExtras().getString("longitude", "");
                //通过返回的区县名字，与对应二级城市 cityId 进行匹配，获取三级城市
                //region
                if (mDepart != null) {
                    // Looks up the returned district inside the picked second-level city. On a
                    // match it replaces mDepart's third level; otherwise the existing third level
                    // stays.
                    thirdCityItem = AreaDataDict.getThirdLevelCityItemByBaiduCityName(mDepart.getSecondLevel().getCityId(), districtName);
                    if (thirdCityItem != null) {
                        mDepart.setThirdLevel(thirdCityItem); //无具体三级就算了
                    }
                    // The suffix "市" is stripped before asking isSpecialFirstLevel. For those
                    // areas the display shows only the first-level and third-level names, and it
                    // stays unchanged when there is no third level.
                    if (AreaDataDict.isSpecialFirstLevel(mDepart.getFirstLevel().getCityName().replace("市", ""))) {
                        if (mDepart.getThirdLevel() != null) {
                            tvFaHuo.setText(mDepart.getFirstLevel().getCityName() + " " + mDepart.getThirdLevel().getCityName());
                        }
                    } else {
                        tvFaHuo.setText(mDepart.getFullCityName());
                    }
                } else {
                    //此处是经过验证的，thirdCityItem，带有地址编码等三级数据。
                    //需要提交的数据
                    thirdCityItem = AreaDataDict.getThirdLevelCityItemByBaiduCityName(contactsCityCode2, districtName);
                    if (thirdCityItem != null) {
                        ContactsCityCode = thirdCityItem.getCityId();        //就是最终需要上传的地址编码  最重要
                        thirdCityName = thirdCityItem.getCityName();
                        Logger.i("oye", "通过方法获取的 thirdCityItem  ===== " + thirdCityItem.toString());
                    }


                    //这是判断城市地址   用户 屏幕 展示
                    if (firstCityName != null) {
                        //region  没有三级数据时不更新显示,不影响三级的提交
                        if (AreaDataDict.isSpecialFirstLevel(firstCityName.replace("市", ""))) {
                            if (thirdCityItem != null) {
                                Logger.i("oye", "thirdCityItem.getCityName() ==  " + thirdCityItem.getCityName());
                                tvFaHuo.setText(firstCityName + " " + thirdCityItem.getCityName());
                            }
                        } else {
                            // thirdCityName keeps its earlier value when the district did not
                            // match.
                            tvFaHuo.setText(firstCityName + " " + secondCityName + " " + thirdCityName);
                        }
                        //endregion
                    }
                }
                //endregion
                if (StringUtils.isEmpty(lastAddress)) {
                    this.lastAddress = "";
                    cityName = "";

                } else {
                    // Stores the current display and address texts so the next jump to the detail
                    // screen can start from them.
                    cityName = tvFaHuo.getText().toString();
                    this.lastAddress = tvAddress.getText().toString();
                }
                Logger.i("oye", "cityName  ====" + cityName + "   lastAddress  ====" + lastAddress);

                break;
            default:
                Logger.i("====onActivityResult====", "=====default====");
                break;
        }
    }

    /*
    * 验证手机号码版块
    * */
    public void onEventMainThread(V3_CheckUserMobileEvent mEvent) {

        // The dialog opens only for a successful lookup that names an existing user, meaning the
        // contactsUserId is non-blank.
        if (mEvent != null && mEvent.isSuccess()) {
            if (mEvent.getResponse() != null) {
                result = mEvent.getResponse().getResult();
                if (result != null && StringUtils.isNotBlank(result.getContactsUserId())) {
                    showBox(result);
                }
            }
        }
    }

    /**
     * Confirming copies the looked-up user's details into the form; cancelling leaves the form as
     * it was.
     */
    private void showBox(final V3_CheckUserMobileResponse.Result ret) {
        if (ret == null) {
            return;
        }

        final AutoDialog dialog = new AutoDialog(this);


        dialog.setTitle("");
        dialog.setContent("该手机号是560平台用户：\n" + ret.getUserName() + "\n系统将自动为您补全其它信息，您可以进行编辑修改");
        dialog.setLeftText("取消");
        dialog.setRightText("确认");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                showAutoWriteUserInfo(ret);
                dialog.dismiss();
            }
        });

        dialog.toggleShow();

    }

    /**
     * 自动填写用户 数据到界面
     */
    private void showAutoWriteUserInfo(V3_CheckUserMobileResponse.Result ret) {
        if (ret != null) {
            // The mobile is left as typed. contactsUserId is later sent with add or update, and
            // tvFaHuo.setText triggers mTextWatcher when that watcher is attached.
            etUserName.setText(ret.getUserName());            //给姓名赋值
            tvFaHuo.setText(ret.getAddressCity());          //给地址赋值
            ContactsCityCode = ret.getAddressCityId();      //地址编码
            contactsCityCode2 = ret.getAddressCityCode2();//1,2,3级地址code
            firstCityName = ret.getAddressCity1();          //一级 名字
            secondCityName = ret.getAddressCity2();         //二级  名字
            thirdCityName = ret.getAddressCity3();          // 三级 名字
            contactsUserId = ret.getContactsUserId();       //用户  id
            latitude = ret.getLatitude();
            longitude = ret.getLongitude();

        }
    }
}
