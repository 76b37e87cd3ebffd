/*
 * Shows a ViewPager whose adapter holds the section fragments built in onCreate. SectionFragment
 * creates a FrameLayout in code and adds its wrapped Fragment into it as a child fragment.
 * onDestroy clears the adapter's fragment list.
 */
package com.quavafen.template.module.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavafen.template.R;
import com.quavafen.template.module.main.adapter.MainSectionsPagerAdapter;
import com.xm.ark.adcore.core.AdSdkManager;
import com.xmiles.tool.base.fragment.AbstractFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：ViewPager 展示各分区，目前只有广告 SDK 的网页分区
 */
public class MainActivity extends AppCompatActivity {

    private MainSectionsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<AbstractFragment<?>> sections = new ArrayList<>();
        // A new web fragment is created on every onCreate, including recreation, and is handed
        // over before any view exists.
        sections.add(SectionFragment.of(AdSdkManager.createWebFragment()));
        adapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(sections);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter's references to the section fragments once the activity is gone.
        adapter.clearFragments();
    }

    /** 分区页：SDK 的 BaseFragment 是普通 Fragment，所以以子 Fragment 的方式承载 */
    public static class SectionFragment extends AbstractFragment<Fragment> {

        /**
         * Set only by of. A SectionFragment that the system recreates through its no-argument
         * constructor has null content and shows an empty frame.
         */
        private Fragment content;

        static SectionFragment of(Fragment content) {
            SectionFragment section = new SectionFragment();
            section.content = content;
            return section;
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                 @Nullable Bundle savedInstanceState) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            // The fixed id lets the child fragment manager find this container, both for adding
            // the child and for the duplicate check below.
            root.setId(R.id.section_content);
            return root;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The child is added only while the container holds none, so a recreated view does not
            // get a second copy. commitNow attaches the child before this method returns.
            if (content != null && getChildFragmentManager().findFragmentById(R.id.section_content) == null) {
                getChildFragmentManager().beginTransaction().add(R.id.section_content, content).commitNow();
            }
        }
    }
}
