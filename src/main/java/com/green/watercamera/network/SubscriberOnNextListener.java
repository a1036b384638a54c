package com.green.watercamera.network;

/**
 * Callback for ProgressSubscriber results; onError receives the mapped ResponeThrowable.
 */
public interface SubscriberOnNextListener<T> {
    /**
     * 成功了
     * @param t
     */
    void onNext(T t);

    /**
     * 失败了
     * @param e
     */
    void onError(ExceptionHandle.ResponeThrowable e);
}
