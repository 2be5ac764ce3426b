/*
 * Shows the single bank card passed in the intent and deletes it after the user confirms. initData
 * wraps the CardInfo from CardInfoExtra in a one-item list for MyBankListAdapter, and onCreate
 * attaches that adapter to the list view and relabels the button. The button runs PostDelBankCard,
 * whose worker thread checks the card, the card count and the login token, then calls deleteCard.
 * Results reach MyHandler as message codes that show or close the spinner. Both the back icon and
 * a successful delete go to BankListActivity.
 */
package com.weldelio.wallet.ui.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.CardInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.MyBankListAdapter;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.welvora.util.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//删除银行卡
public class DelBankCardActivity extends CommonTitleBarActivity implements View.OnClickListener {
    private ListView listview;
    private List<CardInfo> listCard;
    private TextView tv_msg;
    private MyBankListAdapter bankList;
    private CardInfo cardinfo;
    ProgressDialog pd;
    /**
     * Created on the main thread during field initialisation, so its messages run where the dialog
     * may be touched.
     */
    MyHandler handler = new MyHandler(this);
    private Button btn_add;
    private String WalletID, StrToken;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        this.getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("删除银行卡").
                setBackClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_list;
    }

    @Override
    protected void initData() {
        super.initData();

        // Only the single card in the extra is listed, so the screen always shows one row.
        CardInfoExtra extra = getIntentExtra(CardInfoExtra.getExtraName());
        cardinfo = extra.getCardInfo();
        listCard = new ArrayList<CardInfo>();
        listCard.add(cardinfo);
        bankList = new MyBankListAdapter(DelBankCardActivity.this, R.layout.list_bank_del, listCard, listview);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listview = (ListView) findViewById(R.id.lv_banklist);
        tv_msg = (TextView) findViewById(R.id.tv_msg);

        btn_add = (Button) findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        btn_add.setText("确认删除银行卡");

        //从全局内存类中获取当前钱包登录人信息
        WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
        if (wlinfo != null) {
            StrToken = wlinfo.getToken();
            WalletID = wlinfo.getWalletId();
        }

        tv_msg.setText(" ");
        listview.setAdapter(bankList);
    }

    @Override
    public void onClick(View v) {
        int id1 = v.getId();
        if (id1 == R.id.btn_add) {
                PostDelBankCard();//确认删除银行卡
        } else if (id1 == R.id.iv_title_bar_back) {
                // The back icon goes to BankListActivity through quickStartActivity instead of a
                // plain finish.
                quickStartActivity(BankListActivity.class, true);
        }
    }

    //提交删除银行卡
    private void PostDelBankCard() {

        // A new spinner for this request, shown by message 0 from the worker thread.
        pd = new ProgressDialog(DelBankCardActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("正在处理中，请稍候...");

        new Thread() {
            public void run() {
                handler.sendEmptyMessage(0);
                try {
                    String MerchantId = WalletConfig.MerchantId;
                    if (cardinfo == null) {
                        ShowProgressDialog(2000, 2, "银行卡数据为空！");
                    } else {
                        String BankCardNo = cardinfo.getCardNo();
                        String BankCardID = cardinfo.getBankCardId();
                        // An empty card count is treated as "1". A count of "1" blocks deletion,
                        // while for example "2" lets the request go ahead.
                        String BankCardNum = "1";
                        if (Utils.isEmpty(cardinfo.getBankCardNum()))
                            BankCardNum = "1";
                        else
                            BankCardNum = cardinfo.getBankCardNum();

                        if (BankCardNum.equals("1"))
                            ShowProgressDialog(2000, 2, "您只剩一张银行卡了，暂不允许删除！");
                        else {
                            // The token is checked only after the card checks pass; an empty token
                            // stops the request before deleteCard.
                            if (Utils.isEmpty(StrToken))
                                ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
                            else {
                                // deleteCard returns 0 on success; any other code is turned into a
                                // reason by GetSystemErrorInfo.
                                int ret = WalletConfig.walletif.deleteCard(DelBankCardActivity.this, MerchantId,
                                        WalletID, BankCardNo, BankCardID, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

                                if (ret == 0) {
                                    // On success the thread waits 2000 ms, hides the spinner and
                                    // shows the toast, then message 2 dismisses the spinner and
                                    // the list screen is opened.
                                    ShowProgressDialog(2000, 2, "删除成功");
                                    handler.sendEmptyMessage(2);
                                    quickStartActivity(BankListActivity.class, true);
                                } else
                                    ShowProgressDialog(2000, 2, "请求发生错误！可能原因：" + WalletConfig.GetSystemErrorInfo(ret));
                            }
                        }
                    }
                } catch (Exception e) {
                    ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
                }
            }
        }.start();
    }

    /**
     * Runs on the worker thread: it sleeps IntervalNumber - 1 times, so (2000, 2) means one 2000
     * ms wait, then sends message 1 to hide the spinner and shows the toast.
     */
    private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent) {
        for (int i = 1; i < IntervalNumber; i++) {
            try {
                Thread.sleep(IntervalMillisNum);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        handler.sendEmptyMessage(1);
        Toaster.showLongToast(PromptContent);
    }

    /**
     * Holds the activity through a WeakReference. Code 0 shows the spinner and blocks outside
     * touches, 1 hides it, and 2 dismisses it.
     */
    static class MyHandler extends Handler {
        WeakReference<DelBankCardActivity> mActivity;

        MyHandler(DelBankCardActivity activity) {
            mActivity = new WeakReference<DelBankCardActivity>(activity);
        }

        public void handleMessage(Message msg) {
            if (!Thread.currentThread().isInterrupted()) {
                switch (msg.what) {
                    case 0:
                        mActivity.get().pd.show();
                        mActivity.get().pd.setCanceledOnTouchOutside(false);
                        break;
                    case 1:
                        if (mActivity.get().pd.isShowing())//如果show着
                            mActivity.get().pd.hide();
                        break;
                    case 2:

                        if (mActivity.get().pd.isShowing())//如果show着
                            mActivity.get().pd.dismiss();

                        break;
                    default:
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
