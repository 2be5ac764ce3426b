/*
 * initData reads the three string extras before initViews uses them. The photo comes from the
 * local url path, and the caller gets its answer only through the default event bus. Each button
 * posts one event and then finishes; the two events differ in the path (null or url) and in the
 * third flag (true or false).
 */
package com.weldelio.common.ui.widget.Clip;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.weldelio.common.R;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.model.event.V3_ClipImageViewEvent;
import com.weldelio.common.ui.activity.base.BaseActivity;

import de.greenrobot.event.EventBus;

/**
 * 照片确认页(MainLogic.openClipImageViewActivity)：显示 extra "url" 的本地图片；
 * “重拍”与“确定”都以 V3_ClipImageViewEvent 返回(tag 为 extra "tag"，type 为 extra "type")，
 * 确定时带回图片路径。
 */
public class ClipImageViewActivity extends BaseActivity {

    private String url;
    private String tag;
    private String type;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_clip_image_view;
    }

    @Override
    protected void initData() {
        url = getIntent().getStringExtra("url");
        tag = getIntent().getStringExtra("tag");
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initViews() {
        ImageView ivClip = (ImageView) findViewById(R.id.iv_clip_image);
        Button btnRemake = (Button) findViewById(R.id.btn_remake);
        Button btnConfirm = (Button) findViewById(R.id.btn_confirm);
        // With no url no image is loaded, but both buttons still post their events.
        if (url != null) {
            // The path is given a file URI prefix for the image loader.
            UILController.displayImage("file:///" + url, ivClip);
        }
        btnRemake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new V3_ClipImageViewEvent(true, null, true, type, tag));
                finish();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new V3_ClipImageViewEvent(true, url, false, type, tag));
                finish();
            }
        });
    }
}
