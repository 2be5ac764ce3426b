/*
 * Feeds a GridView of comment photos. rawUpdate copies a list of image beans into the adapter's
 * own list. getView binds each bean to a recycled ImageView through a ViewHolder kept in the view
 * tag. Tapping an image opens a PhotoPreviewIntent over all the photos, starting at the tapped
 * one.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.weldelio.common.R;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.V4_CommentListItemData;

import java.util.ArrayList;

/**
 * 订单评论GridView布局
 */

public class V4_TotalGridViewAdapter extends BaseAdapter {

    private Context context;

    /**
     * Created lazily by rawUpdate; getCount reads it directly, so rawUpdate must run before the
     * grid asks for rows.
     */
    private ArrayList<V4_CommentListItemData.ImageBean> data;

    public V4_TotalGridViewAdapter(Context context) {
        this.context = context;
    }

    public void rawUpdate(ArrayList<V4_CommentListItemData.ImageBean> dataList) {
        if (data == null) {
            data = new ArrayList<V4_CommentListItemData.ImageBean>();
        }
        // The list is cleared and then refilled, so the adapter keeps its own list, and later
        // changes to the caller's list only appear after the next rawUpdate.
        data.clear();
        data.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View itemView = null;   //空数据项返回null
        final V4_CommentListItemData.ImageBean bean = data.get(position);
        ViewHolder mViewHolder;
        if (bean != null) {

            // A new cell is inflated only when no view can be reused; otherwise the ViewHolder
            // saved in the tag skips another findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.v3_item_totalgridview, null);
                mViewHolder = new ViewHolder(convertView);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = ((ViewHolder) convertView.getTag());
            }

            // Sets the loading placeholder and both failure images; the bean's key goes to
            // displayImage together with its url.
            UILController.displayImage(bean.getUrl(), mViewHolder.img, bean.getKey(),
                    UILController.createUILOptions(R.drawable.v4_bg_loading_photo, R.drawable.image_fail,//加载的图片样式
                            R.drawable.image_fail, 10));

            mViewHolder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preview gets every url in the list, not just this one, and
                    // setCurrentItem picks the first one shown. For example, tapping the third of
                    // four photos opens at index 2 with all four pageable.
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(context);
                    intent.setCurrentItem(position);
                    intent.setIsPreviewSelectedImages(true);
                    ArrayList<String> paths = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        paths.add(data.get(i).getUrl());
                    }

                    intent.setPhotoPaths(paths);
                    context.startActivity(intent);
                }
            });
            itemView = convertView;
        }

        return itemView;
    }

    /**
     * Holds the cell's single ImageView so rebinding skips the lookup.
     */
    private class ViewHolder {
        public ImageView img;

        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.iv_img);
        }
    }

}
