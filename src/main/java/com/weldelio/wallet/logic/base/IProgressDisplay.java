/*
 * Lets callers show and dismiss progress without knowing how it is drawn.
 */
package com.weldelio.wallet.logic.base;

/**
 *
 * 用于显示进度。
 *
 */
public interface IProgressDisplay {

	public void showProgress(Object... params);

	public void dismissProgress(Object... params);
}
