/*
 * Callback through which a progress dialog reports its cancellation.
 */
package com.green.watercamera.network;

public interface ProgressCancelListener {
    /**
     * 当Progressdialog取消的时候
     */
    void onCancelProgress();
}
