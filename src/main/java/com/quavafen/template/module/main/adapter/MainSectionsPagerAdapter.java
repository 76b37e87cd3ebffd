package com.quavafen.template.module.main.adapter;

import android.os.Build;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.quavafen.template.TextCodec;
import com.xmiles.tool.base.fragment.AbstractFragment;

import java.util.List;

public class MainSectionsPagerAdapter extends FragmentStatePagerAdapter {

    private List<AbstractFragment<?>> fragments;

    private FragmentTransaction transaction;
    public AbstractFragment<?> currentFragment;

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        transaction = fm.beginTransaction();
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments != null) {
            Fragment fragment = fragments.get(position);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(TextCodec.decode(""));
            }
            return fragment;
        }

        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction.remove((AbstractFragment<?>) object);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * 忽略更新时抛出的异常
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 不恢复状态
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 不保存状态
     */
    @Override
    public Parcelable saveState() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(TextCodec.decode(""));
        }
        return null;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        this.currentFragment = object instanceof AbstractFragment ? (AbstractFragment<?>) object : null;
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    public void clearFragments() {
        if (fragments != null) {
            try {
                for (AbstractFragment<?> fragment : fragments) {
                    fragment.onDestroy();
                }
            } catch (Exception e) {
            }

            fragments.clear();
            fragments = null;

            transaction = null;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }

    @Override
    public int getItemPosition(Object object) {
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        Object fragment = super.instantiateItem(container, position);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
        return fragment;
    }

    public List<AbstractFragment<?>> getFragments() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
        return fragments;
    }

    public void setFragments(List<AbstractFragment<?>> fragments) {
        this.fragments = fragments;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(TextCodec.decode(""));
        }
    }
}
