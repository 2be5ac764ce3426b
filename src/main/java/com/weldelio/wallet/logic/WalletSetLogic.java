/*
 * Runs the wallet settings requests on background threads: signing the agreement, setting,
 * validating, changing and resetting the pay password, and switching password-free payment. Each
 * public method first puts a new ClipDialog into the shared field pd and then starts a thread that
 * posts messages to mHandler. The handler shows, hides or dismisses that dialog and, after a
 * successful call, forwards the request's event through postEvent. Any failed check or call goes
 * through ShowProgressDialog, which waits, hides the dialog and shows a long toast.
 */
package com.weldelio.wallet.logic;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.config.WalletConfig;
import com.weldelio.wallet.logic.base.BaseLogic;
import com.weldelio.wallet.model.UpdateAccPwdFreeEvent;
import com.weldelio.wallet.model.WalletLoginInfo;
import com.weldelio.wallet.model.WalletUserInfo;
import com.weldelio.wallet.model.event.GetReSetPayPwdEvent;
import com.weldelio.wallet.model.event.PostSetAgreeEvent;
import com.weldelio.wallet.model.event.SetPayPwdEvent;
import com.weldelio.wallet.model.event.UpdatePayPwdEvent;
import com.weldelio.wallet.model.event.ValidatePayPwdEvent;
import com.weldelio.wallet.ui.dialog.ClipDialog;
import com.weldelio.wallet.utils.Toaster;
import com.welvora.util.Utils;

import org.json.JSONObject;

/**
 * Title: WalletSetLogic.java
 * <p/>
 * Description: 我的钱包设置主要逻辑
 */

public class WalletSetLogic extends BaseLogic
{

	private Context mContext;

	/**
	 * Shared by every request thread and refreshed from WalletCMemoryData only when login info is
	 * non-null, so a null login info leaves the values from an earlier request in place.
	 */
	private String StrToken;
	private String WalletID;
	/**
	 * Message put on every success event.
	 */
	private String Get_Success = "获取成功";    //各个请求返回成功信息

	/**
	 * Each public method replaces this before starting its thread, so the handler's show, hide and
	 * dismiss act on the dialog of the most recent call.
	 */
	private Dialog pd;    //以下三个为dialog更新ui所用
	/**
	 * Kept as 10 to 12 so they never collide with the request codes 1 to 6 that share the same
	 * switch.
	 */
	private static final int PROGRESSDIALOG_SHOW = 10;
	private static final int PROGRESSDIALOG_HIDE = 11;
	private static final int PROGRESSDIALOG_DISMISS = 12;

	/**
	 * Message codes for the handler; each case casts msg.obj to one event class, so a code must be
	 * sent with its matching event type or the cast throws.
	 */
	public static final int REQUEST_SET_AGREEMENT = 1;    //签署协议
	public static final int REQUEST_SET_PAY_PWD = 2;    //设置支付密码
	public static final int REQUEST_VALIDATE_PAY_PWD = 3;    //验证支付密码
	public static final int REQUEST_UPDATE_PAY_PWD = 4;    //修改支付密码
	public static final int REQUEST_RESET_PAY_PWD = 5; // 重置支付密码
	public static final int REQUEST_UPDATE_ACC_PWDFREE = 6; // 修改免密相关
	/**
	 * The no-argument Handler is tied to the looper of the thread that builds this object, so
	 * dialog and postEvent calls run there, not on the request threads.
	 */
	private Handler mHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				// Sent on the success path; failure paths send PROGRESSDIALOG_HIDE through
				// ShowProgressDialog instead.
				case PROGRESSDIALOG_DISMISS:
					//1.请求加载过程中对话框dialog消失的逻辑 PROGRESSDIALOG_DISMISS final dialog
					if (pd != null && pd.isShowing())
					{
						pd.dismiss();
					}
					break;
				case PROGRESSDIALOG_HIDE:
					//2、请求加载过程中对话框dialog隐藏的逻辑 PROGRESSDIALOG_HIDE //
					if (pd != null && pd.isShowing())
					{
						pd.hide();
					}
					break;

				// postEvent comes from BaseLogic; this runs only after a request returned success.
				case REQUEST_SET_AGREEMENT:    //签署协议
					PostSetAgreeEvent e1 = (PostSetAgreeEvent) msg.obj;
					postEvent(e1);
					break;

				case REQUEST_SET_PAY_PWD:    //设置支付密码
					SetPayPwdEvent e2 = (SetPayPwdEvent) msg.obj;
					postEvent(e2);
					break;

