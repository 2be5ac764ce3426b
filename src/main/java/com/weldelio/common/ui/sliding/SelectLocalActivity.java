/*
 * Shows a province, city and area picker with the title bar hidden. The launching intent's "flag"
 * extra picks which of the three levels may be left unlimited. The three grids and radio tabs go
 * to SelectLocalLogic, which is then told to show the cities. Setup runs from initViews before the
 * base class's own initViews, and a tap on ll_select_local closes the screen.
 */
package com.weldelio.common.ui.sliding;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.weldelio.common.R;
import com.weldelio.common.logic.SelectLocalLogic;
import com.weldelio.common.ui.widget.TitleBar;

public class SelectLocalActivity extends AutoOptionsSlidingActivity implements View.OnClickListener {
    private LinearLayout ll_select_local;
    private GridView gv_province, gv_city, gv_area;
    private RadioButton rb_province, rb_city, rb_area;
    private SelectLocalLogic selectLocalLogic;
    /**
     * Each flag goes to SelectLocalLogic.setCitiesUnlimited in level order; they stay false unless
     * the "flag" extra sets them.
     */
    private boolean isFirstLevelUnlimitedAllowed, isSecondLevelUnlimitedAllowed,
            isThirdLevelUnlimitedAllowed;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_selectlocal;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initViews() {
        // initSelf runs first, so the grids and SelectLocalLogic exist before the title bar is
        // hidden and before the base class's initViews runs.
        initSelf();
        hideTitleBar();
        super.initViews();
    }

    private void initSelf() {

        Intent intent = getIntent();
        // Mapping of the "flag" extra: "1" allows no level unlimited, "2" the second and third,
        // "3" all three, "4" only the third. A missing intent, a missing extra or any other value
        // leaves all three false.
        if (intent != null) {
            if ("1".equals(intent.getStringExtra("flag"))) {
                isFirstLevelUnlimitedAllowed = false;
                isSecondLevelUnlimitedAllowed = false;
                isThirdLevelUnlimitedAllowed = false;
            } else if ("2".equals(intent.getStringExtra("flag"))) {
                isFirstLevelUnlimitedAllowed = false;
                isSecondLevelUnlimitedAllowed = true;
                isThirdLevelUnlimitedAllowed = true;
            } else if ("3".equals(intent.getStringExtra("flag"))) {
                isFirstLevelUnlimitedAllowed = true;
                isSecondLevelUnlimitedAllowed = true;
                isThirdLevelUnlimitedAllowed = true;
            } else if ("4".equals(intent.getStringExtra("flag"))) {
                isFirstLevelUnlimitedAllowed = false;
                isSecondLevelUnlimitedAllowed = false;
                isThirdLevelUnlimitedAllowed = true;
            }
        }
        ll_select_local = (LinearLayout) findViewById(R.id.ll_select_local);
        ll_select_local.setOnClickListener(this);
        rb_province = (RadioButton) findViewById(R.id.rb_province);
        rb_city = (RadioButton) findViewById(R.id.rb_city);
        rb_area = (RadioButton) findViewById(R.id.rb_area);
        gv_province = (GridView) findViewById(R.id.gv_province);
        gv_city = (GridView) findViewById(R.id.gv_city);
        gv_area = (GridView) findViewById(R.id.gv_area);

        selectLocalLogic = new SelectLocalLogic(this, gv_province,
                gv_city, gv_area, rb_province, rb_city, rb_area);
        selectLocalLogic.setCitiesUnlimited(isFirstLevelUnlimitedAllowed,
                isSecondLevelUnlimitedAllowed, isThirdLevelUnlimitedAllowed);
        selectLocalLogic.showCites();
    }

    @Override
    public void onClick(View v) {
        // Registered on ll_select_local in initSelf; a click there closes the activity.
        finish();
    }

}
