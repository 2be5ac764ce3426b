// Stand-in for the SwiftPass payment SDK (no registry serves it): its trade type names.
package com.switfpass.pay;

public class MainApplication {
    public static final String WX_APP_TYPE = "wx_app_pay";
}
