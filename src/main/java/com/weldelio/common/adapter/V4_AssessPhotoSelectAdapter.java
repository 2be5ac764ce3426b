/*
 * Shows photo slots for an assessment, where each string is an image path. An empty string is the
 * add slot, a path starting with http loads through UILController with the key at the same index
 * in imgKeys, and any other path loads locally through Glide. Tapping a slot's delete icon reports
 * its position and path to the listener given to the constructor.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.utils.StringUtils;

import java.util.ArrayList;

public class V4_AssessPhotoSelectAdapter extends AbsListViewAdapter<String> {

    private onDeleteClickListener mListener;
    /**
     * Parallel to the data list: the key at index i belongs to the remote image at position i. It
     * must be set through setImgKeys before any http path is bound.
     */
    private ArrayList<String> imgKeys;

    public void setImgKeys(ArrayList<String> imgKeys) {
        this.imgKeys = imgKeys;
    }

    public V4_AssessPhotoSelectAdapter(Context context, int resId, onDeleteClickListener listener) {
        super(context, resId);
        mListener = listener;
    }

    @Override
    public void designView(final int position, View convertView, final String path) {
        if (path != null) {
            ImageView iv_assess_photo = findImageViewById(convertView, R.id.iv_assess_photo);
            ImageView iv_delete = findImageViewById(convertView, R.id.iv_delete);
            TextView tv_add_image = findTextViewById(convertView, R.id.tv_add_image);

            // An empty path is the add slot, so it shows the add label and hides the delete icon.
            // Any other path is a real photo.
            if (StringUtils.isEmpty(path)) {
                iv_delete.setVisibility(View.GONE);
                tv_add_image.setVisibility(View.VISIBLE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                tv_add_image.setVisibility(View.GONE);
            }
            // The prefix check also matches https, so both go through UILController with their
            // key.
            if (path.startsWith("http")) {
                UILController.displayImage(path, iv_assess_photo, imgKeys.get(position), UILController.getImageFailOptions());
            } else {
                // Local paths go through Glide. Placeholder and error both use the add-photo
                // drawable, so an image that fails to load looks like the add slot.
                Glide.with(mContext)
                        .load(path)
                        .placeholder(R.drawable.v4_add_assess_photo)
                        .error(R.drawable.v4_add_assess_photo)
                        .centerCrop()
                        .crossFade()
                        .into(iv_assess_photo);
            }

            // A new listener is made on each bind, capturing this row's current position and path
            // so a delete always reports the photo now shown there.
            iv_delete.setOnClickListener(new DebounceClickListener() {
                @Override
                public void performClick(View v) {
                    mListener.onSelectClick(position, path);
                }
            });

        }
    }

    /**
     * Receives the position and path of the slot whose delete icon was tapped.
     */
    public interface onDeleteClickListener {
        void onSelectClick(int position, String path);
    }
}
