/*
 * Keeps the watermark overlay on a camera preview in step with stored preferences and device
 * orientation, then draws the same text into captured photos. The constructor loads the preference
 * switches into shared Constants fields and anchors the remark box. setAutoChange,
 * setAddressChange and setCurLocationInfo then fill the text views and show or hide them. On an
 * orientation change, updateRemarkWH measures the box and one of four setLayoutParamsRotation
 * methods places it by margins relative to the camera view and rotates it. drawWaterText reads the
 * views' text and on-screen position, turns that position into 0..1 offsets, draws onto the bitmap
 * on a background thread, saves it to the album and rewrites EXIF tags.
 */
package com.green.watercamera.cameraview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.UriUtils;
import com.green.watercamera.R;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.ImageExt;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;
import com.green.watercamera.widget.RemarkLinearLayout;

import java.io.IOException;
import java.text.DecimalFormat;

//  水印管理类
public class WaterManager {
    private Activity mContext;
    private TextView tvTime, tvAddress, tvLandMark, tvTitle, tvComment, tvWeather;//水印文本
    /**
     * curProject starts as a string resource and is prefixed to the comment line when the remark
     * switch is on. The other values are refilled by each drawWaterText call, and getFileName
     * later reads landmark from the last draw.
     */
    private String curTime = "", currSun = "", curProject = StringUtils.getString(R.string.label_name), curAddress = "", landmark = "", weather = "", currTitle = "", currComment = "";//当前参数值
    private View rlCamera;
    private RemarkLinearLayout llRemarkDetail;
    /**
     * color is read once, at construction. mRemarkWidth and mRemarkHeight hold the remark box's
     * last measured size in pixels, set by updateRemarkWH and written again by the callbacks in
     * checkRotateAndChangeWH.
     */
    private int color, mRemarkWidth, mRemarkHeight;
    /**
     * The pattern always prints six decimals, so a longitude of 116.4 becomes "116.400000".
     */
    private final DecimalFormat df = new DecimalFormat("###.000000");
    private boolean isUploadWX = false;

    /**
     * initialWaterInfo casts llRemarkDetail's layout params to RelativeLayout.LayoutParams, so the
     * box must already sit inside a RelativeLayout when this runs.
     */
    public WaterManager(TextView tvTime, TextView tvAddress, TextView tvLandMark, TextView tvTitle, TextView tvComment, TextView tvWeather,
                        View rlCamera, RemarkLinearLayout llRemarkDetail, Activity context) {
        this.tvTime = tvTime;
        this.tvAddress = tvAddress;
        this.tvLandMark = tvLandMark;
        this.tvTitle = tvTitle;
        this.tvComment = tvComment;
        this.tvWeather = tvWeather;
        this.rlCamera = rlCamera;
        this.llRemarkDetail = llRemarkDetail;
        mContext = context;
        initialWaterInfo();
        color = ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff"));
        initialLocation();
    }

    //  初始化水印相关信息
    private void initialWaterInfo() {
        // The guest flag is read first because later defaults depend on it: nickname display and
        // phone masking default to the guest state, and the people switch defaults to its
        // opposite.
        Constants.GUEST_LOGIN = SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_LOGIN);
        LogUtils.d("is guest login : " + Constants.GUEST_LOGIN);
        SPUtils detailSP = SPUtils.getInstance("waterpreference_detail");

        // The "waterpreference_detail" file holds text values and the 24-hour choice, while the
        // "waterpreference" file below holds the on/off switches.
        Constants.WATER_TITLE_DETAIL = detailSP.getString("preference_water_title", "SAMPLECO");
        Constants.WATER_DATE_24HOUR = detailSP.getBoolean("preference_water_date", true);
        String name = SLoginState.getName();
        // The key is KEY_GUEST_NICKNAME followed by the login name, so each user has their own
        // stored nickname; it falls back to the name itself, or to "" when the name is null.
        Constants.WATER_NICKNAME_DETAIL = detailSP.getString(Constants.KEY_GUEST_NICKNAME + name, StringUtils.null2Length0(name));

