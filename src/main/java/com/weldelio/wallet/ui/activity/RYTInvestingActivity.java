/*
 * Detail screen of one investing project: onCreate reads the InvUserProListBean held as a sticky
 * EventBus event. It writes the project's name, amount, formatted yearly rate, invest time and
 * expiry time into five text views.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;
import com.weldelio.wallet.utils.YearrateUtil;

import de.greenrobot.event.EventBus;

/**
 * 投资中的项目详情：项目为列表页点击时粘性发出的 InvUserProListBean
 */
public class RYTInvestingActivity extends CommonTitleBarActivity {

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("投资详情");
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_ryt_investing");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sticky event is read but not removed, so the bean posted last stays available.
        GetProjectList.InvUserProListBean data = EventBus.getDefault().getStickyEvent(GetProjectList.InvUserProListBean.class);
        // Without a posted bean the screen closes at once; the return skips the setText calls that
        // would dereference null.
        if (data == null) {
            finish();
            return;
        }
        setText("tv_project_name", data.getProjectname());
        setText("tv_invest_amount", data.getInvestamount());
        setText("tv_year_rate", YearrateUtil.formatYearrate(data.getYearrate()));
        setText("tv_invest_time", data.getInvesttime());
        setText("tv_expire_time", data.getInvestexpiretime());
    }

    private void setText(String idName, String text) {
        ((TextView) findViewById(ResourceUtils.getIdByName(getApplication(), "id", idName))).setText(text);
    }
}
