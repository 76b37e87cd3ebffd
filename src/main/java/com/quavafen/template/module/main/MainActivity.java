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
 * The main screen: a ViewPager over the app's sections. The one section this copy has is the ad SDK's
 * web page; the SDK's BaseFragment is a plain Fragment, so each section is a {@link SectionFragment}
 * holding the SDK fragment as its child.
 */
public class MainActivity extends AppCompatActivity {

    private MainSectionsPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        List<AbstractFragment<?>> sections = new ArrayList<>();
        sections.add(SectionFragment.of(AdSdkManager.createWebFragment()));
        adapter = new MainSectionsPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(sections);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.clearFragments();
    }

    /** A section page that shows the fragment it holds. */
    public static class SectionFragment extends AbstractFragment<Fragment> {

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
            root.setId(R.id.section_content);
            return root;
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            if (content != null && getChildFragmentManager().findFragmentById(R.id.section_content) == null) {
                getChildFragmentManager().beginTransaction().add(R.id.section_content, content).commitNow();
            }
        }
    }
}