        SPUtils customSP = SPUtils.getInstance("waterpreference");
        Constants.GUEST_NICKNAME_SHOW = customSP.getBoolean(Constants.KEY_GUEST_NICKNAME, Constants.GUEST_LOGIN);
        Constants.GUEST_PHONE_PROTECT = customSP.getBoolean(Constants.KEY_GUEST_PHONE_PROTECT, Constants.GUEST_LOGIN);
        Constants.WATER_STYLE = customSP.getBoolean("preference_water_style", true);
        Constants.WATER_TITLE = customSP.getBoolean("preference_water_title", false);
        Constants.WATER_DATE = customSP.getBoolean("preference_water_date", true);
        Constants.WATER_ADDRESS = customSP.getBoolean("preference_water_address", true);
        Constants.WATER_LABEL = customSP.getBoolean("preference_water_label", true);
        Constants.WATER_WEATHER = customSP.getBoolean("preference_water_weather", true);
        Constants.WATER_REMARK = customSP.getBoolean("preference_water_remark", true);
        Constants.WATER_PEOPLE = customSP.getBoolean("preference_water_people", !Constants.GUEST_LOGIN);
        Constants.WATER_COMMENT = customSP.getBoolean("preference_water_comment", false);

        RelativeLayout.LayoutParams llRemarkParams = (RelativeLayout.LayoutParams) llRemarkDetail.getLayoutParams();
        // WATER_STYLE true anchors the box to the parent's end and right-aligns its lines; false
        // anchors it to the start and left-aligns them, so text and box keep to the same edge.
        llRemarkParams.addRule(Constants.WATER_STYLE ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
        llRemarkDetail.setGravity(Constants.WATER_STYLE ? Gravity.RIGHT : Gravity.LEFT);
    }

