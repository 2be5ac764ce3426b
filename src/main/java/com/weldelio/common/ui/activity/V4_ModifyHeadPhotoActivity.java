/*
 * Lets the user replace their avatar. initData asks for the current icon state, and the query-icon
 * handler shows the icon and an in-review mark, and shows or hides the upload controls. Tapping
 * the photo area opens a two-choice popup. onActivityResult turns the result into a file path and
 * opens a clip screen tagged with this class name. A matching clip event either restarts the
 * camera or previews the clipped file and allows upload. The upload button Base64-encodes that
 * file and sends it, and the update event shows the reply and closes the screen on success.
 * isFromPhotoAlbum is shared between the popup and onActivityResult and decides how the result is
 * read.
 */
package com.weldelio.common.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.foamtrace.photopicker.ToasterManager;
import com.weldelio.common.R;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.MainLogic;
import com.weldelio.common.logic.V4_ModifyHeadPhotoLogic;
import com.weldelio.common.model.event.V3_ClipImageViewEvent;
import com.weldelio.common.model.event.V4_QueryUserIconEvent;
import com.weldelio.common.model.event.V4_UpdateTheUserIconEvent;
import com.weldelio.common.ui.activity.dialog.PopHelper;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ImgPathUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import org.yanzi.activity.CameraActivity;

public class V4_ModifyHeadPhotoActivity extends AutoTitleBarActivity {

