/*
 * Lists payment methods and keeps at most one card selected, marked by a check image. A row tap
 * goes through chanageItem, which selects only entries with a card number but posts the tapped
 * CardInfo on the default EventBus either way. The constructor that takes a CardInfo preselects
 * the row with the same card number when it is bound, while the isDefult flag is still set.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.CardInfo;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BankListAdapter extends AbsListViewAdapter<CardInfo> {

    private Map<Integer, Boolean> isSelected;

    private List<CardInfo> beSelectedData = new ArrayList<CardInfo>();

    private List<CardInfo> cs = new ArrayList<CardInfo>();
    /**
     * Card to preselect; the four-argument constructor keeps this empty default object.
     */
    private CardInfo cardinfo = new CardInfo();

    /**
     * The first successful chanageItem clears this flag, so the preselection cannot undo a later
     * tap.
     */
    private boolean isDefult = true;
    /**
     * Field initializers run after the superclass constructor, so mContext is already set here; it
     * must be a BaseActivity.
     */
    private BaseActivity mActivity = (BaseActivity) mContext;

    public BankListAdapter(Context context, int reSourceId,
                           List<CardInfo> dataList, AbsListView absListView) {
        super(context, reSourceId, dataList, absListView);
        cs = dataList;
        initList();
        mAbsListView.setOnItemClickListener(mOnItemClickListener);
    }

    public BankListAdapter(Context context, int reSourceId,
                           List<CardInfo> dataList, AbsListView absListView, CardInfo cardinfo) {
        super(context, reSourceId, dataList, absListView);
        this.cardinfo = cardinfo;
        cs = dataList;
        initList();
        mAbsListView.setOnItemClickListener(mOnItemClickListener);
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            chanageItem(position);
        }
    };

    public boolean isDefult() {
        return isDefult;
    }

    public void setDefult(boolean isDefult) {
        this.isDefult = isDefult;
    }

    public void initList() {
        if (cs == null || cs.size() == 0) {
            return;
        }
        if (isSelected != null) {
            isSelected = null;
        }
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < cs.size(); i++) {
            isSelected.put(i, false);
        }
        if (beSelectedData.size() > 0) {
            beSelectedData.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, CardInfo data) {
        // Any exception while binding is swallowed, so a failing row keeps whatever its views held
        // before.
        try {
            TextView tv_title = findTextViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "item_title"));
            TextView tv_content = findTextViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "item_text"));
            String CardNo = data.getCardNo();
            // Bank name "other" gets a plus icon, a fixed title and an arrow in place of the check
            // image; its selection flag is not consulted.
            if ("other".equals(data.getBankName())) {
                setImageViewResource(convertView, ResourceUtils.getIdByName(mContext, "id", "item_image"),
                        ResourceUtils.getIdByName(mContext, "drawable", "bank_pluses"));
                tv_title.setText("使用其他");
                ImageView selected = (ImageView) findViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "selected"));
                selected.setImageResource(R.drawable.wallet_right_arrow);
            } else {

                // For balance payment, CardNo carries the available amount, shown as (￥amount元).
                // For a card only the last four digits are kept, so "12345678" shows as (尾号5678).
                if (data.getBankName().equals("余额支付")) {
                    tv_title.setText("可用金额");
                    tv_content.setText("(￥" + CardNo + "元)");
                }else if (data.getBankName().equals("微信支付")) {
                    tv_title.setText("微信支付");
                    tv_content.setText("");
                }else {
                    tv_title.setText(data.getBankName());
                    if (!Utils.isEmpty(CardNo)) {
                        CardNo = CardNo.substring(CardNo.length() - 4);//后四位
                    }
                    tv_content.setText("(尾号" + CardNo + ")");
                }

                setImageViewResource(convertView, ResourceUtils.getIdByName(mContext, "id", "item_image"),
                        ResourceUtils.getIdByName(mContext, "drawable", "bankicon_" + data.getBankCode().toLowerCase()));

                final ImageView cb = (ImageView) findViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "selected"));
                cb.setImageResource(R.drawable.wallet_checkbox_true);


                if (cardinfo != null && TextUtils.equals(cardinfo.getCardNo(), data.getCardNo()) && isDefult) {
                    // When the matching card has a number, this runs once, because chanageItem
                    // clears isDefult; it also posts that card on EventBus.
                    chanageItem(position);
                }


                if (isSelected.get(position)) {
                    cb.setVisibility(View.VISIBLE);
                } else {
                    cb.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }

    }


    public void chanageItem(int position) {
        // Entries without a card number leave the selection and isDefult unchanged, yet the post
        // below still tells listeners which entry was tapped.
        if (!TextUtils.isEmpty(cs.get(position).getCardNo())) {
            isDefult = false;
            for (Integer p : isSelected.keySet()) {
                isSelected.put(p, false);
            }
            isSelected.put(position, true);
            notifyDataSetChanged();
            beSelectedData.clear();

            beSelectedData.add(cs.get(position));
        }
        EventBus.getDefault().post(cs.get(position));


    }


}
