package com.quavafen.template.module.launch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quavafen.template.TextCodec;
import com.quavafen.template.module.newuser.vm.NewUserViewModel;

/**
 * Launcher: hands over to the new-user flow, which opens the main screen (and the new-user drama) and
 * finishes this activity.
 */
public class LaunchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewUserViewModel viewModel = new ViewModelProvider(this).get(NewUserViewModel.class);
        viewModel.jumpToNewUserDrama(this, TextCodec.decode(""));
    }
}