    //  展示自动变化的水印信息
    public void setAutoChange(String weather, String temperature, WaterChangeInterface waterChangeListener) {
        // The time uses 24-hour format, or 12-hour format plus an AM/PM marker, depending on the
        // stored date preference.
        curTime = Constants.WATER_DATE_24HOUR ? ImageUtil.getRealTime() : ImageUtil.getRealTime_12() + " " + ImageUtil.getRealAM_PM();
        currSun = ImageUtil.getRealCurSun();
        // The first line gets date and currSun when the date switch is on, then the phone number
        // for a guest login with the people switch on. The number is masked by Util.mobileEncrypt
        // when phone protection is set. With neither part present the builder stays empty and the
        // time view is hidden.
        StringBuilder combinedText = new StringBuilder();
        if (Constants.WATER_DATE) {
            combinedText.append(curTime).append(" ").append(currSun).append(" ");
        }
        if (Constants.WATER_PEOPLE && Constants.GUEST_LOGIN) {
            String phone = SLoginState.getUserPhone();
            if (Constants.GUEST_PHONE_PROTECT) {
                combinedText.append(Util.mobileEncrypt(phone)).append(" ");
            } else {
                combinedText.append(phone).append(" ");
            }
        }
        tvTime.setText(Util.isEmpty(combinedText) ? "" : combinedText);
        tvTime.setVisibility(Util.isEmpty(combinedText) ? View.GONE : View.VISIBLE);
        tvAddress.setVisibility(Constants.WATER_ADDRESS ? View.VISIBLE : View.GONE);
        // Weather text is written whether or not the view is shown; drawWaterText reads it only
        // while the weather switch is on.
        tvWeather.setText(String.format("%s %s", weather, temperature));
        tvLandMark.setVisibility(Constants.WATER_LABEL ? View.VISIBLE : View.GONE);
        tvWeather.setVisibility(Constants.WATER_WEATHER ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(Constants.WATER_TITLE ? View.VISIBLE : View.GONE);
        tvTitle.setText(Constants.WATER_TITLE_DETAIL);
        // The comment view shows if either the comment or the remark switch is set. Its text
        // always ends with the Util.getLast4CharsUUID suffix, so project "P" with suffix "x1y2"
        // gives "P x1y2", and with remark off the text is the suffix alone.
        tvComment.setVisibility(Constants.WATER_COMMENT || Constants.WATER_REMARK ? View.VISIBLE : View.GONE);
        StringBuilder textBuilder = new StringBuilder();
        if (Constants.WATER_REMARK) {
            textBuilder.append(curProject).append(" ");
        }
        textBuilder.append(Util.getLast4CharsUUID());
        tvComment.setText(StringUtils.null2Length0(textBuilder.toString()));

        llRemarkDetail.setGravity(Constants.WATER_STYLE ? Gravity.RIGHT : Gravity.LEFT);

        // WATER_CHANGED is a one-shot flag, cleared here so the reset runs once per settings
        // change. The reset zeroes the rotation, rebuilds wrap-content params anchored to the
        // bottom of R.id.camera and then notifies the listener, which must be non-null whenever
        // the flag is set.
        if (Constants.WATER_CHANGED) {
            Constants.WATER_CHANGED = false;
            llRemarkDetail.setRotation(0f);
            llRemarkDetail.changeWH(false);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);//这个是去设置 通过 addRule 设置相对于父视图布局方式
            // The box sits on the parent's right or left edge, as the style's gravity asks.
            params.addRule(Constants.WATER_STYLE ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(Constants.WATER_STYLE ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.camera);
            llRemarkDetail.setLayoutParams(params);
            waterChangeListener.setOnWaterChangeListener();
        }
    }

    //  展示位置信息
    public void setAddressChange(String address, double longitude, double latitude, boolean isOverseas) {
        // Coordinates are shown only when the address is non-empty and neither value is exactly 0;
        // latitude comes first. For example, "X" with longitude 116.4 and latitude 39.9 gives
        // "X(39.900000,116.400000)". Otherwise one of two fallback strings is shown, chosen by
        // isOverseas.
        if (!StringUtils.isEmpty(address) && longitude != 0 && latitude != 0) {
            String lon = "" + df.format(longitude);
            String lat = "" + df.format(latitude);
            tvAddress.setText(String.format("%s(%s,%s)", address, lat, lon));
        } else {
            tvAddress.setText(StringUtils.getString(isOverseas ? R.string.desc41 : R.string.desc42));
        }
        // Visibility is read from the preference file at call time rather than from
        // Constants.WATER_ADDRESS.
        if (!SPUtils.getInstance("waterpreference").getBoolean("preference_water_address", true)) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
        }
    }

    //  更新宽高属性
    private void updateRemarkWH(RemarkSizeChangeListener waterChangeListener) {
        // Reads the laid-out size, so both values are 0 before the first layout pass. The pivot is
        // set to the centre so that setRotation turns the box about its middle, which the margin
        // formulas in the rotation methods assume; halves use integer division.
        mRemarkWidth = llRemarkDetail.getWidth();
        mRemarkHeight = llRemarkDetail.getHeight();
        llRemarkDetail.setWH(mRemarkWidth, mRemarkHeight);
        llRemarkDetail.setPivotX(mRemarkWidth / 2);
        llRemarkDetail.setPivotY(mRemarkHeight / 2);
        waterChangeListener.setOnRemarkSizeChangeListener(mRemarkWidth, mRemarkHeight);
    }

    //  设备向左旋转90°
    public void turnLeftAndChangeWH(RemarkSizeChangeListener waterChangeListener) {
        updateRemarkWH(waterChangeListener);
        // The new params keep the unrotated size, and the margins place the unrotated box so that
        // after turning about its centre it lands on the camera view's edges.
        ViewGroup.MarginLayoutParams changeParams = new RelativeLayout.LayoutParams(mRemarkWidth, mRemarkHeight);
        setLayoutParamsRotation90(changeParams);
    }

