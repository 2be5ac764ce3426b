/*
 * Sets up a title bar and an options picker, and logs each selection to the "CCC" tag. initData
 * allows three-level and unlimited city choices. Each show method opens an options panel. Each
 * selection comes back as an event, and the event handlers log its item, area or plate number.
 */
package com.weldelio.common.ui.activity;

import android.view.View;

import com.weldelio.common.R;
import com.weldelio.common.model.event.AreaSelectedEvent;
import com.weldelio.common.model.event.CommonVehicleFilterEvent;
import com.weldelio.common.model.event.FellowTravellerFilterEvent;
import com.weldelio.common.model.event.FiveStarGradeFilterEvent;
import com.weldelio.common.model.event.GoodsTypeSelectedEvent;
import com.weldelio.common.model.event.LoadWaySelectedEvent;
import com.weldelio.common.model.event.OrderStatusFilterEvent;
import com.weldelio.common.model.event.PayWaySelectedEvent;
import com.weldelio.common.model.event.PlateNumberSelectedEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Logger;

public class TestActivity extends AutoOptionsSlidingActivity {

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The title bar uses a mode with a back/home image, a title, a right image and right text.
        getTitleBar().setTitle("Haha")
                .setMode(TitleBar.Mode.BACK_HIMG_TITLE_RTEXT)
                .setRightImg(R.drawable.ic_notification_large_icon)
                .setRightText("哈哈")
                .setHomeImg(R.drawable.shipper_toushu);
    }

    @Override
    public void onDefaultRightClicked() {
        Logger.d("CCC", "onDefaultRightClicked 1");
    }

    @Override
    protected void initData() {
        // The option token is set before the level and city settings are chained on the same
        // option logic.
        getOptionLogic().setOptionsToken(this);
        // 是否允许三级
        getOptionLogic()
                .setIsThirdLevelAllowed(true)
                .setCitiesUnlimited(true, true, true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test1;
    }

    /**
     * These methods take a View so they can be used as click handlers. The panel type is fixed by
     * each method, not by the clicked view.
     */
    public void showCity(View view) {
        showOptions(Type.PLATE_NUMBER);
    }

    public void showStars(View view) {
        showOptions(Type.PLATE_NUMBER);
    }

    public void showCategory(View view) {
        showOptions(Type.COMMON_VEHICLE);
    }

    public void onEventMainThread(LoadWaySelectedEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(FiveStarGradeFilterEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(CommonVehicleFilterEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(OrderStatusFilterEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(FellowTravellerFilterEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(PayWaySelectedEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(GoodsTypeSelectedEvent event) {
        Logger.d("CCC", event.getOptionItem());
    }

    public void onEventMainThread(AreaSelectedEvent event) {
        // Area and plate events are logged through getAreaInfo and getPlateNumber rather than
        // getOptionItem.
        Logger.d("CCC", event.getAreaInfo());
    }

    public void onEventMainThread(PlateNumberSelectedEvent event) {
        Logger.d("CCC", event.getPlateNumber());
    }
}
