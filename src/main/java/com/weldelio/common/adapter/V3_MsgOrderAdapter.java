/*
 * Renders order-message rows. Each row has an unread marker driven by the read flag, a creation
 * time formatted from epoch milliseconds, and message text in which one embedded 14-character code
 * starting CN, CJ or CL is recolored through Html.fromHtml. designView sets the plain text first,
 * then the two-argument initContent overwrites it with the styled version. Any exception while
 * binding is caught and printed. appendData grows the list page by page, and getList exposes the
 * live backing list.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.net.response.V3_MsgOrderResponse;
import com.weldelio.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class V3_MsgOrderAdapter extends AbsListViewAdapter<V3_MsgOrderResponse.CenterResponses> {

	public V3_MsgOrderAdapter(Context context, int defLayoutId) {
		super(context, defLayoutId);
	}

	/**
	 * Returns mDataList itself, not a copy. Changes made through it appear only after
	 * notifyDataSetChanged runs.
	 */
	public List<V3_MsgOrderResponse.CenterResponses> getList() {
		return mDataList;
	}

	/**
	 * Appends a page of messages after the existing ones and triggers a redraw.
	 */
	public void appendData(List<V3_MsgOrderResponse.CenterResponses> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void designView(int position, View convertView, V3_MsgOrderResponse.CenterResponses data) {
		if (data != null) {
			try {

				TextView tv_orderdate = findTextViewById(convertView, R.id.tv_orderdate);
				ImageView iv_isread = findImageViewById(convertView, R.id.iv_isread);
				// Only the exact value "1" counts as read. Any other non-blank value shows the
				// marker, and a blank flag hides it as if read. INVISIBLE keeps the marker's space
				// in both cases.
				String readFlag = data.getReadFlag();// 0没读 1读过
				if (!StringUtils.isBlank(readFlag)) {
					if (readFlag.equals("1")) {
						// 已读
						iv_isread.setVisibility(View.INVISIBLE);
					} else {
						// 未读
						iv_isread.setVisibility(View.VISIBLE);
					}
				} else {
					iv_isread.setVisibility(View.INVISIBLE);
				}

				if (!StringUtils.isBlank(data.getCreateTime())) {
					// createTime is parsed as epoch milliseconds and shown in the device's time
					// zone, so 0 in UTC prints 1970-01-01 00:00:00. Non-numeric text throws
					// NumberFormatException, which the catch prints, and the content fields of
					// that row are skipped.
					Date d = new Date(Long.parseLong(data.getCreateTime()));
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					tv_orderdate.setText(sf.format(d));
				} else {
					tv_orderdate.setText("");
				}

				TextView tv_content = findTextViewById(convertView, R.id.tv_content);
				String content = data.getContent();
				if (!StringUtils.isBlank(content)) {
					tv_content.setText(content);
				} else {
					tv_content.setText("");
				}
				// 将content中的编号高亮显示
				initContent(content, tv_content);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * 解析具体内容，按已读状态给编号设置不同的颜色和下划线
	 * 
	 * @param content 消息内容
	 * @param tv_content 显示内容的TextView
	 * @param readFlag 已读标记
	 */
	private void initContent(String content, TextView tv_content, String readFlag) {

		if (!StringUtils.isBlank(content)) {
			if (content.contains("CJ") || content.contains("CN")) {

				if (content.contains("CN")) {
					// 如果存在CN，取出CN前面的部分，content1
					String content1 = content.substring(0, content.indexOf("CN"));
					// 取出CN开头的14位编号，content2
					String content2 = content.substring(content.indexOf("CN"), content.indexOf("CN") + 14);
					// 取出剩余部分，content3
					String content3 = content.substring(content.indexOf("CN") + 14);
					//根据状态不同设置不同的颜色
					if(!StringUtils.isBlank(readFlag)){
						if(readFlag.equals("1")){
							tv_content.setText(Html.fromHtml(content1 + "<font color='#000000'><U>" + content2 + "</U></font>" + content3));
						}else{
							tv_content.setText(Html.fromHtml(content1 + "<font color='#ff8e00'><U>" + content2 + "</U></font>" + content3));
						}
					}else{						
						tv_content.setText(Html.fromHtml(content1 + "<font color='#000000'><U>" + content2 + "</U></font>" + content3));
					}
				} else if (content.contains("CJ")) {
					// 如果存在CJ，取出CJ前面的部分，content1
					String content1 = content.substring(0, content.indexOf("CJ"));
					// 取出CJ开头的14位编号，content2
					String content2 = content.substring(content.indexOf("CJ"), content.indexOf("CJ") + 14);
					// 取出剩余部分，content3
					String content3 = content.substring(content.indexOf("CJ") + 14);
					//根据状态不同设置不同的颜色
					if(!StringUtils.isBlank(readFlag)){
						if(readFlag.equals("1")){
							tv_content.setText(Html.fromHtml(content1 + "<font color='#000000'><U>" + content2 + "</U></font>" + content3));
						}else{
							tv_content.setText(Html.fromHtml(content1 + "<font color='#ff8e00'><U>" + content2 + "</U></font>" + content3));
						}
					}else{						
						tv_content.setText(Html.fromHtml(content1 + "<font color='#000000'><U>" + content2 + "</U></font>" + content3));
					}
				}

			} else {
				tv_content.setText(content);
			}
		} else {
			tv_content.setText("");
		}

	}

	/**
	 * Overwrites tv_content with a styled version when the text contains CN, CJ or CL. Only the
	 * first occurrence of the first marker matched is colored: the marker plus the 12 characters
	 * after it. For example, "Order CN123456789012 shipped" splits into "Order ", "CN123456789012"
	 * and " shipped". If fewer than 14 characters remain from the marker, substring throws
	 * StringIndexOutOfBoundsException. designView's catch prints it, and the plain text already
	 * set stays.
	 */
	private void initContent(String content, TextView tv_content) {

		if (!StringUtils.isBlank(content)) {
			if (content.contains("CJ") || content.contains("CN") || content.contains("CL")) {

				// CN is checked before CJ and CL, so it wins even when another marker appears
				// earlier in the text.
				if (content.contains("CN")) {
					// 如果存在CN，取出CN前面的部分，content1
					String content1 = content.substring(0, content.indexOf("CN"));
					// 取出CN开头的14位编号，content2
					String content2 = content.substring(content.indexOf("CN"), content.indexOf("CN") + 14);
					// 取出剩余部分，content3
					String content3 = content.substring(content.indexOf("CN") + 14);
					// The surrounding text also goes through Html.fromHtml, so characters such as
					// < or & are read as HTML and line breaks collapse into spaces.
					tv_content.setText(Html.fromHtml(content1 + "<font color='#1D9DFF'>" + content2 + "</font>" + content3));
				} else if (content.contains("CJ")) {
					// 如果存在CJ，取出CJ前面的部分，content1
					String content1 = content.substring(0, content.indexOf("CJ"));
					// 取出CJ开头的14位编号，content2
					String content2 = content.substring(content.indexOf("CJ"), content.indexOf("CJ") + 14);
					// 取出剩余部分，content3
					String content3 = content.substring(content.indexOf("CJ") + 14);
					tv_content.setText(Html.fromHtml(content1 + "<font color='#1D9DFF'>" + content2 + "</font>" + content3));
				} else if (content.contains("CL")) {
					// 如果存在CL，取出CL前面的部分，content1
					String content1 = content.substring(0, content.indexOf("CL"));
					// 取出CL开头的14位编号，content2
					String content2 = content.substring(content.indexOf("CL"), content.indexOf("CL") + 14);
					// 取出剩余部分，content3
					String content3 = content.substring(content.indexOf("CL") + 14);
					tv_content.setText(Html.fromHtml(content1 + "<font color='#1D9DFF'>" + content2 + "</font>" + content3));
				}

			} else {
				// Text without any marker is shown as it is, without HTML parsing.
				tv_content.setText(content);
			}
		} else {
			tv_content.setText("");
		}

	}

}
