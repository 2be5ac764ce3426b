package com.weldelio.common.ui.activity;

/**
 * 如何赢得好口碑（"谁查过我"标题栏右侧图片打开）：即 IntegralRuleActivity 的口碑说明页
 * （它用的就是 activity_advance_public_praise 布局）。
 */
public class AdvancePublicPraiseActivity extends IntegralRuleActivity {
}
