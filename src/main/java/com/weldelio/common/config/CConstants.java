/*
 * Shared constants: delays in milliseconds, the decode and size limits for uploaded pictures, and
 * the error codes the server returns. The error codes are Strings, so a reply is matched on its
 * exact text, and success is the string "0", not a number. REGISTER_SMS_DELAY works out to 60 *
 * 1000 = 60000 ms, a 60-second countdown. The bitmap limits are a target of 480 x 800 pixels and
 * at most 200 KB after compression.
 */
package com.weldelio.common.config;

/**
 * 公共常量
 */
public class CConstants {

    /**
     * 启动页跳转、自动登录等的延迟时间（毫秒）
     */
    public static final long DELAYED_TIME = 1000;

    /**
     * 实名认证提交成功后关闭页面、登录状态提示自动消失的延迟时间（毫秒）
     */
    public static final long DELAYED_TIME_ApproveInfo = 2000;

    /**
     * 短信验证码重发倒计时（毫秒）
     */
    public static final long REGISTER_SMS_DELAY = 60 * 1000;

    /**
     * “我要评价”提交成功的 resultCode
     */
    public static final int RESULT_IWANT = 100;

    /**
     * 上传图片的压缩参数
     */
    public static class UploadBitmapSet {
        /**
         * 解码的目标宽度（像素）
         */
        public static final int reqWidth = 480;
        /**
         * 解码的目标高度（像素）
         */
        public static final int reqHeight = 800;
        /**
         * 压缩后的最大大小（KB）
         */
        public static final int bitmapMaxSize = 200;
    }

    /**
     * 服务端错误码
     */
    public static class ErrorCode {
        /**
         * 成功
         */
        public static final String SUCCESS = "0";

        /**
         * 用户未登录（未登录，登录已过期，请重新登录）
         */
        public static final String USER_NOT_LOGIN = "USER_NOT_LOGIN";
        /**
         * Session失效
         */
        public static final String SESSION_OUT_OF_DATE = "SESSION_OUT_OF_DATE";
        /**
         * 非法会话
         */
        public static final String SESSION_ERROR = "SESSION_ERROR";
        /**
         * 会话不存在
         */
        public static final String SESSION_NOT_EXIST = "SESSION_NOT_EXIST";

        /**
         * 账号已冻结
         */
        public static final String ACCOUNT_FROZEN = "ACCOUNT_FROZEN";

        /**
         * 用户未注册
         */
        public static final String HAVE_NOT_REGISTER = "HAVE_NOT_REGISTER";
        /**
         * 审核中
         */
        public static final String INSPECTING = "INSPECTING";
        /**
         * 审核未通过
         */
        public static final String INSPECT_NOT_PASS = "INSPECT_NOT_PASS";

        /**
         * 手机号异常（弹出 E_PHONE_0_DialogActivity）
         */
        public static final String E_PHONE_0 = "E_PHONE_0";

        /**
         * Codes without a description are still matched by exact text, so spelling and case must
         * stay as they are.
         */
        public static final String E_SYS_9 = "E_SYS_9";
        /**
         * 12号错误码：不显示信息
         */
        public static final String E_SYS_12 = "E_SYS_12";

        /**
         * 需要验证码登录
         */
        public static final String E_USER_29 = "E_USER_29";

        public static final String E_GOODS_3 = "E_GOODS_3";
        /**
         * 该货源不存在
         */
        public static final String E_GOODS_7 = "E_GOODS_7";
        /**
         * 该货源已禁用
         */
        public static final String E_GOODS_8 = "E_GOODS_8";
        /**
         * 该货源已被删除
         */
        public static final String E_GOODS_9 = "E_GOODS_9";
        /**
         * 该货源已被撤回
         */
        public static final String E_GOODS_10 = "E_GOODS_10";
        public static final String E_GOODS_11 = "E_GOODS_11";

        /**
         * The three order codes are compared as plain strings like the rest.
         */
        public static final String E_ORDER_13 = "E_ORDER_13";
        public static final String E_ORDER_14 = "E_ORDER_14";
        public static final String E_ORDER_15 = "E_ORDER_15";
    }
}
