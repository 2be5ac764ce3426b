/*
 * Turns a push message the user has tapped into marking it read and opening the matching screen.
 * Each handle method gets the JSON message text and a type code or flag. Most of them first parse
 * the message with Gson into Jpush_MES_bean to get its id and mark it read through
 * V3_MsgCenterLogic. They then choose a screen based on the login state in CMemoryData, usually
 * putting the main activity at the bottom and the detail screen above it. Screens that live in
 * other app modules are looked up by class name at run time. The OnClik variants receive the
 * showing dialog activity and finish it instead of marking the message read. Truck type "2" first
 * fetches the truck details from the server and only opens its screen in the response callback.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.config.RespectiveData;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.model.AnnouncementMessage;
import com.weldelio.common.model.Jpush_MES_bean;
import com.weldelio.common.model.OrderMessage;
import com.weldelio.common.model.TruckMessage;
import com.weldelio.common.model.UserMessage;
import com.weldelio.common.model.VersionUpgradeMessage;
import com.weldelio.common.model.extra.InfoExtra;
import com.weldelio.common.model.extra.LoginExtra;
import com.weldelio.common.model.extra.V3_TruckDetailInfoExtra;
import com.weldelio.common.model.extra.VersionUpgradeExtra;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.V3_GetTruckInfoDetailParams;
import com.weldelio.common.net.response.V3_TruckInfoDetailResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.ui.activity.SplashActivity;
import com.weldelio.common.ui.activity.V3_ApproveInfoActivity;
import com.weldelio.common.ui.activity.V3_MsgSysDetailActivity;
import com.weldelio.common.ui.activity.V3_TotalAssessmentActivity;
import com.weldelio.common.ui.activity.V5_PersonalInfoActivity;
import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.activity.dialog.VersionUpgradeDialogActivity;
import com.weldelio.common.utils.ComponentUtils;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import org.apache.http.Header;

/**
 * 推送消息的点击处理：通知栏点击(NotificationClickReceiver)和前台对话框(V3_JpushDialogActivity)按消息类型打开界面
 */
public class V3_JpushHandleMsgAction {
	
    /**
     * Audit-result click from the notification bar. issuc true means approved, which only goes
     * home. The message must be valid JSON with an id, because the id is used to mark the message
     * read before any navigation.
     */
    public void handleUserMsgAction(Context context, String message, boolean issuc) {
    	Jpush_MES_bean user_bean = new Gson().fromJson(message, Jpush_MES_bean.class);
    	String msgid = user_bean.getId();
    	//根据msgid设置已读
     	new V3_MsgCenterLogic(context).getMsgSetRead(msgid,"","");
        // startMainActivity checks login itself, so the approved branch needs no separate login
        // check.
        if (issuc) {
            // 审核通过
        	startMainActivity();
        } else {
            // 审核未通过
        	if (CMemoryData.isLogin()) {
            	// The main activity is started first so that the approval screen on top of it
            	// returns to the main screen when closed.
            	ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
            	ComponentUtils.singleTopStartActivity(V3_ApproveInfoActivity.class);
            } else {
            	// A user who is not logged in never sees the approval screen. The splash screen is
            	// opened instead.
            	ComponentUtils.singleTopStartActivity(SplashActivity.class);
            }
        }
    }
    
