package com.xm.ark.base;

import androidx.fragment.app.Fragment;

/**
 * SDK Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
}
