/*
 * Offers three sharing channels as image buttons: WeChat chat, WeChat Moments and SMS. Both WeChat
 * options show a short toast and pass that platform's name to ShareManager.share. The SMS option
 * opens ContactListActivity with the extra addCarOrShare set to false. The title bar uses the
 * driver or shipper theme.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.ShareManager;
import com.weldelio.common.ui.activity.contact.ContactListActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;

public class ShareOrDownloadActivity extends AutoTitleBarActivity implements View.OnClickListener {
    private ImageView ivWeiChat;
    private ImageView ivPengYouQuan;
    private ImageView ivSms;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("分享下载");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_or_download;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        super.initViews();
        ivWeiChat = (ImageView) findViewById(R.id.iv_weixin);
        ivPengYouQuan = (ImageView) findViewById(R.id.iv_pengyouquan);
        ivSms = (ImageView) findViewById(R.id.iv_sms);
        // One listener, this activity, serves all three buttons, and onClick tells them apart by
        // view id.
        ivWeiChat.setOnClickListener(this);
        ivPengYouQuan.setOnClickListener(this);
        ivSms.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click from a view with any other id does nothing.
        if (v.getId() == R.id.iv_weixin) {
            Toast.makeText(mActivity, "微信分享", Toast.LENGTH_SHORT).show();
            // Chat and Moments differ only in the platform name passed to the share call.
            ShareManager.share(this.mActivity, Wechat.NAME);
        } else if (v.getId() == R.id.iv_pengyouquan) {
            Toast.makeText(mActivity, "朋友圈分享", Toast.LENGTH_SHORT).show();
            ShareManager.share(this.mActivity, WechatMoments.NAME);
        } else if (v.getId() == R.id.iv_sms) {
            // SMS does not use ShareManager; it opens the contact list screen instead.
            Intent intent = new Intent(this, ContactListActivity.class);
            intent.putExtra("addCarOrShare", false);
            startActivity(intent);
        }
    }
}
