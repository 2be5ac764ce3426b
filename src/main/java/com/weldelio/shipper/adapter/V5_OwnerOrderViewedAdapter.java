/*
 * Binds each viewed-order item to a list row: an avatar, a star rating, the user's name, the truck
 * type and length, and a formatted creation time. The adapter also makes three parts of the row
 * clickable. Each clickable view is tagged with its row's item and shares one debounced
 * clickListener. That listener switches on the clicked view's id and forwards the tagged item to
 * the OnBtnClickListener given to the constructor. New pages are added to the inherited mDataList
 * through appendData.
 */
package com.weldelio.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.V5_OwnerOrderViewedItem;

import java.util.List;

public class V5_OwnerOrderViewedAdapter extends AbsListViewAdapter<V5_OwnerOrderViewedItem> {
	private OnBtnClickListener mListener;
	
	public V5_OwnerOrderViewedAdapter(final Context context, final int resId, final OnBtnClickListener listener) {
		super(context, resId);
		this.mListener = listener;
	}

	/**
	 * Adds the items after the rows already shown rather than replacing them, then refreshes the
	 * list so the new rows appear.
	 */
	public void appendData(final List<V5_OwnerOrderViewedItem> data) {
		this.mDataList.addAll(data);
		this.notifyDataSetChanged();
	}

	@Override
	public void designView(final int position, final View convertView, final V5_OwnerOrderViewedItem data) {
		// Every binding step sits inside one try. If any step throws, such as Float.parseFloat on
		// non-numeric text, the steps after it are skipped for that row.
		if(data != null) {
			try {
				ImageView icon = findImageViewById(convertView, R.id.iv_avatar);
				// Both the URL and the key are needed for the image loader, so if either is
				// missing the default avatar is shown.
				if(StringUtils.isEmpty(data.getIconUrl()) || StringUtils.isEmpty(data.getIconKey())) {
					icon.setImageResource(R.drawable.avatar_default);
				} else {

					UILController.displayImage(data.getIconUrl(), icon, data.getIconKey(),
							UILController.getAvatarUILOptions3());
				}

				RatingBar rbComment = findRatingBarById(convertView, R.id.rb_comment);
				if(!StringUtils.isEmpty(data.getDriverCommentLevel())) {
					// Values from 0 to 5 are shown, except that 0 is raised to 1, so "0" shows 1
					// star and "3.5" shows 3.5. A value outside that range, such as "7", sets
					// nothing, so the bar keeps whatever rating the recycled row had.
					float rating = Float.parseFloat(data.getDriverCommentLevel());
					if(rating >=0 && rating<=5 ) {
						if(rating == 0) {
							rbComment.setRating(1);
						} else {
							rbComment.setRating(rating);
						}
					}
				} else {
					// A missing level is shown as 1 star, the same as a level of 0.
					rbComment.setRating(1);
				}
				
				TextView tvUserName = findTextViewById(convertView, R.id.tv_name);
				if(!StringUtils.isEmpty(data.getUserName())) {
					tvUserName.setText(data.getUserName());
				} else {
					// Rows are recycled, so each field is cleared explicitly when it is empty;
					// otherwise it would show text from a previous item.
					tvUserName.setText("");
				}

				TextView tv_trucktype = findTextViewById(convertView, R.id.tv_trucktype);
				TextView tv_trucklen = findTextViewById(convertView, R.id.tv_trucklen);

				if (StringUtils.isNotBlank(data.getTrunkName())) {
					tv_trucktype.setText(data.getTrunkName());
				} else {
					tv_trucktype.setText("");
				}
				if (StringUtils.isNotBlank(data.getTrunkLength())){
					tv_trucklen.setText(data.getTrunkLength());
				} else {
					tv_trucklen.setText("");
				}

				TextView tv_time = findTextViewById(convertView, R.id.tv_time);

				if (StringUtils.isNotBlank(data.getCreateTime())) {
					tv_time.setText(TimeUtils.showTime(data.getCreateTime()));
				} else {
					tv_time.setText("");
				}

				LinearLayout ll_left = (LinearLayout) convertView.findViewById(R.id.ll_left);
				ll_left.setOnClickListener(clickListener);
				// The tag carries the row's item to clickListener, which reads it back with
				// getTag.
				ll_left.setTag(data);

				ImageView iv_call_phone = (ImageView) convertView.findViewById(R.id.iv_call_phone);
				iv_call_phone.setOnClickListener(clickListener);
				iv_call_phone.setTag(data);

				LinearLayout rl_AllItem = (LinearLayout) convertView.findViewById(R.id.rl_AllItem);
				rl_AllItem.setOnClickListener(clickListener);
				rl_AllItem.setTag(data);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * One shared instance serves all rows. Clicks are ignored when no listener was passed in, and
	 * an id other than the three bound here does nothing.
	 */
	public DebounceClickListener clickListener = new DebounceClickListener() {
		@Override
		public void performClick(View v) {
			if (mListener != null) {
				V5_OwnerOrderViewedItem data = (V5_OwnerOrderViewedItem) v.getTag();
				switch (v.getId()) {
					case R.id.rl_AllItem:
						mListener.onLocationClick(data);
						break;
					case R.id.ll_left:
						mListener.onIconClick(data);
						break;
					case R.id.iv_call_phone:
						mListener.onCallClick(data);
						break;
				}
			}
		}
	};

	/**
	 * Receives the item of the row that was clicked: onLocationClick for the whole row,
	 * onIconClick for the left block, and onCallClick for the phone icon.
	 */
	public interface OnBtnClickListener {
		void onLocationClick(V5_OwnerOrderViewedItem data);

		void onIconClick(V5_OwnerOrderViewedItem data);

		void onCallClick(V5_OwnerOrderViewedItem data);
	}
}
