/*
 * Edits goods details and hands them back to the caller. The code and name of each of the three
 * options are held in paired fields and shown in the labels. A tap on a row opens the options
 * popup with this screen as its token. The matching event handler then updates that pair and its
 * label. On confirm, only the goods type is required; everything is packed into the result intent
 * and the screen finishes.
 */
package com.weldelio.shipper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.event.GoodsTypeSelectedEvent;
import com.weldelio.common.model.event.LoadWaySelectedEvent;
import com.weldelio.common.model.event.PakingStyleSelectedEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

/**
 * 旧版订单录入的货物信息：货物类型、包装方式、装卸方式（各有编码和名称）、重量、体积。
 * 传入 InfoExtra(类型编码, 类型, 装卸编码, 装卸方式, 包装编码, 包装方式, 重量, 体积) 回填，
 * 确定后以同名 extra（mGoodsType、CATEGORY、mLoadWay、LoadWay、mPakingStyle、mPaking、weight、volume）返回 RESULT_OK。
 */
public class V3_GoodsInfoActivity extends AutoOptionsSlidingActivity {

    private TextView tv_category;
    private TextView tv_paking;
    private TextView tv_loadway;
    private EditText et_weight;
    private EditText et_volume;

    /**
     * Each code/name pair starts as an empty string, so the blank check on confirm and the setText
     * calls never see null.
     */
    private String mGoodsType = "";
    private String CATEGORY = "";
    private String mLoadWay = "";
    private String LoadWay = "";
    private String mPakingStyle = "";
    private String mPaking = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("货物信息");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_goods_info;
    }

    @Override
    protected void initViews() {
        super.initViews();
        tv_category = (TextView) findViewById(R.id.tv_category);
        tv_paking = (TextView) findViewById(R.id.tv_paking);
        tv_loadway = (TextView) findViewById(R.id.tv_loadway);
        et_weight = (EditText) findViewById(R.id.et_weight);
        et_volume = (EditText) findViewById(R.id.et_volume);

        InfoExtra extra = getIntentExtra(InfoExtra.getExtraName());
        // The info array is used only when it has at least eight entries; a shorter one is ignored
        // and every field keeps its empty default.
        if (extra != null && extra.getInfo().length >= 8) {
            String[] info = extra.getInfo();
            // Entries are read by position, so the caller's order must match: 0 and 1 are the type
            // code and name, 6 and 7 the weight and volume.
            mGoodsType = StringUtils.nullToEmpty(info[0]);
            CATEGORY = StringUtils.nullToEmpty(info[1]);
            mLoadWay = StringUtils.nullToEmpty(info[2]);
            LoadWay = StringUtils.nullToEmpty(info[3]);
            mPakingStyle = StringUtils.nullToEmpty(info[4]);
            mPaking = StringUtils.nullToEmpty(info[5]);
            et_weight.setText(StringUtils.nullToEmpty(info[6]));
            et_volume.setText(StringUtils.nullToEmpty(info[7]));
        }
        // Labels are set whether or not an extra arrived, so without one they show empty text.
        tv_category.setText(CATEGORY);
        tv_paking.setText(mPaking);
        tv_loadway.setText(LoadWay);

        findViewById(R.id.rl_category).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen option does not come back here; it arrives later as a
                // GoodsTypeSelectedEvent and is handled below.
                showGoodsTypeOptiosPopWindows(v, Type.CATEGORY);
            }
        });
        findViewById(R.id.rl_paking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsTypeOptiosPopWindows(v, Type.PAKING_STYLE);
            }
        });
        findViewById(R.id.rl_loadway).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGoodsTypeOptiosPopWindows(v, Type.LOAD_WAY);
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick();
            }
        });
    }

    public void onEventMainThread(GoodsTypeSelectedEvent e) {
        // Only events whose token is this exact instance are handled, so selections made in
        // another screen's popup are ignored.
        if (e.getTokenObj() == this) {
            // The code and its text are stored together, so the pair always matches the last
            // option picked.
            mGoodsType = e.getOptionItem().getCode();
            CATEGORY = e.getOptionItem().getTextDeception();
            tv_category.setText(CATEGORY);
        }
    }

    public void onEventMainThread(PakingStyleSelectedEvent e) {
        if (e.getTokenObj() == this) {
            mPakingStyle = e.getOptionItem().getCode();
            mPaking = e.getOptionItem().getTextDeception();
            tv_paking.setText(mPaking);
        }
    }

    public void onEventMainThread(LoadWaySelectedEvent e) {
        if (e.getTokenObj() == this) {
            mLoadWay = e.getOptionItem().getCode();
            LoadWay = e.getOptionItem().getTextDeception();
            tv_loadway.setText(LoadWay);
        }
    }

    private void onConfirmClick() {
        // Only the goods type is required; packing, load way, weight and volume may all go back
        // empty.
        if (StringUtils.isBlank(mGoodsType)) {
            Toaster.showShortToast("请选择货物类型");
            return;
        }
        Intent data = new Intent();
        data.putExtra("mGoodsType", mGoodsType);
        data.putExtra("CATEGORY", CATEGORY);
        data.putExtra("mLoadWay", mLoadWay);
        data.putExtra("LoadWay", LoadWay);
        data.putExtra("mPakingStyle", mPakingStyle);
        data.putExtra("mPaking", mPaking);
        // Weight and volume are trimmed text, not numbers; for example, " 12.5 " comes back as
        // "12.5", and no numeric check is made.
        data.putExtra("weight", et_weight.getText().toString().trim());
        data.putExtra("volume", et_volume.getText().toString().trim());
        setResult(RESULT_OK, data);
        finish();
    }
}
