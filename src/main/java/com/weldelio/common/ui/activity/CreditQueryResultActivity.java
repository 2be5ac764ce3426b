/*
 * Shows the credit profile of one user, found by a user id or a mobile number. refreshInfo sends
 * the request through CreditQueryLogic with this activity as token; it runs from initViews,
 * onRestart and the reload button. The reply arrives as a CreditQueryEvent on the main thread,
 * accepted only when its token is this instance. A successful reply fills the avatar, scores,
 * ranking, routes and comments, and a failed one either shows a not-registered dialog or a toast.
 * Views are found in initData, which must run before initViews registers listeners and refreshes,
 * and commentedUserId is shared state filled by each successful result.
 */
package com.weldelio.common.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.CreditQueryLogic;
import com.weldelio.common.model.CreditQueryResult;
import com.weldelio.common.model.event.CreditQueryEvent;
import com.weldelio.common.model.extra.CreditQueryExtra;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CheckUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 信用查询结果页
 */

public class CreditQueryResultActivity extends AutoTitleBarActivity implements View.OnClickListener {

    /**
     * Created in initViews before the first refreshInfo call.
     */
    private CreditQueryLogic mLogic;

    private RoundImageView iv_avatar;
    private TextView tv_name;
    private TextView tv_sincerity;
    private TextView tv_authentication;
    private TextView tv_score;
    private TextView tv_ranking;
    private TextView tv_register_time;
    private TextView tv_route1;
    private TextView tv_route2;
    private TextView tv_route3;
    private TextView tv_route4;
    private CreditQueryExtra mExtra;
    private LinearLayout llSendGoods;
    private LinearLayout llCarrigeGoods;
    private TextView tvSendGoodsOpinionCount;
    private TextView tvSendGoodsOpinion;
    private TextView tvCarrigeOpinionCount;
    private TextView tvCarrigeOpinion;
    private LinearLayout ll_content;
    private ImageView iv_back;
    private View iv1;
    private View iv2;
    private View iv3;
    private TextView credit_head;
    private LinearLayout ll_bgground;
    private LinearLayout ll_warn;
    private TextView tv_warn;
    /**
     * From the intent; when non-empty it takes precedence over the user id and mobile in the
     * extra.
     */
    private String queryUserId = "";
    /**
     * User id from the last successful result; empty until one arrives.
     */
    private String commentedUserId = "";

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The title bar is hidden; the page uses its own iv_back view instead.
        getTitleBar().setVisibility(View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_credit_query_result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On API 19 and up the bars are translucent, so the content is padded down 20dp to clear
        // the status bar; setPadding replaces rather than adds, so repeated onResume calls do not
        // stack.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ll_bgground.setPadding(0, ScreenUtils.dpToPx(this, 20.0f), 0, 0);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        queryUserId = getIntent().getStringExtra("queryUserId");
        iv_back = (ImageView) findViewById(R.id.iv_back);
        ll_bgground = (LinearLayout) findViewById(R.id.ll_bgground);
        if (CMemoryData.isDriver()) {
            ll_bgground.setBackgroundResource(R.drawable.bg_queryresult);
        } else {
            ll_bgground.setBackgroundResource(R.drawable.bg_queryresult_shipper);
        }
        ll_content = (LinearLayout) findViewById(R.id.ll_content);
        ll_warn = (LinearLayout) findViewById(R.id.ll_warn);
        tv_warn = (TextView) findViewById(R.id.tv_warn);
        iv_avatar = (RoundImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sincerity = (TextView) findViewById(R.id.tv_sincerity);
        llSendGoods = (LinearLayout) findViewById(R.id.ll_send_goods);
        tvSendGoodsOpinion = (TextView) findViewById(R.id.tv_send_goods_opinion);//货主评论
        tvSendGoodsOpinionCount = (TextView) findViewById(R.id.tv_send_goods_opinion_count);//货主评论数量
        llCarrigeGoods = (LinearLayout) findViewById(R.id.ll_carrige_goods);
        tvCarrigeOpinion = (TextView) findViewById(R.id.tv_carrige_goods_opinion);//司机评论
        tvCarrigeOpinionCount = (TextView) findViewById(R.id.tv_carrige_opinion_count);//司机评论数量
        credit_head = (TextView) findViewById(R.id.credit_head);//用户群体

        tv_authentication = (TextView) findViewById(R.id.tv_authentication);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_ranking = (TextView) findViewById(R.id.tv_ranking);
        tv_register_time = (TextView) findViewById(R.id.tv_register_time);
        tv_route1 = (TextView) findViewById(R.id.tv_route1);
        tv_route2 = (TextView) findViewById(R.id.tv_route2);
        tv_route3 = (TextView) findViewById(R.id.tv_route3);
        tv_route4 = (TextView) findViewById(R.id.tv_route4);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
    }

    @Override
    protected void initViews() {
        super.initViews();
        iv_back.setOnClickListener(this);
        llSendGoods.setOnClickListener(this);
        llCarrigeGoods.setOnClickListener(this);
        mLogic = new CreditQueryLogic(this);
        // Needs mLogic, created on the line above.
        refreshInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Queries again on every return to the screen, so the data stays current.
        refreshInfo();
    }

    private void refreshInfo() {
        // The extra is re-read on each refresh; it must be present whenever queryUserId is empty,
        // since its getters are called then.
        mExtra = (CreditQueryExtra) getIntentExtra(CreditQueryExtra.getExtraName());
        if (!CheckUtils.isEmpty(queryUserId)) {
            // Query by user id passes an empty mobile.
            mLogic.requestCreditQuery("", queryUserId, this);
        } else {
            mLogic.requestCreditQuery(mExtra.getMobile(), mExtra.getQueryUserId(), this);
        }
    }

    public void onEventMainThread(CreditQueryEvent event) {
        // The progress is dismissed for every CreditQueryEvent, before the token check, so replies
        // meant for other screens dismiss it too.
        mLogic.dismissOriginalProgress();
        // Identity check against the token passed in refreshInfo.
        if (event.getTokenObj() == this) { // 判断发送者
            if (event.isSuccess()) {
                processQuerySucc(event);
            } else {
                processQueryFail(event);
            }
        }
    }

    private void processQuerySucc(CreditQueryEvent event) {
        CreditQueryResult data = event.getData();
        if (data != null) {
            UILController.displayImage(data.getIconURL(), iv_avatar, data.getIconKey(),
                    UILController.getAvatarUILOptions());
            tv_name.setText(data.getName());
            tv_sincerity.setText(FormatUtils.formatDoubleToStrWithSingleDecimal(data.getCredit()));
            // Status "1" gets the authenticated text and style; otherwise only the text changes
            // and the layout's look is kept.
            if ("1".equals(data.getStatus())) {
                tv_authentication.setText("已认证");
                tv_authentication.setBackgroundResource(R.drawable.bg_btn_yellow);
                tv_authentication.setTextColor(ResourceUtils.getColor(R.color.text_color4));
            } else {
                tv_authentication.setText("未认证");
            }
            tv_score.setText(CheckUtils.FormatNumber2(data.getScore()));

            // 从常驻地中取出城市名
            String resident = data.getResident();
            // City from the resident text, e.g. "广东省深圳市南山区" splits on 省 into "广东" and "深圳市南山区",
            // whose part before 市 gives "深圳"; "北京市朝阳区" has no 省 and gives "北京"; a province with no
            // 市 after it gives "".
            String citys = "";
            if (!CheckUtils.isEmpty(resident)) {
                if (resident.contains("省")) {
                    String city[] = CheckUtils.trim(resident).split("省");
                    if (city.length > 1 && city[1].contains("市")) {
                        citys = CheckUtils.trim(city[1].split("市")[0]);
                    }
                } else if (resident.contains("市") && !resident.contains("省")) {
                    String city[] = CheckUtils.trim(resident).split("市");
                    citys = CheckUtils.trim(city[0]);
                }
            }

            // The city is prefixed to the ranking, e.g. "深圳" plus the ranking text; with no city
            // only the ranking shows.
            tv_ranking.setText(citys + data.getRanking());
            tv_register_time.setText(CheckUtils.getStrTime_long(data.getCreateTime()));

            // Spaces are stripped from each route city; all four getters must return non-null,
            // since replace is called directly.
            String businessLineFisrtCity = data.getBusinessLineFisrtCity().replace(" ", "");
            String businessLineSecondCity = data.getBusinessLineSecondCity().replace(" ", "");
            String businessLineThirdCity = data.getBusinessLineThirdCity().replace(" ", "");
            String businessLineForthCity = data.getBusinessLineForthCity().replace(" ", "");

            // The first route city is always shown; the other three go through getBusinessLine.
            tv_route1.setText(businessLineFisrtCity);

            // iv1, iv2 and iv3 are the separators before routes two, three and four, shown or
            // hidden with them.
            getBusinessLine(businessLineSecondCity, tv_route2, iv1);

            getBusinessLine(businessLineThirdCity, tv_route3, iv2);

            getBusinessLine(businessLineForthCity, tv_route4, iv3);
            tvSendGoodsOpinion.setText(CheckUtils.FormatNumber1(data.getOwnerCommentLevel()));//货主评论
            tvSendGoodsOpinionCount.setText("(" + data.getOwnerCommentCount() + "个评价)");
            tvCarrigeOpinion.setText(CheckUtils.FormatNumber1(data.getDriverCommentLevel()));//司机评论
            tvCarrigeOpinionCount.setText("(" + data.getDriverCommentCount() + "个评价)");

            commentedUserId = data.getUserId();
            Logger.i("oye", "560安全提示：" + data.getSafetyTips());
            // Empty safety tips fall back to the default credit tip string.
            if (!CheckUtils.isEmpty(data.getSafetyTips())) {
                tv_warn.setText("560安全提示：" + data.getSafetyTips());
            } else {
                tv_warn.setText(R.string.default_credit_tip);
            }
            // User type "2" to "5" map to named groups; any other value, null included, shows the
            // driver label.
            if ("2".equals(data.getUserType())) {
                credit_head.setText("货主");
            } else if ("3".equals(data.getUserType())) {
                credit_head.setText("信息部");
            } else if ("4".equals(data.getUserType())) {
                credit_head.setText("物流公司");
            } else if ("5".equals(data.getUserType())) {
                credit_head.setText("配货部");
            } else {
                credit_head.setText("司机");
            }
        }
    }

    /**
     * A non-empty city shows both the route text and its separator; an empty one hides both, so no
     * dangling separator remains.
     */
    private void getBusinessLine(String businessLineCity, TextView route, View iv) {
        if (!CheckUtils.isEmpty(businessLineCity)) {
            route.setText(businessLineCity);
            route.setVisibility(View.VISIBLE);
            iv.setVisibility(View.VISIBLE);
        } else {
            route.setVisibility(View.GONE);
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * event.getMsg() must be non-null here, since equals is called on it.
     */
    private void processQueryFail(CreditQueryEvent event) {
        // 查询失败时隐藏安全提示
        ll_warn.setVisibility(View.GONE);
        // 提示弹框
        if (event.getMsg().equals(CConstants.ErrorCode.HAVE_NOT_REGISTER)) {
            // For the not-registered code, confirming the dialog dismisses it and closes this
            // screen; any other failure only shows a toast.
            final AutoDialog d = mLogic.getNotFoundUserTipDialog();
            d.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
                @Override
                public void onClick() {
                    d.dismiss();
                    finish();
                }
            });
            d.toggleShow();
        } else {
            Toaster.showShortToast(R.string.query_fail);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_send_goods) { // 货主评价
            if (!CheckUtils.isEmpty(commentedUserId)) {
            }
        } else if (id == R.id.ll_carrige_goods && !CheckUtils.isEmpty(commentedUserId)) { // 司机评价
        }
    }

    @Override
    public void onReloadClicked() {
        // The query is sent before the base class handles the reload click.
        refreshInfo();
        super.onReloadClicked();
    }
}
