/*
 * Lets the user pick a truck type and then a truck length, and reports the choice through the
 * default EventBus before closing. initData fills the left list from the truck_type string array
 * and fills the right list with the lengths of the first type, sorted by ComparatorValues. Tapping
 * a type refills the right list with that type's sorted lengths. Tapping a length builds a label
 * and an id into a V3_trucktypeEvent, posts it and finishes. The "其它车型" type skips the length step
 * and posts at once.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_TruckLenAdpter;
import com.weldelio.common.adapter.V3_TruckTypeAdpter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckTypeAndLength;
import com.weldelio.common.model.event.V3_trucktypeEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.ResourceUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Function: 车辆类型选择
 * 
 */

public class V3_SelectTruckTypeLenActivity extends AutoOptionsSlidingActivity {

	/**
	 * Adapter for the type column; updataSelect(position) marks the tapped type.
	 */
	private V3_TruckTypeAdpter adapter;
	/**
	 * Adapter for the length column, used by both length handlers. It is created at the end of
	 * initData with selection -1 and refilled each time a type is tapped.
	 */
	private V3_TruckLenAdpter adapter2;
	/**
	 * Type names in array order, so a row position in the type list maps straight to
	 * truckType.get(position).
	 */
	private ArrayList<String> truckType;

	/**
	 * Orders entries by numeric length, ascending, parsing the string lengths with Double.valueOf.
	 * "10" therefore sorts after "9.6", which plain string order would not do. A non-numeric
	 * length throws NumberFormatException during the sort. Example: "9.6", "4.2", "0" becomes "0",
	 * "4.2", "9.6".
	 */
	public static final class ComparatorValues implements
			Comparator<TruckTypeAndLength> {
		@Override
		public int compare(TruckTypeAndLength object1, TruckTypeAndLength object2) {
			int compdata = 0;
			double m1 = Double.valueOf(object1.getTruckLength());
			double m2 = Double.valueOf(object2.getTruckLength());
			if (m1 > m2)
				compdata = 1;
			if (m1 < m2)
				compdata = -1;
			return compdata;
		}

	}

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle(
				"选择车辆类型");
	}

	@Override
	public int getLayoutResId() {
		return R.layout.v3_activity_select_truck_typelen;
	}

	@Override
	protected void initData() {
		super.initData();
		truckType = new ArrayList<String>();

		String arrays[] = ResourceUtils.getStringArray(R.array.truck_type);
		truckType.addAll(ListUtils.arrayToList(arrays));

		final ListView list_trucktype = (ListView) findViewById(R.id.list_trucktype);
		final ListView list_trucklen = (ListView) findViewById(R.id.list_trucklen);
		// Made visible before any type is tapped, so the first type's lengths show at once.
		list_trucklen.setVisibility(View.VISIBLE);
		// Created before the click listener below, which calls updataSelect on it.
		adapter = new V3_TruckTypeAdpter(truckType, V3_SelectTruckTypeLenActivity.this, 0);
		list_trucktype.setAdapter(adapter);

		list_trucktype.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					final int position, long arg3) {

				// Marks the tapped type, drops the old lengths, then loads this type's lengths
				// sorted the same way as at start.
				adapter.updataSelect(position);
				adapter2.clearlist();

				ArrayList<TruckTypeAndLength> list = TruckDataDict
						.getLength(truckType.get(position));
				Collections.sort(list, new ComparatorValues());
				// Selection -1 leaves no length row marked for the newly chosen type.
				adapter2.updataSelect(-1);
				adapter2.updatalist(list);
				// The adapter is reattached and the length listener replaced on every type tap;
				// the new listener builds the same events as the one set at the end of initData.
				list_trucklen.setAdapter(adapter2);
				list_trucklen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {

						adapter2.updataSelect(position);
						if (adapter2.getlist() != null) {
							String trucklen = adapter2.getlist()
									.get(position).getTruckLength();
							String truckname = adapter2.getlist()
									.get(position).getTruckTypeName();
							String truckid = adapter2.getlist()
									.get(position).getId();
							// A length of 0 means no length limit, and the label becomes the type
							// name plus " 车长不限". Since the value is parsed, "0.0" matches too.
							if (Double.valueOf(trucklen) == 0) {
								// 选择不限车长
								postEvent(new V3_trucktypeEvent(true,
										truckname + " 车长不限", truckid));
								finish();
							} else {
								// When the entry's name differs from its type name, the name is
								// added in brackets: type A, length 4.2, name B gives "A 4.2米
								// (B)", otherwise "A 4.2米".
								if (!adapter2.getlist().get(position)
										.getTruckTypeName()
										.equals(adapter2.getlist().get(position).getName())) {
									postEvent(new V3_trucktypeEvent(true,truckname+" "+trucklen+"米  ("+adapter2.getlist().get(position).getName()+")",truckid));
								}else{
									postEvent(new V3_trucktypeEvent(true,truckname+" "+trucklen+"米",truckid));
								}
								finish();
							}
						}
					}
				});
				
				// This type has no length step: the id of its first length entry is sent with the
				// bare type name and the screen closes, so the dictionary needs at least one entry
				// for it. The length list has already been refilled above before this check runs.
				if (truckType.get(position).equals("其它车型")) {
					ArrayList<TruckTypeAndLength> list21 = TruckDataDict
							.getLength("其它车型");
					String truckid = list21.get(0).getId();
					postEvent(new V3_trucktypeEvent(true, "其它车型", truckid));
					finish();
				}
			}
		});

		// The starting length list belongs to the first type in the array.
		ArrayList<TruckTypeAndLength> list = TruckDataDict.getLength(truckType
				.get(0));
		Collections.sort(list, new ComparatorValues());
		adapter2 = new V3_TruckLenAdpter(list,
				V3_SelectTruckTypeLenActivity.this, -1);

		list_trucklen.setAdapter(adapter2);
		// Handles length taps until a type is tapped; after that, the listener set inside the type
		// handler takes over.
		list_trucklen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				adapter2.updataSelect(position);
				if (adapter2.getlist() != null) {
					String trucklen = adapter2.getlist().get(position)
							.getTruckLength();
					String truckname = adapter2.getlist().get(position)
							.getTruckTypeName();
					String truckid = adapter2.getlist().get(position)
							.getId();
					if (Double.valueOf(trucklen) == 0) {
						// 选择不限车长
						postEvent(new V3_trucktypeEvent(true, truckname
								+ " 车长不限", truckid));
						finish();
					} else {
						if (!adapter2.getlist().get(position)
								.getTruckTypeName()
								.equals(adapter2.getlist().get(position).getName())) {
							postEvent(new V3_trucktypeEvent(true,truckname+" "+trucklen+"米  ("+adapter2.getlist().get(position).getName()+")",truckid));
						}else{
							postEvent(new V3_trucktypeEvent(true,truckname+" "+trucklen+"米",truckid));
						}
						finish();
					}
				}
			}
		});
	}

	@Override
	protected void initViews() {
		super.initViews();
	}

	@Override
	protected void initRequests() {
		super.initRequests();

	}

	/** 发送事件 */
	public void postEvent(Object obj) {
		// Delivers obj to every subscriber registered on the default EventBus for its type.
		EventBus.getDefault().post(obj);
	}

}
