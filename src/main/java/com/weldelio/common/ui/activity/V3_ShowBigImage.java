/*
 * Shows the image at the Uri given in the "uri" extra across the screen. A tap on the image closes
 * the activity. With no Uri the image stays empty, but a tap still closes.
 */
package com.weldelio.common.ui.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.weldelio.common.R;
import com.weldelio.common.ui.activity.base.BaseActivity;

/**
 * 显示大图：整屏显示 extra "uri" 指向的本地图片(MainLogic.showbigimage)，点击关闭
 */
public class V3_ShowBigImage extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void initViews() {
        ImageView ivBigImage = (ImageView) findViewById(R.id.iv_big_image);
        Uri uri = getIntent().getParcelableExtra("uri");
        if (uri != null) {
            ivBigImage.setImageURI(uri);
        }
        ivBigImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
