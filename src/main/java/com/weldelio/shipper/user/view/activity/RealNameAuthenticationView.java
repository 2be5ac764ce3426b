/*
 * Screen callbacks for showing the audit status with its description, the avatar and ID-card
 * photos, and a successful submit.
 */
package com.weldelio.shipper.user.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface RealNameAuthenticationView extends IView {

    void  setUseStatus(String status,String auditStatusDesc);

    void  showAvatarPhoto(String url,String filePath);

    void  showIdCardPhoto(String url,String filePath);

    void  submitSuccess();
}