    //  更新宽高属性 旋转90°后的数据
    private void setLayoutParamsRotation90(ViewGroup.MarginLayoutParams params) {
        if (Constants.WATER_STYLE) {
            // A w×h box turned 90° about its centre looks h×w, with its visual left edge at left +
            // w/2 - h/2 and its bottom at top + h/2 + w/2. With w=300, h=100 and camera left 0,
            // the margin is -100 and the visual left edge is -100+150-50 = 0. The top margin puts
            // the visual bottom on the camera's bottom, or in left style the visual top on its
            // top.
            params.setMargins(rlCamera.getLeft() - mRemarkWidth / 2 + mRemarkHeight / 2, rlCamera.getBottom() - mRemarkWidth / 2 - mRemarkHeight / 2, 0, 0);
        } else {
            params.setMargins(rlCamera.getLeft() - mRemarkWidth / 2 + mRemarkHeight / 2, rlCamera.getTop() + mRemarkWidth / 2 - mRemarkHeight / 2, 0, 0);
        }
        llRemarkDetail.setLayoutParams(params);
        llRemarkDetail.setRotation(90f);
    }

    //  设备恢复至默认角度
    public void defaultAndChangeWH(RemarkSizeChangeListener waterChangeListener) {
        updateRemarkWH(waterChangeListener);
        ViewGroup.MarginLayoutParams changeParams = new RelativeLayout.LayoutParams(mRemarkWidth, mRemarkHeight);
        setLayoutParamsRotation0(changeParams);
    }

    //  更新宽高属性 旋转0°后的数据
    private void setLayoutParamsRotation0(ViewGroup.MarginLayoutParams params) {
        if (Constants.WATER_STYLE) {
            // Unrotated, the right style puts the box in the camera view's bottom-right corner,
            // and the left style puts it in the bottom-left corner.
            params.setMargins(rlCamera.getRight() - mRemarkWidth, rlCamera.getBottom() - mRemarkHeight, 0, 0);
        } else {
            params.setMargins(rlCamera.getLeft(), rlCamera.getBottom() - mRemarkHeight, 0, 0);
        }
        llRemarkDetail.setLayoutParams(params);
        llRemarkDetail.setRotation(0f);
    }

    //  设备向右旋转90°
    public void turnRightAndChangeWH(RemarkSizeChangeListener waterChangeListener) {
        updateRemarkWH(waterChangeListener);
        ViewGroup.MarginLayoutParams changeParams = new RelativeLayout.LayoutParams(mRemarkWidth, mRemarkHeight);
        setLayoutParamsRotation270(changeParams);
    }

    //  更新宽高属性 旋转270°后的数据
    private void setLayoutParamsRotation270(ViewGroup.MarginLayoutParams params) {
        if (Constants.WATER_STYLE) {
            // For the -90° turn, the left margin right - w/2 - h/2 puts the visual right edge on
            // the camera's right. The right style puts the visual top on the camera's top, and the
            // left style puts the visual bottom on its bottom.
            params.setMargins(rlCamera.getRight() - mRemarkWidth / 2 - mRemarkHeight / 2, rlCamera.getTop() + mRemarkWidth / 2 - mRemarkHeight / 2, 0, 0);
        } else {
            params.setMargins(rlCamera.getRight() - mRemarkWidth / 2 - mRemarkHeight / 2, rlCamera.getBottom() - mRemarkWidth / 2 - mRemarkHeight / 2, 0, 0);
        }
        llRemarkDetail.setLayoutParams(params);
        llRemarkDetail.setRotation(-90f);
    }

    //  设备上下翻转180°
    public void upsideDownAndChangeWH(RemarkSizeChangeListener waterChangeListener) {
        updateRemarkWH(waterChangeListener);
        ViewGroup.MarginLayoutParams changeParams = new RelativeLayout.LayoutParams(mRemarkWidth, mRemarkHeight);
        setLayoutParamsRotation180(changeParams);
    }

