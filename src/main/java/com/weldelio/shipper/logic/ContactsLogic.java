/*
 * Sends the shipper app's saved-contact requests (list, add, delete, update, fetch one, check a
 * mobile number, select) and turns each server reply into an event or a toast. Each request method
 * builds a params object, logs it as JSON and hands it to a CommonRequest. The request gets an
 * anonymous JsonHttpResponseHandler whose getResponseClazz names the type the reply is parsed
 * into. onSuccessParsed reports success and onGlobalFailure maps the failure type to a message.
 * Every method but getSelectContacts shows progress before sending and dismisses it on success;
 * the list request does so only for its first page.
 */
package com.weldelio.shipper.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.model.event.AddContactsEvent;
import com.weldelio.shipper.model.event.ContactsListEvent;
import com.weldelio.shipper.model.event.DelContactsEvent;
import com.weldelio.shipper.model.event.GetContactsInfoEvent;
import com.weldelio.shipper.model.event.UpdateContactsEvent;
import com.weldelio.shipper.model.event.V3_CheckUserMobileEvent;
import com.weldelio.shipper.net.request.params.AddContactsParams;
import com.weldelio.shipper.net.request.params.DelContactsParams;
import com.weldelio.shipper.net.request.params.GetContactsInfoParams;
import com.weldelio.shipper.net.request.params.GetContactsListParams;
import com.weldelio.shipper.net.request.params.UpdateContactsParams;
import com.weldelio.shipper.net.request.params.V3_CheckUserMobileParams;
import com.weldelio.shipper.net.request.params.V3_SelectContactsParams;
import com.weldelio.shipper.net.response.ContactsListResponse;
import com.weldelio.shipper.net.response.GetContactsInfoResponse;
import com.weldelio.shipper.net.response.V3_CheckUserMobileResponse;

import org.apache.http.Header;

//常用联系人
public class ContactsLogic extends BaseLogic {

	public ContactsLogic(Context context) {
		super(context);
	}

