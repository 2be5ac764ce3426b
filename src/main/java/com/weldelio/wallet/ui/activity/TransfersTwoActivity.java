/*
 * Middle step of a transfer: it shows the recipient carried in the "info" intent extra, the
 * sender's transferable balance and the transfer limits, and only lets the user go on once a
 * positive amount is typed. Amount input is trimmed to two decimals and its validity drives
 * isclick and the colour of the next button. On next, a confirmation dialog posts a pre-check
 * through TransfersLogic, and the GetCheckTransferMoneyEvent callback either opens
 * WalletConfirmActivity or, for result code "2055", shows a daily-limit dialog that closes this
 * screen and TransfersActivity. initRequests uses getAccountAmtByOutLogic, so initData must have
 * run before it.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.logic.GetAccountAmtByOutLogic;
import com.weldelio.wallet.logic.TransfersLogic;
import com.weldelio.wallet.logic.WalletUserLogic;
import com.weldelio.wallet.model.CheckMoblieInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.GetAccountAmtByOutEvent;
import com.weldelio.wallet.model.event.GetCheckTransferMoneyEvent;
import com.weldelio.wallet.model.event.GetUserEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.RoundImageView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

/**
 * @ClassName TransfersTwoActivity
 * @Desc 转账中间页面。
 */

