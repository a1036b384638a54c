/*
 * Adapts an RxJava Observer to a SubscriberOnNextListener and shows a progress dialog for the life
 * of a request through a ProgressDialogHandler. The constructors that take a parameter map also
 * build a signature from the parameters, the login state and the current time. They write the
 * signature and the time to the RetrofitManager singleton, so the subscriber must be built before
 * the request it accompanies is made. On subscribe, the dialog is shown if the network is
 * available; otherwise the subscription is disposed. onNext and onError dismiss the dialog and
 * forward to the listener, with errors first mapped by ExceptionHandle.
 */
package com.green.watercamera.network;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.green.watercamera.utils.DesEncrypt;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.Map;

import okhttp3.RequestBody;

public class ProgressSubscriber<T> implements Observer<T>, ProgressCancelListener {

    private SubscriberOnNextListener mSubscriberOnNextListener;

    private ProgressDialogHandler mProgressDialogHandler;

    private Activity context;

    private Disposable disposable;

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Activity context) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
    }

    /**
     * Without a context there is no dialog handler: the show and dismiss helpers skip on the null
     * check, and no signature is written.
     */
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
    }

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Activity context, Map<String, String> map){
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true);
        // sign the request parameters and hand the signature to the request headers
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        // This is millisecond epoch time. The same value is signed and passed as the header
        // timestamp, so the two always agree.
        long current = new Date().getTime();

        // The parameter part already ends with '&'. For example, a map a=1, b=2 iterated in that
        // order gives "a=1&b=2&appID=Assistant&version=…&timestamp=…", while an empty map gives a
        // string that starts "&appID=". Entries are taken in the map's iteration order, so the map
        // implementation decides their order, not the caller.
        if (sb.length() > 0){
            sb.append("appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }else {
            sb.append("&appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }
        String signature = DesEncrypt.MD532(sb.toString());
        Log.e("WaterCamera", signature);

        RetrofitManager.getInstance().setHeadersParameters(signature);
        RetrofitManager.getInstance().setHeadersTimestamp(current);

        RetrofitManager.getInstance().setContext(context);
    }

    /**
     * Uses the same signing as the three-argument constructor, over the RequestBody map, and
     * passes isShowDialog to the dialog handler.
     */
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Activity context, Map<String, RequestBody> map, boolean isShowDialog, int i) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true, isShowDialog);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, RequestBody> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        long current = new Date().getTime();

        if (sb.length() > 0){
            sb.append("appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }else {
            sb.append("&appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }
        String signature = DesEncrypt.MD532(sb.toString());
        Log.e("WaterCamera", signature);

        RetrofitManager.getInstance().setHeadersParameters(signature);
        RetrofitManager.getInstance().setHeadersTimestamp(current);

        RetrofitManager.getInstance().setContext(context);
    }

    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Activity context, Map<String, String> map, boolean isShowDialog){
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true, isShowDialog);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        long current = new Date().getTime();

        if (sb.length() > 0){
            sb.append("appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }else {
            sb.append("&appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }
        String signature = DesEncrypt.MD532(sb.toString());
        Log.e("WaterCamera", signature);

        RetrofitManager.getInstance().setHeadersParameters(signature);
        RetrofitManager.getInstance().setHeadersTimestamp(current);

        RetrofitManager.getInstance().setContext(context);
    }

    /**
     * Builds the handler with isShowDialog false, so show and dismiss messages are still sent but
     * never display a dialog. Signing matches the other map constructors.
     */
    public ProgressSubscriber(SubscriberOnNextListener mSubscriberOnNextListener, Activity context, Map<String, RequestBody> map, int i) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        mProgressDialogHandler = new ProgressDialogHandler(context, this, true, false);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, RequestBody> entry : map.entrySet()) {
            sb.append(entry.getKey() + "=" + entry.getValue() + "&");
        }
        long current = new Date().getTime();

        if (sb.length() > 0){
            sb.append("appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }else {
            sb.append("&appID=Assistant&version="+SLoginState.getUserName()+"&token="+SLoginState.getTOKEN()+"&timestamp="+current);
        }
        String signature = DesEncrypt.MD532(sb.toString());
        Log.e("WaterCamera", signature);

        RetrofitManager.getInstance().setHeadersParameters(signature);
        RetrofitManager.getInstance().setHeadersTimestamp(current);

        RetrofitManager.getInstance().setContext(context);
    }

    /** 显示Dialog */
    private void showProgressDialog() {
        if (mProgressDialogHandler != null){
            // The message is posted rather than handled directly, so the dialog appears
            // asynchronously on the handler's thread.
            Message message = mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG);
            message.sendToTarget();
        }
    }

    /** 隐藏Dialog */
    private void dismissProgressDialog(){
        if (mProgressDialogHandler != null){
            Message message = mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG);
            message.sendToTarget();
            // Dropping the handler turns a second dismiss, or a late show, into a no-op once a
            // result or error has arrived.
            mProgressDialogHandler = null;
        }
    }

    /**
     * Without a network, the request is disposed before it starts and no dialog is shown; nothing
     * in this class calls the listener in that case.
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (Util.isNetworkAvailable()){
            //显示Dialog
            showProgressDialog();
        } else {
            disposable = d;
            d.dispose();
        }
    }

    /**
     * Retrofit's body Observable emits its one onNext before completing, and onNext has already
     * dismissed the dialog.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        //隐藏Dialog
        dismissProgressDialog();
        // A ParseException comes from the interceptor, which has shown the re-login dialog
        // already; it never reaches the listener.
        if (e instanceof ParseException){
            return;
        }else if (e instanceof Exception){
            mSubscriberOnNextListener.onError(ExceptionHandle.handleException(e));       // 请求错误
        }else {
            mSubscriberOnNextListener.onError(new ExceptionHandle.ResponeThrowable(e, ExceptionHandle.ERROR.UNKNOWN));  // 未知错误
        }
    }

    @Override
    public void onNext(T t) {
        //隐藏Dialog
        dismissProgressDialog();
        // The listener field is a raw type, so the value is passed on without a type check.
        mSubscriberOnNextListener.onNext(t);
    }

    /**
     * Invoked from the dialog's OnCancelListener, which ProgressDialogHandler installs because
     * every constructor here passes cancelable true.
     */
    @Override
    public void onCancelProgress() {
        disposable.dispose();
    }

}