    //  更新宽高属性 旋转180°后的数据
    private void setLayoutParamsRotation180(ViewGroup.MarginLayoutParams params) {
        if (Constants.WATER_STYLE) {
            // Turned upside down, the right style sits at the camera view's top-left and the left
            // style at its top-right, so the box keeps its edge relative to the device.
            params.setMargins(rlCamera.getLeft(), rlCamera.getTop(), 0, 0);
        } else {
            params.setMargins(rlCamera.getRight() - mRemarkWidth, rlCamera.getTop(), 0, 0);
        }
        llRemarkDetail.setLayoutParams(params);
        llRemarkDetail.setRotation(180f);
    }

    //  选择地点信息
    public void setCurLocationInfo(String info) {
        tvLandMark.setText(info);
        if (!SPUtils.getInstance("waterpreference").getBoolean("preference_water_label", true)) {
            tvLandMark.setVisibility(View.GONE);
        } else {
            tvLandMark.setVisibility(View.VISIBLE);
        }
        // Posted so that the adjustment runs after the view has handled the new text and the box
        // can pick up its new size.
        llRemarkDetail.post(this::adjustRemarkLayout);
    }

    //  判断地点信息是否为空
    public boolean isCurLocationEmpty() {
        // Text made only of whitespace also counts as empty.
        return TextUtils.isEmpty(tvLandMark.getText().toString().trim());
    }

