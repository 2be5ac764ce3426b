/*
 * Feeds a grid with the images of one comment, one ImageView per image, recycling views through a
 * ViewHolder kept in each view's tag. Each image is loaded from its URL and key through
 * UILController. Tapping an image opens V3_TotalAssessmentPhotoViewActivity with the whole
 * comment, an outer index of 0 and the tapped position as inner index, so the viewer can start on
 * that picture.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weldelio.common.R;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.V3_CommentListItemData;
import com.weldelio.common.ui.activity.V3_TotalAssessmentPhotoViewActivity;

public class TotalGridViewAdapter extends BaseAdapter {

    private V3_CommentListItemData data;
    private Context context;


    public TotalGridViewAdapter(Context context, V3_CommentListItemData data) {

        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count follows the comment's image list, which must be non-null when the grid asks.
        return this.data.getImgList().size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.getImgList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // Inflates only when no recycled view is passed; otherwise the holder stored in the tag is
        // reused, skipping findViewById.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.v3_item_totalgridview, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        //图片标签
        V3_CommentListItemData.ImageBean bean = this.data.getImgList().get(position);

        UILController.displayImage(bean.getUrl(), mViewHolder.img, bean.getKey(), UILController.gedefault_imageUILOption());

        // The listener is set again on every bind so a recycled view opens the image at its
        // current position, not its earlier one.
        mViewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, V3_TotalAssessmentPhotoViewActivity.class);
                intent.putExtra("data", data);
                // The outer index is always 0 because this adapter holds a single comment.
                intent.putExtra("indexOut", 0);
                intent.putExtra("indexInner", position);//内层的，第几张
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        public ImageView img;

        public ViewHolder(View v) {
            img = (ImageView) v.findViewById(R.id.iv_img);
        }
    }
}
