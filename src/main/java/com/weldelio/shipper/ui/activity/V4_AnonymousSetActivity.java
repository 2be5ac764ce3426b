/*
 * Screen that lets the shipper turn anonymity on or off with a single checkbox. initData reads the
 * persisted flag from CPersisData and draws one of two states, and each state sets the image,
 * checkbox and status text together. Toggling the checkbox stores the choice in isAnonymous and
 * sends it through PersonalCenterLogic as "1" or "0". When an AnonymousSetEvent arrives, a toast
 * reports the result and the views are drawn again from the persisted flag.
 */
package com.weldelio.shipper.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.weldelio.common.config.CPersisData;
import com.weldelio.common.logic.PersonalCenterLogic;
import com.weldelio.common.model.event.AnonymousSetEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

public class V4_AnonymousSetActivity extends AutoTitleBarActivity {

    @InjectView(R.id.iv_anonymousset)
    ImageView iv_anonymousset;
    @InjectView(R.id.cb_anonymousset)
    CheckBox cb_anonymousset;
    @InjectView(R.id.tv_anonymousset_status)
    TextView tv_anonymousset_status;
    private PersonalCenterLogic personalCenterLogic;
    /**
     * Last chosen state; onReloadClicked resends it, so it must track the checkbox.
     */
    private boolean isAnonymous;//是否匿名

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("匿名设置").setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_anonymous_set;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(true);
        personalCenterLogic = new PersonalCenterLogic(this, true);
        if (CPersisData.getisAnonymous()) {
            isisAnonymous();
        }else {
            isisAnonymousNo();
        }
    }

    /**
     * Draws the anonymous state; isisAnonymousNo is its mirror, and both must change the same
     * three views so the screen never mixes the two states.
     */
    private void isisAnonymous() {
        isAnonymous = true;
        iv_anonymousset.setImageResource(R.drawable.anonymousset2);
        cb_anonymousset.setChecked(true);
        tv_anonymousset_status.setText(R.string.tv_anonymousset_status1);
    }

    private void isisAnonymousNo() {
        isAnonymous = false;
        iv_anonymousset.setImageResource(R.drawable.anonymousset1);
        cb_anonymousset.setChecked(false);
        tv_anonymousset_status.setText(R.string.tv_anonymousset_statu2);
    }

    @Override
    protected void initViews() {
        super.initViews();
        cb_anonymousset.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isAnonymous = true;
                } else {
                    isAnonymous = false;
                }
                refreshData(isAnonymous);
            }
        });
    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Maps the flag to the value the logic sends, true to "1" and false to "0".
     */
    public void refreshData(boolean isAnonymous) {
        String anonymous;
        if (isAnonymous) {
            anonymous = "1";
        }else {
            anonymous = "0";
        }
        personalCenterLogic.requestAnonymousSet(anonymous);

    }
    public void onEventMainThread(AnonymousSetEvent e) {
        if (e.isSuccess()) {
            Toaster.showShortToast("匿名设置成功");

        } else {
            Toaster.showShortToast("匿名设置失败");
        }
        // Redraws from CPersisData rather than from the checkbox, so after the response, success
        // or failure, the screen shows whatever the stored flag holds.
        if (!CPersisData.getisAnonymous()) {
            isisAnonymousNo();
        }else {
            isisAnonymous();
        }


    }
    @Override
    public void onReloadClicked() {
        // Resends the last chosen state before the base reload handling runs.
        refreshData(isAnonymous);
        super.onReloadClicked();
    }
}
