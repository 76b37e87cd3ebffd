package unnamed

// SmartRefreshLayout 接口类型的别名
typealias RefreshLayout = com.scwang.smartrefresh.layout.api.RefreshLayout
typealias RefreshHeader = com.scwang.smartrefresh.layout.api.RefreshHeader
typealias RefreshFooter = com.scwang.smartrefresh.layout.api.RefreshFooter
