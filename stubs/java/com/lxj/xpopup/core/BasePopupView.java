// Stand-in for XPopup's base popup (com.lxj.xpopup, not served by any registry): a dimmed view
// laid over the activity's decor view, holding the popup body in a centred, size-capped container.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout contentView;
    private boolean created;
    private boolean showing;
    private int keyboardHeight;
    private Runnable afterDismiss;

    // Back goes to the activity's dispatcher, so both the key and onBackPressed() reach the popup.
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            XPopupCallback cb = popupInfo.xPopupCallback;
            if ((cb == null || !cb.onBackPressed(BasePopupView.this)) && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        contentView = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(cap(widthSpec, BasePopupView.this.getMaxWidth()),
                        cap(heightSpec, BasePopupView.this.getMaxHeight()));
            }
        };
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            if (popupInfo.moveUpToKeyboard) {
                setPadding(0, 0, 0, height);
            }
            if (height != keyboardHeight) {
                keyboardHeight = height;
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onKeyBoardStateChanged(this, height);
                }
            }
            return insets;
        });
    }

    private static int cap(int spec, int max) {
        if (max <= 0 || (MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED && MeasureSpec.getSize(spec) <= max)) {
            return spec;
        }
        return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
    }

    /** The body's layout; 0 when a popup builds its body in code in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width and height caps of the body in px; 0 means no cap. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the body is inflated and before the popup is first shown. */
    protected void onCreate() {
    }

    /**
     * This stub adds the popup to the decor view at once, with no show animation, and calls onShow
     * right away, whereas XPopup fades in the dim and animates the body first, calling onShow only
     * when that finishes.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentView, true);
            }
            onCreate();
            if (cb != null) {
                cb.onCreated(this);
            }
        }
        if (cb != null) {
            cb.beforeShow(this);
        }
        Activity activity = activityOf(getContext());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        EditText editText = popupInfo.autoFocusEditText ? firstEditText(contentView) : null;
        if (editText != null) {
            editText.requestFocus();
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        }
        if (cb != null) {
            cb.onShow(this);
        }
        return this;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * This stub removes the popup and runs onDismiss and the dismissWith task before dismiss()
     * returns, whereas XPopup first plays its dismiss animation and calls them only when it ends.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (cb != null) {
            cb.beforeDismiss(this);
        }
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        if (cb != null) {
            cb.onDismiss(this);
        }
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the task. */
    public void dismissWith(Runnable after) {
        if (showing) {
            afterDismiss = after;
            dismiss();
        }
    }

    public void delayDismiss(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return showing;
    }

    /** The centred container that holds the body. */
    public View getPopupContentView() {
        return contentView;
    }

    /** The body: the root of getImplLayoutId() (or the view built in onCreate). */
    public View getPopupImplView() {
        return contentView.getChildAt(0);
    }

    // A touch that ends outside the body counts as a click outside; all touches stop here.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect body = new Rect();
            contentView.getHitRect(body);
            if (!body.contains((int) event.getX(), (int) event.getY())) {
                if (popupInfo.xPopupCallback != null) {
                    popupInfo.xPopupCallback.onClickOutside(this);
                }
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        }
        return true;
    }
}
