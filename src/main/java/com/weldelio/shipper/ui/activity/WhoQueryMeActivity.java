/*
 * Shows statistics about who has queried this shipper. A request is sent from initRequests, and
 * the result returns as a WhoQueryMeEvent that fills the totals panel and the list adapter. mLogic
 * both sends the request and formats the returned date. mAdapter is created in initData and
 * attached to the list in initViews. The title bar's right image opens
 * AdvancePublicPraiseActivity.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;

import com.weldelio.common.adapter.WhoQueryListAdapter;
import com.weldelio.common.logic.WhoQueryMeLogic;
import com.weldelio.common.model.WhoQureyMeResult;
import com.weldelio.common.model.event.WhoQueryMeEvent;
import com.weldelio.common.ui.activity.AdvancePublicPraiseActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

public class WhoQueryMeActivity extends AutoTitleBarActivity {

    @InjectView(R.id.tv_date)
    TextView tvDate;
    @InjectView(R.id.tv_member_count)
    TextView tvMemberCount;
    @InjectView(R.id.tv_query_count)
    TextView tvQueryCount;
    @InjectView(R.id.lv_who_query_me)
    ListView lv;
    @InjectView(R.id.ll_total)
    LinearLayout llTotal;
    @InjectView(R.id.tv_province_count)
    TextView tvProvinceCount;

    private WhoQueryListAdapter mAdapter;

    private WhoQueryMeLogic mLogic;

    /***************************************************************************************************************************************
     ************************************************ 页面重写方法,不需要修改 *****************************************************
     ****************************************************************************************************************************************/

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RIMG).setTitle(R.string.who_query_me)
                .setRightImg(R.drawable.santiaogang);
    }

    @Override
    public void onDefaultRightClicked() {
        quickStartActivity(AdvancePublicPraiseActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_who_query_me;
    }

    @Override
    protected void initData() {
        super.initData();

        mLogic = new WhoQueryMeLogic(this);

        // The adapter uses the shipper row layout and gets its rows only when an event delivers
        // data.
        mAdapter = new WhoQueryListAdapter(this, R.layout.listitem_who_query_me_shipper);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Relies on mAdapter already having been created in initData.
        lv.setAdapter(mAdapter);
    }



    @Override
    protected void initRequests() {
        super.initRequests();

        mLogic.requestWhoQueryMe();
    }


    public void onEventMainThread(WhoQueryMeEvent e) {
        // The progress indicator is dismissed on both outcomes. A failure keeps whatever the panel
        // and list already showed and only shows a toast.
        mLogic.dismissOriginalProgress();
        if (e.isSuccess()) {
            processAfterGetDataSucc(e);
        } else {
            Toaster.showShortToast(R.string.toast_load_more_failure);
        }

    }

    private void processAfterGetDataSucc(WhoQueryMeEvent e) {
        // The totals panel is shown and the date is set even when the result carries no data, so
        // the panel can appear with only a date.
        if (e != null) {
            llTotal.setVisibility(View.VISIBLE);
            WhoQureyMeResult data = e.getData();
            tvDate.setText(mLogic.formatDate(e.getDate()));
            // 如果data为null，则不处理
            if (data != null) {
                // Each count gets a unit suffix: a member count of 12 shows as 12位, provinces take
                // 个 and queries take 次.
                tvMemberCount.setText(data.getMemberCount() + "位");
                tvProvinceCount.setText(data.getProvinceCount() + "个");
                tvQueryCount.setText(data.getQueryCount() + "次");
                // The list is handed new history only when data is present.
                mAdapter.update(data.getTypeQueryHistoryResponseList());
            }
        }
    }

}
