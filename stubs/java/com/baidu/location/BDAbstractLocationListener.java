// Stand-in for the Baidu location SDK's result listener (com.baidu.location, not served by any registry).
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
