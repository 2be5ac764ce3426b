/*
 * Binds a list of CardInfo entries into rows that show a bank name, a masked number or balance, an
 * icon and a check mark, and keeps one selected row. Selection lives in isSelected, a
 * position-to-flag map that initList rebuilds. chanageItem is the only code that sets a flag true;
 * it runs on a row click, or from designView when a row's card number matches the card passed to
 * the second constructor. Each selection repaints the list, records the chosen card in
 * beSelectedData and posts that CardInfo on the default EventBus; after that, the click listener,
 * if one was given, is told the position.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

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

public class CardListAdapter_jiejing extends AbsListViewAdapter<CardInfo> {

    /**
     * Holds at most the one card chosen most recently, because chanageItem clears it before
     * adding.
     */
    private List<CardInfo> beSelectedData = new ArrayList<CardInfo>();
    private List<CardInfo> cardList = null;

    /**
     * Keys are row positions 0 to size-1, so initList must rebuild the map after the list changes
     * length, so that each position has an entry.
     */
    private Map<Integer, Boolean> isSelected;
    private CardInfo cardinfo;
    /**
     * Stays true until the first chanageItem call, so the card given to the constructor is
     * preselected only once and a later click is not overridden when rows are rebound.
     */
    private boolean isDefult = true;
    private OnCardListClickListener onClick;

    /**
     * 构造函数
     * @param context 上下文
     */
    public CardListAdapter_jiejing(Context context, int resId,
                                   List<CardInfo> dataList, AbsListView absListView) {
        super(context, resId, dataList, absListView);
        cardList = dataList;
        initList();

        // Both constructors take over row clicks on the list view, so every click-driven selection
        // goes through chanageItem.
        mAbsListView.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * 构造函数
     *
     * @param context     上下文
     * @param cardInfo    当前选中的银行卡
     * @param listener    listView点击监听
     */
    public CardListAdapter_jiejing(Context context, int resId,
                                   List<CardInfo> dataList, AbsListView absListView, CardInfo cardInfo, OnCardListClickListener listener) {
        super(context, resId, dataList, absListView);

        this.onClick = listener;
        cardinfo = cardInfo;
        cardList = dataList;
        initList();
        mAbsListView.setOnItemClickListener(mOnItemClickListener);
    }

    /**
     * Field initializers run after the superclass constructor, so this cast sees the context that
     * constructor stored; a context that is not a BaseActivity throws ClassCastException when the
     * adapter is built.
     */
    private BaseActivity mActivity = (BaseActivity) mContext;
    
    public boolean isDefult() {
        return isDefult;
    }

    public void setDefult(boolean isDefult) {
        this.isDefult = isDefult;
    }

    /**
     * Returns early on a null or empty list and leaves any previous map in place; otherwise every
     * position starts unselected and the chosen-card list is emptied.
     */
    public void initList() {
        if (cardList == null || cardList.size() == 0)
            return;
        if (isSelected != null)
            isSelected = null;
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < cardList.size(); i++) {
            isSelected.put(i, false);
        }
        if (beSelectedData.size() > 0) {
            beSelectedData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView, CardInfo data) {
        try {
            TextView tv_title = findTextViewById(convertView,
                    ResourceUtils.getIdByName(mContext, "id", "item_title"));

            TextView tv_content = findTextViewById(convertView,
                    ResourceUtils.getIdByName(mContext, "id", "item_text"));
            String CardNo = data.getCardNo();
            // For the 余额支付 entry the card number field is shown as the amount inside (￥…元), so a
            // value of 12.50 gives (￥12.50元).
            if (data.getBankName().equals("余额支付")) {
                tv_title.setText("可用金额");
                tv_content.setText("(￥" + CardNo + "元)");
            } else {
                if (data.getBankName().equals("微信支付")) {
                    tv_title.setText("微信支付");
                    tv_content.setText("");
                } else {
                    tv_title.setText(data.getBankName());
                    if (!Utils.isEmpty(CardNo)) {
                        // Keeps the last four characters, so 6222020012345678 is shown as 尾号5678.
                        CardNo = CardNo.substring(CardNo.length() - 4,
                                CardNo.length());
                    }
                    tv_content.setText("尾号" + CardNo);
                }
            }

            // The icon is found by the lowercased bank code, so ICBC looks up the drawable
            // bankicon_icbc.
            setImageViewResource(convertView,
                    ResourceUtils.getIdByName(mContext, "id", "item_image"),
                    ResourceUtils.getIdByName(mContext, "drawable",
                            "bankicon_" + data.getBankCode().toLowerCase()));

            final ImageView cb = (ImageView) findViewById(convertView,
                    ResourceUtils.getIdByName(mContext, "id", "selected"));
            // Preselection happens during binding: the first bound row whose card number matches
            // cardinfo calls chanageItem, which clears isDefult, repaints and posts the event, so
            // this branch fires once.
            if(cardinfo!=null&&TextUtils.equals(cardinfo.getCardNo(), data.getCardNo())&&isDefult){
            	chanageItem(position);
            }
            if (isSelected.get(position)) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
        	// The selection is updated before the listener is told, so the callback already sees
        	// the new state.
        	chanageItem(position);
        	if (onClick != null) {
        		onClick.onItemClick(position);
        	}
        }
    };
    
    /**
     * Clears every flag, marks the given position, repaints, replaces beSelectedData with the card
     * at that position of cardList and posts the card to EventBus subscribers; the position must
     * be a valid index into cardList.
     */
    public void chanageItem(int position){
    	isDefult = false;
    	boolean cu = true;
    	for (Integer p : isSelected.keySet()) {
    		isSelected.put(p, false);
    	}
    	isSelected.put(position, cu);
    	notifyDataSetChanged();
    	beSelectedData.clear();
    	if (cu) {
    		// 将选中的加入已选列表
    		beSelectedData.add(cardList.get(position));
    	}
    	
    	EventBus.getDefault().post(cardList.get(position));
    }


    /**
     * Receives the clicked row position after the adapter has already moved the check mark there.
     */
    public interface OnCardListClickListener {
        void onItemClick(int Position);
    }

}
