package com.green.watercamera.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.databinding.ActivityPhotoVerifyBinding;
import com.green.watercamera.utils.ImageExt;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.PictureGlideEngine;
import com.green.watercamera.utils.Util;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.IOException;
import java.util.ArrayList;

public class PhotoVerifyActivity extends BaseActivity  {
    private ActivityPhotoVerifyBinding binding;

    private Bitmap bitmap;

    @Override
    protected void process(Bundle savedInstanceState) {
        StringBuilder sb = new StringBuilder();
        sb.append(ImageUtil.getRealTime()).append(" ").append(ImageUtil.getRealCurSun()).append(" ");
        binding.waterTime.setText(sb);
        binding.waterTimePhone.setText(TimeUtils.getNowString());
        StringBuilder nameBuilder = new StringBuilder();
        if(Constants.WATER_REMARK){
            nameBuilder.append("示例相机 ");
        }
        nameBuilder.append(Util.getLast4CharsUUID());
        binding.waterName.setText(StringUtils.null2Length0(nameBuilder.toString()));

    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void initPageViewListener() {
        binding.addPicture.setOnClickListener(view -> addPictures());
        binding.leftBtn.setOnClickListener(v-> finish());
        //添加水印
        binding.waterCrate.setOnClickListener(v->{
            if (bitmap != null) {
                Bitmap bp = ImageUtil.getWaterBitmap(getApplicationContext(),bitmap,1f,1f,8,ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff")),!Constants.WATER_STYLE,"",binding.waterLocation.getText().toString(),binding.waterWark.getText().toString(),binding.waterWeather.getText().toString(),binding.waterTime.getText().toString(),binding.waterName.getText().toString());
                String savedPath = UriUtils.uri2FileNoCacheCopy(ImageExt.saveToAlbum(bp,this,getFileName(binding.waterWark.getText().toString()),"示例相机",100)).getPath();
                modifyExifDateTime(savedPath,binding.waterTimePhone.getText().toString(),MyApplication.getRealTimeSuccess ? "(北京时间) "+binding.waterTime.getText().toString() : "(本机时间) "+binding.waterTime.getText().toString(),binding.waterName.getText().toString(),binding.waterWark.getText().toString());
            } else {
               ToastUtils.showShort("请先选择照片");
            }
        });
        //去除添加的水印
        binding.waterClear.setOnClickListener(v->{
            if (bitmap != null) {
                if(!TextUtils.isEmpty(binding.waterHeight.getText().toString())){
                    Bitmap bp = removeWatermark(bitmap,Integer.parseInt(binding.waterHeight.getText().toString()));
                    ImageExt.saveToAlbum(bp,this,getFileName(binding.waterWark.getText().toString()),"示例相机",100);
                }else{
                    ToastUtils.showShort("请选择水印位置");
                }
            } else {
                ToastUtils.showShort("请先选择照片");
            }
        });

        //先去除水印+添加新的水印
        binding.waterClearAdd.setOnClickListener(v->{
            if (bitmap != null) {
                if(!TextUtils.isEmpty(binding.waterHeight.getText().toString())){
                    Bitmap bp = removeWatermark(bitmap,Integer.parseInt(binding.waterHeight.getText().toString()));
                    Bitmap watermarked = ImageUtil.getWaterBitmap(getApplicationContext(),bp,1f,1f,8,ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff")),!Constants.WATER_STYLE,"",binding.waterLocation.getText().toString(),binding.waterWark.getText().toString(),binding.waterWeather.getText().toString(),binding.waterTime.getText().toString(),binding.waterName.getText().toString());
                    String savedPath = UriUtils.uri2FileNoCacheCopy(ImageExt.saveToAlbum(watermarked,this,getFileName(binding.waterWark.getText().toString()),"示例相机",100)).getPath();
                    modifyExifDateTime(savedPath,binding.waterTimePhone.getText().toString(),MyApplication.getRealTimeSuccess ? "(北京时间) "+binding.waterTime.getText().toString() : "(本机时间) "+binding.waterTime.getText().toString(),binding.waterName.getText().toString(),binding.waterWark.getText().toString()+"："+binding.waterLocation.getText().toString());
                }else{
                    ToastUtils.showShort("请选择水印位置");
                }
            } else {
               ToastUtils.showShort("请先选择照片");
            }
        });

        //去除酒店双水印
        binding.waterClearDou.setOnClickListener(v->{
            if (bitmap != null) {
                if(!TextUtils.isEmpty(binding.waterHeight.getText().toString())){
                    Bitmap bp = removeDouWatermark(bitmap,Integer.parseInt(binding.waterHeight.getText().toString()));
                    ImageExt.saveToAlbum(bp,this,getFileName(binding.waterWark.getText().toString()),"示例相机",100);
                }else{
                    ToastUtils.showShort("请选择水印位置");
                }
            } else {
               ToastUtils.showShort("请先选择照片");
            }
        });
    }

    /**
     * 添加第三方图片
     */
    private void addPictures() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(PictureGlideEngine.createGlideEngine())
                .isDisplayCamera(false)
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        if (CollectionUtils.isNotEmpty(list)) {
                            String url =list.get(0).getAvailablePath();
                            bitmap = BitmapFactory.decodeFile(list.get(0).getRealPath());
                            RequestOptions options = new RequestOptions()
                                    .placeholder(R.mipmap.default_error)
                                    .error(R.mipmap.default_error)
                                    .centerCrop();
                            Glide.with(PhotoVerifyActivity.this).load(url).apply(options).into(binding.addPicture);
                            checkExif(url);

                        }
                    }

                    @Override
                    public void onCancel() {
                        LogUtils.w(" select cancel ");
                    }
                });
    }

    /**
     * 生产自定义文件名
     * @return
     */
    public String getFileName(String name){
        String hotelName =  StringUtils.isEmpty(name) ? SPUtils.getInstance().getString("hotelInfo") : name;
        String date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
        String time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("HHmmssSSS"));
        return StringUtils.isEmpty(hotelName) ? "KM-"+date+"-"+time+".jpg" : "KM-"+date+"-"+hotelName+"-"+time+".jpg";
    }


    /**
     * 获取并设置 EXIF（可交换图像文件格式）信息
     * @param filePath
     */
    public void modifyExifDateTime(String filePath,String waterTimeExif, String waterTimeEdit, String waterPerson,String waterLocation) {
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // DateTime: 日期和时间
            exif.setAttribute("DateTime", waterTimeExif);
            // Make: 相机制造商
            exif.setAttribute("Make", "examplemaker");
            // Copyright: 版权信息
            exif.setAttribute("Copyright", "Example Maker Inc.");
            // ImageDescription: 图像描述
            exif.setAttribute("ImageDescription", "Shot by ExampleCamera, version " + AppUtils.getAppVersionName());
            // DateTimeDigitized: 数字化日期和时间
            exif.setAttribute("DateTimeDigitized", stringTransformAscii(waterTimeEdit));
            // Model: 相机型号
            exif.setAttribute("Model", stringTransformAscii(waterPerson));
            // GPSProcessingMethod: GPS 处理方法
            exif.setAttribute("GPSProcessingMethod", stringTransformAscii(waterLocation));
            exif.saveAttributes();
            ToastUtils.showShort("图片编辑成功，请查看相册");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 字符串转ascii码
     *
     * @param value
     * @return
     */
    public String stringTransformAscii(String value) {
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


    /**
     * 获取当前图片的信息和水印信息
     *
     */
    private void checkExif(String path) {
        String takePhotoPath = path;
        ExifInterface exif;
        if (path != null && path.contains("content://")) {
            takePhotoPath = UriUtils.uri2File(Uri.parse(path)).getPath();
            exif = ImageUtil.getExif(takePhotoPath);
        } else {
            exif = ImageUtil.getExif(path);
        }
        if (exif != null) {
            // 获取制造商信息
            String Make = exif.getAttribute("Make");
            LogUtils.d("获取相机制造商信息:" + Make);
            if (StringUtils.equals("examplemaker", Make) || StringUtils.equals("sampleco", Make)) {
                // 获取日期信息
                String DateTime = exif.getAttribute("DateTime");
                // 获取水印时间信息
                String DateTimeDigitized = exif.getAttribute("DateTimeDigitized");
                // 获取姓名信息
                String Model = exif.getAttribute("Model");
                // 获取地址信息
                String GPSProcessingMethod = exif.getAttribute("GPSProcessingMethod");
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("本机时间：").append(DateTime + "\n");
                stringBuilder.append("水印显示时间：").append(asciiTransformString(DateTimeDigitized) + "\n");
                stringBuilder.append("水印显示姓名：").append(asciiTransformString(Model) + "\n");
                stringBuilder.append(asciiTransformString(GPSProcessingMethod));
                binding.watermarkInformation.setText(stringBuilder.toString());
                LogUtils.d("takePhoto path:" + path);
                LogUtils.d("takePhoto path:" + takePhotoPath);
            }
        } else {
            Log.d("EXIF", "No EXIF data found");
            ToastUtils.showShort("该照片无日期信息，请重新选择");
        }
    }

    /**
     * ascii转字符串
     *
     * @param value
     * @return
     */
    public static String asciiTransformString(String value) {
        if (value == null || "".equals(value)) {
            return "";
        }

        StringBuffer sbu = new StringBuffer();
        String[] chars = value.split(",");
        for (int i = 0; i < chars.length; i++) {
            sbu.append((char) Integer.parseInt(chars[i]));
        }
        return sbu.toString();
    }

    @Override
    protected void loadLayout() {
        binding = ActivityPhotoVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    private Bitmap removeWatermark(Bitmap bitmap, int waterHeight){
        Bitmap backgroundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight()-ImageUtil.dp2px(this,waterHeight), bitmap.getConfig());

        Canvas backgroundCanvas = new Canvas(backgroundBitmap);
        backgroundCanvas.drawBitmap(bitmap,0,0,null);
        return backgroundBitmap;
    }

    private Bitmap removeDouWatermark(Bitmap bitmap, int waterHeight){
        //创建和原图一样大小的位图
        Bitmap backgroundBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas backgroundCanvas = new Canvas( backgroundBitmap );
        //将原始图片绘制到背景上
        backgroundCanvas.drawBitmap(bitmap,0,0,null);

        //画一个白色的矩形去覆盖水印
        Paint mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        //矩形的坐标（左上右下）
        float x = bitmap.getWidth()-ImageUtil.dp2px(this,waterHeight*3);
        float y = bitmap.getHeight()-ImageUtil.dp2px(this,waterHeight);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        backgroundCanvas.drawRect( x, y, width, height, mPaint );
        return backgroundBitmap;
    }
}
