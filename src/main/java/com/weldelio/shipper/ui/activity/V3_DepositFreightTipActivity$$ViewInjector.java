/*
 * Binds the deposit prompt's two buttons by id into the activity's fields. reset clears them
 * again.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.weldelio.shipper.R;

public class V3_DepositFreightTipActivity$$ViewInjector<T extends V3_DepositFreightTipActivity> implements ButterKnife.Injector<T> {
  /**
   * Both lookups are required and name their field if the id is missing from the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_not_deposit, "field 'btnNotDeposit'");
    target.btnNotDeposit = (Button) finder.castView(view, R.id.btn_not_deposit, "field 'btnNotDeposit'");
    view = (View) finder.findRequiredView(source, R.id.btn_deposit, "field 'btnDeposit'");
    target.btnDeposit = (Button) finder.castView(view, R.id.btn_deposit, "field 'btnDeposit'");
  }

  /**
   * Drops both button references.
   */
  @Override public void reset(T target) {
    target.btnNotDeposit = null;
    target.btnDeposit = null;
  }
}
