/*
 * Shows a top-up form for one fuel-card type, chosen by the cardType argument, and turns a valid
 * entry into a payment order. The card field has a length cap and a fixed digit-prefix check, and
 * it is paired with a popup of saved numbers read from per-wallet SharedPreferences. Picking an
 * amount in the grid sets curBaselistBean. checkBtn alone enables submit, which posts through
 * FuelCardLogic or, outside working hours, shows a dialog that can still post. The
 * CreateOrderEvent then arrives over EventBus and opens the confirm screen. setData must run
 * before the view is created, and initPop before the history popup can appear.
 */
package com.weldelio.wallet.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.FuelCardAdapter;
import com.weldelio.wallet.adapter.FuelPopHistoryAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.FuelCardLogic;
import com.weldelio.wallet.model.CreateOrder;
import com.weldelio.wallet.model.GetPltOilCardInfo;
import com.weldelio.wallet.model.event.CreateOrderEvent;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.WalletConfirmActivity;
import com.weldelio.wallet.ui.activity.WalletWebViewActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.wallet.ui.widget.BankWatcher;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.DialogManager;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

// 加油卡界面 Fragment
public class FuelCardFragment extends BaseInvestFragment {

    /**
     * 0 or 1 from the arguments; it picks the length cap, prefix regex, hint, preference file and
     * page title, and any value other than 0 is handled like 1 except in getPageTitle.
     */
    private int cardType;
    private View btn_fuel_card;
    /**
     * Exact length of the raw field text, spaces included, that checkBtn requires; the input
     * filter also stops further insertions at this length.
     */
    private int cardLength;
    private TextView tv_fuel_err;
    private View btn_fuel_clear;
    private TextView tv_pay_cash;
    /**
     * Kept so onViewCreated can show a value passed to setAmount before the view existed.
     */
    private String amount;
    private TextView tv_amount;
    private GridView gv_fuel;
    /**
     * Supplied by setData and handed to FuelCardAdapter in onViewCreated, so it has to be set
     * before the view is built.
     */
    private List<GetPltOilCardInfo.BaselistBean> list;
    private FuelCardAdapter fuelCardAdapter;
    private TextView tv_fuel_service;
    private Dialog dialog;
    private String worktime;
    private boolean isworking;
    /**
     * Stays null until a grid item is tapped, which keeps the submit button disabled;
     * onEventMainThread reads its sale money again.
     */
    private GetPltOilCardInfo.BaselistBean curBaselistBean;
    private BankWatcher bankWatcher;
    private SharedPreferences sharedPreferences;
    /**
     * The same object is given to FuelPopHistoryAdapter, so getShared refills it in place instead
     * of replacing it.
     */
    private List<String> cardNoList = new ArrayList<>();

    private TextView tv_fuel_reminder;
    private EditText edt_fuel_card;

