/*
 * View contract for IntegralMallPresenter, adding nothing beyond IView.
 */
package com.weldelio.common.common.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface IntegerMallView extends IView {

}
