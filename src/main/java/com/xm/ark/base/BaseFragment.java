package com.xm.ark.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the SDK's fragments.
 */
public abstract class BaseFragment extends Fragment {
}
