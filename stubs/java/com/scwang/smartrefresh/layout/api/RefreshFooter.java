// Stand-in for SmartRefreshLayout 1.x's footer API type (com.scwang.smartrefresh.layout.api.RefreshFooter).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown below the content while pulling up to load more. */
public interface RefreshFooter {

    View getView();
}
