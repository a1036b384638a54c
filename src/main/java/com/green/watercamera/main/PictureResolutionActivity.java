package com.green.watercamera.main;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.ActivityPictureResolutionBinding;

public class PictureResolutionActivity extends BaseActivity {
    private ActivityPictureResolutionBinding binding;

    private int mSelectId;


    @Override
    protected void process(Bundle savedInstanceState) {
        int resolution = SPUtils.getInstance().getInt("resolution", 1);
        if (resolution == 0 || resolution == 3) {
            binding.rb3.setChecked(true);
            mSelectId = 3;
        } else if (resolution == 1) {
            mSelectId = 1;
            binding.rb1.setChecked(true);
        } else if (resolution == 2) {
            // 2 不对应任何选项，保持不选中
        }else{
            mSelectId = 3;
            binding.rb3.setChecked(true);
        }
        String img = SPUtils.getInstance().getString("origin");
        String img2 = SPUtils.getInstance().getString("HD");
        String img3 = SPUtils.getInstance().getString("basic");


        SpanUtils.with(binding.rb1)
                .append("原图\n")
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setFontSize(14,true)
                .append("原图大小")
                .setForegroundColor(ColorUtils.getColor(R.color.text999999))
                .setFontSize(11,true)
                .create();

        SpanUtils.with(binding.rb3)
                .append("清晰\n")
                .setForegroundColor(ColorUtils.getColor(R.color.black))
                .setFontSize(14,true)
                .append("大小约600kb")
                .setForegroundColor(ColorUtils.getColor(R.color.text999999))
                .setFontSize(11,true)
                .create();
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void initPageViewListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(view -> {
            if (mSelectId != 0) {
                SPUtils.getInstance().put("resolution", mSelectId);
            } else {
                SPUtils.getInstance().put("resolution", 2);
            }

            ToastUtils.showShort(getString(R.string.desc68));
            finish();

        });

        binding.rg.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_1) {
                mSelectId = 1;
            } else if (checkedId == R.id.rb_3) {
                mSelectId = 3;
            }

        });
    }

    @Override
    protected void loadLayout() {
        binding = ActivityPictureResolutionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
