package com.weldelio.shipper.user.view.activity;

import com.weldelio.common.base.view.activity.IView;

/**
 * 描述 实名认证 view
 */
public interface IdentityAuthenticationView extends IView {

    /**
     * 截图成功 显示门头照照片
     *
     * @param url 照片的url
     * @param headPicPath 照片的本地路径
     */
    void showDoorPhoto(String url, String headPicPath);

    /**
     * 截图成功 显示名片照片
     *
     * @param url 照片的url
     * @param headPicPath 照片的本地路径
     */
    void showBusinessCardPhoto(String url, String headPicPath);

    /**
     * 截图成功 显示发票照片
     *
     * @param url 照片的url
     * @param headPicPath 照片的本地路径
     */
    void showInvoicePhoto(String url, String headPicPath);

    /**
     * 截图成功 显示营业执照照片
     *
     * @param url 照片的url
     * @param headPicPath 照片的本地路径
     */
    void showBusinessLicensePhoto(String url, String headPicPath);

    /**
     * 地址定位成功
     *
     * @param address 地址
     */
    void showLocationSuccess(String address);

    /**
     * Called when locating the address fails, the counterpart of showLocationSuccess.
     */
    void showLocationFail();

    /**
     * 提交成功
     */
    void submitSuccess();

    /**
     * 显示目前使用情况
     *
     * @param door_picture
     * @param door_picture_details
     * @param card_picture
     * @param card_picture_details
     * @param invoice_picture
     * @param invoice_picture_details
     * @param license_picture
     * @param license_picture_details
     * @param address
     * @param address_details
     */
    void setUseStatus(String door_picture, String door_picture_details,
                      String card_picture, String card_picture_details,
                      String invoice_picture, String invoice_picture_details,
                      String license_picture, String license_picture_details,
                      String address, String address_details);
}
