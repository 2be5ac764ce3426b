/*
 * Shows the screen after a bank card is bound: the card number from the intent extra is masked and
 * shown in a message, and the confirm button picks the next screen. initData fills CardNo,
 * onCreate masks and displays it, and onClick routes on the order kept in CMemoryData.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.CardInfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.model.OrderInfo;

public class AddBankCardSuccActivity extends CommonTitleBarActivity implements View.OnClickListener {

    /**
     * Raw card number from the extra until onCreate replaces it with the masked form.
     */
    String CardNo;
    private Button btnConfirm;
    private TextView tv_msg;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.WALLET;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("绑定完成");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_bankcard_succ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_msg = (TextView) findViewById(R.id.tv_msg);
        // Relies on initData having set CardNo by this point. Keeps the first three characters and
        // stars the rest, e.g. 1234567890 becomes 123 followed by seven stars.
        if (CardNo.length()>0){
            //替换
            String StrCardNo = CardNo.substring(0,3);
            String StrXing = "";
            int leng = CardNo.length()-3;
            for (int i=1;i<=leng;i++){
                StrXing +="*";
            }
            StrCardNo = StrCardNo+StrXing;
            CardNo = StrCardNo;
        }
        tv_msg.setText("恭喜您，银行卡号"+CardNo+"已绑定成功！");
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        CardInfoExtra extra = (CardInfoExtra) getIntentExtra(CardInfoExtra
                .getExtraName());
        CardInfo cardinfo = extra.getCardInfo();
        CardNo = cardinfo.getCardNo();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            OrderInfo orderinfo = CMemoryData.getOrderInfo();
            // A missing order, a SuccFlag of "0" or an ActionType of "1" goes back to the bank
            // list; a null ActionType counts as empty and so does not match. Otherwise control
            // passes through BridgingCenter to ConfirmPayInfoActivity.
            if (orderinfo == null || orderinfo.getSuccFlag().equals("0") || (orderinfo.getActionType() != null ? orderinfo.getActionType():"").equals("1"))
                quickStartActivity(BankListActivity.class, true);
            else {
                BridgingCenter bdg = new BridgingCenter();
                bdg.jumpActivity(this, ConfirmPayInfoActivity.class);
            }
        }
    }
}
