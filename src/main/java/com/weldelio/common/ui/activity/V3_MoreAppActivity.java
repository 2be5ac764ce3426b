/*
 * Shows a screen of shortcut tiles in one of two tables, shipper or driver, chosen by
 * CMemoryData.isDriver(); the same flag also picks the title bar theme and background colour. Both
 * tables share one click handler, which maps each tile id and its "D" counterpart, such as fl_11
 * and fl_11D, to the same action. Some tiles open other activities; the rest open fixed web
 * addresses in an external browser through GoBrowser.
 */
package com.weldelio.common.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 更多应用项目
 */
public class V3_MoreAppActivity extends AutoTitleBarActivity implements View.OnClickListener {

    private FrameLayout flQueryIllegal;
    private FrameLayout flLocalWeather;
    private FrameLayout fl_11;
    private FrameLayout fl_22;
    private FrameLayout fl_33;
    private FrameLayout fl_11D;
    private FrameLayout fl_22D;
    private FrameLayout fl_33D;
    private FrameLayout fl_local_weatherD;
    private TableLayout tl_shipper;
    private TableLayout tl_driver;


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // The theme follows the current user role, read once when the title bar is built.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @SuppressLint("ResourceAsColor")
    protected void initTitleBar() {

        // Back-arrow-plus-title mode with a white title; only the background colour changes with
        // the role.
        TitleBar titlebar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("更多应用");
        titlebar.setTitleColor(R.color.white).setBackImg(R.drawable.img_back);
        if (CMemoryData.isDriver()) {
            titlebar.setTitleBarBackgroundResource(R.color.v3_common_blue);
        } else
            titlebar.setTitleBarBackgroundResource(R.color.v3_common_green);


    }


    /**
     * Shows the call confirmation dialog, passing this class name and "2", and then runs the
     * default right-click handling.
     */
    @Override
    public void onDefaultRightClicked() {
        // 拨打电话
        CommonUtils.showCallPhoneConfirmDialog222(V3_MoreAppActivity.this, null, null, "", this
                .getClass().getName(), "2");
        super.onDefaultRightClicked();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_more_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are looked up only after super.onCreate, because findViewById returns null until a
        // content view has been set.
        super.onCreate(savedInstanceState);
        tl_shipper = (TableLayout) findViewById(R.id.tl_shipper); //货主
        flQueryIllegal = (FrameLayout) findViewById(R.id.fl_query_illegal); //违章查询
        flLocalWeather = (FrameLayout) findViewById(R.id.fl_local_weather); //当地天气
        fl_11 = (FrameLayout) findViewById(R.id.fl_11);
        fl_22 = (FrameLayout) findViewById(R.id.fl_22);
        fl_33 = (FrameLayout) findViewById(R.id.fl_33);

        // Shipper table tiles; only this table has the illegal-query tile.
        flQueryIllegal.setOnClickListener(this);
        flLocalWeather.setOnClickListener(this);
        fl_11.setOnClickListener(this);
        fl_22.setOnClickListener(this);
        fl_33.setOnClickListener(this);

        tl_driver = (TableLayout) findViewById(R.id.tl_driver); //司机
        fl_local_weatherD = (FrameLayout) findViewById(R.id.fl_local_weatherD); //当地天气
        fl_11D = (FrameLayout) findViewById(R.id.fl_11D);
        fl_22D = (FrameLayout) findViewById(R.id.fl_22D);
        fl_33D = (FrameLayout) findViewById(R.id.fl_33D);

        // Driver table tiles; these reuse the shipper tiles' actions through the paired ids in
        // onClick.
        fl_local_weatherD.setOnClickListener(this);
        fl_11D.setOnClickListener(this);
        fl_22D.setOnClickListener(this);
        fl_33D.setOnClickListener(this);

        //根据用户角色显示货主 or 司机视图
        if (!CMemoryData.isDriver()) {
            tl_shipper.setVisibility(View.VISIBLE);
            tl_driver.setVisibility(View.GONE);
        } else {
            tl_shipper.setVisibility(View.GONE);
            tl_driver.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Each branch checks both the shipper id and its driver counterpart, so the two tables
        // stay in step; illegal query has only a shipper id.
        if (i == R.id.fl_query_illegal) {
            quickStartActivity(V3_IllegalQueryActivity.class); //违章查询
        } else if (i == R.id.fl_local_weather || i == R.id.fl_local_weatherD) {
            quickStartActivity(V3_WeatherActivity.class); //当地天气
        } else if (i == R.id.fl_11 || i == R.id.fl_11D) {
            // These three tiles leave the app and open fixed web pages.
            GoBrowser("http://m.longjubank.com/AccountRegister/AccountRegister/560");
        } else if (i == R.id.fl_22 || i == R.id.fl_22D) {
            GoBrowser("http://account.177lele.com/down/560/560.html");
        } else if (i == R.id.fl_33 || i == R.id.fl_33D) {
            GoBrowser("http://m.97hyg.com/novice");
        }
    }

    private void GoBrowser(String uri) {
        // A blank address shows a toast instead of launching anything.
        if (StringUtils.isBlank(uri)) {
            Toaster.showShortToast("URL为空");
        } else {
            try {
                Intent intent = new Intent();
                // ACTION_VIEW with the BROWSABLE category asks for an activity able to open the
                // link from a browser context.
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                Uri content_url = Uri.parse(uri);
                intent.setData(content_url);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toaster.showShortToast("URL打开异常");
            }
        }
    }
}
