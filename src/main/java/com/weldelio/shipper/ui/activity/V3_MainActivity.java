/*
 * Runs the shipper main screen as five tabs sharing one container. changePage is the single path
 * for switching, used by the radio buttons, the navigation events and start-up. It hides every
 * other fragment, then either adds the target fragment the first time with a tag built from its
 * position, or shows it and calls refreshData afterwards. The fragments array and currentPosition
 * are the shared state; fragments the fragment manager already restored are picked up by tag
 * before the first switch.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;

import com.weldelio.common.model.event.V3_GoHomeOrderFragmentFromTruckSourceDetailEvent;
import com.weldelio.common.model.event.V3_RedPacketEvent;
import com.weldelio.common.model.event.V4_GoPersonFragmentEvent;
import com.weldelio.common.model.event.V5_GoHomeFragmentEvent;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.logic.V3_OrderLogic;
import com.weldelio.shipper.service.ShipperService;
import com.weldelio.shipper.ui.fragment.V3_AroundTrucksListFragment;
import com.weldelio.shipper.ui.fragment.V3_AroundTrucksMapFragment;
import com.weldelio.shipper.ui.fragment.V3_HomeFragment;
import com.weldelio.shipper.ui.fragment.V3_MyOrdersFragment;
import com.weldelio.shipper.ui.fragment.V3_PersonalCenterFragment;

/**
 * 货主版主页面：底部五个页签，分别显示首页、我的订单、附近车源（地图）、附近车源（列表）和个人中心。
 * 每个页签的Fragment第一次显示时才创建（附近车源列表之前先建地图页），之后只是显示/隐藏，再次显示时刷新其数据。
 */
public class V3_MainActivity extends BaseActivity {

    /**
     * Positions index both TAB_IDS and fragments, so these values must follow TAB_IDS order.
     */
    public static final int HOME_POSITION = 0;
    public static final int MY_ORDERS_POSITION = 1;
    public static final int AROUND_TRUCKS_MAP_POSITION = 2;
    public static final int AROUND_TRUCKS_LIST_POSITION = 3;
    public static final int PERSONAL_CENTER_POSITION = 4;

    /** 订单页（竞价列表）与个人中心（实名认证）用本页发起的请求码 */
    private static final int REQUEST_BIDDING_ORDER_LIST = 1;
    private static final int REQUEST_APPROVE_INFO = 100;

    private static final int[] TAB_IDS = {R.id.rb_main_home, R.id.rb_main_orders,
            R.id.rb_main_trucks_map, R.id.rb_main_trucks_list, R.id.rb_main_personal};

