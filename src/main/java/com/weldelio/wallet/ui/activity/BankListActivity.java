/*
 * Shows the user's bound bank cards and lets them unbind one or add a new one. The list is
 * requested through BankCardLogic with the tag "BankListActivity", and the matching
 * GetBankCardListEvent is parsed into CardInfo objects held in listCard, which backs a new
 * MyBankListAdapter on each load. Unbinding goes through a confirm dialog. A successful
 * DelBankCardEvent sends the same list request again, and so does onResume when isrefresh is true.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.MyBankListAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConstants;
import com.weldelio.wallet.logic.BankCardLogic;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.event.DelBankCardEvent;
import com.weldelio.wallet.model.event.GetBankCardListEvent;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.MyListView;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 银行卡列表界面
 */
public class BankListActivity extends CommonTitleBarActivity implements View.OnClickListener,MyBankListAdapter.onBtnClickListener {


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
                getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("银行卡");
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        // Needs logic to have been created in initData already. The tag passed here is the one the
        // list event handler checks, so a response to any other tag is ignored.
        logic.PostGetBankCardList("0", "BankListActivity");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bank_list;
    }

    private BankCardLogic logic;
    private MyListView pListView;
    private LinearLayout btn_add;
    private JSONArray bankJsonArray;
    private TextView tv_bank_hint;
    private MyBankListAdapter bankList;
    private RelativeLayout rl_bank_no;
    /**
     * Public static flag that onResume reads to decide whether to reload the list. Nothing here
     * resets it, so once it is true every resume reloads.
     */
    public static boolean isrefresh = false;

    /**
     * Backing list shared with the adapter and passed to PostDelBankCard. It is cleared and
     * refilled in place rather than replaced.
     */
    private List<CardInfo> listCard = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pListView = (MyListView) findViewById(R.id.lv_banklist);
        tv_bank_hint = (TextView) findViewById(R.id.tv_bank_hint);
        rl_bank_no = (RelativeLayout) findViewById(R.id.rl_bank_no);
        btn_add = (LinearLayout) findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);

        // When WalletConstants.isQiye() is true, adding cards is turned off: the add button is
        // hidden and the hint text is shown instead.
        if (WalletConstants.isQiye()) {
            tv_bank_hint.setVisibility(View.VISIBLE);
            btn_add.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        logic = new BankCardLogic(this);
    }


    /**
     * 解绑
     */
    @Override
    public void onDeleteInfoClick(final CardInfo data) {

        String CardNo= data.getCardNo();
        // Keeps only the last four characters for the prompt, so "6222020012345678" becomes
        // "5678". An empty number is left as it is.
        if(!Utils.isEmpty(CardNo)){
            CardNo=CardNo.substring(CardNo.length()-4,CardNo.length());
        }

        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle("");

        dialog.setTitleVisible(false);
        dialog.setContent("确认解绑尾号为"+CardNo+"的银行卡?");
        dialog.setLeftText("取消");
        dialog.setLeftTextColor(R.color.sl_auto_dialog_click_color_gray, 1);
        dialog.setRightText("确定");

        // Only the confirm button's colour depends on WalletCMemoryData.isDriver(): blue when it
        // is true, green otherwise.
        if (WalletCMemoryData.isDriver()) {
            dialog.setRightTextColor(R.color.sl_auto_dialog_click_color_blue, 1);
        } else {
            dialog.setRightTextColor(R.color.sl_auto_dialog_click_color_green, 1);
        }

        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                // The result arrives later as a DelBankCardEvent, whose handler reloads the list.
                // The dialog is hidden right away without waiting for it.
                logic.PostDelBankCard(data,listCard);

                dialog.toggleShow();
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });

        // toggleShow shows the dialog here, and each button callback calls it again to hide the
        // dialog.
        dialog.toggleShow();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            quickStartActivity(AddBankCardActivity.class,false);
        }
    }

    public void onEventMainThread(GetBankCardListEvent e) {

        // The empty-state view is hidden first and shown again only when allrows is zero or less.
        if(e!=null&&"BankListActivity".equals(e.getTag())){
            rl_bank_no.setVisibility(View.GONE);

            if (e.isSuccess() && e.getData() != null) {
                try {
                    // allrows alone decides between filling the list and showing the empty state,
                    // whatever bankcardlist actually holds.
                    int allrows = Integer.parseInt(Utils.getJosnObjectValue(e.getData(), "allrows"));

                    if (allrows > 0) {
                        List<CardInfo> cardinfo = new ArrayList<>();
                        bankJsonArray = e.getData().getJSONArray("bankcardlist");
                        int iSize = bankJsonArray.length();
                        for (int i = 0; i < iSize; i++) {
                            JSONObject jsonObj = bankJsonArray.getJSONObject(i);
                            CardInfo card = new CardInfo();
                            card.setBankCardId(Utils.getJosnObjectValue(jsonObj, "bankcardid"));
                            card.setBankCode(Utils.getJosnObjectValue(jsonObj, "bankcode"));
                            card.setBankName(Utils.getJosnObjectValue(jsonObj, "bankname"));
                            card.setCardNo(Utils.getJosnObjectValue(jsonObj, "bankcardno"));
                            cardinfo.add(card);
                        }

                        // Cards are parsed into a separate list first, so a JSONException partway
                        // through leaves listCard and the current adapter as they were.
                        listCard.clear();
                        listCard.addAll(cardinfo);
                        // A new adapter is built on every successful load instead of notifying the
                        // old one.
                        bankList = new MyBankListAdapter(mActivity,R.layout.item_banklist, listCard,pListView,this);
                        pListView.setAdapter(bankList);
                    } else {
                        Toaster.showLongToast("您暂未绑定银行卡，需要绑定银行卡后方能操作！");
                        listCard.clear();
                        bankList = new MyBankListAdapter(mActivity,R.layout.item_banklist, listCard,pListView,this);
                        pListView.setAdapter(bankList);
                        rl_bank_no.setVisibility(View.VISIBLE);
                    }

                } catch (JSONException exception) {
                    // A parse failure is only logged. The empty-state view stays hidden and the
                    // list keeps its previous contents.
                    exception.printStackTrace();
                }
            }
        }

    }


    public void onEventMainThread(DelBankCardEvent e) {
        // Any successful unbind reloads the whole list. A failed one changes nothing on screen.
        if (e != null && e.isSuccess()) {
            logic.PostGetBankCardList("0", "BankListActivity");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if(isrefresh){
            logic.PostGetBankCardList("0", "BankListActivity");
        }
    }
}
