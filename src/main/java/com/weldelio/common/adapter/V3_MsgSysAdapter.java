/*
 * Renders system-message rows with a title, a formatted creation time, an unread marker and a body
 * that folds to MAX_LINE_COUNT lines behind a toggle. After the text is set, a Runnable posted to
 * the body view checks its real line count once laid out. It then decides whether to fold the body
 * and show the toggle. The toggle's click handler flips between full and folded text, using its
 * own label as the state.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.net.response.CenterReponsesSys;
import com.weldelio.common.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class V3_MsgSysAdapter extends AbsListViewAdapter<CenterReponsesSys> {

	/**
	 * 内容超过该行数时折叠显示
	 */
	private int MAX_LINE_COUNT = 4;

	public V3_MsgSysAdapter(Context context, int defLayoutId) {
		super(context, defLayoutId);
	}

	public void appendData(List<CenterReponsesSys> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(final int position, View convertView, CenterReponsesSys data) {
		if (data != null) {
			try {
				final TextView tv_title_sys = findTextViewById(convertView, R.id.tv_title_sys);
				final TextView tv_date_sys = findTextViewById(convertView, R.id.tv_date_sys);
				final ImageView iv_isread = findImageViewById(convertView, R.id.iv_isread);
				final TextView tv_content = findTextViewById(convertView, R.id.tv_content);
				final TextView tv_zk = findTextViewById(convertView, R.id.tv_zk);
				if (!StringUtils.isBlank(data.getTitle())) {
					tv_title_sys.setText(data.getTitle());
				} else {
					tv_title_sys.setText("");
				}

				// Parsed as epoch milliseconds and shown in the device time zone. Non-numeric text
				// throws NumberFormatException, which the catch prints, leaving the rest of the
				// row unbound.
				if (!StringUtils.isBlank(data.getCreateTime())) {
					Date d = new Date(Long.parseLong(data.getCreateTime()));
					SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
					tv_date_sys.setText(sf.format(d));
				} else {
					tv_date_sys.setText("");
				}

				// Only "1" counts as read. Read and blank flags both use GONE, so the marker takes
				// no space.
				if (!StringUtils.isBlank(data.getReadFlag())) {
					if (data.getReadFlag().equals("1")) {
						//已读
						iv_isread.setVisibility(View.GONE);
					} else {
						//未读
						iv_isread.setVisibility(View.VISIBLE);
					}
				} else {
					iv_isread.setVisibility(View.GONE);
				}

				///如果不加，显示会混乱
				tv_content.setMaxLines(Integer.MAX_VALUE);
				
				if (!StringUtils.isBlank(data.getContent())) {
					tv_content.setText(data.getContent());
				} else {
					tv_content.setText("");
				}

				// Line count is known only after layout, so the check is posted to run later. A
				// body laid out as 6 lines is cut to 4 with the toggle reading 展开信息, while a
				// 3-line body stays full and the toggle is hidden.
				tv_content.post(new Runnable() {

					@Override
					public void run() {
						int lineCount = tv_content.getLineCount();
						if (lineCount > MAX_LINE_COUNT) {
							tv_content.setMaxLines(MAX_LINE_COUNT);
							tv_content.requestLayout();
							tv_zk.setVisibility(View.VISIBLE);
							tv_zk.setText("展开信息");
						} else {
							tv_content.setMaxLines(Integer.MAX_VALUE);
							tv_content.requestLayout();
							tv_zk.setText("");
							tv_zk.setVisibility(View.GONE);
						}
					}
				});

				tv_zk.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The label is the only state: 展开信息 expands the body and becomes 收起信息,
						// which folds it back. Nothing is stored per item, so a recycled row is
						// folded again by the posted check.
						if(tv_zk.getText().toString().equals("展开信息")){
							tv_content.setMaxLines(Integer.MAX_VALUE);
							tv_content.requestLayout();
							tv_zk.setVisibility(View.VISIBLE);
							tv_zk.setText("收起信息");
						}else if(tv_zk.getText().toString().equals("收起信息")){
							tv_content.setMaxLines(MAX_LINE_COUNT);
							tv_content.requestLayout();
							tv_zk.setVisibility(View.VISIBLE);
							tv_zk.setText("展开信息");
						}
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