				case REQUEST_VALIDATE_PAY_PWD:    //验证支付密码
					ValidatePayPwdEvent e3 = (ValidatePayPwdEvent) msg.obj;
					postEvent(e3);
					break;

				case REQUEST_UPDATE_PAY_PWD:    //修改支付密码
					UpdatePayPwdEvent e4 = (UpdatePayPwdEvent) msg.obj;
					postEvent(e4);
					break;

				case REQUEST_RESET_PAY_PWD:    // 重置支付密码
					GetReSetPayPwdEvent e5 = (GetReSetPayPwdEvent) msg.obj;
					postEvent(e5);
					break;

				case REQUEST_UPDATE_ACC_PWDFREE:    // 修改免密码状态
					UpdateAccPwdFreeEvent e6 = (UpdateAccPwdFreeEvent) msg.obj;
					postEvent(e6);
					break;

				// Guarded only against null, so it shows the current pd even if it is already
				// visible, then blocks touches outside it.
				case PROGRESSDIALOG_SHOW:
					//3、请求加载过程中对话框dialog显示的逻辑 PROGRESSDIALOG_SHOW
					if (pd != null)
					{
						pd.show();
						pd.setCanceledOnTouchOutside(false); // 周围不可点击
					}
					break;
			}
		}
	};

	/**
	 * The context is kept for building dialogs and for every walletif call.
	 */
	public WalletSetLogic(Context context)
	{
		super(context);
		mContext = context;
	}

	// 关闭Dialog
	private void ShowProgressDialog(int IntervalMillisNum, int IntervalNumber, String PromptContent)
	{
		// Sleeps IntervalNumber minus one times; every caller passes (2000, 2), so it sleeps once
		// for 2000 ms, and a value of 1 or less skips the wait.
		for (int i = 1; i < IntervalNumber; i++)
		{
			try
			{
				Thread.sleep(IntervalMillisNum);
			} catch (InterruptedException e)
			{
				// An interrupt is only logged; the loop carries on and the dialog is still hidden.
				e.printStackTrace();
			}
		}

		mHandler.sendEmptyMessage(PROGRESSDIALOG_HIDE);

		Toaster.showLongToast(PromptContent);

	}

	//同意协议
	public void PostSetAgreeTreaty()
	{

		pd = new ClipDialog(mContext, false);    //创建dialog
		new Thread()
		{
			public void run()
			{

				// Sent before any check so the dialog is up during validation and the network
				// call; every early return hides it again via ShowProgressDialog.
				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

				try
				{
					String MerchantId = WalletConfig.MerchantId; // 商家号
					// Sent as the agreement value; on success the same "1" is stored on the cached
					// login info.
					String IsAgreeTreaty = "1";    //1：代表已同意

					PostSetAgreeEvent e = new PostSetAgreeEvent();
					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();    //登陆信息对象
					if (wlinfo != null)
					{
						StrToken = wlinfo.getToken();
						WalletID = wlinfo.getWalletId();
					}

					// The wallet id is checked before the token; both failures give the same
					// re-login toast.
					if (Utils.isEmpty(WalletID))    //未取得钱包id，一般为未获得登录信息--未登录
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					if (Utils.isEmpty(StrToken))    //未取得令牌信息
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					// An int result where 0 means success; any other value is turned into text and
					// looked up by GetResourceErrorInfo.
					int ret = WalletConfig.walletif.setAgreeTreaty(mContext, MerchantId, WalletID, IsAgreeTreaty, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

					if (ret == 0)    //请求返回成功
					{
						if (wlinfo != null)
						{
							// Updates the cached login info so later reads see the agreement as
							// signed; skipped when login info was null.
							wlinfo.setIsAgreeTreaty("1"); // 设置同意协议状态
							WalletCMemoryData.setWalletLoginInfo(wlinfo);    //保存协议
						}
						// 加载过程中对话框
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

						e.setMsg(Get_Success);
						e.setSuccess(true);

						// Queued after the dismiss message, so the handler closes the dialog
						// before subscribers get the event.
						Message msg = mHandler.obtainMessage(REQUEST_SET_AGREEMENT);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}
					else
					{
						String ResultCode = ret + "";
						ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				} catch (Exception e)
				{
					// Catches anything thrown by the checks or the walletif call and shows its
					// message after the usual wait and hide.
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}
			}
		}.start();
	}

	//设置支付密码
	public void PostSetPayPwd(String pwdOne, String pwdTwo)
	{

		pd = new ClipDialog(mContext, false);    //创建dialog
		new Thread()
		{
			public void run()
			{

				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

				try
				{
					String MerchantId = WalletConfig.MerchantId; // 商家号

					int ret;
					SetPayPwdEvent e = new SetPayPwdEvent();

					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();    //登陆信息对象
					if (wlinfo != null)
					{
						StrToken = wlinfo.getToken();
						WalletID = wlinfo.getWalletId();
					}

					// Order of checks: wallet id, then the first password, the second password,
					// their match, and the token last.
					if (Utils.isEmpty(WalletID))    //未取得钱包id，一般为未获得登录信息--未登录
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					// Each password must be non-empty, exactly 6 characters, and must not pass any
					// of the three Utils sequence tests.
					if (Utils.isEmpty(pwdOne))
					{
						ShowProgressDialog(2000, 2, "输入的支付密码为空，请检查！");
						return;
					}
					else if (pwdOne.length() != 6)
					{
						ShowProgressDialog(2000, 2, "支付密码的长度应该 为6位，请检查！");
						return;
					}
					else if (Utils.isSameNumberSequence(pwdOne))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					else if (Utils.isAscendingNumberSequence(pwdOne) || Utils.isDescendingNumberSequence(pwdOne))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					// The second entry goes through the same rules on its own before the two are
					// compared.
					if (Utils.isEmpty(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "输入的支付密码为空，请检查！");
						return;
					}
					else if (pwdTwo.length() != 6)
					{
						ShowProgressDialog(2000, 2, "支付密码的长度应该 为6位，请检查！");
						return;
					}
					else if (Utils.isSameNumberSequence(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					else if (Utils.isAscendingNumberSequence(pwdTwo) || Utils.isDescendingNumberSequence(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}
					else if (!pwdOne.equals(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "您两次输入的支付密码不同，请重新设置！");
						return;
					}

					if (Utils.isEmpty(StrToken))    //未取得令牌信息
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					// Both entries are sent, though they are equal by now.
					ret = WalletConfig.walletif.setPayPwd(mContext, MerchantId, WalletID, pwdOne, pwdTwo, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

					if (ret == 0)    //请求返回成功
					{
						// 加载过程中对话框
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

						e.setMsg(Get_Success);
						e.setSuccess(true);
						// Carries the login info read at the start; it is null if none was cached
						// and an earlier request left WalletID and StrToken set.
						e.setWlinfo(wlinfo);

						Message msg = mHandler.obtainMessage(REQUEST_SET_PAY_PWD);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}
					else
					{
						String ResultCode = ret + "";
						ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				} catch (Exception e)
				{
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}
			}
		}.start();
	}

	//验证支付密码
	public void PostValidatePayPwd(final String password, final String strTag)
	{

		pd = new ClipDialog(mContext, false);    //创建dialog
		new Thread()
		{
			public void run()
			{

				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

				try
				{
					ValidatePayPwdEvent e = new ValidatePayPwdEvent();

					// Cached user info is required first; a null ends the request with the
					// re-login toast before login info is read.
					WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();

					if (userinfo == null)
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					String MerchantId = WalletConfig.MerchantId; // 商家号

					int ret;

					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();    //登陆信息对象
					if (wlinfo != null)
					{
						StrToken = wlinfo.getToken();
						WalletID = wlinfo.getWalletId();
					}

					if (Utils.isEmpty(WalletID))    //未取得钱包id，一般为未获得登录信息--未登录
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					if (Utils.isEmpty(StrToken))    //未取得令牌信息
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					// Only emptiness and length are checked here, with no sequence tests.
					if (Utils.isEmpty(password))
					{
						ShowProgressDialog(2000, 2, "输入的原支付密码为空，请检查！");
						return;
					}
					else if (password.length() != 6)
					{
						ShowProgressDialog(2000, 2, "原支付密码的长度应该 为6位，请检查！");
						return;
					}

					ret = WalletConfig.walletif.validatePayPwd(mContext, MerchantId, WalletID, password, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

					if (ret == 0)    //请求返回成功
					{
						// 加载过程中对话框
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

						e.setMsg(Get_Success);
						e.setSuccess(true);
						// strTag is returned unchanged on the event.
						e.setTag(strTag);

						Message msg = mHandler.obtainMessage(REQUEST_VALIDATE_PAY_PWD);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}
					else
					{
						String ResultCode = ret + "";
						ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				} catch (Exception e)
				{
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}
			}
		}.start();
	}

	//修改支付密码
	public void PostUpdatePayPwd(final String oldPwd, final String pwdOne, final String pwdTwo)
	{

		pd = new ClipDialog(mContext, false);    //创建dialog
		new Thread()
		{
			public void run()
			{

				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

				try
				{
					WalletUserInfo userinfo = WalletCMemoryData.getUserInfo();
					// 用户不可以为空
					UpdatePayPwdEvent e = new UpdatePayPwdEvent();

					if (userinfo == null)
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();    //登陆信息对象
					if (wlinfo != null)
					{
						StrToken = wlinfo.getToken();
						WalletID = wlinfo.getWalletId();
					}

					String MerchantId = WalletConfig.MerchantId; // 商家号
					// The id number comes from cached user info, which was checked non-null just
					// above.
					String CerNo = userinfo.getCerno();    //用户身份证号

					String LastCerNo;    //身份证后6位

					if (!Utils.isEmpty(CerNo))
					{
						// Takes the last six characters, for example positions 12 to 18 of an
						// 18-character value; a value shorter than 6 throws
						// StringIndexOutOfBoundsException, which the catch below turns into a
						// toast.
						LastCerNo = CerNo.substring(CerNo.length() - 6, CerNo.length());
					}
					else
					{
						// An empty or null value passes through here and is rejected later, after
						// all password checks.
						LastCerNo = CerNo;
					}

					if (Utils.isEmpty(WalletID))    //未取得钱包id，一般为未获得登录信息--未登录
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					if (Utils.isEmpty(StrToken))    //未取得令牌信息
					{
						ShowProgressDialog(2000, 2, "登录失效，请重新登录后再提交！");
						return;
					}

					// The old password gets only the empty and length checks; the new entries also
					// get the sequence tests.
					if (Utils.isEmpty(oldPwd))
					{
						ShowProgressDialog(2000, 2, "输入的原支付密码为空，请检查！");
						return;
					}
					else if (oldPwd.length() != 6)
					{
						ShowProgressDialog(2000, 2, "原支付密码的长度应该 为6位，请检查！");
						return;
					}

					if (Utils.isEmpty(pwdOne))
					{
						ShowProgressDialog(2000, 2, "输入的支付密码为空，请检查！");
						return;
					}
					else if (pwdOne.length() != 6)
					{
						ShowProgressDialog(2000, 2, "新支付密码的长度应该 为6位，请检查！");
						return;
					}
					else if (Utils.isSameNumberSequence(pwdOne) || Utils.isAscendingNumberSequence(pwdOne) || Utils.isDescendingNumberSequence(pwdOne))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					if (Utils.isEmpty(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "输入的新支付密码为空，请检查！");
						return;
					}
					else if (pwdTwo.length() != 6)
					{
						ShowProgressDialog(2000, 2, "新支付密码的长度应该 为6位，请检查！");
						return;
					}

					if (Utils.isSameNumberSequence(pwdTwo) || Utils.isAscendingNumberSequence(pwdTwo) || Utils.isDescendingNumberSequence(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					if (!pwdOne.equals(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "您两次输入的支付密码不同，请重新设置！");
						return;
					}

					// The id suffix is checked last, so password errors are reported before a
					// missing id number.
					if (Utils.isEmpty(LastCerNo))
					{
						ShowProgressDialog(2000, 2, "身份证后6位为空，请检查！");
						return;
					}

					// Sends the id suffix, the old password and both new entries with the token
					// and keys.
					int ret = WalletConfig.walletif.updatePayPwd(mContext, MerchantId, WalletID, LastCerNo, oldPwd,
							pwdOne, pwdTwo, StrToken, WalletConfig.merPrivateKey, WalletConfig.publicKey);

					if (ret == 0)
					{
						// 加载过程中对话框
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

						e.setMsg(Get_Success);
						e.setSuccess(true);

						Message msg = mHandler.obtainMessage(REQUEST_UPDATE_PAY_PWD);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}
					else
					{
						String ResultCode = ret + "";
						ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
					}
				} catch (Exception e)
				{
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}
			}
		}.start();
	}

	//获取重置支付密码
	public void getReSetPayPwd(final String mobile, final String pwdOne, final String pwdTwo, boolean isClipDialog)
	{

		pd = new ClipDialog(mContext, false);    //创建dialog
		// Copied into a final local so the anonymous thread can read it.
		final boolean isClip = isClipDialog;
		new Thread()
		{
			public void run()
			{
				// With isClip false the dialog is never shown; the later hide is harmless because
				// the handler checks isShowing.
				if (isClip)
				{
					mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);
				}

				try
				{
					GetReSetPayPwdEvent e = new GetReSetPayPwdEvent();

					// No login info is read here: the request uses the mobile number instead of a
					// wallet id and token.
					if (!Utils.isMobile(mobile))
					{
						ShowProgressDialog(2000, 2, "输入的手机号错误，请检查！");
						return;
					}

					if (Utils.isEmpty(pwdOne))
					{
						ShowProgressDialog(2000, 2, "输入的支付密码为空，请检查！");
						return;
					}
					else if (pwdOne.length() != 6)
					{
						ShowProgressDialog(2000, 2, "新支付密码的长度应该 为6位，请检查！");
						return;
					}

					if (Utils.isSameNumberSequence(pwdOne) || Utils.isAscendingNumberSequence(pwdOne) || Utils.isDescendingNumberSequence(pwdOne))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					if (Utils.isEmpty(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "输入的新支付密码为空，请检查！");
						return;
					}
					else if (pwdTwo.length() != 6)
					{
						ShowProgressDialog(2000, 2, "新支付密码的长度应该 为6位，请检查！");
						return;
					}

					if (Utils.isSameNumberSequence(pwdTwo) || Utils.isAscendingNumberSequence(pwdTwo) || Utils.isDescendingNumberSequence(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "支付密码不能为连续数字或者相同的数字！");
						return;
					}

					if (!pwdOne.equals(pwdTwo))
					{
						ShowProgressDialog(2000, 2, "您两次输入的支付密码不同，请重新设置！");
						return;
					}

					// Same result convention as the other int calls: 0 means success.
					int ret = WalletConfig.walletif.ReSetPayPwdUrl(mContext, WalletConfig.MerchantId, mobile, pwdOne, pwdTwo, WalletConfig.merPrivateKey, WalletConfig.publicKey);

					// Three outcomes: 0 posts the event, 2011 gets a fixed same-as-old-password
					// toast, and any other code is looked up by GetResourceErrorInfo.
					if (ret == 0)
					{
						// 加载过程中对话框
						mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

						e.setMsg(Get_Success);
						e.setSuccess(true);

						Message msg = mHandler.obtainMessage(REQUEST_RESET_PAY_PWD);
						msg.obj = e;
						mHandler.sendMessage(msg);
					}
					else if (ret == 2011)
					{
						// 与用户旧密码相同 错误码2011
						ShowProgressDialog(2000, 2, "新密码不能与旧密码相同，请重新设置！");
					}
					else
					{
						String ResultCode = ret + "";
						ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
					}

				} catch (Exception e)
				{
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}
			}
		}.start();
	}

	//修改免密支付
	public void getUpdateAccPwdFree(final String isopenpwdfree)
	{

		pd = new ClipDialog(mContext, false);    //创建dialog
		new Thread()
		{
			public void run()
			{

				mHandler.sendEmptyMessage(PROGRESSDIALOG_SHOW);

				try
				{
					String strRet;
					UpdateAccPwdFreeEvent e = new UpdateAccPwdFreeEvent();

					WalletLoginInfo wlinfo = WalletCMemoryData.getWalletLoginInfo();    //登陆信息对象
					if (wlinfo != null)
					{
						StrToken = wlinfo.getToken();
						WalletID = wlinfo.getWalletId();
					}

					// WalletID and StrToken are passed as they stand, without emptiness checks,
					// and this call returns a JSON string rather than an int.
					strRet = WalletConfig.walletif.UpdateAccPwdFree(mContext, WalletID, isopenpwdfree, StrToken, WalletConfig.MerchantId, WalletConfig.merPrivateKey, WalletConfig.publicKey);

					// An empty or null reply skips parsing and shows a generic failure toast.
					if (!Utils.isEmpty(strRet))
					{
						JSONObject resobj = new JSONObject(strRet);
						// getString throws JSONException if resultcode is missing; the catch below
						// reports it.
						String ResultCode = resobj.getString("resultcode");

						// Compared as a string "0"; other codes are passed as strings to
						// GetResourceErrorInfo.
						if (ResultCode.equals("0"))    //请求返回成功
						{
							// The event is filled before the dismiss is sent here, but the queue
							// still delivers the dismiss before the event message.
							e.setMsg(Get_Success);
							e.setSuccess(true);

							// 加载过程中对话框
							mHandler.sendEmptyMessage(PROGRESSDIALOG_DISMISS);

							Message msg = mHandler.obtainMessage(REQUEST_UPDATE_ACC_PWDFREE);
							msg.obj = e;
							mHandler.sendMessage(msg);
						}
						else
						{
							ShowProgressDialog(2000, 2, "" + WalletConfig.GetResourceErrorInfo(ResultCode));
						}
					}
					else
					{
						ShowProgressDialog(2000, 2, "提交发生异常，请联系客服！");
					}

				} catch (Exception e)
				{
					ShowProgressDialog(2000, 2, "当前请求发生异常：" + e.getMessage());
				}
			}
		}.start();
	}
}
