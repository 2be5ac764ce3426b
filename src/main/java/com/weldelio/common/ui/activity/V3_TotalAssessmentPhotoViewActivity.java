/*
 * Full-screen pager over the images of one comment, opened at the image index passed as
 * "indexInner". The title shows the position as "n/count" and is updated on every page change.
 * count falls back to 1 when the image list is empty, so the title then reads "1/1".
 */
package com.weldelio.common.ui.activity;

import android.support.v4.view.ViewPager;

import com.weldelio.common.R;
import com.weldelio.common.adapter.TotalGalleryPagerAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.V3_CommentListItemData;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

import java.util.ArrayList;

public class V3_TotalAssessmentPhotoViewActivity extends AutoTitleBarActivity {
    private TitleBar titleBar;
    private ViewPager viewPager;
    private TotalGalleryPagerAdapter adapter;
    /**
     * Comes from the "data" extra and must carry a non-null image list, since its size is read
     * right away.
     */
    public V3_CommentListItemData data;
    private int count = 0, currentItem = 0;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        titleBar = getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_total_photoview;
    }

    @Override
    protected void initData() {
        super.initData();
        data = (V3_CommentListItemData) getIntent().getSerializableExtra("data");

        viewPager = (ViewPager) findViewById(R.id.viewPager);

        // 被查看图片的起始坐标
        getIntent().getIntExtra("indexOut", 0);
        int locationY = getIntent().getIntExtra("indexInner", 0);
        final ArrayList<V3_CommentListItemData.ImageBean> mImageList = data.getImgList();
        // An empty list still gives count 1, so the title never shows a zero total.
        if (mImageList.size() <= 0) {
            count = 1;
        } else {
            count = mImageList.size();
        }
        // Both branches give the same text when locationY is 0, since 0 + 1 is 1.
        if (locationY != 0) {
            titleBar.setTitle((locationY + 1) + "/" + count);
        } else {
            titleBar.setTitle("1/" + count);
        }
        //左右滑动切换照片
        adapter = new TotalGalleryPagerAdapter(mImageList, mActivity);
        // Keeps up to five pages on each side of the current one alive, so nearby images are not
        // rebuilt when swiping back.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        // The title for the starting page is set above, because this jump happens before the
        // page-change listener is attached.
        viewPager.setCurrentItem(locationY);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based: with 3 images, position 2 gives "3/3".
                titleBar.setTitle((position + 1) + "/" + count);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
    }
}
