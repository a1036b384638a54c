/*
 * Binds the camera screen's layout to typed final fields so callers can reach each child view
 * without repeated lookups. inflate builds the view tree from R.layout.activity_camera_view and
 * hands its root to bind. bind looks up each required child by id under that root. Only when every
 * lookup succeeds does it pass them all to the private constructor. A lookup that returns null
 * stops the search and throws a NullPointerException naming that id's resource, so a returned
 * binding never holds a null field.
 */
package com.green.watercamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.green.watercamera.R;
import com.green.watercamera.widget.RemarkLinearLayout;
import com.green.watercamera.widget.RotateImageView;
import com.green.watercamera.widget.VerticalSwitchView;
import com.otaliastudios.cameraview.CameraView;

/**
 * Holds the root plus one final reference per required child view; the constructor is private, so
 * bind is the only way to get an instance and each field is set exactly once.
 */
public final class ActivityCameraViewBinding implements ViewBinding {
    /**
     * The layout root, cast to RelativeLayout in bind; getRoot returns it, and mainLayout refers
     * to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.SwitchWideView; the field keeps that id's spelling, including the leading
     * capital.
     */
    @NonNull
    public final VerticalSwitchView SwitchWideView;

    @NonNull
    public final ConstraintLayout bottomLl;

    /**
     * The CameraView from the com.otaliastudios.cameraview library, found under R.id.camera.
     */
    @NonNull
    public final CameraView camera;

    @NonNull
    public final RotateImageView flash;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RotateImageView ivImageScan;

    @NonNull
    public final RotateImageView ivSystemCamera;

    @NonNull
    public final RemarkLinearLayout llRemarkDetail;

    @NonNull
    public final LinearLayout llTips;

    /**
     * Not looked up by id: bind assigns the root view itself here, so mainLayout and rootView are
     * always the same object.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final RotateImageView pictureIv;

    @NonNull
    public final RelativeLayout rlLocation;

    @NonNull
    public final RelativeLayout rlMiddleContent;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RotateImageView rotateIv;

    /**
     * Only located here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvLocation;

    @NonNull
    public final TextView scaleTxt;

    @NonNull
    public final ImageView takePictureIv;

    @NonNull
    public final TextView temperature;

    @NonNull
    public final ImageView temperatureimage;

    @NonNull
    public final RotateImageView toolbarSetting;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvLandMark;

    /**
     * Declared as ImageView, so only ImageView methods are available on it without a cast.
     */
    @NonNull
    public final ImageView tvLocation;

    @NonNull
    public final TextView tvLocationTitle;

    @NonNull
    public final TextView tvModePicture;

    @NonNull
    public final TextView tvModeVideo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTipsDesc;

    @NonNull
    public final TextView tvTipsGoSetting;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWeather;

    /**
     * Held as a plain View, so any view class carrying R.id.v_red_dot satisfies the lookup in
     * bind.
     */
    @NonNull
    public final View vRedDot;

    @NonNull
    public final TextView weatheradress;

    @NonNull
    public final RelativeLayout weatherlayout;

    @NonNull
    public final RelativeLayout weatherlayout2;