    /**
     * Null until initPop runs; until then showPop and hidePop do nothing visible.
     */
    private PopupWindow popupWindow;
    private View popView;
    private FuelPopHistoryAdapter fuelPopHistoryAdapter;
    private View rv_fuel_card_no;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Paired with the unregister in onDestroy so onEventMainThread gets order results only
            // while this fragment exists.
            EventBus.getDefault().register(this);
        }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null and carry cardType, worktime and isworking, or this line
        // throws.
        cardType = getArguments().getInt("cardType");
        // cardType 0 gives 23 characters and every other value gives 19.
        cardLength = (cardType==0? 23:19) ;
        worktime = getArguments().getString("worktime");
        isworking = getArguments().getBoolean("isworking");
        return inflater.inflate(R.layout.fragment_fuelcard,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rv_fuel_card_no = view.findViewById(R.id.rv_fuel_card_no);

        edt_fuel_card = (EditText) view.findViewById(R.id.edt_fuel_card);
        // Loads saved numbers first so the first stored entry can pre-fill the field below.
        getShared();
        if (!cardNoList.isEmpty()) {
            edt_fuel_card.setText(cardNoList.get(0));
            edt_fuel_card.setSelection(edt_fuel_card.getText().length());
        }
        tv_fuel_err = (TextView) view.findViewById(R.id.tv_fuel_err);
        tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        if(amount != null)
            tv_amount.setText(Html.fromHtml("可用金额：<font color='#FF5E5E'>" + amount + "</font>元"));

        if(cardType==1){
            edt_fuel_card.setHint("请输入16位中石油加油卡卡号");
            tv_fuel_err.setText("中石油加油卡为16位数字，以9030090开头。");
        }
        gv_fuel = (GridView) view.findViewById(R.id.gv_fuel);
        tv_pay_cash = (TextView) view.findViewById(R.id.tv_pay_cash);
        btn_fuel_card = view.findViewById(R.id.btn_fuel_card);
        btn_fuel_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Orders go straight through only when isworking is true and the current time
                // falls within worktime; otherwise the dialog lets the user continue anyway.
                if(isworking&&checkTime())
                    postCreateOrder();
                else
                    showDialog();

            }
        });
        bankWatcher = new BankWatcher();
        bankWatcher.initBankWatcher(edt_fuel_card, null);
        edt_fuel_card.addTextChangedListener(bankWatcher);
        InputFilter[] inputFilters = new InputFilter[1];

        // When the field already holds cardLength characters, any insertion is swapped for empty
        // text, while deletions still go through. A longer paste into a shorter field is not
        // trimmed.
        inputFilters[0] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return dest.length() >= cardLength ?"" : source;
            }
        };
        edt_fuel_card.setFilters(inputFilters);
        // This watcher uses btn_fuel_clear, which is only assigned further down, so no text change
        // may happen between here and that assignment.
        edt_fuel_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean isTrue = false;
                if (cardType == 0) {
                    // After spaces are removed, the text passes only if it is empty, a prefix of
                    // 100011, or 100011 followed by digits. ^ matches only at the start, so
                    // repeats of the group add nothing. Example: 1000 passes, but 1001 fails and
                    // shows the error.
                    isTrue = s.toString().replace(" ", "").matches("(^1|^(10)|^(100)|^(1000)|^(10001)|^(100011)[\\d]*)*");

                }
                if( cardType==1 ){
                    // Same rule with lead digits 9030090: 9030 passes, 9031 fails.
                    isTrue =  s.toString().replace(" ", "").matches("(^9|^(90)|^(903)|^(9030)|^(90300)|^(903009)|^(9030090)[\\d]*)*");
                }
                tv_fuel_err.setVisibility(isTrue ? View.INVISIBLE : View.VISIBLE);
                btn_fuel_clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Must come after the error visibility is set, because checkBtn reads that
                // visibility.
                checkBtn();
                // An empty field brings up the history list, and typing hides it.
                if (s.length() == 0) {
                    showPop();
                } else {
                    hidePop();
                }
            }
        });
        edt_fuel_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (edt_fuel_card.getText().length() == 0)
                    showPop();
                // A field that is empty or exactly full reopens the history popup on tap.
                if (edt_fuel_card.getText().length() == cardLength) {
                    btn_fuel_clear.setVisibility(View.VISIBLE);
                    showPop();
                }

            }
        });
        edt_fuel_card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (edt_fuel_card.getText().length() == 0)
                        showPop();
                    if (edt_fuel_card.getText().length() == cardLength) {
                        btn_fuel_clear.setVisibility(View.VISIBLE);
                        showPop();
                    }
                }
            }
        });
        btn_fuel_clear = view.findViewById(R.id.btn_fuel_clear);
        btn_fuel_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text triggers the watcher, which hides this button, updates the
                // submit state and shows history.
                edt_fuel_card.setText("");
            }
        });
        fuelCardAdapter = new FuelCardAdapter(list);
        gv_fuel.setAdapter(fuelCardAdapter);
        fuelCardAdapter.setOnClickListener(new FuelCardAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                CheckUtils.hideIme(getActivity());
                // The position indexes the same list that setData supplied to the adapter.
                curBaselistBean = list.get(position);
                // Shows the chosen item's sale price, formatted by CheckUtils, followed by the
                // currency unit.
                tv_pay_cash.setText(CheckUtils.FormatNumber(curBaselistBean.getSalemoney()) + "元");
                checkBtn();

            }
        });

        tv_fuel_service = (TextView) view.findViewById(R.id.tv_fuel_service);

        SpannableString str = new SpannableString("我同意《服务条款》中的说明");
        // Characters 3 up to 9 cover the bracketed terms title, so only that part is tinted and
        // clickable.
        str.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                if(WalletCMemoryData.isDriver())
                    ds.setColor( getResources().getColor(R.color.color_blue_6E90FF));
                else
                    ds.setColor( getResources().getColor(R.color.color_green_16CA4E));

            }

            @Override
            public void onClick(View widget) {
                Intent i = new Intent(getContext(), WalletWebViewActivity.class);
                // The agreement URL travels as the Intent action, not as an extra.
                i.setAction(WalletCMemoryData.getPltH5ConfInfo().getOilAgreemUrl());
                i.putExtra("title", "服务条款");
                startActivity(i);

            }
        }, 3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_fuel_service.setText(str);
        // Without LinkMovementMethod the ClickableSpan would never get taps.
        tv_fuel_service.setMovementMethod(LinkMovementMethod.getInstance());

        tv_fuel_reminder = (TextView) view.findViewById(R.id.tv_fuel_reminder);

        tv_fuel_reminder.setText(Html.fromHtml("温馨提示：<br>" +
                "本服务为全国加油卡代充服务，<font color='#FF5E5E'>由于是代充服务，故不提供充值发票。</font>" +
                "<br>详询客服热线4000-000-000。"));

        popView = View.inflate(getContext(), R.layout.fuel_pop_history, null);
        ListView listView  = (ListView) popView.findViewById(R.id.lv_pop_history);
        View tv_pop_history_clear = popView.findViewById(R.id.tv_pop_history_clear);
        tv_pop_history_clear.setOnClickListener(     new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AutoDialog autoDialog = new AutoDialog(getActivity());
                autoDialog.setTitleVisible(false);
                autoDialog.setContent("是否清空所有充值加油卡号码记录？");
                autoDialog.setLeftText("取消");
                autoDialog.setRightText("确定");
                if(WalletCMemoryData.isDriver()){
                    autoDialog.setRightTextColor(R.color.sl_auto_dialog_click_color_blue,1);
                }else{
                    autoDialog.setRightTextColor(R.color.sl_auto_dialog_click_color_green,1);
                }
                autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                    @Override
                    public void onLeftClick() {
                        autoDialog.toggleShow();
                    }

                    @Override
                    public void onRightClick() {
                        // Wipes the whole preference file for this card type, then empties the
                        // in-memory list to match.
                        sharedPreferences.edit().clear().apply();
                        cardNoList.clear();
                        popupWindow.dismiss();
                        autoDialog.toggleShow();
                    }
                });
                autoDialog.show();
            }
        });
        fuelPopHistoryAdapter = new FuelPopHistoryAdapter(cardNoList);
        fuelPopHistoryAdapter.setOnItemClearListener(new FuelPopHistoryAdapter.OnItemClearListener() {

            @Override
            public void onItemClear(final int position) {
                final AutoDialog autoDialog = new AutoDialog(getActivity());
                autoDialog.setTitleVisible(false);
              // Assumes every stored number has at least four characters; a shorter one would make
              // substring throw.
              String lastNum =   cardNoList.get(position);
                autoDialog.setContent("是否删除尾号("+lastNum.substring(lastNum.length()-4, lastNum.length())+")这张加油卡号码记录？");
                autoDialog.setLeftText("取消");
                autoDialog.setRightText("确定");
                if(WalletCMemoryData.isDriver()){
                    autoDialog.setRightTextColor(R.color.sl_auto_dialog_click_color_blue,1);
                }else{
                    autoDialog.setRightTextColor(R.color.sl_auto_dialog_click_color_green,1);
                }
                autoDialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
                    @Override
                    public void onLeftClick() {
                        autoDialog.toggleShow();
                    }

                    @Override
                    public void onRightClick() {

                        cardNoList.remove(position);
                        fuelPopHistoryAdapter.notifyDataSetChanged();
                        JSONArray jsonArray = new JSONArray(cardNoList);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Editor.clear() is applied before the put, so the file ends up holding
                        // only the rewritten list.
                        edit.clear();
                        edit.putString("fuel_card_no", jsonArray.toString()).apply();
                        autoDialog.toggleShow();
                    }
                });
                autoDialog.show();
            }
        });
        listView.setAdapter(fuelPopHistoryAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Filling the field fires the watcher, which hides the popup; dismissing here as
                // well covers the case where the watcher leaves it open.
                edt_fuel_card.setText(cardNoList.get(position));
                edt_fuel_card.setSelection(edt_fuel_card.getText().length());
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Only the first call creates the popup. Its height is rootheight minus the card row's bottom
     * minus height; for example 1800 - 600 - 200 = 1000.
     */
    public void initPop(int rootheight,int height){
        if(popupWindow==null)
          popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, rootheight - rv_fuel_card_no.getBottom() -  height  );
    }
    public void showPop() {
        updataPop();
        // Saved numbers are reloaded first, and the popup opens below the card row only when there
        // is something to list.
        if (!cardNoList.isEmpty() && popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.showAsDropDown(rv_fuel_card_no);
        }
    }

    private void updataPop() {

        getShared();
        fuelPopHistoryAdapter.notifyDataSetChanged();
    }

    public void hidePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    //调用支付创建订单接口
    private void postCreateOrder() {
        FuelCardLogic fl = new FuelCardLogic(getContext());
        // Spaces are stripped from the card number before it is sent; the order result comes back
        // later as a CreateOrderEvent.
        fl.PostCreateOrder(edt_fuel_card.getText().toString().replace(" ", ""), curBaselistBean);
    }

    //判断当前时间是否工作时间
    private boolean checkTime() {
        Date curDate = new Date();
        boolean isRight = false;
        SimpleDateFormat dateFormatDay = new SimpleDateFormat("yyyy-MM-dd");
        String s = dateFormatDay.format(curDate);
        // Today's date with no separator before the time, so bounds in worktime must be in HH:mm
        // form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-ddHH:mm");
        // worktime is expected as start-end, e.g. 09:00-18:00, and must be non-null.
        String[] split = worktime.split("-");
        if (split.length >= 2)
            try {
                // Ends are inclusive because after/before are strict. With 09:00-18:00, 12:30
                // gives true and 19:00 gives false. Fewer than two parts or a parse failure also
                // leaves false.
                if (sdf.parse(s + split[0]).after(curDate) || sdf.parse(s + split[1]).before(curDate))
                    isRight = false;
                else
                    isRight = true;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        return isRight;
    }

    //弹出弹框
    private void showDialog() {
        View temp = View.inflate(getContext(), R.layout.dialog_out_working_time, null);
        // Built and wired only on the first call; later calls re-show the cached dialog with its
        // first listeners and text.
        if (dialog == null) {
            dialog = DialogManager.showCustomAlert(getContext(), temp, true);
            temp.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            temp.findViewById(R.id.btn_fuel_goon).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lets the user place the order even outside working hours.
                    postCreateOrder();
                    dialog.dismiss();
                }
            });
            temp.findViewById(R.id.btn_fuel_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView textView = (TextView) temp.findViewById(R.id.tv3);
            textView.setText(Html.fromHtml
                    ("当前时间客服未上班，若继续操作，需到<font color='#FF5E5E'>工作日" + worktime + "</font>才能为您代充。是否继续？"));
        } else {
            dialog.show();
        }
    }

    //检查按钮
    private void checkBtn() {
        // All three must hold: no prefix error shown, raw text exactly cardLength long, and an
        // amount picked.
        btn_fuel_card.setEnabled(tv_fuel_err.getVisibility()
                == View.INVISIBLE && edt_fuel_card.getText().length() == cardLength && curBaselistBean != null);
    }

    @Override
    public void offsetChange(int verticalOffset) {
    }

    @Override
    public String getPageTitle() {
        // 0 and 1 have their own titles, and any other value gets the generic one.
        return cardType == 0 ? "中石化" : cardType == 1 ? "中石油" : "加油卡";
    }

    public void onEventMainThread(CreateOrderEvent e) {
        // Events for a different cardType are ignored, so only the fragment that placed the order
        // reacts.
        if (e != null&&e.getCardType()==cardType) {
            if (e.isSuccess()) {
                CreateOrder data = e.getData();
                Log.i("qwe", "getOilorderid: "+data.getOilorderid());
                // Unlike postCreateOrder, this passes the card text as shown, spaces included, and
                // relies on curBaselistBean still being set.
                WalletInfoExtra walletInfoExtra = new WalletInfoExtra("12", data.getOilorderid(), curBaselistBean.getSalemoney(), edt_fuel_card.getText().toString(), "" + cardType);
                Intent intent = new Intent(getContext(), WalletConfirmActivity.class);
                // The extra name is created once and then reused by every later Intent.
                if (WalletInfoExtra.getExtraName() == null) {
                    WalletInfoExtra.setExtraName(CheckUtils.nextExtraName());
                }
                intent.putExtra(WalletInfoExtra.getExtraName(), walletInfoExtra);
                startActivity(intent);
            }
        }
    }

    public void setData(List<GetPltOilCardInfo.BaselistBean> baselist) {
        this.list = baselist;
    }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
        }

    public void setAmount(String amout){
        this.amount = amout;
        // Before resume only the field is stored, and onViewCreated shows it when the view is
        // built.
        if(isResumed())
            tv_amount.setText(Html.fromHtml("可用金额：<font color='#FF5E5E'>" + amout + "</font>元"));
    }
    //获取本地存储数据
    public void getShared() {
        // Uses a separate preference file for each wallet id and card type, with type 0 kept apart
        // from all others.
        if(cardType == 0)
         sharedPreferences = getActivity().getSharedPreferences("SGFuelCardNo"+ WalletCMemoryData.getUserInfo().getWalletid(), Context.MODE_PRIVATE);
        else
            sharedPreferences = getActivity().getSharedPreferences("CNPCFuelCardNo"+ WalletCMemoryData.getUserInfo().getWalletid(), Context.MODE_PRIVATE);
        // A missing key reads as an empty JSON array, giving an empty list.
        String fuel_card_no = sharedPreferences.getString("fuel_card_no", "[]");
        Gson gson = new Gson();
        TypeToken<List<String>> typeToken = new TypeToken<List<String>>() {
        };
        // Clearing and then adding keeps the same list object the popup adapter already holds.
        cardNoList.clear();
        cardNoList.addAll((List<String>) gson.fromJson(fuel_card_no, typeToken.getType()));
    }


}
