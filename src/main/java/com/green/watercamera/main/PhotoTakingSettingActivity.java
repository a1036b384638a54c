package com.green.watercamera.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.databinding.ActivityPhotoTakingSettingBinding;

import me.jfenn.colorpickerdialog.dialogs.ColorPickerDialog;
import me.jfenn.colorpickerdialog.interfaces.OnColorPickedListener;

public class PhotoTakingSettingActivity extends BaseActivity {
    private ActivityPhotoTakingSettingBinding binding;

    private boolean quickShot;
    private boolean photoAnimation;
    private boolean createPdf;



    @Override
    protected void process(Bundle savedInstanceState) {
        quickShot = SPUtils.getInstance().getBoolean("quick_shot",false);
        photoAnimation = SPUtils.getInstance().getBoolean("photo_animation",true);
        createPdf = SPUtils.getInstance().getBoolean("create_pdf",true);
        binding.quickShot.setChecked(quickShot);
        binding.photoAnimation.setChecked(photoAnimation);
        binding.createPdf.setChecked(createPdf);

    }

    @Override
    protected void initPageView() {
        binding.colorBrg.setBackgroundColor(ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff")));

    }

    @Override
    protected void initPageViewListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 是否开启快拍模式
         */
        binding.quickShot.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("quick_shot",isChecked);
                if(isChecked){
                    binding.photoAnimation.setChecked(false);
                }else{
                    binding.photoAnimation.setChecked(true);
                }
            }
        });

        /**
         * 是否开启拍照动画
         */
        binding.photoAnimation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("photo_animation",isChecked);

            }
        });
        /**
         * 是否开启生成PDF
         */
        binding.createPdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("create_pdf",isChecked);

            }
        });

        /**
         *  选择水印字体颜色
         */
        binding.colorRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ColorPickerDialog dialog = new ColorPickerDialog();
                dialog.withColor(ColorUtils.string2Int(SPUtils.getInstance().getString("font_color", "#ffffff")));
                dialog.withListener(new OnColorPickedListener<ColorPickerDialog>() {
                    @Override
                    public void onColorPicked(ColorPickerDialog pickerView, int color) {
                        LogUtils.d("颜色:"+ColorUtils.int2RgbString(color));
                        SPUtils.getInstance().put("font_color", ColorUtils.int2RgbString(color));
                        binding.colorBrg.setBackgroundColor(color);

                    }
                });
                dialog.show(getSupportFragmentManager(), "colorPicker");
            }
        });
    }

    @Override
    protected void loadLayout() {
        binding = ActivityPhotoTakingSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
