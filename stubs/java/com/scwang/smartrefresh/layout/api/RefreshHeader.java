// Stand-in for SmartRefreshLayout 1.x's header API type (com.scwang.smartrefresh.layout.api.RefreshHeader).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while pulling down to refresh. */
public interface RefreshHeader {

    View getView();
}
