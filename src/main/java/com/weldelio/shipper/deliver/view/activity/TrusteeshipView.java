/*
 * Marker view type for the trusteeship screen, declaring nothing beyond IView.
 */
package com.weldelio.shipper.deliver.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface TrusteeshipView extends IView {

}
