/*
 * Sets up a screen with two lists, one for truck type and one for truck length, under a
 * back-and-title bar themed for the driver or shipper role. The keyboard is kept hidden when the
 * screen opens, and initViews looks up both lists by id.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ListView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.SelectTrcukTypeAndLengthLogic;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

public class SelectTruckTypeAndLengthActivity extends AutoTitleBarActivity {
    private SelectTrcukTypeAndLengthLogic mLogic;
    private ListView lvTruckType;
    private ListView lvTruckLength;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("选择车辆类型");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_truck;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the keyboard starts hidden when the window is first shown.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        super.initViews();
        lvTruckType = (ListView) findViewById(R.id.lv_select_truck_type);
        lvTruckLength = (ListView) findViewById(R.id.lv_select_truck_length);
    }
}