    //  调整备注布局属性
    public void adjustRemarkLayout() {
        llRemarkDetail.changeWH(true);
        llRemarkDetail.recordBounds(rlCamera);
        // Resetting to wrap-content lets the box re-measure. The delayed callback then re-applies
        // the placement for Constants.mRotation, using the size measured after that layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llRemarkDetail.setLayoutParams(params);
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkRotateAndChangeWH(Constants.mRotation);
            }
        }, 300);
    }

    //  根据当前旋转角度调整水印的LayoutParams
    private void checkRotateAndChangeWH(int rotation) {
        // Only 0, 90, 180 and 270 are handled; any other rotation leaves the box at wrap-content.
        // Each callback writes back the same size that updateRemarkWH already stored.
        if (rotation == 0) {
            defaultAndChangeWH((remarkWidth, remarkHeight) -> {
                this.mRemarkWidth = remarkWidth;
                this.mRemarkHeight = remarkHeight;
            });
        }
        if (rotation == 90) {
            turnLeftAndChangeWH((remarkWidth, remarkHeight) -> {
                this.mRemarkWidth = remarkWidth;
                this.mRemarkHeight = remarkHeight;
            });
        }
        if (rotation == 180) {
            upsideDownAndChangeWH((remarkWidth, remarkHeight) -> {
                this.mRemarkWidth = remarkWidth;
                this.mRemarkHeight = remarkHeight;
            });
        }
        if (rotation == 270) {
            turnRightAndChangeWH((remarkWidth, remarkHeight) -> {
                this.mRemarkWidth = remarkWidth;
                this.mRemarkHeight = remarkHeight;
            });
        }
    }


    /****************************************************  绘制水印主方法  ****************************************************/

    //  绘制水印文本
    public void drawWaterText(Bitmap bitmap, int rotation, Context context, DrawWaterListener waterListener) {
        // Uses the bitmap as given, with no EXIF-based rotation and no file path.
        drawWaterText(bitmap, rotation, context, false, "", waterListener);
    }

    //  绘制水印文本 (child thread)
    public void drawWaterText(Bitmap bitmap, int rotation, Context context, boolean isRotateBitmap, String filePath, DrawWaterListener waterListener) {
        // All the work runs in doInBackground on ThreadUtils' cached pool; the saved path and
        // bitmap go to waterListener through onSuccess.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<PictureResultEntity>() {
            @Override
            public PictureResultEntity doInBackground() throws Throwable {
                Bitmap bitmaoWater;
                // With isRotateBitmap set, the EXIF orientation of filePath decides the turn, and
                // rotateImageView may recycle the bitmap passed in.
                if (isRotateBitmap) {
                    int orientation = readPictureDegree(filePath);
                    bitmaoWater = rotateImageView(orientation, bitmap);
                } else {
                    bitmaoWater = bitmap;
                }
                // Each value is taken from what the views show, or left blank when its switch is
                // off.
                curAddress = Constants.WATER_ADDRESS ? tvAddress.getText().toString() : "";
                landmark = Constants.WATER_LABEL ? tvLandMark.getText().toString() : "";
                weather = Constants.WATER_WEATHER ? tvWeather.getText().toString() : "";
                currTitle = Constants.WATER_TITLE ? Constants.WATER_TITLE_DETAIL : "";
                currComment = (Constants.WATER_COMMENT || Constants.WATER_REMARK) ? tvComment.getText().toString() : "";
                String last4CharsUUID = Util.getLast4CharsUUID();
                // An empty comment becomes the suffix alone for a normal login, and stays empty
                // for a guest. A non-empty comment that lacks the suffix gets it appended with no
                // space.
                if (StringUtils.isEmpty(currComment)) {
                    currComment = (!Constants.GUEST_LOGIN ? last4CharsUUID : "");
                } else if (!currComment.contains(last4CharsUUID)) {
                    currComment += last4CharsUUID;
                }
                // These defaults (1 for the right style, 0 for the left) apply only to rotation
                // values other than -1, 0, 90, 180 and 270.
                float xOffset = Constants.WATER_STYLE ? 1 : 0, yOffset = Constants.WATER_STYLE ? 1 : 0;
                if (rotation == 0 || rotation == -1) {   //默认竖屏拍摄,左上角坐标计算
                    // Offsets are fractions of the camera view's size, measured to the box's right
                    // or left edge and its bottom. With the camera spanning 0–1000 by 0–2000 and
                    // the box's right edge at 800 and bottom at 1900, the result is (0.8, 0.95).
                    xOffset = Constants.WATER_STYLE ? (llRemarkDetail.getRight() - rlCamera.getLeft()) / ((float) rlCamera.getRight() - (float) rlCamera.getLeft()) : (llRemarkDetail.getLeft() - rlCamera.getLeft()) / ((float) rlCamera.getRight() - (float) rlCamera.getLeft());
                    yOffset = (llRemarkDetail.getBottom() - rlCamera.getTop()) / ((float) rlCamera.getBottom() - (float) rlCamera.getTop());
                } else if (rotation == 90) {  //水印顺时针旋转90，旋转中心是水印的中心点，左下角坐标计算
                    // getLeft and the other bounds give the unrotated layout, so adding or
                    // subtracting w/2 - h/2 recovers the turned box's visual edges. Here x is
                    // measured from the camera's right edge to the visual left edge, and y runs to
                    // the visual bottom (right style) or visual top (left style).
                    yOffset = Constants.WATER_STYLE ? (llRemarkDetail.getBottom() + llRemarkDetail.getWidth() / 2 - llRemarkDetail.getHeight() / 2 - rlCamera.getTop()) / ((float) rlCamera.getBottom() - (float) rlCamera.getTop()) : (llRemarkDetail.getTop() - llRemarkDetail.getWidth() / 2 + llRemarkDetail.getHeight() / 2 - rlCamera.getTop()) / ((float) rlCamera.getBottom() - (float) rlCamera.getTop());
                    xOffset = (rlCamera.getRight() - (llRemarkDetail.getLeft() + llRemarkDetail.getWidth() / 2 - llRemarkDetail.getHeight() / 2)) / ((float) rlCamera.getRight() - (float) rlCamera.getLeft());
                } else if (rotation == 270) {  //水印逆时针旋转90，旋转中心是水印的中心点，右上角坐标计算
                    // For the -90° turn, y is measured up from the camera's bottom to a visual
                    // edge of the box, and x runs from the camera's left to the box's visual right
                    // edge.
                    yOffset = Constants.WATER_STYLE ? (rlCamera.getBottom() - (llRemarkDetail.getTop() - llRemarkDetail.getWidth() / 2 + llRemarkDetail.getHeight() / 2)) / ((float) rlCamera.getBottom() - (float) rlCamera.getTop()) : (rlCamera.getBottom() - (llRemarkDetail.getBottom() + llRemarkDetail.getWidth() / 2 - llRemarkDetail.getHeight() / 2)) / ((float) rlCamera.getBottom() - (float) rlCamera.getTop());
                    xOffset = (llRemarkDetail.getRight() - llRemarkDetail.getWidth() / 2 + llRemarkDetail.getHeight() / 2 - rlCamera.getLeft()) / ((float) rlCamera.getRight() - (float) rlCamera.getLeft());
                } else if (rotation == 180) {   //水印是上下颠倒旋转，右下角坐标计算
                    // Upside down, both offsets are measured from the camera's right and bottom
                    // edges: x to the box's left edge (right style) or right edge (left style),
                    // and y to its top.
                    xOffset = Constants.WATER_STYLE ? (rlCamera.getRight() - llRemarkDetail.getLeft()) / ((float) rlCamera.getRight() - (float) rlCamera.getLeft()) : (rlCamera.getRight() - llRemarkDetail.getRight()) / ((float) rlCamera.getRight() - (float) rlCamera.getLeft());
                    yOffset = (rlCamera.getBottom() - llRemarkDetail.getTop()) / ((float) rlCamera.getBottom() - (float) rlCamera.getTop());
                }
                //输入值处在0.0到1.0之间
                xOffset = xOffset > 1 ? 1 : Math.max(xOffset, 0);
                // Clamping keeps the offsets inside the image, so 1.04 becomes 1 and -0.02 becomes
                // 0.
                yOffset = yOffset > 1 ? 1 : Math.max(yOffset, 0);
                // The stamp is the first line exactly as shown, including the phone number when
                // that is displayed.
                String dateStamp = tvTime.getText().toString();
                // The font color is read from preferences again here rather than taken from the
                // color field, and the alignment flag is the opposite of WATER_STYLE.
                Bitmap bitmapSrc = ImageUtil.getWaterBitmap(context, bitmaoWater, xOffset, yOffset, 8, ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff")), !Constants.WATER_STYLE
                        , currTitle, curAddress, landmark, weather, dateStamp, currComment);
                // The EXIF rewrite below works on the saved album file, found through this path,
                // not on the in-memory bitmap.
                String albumUri = UriUtils.uri2FileNoCacheCopy(ImageExt.saveToAlbum(bitmapSrc, context, getFileName(), "DemoCamera", 100)).getPath();
                LogUtils.d("saveToAlbum uri = " + albumUri);
                modifyExifDateTime(albumUri, TimeUtils.getNowString(), dateStamp, currComment, landmark);
                return new PictureResultEntity(albumUri, bitmapSrc);
            }

            @Override
            public void onSuccess(PictureResultEntity entity) {
                waterListener.setOnDrawWaterListener(entity);
            }
        });
    }

    //  修改照片EXIF信息
    public void modifyExifDateTime(String path, String datetime, String stamp, String codeModel, String address) {
        // Opens the file, overwrites the tags and writes them back with saveAttributes. Stamp,
        // code and address may hold non-ASCII text, so they go through stringTransformAscii first.
        // An IOException is only printed, so callers get no sign that it failed.
        try {
            final ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_DATETIME, datetime);                           //修改日期
            exif.setAttribute(ExifInterface.TAG_MAKE, "sampleco");                               //修改相机制造商
            exif.setAttribute(ExifInterface.TAG_COPYRIGHT, "SAMPLECO Co.");                        //修改版权信息
            exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "Shot by DemoCamera, version " + AppUtils.getAppVersionName());   //修改说明
            exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, stringTransformAscii(stamp));       //ascii
            exif.setAttribute(ExifInterface.TAG_MODEL, stringTransformAscii(codeModel));             //ascii
            exif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, stringTransformAscii(address)); //ascii
            exif.saveAttributes();

            LogUtils.d("修改时间成功");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //  修改照片EXIF信息
    public void modifyExifDateTime2(Context context, Uri contentUri, String datetime, String stamp, String codeModel, String address) {
        // Same tags written through a read-write descriptor opened from the content URI;
        // try-with-resources closes the descriptor, and a null descriptor skips the update.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(contentUri, "rw")) {
            if (pfd != null) {
                final ExifInterface exif = new ExifInterface(pfd.getFileDescriptor());
                exif.setAttribute(ExifInterface.TAG_DATETIME, datetime);                                      //修改日期
                exif.setAttribute(ExifInterface.TAG_MAKE, "sampleco");                                          //修改相机制造商
                exif.setAttribute(ExifInterface.TAG_COPYRIGHT, "SAMPLECO Co.");                                    //修改版权信息
                exif.setAttribute(ExifInterface.TAG_IMAGE_DESCRIPTION, "Shot by DemoCamera, version " + AppUtils.getAppVersionName());              //修改说明
                exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, stringTransformAscii(stamp));       //ascii
                exif.setAttribute(ExifInterface.TAG_MODEL, stringTransformAscii(codeModel));             //ascii
                exif.setAttribute(ExifInterface.TAG_GPS_PROCESSING_METHOD, stringTransformAscii(address)); //ascii
                exif.saveAttributes();
                LogUtils.d("修改成功");
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d("修改失败:" + e.getLocalizedMessage());
        }
    }

    //  String转Ascii
    public static String stringTransformAscii(String value) {
        // Null or empty input gives "". Otherwise each UTF-16 char becomes its decimal code,
        // joined by commas: "Ab" gives "65,98" and 中 gives "20013", so the output holds only ASCII
        // digits and commas.
        if (value == null || "".equals(value)) {
            return "";
        }
        StringBuffer sbu = new StringBuffer();
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                sbu.append((int) chars[i]).append(",");
            } else {
                sbu.append((int) chars[i]);
            }
        }
        return sbu.toString();
    }

    //  获取保存文件名称
    public String getFileName() {
        // The name part comes from the landmark of the last draw, or else the stored "hotelInfo"
        // value. The result is KM-yyyyMMdd-name-HHmmssSSS.jpg, or KM-yyyyMMdd-HHmmssSSS.jpg when
        // both are empty.
        String lastName = StringUtils.isEmpty(landmark) ? SPUtils.getInstance().getString("hotelInfo") : landmark;
        String dateStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
        String timeStr = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HHmmssSSS"));
        return StringUtils.isEmpty(lastName) ? ("KM-" + dateStr + "-" + timeStr + ".jpg") : ("KM-" + dateStr + "-" + lastName + "-" + timeStr + ".jpg");
    }

    //  按照EXIF里的照片旋转角度旋转照片
    public Bitmap rotateImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // createBitmap with filtering builds the turned copy. If memory runs out, the original is
        // returned unchanged. The source is recycled only when a separate bitmap came back,
        // because for a 0° turn Android may return the same object.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (resizedBitmap == null) {
            resizedBitmap = bitmap;
        }
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * Receives the saved album path and the watermarked bitmap once drawWaterText has finished.
     */
    public interface DrawWaterListener {
        void setOnDrawWaterListener(PictureResultEntity entity);
    }

    /**
     * Receives the remark box's measured width and height each time updateRemarkWH runs.
     */
    public interface RemarkSizeChangeListener {
        void setOnRemarkSizeChangeListener(int remarkWidth, int remarkHeight);
    }

    /**
     * Called by setAutoChange after it resets the box following a settings change.
     */
    public interface WaterChangeInterface {
        void setOnWaterChangeListener();
    }

    //  获取照片的旋转角度
    public int readPictureDegree(String path) {
        // Maps the EXIF orientation tag to 90, 180 or 270 degrees. Any other value, including
        // normal or mirrored orientations and a failed read, gives 0.
        int readDegree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    readDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    readDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    readDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.e("WaterManager", "旋转角度" + readDegree);
        return readDegree;
    }

    public void setUploadWX(boolean uploadWX) {
        isUploadWX = uploadWX;
    }

    private void initialLocation() {
    }
}
