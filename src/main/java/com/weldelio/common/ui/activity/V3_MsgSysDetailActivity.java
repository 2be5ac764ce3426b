/*
 * Shows the text of one system message, with its title when one is given. initData reads both from
 * the InfoExtra in the intent, and initViews puts the content into the text view and replaces the
 * default title if the given one is not blank.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.StringUtils;

/**
 * 系统类消息详情
 */
public class V3_MsgSysDetailActivity extends CommonTitleBarActivity implements View.OnClickListener {


    private TextView tv_content;
    private String title;
    private String content;


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // 蓝色主题：司机端
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_msg_sys_detail;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setTitle("系统消息")
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    protected void initData() {

        InfoExtra extra = (InfoExtra) getIntentExtra(InfoExtra.getExtraName());
        // The sender must put the content at index 0 and the title at index 1. Without the extra,
        // both stay null.
        if (null != extra && null != extra.getInfo()) {
            content = extra.getInfo()[0];
            title = extra.getInfo()[1];
        }
    }

    @Override
    protected void initViews() {
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(content);
        // A blank or missing title keeps the default title set in initTitleBar.
        if (!StringUtils.isBlank(title)) {
            getTitleBar().setTitle(title);
        }

    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    public void onClick(View v) {
    }

}
