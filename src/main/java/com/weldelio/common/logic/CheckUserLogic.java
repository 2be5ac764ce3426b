/*
 * Keeps a short local history of credit-query records and asks the server whether a mobile number
 * is registered. The history table is picked once, in the constructor, from the driver or shipper
 * database depending on the current role. The records can be read back in reverse query order,
 * added with trimming of the oldest row, and narrowed by mobile-number prefix. The server check
 * shows a progress indicator and posts a CheckUserEvent with the result or the failure message.
 */
package com.weldelio.common.logic;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.database.DriverDao;
import com.weldelio.common.database.ShipperDao;
import com.weldelio.common.logic.base.BaseLogic;
import com.weldelio.common.model.database.CreditQueryHistory;
import com.weldelio.common.model.event.CheckUserEvent;
import com.weldelio.common.net.handler.JsonHttpResponseHandler;
import com.weldelio.common.net.request.CommonRequest;
import com.weldelio.common.net.request.params.CheckUserParams;
import com.weldelio.common.net.response.CheckUserResponse;
import com.weldelio.common.net.response.base.BaseResponse;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.Header;

/**
 * 验证用户是否注册-模块
 */
public class CheckUserLogic extends BaseLogic {
	/**
	 * Deletion starts only once the table holds more than five rows, so a new record that doesn't
	 * overwrite an existing one leaves six rows.
	 */
	private final int MAX_RECORD_COUNT = 5;

	RuntimeExceptionDao<CreditQueryHistory, String> mDao;

	public CheckUserLogic(Context context) {
		super(context);
		// The role is read only here, so a role change after construction still uses the DAO
		// chosen at this point.
		if (CMemoryData.isDriver()) {
			mDao = DriverDao.getInstance().getCreditQueryHistoryDao();
		} else {
			mDao = ShipperDao.getInstance().getCreditQueryHistoryDao();
		}
	}

	/***
	 * 获取全部查询记录，顺序与数据库返回的顺序相反
	 */
	public List<CreditQueryHistory> getAllSearchRecord() {
		// Reverses the list that queryForAll returns, so the row insertSearchRecord would delete
		// next comes last.
		List<CreditQueryHistory> all = mDao.queryForAll();
		Collections.reverse(all);
		return all;
	}

	/**
	 * 新增一条查询记录
	 */
	public void insertSearchRecord(CreditQueryHistory cqh) {
		List<CreditQueryHistory> all = mDao.queryForAll();
		// 如果数据库里面多于5个记录，删除列表中的第一个
		if (all.size() > MAX_RECORD_COUNT) {
			// This row is the first one in query order, which is the last one getAllSearchRecord
			// returns after reversing.
			mDao.delete(all.get(0));
		}
		// createOrUpdate replaces a record with the same id instead of adding one, so the row
		// count can stay the same.
		mDao.createOrUpdate(cqh);
	}

	/***
	 * 过滤历史记录，再根据用户输入的内容，筛选对应的结果
	 */
	public List<CreditQueryHistory> filterHistory(
			List<CreditQueryHistory> soure, String input) {
		List<CreditQueryHistory> filtered = new ArrayList<CreditQueryHistory>();

		// A blank input or a null list gives an empty list, never null.
		if (StringUtils.isBlank(input) || soure == null) {
			return filtered;
		}

		for (CreditQueryHistory c : soure) {
			// Matches by prefix only; for example, input "138" keeps "13800001111" but not
			// "01380".
			if (c.getMobileNo().startsWith(input)) {
				filtered.add(c);
			}
		}
		return filtered;
	}

	public void requestCheckUser(String strMobile) {
		// Every path below dismisses this indicator, and onSuccess dismisses it before the
		// response is parsed as well.
		showOriginalProgress();

		CheckUserParams params = new CheckUserParams(strMobile);
		CommonRequest req = new CommonRequest(mContext, params);

		Logger.i("TTT", new Gson().toJson(params));
		req.request(new JsonHttpResponseHandler<CheckUserResponse>() {

			@Override
			public Class<CheckUserResponse> getResponseClazz() {
				return CheckUserResponse.class;
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBytes) {
				super.onSuccess(statusCode, headers, responseBytes);
				dismissOriginalProgress();
			}

			@Override
			public void onSuccessParsed(CheckUserResponse response,
					String responseString, String uri) {
				Logger.i("TTT", "requestCheckUser onSuccessParsed...");
				Logger.i("TTT", responseString.toString());
				postEvent(new CheckUserEvent(true, response.getExist()));
				dismissOriginalProgress();
			}

			@Override
			public void onGlobalFailure(FailureType failureType, String uri,
					BaseResponse response, int statusCode) {
				Logger.i("TTT", "requestCheckUser onGlobalFailure..."
						+ failureType);
				dismissOriginalProgress();
				
				CheckUserEvent e = new CheckUserEvent(false, "");

				switch (failureType) {
				case PARSE_SUCCESS_BUT_WRONG_RESULT:
					e.setMsg(response.getErrorMsg());
					break;
				case REQUEST_FAILURE:
					e.setMsg(getMsg(uri, statusCode));
					break;
				case EMPTY_RESPONSE:
					e.setMsg("返回失败[" + statusCode + "]");
					break;
				case PARSE_EXCEPTION:
					e.setMsg("返回结果转换发生异常[" + statusCode + "]");
					break;
				}

				postEvent(e);

			}

		});
	}

}
