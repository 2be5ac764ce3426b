/*
 * Shows a looping banner of images. setEasyData builds one ImageView per URL through MyAdapter,
 * whose getCount reports Integer.MAX_VALUE when there is more than one image, so pages repeat by
 * index modulo the image count. MyViewPager.setAdapter records that real count and builds one
 * indicator dot per image in the LinearLayout overlay, using the gravity and margins set
 * beforehand. startShow drives auto-play with a Handler that moves the pager to current_index
 * every DURATION milliseconds, and ImagePageChangeListener keeps current_index and the dots in
 * step with manual swipes. Tapping an image posts a V3_ShowViewPosionEvent on EventBus, and
 * detaching from the window stops the timer and unregisters from EventBus.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weldelio.common.R;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.event.V3_ShowViewPosionEvent;
import com.weldelio.common.utils.FileUtils;
import com.weldelio.common.utils.PathHelper;
import com.weldelio.common.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class ShowView extends FrameLayout {

    private Context context;
    /**
     * Set by the MyAdapter constructor, so list_URL is null until setEasyData runs, yet startShow
     * and updateIndicator dereference it.
     */
    ArrayList<String>
            list_URL,
            list_KEY;
    ImageLoader bitmapUtils;

    private MyViewPager viewpager;
    private LinearLayout linear;
    /**
     * Holds one ImageView per image, built in MyAdapter and reused for every virtual page index
     * that maps onto it.
     */
    private ArrayList<ImageView> imagePageViews;

    /**
     * Number of real images, set in MyViewPager.setAdapter; the modulo in updateIndicator and
     * getposition divides by it.
     */
    private int count;
    // 指示器样式 select
    private int selected_id;
    // 指示器样式 unselect
    private int unselect_id;

    private Handler handler;

    /**
     * The only message code the handler sends and checks.
     */
    private static final int START = 1;

    /**
     * The pager item most recently selected, or one past the shown item after a timer tick,
     * because the handler increments it after setCurrentItem.
     */
    private int current_index;
    /**
     * Auto-play interval in milliseconds, read each time the handler reschedules, so setDuration
     * takes effect from the next tick.
     */
    private int DURATION = 3000;

    // 设置指示器的位置
    private int user_gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    /**
     * Raw pixel margins, applied to the indicator row only when setAdapter runs.
     */
    private int user_bottomMargin = 10;
    private int user_indicatorMargin = 10;

    private DisplayImageOptions options; // DisplayImageOptions是用于设置图片显示的类

    /**
     * Time of the previous image click in milliseconds, 0 before the first click; used to drop
     * taps that arrive within 800 ms.
     */
    private long firstTime = 0;

    /**
     * Empty subscriber for the event type this view posts itself, so such events reaching this
     * registered view are ignored here.
     */
    public void onEventMainThread(V3_ShowViewPosionEvent showViewPosionEvent) {


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-play on re-attachment only if startShow has created a handler, no tick is
        // already queued and there is not exactly one image.
        if (handler != null && !handler.hasMessages(START) && list_URL != null && list_URL.size() != 1) {
            handler.sendEmptyMessage(START);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Passing null drops every pending START message, stopping the timer until startShow
            // or the next attach.
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    public ShowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        EventBus.getDefault().register(this);
        init(context);
    }


    public ShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
        init(context);
    }

    public ShowView(Context context) {
        super(context);
        EventBus.getDefault().register(this);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        bitmapUtils = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder()
                     .cacheOnDisk(true).showImageForEmptyUri(R.drawable.adv)
                     .build();
        // 显示视图
        viewpager = new MyViewPager(context);
        viewpager.setBackgroundColor(Color.WHITE);
        addView(viewpager, new LayoutParams(-1, -1));

        // 指示器容器
         linear = new LinearLayout(context);
        // Added after the pager so the indicator row is drawn above the images; its layout params
        // are set later in setAdapter.
        addView(linear);
    }



    // 得到当前图片下标
    public int getposition() {
        // Takes the index before current_index, modulo count, wrapping 0 to count - 1. For
        // example, with count 3 and current_index 5, k is 2 and the result is 1, the image of item
        // 4 after a tick moved the pager to 4.
        int k = current_index % count;
        return k == 0 ? count - 1 : k - 1;
    }

    /**
     * Background resource ids for selected and unselected dots, read on every updateIndicator
     * call, so they can change after setEasyData.
     */
    public void setIndicator(int unselect_id, int selected_id) {
        this.unselect_id = unselect_id;
        this.selected_id = selected_id;
    }

    public void setIndicatorPosition(int gravity,
                                     int bottomMargin,
                                     int indicatorMargin) {

        // Only stored here; setEasyData must come after this call for the values to reach the
        // indicator layout.
        this.user_gravity          = gravity;
        this.user_bottomMargin     = bottomMargin;
        this.user_indicatorMargin  = indicatorMargin;
    }

    /**
     * 开始轮播图切换
     */
    public void startShow() {
        // Clears an earlier handler's queued ticks, so repeated calls never run two timers.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // Binds to the calling thread's Looper, so startShow needs a thread that has one, normally
        // the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                updateIndicator();
                // setCurrentItem fires onPageSelected, which sets current_index to this item, and
                // the increment then points at the next page: item 0 shows first and item 1
                // follows DURATION ms later.
                viewpager.setCurrentItem(current_index);
                current_index ++ ;
                handler.sendEmptyMessageDelayed(START, DURATION);
            };
        };

        // Needs setEasyData first, since list_URL and the dots come from it.
        updateIndicator(); // 指示器的更新
        // 意思是 只有一张图片 不需要轮播
        if (list_URL.size() != 1) {
            handler.sendEmptyMessage(START);
        }
    }

    /**
     * 设置时间间隔
     */
    public void setDuration(int duration) {
        this.DURATION = duration;
    }

    public MyViewPager getViewPager() {
        return viewpager;
    }

    /**
     * 给轮播图绑定数据 通过URL
     */
    public void setEasyData(ArrayList<String> list_url , ArrayList<String> list_key ) {
        //设置适配器
        MyAdapter adapter = new MyAdapter(list_url ,list_key);
        // The overriding setAdapter in MyViewPager builds the dots from this adapter before
        // handing it on.
        viewpager.setAdapter(adapter);
    }

    /**
     * 图片轮播的适配器
     */

    public  class MyAdapter extends PagerAdapter {
        /**
         * Replaces the view's shared image and URL/key lists; list_key needs at least as many
         * entries as list_url, and each image starts loading as soon as its view is created.
         */
        @SuppressWarnings("deprecation")
        public MyAdapter(ArrayList<String> list_url,ArrayList<String> list_key) {
            imagePageViews = new ArrayList<ImageView>();
            int count = list_url.size();

            list_URL = list_url;
            list_KEY = list_key;
            for (int i = 1; i <= count; i++)
            {

                ImageView img = new ImageView(context);
                img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                showImageUrl(list_url.get(i - 1),list_key.get(i - 1),img);
                // 添加到页面视图集合里面
                imagePageViews.add(img);
            }
        }

        @Override
        public int getCount() {
            // With more than one image the huge count lets the pager scroll forward endlessly
            // while instantiateItem maps each index back by modulo; one or zero images give a
            // plain pager.
            return list_URL.size() > 1 ? Integer.MAX_VALUE : list_URL.size();
        }

        public int getRelCount() {
            return imagePageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Page objects are the ImageViews themselves, as instantiateItem returns them.
            return arg0 == arg1;
        }

        /**
         * Leaves pages attached; instantiateItem detaches a reused view from its parent before
         * adding it again.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        /**
         * Adapter-wide field, overwritten on every instantiateItem call.
         */
        private int position;

        @Override
        public Object instantiateItem(final View container, final int index) {
            // Maps a virtual index to a real image, so index 7 with 3 images gives 1; the negative
            // branch shifts a negative remainder back into range.
            position = index % imagePageViews.size();
            if (position < 0) {
                position =imagePageViews.size() + position;
            }
            ImageView view = imagePageViews.get(position);
            ViewParent vp = view.getParent();
            // A view can have only one parent, so a reused view still held by the pager is removed
            // first; the cast assumes that parent is the container.
            if (vp != null) {
                ViewPager parent = (ViewPager) container;
                parent.removeView(imagePageViews.get(position));
            }
            /* 添加单击事件(监听器) */
            if (position >= 0) {
                // Replaces any listener set on an earlier instantiation of the same view.
                imagePageViews.get(position).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click within 800 ms of the previous one only resets the timestamp, so
                        // a run of quick taps posts nothing after the first.
                        if (firstTime != 0 && System.currentTimeMillis() - firstTime < 800) {
                            firstTime = System.currentTimeMillis();
                        } else {
                            firstTime = System.currentTimeMillis();
                            // Reports getposition(), derived from current_index rather than from
                            // the tapped view.
                            EventBus.getDefault().post(new V3_ShowViewPosionEvent(true,getposition()));
                        }
                    }
                });
            }

            ViewPager pViewPager1 = ((ViewPager) container);
            pViewPager1.addView(view, new LayoutParams(-2,
                    -2));
            return imagePageViews.get(position);
        }

        private Bitmap getBit(String path){
            try{
                Drawable d = Drawable.createFromPath(path);


                Bitmap bit = null;
                if(d==null){
                    d = getResources().getDrawable(R.drawable.adv);
                    BitmapDrawable bd = (BitmapDrawable) d;
                    bit = bd.getBitmap();
                    return bit;
                }

                File fi = new File(path);
                InputStream assetFile = new BufferedInputStream(new FileInputStream(fi));
                try {
                    bit = BitmapFactory.decodeStream(assetFile);
                } catch (Exception e) {
                    return null;
                }
                return bit;
            }catch(Exception e){
            }

            return null;
        }

    }

    /**
     * 更新滑动圆点指示器
     */
    private void updateIndicator() {
        // Hides the dots when there is exactly one image.
        if (list_URL.size() == 1) {
            linear.setVisibility(View.GONE);
        } else {
            linear.setVisibility(View.VISIBLE);
        }

        // Walks the count dots created by setAdapter and marks the one at current_index modulo
        // count, so current_index 7 with 3 dots selects dot 1.
        for (int i = 0; i < count; i++) {
            ImageView img = (ImageView) linear.getChildAt(i);
            if (current_index % count == i) {
                img.setBackgroundResource(selected_id);
            } else {
                img.setBackgroundResource(unselect_id);
            }
        }
    }

    public class MyViewPager extends ViewPager {
        public MyViewPager(Context context) {
            super(context);
            setOnPageChangeListener(new ImagePageChangeListener());
        }

        public void setAdapter(PagerAdapter arg0) {
            // Casts to MyAdapter, so any other adapter type throws ClassCastException.
            count = ((MyAdapter) arg0).getRelCount();

            // 创建指示器
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1);
            params.weight = 1.0f;
            params.rightMargin = user_indicatorMargin;
            MyIndicatorListener listener = new MyIndicatorListener();
            // Clears dots from a previous adapter so the row matches the new count.
            linear.removeAllViews();
            for (int i = 0; i < count; i++) {
                ImageView img = new ImageView(context);
                // The tag holds the dot's index for MyIndicatorListener.
                img.setTag(i);
                img.setOnClickListener(listener);
                linear.addView(img, params);
            }

            // 设置指示器位置
            FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(-2, -2);
            p.gravity = user_gravity;
            p.bottomMargin = user_bottomMargin;
            linear.setLayoutParams(p);

            // Runs after count and the dots are ready, so later page selections can update them.
            super.setAdapter(arg0);
        }

        /**
         * Never takes touch events away from the page views, so they keep reaching the images and
         * their click listeners.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent arg0) {
            // 不拦截触摸事件
            return false;
        }
    }

    /**
     * 滑动圆点指示器监听器
     */
    private class ImagePageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageScrollStateChanged(int arg0) {
        }

        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        public void onPageSelected(int select_index) {
            // After a manual swipe, the next timer tick calls setCurrentItem with this same index
            // before incrementing.
            current_index = select_index;
            updateIndicator();
        }
    }

    private class MyIndicatorListener implements OnClickListener {
        public void onClick(View v) {
            // The tag is below count, so the modulo leaves it unchanged and the pager jumps to
            // that item in the first cycle of the virtual range: dot 2 goes to item 2.
            int index = (Integer) v.getTag();
            viewpager.setCurrentItem(index % count);
        }
    }

    private void showImageUrl(String url, String key ,ImageView icon) {

        if (!StringUtils.isBlank(url) && !StringUtils.isBlank(key) ) {
            //如果不为空：
            String fileName = PathHelper.externalMD5Pictures() + "/" + key;
            if (FileUtils.isFileExist(fileName)) {
                ImageLoader.getInstance().displayImage("file:///" + fileName,icon,UILController.geAdvertiseFloatUILOption());
            } else {
                UILController.displayImage(url, icon, key, UILController.geAdvertiseFloatUILOption());
            }
        } else if (!StringUtils.isBlank(url) && StringUtils.isBlank(key) ) {
            //如果不为空：
            UILController.displayImage(url, icon, UILController.geAdvertiseFloatUILOption());
        } else {
            // Any other case, including a key with a blank URL, passes a blank URL and key to
            // UILController.
            UILController.displayImage("", icon, "", UILController.geAdvertiseFloatUILOption());
        }
    }

    /**
     * 获取ImageView列表
     */
    public ArrayList<ImageView> getImageViewList() {
        // Returns the field itself, which is null before setEasyData.
        return imagePageViews;
    }
}
