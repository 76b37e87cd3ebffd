// Stand-in for SmartRefreshLayout 1.x's layout API type (com.scwang.smartrefresh.layout.api.RefreshLayout).
package com.scwang.smartrefresh.layout.api;

/** A pull-to-refresh container; passed to the default header/footer creators. */
public interface RefreshLayout {
}
