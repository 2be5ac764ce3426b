/*
 * Lists local phone book categories and opens the matching list for the user's city. initData
 * builds the logic helper and adapter and resolves the location, and initViews fills that adapter
 * from a string array resource; onResume resolves the location again. initLocation maps the stored
 * location to a CityItem through AreaDataDict, falling back to a fixed Shanghai entry, and stores
 * it as the first level of mCurrentArea. A tap on row 0 opens RichPhoneBookListActivity for
 * companies, and any other row opens OtherPhoneBookListActivity with a type string taken from the
 * row.
 */
package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V3_LocalPhoneBookCategoryAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.V3_LocalPhoneBookLogic;
import com.weldelio.common.model.AreaDataDict;
import com.weldelio.common.model.AreaInfo;
import com.weldelio.common.model.CityItem;
import com.weldelio.common.model.LocDetail;
import com.weldelio.common.model.extra.OtherPhoneBookListExtra;
import com.weldelio.common.model.extra.RichPhoneBookListExtra;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.ResourceUtils;

import java.util.List;

/**
 * 文件描述：当地电话本首页
 */
public class V3_LocalPhoneBookCategoryActivity extends
		AutoOptionsSlidingActivity implements AdapterView.OnItemClickListener {
	private TitleBar mTitleBar;

	private V3_LocalPhoneBookCategoryAdapter mAdapter;
	private V3_LocalPhoneBookLogic mLogic;
	/**
	 * Replaced by each lookup, but when no location is stored its fields are overwritten in place
	 * instead.
	 */
	private CityItem ci = new CityItem();
	
	/**
	 * One instance for the activity's life; only its first level is set here, and it goes into
	 * every extra built on tap.
	 */
	private AreaInfo mCurrentArea = new AreaInfo();

	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER
				: TitleBar.Theme.SHIPPER;
	}

	protected void initTitleBar() {
		mTitleBar = getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
				.setTitle("当地电话本");

	}

	public int getLayoutResId() {
		return R.layout.v3_activity_local_phone_book_category;
	}
	
	@Override
	protected void initData() {
		super.initData();
		mLogic = new V3_LocalPhoneBookLogic(this, true);
		mLogic.setIsThird(false);
		
		mAdapter = new V3_LocalPhoneBookCategoryAdapter(this,
				R.layout.v3_listitem_local_phone_book_category_list);
		
		initLocation();
	}
	
	ListView lv;
	
	@Override
	protected void initViews() {
		super.initViews();
		lv=(ListView) findViewById(R.id.lv);
		lv.setOnItemClickListener(this);
		// Relies on mAdapter having been created in initData.
		lv.setAdapter(mAdapter);
		
		
		String[] array1 = ResourceUtils
				.getStringArray(R.array.local_phone_book_category_text);
		List<String> list = ListUtils.arrayToList(array1);
		mAdapter.update(list);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		initLocation();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		// Row 0 goes to the rich list typed INFO_COMPANY; rows 1 to 4 send the type strings "1" to
		// "4"; a row past 4 opens the other list with no type set.
		if (position == 0) {
			RichPhoneBookListExtra extra = new RichPhoneBookListExtra();
			extra.setAreaInfo(mCurrentArea);
			extra.setTitleText(mAdapter.getItem(position));
			extra.setType(RichPhoneBookListExtra.RichPhoneBookType.INFO_COMPANY);
			startActivityForResultWithData(
					RichPhoneBookListActivity.class, extra, 0);
		} else {
			
			OtherPhoneBookListExtra extra = new OtherPhoneBookListExtra();
			extra.setAreaInfo(mCurrentArea);
			extra.setTitleText(mAdapter.getItem(position));
			//动态添加所有界面的公用类型类别
			if(position==1){
				extra.setType("1");
			}else if(position==2){
				extra.setType("2");
			}else if(position==3){
				extra.setType("3");
			}else if(position==4){
				extra.setType("4");
			}
			
			startActivityForResultWithData(
					OtherPhoneBookListActivity.class, extra, 0);
		}
	}
	/**
	 * 
	 * 定位
	 */
	private void initLocation() {
		LocDetail locDetail = CMemoryData.getLocDetail();
		if (locDetail != null) {
			// If the lookup by city id, province and city name finds nothing, a new CityItem with
			// flag "1" and the Shanghai entry replaces it, so ci is never null after this method.
			ci = AreaDataDict.getCityItemByBaiduCityId(locDetail.getCityId(),
					locDetail.getProvinceName(), locDetail.getCityName());
			
			if (ci == null) {
				 ci = new CityItem();
				 ci.setFlag("1");
				 ci.setCityId("020000");
				 ci.setCityName("上海");
			}
		} else {
			// Without a stored location the current ci, at first a blank CityItem, is overwritten
			// with the same fallback values.
			ci.setFlag("1");
			ci.setCityId("020000");
			ci.setCityName("上海");
		}

		mCurrentArea.setFirstLevel(ci);
		
	}
}
