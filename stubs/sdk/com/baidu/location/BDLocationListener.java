// Stand-in for the Baidu location SDK (no registry serves it): receives fixes from LocationClient
// on the main thread.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
