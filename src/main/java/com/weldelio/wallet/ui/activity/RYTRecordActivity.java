package com.weldelio.wallet.ui.activity;

import android.os.Bundle;

import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.wallet.ui.fragment.InvestRecordFragment;
import com.weldelio.wallet.ui.widget.TitleBar;
import com.weldelio.wallet.utils.ResourceUtils;

import de.greenrobot.event.EventBus;

/**
 * 可投资项目的投资记录：项目为列表页点击时粘性发出的 InvproinfolistBean
 */
public class RYTRecordActivity extends CommonTitleBarActivity {

    private GetProjectList.InvproinfolistBean project;

    @Override
    protected void initTitleBar() {
        project = EventBus.getDefault().getStickyEvent(GetProjectList.InvproinfolistBean.class);
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(project == null ? "投资记录" : project.getProjectname());
    }

    @Override
    public int getLayoutResId() {
        return ResourceUtils.getIdByName(getApplication(), "layout", "activity_ryt_record");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (project == null) {
            finish();
            return;
        }
        InvestRecordFragment fragment = new InvestRecordFragment();
        Bundle args = new Bundle();
        args.putInt("proid", project.getId());
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(ResourceUtils.getIdByName(getApplication(), "id", "fl_ryt_record"), fragment)
                .commit();
    }
}
