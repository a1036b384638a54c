/*
 * Callbacks from LocationListener. Each non-null fix triggers exactly one of them: one method per
 * failure type, or onLocationResult for a usable fix.
 */
package com.jalriro.locationlibrary;

public interface LocationResultLister {
    void onServerError();

    void onNetWorkException();

    void onCriteriaException();

    void onServerCheckKeyError();

    void onServiceSwitchFail();

    void onLocationResult(LocationResult locationResult);
}
