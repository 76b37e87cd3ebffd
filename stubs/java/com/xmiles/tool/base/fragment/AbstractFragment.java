// Stand-in for the xmiles tool library's base fragment (com.xmiles.tool.base.fragment.AbstractFragment);
// the app's pages (MainSectionsPagerAdapter's sections) extend it.
package com.xmiles.tool.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's section fragments; {@code T} is the type of the content a section shows.
 */
public abstract class AbstractFragment<T> extends Fragment {
}