    /**
     * Stores each argument unchanged. bind is the only caller, and it calls this only after every
     * looked-up view has passed its null check.
     */
    private ActivityCameraViewBinding(@NonNull RelativeLayout rootView,
            @NonNull VerticalSwitchView SwitchWideView, @NonNull ConstraintLayout bottomLl,
            @NonNull CameraView camera, @NonNull RotateImageView flash, @NonNull ImageView ivCancel,
            @NonNull RotateImageView ivImageScan, @NonNull RotateImageView ivSystemCamera,
            @NonNull RemarkLinearLayout llRemarkDetail, @NonNull LinearLayout llTips,
            @NonNull RelativeLayout mainLayout, @NonNull RotateImageView pictureIv,
            @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMiddleContent,
            @NonNull RelativeLayout rlSetting, @NonNull RotateImageView rotateIv,
            @NonNull RecyclerView rvLocation, @NonNull TextView scaleTxt,
            @NonNull ImageView takePictureIv, @NonNull TextView temperature,
            @NonNull ImageView temperatureimage, @NonNull RotateImageView toolbarSetting,
            @NonNull TextView tvAddress, @NonNull TextView tvComment, @NonNull TextView tvLandMark,
            @NonNull ImageView tvLocation, @NonNull TextView tvLocationTitle,
            @NonNull TextView tvModePicture, @NonNull TextView tvModeVideo, @NonNull TextView tvTime,
            @NonNull TextView tvTipsDesc, @NonNull TextView tvTipsGoSetting,
            @NonNull TextView tvTitle, @NonNull TextView tvWeather, @NonNull View vRedDot,
            @NonNull TextView weatheradress, @NonNull RelativeLayout weatherlayout,
            @NonNull RelativeLayout weatherlayout2) {
        // bind passes the same root object here and as mainLayout.
        this.rootView = rootView;
        this.SwitchWideView = SwitchWideView;
        this.bottomLl = bottomLl;
        this.camera = camera;
        this.flash = flash;
        this.ivCancel = ivCancel;
        this.ivImageScan = ivImageScan;
        this.ivSystemCamera = ivSystemCamera;
        this.llRemarkDetail = llRemarkDetail;
        this.llTips = llTips;
        this.mainLayout = mainLayout;
        this.pictureIv = pictureIv;
        this.rlLocation = rlLocation;
        this.rlMiddleContent = rlMiddleContent;
        this.rlSetting = rlSetting;
        this.rotateIv = rotateIv;
        this.rvLocation = rvLocation;
        this.scaleTxt = scaleTxt;
        this.takePictureIv = takePictureIv;
        this.temperature = temperature;
        this.temperatureimage = temperatureimage;
        this.toolbarSetting = toolbarSetting;
        this.tvAddress = tvAddress;
        this.tvComment = tvComment;
        this.tvLandMark = tvLandMark;
        this.tvLocation = tvLocation;
        this.tvLocationTitle = tvLocationTitle;
        this.tvModePicture = tvModePicture;
        this.tvModeVideo = tvModeVideo;
        this.tvTime = tvTime;
        this.tvTipsDesc = tvTipsDesc;
        this.tvTipsGoSetting = tvTipsGoSetting;
        this.tvTitle = tvTitle;
        this.tvWeather = tvWeather;
        this.vRedDot = vRedDot;
        this.weatheradress = weatheradress;
        this.weatherlayout = weatherlayout;
        this.weatherlayout2 = weatherlayout2;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
     * a container and is not attached anywhere.
     */
    @NonNull
    public static ActivityCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     * Attaching is done here by hand rather than by the inflater.
     */
    @NonNull
    public static ActivityCameraViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root. Passing false keeps
        // the inflater from attaching the view, so the returned View is the layout's own root
        // rather than parent.
        View root = inflater.inflate(R.layout.activity_camera_view, parent, false);
        // The root is attached before bind runs, so if bind throws, the view stays added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups run against the freshly inflated root; bind throws if any required child is
        // absent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because it is cast later in this method. Lookups search
     * rootView's descendants by id. They run in field order, and the first missing id ends the
     * method with an exception.
     */
    @NonNull
    public static ActivityCameraViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // id. Full success returns from inside the block, so the code after it runs only on
        // failure.
        missingId: {
            // id is updated before every lookup so that, on failure, the message reports the id
            // that was actually missing.
            id = R.id.SwitchWideView;
            // The lookup's generic result takes the variable's type. A view of a different class
            // under this id throws ClassCastException at the assignment instead of reaching the
            // null check.
            VerticalSwitchView SwitchWideView = ViewBindings.findChildViewById(rootView, id);
            if (SwitchWideView == null) {
                break missingId;
            }

            id = R.id.bottom_ll;
            ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.camera;
            CameraView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.flash;
            RotateImageView flash = ViewBindings.findChildViewById(rootView, id);
            if (flash == null) {
                break missingId;
            }

            id = R.id.ivCancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ivImageScan;
            RotateImageView ivImageScan = ViewBindings.findChildViewById(rootView, id);
            if (ivImageScan == null) {
                break missingId;
            }

            id = R.id.ivSystemCamera;
            RotateImageView ivSystemCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivSystemCamera == null) {
                break missingId;
            }

            // Snake-case ids map to camel-case fields here, for example R.id.ll_remark_detail to
            // llRemarkDetail; the same holds for bottom_ll, picture_iv and rl_setting.
            id = R.id.ll_remark_detail;
            RemarkLinearLayout llRemarkDetail = ViewBindings.findChildViewById(rootView, id);
            if (llRemarkDetail == null) {
                break missingId;
            }

            id = R.id.llTips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            // No lookup and no null check, because the root itself is used. If rootView is not a
            // RelativeLayout, this cast throws ClassCastException after the first nine lookups
            // have already run.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.picture_iv;
            RotateImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
            if (pictureIv == null) {
                break missingId;
            }

            id = R.id.rlLocation;
            RelativeLayout rlLocation = ViewBindings.findChildViewById(rootView, id);
            if (rlLocation == null) {
                break missingId;
            }

            id = R.id.rlMiddleContent;
            RelativeLayout rlMiddleContent = ViewBindings.findChildViewById(rootView, id);
            if (rlMiddleContent == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.rotateIv;
            RotateImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
            if (rotateIv == null) {
                break missingId;
            }

            id = R.id.rvLocation;
            RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
            if (rvLocation == null) {
                break missingId;
            }

            id = R.id.scaleTxt;
            TextView scaleTxt = ViewBindings.findChildViewById(rootView, id);
            if (scaleTxt == null) {
                break missingId;
            }

            id = R.id.takePictureIv;
            ImageView takePictureIv = ViewBindings.findChildViewById(rootView, id);
            if (takePictureIv == null) {
                break missingId;
            }

            id = R.id.temperature;
            TextView temperature = ViewBindings.findChildViewById(rootView, id);
            if (temperature == null) {
                break missingId;
            }

            id = R.id.temperatureimage;
            ImageView temperatureimage = ViewBindings.findChildViewById(rootView, id);
            if (temperatureimage == null) {
                break missingId;
            }

            id = R.id.toolbar_setting;
            RotateImageView toolbarSetting = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSetting == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvLandMark;
            TextView tvLandMark = ViewBindings.findChildViewById(rootView, id);
            if (tvLandMark == null) {
                break missingId;
            }

            // The id's name starts with tv, but the value is typed ImageView; a TextView under
            // this id would fail the assignment cast.
            id = R.id.tvLocation;
            ImageView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_title;
            TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTitle == null) {
                break missingId;
            }

            id = R.id.tvModePicture;
            TextView tvModePicture = ViewBindings.findChildViewById(rootView, id);
            if (tvModePicture == null) {
                break missingId;
            }

            id = R.id.tvModeVideo;
            TextView tvModeVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvModeVideo == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTipsDesc;
            TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsDesc == null) {
                break missingId;
            }

