// Stand-in for ShareSDK (no registry serves it): receives the outcome of a platform action on
// the main thread. The stand-in never completes an action.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
