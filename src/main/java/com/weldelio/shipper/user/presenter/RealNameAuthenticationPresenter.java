/*
 * Drives real-name authentication for the user centre. auth converts two local photo paths into
 * Base64 strings and submits them. queryAuthenStatus fetches the current status, remark and stored
 * images for the view. Both calls share a user version kept in CPersisData: it is read into each
 * submission and overwritten from each successful response, so later requests carry the server's
 * latest value.
 */
package com.weldelio.shipper.user.presenter;

import android.content.Context;

import com.weldelio.common.base.listener.ObserverOnResultListener;
import com.weldelio.common.base.presenter.BaseApiPresenter;
import com.weldelio.common.config.CPersisData;
import com.weldelio.common.user.modle.params.RealNameAuthenticationParams;
import com.weldelio.common.user.modle.response.RealNameAuthenticationResponse;
import com.weldelio.common.user.modle.response.UserCenterRealNameAuthenticationResponse;
import com.weldelio.common.user.modle.serverAPI.UserCertificationCommand;
import com.weldelio.common.utils.ImageUtil;
import com.weldelio.shipper.user.view.activity.RealNameAuthenticationView;

public class RealNameAuthenticationPresenter extends BaseApiPresenter<RealNameAuthenticationView, UserCertificationCommand> {
    public int TYPE_AVATAR_PHOTO = 0;
    public int TYPE_IDCARD_PHOTO = 1;

    public RealNameAuthenticationPresenter(RealNameAuthenticationView mView, Context mContext, UserCertificationCommand mApiCommand) {
        super(mView, mContext, mApiCommand);
    }

    /**
     * 提交实名认证数据
     */
    public void auth(String AvatarPhotoPath, String IdCardPhotoPath) {
        //1.构建提交参数
        RealNameAuthenticationParams realNameAuthenticationParams = new RealNameAuthenticationParams();
        // Each photo path is converted into a Base64 string by ImageUtil before the request is
        // built. The avatar maps to the icon image field and the ID card to the idcard image
        // field.
        String avatarPhotoData = ImageUtil.getBase64With480x800(AvatarPhotoPath);
        String IdCardPhotoData = ImageUtil.getBase64With480x800(IdCardPhotoPath);
        realNameAuthenticationParams.setUse_status_icon_image(avatarPhotoData);
        realNameAuthenticationParams.setUse_status_idcard_image(IdCardPhotoData);
        // The locally saved version is sent along with the images, and it is replaced again on
        // success below.
        realNameAuthenticationParams.setVersion(CPersisData.getUserVersion());
        //2.提交
        mApiCommand.userCentreAuth(realNameAuthenticationParams, new ObserverOnResultListener<RealNameAuthenticationResponse>() {
            @Override
            public void onResult(RealNameAuthenticationResponse realNameAuthenticationResponse) {
                mView.submitSuccess();
                // The view is told first, then the version returned by the server is saved for the
                // next request.
                CPersisData.setUserVersion(realNameAuthenticationResponse.getVersion());
            }
        });


    }

    /**
     * 请求实名认证状态
     */
    public void queryAuthenStatus() {
        mApiCommand.queryRealNameAuthenStatus(new ObserverOnResultListener<UserCenterRealNameAuthenticationResponse>() {
            @Override
            public void onResult(UserCenterRealNameAuthenticationResponse info) {
                // If the response is null, the view is not updated and the saved version stays as
                // it was.
                if (info!=null) {
                    mView.setUseStatus(info.getUse_status(), info.getUse_status_remark());
                    mView.showAvatarPhoto(info.getUse_status_icon_image_url(), info.getUse_status_icon_image_key());
                    mView.showIdCardPhoto(info.getUse_status_idcard_image_url(), info.getUse_status_idcard_image_key());
                    // A status query also refreshes the saved version, so a later auth call sends
                    // the value the server just returned.
                    CPersisData.setUserVersion(info.getVersion());
                }
            }
        });
    }


}
