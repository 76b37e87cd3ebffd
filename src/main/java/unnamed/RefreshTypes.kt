package unnamed

// The app's names for SmartRefreshLayout's API types.
typealias RefreshLayout = com.scwang.smartrefresh.layout.api.RefreshLayout
typealias RefreshHeader = com.scwang.smartrefresh.layout.api.RefreshHeader
typealias RefreshFooter = com.scwang.smartrefresh.layout.api.RefreshFooter