	// 获取常用联系人
	public void requestGetContactsList(String cityId, String pageNum,
			String ver, final String tag) {
		// Page "1" marks a refresh: pageNum "1" gives isRefresh true, which turns on progress and
		// the refresh-only posts below, while "2" loads a later page with none of them. pageNum
		// must not be null, since equals is called on it.
		final boolean isRefresh = pageNum.equals("1");
		if (isRefresh) {
			showOriginalProgress();
		}
		GetContactsListParams params = new GetContactsListParams(cityId,
				pageNum, ver);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		// The handler is anonymous, so it captures isRefresh and tag as final locals; every
		// callback below reads those values, not fields.
		req.request(new JsonHttpResponseHandler<ContactsListResponse>() {
			@Override
			public Class<ContactsListResponse> getResponseClazz() {
				return ContactsListResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				// The base implementation runs first, and the dismissal after it is gated by
				// isRefresh because only a refresh showed progress.
				super.onSuccess(statusCode, headers, responseBytes);
				if (isRefresh) {
					dismissOriginalProgress();
				}
			}

			@Override
			public void onSuccessParsed(ContactsListResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "requestGetContactsList onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The event carries the reply's date, a success flag, the refresh flag and the
				// parsed contact list, so a subscriber can tell a first page from a later one.
				ContactsListEvent e = new ContactsListEvent(
						response.getDate(), true, isRefresh,
						response.getContactsLists());
				// The caller's tag is copied onto the event so the caller can recognise which
				// request this reply belongs to.
				e.setTag(tag);
				postEvent(e);
				if (isRefresh) {
					// Only on a refresh, an extra post through the two-argument postEvent overload
					// follows the list event.
					postEvent(false, "");
				}
				if (isRefresh) {
					dismissOriginalProgress();
				}
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				if (isRefresh) {
					dismissOriginalProgress();
				}
				Logger.i("TTT", "requestGetContactsList onGlobalFailure...");
				// The three-argument constructor builds the failure event without a list; its
				// message is then set by the switch.
				ContactsListEvent e = new ContactsListEvent(false, false, null);
				e.setTag(tag);
				// PARSE_SUCCESS_BUT_WRONG_RESULT reads the server's error message, so response
				// must be non-null in that case. The other cases build text from statusCode, e.g.
				// EMPTY_RESPONSE with 500 gives "返回失败[500]". A failure type not listed leaves the
				// message unset.
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					if (isRefresh) {
						// Only a failed refresh posts the three-argument status event with the
						// uri, and it does so before the list failure event below.
						postEvent(true, "", uri);
					}
					break;
				}
				postEvent(e);
			}
		});
	}

	// 添加联系人
	public void requestAddContacts(String contactsName, String contactsMobile,
			String cityId, String contactsTitle, String latitude,
			String longitude, String contactsUserType) {
		// Unlike the list request, progress is shown on every call.
		showOriginalProgress();
		AddContactsParams params = new AddContactsParams(contactsName,
				contactsMobile, cityId, contactsTitle, latitude, longitude,
				contactsUserType);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<BaseResponse>() {
			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String uri) {

				Logger.i("TTT", "requestAddContacts onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// Success carries a fixed message; nothing from the parsed reply is passed on.
				AddContactsEvent e = new AddContactsEvent(true, "添加成功");
				postEvent(e);
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestAddContacts onGlobalFailure...");
				// The event starts with the server error message when a response exists, and each
				// listed case below overwrites it.
				AddContactsEvent e = new AddContactsEvent(false,
						response != null ? response.getErrorMsg() : "");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				}
				// A single event is posted whichever case ran, so subscribers see exactly one
				// AddContactsEvent per failure.
				postEvent(e);
			}
		});
	}

	// 删除联系人
	public void requestDelContacts(String recipientLibraryId) {
		showOriginalProgress();
		DelContactsParams params = new DelContactsParams(recipientLibraryId);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<BaseResponse>() {
			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String uri) {

				Logger.i("TTT", "requestDelContacts onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				DelContactsEvent e = new DelContactsEvent(true, "删除成功");
				postEvent(e);
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestDelContacts onGlobalFailure...");
				// The message starts empty, so a failure type missing from the switch posts an
				// event with an empty message.
				DelContactsEvent e = new DelContactsEvent(false, "");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					// Only this case logs the failure type a second time.
					Logger.i("TTT", "requestDelContacts onGlobalFailure..."
							+ failureType);
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				}
				postEvent(e);
			}
		});
	}

	// 修改常用联系人
	public void requestUpdateContacts(String contactsName,
			String contactsMobile, String cityId, String fullAddress,
			String recipientLibraryId, String updateTime, String longitude,
			String latitude, String contactsUserType) {

		showOriginalProgress();
		// The record id and its update time are sent alongside the edited fields, so the server
		// can tell which stored contact this update targets.
		UpdateContactsParams params = new UpdateContactsParams(contactsName,
				contactsMobile, cityId, fullAddress, recipientLibraryId,
				updateTime, longitude, latitude, contactsUserType);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<BaseResponse>() {
			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "requestUpdateContacts onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				UpdateContactsEvent e = new UpdateContactsEvent(true, "修改成功");
				postEvent(e);
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestUpdateContacts onGlobalFailure...");
				// Same mapping as the other handlers: a server error message for a rejected
				// result, and status-code text for the other types.
				UpdateContactsEvent e = new UpdateContactsEvent(false, "");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				}
				postEvent(e);
			}
		});
	}

	// 获取常用联系人信息
	public void requestGetContactsInfo(String recipientLibraryId) {
		showOriginalProgress();
		GetContactsInfoParams params = new GetContactsInfoParams(
				recipientLibraryId);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<GetContactsInfoResponse>() {
			@Override
			public Class<GetContactsInfoResponse> getResponseClazz() {
				return GetContactsInfoResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(GetContactsInfoResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "requestGetContactsInfo onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The whole parsed reply is attached, so the subscriber reads the contact's
				// details from the event and not from a separate call.
				GetContactsInfoEvent e = new GetContactsInfoEvent(true, "获取成功",
						response);
				postEvent(e);
				// Unlike the list request, this posts the two-argument status event on every
				// success, with no refresh flag gating it.
				postEvent(false, "");
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestGetContactsInfo onGlobalFailure...");
				GetContactsInfoEvent e = new GetContactsInfoEvent(false, "");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					// Every transport failure here posts the status event with the uri before the
					// failure event itself.
					postEvent(true, "", uri);
					break;
				}
				postEvent(e);
			}
		});
	}

	// 查询用户信息
	public void requestCheckUserMobile(String userMobile) {
		showOriginalProgress();
		V3_CheckUserMobileParams params = new V3_CheckUserMobileParams(
				userMobile);
		CommonRequest req = new CommonRequest(mContext, params);
		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<V3_CheckUserMobileResponse>() {
			@Override
			public Class<V3_CheckUserMobileResponse> getResponseClazz() {
				return V3_CheckUserMobileResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(
					V3_CheckUserMobileResponse response, String responseString,
					String uri) {
				Logger.i("TTT", "requestCheckUserMobile onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				// The parsed reply rides on the event, so the subscriber decides from it what the
				// mobile number check found.
				V3_CheckUserMobileEvent e = new V3_CheckUserMobileEvent(true,
						"获取成功", response);
				postEvent(e);
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestCheckUserMobile onGlobalFailure...");
				V3_CheckUserMobileEvent e = new V3_CheckUserMobileEvent(false,
						"");
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				}
				postEvent(e);
			}
		});
	}

	// 选中常用联系人
	public void getSelectContacts(String recipientLibraryId) {
		// No progress is shown and no event is posted; a successful reply is only logged, and any
		// failure reaches the user as a short toast.
		V3_SelectContactsParams params = new V3_SelectContactsParams(
				recipientLibraryId);
		String trans = new Gson().toJson(params);
		Logger.i("TTT", "选中常用联系人时使用  请求参数:   " + trans);
		CommonRequest req = new CommonRequest(mContext, params);
		req.request(new JsonHttpResponseHandler<BaseResponse>() {
			@Override
			public Class<BaseResponse> getResponseClazz() {
				return BaseResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
			}

			@Override
			public void onSuccessParsed(BaseResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "getSelectContacts onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					final BaseResponse response, int statusCode) {
				Logger.i("TTT", "getSelectContacts onGlobalFailure..."
						+ failureType);
				// The message starts empty, so a failure type missing from the switch shows an
				// empty toast.
				String msg = "";
				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					msg = response.getErrorMsg();
					break;
				case EMPTY_RESPONSE:
					msg = "返回失败[" + statusCode + "]";
					break;
				case PARSE_EXCEPTION:
					msg = "返回结果转换发生异常[" + statusCode + "]";
					break;
				case REQUEST_FAILURE:
					msg = getMsg(uri, statusCode);
					break;
				}
				// Concatenating with an empty string turns a null message into the text "null"
				// instead of passing null to the toaster.
				Toaster.showShortToast(msg + "");
			}
		});
	}

}
