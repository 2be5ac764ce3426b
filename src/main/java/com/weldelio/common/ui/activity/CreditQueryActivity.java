/*
 * Credit query screen where the user types a mobile number or picks one from a history dropdown or
 * the phone contacts, then runs a query. Each edit of the input filters the saved query history
 * into the dropdown list. The query button validates the number, saves a search record and asks
 * InviteDriverLogic whether that user exists. The answer comes back as a V3_UserIsExistEvent, and
 * a registered, non-anonymous user opens the driver or shipper result activity. The userName field
 * is shared between the pick handlers and the query button: a pick fills it, and the next valid
 * query saves it with the number and then clears it.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.adapter.ContactsSearchListAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.CreditQueryLogic;
import com.weldelio.common.logic.InviteDriverLogic;
import com.weldelio.common.model.database.CreditQueryHistory2;
import com.weldelio.common.model.event.V3_UserIsExistEvent;
import com.weldelio.common.model.event.V4_GoPersonFragmentEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.PhoneValidator;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用查询的页面
 */

public class CreditQueryActivity extends AutoTitleBarActivity implements
        AdapterView.OnItemClickListener, View.OnFocusChangeListener {

    private Button btn_query;
    private ImageView ivClear;
    private EditText etMobile;
    private ListView lvContacts;
    private ContactsSearchListAdapter mAdapter;
    /**
     * History records shown in the dropdown; loaded in initViews and reloaded in onRestart.
     */
    private List<CreditQueryHistory2> mContactsData;
    private CreditQueryLogic mLogic;
    /**
     * Contact name from the last list or contacts pick; saved with the next valid query, then
     * reset to "".
     */
    private String userName = "";
    /**
     * Overwritten from the intent in initData, so it is null when the extra is absent; used only
     * when the input is empty, to open the result page by user id.
     */
    private String queryUserId = "";
    private String phone = "";
    private InviteDriverLogic inviteLogic;
    private RelativeLayout rl_from_contact;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The logged-in role picks the title bar theme; the same check picks colours and the
        // result activity below.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        TitleBar titleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle(R.string.credit_query);
        if (CMemoryData.isDriver()) {
            titleBar.setRightImg(R.drawable.credit_share_driver);
        } else {
            titleBar.setRightImg(R.drawable.credit_share_shipper);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_credit_query;
    }

    @Override
    protected void initData() {
        super.initData();
        // getStringExtra returns null for a missing extra, replacing the "" defaults.
        queryUserId = getIntent().getStringExtra("queryUserId");
        phone = getIntent().getStringExtra("phone");
        // 初始化控件
        etMobile = (EditText) findViewById(R.id.et_mobile);
        ivClear = (ImageView) findViewById(R.id.iv_clearInput);
        lvContacts = (ListView) findViewById(R.id.lv_contact);
        btn_query = (Button) findViewById(R.id.btn_query);
        rl_from_contact = (RelativeLayout) findViewById(R.id.rl_from_contact);
        if (CMemoryData.isDriver()) {
            btn_query.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            btn_query.setBackgroundResource(R.drawable.bg_btn_green);
        }
        // 设置手机号
        if (!CheckUtils.isEmpty(phone)) {
            // The text is set before the TextWatcher is attached at the addTextChangedListener
            // call, so a prefilled number does not filter or show the dropdown.
            etMobile.setText(phone);
        }
        // 添加监听
        etMobile.setOnClickListener(onClick);
        etMobile.setOnFocusChangeListener(this);
        etMobile.addTextChangedListener(mTextWatcher);
        ivClear.setOnClickListener(onClick);
        rl_from_contact.setOnClickListener(onClick);
        btn_query.setOnClickListener(onClick);
        lvContacts.setOnItemClickListener(this);
        // The list starts hidden; focus, a tap on the input or matching input makes it visible.
        lvContacts.setVisibility(View.GONE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 联系人列表
        mContactsData = mLogic.getCreditQueryHistories(false);
        mAdapter.update(mContactsData);
        inviteLogic = new InviteDriverLogic(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mLogic = new CreditQueryLogic(this);
        // History is read before the adapter exists and handed to it only after initContacts has
        // run.
        mContactsData = mLogic.getCreditQueryHistories(false);
        mAdapter = new ContactsSearchListAdapter(this,
                R.layout.listitem_contacts_search);
        // lvContacts is assigned in initData, so initData must have run before this.
        lvContacts.setAdapter(mAdapter);
        mLogic.initContacts(); // 初始化联系人列表
        mAdapter.update(mContactsData);
        inviteLogic = new InviteDriverLogic(this);
    }

    /**
     * 用来实现联系人模糊查询
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Also fires for programmatic setText calls (list pick, clear button), so those
            // re-filter the list too.
            processWhenInputChanged(s.toString());
        }
    };

    /**
     * 输入框文本变化时的行为
     */
    private void processWhenInputChanged(String str) {
        // The clear icon shows only while the input holds non-blank text.
        if (StringUtils.isBlank(str)) {
            ivClear.setVisibility(View.GONE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
        }
        // Filters mLogic.mFilteredData by the typed text; the casts require filterHistory2 to
        // return an ArrayList.
        List<CreditQueryHistory2> result = ( ArrayList<CreditQueryHistory2> ) mLogic.filterHistory2(
                mLogic.mFilteredData, str);
        mAdapter.rawUpdate(( ArrayList<CreditQueryHistory2> ) result);
        // Matches show the list, and no matches hide it; e.g. a number found in no history record
        // hides the dropdown.
        if (result.size() > 0) {
            lvContacts.setVisibility(View.VISIBLE);
        } else {
            lvContacts.setVisibility(View.GONE);
        }
    }

    /**
     * 用于ListView和其他控件的点击事件监听
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tapping the input shows the list even when it is empty, unlike the text watcher,
            // which hides it for zero matches.
            if (view.getId() == R.id.et_mobile) { // 输入框
                if (CheckUtils.isEmpty(etMobile.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
                lvContacts.setVisibility(View.VISIBLE);
            } else if (view.getId() == R.id.iv_clearInput) { // 清空输入框按钮
                // Clearing fires the watcher, which hides the clear icon and re-filters with "".
                etMobile.setText("");
            } else if (view.getId() == R.id.rl_from_contact) { // 从通讯录中选择
                mLogic.jumpToContactSelect(CreditQueryActivity.this);
            } else if (view.getId() == R.id.btn_query) {
                // 查询信用
                String mobile = etMobile.getText().toString();
                // The input equal to the stored user name counts as the user's own number: the
                // dialog is shown instead of a query.
                if (CPersisData.getUserName().equals(mobile)) {//是自己手机号
                    showDialog();
                } else {

                    CMemoryData.getMobileNo();
                    if (!CheckUtils.isEmpty(mobile)) {
                        // 验证是否为手机号码
                        if (PhoneValidator.validatePhoneOrMobile(mobile)) {

                            // 保存查询记录
                            if (StringUtils.isBlank(userName)) {
                                // With no picked contact, the record is saved with an empty name.
                                mLogic.saveSearchRecord(mobile, "");
                            } else {
                                mLogic.saveSearchRecord(mobile, userName);
                            }
                            // Cleared so a picked name is not attached to a number typed by hand
                            // later.
                            userName = "";
                            // The token string must match the one checked in onEventMainThread, or
                            // the reply is ignored.
                            inviteLogic.requestUserIsExist(mobile, "CreditQueryActivity");
                        } else {
                            Toaster.showShortToast("请输入有效手机号!");
                        }
                    } else {
                        // Empty input with a queryUserId from the intent opens the result page
                        // directly by user id, passing the empty mobile.
                        if (!CheckUtils.isEmpty(queryUserId)) {
                            CreditQueryExtra mExtra = new CreditQueryExtra(mobile, queryUserId, false);
                            if (CMemoryData.isDriver()) {
                                Class<?> genClass = null;
                                try {
                                    // The result activity is resolved by class name at runtime, in
                                    // the driver or the shipper package depending on role.
                                    genClass = Class.forName("com.weldelio.crediblenumber.ui.activity.V4_CreditQueryResultActivity");
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(genClass, mExtra);
                            } else {
                                Class<?> genClass = null;
                                try {
                                    genClass = Class.forName("com.weldelio.shipper.ui.activity.V4_CreditQueryResultActivity");
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                                ComponentUtils.singleTaskOnlyStartActivityWithData(genClass, mExtra);
                            }
                        } else {
                            Toaster.showShortToast("请输入手机号!");
                        }
                    }
                }
            }
        }
    };

    /**
     * 列表中联系人的点击事件监听
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // 关闭列表，只留下输入框
        String mobile = mAdapter.getItem(position).getMobileNo();
        // The name is kept so the next query saves it with this number.
        userName = mAdapter.getItem(position).getUserName();
        etMobile.setText(mobile);
        // Hidden after setText because the watcher fired by setText may have just made the list
        // visible again.
        lvContacts.setVisibility(View.GONE);
    }

    @Override
    public void onDefaultRightClicked() {
        // The right title image opens the share or download screen.
        quickStartActivity(ShareOrDownloadActivity.class);
    }

    private void showDialog() {
        // Two-button dialog: the right button posts an event to show the personal page and
        // finishes this screen; the left only closes the dialog.
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle("");
        dialog.setContent("您可以在个人中心里看到自己的资料");
        dialog.setLeftText("我知道了");
        dialog.setRightText("去看看");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                //跳转到个人中心
                EventBus.getDefault().post(new V4_GoPersonFragmentEvent(true, "com.weldelio.common.ui.activity.CreditQueryActivity"));
                finish();
                dialog.toggleShow();
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });
        if (!CMemoryData.isDriver()) {
            // Only shippers get the shipper colour on the right button; drivers keep the dialog's
            // default.
            dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }
        dialog.toggleShow();
    }

    /**
     * 处理从通讯录选择联系人后的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 如果是从通讯录选择联系人
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 获取联系人信息
            userName = mLogic.processComeBackFromContacts(etMobile, data);
        }
        // Runs for every result, including a cancelled pick, so the dropdown is always closed on
        // return.
        lvContacts.setVisibility(View.GONE);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (view.getId() == R.id.et_mobile) {
            if (hasFocus) {
                // Focus shows the dropdown and losing focus hides it.
                lvContacts.setVisibility(View.VISIBLE);
            } else {
                lvContacts.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 用户是否存在
     */
    public void onEventMainThread(V3_UserIsExistEvent event) {
        // Events for other screens carry a different token and are ignored.
        if (event.getTokenObj().equals("CreditQueryActivity")) {
            if (event.isSuccess()) {
                // The anonymous flag is checked first: an anonymous user is never opened, whatever
                // the exist flag says.
                if (event.getIsAnonymous().equals("1")) {//匿名 1
                    Toaster.showShortToast("对方设置了匿名，无法查看主页");
                } else {
                    if (event.getIsExist().equals("1")) {//已注册 1
                        // Uses the number currently in the input, not the one sent with the
                        // request, with an empty user id.
                        CreditQueryExtra mExtra = new CreditQueryExtra(etMobile.getText().toString(), "", false);
                        if (CMemoryData.isDriver()) {
                            Class<?> genClass = null;
                            try {
                                genClass = Class.forName("com.weldelio.crediblenumber.ui.activity.V4_CreditQueryResultActivity");
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            ComponentUtils.singleTaskOnlyStartActivityWithData(genClass, mExtra);
                        } else {
                            Class<?> genClass = null;
                            try {
                                genClass = Class.forName("com.weldelio.shipper.ui.activity.V4_CreditQueryResultActivity");
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                            ComponentUtils.singleTaskOnlyStartActivityWithData(genClass, mExtra);
                        }
                    } else {//未注册 0
                        // Exist flag other than "1" means the number is not registered.
                        Toaster.showShortToast(R.string.user_is_exists);
                    }
                }
            } else {
                // On failure a toast appears only when the event carries a message.
                if (event.getMsg() != null) {
                    Toaster.showShortToast(event.getMsg());
                }
            }
        }
    }
}
