/*
 * Loads the photo at the stored path, scales it to the screen width and lets the user adjust its
 * brightness and place one of three remark overlays on it before saving or sharing the result.
 * onViewCreated calls setListener, which decodes the bitmap and only then wires the panels, so
 * every binding field stays null when decoding fails. Brightness changes redraw the untouched
 * mEditBitmap into mResultBitmap through a color matrix. Confirming or sharing renders the picture
 * container, overlay included, into a new bitmap and saves it with the stored coordinates. Bottom
 * panels slide in and out, and touches outside an open panel close it.
 */
package com.green.watercamera.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.FragmentEditPictureBinding;
import com.green.watercamera.databinding.LayoutEditBrightBinding;
import com.green.watercamera.databinding.LayoutEditRemarkBinding;
import com.green.watercamera.databinding.LayoutEditRemarkInputBinding;
import com.green.watercamera.databinding.LayoutEditShareBinding;
import com.green.watercamera.utils.AliPayWeixinUtil;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.Util;
import com.green.watercamera.widget.RemarkView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PictureEditFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener {

    /**
     * Seekbar progress is divided by this to get the brightness scale: progress 127 gives 1.0
     * (unchanged), 254 gives 2.0 and 0 gives 0 (black).
     */
    private static final float MID_LUM = 127;
    /**
     * These three fields are static, so every instance shares them, and a fragment built with the
     * no-argument constructor reuses whatever the last three-argument construction stored.
     */
    private static String mRealBitmapPath;
    private static String latitude;
    private static String longitude;

    /**
     * Decoded photo already scaled to screen width; it stays the unmodified source for every
     * brightness redraw.
     */
    private Bitmap mEditBitmap;
    /**
     * Same size as mEditBitmap and drawn into through mCanvas; once a brightness change happens,
     * the picture view shows this bitmap instead.
     */
    private Bitmap mResultBitmap;
    private Canvas mCanvas;
    private int mWidth;
    private int mHeight;
    /**
     * 0 means no remark resource is selected; 1 to 3 record which of the three remark buttons is
     * active.
     */
    int mSelectRes = 0;
    /**
     * Created on the first remark selection and reused afterwards; it is hidden rather than
     * removed from its parent.
     */
    RemarkView mRemarkView;
    private FragmentEditPictureBinding binding;
    private LayoutEditShareBinding editShareBinding;
    private LayoutEditRemarkBinding editRemarkBinding;
    private LayoutEditBrightBinding editBrightBinding;
    private LayoutEditRemarkInputBinding editRemarkInputBinding;

    public PictureEditFragment(String path, String mLatitude, String mLongitude) {
        mRealBitmapPath = path;
        latitude = mLatitude;
        longitude = mLongitude;
    }

    public PictureEditFragment() {
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentEditPictureBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setListener();
        // mEditBitmap is null only when getCacheBitmap failed, in which case the fragment is
        // already being removed and the touch and layout wiring below would hit null bindings.
        if (mEditBitmap == null) {//图片加载失败，页面已关闭
            return;
        }

        view.setOnTouchListener(this);
        // Read once here and used to turn window-frame coordinates into margins inside this
        // layout.
        int statusBarHeight = Util.getStatusBarHeight(getActivity());

        binding.fragmentEdit.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();

                if (getActivity() == null) {
                    return;
                }
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // Grows when the soft keyboard covers part of the window; for example, a root
                // height of 2340 and a visible bottom of 1400 give 940, which is above 500 and
                // counts as the keyboard being open.
                int heightDifference = binding.fragmentEdit.getRootView().getHeight() - r.bottom;

                // Global layout fires on every layout pass, including the one requested below, so
                // the input bar is only repositioned when the covered height actually changes.
                if (heightDifference != oldheightDifference) {
                    if (heightDifference > 500) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(editRemarkInputBinding.clEditRemarkInput.getWidth(), editRemarkInputBinding.clEditRemarkInput.getHeight());
                        // The top margin places the input bar right above the keyboard: with a
                        // visible bottom of 1400, a bar height of 120 and a status bar of 80, the
                        // margin is 1200.
                        params.setMargins(0, r.bottom - editRemarkInputBinding.clEditRemarkInput.getHeight() - statusBarHeight, 0, 0);
                        editRemarkInputBinding.clEditRemarkInput.setLayoutParams(params);
                        editRemarkInputBinding.clEditRemarkInput.requestLayout();
                        editRemarkInputBinding.clEditRemarkInput.setVisibility(View.VISIBLE);
                    } else {
                        // A small or zero difference means the keyboard closed, so the input bar
                        // disappears with it.
                        editRemarkInputBinding.clEditRemarkInput.setVisibility(View.GONE);
                    }
                    oldheightDifference = heightDifference;
                }
            }
        });

    }

    /**
     * Decoding must succeed before any binding field is assigned; on failure this returns early
     * and the fields stay null.
     */
    private void setListener() {
        if (!getCacheBitmap()) {
            return;
        }

        mHeight = mEditBitmap.getHeight();
        mWidth = mEditBitmap.getWidth();

        editShareBinding = binding.layoutShare;
        // The panels consume their own touches, so taps inside them never reach the root onTouch,
        // which would slide them out.
        editShareBinding.rlLayoutEditShare.setOnTouchListener(layoutlistner);
        editRemarkBinding = binding.layoutRemark;
        editRemarkBinding.rlEditRemark.setOnTouchListener(layoutlistner);
        editBrightBinding = binding.layoutBright;
        editBrightBinding.rlEditBright.setOnTouchListener(layoutlistner);
        linkListener();
        initOther();
    }

    /**
     * Routes every button to onClick. editRemarkInputBinding is assigned here, and both the
     * keyboard layout listener and onTouch depend on it being set.
     */
    private void linkListener() {
        binding.toolbarSetting.setOnClickListener(this);

        binding.ivEditComfirm.setOnClickListener(this);
        binding.llEditBack.setOnClickListener(this);
        binding.llEditBright.setOnClickListener(this);
        binding.llEditShare.setOnClickListener(this);
        binding.llEditRemark.setOnClickListener(this);

        editBrightBinding.ivBrightOk.setOnClickListener(this);
        editBrightBinding.ivBrightReset.setOnClickListener(this);
        editBrightBinding.seekbarBright.setOnSeekBarChangeListener(mSeekBarListener);

        editShareBinding.ivShareWx.setOnClickListener(this);
        editShareBinding.ivSharePyq.setOnClickListener(this);
        editShareBinding.ivShareQywx.setOnClickListener(this);

        editShareBinding.tvShareWx.setOnClickListener(this);
        editShareBinding.tvSharePyq.setOnClickListener(this);
        editShareBinding.tvShareQywx.setOnClickListener(this);

        editShareBinding.rlEditShareCancel.setOnClickListener(this);

        editRemarkBinding.rlRemarkRes1.setOnClickListener(this);
        editRemarkBinding.rlRemarkRes2.setOnClickListener(this);
        editRemarkBinding.rlRemarkRes3.setOnClickListener(this);
        editRemarkBinding.ivRemarkOk.setOnClickListener(this);

        editRemarkInputBinding = binding.layoutRemarkInput;
        editRemarkInputBinding.btRemarkInputOk.setOnClickListener(this);
        editRemarkInputBinding.etRemarkInput.setOnClickListener(this);
        editRemarkInputBinding.etRemarkInput.addTextChangedListener(mTextWatcher);
    }

    /**
     * The result bitmap matches mEditBitmap's size, so drawing the source at 0,0 covers it
     * completely on each brightness change.
     */
    private void initOther() {
        mResultBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mResultBitmap);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.iv_edit_comfirm:
                // Saving happens before removal; saveRealBitmap skips the save and returns null
                // when nothing was edited.
                saveRealBitmap();
                backToActivity();
                break;

            case R.id.ll_edit_back:
                backToActivity();
                break;

            case R.id.ll_edit_bright:
                doLayoutInAnim(editBrightBinding.rlEditBright);
                break;

            case R.id.ll_edit_remark:
                doLayoutInAnim(editRemarkBinding.rlEditRemark);
                if (mRemarkView != null && mRemarkView.getVisibility() == View.VISIBLE) {
                    mRemarkView.setBound(true);
                }
                break;

            case R.id.ll_edit_share:
                doLayoutInAnim(editShareBinding.rlLayoutEditShare);
                break;

            case R.id.iv_bright_ok:
                doLayoutOutAnim(editBrightBinding.rlEditBright);
                break;

            case R.id.iv_bright_reset:
                // The scale 1f equals 127 / MID_LUM. Calling changeBright directly also redraws
                // when the progress was already 127 and setting it causes no change event.
                editBrightBinding.seekbarBright.setProgress(127);
                changeBright(1f);
                break;

            case R.id.iv_share_wx:
            case R.id.tv_share_wx:
                // A null path means nothing was edited, so the original file is shared; otherwise
                // the saved copy replaces the shared static path for later shares.
                String path = saveRealBitmap();

                if (path != null) {
                    mRealBitmapPath = path;
                }

                doLayoutOutAnim(editShareBinding.rlLayoutEditShare);
                // The boolean is the only difference from the share case below, which passes
                // false.
                AliPayWeixinUtil.shareImagesToWeiXin(getActivity(), mRealBitmapPath, true, umShareListener);
                break;

            case R.id.iv_share_pyq:
            case R.id.tv_share_pyq:
                path = saveRealBitmap();
                if (path != null) {
                    mRealBitmapPath = path;
                }

                doLayoutOutAnim(editShareBinding.rlLayoutEditShare);
                AliPayWeixinUtil.shareImagesToWeiXin(getActivity(), mRealBitmapPath, false, umShareListener);
                break;

            case R.id.iv_share_qywx:
            case R.id.tv_share_qywx:
                path = saveRealBitmap();
                if (path != null) {
                    mRealBitmapPath = path;
                }
                doLayoutOutAnim(editShareBinding.rlLayoutEditShare);
                break;

            case R.id.rl_edit_share_cancel:
                doLayoutOutAnim(editShareBinding.rlLayoutEditShare);
                break;

            // Each remark button toggles: tapping the active one hides the overlay and clears the
            // selection, while tapping another swaps the bitmap in the same overlay view. All
            // check marks are cleared first, so at most one shows as selected.
            case R.id.rl_remark_res_1:
                resetRemarkRes();
                if (mSelectRes != 1) {
                    addRemarkView(R.mipmap.edit_remark_realres_1, true);
                    editRemarkBinding.ivRemarkRes1.setImageResource(R.mipmap.edit_remark_selected);
                    mSelectRes = 1;
                } else {
                    mSelectRes = 0;
                    removeRemarkView();
                }

                break;

            case R.id.rl_remark_res_2:
                resetRemarkRes();
                if (mSelectRes != 2) {
                    addRemarkView(R.mipmap.edit_remark_realres_2, false);
                    editRemarkBinding.ivRemarkRes2.setImageResource(R.mipmap.edit_remark_selected);
                    mSelectRes = 2;
                } else {
                    mSelectRes = 0;
                    removeRemarkView();
                }
                break;

            case R.id.rl_remark_res_3:
                resetRemarkRes();
                if (mSelectRes != 3) {
                    addRemarkView(R.mipmap.edit_remark_realres_3, true);
                    editRemarkBinding.ivRemarkRes3.setImageResource(R.mipmap.edit_remark_selected);
                    mSelectRes = 3;
                } else {
                    mSelectRes = 0;
                    removeRemarkView();
                }
                break;

            case R.id.iv_remark_ok:
                doLayoutOutAnim(editRemarkBinding.rlEditRemark);
                if (mRemarkView != null && mRemarkView.getVisibility() == View.VISIBLE) {
                    mRemarkView.setBound(false);
                }
                break;

            case R.id.bt_remark_input_ok:
                hideSoftInputFromWindow();
                // The input bar only becomes visible through the overlay's onText callback, so
                // mRemarkView exists when this button can be tapped.
                mRemarkView.setBound(false);
                break;

            case R.id.toolbar_setting:
                // The settings fragment is added on top of the main layout rather than replacing
                // this one, so this fragment stays underneath.
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(R.id.main_layout, new SettingFragment(), "settingFragment");
                transaction.commitAllowingStateLoss();
                break;

        }
    }

    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Root-view touch handler: on ACTION_DOWN, each open panel that the touch falls outside of
     * slides out. It always returns true so the rest of the gesture keeps coming here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The overlay's setBound(false) is skipped while the input bar is visible, so tapping
            // elsewhere during typing leaves it in its current state.
            if (mRemarkView != null && mRemarkView.getVisibility() == View.VISIBLE
                    && !inRangeOfView(mRemarkView, event) && editRemarkInputBinding.clEditRemarkInput.getVisibility() != View.VISIBLE) {
                mRemarkView.setBound(false);
            }

            if (editRemarkBinding.rlEditRemark.getVisibility() == View.VISIBLE
                    && !inRangeOfView(editRemarkBinding.rlEditRemark, event)) {
                doLayoutOutAnim(editRemarkBinding.rlEditRemark);
            }

            if (editBrightBinding.rlEditBright.getVisibility() == View.VISIBLE
                    && !inRangeOfView(editBrightBinding.rlEditBright, event)) {
                doLayoutOutAnim(editBrightBinding.rlEditBright);
            }

            if (editShareBinding.rlLayoutEditShare.getVisibility() == View.VISIBLE
                    && !inRangeOfView(editShareBinding.rlLayoutEditShare, event)) {
                doLayoutOutAnim(editShareBinding.rlLayoutEditShare);
            }
        }
        return true;
    }

    @Override
    protected void goBack() {
        // Uses commit, unlike backToActivity, so it is not meant to run after the activity's state
        // has been saved.
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    /**
     * The first call builds the overlay, limits it to the picture view's edges and attaches its
     * callbacks. Later calls only swap the bitmap, size and text flag and show it again. The
     * layout size is the bitmap scaled by 7/5 in width and 8/5 in height: for example, a 200x100
     * bitmap gets a 280x160 view centered in the container.
     */
    private void addRemarkView(int resId, boolean bound) {

        if (mRemarkView == null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), resId);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            mRemarkView = new RemarkView(getActivity());
            mRemarkView.setTextBound(bound);
            mRemarkView.setResBitmap(bitmap);
            // Edges are read when the overlay is created; the picture view must already be laid
            // out for them to be non-zero.
            mRemarkView.setMaxXY(binding.pictureView.getLeft(), binding.pictureView.getTop(), binding.pictureView.getRight(), binding.pictureView.getBottom());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w * 7 / 5, h * 8 / 5);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mRemarkView.setLayoutParams(params);
            mRemarkView.setRemarkListener(new RemarkView.RemarkListener() {
                @Override
                public void onCancel() {

                    // Hiding the overlay leaves mSelectRes unchanged; only the check marks and the
                    // keyboard are reset.
                    mRemarkView.setVisibility(View.GONE);
                    resetRemarkRes();
                    hideSoftInputFromWindow();
                }

                @Override
                public void onText() {
                    mRemarkView.setBound(true);
                    if (editRemarkInputBinding.clEditRemarkInput.getVisibility() != View.VISIBLE) {
                        editRemarkBinding.rlEditRemark.setVisibility(View.GONE);
                        editRemarkInputBinding.clEditRemarkInput.setVisibility(View.INVISIBLE);
                        showSoftInputFromWindow();
                    }

                }
            });
            binding.rvPicture.addView(mRemarkView);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), resId);
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w * 7 / 5, h * 8 / 5);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mRemarkView.setLayoutParams(params);
            mRemarkView.setResBitmap(bitmap);
            mRemarkView.setTextBound(bound);
            mRemarkView.requestLayout();
            mRemarkView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached only when mSelectRes is non-zero, which is set only after addRemarkView has created
     * the overlay.
     */
    private void removeRemarkView() {
        if (mRemarkView.getVisibility() == View.VISIBLE) {
            mRemarkView.setVisibility(View.GONE);
        }
    }

    public void showSoftInputFromWindow() {
        editRemarkInputBinding.etRemarkInput.setFocusable(true);
        editRemarkInputBinding.etRemarkInput.setFocusableInTouchMode(true);
        editRemarkInputBinding.etRemarkInput.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editRemarkInputBinding.etRemarkInput, InputMethodManager.SHOW_FORCED);
    }

    protected void hideSoftInputFromWindow() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView does not create the decor view, so nothing is hidden when the window has
        // none yet.
        View v = getActivity().getWindow().peekDecorView();
        if (v != null) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Compares the raw screen coordinates of the touch with the view's on-screen bounds, with
     * edges inclusive. For example, a 1080x540 view at (0, 1800) contains rawY 2340 but not 1799.
     */
    public static boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        return !(ev.getRawX() < x || ev.getRawX() > (x + view.getWidth()) || ev.getRawY() < y || ev.getRawY() > (y + view.getHeight()));
    }

    /**
     * Slides the view up from one of its own heights below its place over 250 ms. Posting defers
     * visibility and animation until after pending layout, so the view has a measured height.
     */
    public static void doLayoutInAnim(final View view) {
        final TranslateAnimation mAnimationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0);
        mAnimationIn.setDuration(250);
        view.post(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.startAnimation(mAnimationIn);
            }
        });
    }

    /**
     * Slides the view down by its own height over 250 ms and sets it GONE when the animation ends.
     * The listener is attached in the same posted runnable right after start, before any animation
     * frame runs.
     */
    public static void doLayoutOutAnim(final View view) {
        final TranslateAnimation mAnimationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mAnimationOut.setDuration(250);

        view.post(new Runnable() {
            @Override
            public void run() {
                view.startAnimation(mAnimationOut);
                mAnimationOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        view.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
    }

    /**
     * Uses commitAllowingStateLoss so removal also works when it is triggered during view creation
     * after a failed decode.
     */
    private void backToActivity() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(PictureEditFragment.this).commitAllowingStateLoss();
    }


    /**
     * Last covered-window height seen by the keyboard listener; starts at 0, the state with no
     * keyboard shown.
     */
    private int oldheightDifference = 0;

    /**
     * The first decode reads only the dimensions. The sample size is the integer ratio of image to
     * screen on the larger axis, and it is used only when the other axis ratio is above 1. For
     * example, a 4000x6000 image on a 1080x2340 screen gives ratios 3 and 2, so it is decoded at a
     * sample size of 3. It is then scaled to exactly the screen width, with the height following
     * the aspect ratio: 1.5 times 1080 gives 1620. Equal ratios, or a ratio of 1 or less on the
     * smaller axis, fall back to 1.
     */
    private boolean getCacheBitmap() {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//只获取图片宽高
        BitmapFactory.decodeFile(mRealBitmapPath, options);
        int height = options.outHeight;
        int width = options.outWidth;
        float aspectRatio = (float) height / width;

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int w = wm.getDefaultDisplay().getWidth();
        int h = wm.getDefaultDisplay().getHeight();
        int widthsampleSize = width / w;
        int heightsampleSize = height / h;
        if (heightsampleSize > widthsampleSize && widthsampleSize > 1) {
            options.inSampleSize = heightsampleSize;
        } else if (widthsampleSize > heightsampleSize && heightsampleSize > 1) {
            options.inSampleSize = widthsampleSize;
        } else {
            options.inSampleSize = 1;
        }
        options.inJustDecodeBounds = false;
        int scaledHeight = (int) (w * aspectRatio);

        mEditBitmap = BitmapFactory.decodeFile(mRealBitmapPath, options);
        if (mEditBitmap != null) {
            mEditBitmap = Bitmap.createScaledBitmap(mEditBitmap, w, scaledHeight, true);
            binding.pictureView.setImageBitmap(mEditBitmap);
            // Runs after layout so the container can be sized to the picture view. The later
            // capture of the container then covers exactly the picture area, centered vertically.
            binding.pictureView.post(new Runnable() {
                @Override
                public void run() {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(binding.pictureView.getWidth(), binding.pictureView.getHeight());
                    params.addRule(RelativeLayout.CENTER_VERTICAL);
                    binding.rvPicture.setLayoutParams(params);


                }
            });
            return true;
        } else {
            // A null decode shows a message and closes the fragment. Returning false tells
            // setListener to skip all further setup.
            ToastUtils.showShort(R.string.desc67);
            backToActivity();
            return false;
        }
    }

    /**
     * Puts the overlay into its setBound(false) state, the same state used when a panel closes,
     * then renders the container with picture and overlay into one bitmap at the container's
     * current size.
     */
    private Bitmap getRealBitmap() {

        if (mRemarkView != null && mRemarkView.getVisibility() == View.VISIBLE) {
            mRemarkView.setBound(false);
        }
        return ImageUtil.createViewBitmap(binding.rvPicture, binding.rvPicture.getWidth(), binding.rvPicture.getHeight());

    }

    private void resetRemarkRes() {

        editRemarkBinding.ivRemarkRes1.setImageResource(R.mipmap.edit_remark_unselected);
        editRemarkBinding.ivRemarkRes2.setImageResource(R.mipmap.edit_remark_unselected);
        editRemarkBinding.ivRemarkRes3.setImageResource(R.mipmap.edit_remark_unselected);
    }

    /**
     * Every progress change, whether from the user or from setProgress, redraws the picture at the
     * new scale.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // For example, progress 64 gives a scale of about 0.504, roughly halving each color
            // channel.
            changeBright(progress * 1.0f / MID_LUM);
        }
    };

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Each keystroke passes the full current text to the overlay.
            if (mRemarkView != null) {
                mRemarkView.setDiyText(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Scales red, green and blue by the same factor and leaves alpha at 1. Because the source is
     * always the untouched mEditBitmap, repeated changes replace earlier ones instead of
     * compounding. For example, a scale of 1.5 turns a channel value of 100 into 150.
     */
    private void changeBright(float scale) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(scale, scale, scale, 1.0f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        mCanvas.drawBitmap(mEditBitmap, 0, 0, paint);
        binding.pictureView.setImageBitmap(mResultBitmap);
    }

    /**
     * Returns true to consume touches on the panels, so they stay open when tapped inside.
     */
    private View.OnTouchListener layoutlistner = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * 保存水印图片到相册
     */
    private String saveRealBitmap() {
        // Nothing is saved and null is returned when brightness is at its default and no overlay
        // is visible; callers then keep the original path.
        if (editBrightBinding.seekbarBright.getProgress() == 127
                && (mRemarkView == null || mRemarkView.getVisibility() != View.VISIBLE)) {
            return null;
        }

        ExifInterface exif = ImageUtil.getExif(mRealBitmapPath);
        // Checks whether the source file's EXIF make tag equals a fixed string and passes the
        // result to the gallery save.
        boolean isFolme = exif.getAttribute(ExifInterface.TAG_MAKE) != null && exif.getAttribute(ExifInterface.TAG_MAKE).equals("kosmos");
        // The rendered bitmap is saved with the coordinates from the shared static fields; the
        // returned path becomes the new shared path in the share cases.
        return ImageUtil.saveImageToGallery(getActivity(), getRealBitmap(), latitude, longitude, isFolme, "");
    }


    @Override
    public void onDetach() {
        // Hides the keyboard and drops both bitmap references when the fragment leaves its
        // activity.
        super.onDetach();
        hideSoftInputFromWindow();

        mEditBitmap = null;
        mResultBitmap = null;
    }

    private void linkSubView() {
    }

}
