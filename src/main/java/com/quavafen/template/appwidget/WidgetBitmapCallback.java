/*
 * Captures the widget's views, a counter, a context, a widget list and an id, so that when a
 * BitmapLoader delivers a bitmap, all of them plus the bitmap go to DramaPin2x2WidgetProvider's
 * applyBitmap.
 */
package com.quavafen.template.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.quavafen.template.lpush.BitmapLoader;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class WidgetBitmapCallback implements BitmapLoader.Callback {
    public final RemoteViews remoteViews;
    /**
     * Held by reference, so applyBitmap works on the caller's counter object rather than a
     * separate one.
     */
    public final AtomicInteger pendingCount;
    public final Context context;
    public final List widgetList;
    public final int appWidgetId;

    public WidgetBitmapCallback(RemoteViews remoteViews, AtomicInteger pendingCount, Context context, List widgetList, int appWidgetId) {
        this.remoteViews = remoteViews;
        this.pendingCount = pendingCount;
        this.context = context;
        this.widgetList = widgetList;
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        DramaPin2x2WidgetProvider.Companion.applyBitmap(remoteViews, pendingCount, context, widgetList, appWidgetId, bitmap);
    }
}
