/*
 * Keeps the running Application in a static field so code without a Context can reach it, and on
 * process start brings up image loading, session re-sending and resource-update handling before
 * reading the saved resource files into memory. The storage and config classes fetch their
 * SharedPreferences and string resources through getInstance().
 */
package com.weldelio.common;

import android.app.Application;

import com.weldelio.common.controller.SessionManager;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.controller.V5_ResourceUpdateManager;
import com.weldelio.common.logic.V5_ResourceUpdateLogic;
import com.weldelio.common.model.AreaDataDict;

/**
 * 应用的 Application（清单中注册），提供全局 Context，并在启动时初始化图片加载、
 * 资源文件更新，并读入上次下载保存的资源文件
 */
public class App extends Application {

    /**
     * Null until onCreate runs, so any getInstance() caller that runs earlier gets null.
     */
    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before the calls below, because they may reach CPersisData or Config, which
        // call App.getInstance().
        sInstance = this;
        // 图片加载（UIL）须在任何 ImageLoader 调用之前初始化
        UILController.init();
        // 会话失效时被拦下的请求在重新取得会话(GetSessionEvent)后重发
        SessionManager.getInstance().init();
        // 启动页的资源版本校验结果(V5_ValidatResourceVersionEvent)由它转成各资源文件的下载
        V5_ResourceUpdateManager.getInstance().init();
        // 读入已保存的资源文件：城市、车型车长、货物名称、包装方式、装卸方式、通话报告
        AreaDataDict.initAreaData(this);
        // The second argument is a type code passed to readdataInSDV5. Truck type and truck length
        // share code "1".
        V5_ResourceUpdateLogic.readdataInSDV5("truckTypeY", "1");
        V5_ResourceUpdateLogic.readdataInSDV5("truckLenY", "1");
        V5_ResourceUpdateLogic.readdataInSDV5("gooddname", "3");
        V5_ResourceUpdateLogic.readdataInSDV5("bzfs", "4");
        V5_ResourceUpdateLogic.readdataInSDV5("zxfs", "5");
        V5_ResourceUpdateLogic.readdataInSDV5("CallReport", "6");
    }
}
