/*
 * Runs the fuel card top-up screen: it asks for the platform's oil card lists and builds one tab
 * page per non-empty list, plus a help web page. Results come back through EventBus to
 * onEventMainThread, so the activity registers in onCreate before sending the card list request
 * and unregisters in onDestroy. The pager and tabs are created only when a successful card list
 * event arrives, and the keyboard listener and page changes show or hide each card fragment's
 * popup. Each onResume asks again for the account amount and pushes the formatted value to both
 * card fragments.
 */
package com.weldelio.wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.ViewPagerAdapater;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.logic.FuelCardLogic;
import com.weldelio.wallet.logic.GetAccountAmtByOutLogic;
import com.weldelio.wallet.model.GetPltOilCardInfo;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.event.GetAccountAmtByOutEvent;
import com.weldelio.wallet.model.event.GetPltOilCardInfoEvent;
import com.weldelio.wallet.ui.fragment.BaseInvestFragment;
import com.weldelio.wallet.ui.fragment.FuelCardFragment;
import com.weldelio.wallet.ui.fragment.WebViewFragment;
import com.weldelio.wallet.ui.widget.NoScrollViewPager;
import com.weldelio.wallet.utils.AppManager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.SoftKeyBoardListener;
import com.welvora.util.Utils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WalletFuelCardActivity extends AppCompatActivity {
    private TextView tv_title;
    private TabLayout tabLayout;
    private NoScrollViewPager viewPager;
    /**
     * Pages in tab order. A card fragment is added only when its list is non-empty, so an index
     * does not always map to the same card type.
     */
    private List<BaseInvestFragment> fragments = new ArrayList<>();
    /**
     * Both card fragments are created in onCreate even if they never become pages, so the popup
     * and amount calls on them always have an object to act on.
     */
    private FuelCardFragment sglistFragment;
    private FuelCardFragment cnpclistFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册eventbus
        EventBus.getDefault().register(this);
        if (WalletCMemoryData.isDriver()) {
            // The theme is chosen before setContentView, because a theme set after the views are
            // inflated would not style them.
            setTheme(R.style.BlueStyle);
        } else {
            setTheme(R.style.GreenStyle);
        }
        AppManager.getInstance().addActivity(this);
        setContentView(R.layout.activity_wallet_fuel_card);
        sglistFragment = new FuelCardFragment();
        cnpclistFragment = new FuelCardFragment();
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.tv_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), WalletFuelRecordListActivity.class));
            }
        });

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("加油卡充值");
        //初始化前先请求加油卡列表
        new FuelCardLogic(this).PostGetPltOilCardInfoUrl();
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //软键盘显示
                int statusBarHeight = 0; //状态栏的高度
                int statusresourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (statusresourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(statusresourceId);
                }
                // Example: with heightPixels 1920 and a 60 px status bar, rootViewHeight is 1860;
                // if the tab bar ends at 200 px, initPop receives 1660 together with the keyboard
                // height.
                int rootViewHeight = getResources().getDisplayMetrics().heightPixels - statusBarHeight;
                // The shown page is looked up in the fragment list, since page 0 holds the second
                // card type when the first list is empty.
                BaseInvestFragment current = fragments.get(viewPager.getCurrentItem());
                if (current == sglistFragment) {
                    sglistFragment.initPop(rootViewHeight - tabLayout.getBottom(), height);
                    sglistFragment.showPop();
                } else if (current == cnpclistFragment) {
                    cnpclistFragment.initPop(rootViewHeight - tabLayout.getBottom(), height);
                    cnpclistFragment.showPop();
                } else {
                    sglistFragment.hidePop();
                    cnpclistFragment.hidePop();
                }

            }

            @Override
            public void keyBoardHide(int height) {
                //软键盘隐藏
                sglistFragment.hidePop();
                cnpclistFragment.hidePop();
            }
        });
    }

    public void onEventMainThread(GetPltOilCardInfoEvent event) {
        if (event == null) {
            return;
        }
        if (event.isSuccess()) {
            GetPltOilCardInfo data = event.getData();
            List<GetPltOilCardInfo.BaselistBean> sglist = data.getSglist();
            List<GetPltOilCardInfo.BaselistBean> cnpclist = data.getCnpclist();
            // Each card list gets the same worktime and isworking values; only cardType (0 here, 1
            // for the second list) tells the two fragments apart.
            if (sglist.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("worktime", data.getWorktime());
                bundle.putBoolean("isworking", data.isIsworking());
                bundle.putInt("cardType", 0);
                sglistFragment.setArguments(bundle);
                sglistFragment.setData(sglist);
                fragments.add(sglistFragment);
            }
            if (cnpclist.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("worktime", data.getWorktime());
                bundle.putBoolean("isworking", data.isIsworking());
                bundle.putInt("cardType", 1);//1、表示中石油卡
                cnpclistFragment.setArguments(bundle);
                cnpclistFragment.setData(cnpclist);
                fragments.add(cnpclistFragment);
            }
            // The help page is always added last, so there is at least one page even when both
            // card lists are empty.
            WebViewFragment webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", WalletCMemoryData.getPltH5ConfInfo().getOilHelpUrl());
            bundle.putString("title", "帮助");
            webViewFragment.setArguments(bundle);
            fragments.add(webViewFragment);

            viewPager = (NoScrollViewPager) findViewById(R.id.view_pager);
            viewPager.setNoScroll(true);
            // The pager is wired up only here, after the card lists arrive; until then viewPager
            // and tabLayout are null.
            viewPager.setAdapter(new ViewPagerAdapater(getSupportFragmentManager(), fragments));
            // A limit of 3 keeps every page alive, since at most three pages are ever added.
            viewPager.setOffscreenPageLimit(3);
            tabLayout = (TabLayout) findViewById(R.id.tab_Layout);
            tabLayout.setupWithViewPager(viewPager); //将TabLayout和ViewPager关联起来。
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Changing tabs hides both popups and the soft keyboard, so no popup from the
                    // previous card page stays on screen.
                    sglistFragment.hidePop();
                    cnpclistFragment.hidePop();
                    CheckUtils.hideIme(WalletFuelCardActivity.this);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    private void getAccountAmtByOut() {
        WalletLoginInfo walletLoginInfo = WalletCMemoryData.getWalletLoginInfo();
        // Sends the fixed code "14" with the logged-in wallet id and token; the reply comes back
        // as a GetAccountAmtByOutEvent.
        new GetAccountAmtByOutLogic(this).request("14", walletLoginInfo.getWalletId(), walletLoginInfo.getToken());
    }

    public void onEventMainThread(GetAccountAmtByOutEvent event) {
        if (event != null && event.isSuccess() && event.getData() != null) {
            // The raw "amount" value is formatted the same way as on the payment screens: two
            // decimals, then thousands commas.
            String amount = Utils.getJosnObjectValue(event.getData(), "amount");
            String balance = CheckUtils.addComma(CheckUtils.holdTwoDecimal(amount));
            sglistFragment.setAmount(balance);
            cnpclistFragment.setAmount(balance);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance is requested on every resume, so it is refreshed after returning from
        // another screen.
        getAccountAmtByOut();
    }

    @Override
    public void onBackPressed() {
        // Popups are hidden before the default back handling runs, so none is left over the screen
        // as it closes.
        sglistFragment.hidePop();
        cnpclistFragment.hidePop();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