    /**
     * Dialog-click variant of handleUserMsgAction. It does not mark the message read, and message
     * is not used. When approved, it just closes the dialog and the user stays where they were.
     */
    public void handleUserMsgActionOnClik(BaseActivity baseActivity, String message, boolean issuc) {
        if (issuc) {
            // 审核通过
        	baseActivity.finish();
        } else {
            // 审核未通过
            if (CMemoryData.isLogin()) {
            	// The main activity is not started here. This path assumes the app is already in
            	// the foreground behind the dialog, so only the approval screen is pushed before
            	// the dialog closes.
            	ComponentUtils.singleTopStartActivity(V3_ApproveInfoActivity.class);
            	baseActivity.finish();
            } else {
            	// A logged-out user is sent to splash with a LOG_OUT extra. baseActivity is not
            	// finished on this branch.
            	ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class,new LoginExtra(LoginExtra.Type.LOG_OUT));
            }
        }
    }
    
    /**
     *卡车信息类消息点击处理
     * @param context
     * @param message
     * @param businesstype
     */
    public void handleTruckMsgAction(Context context,String message, String businesstype) {
    	//根据msgid设置已读
    	Jpush_MES_bean truck_bean = new Gson().fromJson(message, Jpush_MES_bean.class);
    	// Marks the message read before branching. Any businesstype, including codes other than
    	// 1–3, still consumes the read mark.
    	String msgid = truck_bean.getId();
     	new V3_MsgCenterLogic(context).getMsgSetRead(msgid,"","");
        // businesstype must be non-null because equals is called on it. Codes 1 and 3 only go
        // home. Code 2 needs the truck's details, so it goes through a network request.
        if (businesstype.equals("1")) {
        	startMainActivity();
        } else if(businesstype.equals("2")){
        	TruckMessage TruckMessage = new Gson().fromJson(message,TruckMessage.class);
        	
        	// isOnClik false tells the callback to put the main activity underneath the truck
        	// screen, because the app may not be open.
        	sendRequestTruckInfoDetail(context, TruckMessage.getDriverTruckId(), 0, "4",false);
        }else if (businesstype.equals("3")) {
        	startMainActivity();
		}
    }
    
    /**
     * 卡车信息类消息点击处理
     * @param businesstype
     */
    public void handleTruckMsgActionOnClik(BaseActivity baseActivity,String message, String businesstype) {
    	// Same type mapping as handleTruckMsgAction, but it closes the dialog instead of marking
    	// the message read. Codes other than 1–3 leave the dialog open.
    	if (businesstype.equals("1")) {
    		baseActivity.finish();
        } else if(businesstype.equals("2")){
        	TruckMessage TruckMessage = new Gson().fromJson(message,TruckMessage.class);
        	// isOnClik true skips starting the main activity in the callback. The request is
        	// asynchronous, so the dialog is finished on the next line before the detail screen
        	// opens.
        	sendRequestTruckInfoDetail(baseActivity, TruckMessage.getDriverTruckId(), 0, "4",true);
        	baseActivity.finish();
        }else if (businesstype.equals("3")) {
        	baseActivity.finish();
		}
    }
    
	 
	 /**
	  * @Description : 获取车辆详细资料
	  * @param context
	  */
	 public  void sendRequestTruckInfoDetail(final Context context, final String driverTruckId, final int position, final String auditStatus, final boolean isOnClik) {
		  // Asks the server for one truck's details by driverTruckId and, on success, opens the
		  // add-truck screen pre-filled with them. position and auditStatus are accepted, but the
		  // extra below always carries 0 and "4".
		  V3_GetTruckInfoDetailParams params = new V3_GetTruckInfoDetailParams(driverTruckId);
		  // The JSON form is built only for the log line. CommonRequest receives the params object
		  // itself.
		  String mJsonrequest = new Gson().toJson(params);
		  Logger.i("TTT","获取车辆信息(根据driverTruckId)  请求参数:   "+mJsonrequest);
		  CommonRequest request = new CommonRequest(context, params);
		  request.request(new JsonHttpResponseHandler<V3_TruckInfoDetailResponse>() {
		     @Override
		     public Class<V3_TruckInfoDetailResponse> getResponseClazz() {
		         // Tells the generic handler which response class to parse the body into before
		         // onSuccessParsed is called.
		         return V3_TruckInfoDetailResponse.class;
		     }
		     
		     @Override
		     public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
		  	
		  		super.onSuccess(statusCode, headers, responseBytes);
		  	}
	
		     @Override
		     public void onSuccessParsed(V3_TruckInfoDetailResponse response, String responseString, String uri) {
		         // Login is checked when the response arrives, not when the request was sent,
		         // because the user may log out in between.
		         Logger.i("TTT","sendRequestTruckInfoDetail onSuccessParsed...");
		         Logger.i("TTT",responseString.toString());
		         if(CMemoryData.isLogin()){
			         // A notification-bar click may come with no app screen open. The main
			         // activity is started first so it sits below the truck screen.
			         if(!isOnClik){//通知栏点击
			        	 ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
			         }
			         V3_TruckInfoDetailResponse.Result result = response.getResult();
			         Class<?> mineClazz = null;
					  try {
							// The target screen is looked up by name so this common package needs
							// no compile-time reference to it. On ClassNotFoundException the stack
							// trace is printed and mineClazz stays null when handed to the
							// launcher.
							mineClazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_AddTruckActivity");
					   } catch (ClassNotFoundException e1) {
							e1.printStackTrace();
					  }
			        
						// The extra is built field by field from the response. Truck length is
						// passed as null because the result has none. The original driverTruckId,
						// position 0 and audit status "4" are appended.
						ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, new V3_TruckDetailInfoExtra(result.getPlateNo1(), result.getPlateNo2(), result.getPlateNo3(), result.getPlateColor(),
								 result.getTruckAge(), result.getTypeId(), null/*车长：结果中没有*/, result.getTruckPhotoUrl(), 
							     result.getTruckPhotoKey(), result.getDrivingLicensePhotoUrl(), result.getDrivingLicensePhotoKey(), 
							     result.getDriverName(), result.getDriverMobile(), result.getVersion(), 
							     driverTruckId, 0, "4",result.getAuditRemark()));	         
		           }else{
			   			
		            	// Not logged in: the task is reset to splash with a LOG_OUT extra, so the
		            	// truck screen is never shown.
		            	ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
		          
		   		   }
		     }

		     @Override
		     public void onGlobalFailure(JsonHttpResponseHandler.FailureType failureType, String uri, BaseResponse baseResponse, int statusCode) {
		         Logger.i("TTT","sendRequestTruckInfoDetail onGlobalFailure..."+ failureType);
		         
		         // Only these two failure types show a toast, and both show the same
		         // REQUEST_FAILURE text. Any other failure type is only logged.
		         if(failureType == JsonHttpResponseHandler.FailureType.PARSE_SUCCESS_BUT_WRONG_RESULT){
					Toaster.showShortToast(App.getInstance().getString(R.string.REQUEST_FAILURE));
			       }else if(failureType ==JsonHttpResponseHandler.FailureType.REQUEST_FAILURE){
					Toaster.showShortToast(App.getInstance().getString(R.string.REQUEST_FAILURE));
			      }
			   	
		     }
		 });
	}
    
    /**
     * Order-message click. Each branch reads OrderMessage.orderId into an InfoExtra. Codes 1–4
     * open a fixed detail screen. Codes 5, 7, 8 and 14 go home. Codes 6 and 9 depend on whether
     * the user is a driver. Code 10 opens assessment. Codes 11–13 choose a screen by isInner. Any
     * other code only marks the message read.
     */
    public void handleOrderMsgAction(Context context,String message, String businesstype) {
    	//根据msgid设置已读
    	Jpush_MES_bean order_bean = new Gson().fromJson(message, Jpush_MES_bean.class);
    	String msgid = order_bean.getId();
    	new V3_MsgCenterLogic(context).getMsgSetRead(msgid,"","");
        // A switch on a String throws NullPointerException when businesstype is null. That happens
        // after the read mark has already been sent.
        switch (businesstype) {
			case "1":
				// Cases 1–4 share one pattern: if logged in, start main, then start the named
				// order screen above it. Otherwise start splash. Only the class name differs.
				if(CMemoryData.isLogin()){
					ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
		               OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
			           InfoExtra mExtra=new InfoExtra(m.getOrderId());
			           Class<?> mineClazz = null;
					   try {
							mineClazz = Class.forName("com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiChengJiao_CN_Activity");
					   } catch (ClassNotFoundException e1) {
							e1.printStackTrace();
					   }
					   ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
				}else{
					ComponentUtils.singleTopStartActivity(SplashActivity.class);
				}
				break;
				
		case "2":
					if(CMemoryData.isLogin()){
						ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
		               OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
			           InfoExtra mExtra=new InfoExtra(m.getOrderId());
			           Class<?> mineClazz = null;
					   try {
							mineClazz = Class.forName("com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiChengJiao_CJ_Activity");
					   } catch (ClassNotFoundException e1) {
							e1.printStackTrace();
					   }
					   ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
					}else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
					}
				break;
		case "3":
				if(CMemoryData.isLogin()){
		            ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
		            OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
			        InfoExtra mExtra=new InfoExtra(m.getOrderId());
			        Class<?> mineClazz = null;
					try {
						mineClazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CN_Activity");
					} catch (ClassNotFoundException e1) {
						e1.printStackTrace();
					}
					ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
				}else{
					ComponentUtils.singleTopStartActivity(SplashActivity.class);
				}
			    break;
		case "4":
					if(CMemoryData.isLogin()){
						ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
			            OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
				        InfoExtra mExtra=new InfoExtra(m.getOrderId());
				        Class<?> mineClazz = null;
						try {
							mineClazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
						} catch (ClassNotFoundException e1) {
							e1.printStackTrace();
						}
						ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
					}else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
					}
				break;
		case "5":
					startMainActivity();
				break;
		case "6":
					if(CMemoryData.isLogin()){
						// Code 6 for drivers opens the same screen as code 4. Other roles get the
						// in-progress order screen chosen by isInner.
						if(CMemoryData.isDriver()){
							ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
				            OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
					        InfoExtra mExtra=new InfoExtra(m.getOrderId());
					        Class<?> mineClazz = null;
							try {
								mineClazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
							} catch (ClassNotFoundException e1) {
								e1.printStackTrace();
							}
							ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
						}else{
							startOrderActivty(message);
						}
					}else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
					}
				break;
		case "7":
					startMainActivity();
					break;
		case "8":
					startMainActivity();
					break;
		case "9":
					if(CMemoryData.isLogin()){
						// Code 9 for drivers also opens the code 4 screen. Other roles get the
						// history (awaiting review) screen chosen by isInner.
						if(CMemoryData.isDriver()){
							ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
				            OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
					        InfoExtra mExtra=new InfoExtra(m.getOrderId());
					        Class<?> mineClazz = null;
							try {
								mineClazz = Class.forName("com.weldelio.crediblenumber.ui.activity.V3_OrderInfo_CJ_Activity");
							} catch (ClassNotFoundException e1) {
								e1.printStackTrace();
							}
							ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
						}else{
							startOrderActivtyHistory(message);
						}
					}else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
					}
				break;
		case "10":
		            if(CMemoryData.isLogin()){
		            	CMemoryData.isDriver();
		               ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
				       // FLAG_ACTIVITY_NEW_TASK is required because context may not be an
				       // Activity, for example when called from a receiver. Android rejects
				       // startActivity from such a context without this flag.
				       Intent intent = new Intent(context, V3_TotalAssessmentActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						// The user ID is read from persisted data rather than from the message.
						// The order id still comes from the message JSON.
						intent.putExtra("commentedUserId", CPersisData.getUserID());
						intent.putExtra("orderId", new Gson().fromJson(message,OrderMessage.class).getOrderId());
						context.startActivity(intent);
		  	        }else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
					}
				break;
		case "11":
		            if(CMemoryData.isLogin()){
		        	   // Codes 11 and 12 have the same effect: the in-progress order screen chosen
		        	   // by isInner.
		        	   startOrderActivty(message);
		            }else{
					ComponentUtils.singleTopStartActivity(SplashActivity.class);
		             }
				break;
		case "12":
		            if(CMemoryData.isLogin()){
		            	startOrderActivty(message);
			         }else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
				     }
				break;
		case "13":
		            if(CMemoryData.isLogin()){
		               startOrderActivtyDaiZhiFu(message);
			        }else{
						ComponentUtils.singleTopStartActivity(SplashActivity.class);
				    }
				break;
		case "14":
					startMainActivity();
			    break;
		default:
			break;
		}
    }

    /**
     * Wallet messages only mark code "1" as read and never open a screen. Other codes do nothing
     * at all.
     */
    public void handleWalletMsgAction(Context context,String message, String businesstype) {
    	if(businesstype.equals("1")){
    		Jpush_MES_bean wallet_bean = new Gson().fromJson(message, Jpush_MES_bean.class);
    		String msgid = wallet_bean.getId();
    		//根据msgid设置已读
     	    new V3_MsgCenterLogic(context).getMsgSetRead(msgid,"","");
    	}
    }

    /**
     * 默认(系统)消息点击：设置已读，已登录进主页，未登录进启动页
     */
    public void handleDefautlMsgAction(Context context, String message, String businesstype) {
        // businesstype is ignored. Every default message goes home or to splash after the read
        // mark.
        setRead(context, message);
        startMainActivity();
    }

    /**
     * 用户现金积分、积分到账消息点击：设置已读后进主页
     */
    public void handleUserJifenMsgAction(Context context, String message) {
        setRead(context, message);
        startMainActivity();
    }

    /**
     * 用户审核消息点击：通过进主页；未通过(需修改信息)进主页后打开个人信息页
     */
    public void handleUserIDMsgAction(Context context, String message, boolean issuc) {
        // Login is checked here as well because the rejection path needs a logged-in user to edit
        // personal info. A logged-out user falls back to startMainActivity, which shows splash.
        setRead(context, message);
        if (issuc || !CMemoryData.isLogin()) {
            startMainActivity();
        } else {
            // Main is started before the personal-info screen so closing that screen returns to
            // main.
            ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
            UserMessage userMessage = new Gson().fromJson(message, UserMessage.class);
            Intent intent = new Intent(context, V5_PersonalInfoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // status and mobile come from the message as UserMessage, so the personal-info screen
            // opens with the server's audit status and phone number.
            intent.putExtra("status", userMessage.getStatus());
            intent.putExtra("mobile", userMessage.getMobile());
            context.startActivity(intent);
        }
    }

    /**
     * 被强制退出(isForced)或登录状态异常：清空任务栈回到启动页；强制退出时不再自动登录
     */
    public void handleUserIcomMsgAction(Context context, String message, boolean isForced) {
        // Neither branch marks the message read, and message is unused. The LOG_OUT extra is the
        // only difference between the two branches.
        if (isForced) {
            ComponentUtils.clearTaskStartActivityWithData(SplashActivity.class, new LoginExtra(LoginExtra.Type.LOG_OUT));
        } else {
            ComponentUtils.clearTaskStartActivity(SplashActivity.class);
        }
    }

    /**
     * 其他消息点击："1" APP有更新时打开升级对话框
     */
    public void handleQiTaMsgAction(Context context, String message, String businesstype) {
        setRead(context, message);
        // The "1".equals form avoids a NullPointerException when businesstype is null. The message
        // is marked read before this check for every code.
        if ("1".equals(businesstype)) {
            // The whole message is reparsed as VersionUpgradeMessage and handed to the dialog as
            // its extra.
            showUpgradeDialog(new Gson().fromJson(message, VersionUpgradeMessage.class));
        }
    }

    /**
     * 平台公告点击："1" 发布了系统公告时进主页并打开公告详情
     */
    public void handleAnnouncementMsgAction(Context context, String message, String businesstype) {
        setRead(context, message);
        if ("1".equals(businesstype)) {
            // Home or splash is started first. The detail screen is then opened regardless of
            // login state.
            startMainActivity();
            AnnouncementMessage announcementMessage = new Gson().fromJson(message, AnnouncementMessage.class);
            // InfoExtra receives the notice content first and the title second, taken from the
            // message's data object. A message without data would fail here with a
            // NullPointerException.
            ComponentUtils.singleTaskOnlyStartActivityWithData(V3_MsgSysDetailActivity.class,
                    new InfoExtra(announcementMessage.getData().getNoticeContent(), announcementMessage.getData().getNoticeTitle()));
        }
    }

    /**
     * 根据消息id设置已读
     */
    private void setRead(Context context, String message) {
        // Only the id field of the JSON is needed. The two empty strings are passed as the
        // remaining arguments of getMsgSetRead for every caller here.
        Jpush_MES_bean bean = new Gson().fromJson(message, Jpush_MES_bean.class);
        new V3_MsgCenterLogic(context).getMsgSetRead(bean.getId(), "", "");
    }

    private void showUpgradeDialog(VersionUpgradeMessage versionUpgradeMessage) {
        Class<VersionUpgradeDialogActivity> c = VersionUpgradeDialogActivity.class;
        VersionUpgradeExtra extra = new VersionUpgradeExtra(versionUpgradeMessage);
        // singleTop is used for the upgrade dialog, whereas detail screens elsewhere use
        // singleTaskOnly.
        ComponentUtils.singleTopStartActivityWithData(c, extra);
    }
    /**
     * 已登录跳转主页，未登录跳转启动页
     * 
     */
    private void startMainActivity(){
		// Shared fallback for most handlers: a logged-in user goes to the role-specific main class
		// from RespectiveData, and everyone else goes to splash.
		if (CMemoryData.isLogin()) {
			ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
		} else {
			ComponentUtils.singleTopStartActivity(SplashActivity.class);
		}
    }

    /**
     * 按isInner跳转订单详情（承运中）
     * 
     */
    private void startOrderActivty(String message){
    	OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
	    // isInner picks the screen variant. "1" selects the CN class, and any other number,
	    // including the default 0 passed to strToInt, selects the CJ class.
	    int isInner = FormatUtils.strToInt(m.getIsInner(), 0);
	   if(isInner == 1){
		    // Both branches start main first and then the detail screen with the same
		    // InfoExtra(orderId). Only the class name differs.
		    ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
	         InfoExtra mExtra=new InfoExtra(m.getOrderId());
	         Class<?> mineClazz = null;
			  try {
					mineClazz = Class.forName("com.weldelio.shipper.ui.activity.v3_OrderInfo_ChengYunZhong_CN_Activity");
			   } catch (ClassNotFoundException e1) {
					e1.printStackTrace();
			  }
			 ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
	   }else{
		   ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
	       InfoExtra mExtra=new InfoExtra(m.getOrderId());
		   Class<?> mineClazz = null;
			 try {
				mineClazz = Class.forName("com.weldelio.shipper.ui.activity.V3_OrderInfo_ChengYunZhong_CJ_Activity");
			 } catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			  }
			ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
	   }
    }
    /**
     * 按isInner跳转历史订单详情（待评价）
     * 
     */
    private void startOrderActivtyHistory(String message){
    	OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
	    // Same isInner rule as startOrderActivty. For example, "1" opens the CN history screen and
	    // "0" opens the CJ one.
	    int isInner = FormatUtils.strToInt(m.getIsInner(), 0);
	   if(isInner == 1){
		    // The main activity goes under the history screen so closing it lands on main.
		    ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
	         InfoExtra mExtra=new InfoExtra(m.getOrderId());
	         Class<?> mineClazz = null;
			  try {
					mineClazz = Class.forName("com.weldelio.shipper.ui.activity.v3_HistoryOrderInfo_DAIPINGJIA_CN_Activity");
			  } catch (ClassNotFoundException e1) {
					e1.printStackTrace();
			  }
			 ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
	   }else{
		   ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
	       InfoExtra mExtra=new InfoExtra(m.getOrderId());
		   Class<?> mineClazz = null;
		   try {
				mineClazz = Class.forName("com.weldelio.shipper.ui.activity.V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity");
			} catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			 }
			 ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
	   }
    }
    /**
     * 按isInner跳转订单详情（待支付）
     * 
     */
    private void startOrderActivtyDaiZhiFu(String message){
    	OrderMessage m = new Gson().fromJson(message,OrderMessage.class);
	    // Same isInner rule again, here choosing between the two awaiting-payment order screens.
	    int isInner = FormatUtils.strToInt(m.getIsInner(), 0);
	   if(isInner == 1){
		    ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
	         InfoExtra mExtra=new InfoExtra(m.getOrderId());
	         Class<?> mineClazz = null;
			  try {
					mineClazz = Class.forName("com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiZhiFu_CN_Activity");
			   } catch (ClassNotFoundException e1) {
					e1.printStackTrace();
			  }
			  ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
	   }else{
		   ComponentUtils.singleTopStartActivity(RespectiveData.getMainActivityClass());
	       InfoExtra mExtra=new InfoExtra(m.getOrderId());
		   Class<?> mineClazz = null;
			 try {
				// A ClassNotFoundException leaves mineClazz null, which is still passed to the
				// launcher on the next line.
				mineClazz = Class.forName("com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiZhiFu_CJ_Activity");
			 } catch (ClassNotFoundException e1) {
				e1.printStackTrace();
			  }
			ComponentUtils.singleTaskOnlyStartActivityWithData(mineClazz, mExtra);
	   }
    }
}