    private ImageView ivModifyPhoto;
    private ImageView ivPhotoIcon;
    private Button btnUpdata;
    private RelativeLayout rlModifyHeadPhoto;
    /**
     * Passed to the clip screen as its tag, and only clip events carrying this tag are handled.
     */
    private String Tag = getClass().getName();
    private V4_ModifyHeadPhotoLogic modifyHeadPhotoLogic;
    private ScrollView scrollView;
    /**
     * There are two MainLogic instances. mMainLogic launches the camera and picker, and mainLogic
     * opens the clip screen.
     */
    private MainLogic mMainLogic;
    private ImageView ivInReview;
    /**
     * Set by the popup choice just before launching, then read in onActivityResult to take either
     * the data Uri or the "resultPath" extra.
     */
    private boolean isFromPhotoAlbum = false;
    private MainLogic mainLogic;
    private String mHeadPhotoPath;
    private ToasterManager toasterManager;
    //  是否可以提交更新
    private boolean isAllowUpdata;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setTitle("修改头像").setMode(TitleBar.Mode.BACK_TITLE);
    }

    @Override

    public int getLayoutResId() {
        return R.layout.v4_activity_modify_head_photo;
    }

    @Override
    protected void initData() {
        super.initData();
        mainLogic = new MainLogic(mActivity);
        modifyHeadPhotoLogic = new V4_ModifyHeadPhotoLogic(mActivity);
        mMainLogic = new MainLogic(mActivity);
        // The reply arrives as a V4_QueryUserIconEvent, whose handler writes to views bound in
        // initViews.
        modifyHeadPhotoLogic.requestGetUserIcon();
        toasterManager = new ToasterManager(mActivity);
    }

    @Override
    protected void initViews() {
        super.initViews();
        ivModifyPhoto = (ImageView) findViewById(R.id.iv_modify_head_photo);
        ivPhotoIcon = (ImageView) findViewById(R.id.iv_photo_icon);
        ivInReview = (ImageView) findViewById(R.id.iv_in_review);
        btnUpdata = (Button) findViewById(R.id.btn_updata);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        rlModifyHeadPhoto = (RelativeLayout) findViewById(R.id.rl_modify_head_photo);
        // Both views share one debounce listener, and performClick dispatches on the view id.
        rlModifyHeadPhoto.setOnClickListener(onClickListener);
        btnUpdata.setOnClickListener(onClickListener);
        if (CMemoryData.isDriver()) {
            // Drivers get a blue submit background, and other roles keep the layout's default.
            btnUpdata.setBackgroundResource(R.drawable.v3_btn_submit_backgroud_blue);
        }
    }

    private DebounceClickListener onClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_modify_head_photo | id == R.id.rl_modify_head_photo) {
                final PopHelper popHelper = new PopHelper(mActivity);
                popHelper.showPopV4Double(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The first choice is the camera, so the result is read from the
                        // "resultPath" extra.
                        isFromPhotoAlbum = false;
                        mMainLogic.jumpToCameraGetPortrait(mActivity, 1, 0, CameraActivity.TAKE_HEAD_PHOTO);
                        popHelper.ClosePop();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second choice calls getImageFromCamera, but its result is read as a
                        // content Uri through data.getData().
                        isFromPhotoAlbum = true;
                        mMainLogic.getImageFromCamera();
                        popHelper.ClosePop();
                    }
                });
            } else if (id == R.id.btn_updata) {
                if (isAllowUpdata) {
                    doUpdata();
                } else {
                    Toaster.showShortToast("请按照示例上传新头像");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // A cancelled or failed pick leaves the stored path and isAllowUpdata unchanged.
        if (resultCode == RESULT_OK) {

            if (isFromPhotoAlbum) {
                Uri fileUri = data.getData();
                // The album Uri is converted to a file path so the clip screen can open it.
                mHeadPhotoPath = ImgPathUtils.getPath(this, fileUri);
                mainLogic.openClipImageViewActivity(this, mHeadPhotoPath, Tag);
            } else {
                mHeadPhotoPath = data.getExtras().getString("resultPath");
                mainLogic.openClipImageViewActivity(this, mHeadPhotoPath, Tag);
            }
        }

    }

    public void onEventMainThread(V3_ClipImageViewEvent event) {
        if (event != null && event.getTag().equals(Tag) && event.isSuccess()) {
            // Retaking the photo reopens the camera and clears isFromPhotoAlbum, so the next
            // result is read as a camera path.
            if (event.isRemakePhoto()) {
                isFromPhotoAlbum = false;
                mMainLogic.jumpToCameraGetPortrait(mActivity, 1, 0, CameraActivity.TAKE_HEAD_PHOTO);
            } else {
                mHeadPhotoPath = event.getFilePath();
                if (mHeadPhotoPath != null) {
                    UILController.displayImage("file:///" + mHeadPhotoPath, ivModifyPhoto, UILController.getModifyHeadPhotoOptions());
                    isAllowUpdata = true;
                }
            }
        }
    }

    /**
     * Scales the clipped file within CConstants' width, height and size limits and sends it as a
     * Base64 string. The reply arrives as a V4_UpdateTheUserIconEvent.
     */
    private void doUpdata() {
        String PhotoHeadBase64 =
                UILController.bitmapToBase64String(mHeadPhotoPath, CConstants.UploadBitmapSet.reqWidth, CConstants.UploadBitmapSet.reqHeight,
                        CConstants.UploadBitmapSet.bitmapMaxSize);
        modifyHeadPhotoLogic.requestUpdataHeadPhoto(PhotoHeadBase64);
    }

    public void onEventMainThread(V4_UpdateTheUserIconEvent event) {
        if (event != null) {
            Logger.i("devtag", "event.getMsg( = " + event.getMsg());
            // The server message is shown in either case, and only success closes the screen, so a
            // failure lets the user try again.
            toasterManager.showToast(event.getMsg());
            if (event.isSuccess()) {
                finish();
            }
        }
    }

    public void onEventMainThread(V4_QueryUserIconEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                String isSolve = "";
                // A blank isSolve becomes "", so equals never runs on a missing value. A value of
                // "0" marks the icon as under review.
                if (StringUtils.isNotBlank(event.getIsSolve())) {
                    isSolve = event.getIsSolve();
                }
                if (isSolve.equals("0")) //  审核中的标记
                {
                    ivInReview.setVisibility(View.VISIBLE);
                } else {
                    ivInReview.setVisibility(View.GONE);
                }
                String is_update = "";
                if (StringUtils.isNotBlank(event.getIsUpdate())) {
                    is_update = event.getIsUpdate();
                }
                // Only "1" shows the camera icon and the upload button. "0", a blank value or any
                // other value hides both and makes the photo area unclickable. The "1" case leaves
                // clickability as it was.
                switch (is_update) {
                    case "0":
                        ivPhotoIcon.setVisibility(View.GONE);
                        btnUpdata.setVisibility(View.GONE);
                        rlModifyHeadPhoto.setClickable(false);
                        break;

                    case "1":
                        ivPhotoIcon.setVisibility(View.VISIBLE);
                        btnUpdata.setVisibility(View.VISIBLE);
                        break;

                    default:
                        ivPhotoIcon.setVisibility(View.GONE);
                        btnUpdata.setVisibility(View.GONE);
                        rlModifyHeadPhoto.setClickable(false);
                        break;
                }
                // Both the URL and the key must be non-blank to load the icon. Otherwise a default
                // drawable is set as the view's background rather than its image.
                if (StringUtils.isNotBlank(event.getIconUrl()) && StringUtils.isNotBlank(event.getIconKey())) {
                    UILController.displayImage(event.getIconUrl(), ivModifyPhoto, event.getIconKey(), UILController
                            .getModifyHeadPhotoOptions());
                } else {
                    ivModifyPhoto.setBackground(getResources().getDrawable(R.drawable
                            .v4_modify_head_image_head_def));
                }
            }

        }
    }
}
