/*
 * Pages through a comment's images full screen, one PhotoView per page. instantiateItem only
 * inflates and attaches an empty page layout; the picture is loaded later in setPrimaryItem, when
 * the page becomes current, and only if its PhotoView has no drawable yet. With a null or empty
 * list the pager still shows one page with a default picture, so getCount and setPrimaryItem must
 * agree on that fallback.
 */
package com.weldelio.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.weldelio.common.R;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.V3_CommentListItemData;
import com.weldelio.common.ui.widget.photoview.PhotoView;

import java.util.ArrayList;

public class TotalGalleryPagerAdapter extends PagerAdapter {
    /**
     * 数据列表
     */
    private ArrayList<V3_CommentListItemData.ImageBean> imgList;

    private LayoutInflater inflater;
    private Context context;


    public TotalGalleryPagerAdapter(ArrayList<V3_CommentListItemData.ImageBean> imgList, Context context) {
        // The context is cast to Activity to reach its inflater, so this adapter must be created
        // with an Activity.
        this.inflater = ((Activity) context).getLayoutInflater();
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Always at least one page: a null or empty list gives 1, for the default picture; three
        // images give 3.
        return imgList == null || imgList.size() == 0 ? 1 : imgList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so the match test is equality with that
        // view.
        return view.equals(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        View imageLayout =((View) object);

        if (imageLayout != null) {
            final PhotoView photoView = ( PhotoView) imageLayout.findViewById(R.id.image);

            // A drawable already present means this page was loaded before, so swiping back to it
            // does not start another load.
            if (photoView.getDrawable() == null) {
                final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);

                String imageUri;
                String Key = "";
                if (imgList == null || imgList.size() == 0) {
                    // Fallback for the single page counted when there are no images; the key stays
                    // empty.
                    imageUri = "drawable://" + R.drawable.v3_default_avatar;
                } else {
                    V3_CommentListItemData.ImageBean imageBean = imgList.get(position);
                    imageUri = imageBean.getUrl();
                    Key = imageBean.getKey();
                }

                UILController.displayImage(imageUri, photoView, Key, UILController.gedefault_imageUILOption());
            }
        }
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // Inflated without attaching and then added by hand, so the returned object is the page
        // view, not the container.
        View imageLayout = inflater.inflate(R.layout.item_total_pager_image, view, false);
        view.addView(imageLayout);
        return imageLayout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