            id = R.id.tvTipsGoSetting;
            TextView tvTipsGoSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsGoSetting == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvWeather;
            TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
            if (tvWeather == null) {
                break missingId;
            }

            // Declared as View, so the check here only tests that a view with this id exists,
            // whatever its class.
            id = R.id.v_red_dot;
            View vRedDot = ViewBindings.findChildViewById(rootView, id);
            if (vRedDot == null) {
                break missingId;
            }

            id = R.id.weatheradress;
            TextView weatheradress = ViewBindings.findChildViewById(rootView, id);
            if (weatheradress == null) {
                break missingId;
            }

            id = R.id.weatherlayout;
            RelativeLayout weatherlayout = ViewBindings.findChildViewById(rootView, id);
            if (weatherlayout == null) {
                break missingId;
            }

            // This is the last of 36 lookups; getting past its check means every required child
            // was found.
            id = R.id.weatherlayout2;
            RelativeLayout weatherlayout2 = ViewBindings.findChildViewById(rootView, id);
            if (weatherlayout2 == null) {
                break missingId;
            }

            // rootView is cast again here and passed twice: once as the binding root and once, as
            // mainLayout, in the order the constructor expects.
            return new ActivityCameraViewBinding((RelativeLayout) rootView, SwitchWideView,
                    bottomLl, camera, flash, ivCancel, ivImageScan, ivSystemCamera, llRemarkDetail,
                    llTips, mainLayout, pictureIv, rlLocation, rlMiddleContent, rlSetting, rotateIv,
                    rvLocation, scaleTxt, takePictureIv, temperature, temperatureimage,
                    toolbarSetting, tvAddress, tvComment, tvLandMark, tvLocation, tvLocationTitle,
                    tvModePicture, tvModeVideo, tvTime, tvTipsDesc, tvTipsGoSetting, tvTitle,
                    tvWeather, vRedDot, weatheradress, weatherlayout, weatherlayout2);
        }
        // Reached only through a break. The numeric id is turned into its full resource name, for
        // example the package name followed by :id/tvTime when tvTime is missing, so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers never null-check the binding, and
        // a layout missing a view fails at bind time instead of at first field use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