public class TransfersTwoActivity extends AutoTitleBarActivity implements View.OnClickListener {
    /**
     * 初始化对象
     */
    private RoundImageView iv_transfers_avatar; //接收转账人头像
    private TextView tv_transfers_name; //接受转账人名字
    private TextView tv_transfers_phone; //接受转账人手机号
    private TextView tv_transfers_unit; //可用余额
    private TextView tv_transfers_quota; //转账限额
    private EditText et_transfers_money; //转账金额
    private EditText et_transfers_remark; //转账备注
    private ImageView iv_transfers_moneyclear; //金额清空按钮
    private ImageView iv_transfers_remarkclear; //备注清空按钮
    private Button btn_transfers_next; //下一步按钮
    private CheckMoblieInfo info; //校验信息实体类
    private TransfersLogic logic; //转账逻辑类
    private WalletUserLogic walletLogic;//用户信息逻辑类
    private GetAccountAmtByOutLogic getAccountAmtByOutLogic;//可用余额逻辑类
    /**
     * Raw value of "amount" from the balance response, stored before any formatting; it stays ""
     * until that event arrives and is what the pre-check receives.
     */
    private String amount = ""; //可用余额
    /**
     * Holds the comma-formatted display string built in onCreate, not a raw number, and this
     * formatted text is what the pre-check is given.
     */
    private String singlemin = ""; //单笔最低
    private String single = ""; //单笔最高
    /**
     * Set only by textWatcher: true while the amount field holds a value that parses above zero;
     * onClick ignores the next button otherwise.
     */
    private boolean isclick = false;//下一步按钮是否可点击，默认false

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("转账");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_wallet_transfers_two");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; the recipient views and the two limit fields are only filled when it is
        // present, so singlemin and single stay "" without it.
        info = (CheckMoblieInfo) getIntent().getSerializableExtra("info");
        iv_transfers_avatar = (RoundImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_avatar"));
        tv_transfers_name = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_transfers_name"));
        tv_transfers_phone = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_transfers_phone"));
        tv_transfers_unit = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_transfers_unit"));
        tv_transfers_quota = (TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "tv_transfers_quota"));
        et_transfers_money = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_transfers_money"));
        et_transfers_money.addTextChangedListener(textWatcher);
        et_transfers_remark = (EditText) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "et_transfers_remark"));
        iv_transfers_moneyclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_moneyclear"));
        iv_transfers_remarkclear = (ImageView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "iv_transfers_remarkclear"));
        btn_transfers_next = (Button) findViewById(ResourceUtils.getIdByName(getApplication(), "id", "btn_transfers_next"));
        btn_transfers_next.setOnClickListener(this);

        //接收转账人信息
        if (info != null) {
            UILController.displayImage(info.getUserpic(), iv_transfers_avatar, info.getPickey(), UILController.getAvatarUILOptions());
            tv_transfers_name.setText(info.getRealname());
            tv_transfers_phone.setText(CheckUtils.getMobile(info.getMobile()));
            // Minimum and maximum are kept in fields for the later pre-check, while the daily
            // figure is only shown in the quota text.
            singlemin = CheckUtils.addComma(CheckUtils.holdTwoDecimal(info.getSinglemin()));
            single = CheckUtils.addComma(CheckUtils.holdTwoDecimal(info.getSingle()));
            String everyday = CheckUtils.addComma(CheckUtils.holdTwoDecimal(info.getEveryday()));
            tv_transfers_quota.setText("单笔最低" + singlemin + "元，最高" + single + "元\n" + "单日最高" + everyday + "元!");
        }

        CheckUtils.addlistenerForEditText(et_transfers_money, iv_transfers_moneyclear, 30, false);
        CheckUtils.addlistenerForEditText(et_transfers_remark, iv_transfers_remarkclear, 10, false);
    }

    @Override
    protected void initData() {
        super.initData();
        walletLogic = new WalletUserLogic(this);

        logic = new TransfersLogic(this);
        getAccountAmtByOutLogic = new GetAccountAmtByOutLogic(this);
    }

    @Override
    protected void initRequests() {
        super.initRequests();

        WalletLoginInfo walletLoginInfo = WalletCMemoryData.getWalletLoginInfo();
        // Uses the wallet id and token from in-memory login data; the answer arrives as
        // GetAccountAmtByOutEvent, which fills amount and the balance label.
        getAccountAmtByOutLogic.request("7", walletLoginInfo.getWalletId(), walletLoginInfo.getToken());
    }

    /**
     * 获取预校验接口回调，判断可否转账
     */
    public void onEventMainThread(GetCheckTransferMoneyEvent event) {
        if (event == null) return;
        // The amount and remark are read from the fields at callback time, so edits made while the
        // check was pending are what WalletConfirmActivity receives, with type "4" and the
        // recipient's wallet id.
        if (event.isSuccess()) {
            //通过预校验后的跳转
            startActivityWithData(WalletConfirmActivity.class, new WalletInfoExtra("4", info.getWalletid(), et_transfers_money.getText().toString(), et_transfers_remark.getText().toString()));
        } else if (event.getResultcode().equals("2055")) {
            //超单日限额的提示框
            final AutoDialog autoDialog = new AutoDialog(this);
            // Reached only for result code "2055"; any other failure code does nothing in this
            // method.
            autoDialog.setTitle("");
            autoDialog.setTitleVisible(false);
            autoDialog.setContent("您今天转账总金额已达到单日限额，改天再转吧！");
            autoDialog.setSingleText(ResourceUtils.getIdByName(getApplication(), "string", "wallet_userdialog"));
            //设定弹窗点击颜色
            if (WalletCMemoryData.isDriver())
                autoDialog.setSingleTextColor(ResourceUtils.getIdByName(getApplication(), "color", "sl_auto_dialog_click_color_blue"), 1);
            else
                autoDialog.setSingleTextColor(ResourceUtils.getIdByName(getApplication(), "color", "sl_auto_dialog_click_color_green"), 1);
            autoDialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    // Closes TransfersActivity through AppManager and then this activity, so both
                    // transfer screens are gone after confirming.
                    autoDialog.toggleShow();
                    //销毁转账相关的界面
                    AppManager.getInstance().finishActivity(TransfersActivity.class);
                    finish();
                }
            });
            autoDialog.toggleShow();
        }
    }

    /**
     * 获取用户信息接口回调，读取可用余额并展示
     */
    public void onEventMainThread(GetUserEvent event) {
        // Writes the same balance label as the GetAccountAmtByOutEvent handler, so whichever
        // response arrives later is shown; it does not update amount, so the pre-check never uses
        // "activeamount".
        if (event == null || !event.isSuccess() || event.getData() == null) return;
        String activeAmount = Utils.getJosnObjectValue(event.getData(), "activeamount");
        activeAmount = CheckUtils.holdTwoDecimal(activeAmount);
        tv_transfers_unit.setText(CheckUtils.addComma(activeAmount));
        Logger.i("TTT", "获取用户信息：" + event.getData());
    }

    /**
     * 获取可转出接口回调，读取可用余额并展示
     */
    public void onEventMainThread(GetAccountAmtByOutEvent event) {
        if (event == null || !event.isSuccess() || event.getData() == null) return;
        // Kept unformatted in the field before formatting for display, so the pre-check gets the
        // raw value while the label shows the formatted one.
        amount = Utils.getJosnObjectValue(event.getData(), "amount");
        String balance = CheckUtils.addComma(CheckUtils.holdTwoDecimal(amount));
        tv_transfers_unit.setText(balance);
        Logger.i("TTT", "获取可用余额：" + event.getData());
    }


    @Override
    public void onClick(View v) {
        // Layout ids are resolved at runtime by name through ResourceUtils, so the clicked view is
        // matched the same way rather than through an R.id constant.
        if (v.getId() == ResourceUtils.getIdByName(getApplication(), "id", "btn_transfers_next")) {
            if (isclick) {
                payDialog(this);
            }
        }
    }

    /**
     * 点击下一步的对话框
     */
    private void payDialog(Activity activity) {
        // Left button only dismisses; right button sends the typed amount with singlemin, single
        // and amount to TransfersLogic, whose result comes back as GetCheckTransferMoneyEvent.
        final AutoDialog autoDialog = new AutoDialog(activity);

        autoDialog.setTitleVisible(false);
        autoDialog.setContent(R.string.wallet_transfers_dlg_content);
        autoDialog.setLeftText(R.string.cancel);
        autoDialog.setRightText(R.string.goon);
        if (WalletCMemoryData.isDriver())
            autoDialog.setRightTextColor(R.color.sl_auto_dialog_click_color_blue, 1);
        else
            autoDialog.setRightTextColor(R.color.sl_auto_dialog_click_color_green, 1);
        autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                autoDialog.toggleShow();//取消
            }

            @Override
            public void onRightClick() {
                logic.PostGetCheckTransferMoney(et_transfers_money.getText().toString(), singlemin, single, amount);
                autoDialog.toggleShow();
            }
        });
        autoDialog.toggleShow();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            String string = s.toString();
            //保留小数位后两位
            if (string.contains(".")) {
                // Cuts everything past two digits after the first dot: "12.345" has the dot at 2,
                // and 2 + 3 = 5 < 6, so it becomes "12.34"; "12.3" gives 5 < 4, false, and is left
                // alone.
                int index = string.indexOf(".");
                if (index + 3 < string.length()) {
                    string = string.substring(0, index + 3);
                    // Setting the text re-enters this watcher, but the new text already has at
                    // most two decimals, so the second pass changes nothing; setSelection moves
                    // the cursor back to the end.
                    et_transfers_money.setText(string);
                    et_transfers_money.setSelection(string.length());
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // checks stays "" unless the field is non-empty, does not start with a dot and parses
            // to more than zero, e.g. "0" leaves it empty while "0.01" fills it.
            String checks = "";
            if (!CheckUtils.isEmpty(et_transfers_money.getText().toString())) {
                if (et_transfers_money.getText().length() > 0) {
                    String inputamount = s.toString();
                    if (inputamount.substring(0, 1).equals(".")) {
                        // Input such as ".5" is wiped; the setText runs the watcher again with
                        // empty text, and s is then empty too, so the code below disables the
                        // button.
                        et_transfers_money.setText("");
                    } else {
                        if (Float.parseFloat(s.toString()) > 0) {
                            checks = et_transfers_money.getText().toString();
                        }
                    }
                }
            }

            //金额为空或不大于0时，下一步按钮不可点击
            if (s.length() == 0 || CheckUtils.isEmpty(checks)) {
                // An empty or non-positive amount greys the button; a valid one gets the blue or
                // green drawable depending on WalletCMemoryData.isDriver().
                isclick = false;
                btn_transfers_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_gray"));
            } else {
                if (WalletCMemoryData.isDriver())
                    btn_transfers_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_blue"));
                else
                    btn_transfers_next.setBackgroundResource(ResourceUtils.getIdByName(getApplication(), "drawable", "gradient_green"));
                isclick = true;
            }

        }
    };


}
