/*
 * Binds one bill record to a list row. It splits the formatted creation time into date and time,
 * picks an icon, a counterparty name and a state label from the numeric order type, and shows the
 * amount with its sign. For phone top-up orders, the carrier comes from the charge mobile's
 * attribution. That attribution is looked up first through CheckUtils and otherwise through an
 * asynchronous helper, whose last answer is kept in two fields shared by all rows. Pages of bills
 * are added with appendDate, and every bind writes the chosen sign back onto the bill.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.controller.UILController;
import com.weldelio.wallet.model.AllBillInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.GetMobileAttributionUtil;
import com.weldelio.wallet.ui.widget.RoundImageView;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;
import com.welvora.util.Utils;

import java.util.List;

public class AllBillListAdapter extends AbsListViewAdapter<AllBillInfo> {
    /**
     * Asynchronous attribution lookup, used only when CheckUtils returns nothing for a charge
     * mobile.
     */
    private GetMobileAttributionUtil mAttributionUtil;
    /**
     * belong and belongMobile act as a one-entry cache of the last attribution answer and the
     * mobile it was for. belong starts as a single space, which holds no carrier keyword, so type
     * 6/10 rows take the blank-name branch until an answer arrives.
     */
    private String belong;
    private String belongMobile;
    private BaseActivity mActivity;

    public AllBillListAdapter(Context context, int reSourceId) {
        super(context, reSourceId);
        mAttributionUtil = new GetMobileAttributionUtil(mContext);
        belong = " ";
        // The cast requires the given context to be a BaseActivity; any other Context throws
        // ClassCastException at construction.
        mActivity = (BaseActivity) mContext;
    }

    /**
     * Adds a page of bills after the existing rows and redraws; existing rows are neither replaced
     * nor checked for duplicates.
     */
    public void appendDate(List<AllBillInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(int position, View convertView,
                           AllBillInfo data) {
        // A null bill leaves the row's views untouched. All work sits in one try block, so an
        // exception stops binding mid-row and is only logged, and the remaining views keep
        // whatever they last showed.
        if (data != null) {
            try {
                //日期处理
                String date = " ";
                String time = " ";
                String createTime = CheckUtils.getCreateTime(data.getTime());
                // A formatted time "A-B" gives date A and time B, and anything after a second dash
                // is dropped; without a dash both stay a single space.
                if (createTime.contains("-")) {
                    date = createTime.split("-")[0];
                    time = createTime.split("-")[1];
                }

                // RealName stays empty when no user is held in memory; order types 1 and 15 show
                // it as the counterparty name.
                WalletUserInfo userInfo = WalletCMemoryData.getUserInfo();
                String RealName = "";
                if (userInfo != null) {
                    RealName = userInfo.getRealname();
                }

                setTextViewText(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "tv_allbill_date"), date);
                setTextViewText(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "tv_allbill_time"), time);


                RoundImageView iv_bankimg = (RoundImageView) findImageViewById(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "iv_allbill_bankimg"));
                TextView tv_BankCardName = findTextViewById(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "tv_allbill_BankCardName"));
                TextView item_title = findTextViewById(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "item_allbill_title"));
                TextView item_money = findTextViewById(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "item_allbill_money"));
                TextView item_state = findTextViewById(convertView,
                        ResourceUtils.getIdByName(mContext, "id", "item_allbill_state"));

                String ordertype = data.getOrdertype();
                String vBankCode;
                // The bank code falls back to an abbreviation derived from the bank name. Case 3
                // uses the result both to choose between the bank and no-card icons and to build
                // the drawable name.
                if (!CheckUtils.isEmpty(data.getBankcode())) {
                    vBankCode = data.getBankcode();
                } else {
                    vBankCode = CheckUtils.getBankAbbreviation(data.getBankname());
                }

                String status = data.getStatus();
                String attribution = " ";

                // Attribution stays a single space unless the bill has a charge mobile. A
                // non-empty synchronous CheckUtils result wins; only an empty one goes to the
                // asynchronous helper.
                if (!CheckUtils.isEmpty(data.getChargemobile())) {
                    String bution = CheckUtils.getMobileAttribution(data.getChargemobile());
                    if (CheckUtils.isEmpty(bution)) {
                        attribution = getMobileAttributionAndDisplay(data.getChargemobile());
                    } else {
                        attribution = bution;
                    }
                }

                final String billmsg = data.getBillmsg();
                item_title.setText(billmsg);
                // Every branch below sets its own image, so the avatar drawable is only the
                // starting image for rows that load a picture through UILController.
                iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "v3_default_avatar"));
                tv_BankCardName.setVisibility(View.VISIBLE);
                // An order type that does not parse gets the fallback -999, which matches no case
                // and is drawn by the default branch.
                int type = FormatUtils.strToInt(ordertype, -999);
                switch (type) {
                    // Type 1 uses the wallet icon and the logged-in user's own real name, and is
                    // always shown as 交易成功.
                    case 1:
                        iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_purse"));
                        tv_BankCardName.setText(RealName);
                        item_state.setText("交易成功");
                        break;
                    case 2:
                    case 15:
                        // Two fixed merchant ids get bundled drawables. Any other merchant loads a
                        // remote image: the current user's head image for type 15, the bill's own
                        // picture for type 2.
                        if (data.getMerchantid().equals("10004")) {
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_funds"));
                        } else if (data.getMerchantid().equals("10011")) {
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_integralmall"));
                        } else {
                            if (type == 15) {
                                UILController.displayImage(WalletCMemoryData.getHeadURL(), iv_bankimg, WalletCMemoryData.getHeadKey(), UILController.getAvatarUILOptions());
                            } else {
                                UILController.displayImage(data.getPicurl(), iv_bankimg, data.getUserpic(), UILController.getAvatarUILOptions());
                            }
                        }
                        if (type == 15) {
                            tv_BankCardName.setText(RealName);
                        } else {
                            tv_BankCardName.setText(data.getRealname());
                        }

                        // Status "0" is tested first, so an unpaid bill reads 未付款 even when its
                        // message mentions 退款. Otherwise a refund message gives 已退款, and
                        // everything else 交易成功.
                        if (status.equals("0")) {
                            //未付款
                            item_state.setText("未付款");
                        } else if (billmsg.contains("退款")) {
                            //已经退款
                            item_state.setText("已退款");
                        } else {
                            item_state.setText("交易成功");
                        }
                        break;
                    case 3:
                        if (!Utils.isEmpty(vBankCode)) {
                            // A refund message means the withdrawal came back to the wallet, so
                            // the row takes the wallet look instead of the bank's.
                            if (billmsg.contains("退款")) {//提现失败退款到钱包,显示钱包样式
                                iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_purse"));
                                tv_BankCardName.setText("560钱包");
                                item_state.setText("已退款");
                            } else {
                                Resources res = mContext.getResources();
                                // The icon is found by name at run time: bank code "ABC" gives
                                // drawable bankicon_abc. getIdentifier returns 0 when the package
                                // has no such drawable.
                                final int resId = res.getIdentifier("bankicon_" + vBankCode.toLowerCase(), "drawable", mContext.getPackageName());
                                iv_bankimg.setImageResource(resId);
                                tv_BankCardName.setText(data.getBankname());
                                item_state.setText("申请成功");
                            }
                        } else {
                            // With no bank code at all, the no-bank-card icon is shown, still with
                            // the bank name and the 申请成功 state.
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_no_bankcard"));
                            tv_BankCardName.setText(data.getBankname());
                            item_state.setText("申请成功");
                        }
                        break;
                    case 4:
                    case 5:
                    case 8:
                    case 13:
                        // Types 4, 5, 8 and 13 all render as a successful wallet transaction.
                        iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_purse"));
                        tv_BankCardName.setText("560钱包");
                        item_state.setText("交易成功");
                        break;
                    case 6:
                    case 10:
                        //根据手机号归属地显示运营商
                        if (attribution.contains("联通")) {
                            tv_BankCardName.setText("中国联通");
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_cucc"));
                        } else if (attribution.contains("电信")) {
                            tv_BankCardName.setText("中国电信");
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_ctcc"));
                        } else if (attribution.contains("移动")) {
                            tv_BankCardName.setText("中国移动");
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_cmcc"));
                        } else {
                            tv_BankCardName.setText("");
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_no_bankcard"));
                        }

                        // This runs after the carrier branch, so a refund overwrites the carrier
                        // name and icon with the wallet look, while an unpaid status keeps them.
                        if (status.equals("0")) {
                            item_state.setText("未付款");
                        } else if (billmsg.contains("退款")) {
                            tv_BankCardName.setText("560钱包");
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_purse"));
                            item_state.setText("已退款");
                        } else {
                            item_state.setText("交易成功");
                        }
                        break;
                    case 7:
                        // Type 7 shows the counterparty's picture and real name from the bill and
                        // is always shown as successful.
                        UILController.displayImage(data.getPicurl(), iv_bankimg, data.getUserpic(), UILController.getAvatarUILOptions());
                        tv_BankCardName.setText(data.getRealname());
                        item_state.setText("交易成功");
                        break;
                    case 9:
                    case 11:
                        // Seller id "1" or "2" picks one of two bundled partner drawables and
                        // names; other ids fall back to the wallet look.
                        if (data.getThirdcoinsellid().equals("1")) {
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_quying"));
                            tv_BankCardName.setText("趣赢棋牌");
                        } else if (data.getThirdcoinsellid().equals("2")) {
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_haoyungou"));
                            tv_BankCardName.setText("好运购");
                        } else {
                            iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_purse"));
                            tv_BankCardName.setText("560钱包");
                        }
                        item_state.setText("交易成功");
                        break;
                    case 12:
                        iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_ryt_bill"));
                        tv_BankCardName.setText("容易投");
                        item_state.setText("交易成功");
                        break;
                    case 14:
                        // Card type "1" selects one station name and any other value the second.
                        // The state maps status codes 1 to 4, and every other status, null
                        // included, shows as 交易关闭.
                        if ("1".equals(data.getCardtype())) {
                            iv_bankimg.setImageResource(R.drawable.bankicon_sinopec);
                            tv_BankCardName.setText("中国石油");
                        } else {
                            iv_bankimg.setImageResource(R.drawable.bankicon_sinopec);
                            tv_BankCardName.setText("中国石化");
                        }
                        if ("1".equals(data.getStatus())) {
                            item_state.setText("支付成功");
                        } else if ("2".equals(data.getStatus())) {
                            item_state.setText("充值成功");
                        } else if ("3".equals(data.getStatus())) {
                            item_state.setText("充值失败");
                        } else if ("4".equals(data.getStatus())) {
                            item_state.setText("已退款");
                        } else {
                            item_state.setText("交易关闭");
                        }
                        break;
                    default:
                        iv_bankimg.setImageResource(R.drawable.wallet_purse);
                        tv_BankCardName.setText("");
                        // The default branch hides the name view; it is made visible again before
                        // the switch on every bind.
                        tv_BankCardName.setVisibility(View.GONE);
                        item_state.setText("");
                        break;
                }

                // The sign comes from the amount text and the status, not the order type. "-12.5"
                // splits into "" and "12.5", so only the digits after the dash are formatted and
                // shown with a minus. An unsigned amount is negative only for an unpaid (status
                // "0") bill.
                String amt = CheckUtils.holdTwoDecimal(data.getAmt());
                if (data.getAmt().contains("-")) {
                    String money = data.getAmt().split("-")[1];
                    item_money.setText("-" + CheckUtils.addComma(CheckUtils.holdTwoDecimal(money)));
                    data.setPlusAndreduce("-");
                } else if (status.equals("0")) {
                    item_money.setText("-" + CheckUtils.addComma(amt));
                    data.setPlusAndreduce("-");
                } else {
                    item_money.setText("+" + CheckUtils.addComma(amt));
                    data.setPlusAndreduce("+");
                }
            } catch (Exception e) {
                Logger.i("MyBillListAdapter.designView发生异常", "发生异常了！");
            }
        }
    }


    /**
     * The lookup answers through a callback, so this returns the value stored from an earlier
     * answer for the same mobile, or a single space otherwise; the current mobile's result is only
     * seen on a later bind.
     */
    private String getMobileAttributionAndDisplay(String mobile) {
        mAttributionUtil.cancelRequest();
        mAttributionUtil.getAttribute(mobile, new GetMobileAttributionUtil.GetMobileAttributionListener() {
            @Override
            public void onReturnInfo(final String mobile, final String attribution) {
                // One pair of fields serves all rows, so an answer for one mobile replaces the
                // stored answer for any other.
                belong = attribution;
                belongMobile = mobile;
            }
        });
        return mobile.equals(belongMobile) ? belong : " ";
    }


}
