/*
 * Shows a four-page swipeable introduction, skinned for the driver or shipper role, with a
 * three-dot indicator for the first three pages that is hidden on the last page. When the
 * launching intent carries a key, the screen clears the in-memory session and requests a new one,
 * and its final button asks MainLogic to switch login with that key. Without a key, the button
 * opens the login screen instead. The switch result comes back as a V3_SwitchLoginEvent; on
 * success the mobile number, login type and returned user identity are stored before the main
 * activity restarts in a cleared task.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.V3_SwitchLoginEvent;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.net.response.V3_SwitchLoginResponse;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.SPUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.WalletLoginResult;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    private ImageView img_guide_pic1;
    private ImageView img_guide_pic2;
    private ImageView img_guide_pic3;
    private LinearLayout ll_guide;
    private Button btn_guide;
    private RelativeLayout rl_guide1;
    private RelativeLayout rl_guide2;
    private RelativeLayout rl_guide3;
    private RelativeLayout rl_guide4;
    private View item1, item2, item3, item4;
    private ViewPager viewPager;
    /**
     * The four inflated pages in display order. Index 0 to 3 is the page position that both the
     * adapter and the page listener use, and the same View objects are reused for the life of the
     * activity.
     */
    private ArrayList<View> pageViews;
    /**
     * Copied from the intent in initData. The key decides between the switch-login flow and the
     * plain login screen; mobile and logintype are stored only after a successful switch.
     */
    private String logintype = "";
    private String key = "";
    private String mobile = "";
    private MainLogic mMainLogic;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_guide;
    }

    @Override
    protected void initData() {
        super.initData();
        key = getIntent().getStringExtra("key");
        logintype = getIntent().getStringExtra("logintype");
        mobile = getIntent().getStringExtra("mobile");
        // MainLogic must exist before initRequests and the button handler run, because both call
        // it.
        mMainLogic = new MainLogic(mActivity);
        // A passed key means an account switch: the old session id is dropped before a new session
        // is requested for the passed mobile number.
        if (!CheckUtils.isEmpty(key)) {
            CMemoryData.setSessionId("");
            mMainLogic.getSession(mobile, false);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        img_guide_pic1 = (ImageView) findViewById(R.id.img_guide_pic1);
        img_guide_pic2 = (ImageView) findViewById(R.id.img_guide_pic2);
        img_guide_pic3 = (ImageView) findViewById(R.id.img_guide_pic3);
        ll_guide = (LinearLayout) findViewById(R.id.ll_guide);
        LayoutInflater inflater = getLayoutInflater();
        item1 = inflater.inflate(R.layout.guide1, null);
        rl_guide1 = (RelativeLayout) item1.findViewById(R.id.rl_guide1);
        item2 = inflater.inflate(R.layout.guide2, null);
        rl_guide2 = (RelativeLayout) item2.findViewById(R.id.rl_guide2);
        item3 = inflater.inflate(R.layout.guide3, null);
        rl_guide3 = (RelativeLayout) item3.findViewById(R.id.rl_guide3);
        item4 = inflater.inflate(R.layout.guide4, null);
        rl_guide4 = (RelativeLayout) item4.findViewById(R.id.rl_guide4);
        btn_guide = (Button) item4.findViewById(R.id.btn_guide);
        // The role decides every skin choice here. Drivers get the driver backgrounds and a blue
        // button; shippers get the shipper backgrounds, a green button and green text. The first
        // dot starts filled because the pager opens on page 0.
        if (CMemoryData.isDriver()) {
            img_guide_pic1.setBackgroundResource(R.drawable.driver_spots);
            rl_guide1.setBackgroundResource(R.drawable.driver_guide1);
            rl_guide2.setBackgroundResource(R.drawable.driver_guide2);
            rl_guide3.setBackgroundResource(R.drawable.driver_guide3);
            rl_guide4.setBackgroundResource(R.drawable.driver_guide4);
            btn_guide.setBackgroundResource(R.drawable.btn_click_blue);
        } else {
            img_guide_pic1.setBackgroundResource(R.drawable.shipper_spots);
            rl_guide1.setBackgroundResource(R.drawable.shipper_guide1);
            rl_guide2.setBackgroundResource(R.drawable.shipper_guide2);
            rl_guide3.setBackgroundResource(R.drawable.shipper_guide3);
            rl_guide4.setBackgroundResource(R.drawable.shipper_guide4);
            btn_guide.setBackgroundResource(R.drawable.btn_click_green);
            btn_guide.setTextColor(getResources().getColor(R.color.color_green2));
        }
        pageViews = new ArrayList<View>();
        pageViews.add(item1);
        pageViews.add(item2);
        pageViews.add(item3);
        pageViews.add(item4);
        // The pages are built before the adapter is attached because the adapter serves them
        // straight from pageViews.
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new GuidePageAdapter());
        viewPager.setOnPageChangeListener(new GuidePageChangeListener());
        setonClick();
    }

    @Override
    protected void initRequests() {
        // Relies on mMainLogic from initData, and requests a session for the passed mobile number
        // only when the in-memory session id is blank.
        String userSession = CMemoryData.getSessionId();
        if (StringUtils.isBlank(userSession)) {
            mMainLogic.getSession(mobile, false);
        }
    }


    private void setonClick() {
        btn_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the guide as seen before either branch runs. LauncherActivity reads this
                // value through SPUtils.getGuide to choose between this screen and SplashActivity.
                SPUtils.saveGuide(mActivity, "guide");
                if (!CheckUtils.isEmpty(key)) {
                    // With a key the activity stays open; navigation happens later in
                    // onEventMainThread, when the switch-login result arrives.
                    mMainLogic.onSwitchLogin(key, "", "");
                    Logger.i("MyLog", "司机版切换货主版的key: ------  ");
                } else {
                    // Without a key, the user goes to the role's login activity with the
                    // splash-login-failed type, and this guide is closed.
                    LoginExtra loginExtra = new LoginExtra(LoginExtra.Type.SPLASH_LOGINFAIL);
                    startActivityWithData(RespectiveData.getLoginActivityClass(), loginExtra, true);
                    finish();
                }
            }
        });
    }



    /**
     * Serves the four prebuilt page views. Each view object is also its own page key, which is why
     * isViewFromObject compares by identity.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(View view, int position, Object object) {
            ((ViewPager) view).removeView(pageViews.get(position));
        }

        /**
         * Adds the stored view for this position to the pager and returns it as the key. Nothing
         * is inflated here, so a destroyed page comes back as the same view object.
         */
        @Override
        public Object instantiateItem(View view, int position) {
            ((ViewPager) view).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        /**
         * Returning null means no adapter state is saved, and restoreState ignores whatever it
         * receives.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View view) {
        }

        @Override
        public void finishUpdate(View view) {
        }
    }

    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Fills the dot for the current page with the role's colour and empties the other two. For
         * example, position 1 empties dots 1 and 3 and fills dot 2. Position 3, the page with the
         * button, hides the whole dot row.
         */
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                ll_guide.setVisibility(View.VISIBLE);
                if (CMemoryData.isDriver()) {
                    img_guide_pic1.setBackgroundResource(R.drawable.driver_spots);
                } else {
                    img_guide_pic1.setBackgroundResource(R.drawable.shipper_spots);
                }
                img_guide_pic2.setBackgroundResource(R.drawable.driver_spots_none);
                img_guide_pic3.setBackgroundResource(R.drawable.driver_spots_none);
            } else if (position == 1) {
                ll_guide.setVisibility(View.VISIBLE);
                img_guide_pic1.setBackgroundResource(R.drawable.driver_spots_none);
                if (CMemoryData.isDriver()) {
                    img_guide_pic2.setBackgroundResource(R.drawable.driver_spots);
                } else {
                    img_guide_pic2.setBackgroundResource(R.drawable.shipper_spots);
                }
                img_guide_pic3.setBackgroundResource(R.drawable.driver_spots_none);
            } else if (position == 2) {
                ll_guide.setVisibility(View.VISIBLE);
                img_guide_pic1.setBackgroundResource(R.drawable.driver_spots_none);
                img_guide_pic2.setBackgroundResource(R.drawable.driver_spots_none);
                if (CMemoryData.isDriver()) {
                    img_guide_pic3.setBackgroundResource(R.drawable.driver_spots);
                } else {
                    img_guide_pic3.setBackgroundResource(R.drawable.shipper_spots);
                }
            } else {
                ll_guide.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Back finishes the guide directly, without marking it as seen, and the menu key does nothing;
     * false is returned for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }


    /**
     * On success, the mobile number becomes the stored user name, the stored password is blanked
     * and the login type is saved. Then the result is applied and the main activity starts in a
     * cleared task. On failure only the event message is shown, and the guide stays open so the
     * button can be pressed again.
     */
    public void onEventMainThread(V3_SwitchLoginEvent event) {
        if (event.isSuccess()) {
            CMemoryData.setMobileNo(mobile);
            CPersisData.setUserName(mobile);
            CPersisData.setPassword("");
            mMainLogic.saveLoginType(logintype);
            onSuccessLogin(event.getResult());
            ComponentUtils.clearTaskStartActivity(RespectiveData.getMainActivityClass());
            finish();
        } else {
            Toaster.showShortToast(event.getMsg());
        }
    }

    /**
     * Writes the returned user status and id to persisted config. It also copies the user id, user
     * status and truck status into the shared in-memory LoginResult, updating the existing object
     * in place or creating one when none exists. A null result changes nothing.
     */
    public void onSuccessLogin(V3_SwitchLoginResponse.Result result) {
        if (result != null) {
            CPersisData.setLoginUserStatus(result.getUserStatus());
            CPersisData.setUserID(result.getUserId());
            if (CMemoryData.getLoginResult() != null) {
                CMemoryData.getLoginResult().setUserId(result.getUserId());
                CMemoryData.getLoginResult().setUserStatus(result.getUserStatus());
                CMemoryData.getLoginResult().setTruckStatus(result.getTruckStatus());
            } else {
                LoginResult loginResult = new LoginResult();
                loginResult.setUserId(result.getUserId());
                loginResult.setUserStatus(result.getUserStatus());
                loginResult.setTruckStatus(result.getTruckStatus());
                CMemoryData.setLoginResult(loginResult);
            }

            //钱包登录成功操作
            if (WalletCMemoryData.getLoginResult() != null) {
                // The wallet login result gets only the user id, by the same update-or-create
                // rule.
                WalletCMemoryData.getLoginResult().setUserId(result.getUserId());
            } else {
                WalletLoginResult walletResult = new WalletLoginResult();
                walletResult.setUserId(result.getUserId());
                WalletCMemoryData.setLoginResult(walletResult);
            }
        }
    }

}
