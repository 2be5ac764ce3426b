/*
 * Shows a banner carousel: a ViewPager with a fixed count of 10000 virtual pages, mapped onto
 * imageList by modulo, plus a row of indicator dots and a title for the current ad. It starts with
 * three placeholder entries. SetAdsBeanList replaces them with banner data and rebuilds the images
 * and dots through initDatas. A Handler message with code 0 advances the pager every 4 seconds
 * while isAutoRun is true. Dragging pauses it, and returning to idle or attaching to a window
 * schedules it again; detaching removes the pending message. Images are loaded through the
 * Universal Image Loader singleton.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.weldelio.common.R;
import com.weldelio.common.model.BannerAdvertisementInfo;
import com.weldelio.common.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class ScrollAdView extends FrameLayout implements ViewPager.OnPageChangeListener{

	private ViewPager mViewpager;
	private TextView tvDescriptions;
	private LinearLayout pointGroup;
	/**
	 * adsList and imageList are kept in step, so the same index gives an ad's title and its
	 * ImageView.
	 */
	private ArrayList<AdsBean> adsList = new ArrayList<AdsBean>();
	private List<ImageView> imageList = new ArrayList<ImageView>();
	private Context context;	
	private int lastPointIndex;
	private int position;
	private boolean isAutoRun = true;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private MyPagerAdapter mAdsAdapter;

	public interface OnPageImageClickListener{
		void OnPagerClick(int position, View v );
	}

	private OnPageImageClickListener listener ;
	public void setOnPageImageClickListener(OnPageImageClickListener listener){
		this.listener=listener;
	}

	public ScrollAdView(Context context) {
		super(context);
		initView(context);
	}
	public ScrollAdView(Context context, AttributeSet attrs){
		super(context,attrs);
		initView(context);
	}
	public ScrollAdView(Context context, AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		initView(context);
	}

	private void initView(Context context){
		// The three blank placeholder entries give the pager pages to show before real data
		// arrives.
		this.context =context;
		//初始化广告数据
		adsList.add(new AdsBean("", null));
		adsList.add(new AdsBean("", null));
		adsList.add(new AdsBean("", null));
		imageLoader= ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// While loading, for an empty URI or on failure, a white colour is shown; images are
		// cached on disk only.
		options = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.showImageOnLoading(R.color.white)
				.showImageForEmptyUri(R.color.white)
				.showImageOnFail(R.color.white)
				.cacheInMemory(false).cacheOnDisk(true)
				.build();

		//初始化页面
		View.inflate(context, R.layout.scroll_ad_view, ScrollAdView.this);
		mViewpager = (ViewPager)findViewById(R.id.viewpager);
		pointGroup = (LinearLayout)findViewById(R.id.ll_image_point);
		tvDescriptions =(TextView)findViewById(R.id.tv_image_descri);
		tvDescriptions.setText(adsList.get(0).getTitle());

		/**图片滚动轮播**/
		mAdsAdapter = new MyPagerAdapter();
		mViewpager.setAdapter(mAdsAdapter);
		// Runs before the page listener is set, so the initial jump to the middle page does not
		// pass through onPageSelected.
		initDatas();
		mViewpager.setOnPageChangeListener(this);
		//延时发送，发送消息
		handler.sendEmptyMessageDelayed(0, 4000);
	}
	/**
	 * Clears the ads, dots and images first. With null infos the lists stay empty and initDatas
	 * does not run; an empty list gives zero pages.
	 */
	public void SetAdsBeanList(List<BannerAdvertisementInfo> infos){
		adsList.clear();
		pointGroup.removeAllViews();
		imageList.clear();
		if(infos !=null){
			for(int i=0;i<infos.size();i++){
				String title = infos.get(i).getName();
				String image = infos.get(i).getImage();
				adsList.add(new AdsBean(title, image));
			}
			initDatas();
		}
	}
	private void initDatas() {
		for (int i = 0; i < adsList.size(); i++) {
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);  
			imageLoader.displayImage(adsList.get(i).getImagPath(), imageView,options);
			imageList.add(imageView);
			ImageView point = new ImageView(context);
			point.setBackgroundResource(R.drawable.selector_point);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			params.setMargins(0, 3, 15, 3);
			point.setLayoutParams(params);
			if (i == 0) {
				point.setEnabled(true);
			} else {
				point.setEnabled(false);
			}
			// A single ad gets no dots, which onPageSelected handles through its null checks.
			if(adsList.size()!=1){
				pointGroup.addView(point);
			}
		}
		mAdsAdapter.notifyDataSetChanged();
		if (!imageList.isEmpty()) {
			// Jumps near the middle of the 10000 pages, at a multiple of the image count, so the
			// user can swipe both ways and the page maps to index 0. With 3 images: 5000 % 3 = 2,
			// giving page 4998 and 4998 % 3 = 0.
			mViewpager.setCurrentItem(5000-5000%imageList.size());
		}
		Logger.i("oye","currItem"+mViewpager.getCurrentItem());
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// 0, 1 and 2 are ViewPager's idle, dragging and settling states.
		switch (state) {
		case 0://在闲置状态
			isAutoRun = true;
			//让handler 继续发送延时消息
			if (!handler.hasMessages(0)) {//等于false表示，0标志读消息没有在消息队列中
				handler.sendEmptyMessageDelayed(0, 4000);
			}
			break;
		case 1://拖动状态
			isAutoRun = false;
			break;
		case 2://滑动状态
			break;
		}
	}
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	@Override
	public void onPageSelected(int position) {	
		// imageList is never empty here, because getCount returns 0 when it is, so no page can be
		// selected.
		int index = position % imageList.size();
		tvDescriptions.setText(adsList.get(index).getTitle());
		// 只有一张图时没有指示点
		View current = pointGroup.getChildAt(index);
		if (current != null) current.setEnabled(true); 
		View last = pointGroup.getChildAt(lastPointIndex);
		if (last != null) last.setEnabled(false); 
		lastPointIndex = index;
	}

	/**
	 * Each message schedules the next one only while isAutoRun holds. Once dragging clears it, the
	 * chain stops until the idle state starts it again.
	 */
	private Handler handler = new Handler() {
		// 获取当前位置，加1，放回到当前位子
		public void handleMessage(Message msg) {
			if (isAutoRun) {
				mViewpager.setCurrentItem(mViewpager.getCurrentItem() + 1);
				handler.sendEmptyMessageDelayed(0, 4000);
			}
		};
	};

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The check keeps attach and idle from running two timers at once.
		if (!handler.hasMessages(0)) {
			handler.sendEmptyMessageDelayed(0, 4000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeMessages(0);
		super.onDetachedFromWindow();
	}


	class AdsBean{
		String title;
		String imagPath;
		public AdsBean() {
			super();
		}
		public AdsBean(String title, String imagPath) {
			super();
			this.title = title;
			this.imagPath = imagPath;
		}
		@Override
		public String toString() {
			return "adBean [title=" + title + ", imagPath=" + imagPath + "]";
		}
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public String getImagPath() {
			return imagPath;
		}
		public void setImagPath(String imagPath) {
			this.imagPath = imagPath;
		}
	}
	private class MyPagerAdapter extends PagerAdapter{

		@Override
		public int getCount() {
			// Reports a fixed 10000 virtual pages so the carousel appears endless; with no images
			// there are no pages.
			return imageList == null || imageList.isEmpty() ? 0 : 10000;		
		}
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 ==arg1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// One ImageView serves many positions; with 3 images, positions 4 and 7 both use
			// imageList[1]. It is detached from any earlier parent before being added.
			final View v = imageList.get(position % imageList.size());
			if(v.getParent() !=null){
				((ViewGroup)v.getParent()).removeView(v);
			}
			container.addView(v);
			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// position is the virtual page, so it is reduced by modulo to give the
					// listener the real ad index.
					if(listener!=null)listener.OnPagerClick(position%imageList.size(),v);
				}
			});
			return v;	
		}
		@Override
		public int getItemPosition(Object object) {
			// Views still in imageList keep their pages. Views dropped by SetAdsBeanList return
			// POSITION_NONE, so the pager destroys and rebuilds those pages.
			return imageList.contains(object) ? POSITION_UNCHANGED : POSITION_NONE;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Live views are shared across positions, so removing one here could blank a page
			// still showing it. Only views no longer in imageList are removed; instantiateItem
			// re-parents the rest.
			if (!imageList.contains(object)) {
				container.removeView((View) object);
			}
		}
	}

}
