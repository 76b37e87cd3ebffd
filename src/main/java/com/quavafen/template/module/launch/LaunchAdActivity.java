package com.quavafen.template.module.launch;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavafen.template.R;
import com.quavafen.template.TextCodec;
import com.quavafen.template.module.launch.widgets.StartupView;
import com.xmiles.tool.utils.ActivityUtils;

/**
 * 启动广告页
 */
@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity {



    StartupView startupView;
    @Override
    public void onBackPressed() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch_ad);
        ActivityUtils.applyStyle(this, false);
        // 初始化StartupView
        startupView = findViewById(R.id.startupview);
        startupView.setFinishCallback(() -> {
            finishLaunch();
        });
        startupView.start();
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }


    private void finishLaunch() {

        finish();
    }

}
