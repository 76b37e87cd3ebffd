/*
 * Fills a 2x2 home-screen widget with a drama's cover and title. onUpdate loads the drama config
 * and keeps the first non-null entries, up to COVER_COUNT. For each widget id it then starts one
 * cover load per kept drama through BitmapLoader. Each result goes to applyBitmap through
 * WidgetBitmapCallback, and every load for a widget shares that widget's RemoteViews and
 * countdown. The load that brings the countdown to zero makes the single updateAppWidget call.
 */
package com.quavafen.template.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.quavafen.template.R
import com.quavafen.template.lpush.BitmapLoader
import com.quavafen.template.lpush.DramaConfigLoader
import com.quavafen.template.module.newuser.bean.DramaConfigBean
import java.util.concurrent.atomic.AtomicInteger

/**
 * 2x2 短剧桌面小组件：加载短剧配置，显示第一部短剧的封面和标题；封面全部加载完后更新小组件。
 */
class DramaPin2x2WidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val appContext = context.applicationContext
        DramaConfigLoader.loadDramaConfig(object : DramaConfigLoader.LoadCallback {
            override fun onLoadSuccess(dramas: ArrayList<DramaConfigBean.Drama>?) {
                // Null entries are dropped before COVER_COUNT is applied, so with COVER_COUNT = 1
                // the list [null, A, B] shows A. A null list becomes empty.
                val shown = dramas?.filterNotNull()?.take(COVER_COUNT).orEmpty()
                // With nothing to show, the widget keeps its current content and no update is
                // sent.
                if (shown.isEmpty()) {
                    return
                }
                for (appWidgetId in appWidgetIds) {
                    loadCovers(appContext, appWidgetId, shown)
                }
            }

            override fun onLoadFailed() {
            }
        })
    }

    companion object {
        /** 布局里的封面位数 */
        private const val COVER_COUNT = 1

        private fun loadCovers(context: Context, appWidgetId: Int, dramas: List<DramaConfigBean.Drama>) {
            val remoteViews = RemoteViews(context.packageName, R.layout.widget_drama_pin_2x2)
            // Each widget id gets its own counter and RemoteViews, so one widget never waits on
            // another widget's loads.
            val pendingCount = AtomicInteger(dramas.size)
            for (drama in dramas) {
                BitmapLoader.load(drama.coverImage,
                    WidgetBitmapCallback(remoteViews, pendingCount, context, dramas, appWidgetId))
            }
        }

        /** 放入一张封面；全部封面返回后（pendingCount 归零）填上标题并更新小组件。 */
        fun applyBitmap(remoteViews: RemoteViews, pendingCount: AtomicInteger, context: Context,
                        widgetList: List<*>, appWidgetId: Int, bitmap: Bitmap?) {
            // A failed load (null) still counts down below, so the cover view keeps the image from
            // the layout.
            if (bitmap != null) {
                remoteViews.setImageViewBitmap(R.id.iv_cover, bitmap)
            }
            if (pendingCount.decrementAndGet() != 0) {
                return
            }
            // The title comes from the first drama only. The list is untyped here, so a non-Drama
            // first element leaves the title unset.
            val drama = widgetList.firstOrNull() as? DramaConfigBean.Drama
            if (drama != null) {
                remoteViews.setTextViewText(R.id.tv_title, drama.title)
            }
            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, remoteViews)
        }
    }
}
