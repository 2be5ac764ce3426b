/*
 * View contract for the other-information screen; it declares nothing beyond IView.
 */
package com.weldelio.shipper.deliver.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface OtherInformationView extends IView {


}
