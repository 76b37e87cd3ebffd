/*
 * Sends app launch straight into the new-user flow without a layout of its own.
 */
package com.quavafen.template.module.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quavafen.template.module.newuser.vm.NewUserViewModel;

/**
 * 启动页：交给新用户流程，由其打开主界面（及新用户短剧）并关闭本页
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this activity, so after a configuration change the same
        // instance returns and jumpToNewUserDrama is called again.
        NewUserViewModel viewModel = new ViewModelProvider(this).get(NewUserViewModel.class);
        viewModel.jumpToNewUserDrama(this, "new_user");
    }
}