    /**
     * One slot per tab, null until that tab's fragment is created or found again by tag.
     */
    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    /**
     * -1 until the first changePage, so the first page shown is never refreshed right after
     * appearing.
     */
    private int currentPosition = -1;

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_main;
    }

    @Override
    protected void initViews() {
        super.initViews();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int position = i;
            findViewById(TAB_IDS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changePage(position);
                }
            });
        }
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the fragment manager may already hold tab fragments; finding them
            // by tag keeps changePage from adding a second copy.
            fragments[i] = getSupportFragmentManager().findFragmentByTag(tagOf(i));
        }
        changePage(HOME_POSITION);
    }

    private static String tagOf(int position) {
        // E.g. position 3 gives main_tab_3, the tag used both for adding and for finding that tab.
        return "main_tab_" + position;
    }

    /** 定位一次（ShipperService 记入 CMemoryData）：天气、电话本等按定位的城市；查一次红包，服务端答的间隔定下之后的闹钟 */
    @Override
    protected void initRequests() {
        super.initRequests();
        startService(ComponentUtils.createServiceIntent(this, ShipperService.ACTION_REFRESH_SHIPPER_LOCATION));
        startService(ComponentUtils.createServiceIntent(this, ShipperService.ACTION_CHECK_REDBAG));
    }

    /**
     * 切换到某个页签：隐藏当前Fragment，显示（或第一次创建）目标Fragment，再次显示时调用它的refreshData()
     */
    public void changePage(int position) {
        ((RadioButton) findViewById(TAB_IDS[position])).setChecked(true);
        // The button is checked before this test, so an event asking for the tab already shown
        // still leaves its button checked.
        if (position == currentPosition) {
            return;
        }
        if (position == AROUND_TRUCKS_LIST_POSITION && fragments[AROUND_TRUCKS_MAP_POSITION] == null) {
            // 列表页的车型弹窗和筛选取自地图页（initViews）发布到 CMemoryData 的数据：先建好地图页，隐藏着
            fragments[AROUND_TRUCKS_MAP_POSITION] = newFragment(AROUND_TRUCKS_MAP_POSITION);
            // Committed at once rather than queued, so the map fragment is attached before the
            // transaction below adds the list fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, fragments[AROUND_TRUCKS_MAP_POSITION], tagOf(AROUND_TRUCKS_MAP_POSITION))
                    .hide(fragments[AROUND_TRUCKS_MAP_POSITION]).commitNowAllowingStateLoss();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != position && fragments[i] != null) {
                ft.hide(fragments[i]);
            }
        }
        // created and refresh are exclusive: a new fragment loads itself, and an existing one
        // shown again refreshes. The exception is when nothing was shown yet, e.g. a fragment
        // restored by tag on first display.
        boolean created = fragments[position] == null;
        boolean refresh = !created && currentPosition >= 0;
        if (created) {
            fragments[position] = newFragment(position);
            ft.add(R.id.fl_main_content, fragments[position], tagOf(position));
        } else {
            ft.show(fragments[position]);
        }
        // State loss is allowed so an event or result arriving after the state is saved still
        // switches tabs.
        ft.commitAllowingStateLoss();
        currentPosition = position;
        if (refresh) {
            refreshPage(position);
        }
    }

    private Fragment newFragment(int position) {
        switch (position) {
            case MY_ORDERS_POSITION:
                return new V3_MyOrdersFragment();
            case AROUND_TRUCKS_MAP_POSITION:
                return new V3_AroundTrucksMapFragment();
            case AROUND_TRUCKS_LIST_POSITION:
                return new V3_AroundTrucksListFragment();
            case PERSONAL_CENTER_POSITION:
                return new V3_PersonalCenterFragment();
            default:
                // HOME_POSITION and any unknown position fall back to the home fragment.
                return new V3_HomeFragment();
        }
    }

    /** 已创建的页签刷新数据 */
    private void refreshPage(int position) {
        Fragment f = fragments[position];
        // A result or event can come for a tab never opened; there is nothing to refresh then.
        if (f == null) {
            return;
        }
        switch (position) {
            // Each cast matches the class newFragment builds for that position; fragments restored
            // by tag are expected to be of those classes too.
            case HOME_POSITION:
                ((V3_HomeFragment) f).refreshData();
                break;
            case MY_ORDERS_POSITION:
                ((V3_MyOrdersFragment) f).refreshData();
                break;
            case AROUND_TRUCKS_MAP_POSITION:
                ((V3_AroundTrucksMapFragment) f).refreshData();
                break;
            case AROUND_TRUCKS_LIST_POSITION:
                ((V3_AroundTrucksListFragment) f).refreshData();
                break;
            case PERSONAL_CENTER_POSITION:
                ((V3_PersonalCenterFragment) f).refreshData();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the newest intent when this screen is reused.
        setIntent(intent);
    }

    /**
     * 请求码1：订单页打开的竞价列表返回，刷新订单；请求码100：个人中心打开的实名认证返回，刷新个人中心
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIDDING_ORDER_LIST) {
            refreshPage(MY_ORDERS_POSITION);
        } else if (requestCode == REQUEST_APPROVE_INFO) {
            refreshPage(PERSONAL_CENTER_POSITION);
        }
    }

    /** 回到首页 */
    public void onEventMainThread(V5_GoHomeFragmentEvent e) {
        changePage(HOME_POSITION);
    }

    /** 回到个人中心 */
    public void onEventMainThread(V4_GoPersonFragmentEvent e) {
        changePage(PERSONAL_CENTER_POSITION);
    }

    /** 下单/派单成功后回到订单页 */
    public void onEventMainThread(V3_GoHomeOrderFragmentFromTruckSourceDetailEvent e) {
        // Only a successful order switches to the orders tab; a failed one leaves the current tab.
        if (e.isSuccess()) {
            changePage(MY_ORDERS_POSITION);
        }
    }

    /** 订单发布成功：查询该订单的红包 */
    public void onEventMainThread(V3_RedPacketEvent e) {
        if (e.isSuccess()) {
            new V3_OrderLogic(this, this).GetRedPacketV4(e.getOrderId(), this);
        }
    }
}
