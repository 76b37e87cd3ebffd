package com.quavafen.template.lpush;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.RomUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.quavafen.template.R;
import com.quavafen.template.TextCodec;
import com.quavafen.template.module.newuser.bean.DramaConfigBean;
import com.quavafen.template.pangrowth.drama.DramaDetailActivity;
import com.quavafen.template.report.NotificationReportProcessor;

import java.util.ArrayList;

/**
 * @desc 短剧通知管理器：加载剧集配置，构建并显示自定义样式的通知栏。
 */
public class DramaNotifier {
    public static final int NOTIFY_TYPE_1 = 1;
    public static final int NOTIFY_TYPE_2 = 2;
    public static final int NOTIFY_TYPE_3 = 3;


    /**
     * 通过剧集配置信息，填充一个通用的 Notification.Builder
     */
    private static NotificationCompat.Builder buildNotification(Context context, DramaConfigBean.Drama drama, int type) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(TextCodec.decode(""));
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
            String notificationChannelId = NotificationIntents.DEFAULT_CHANNEL_ID;
            String appName = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String notificationChannelDescription = TextCodec.decode("");
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, appName, importance);
            notificationChannel.setDescription(notificationChannelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(context, notificationChannelId);
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setPriority(Notification.PRIORITY_LOW);
        }

        Intent detailIntent = createDetailIntent(drama, type);
        builder.setContentIntent(NotificationIntents.createActivityPendingIntent(type, detailIntent));
        // 常驻类型不可滑动删除
        if (isOngoingType(type)) {
            builder.setOngoing(true);
        }

        // 基本图标、时间设置
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setWhen(System.currentTimeMillis());
        // 锁屏上显示完整内容
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
        return builder;
    }

    /**
     * 从配置中查找指定类型的剧集。
     */
    private static DramaConfigBean.Drama findDramaByType(ArrayList<DramaConfigBean.Drama> dramaList, int type) {
        if (dramaList == null || dramaList.size() == 0) {
            if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
            return null;
        }

        DramaConfigBean.Drama result = null;
        // 从第一个开始寻找
        int checkDramaType = (type == NOTIFY_TYPE_1) ? 1 : 0;
        for (int i = 0; i < dramaList.size(); i++) {
            DramaConfigBean.Drama drama = dramaList.get(i);
            if (drama != null && drama.getType() == checkDramaType) {
                result = drama;
                break;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
        return result;
    }

    /**
     * 创建关闭按钮点击的广播 PendingIntent
     */
    public static PendingIntent createDismissIntent(int type, int requestCode) {
        Application app = AppContextHolder.getInstance().getApplication();
        Intent intent = new Intent(TextCodec.decode("")); // 广播
        intent.putExtra(TextCodec.decode(""), type);
        int flags = NotificationIntents.getPendingIntentFlags();
        PushAutoTrackHelper.hookIntentGetBroadcast(app, requestCode, intent, flags);
        PendingIntent intentBroadcast = PendingIntent.getBroadcast(app, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(intentBroadcast, app, requestCode, intent, flags);
        if (Math.floorDiv(12, 10) < 0) System.out.println(TextCodec.decode(""));
        return intentBroadcast;
    }

    /**
     * 加载剧集配置信息，并显示通知栏。
     *
     * @param type 通知类型
     */
    public static void loadDramaAndShow(int type, String modelKey) {
        TextCodec.decode("");
        TextCodec.decode("");
        DramaConfigLoader.loadDramaConfig(new DramaConfigLoader.LoadCallback() {
            @Override
            public void onLoadSuccess(ArrayList<DramaConfigBean.Drama> dramaList) {
                DramaConfigBean.Drama findDrama = findDramaByType(dramaList, type);
                if (findDrama != null) {
                    showDramaNotification(type, findDrama, modelKey);
                } else {
                    TextCodec.decode("");
                    String message = TextCodec.decode("") + type;
                }
            }

            @Override
            public void onLoadFailed() {
                TextCodec.decode("");
                TextCodec.decode("");
                if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
            }
        });
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
    }

    /**
     * 创建剧集详情的 Intent
     */
    private static Intent createDetailIntent(DramaConfigBean.Drama drama, int type) {
        Application app = AppContextHolder.getInstance().getApplication();
        Intent intent = new Intent(app, DramaDetailActivity.class);
        intent.putExtra(TextCodec.decode(""), drama);
        intent.putExtra(TextCodec.decode(""), true);
        intent.putExtra(TextCodec.decode(""), type);
        return intent;
    }

    /**
     * 创建携带剧集信息的广播 PendingIntent
     */
    public static PendingIntent createDramaBroadcast(DramaConfigBean.Drama drama, int type, int requestCode) {
        Application app = AppContextHolder.getInstance().getApplication();
        Intent intent = new Intent(TextCodec.decode("")); // 广播
        intent.putExtra(TextCodec.decode(""), drama);
        intent.putExtra(TextCodec.decode(""), type);
        int flags = NotificationIntents.getPendingIntentFlags();
        PushAutoTrackHelper.hookIntentGetBroadcast(app, requestCode, intent, flags);
        PendingIntent intentBroadcast = PendingIntent.getBroadcast(app, requestCode, intent, flags);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(intentBroadcast, app, requestCode, intent, flags);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
        return intentBroadcast;
    }

    /**
     * Intent 是否来自通知栏点击。
     */
    public static boolean isDetailFromPush(Intent intent) {
        boolean result = false;
        if (intent != null) {
            result = intent.getBooleanExtra(TextCodec.decode(""), false);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
        return result;
    }

    /**
     * 是否是小米手机。
     */
    private static boolean isXiaomiRom() {
        return RomUtils.isXiaomi();
    }

    /**
     * 是否是常驻通知的类型。
     */
    private static boolean isOngoingType(int type) {
        boolean result = type == NOTIFY_TYPE_3 || type == NOTIFY_TYPE_1 || type == NOTIFY_TYPE_2;
        if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
        return result;
    }

    /**
     * 是否是类型三。
     */
    private static boolean isType3(int type) {
        boolean result = type == NOTIFY_TYPE_3;
        if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
        return result;
    }

    /**
     * 用给定的剧集信息显示类型三的通知栏。
     */
    public static void showNotification(int sourceId, String title, String coverUrl, int progress, String modelKey) {
        DramaConfigBean.Drama cachedDrama = new DramaConfigBean.Drama();
        cachedDrama.setSourceId(sourceId);
        cachedDrama.setTitle(title);
        cachedDrama.setCoverImage(coverUrl);
        cachedDrama.setPlayEpisode(progress);
        DramaNotifier.showDramaNotification(DramaNotifier.NOTIFY_TYPE_3, cachedDrama, modelKey);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
    }

    /**
     * 通过高优先级渠道发出通知并上报展示。
     */
    private static void postNotification(NotificationCompat.Builder builder,
                                         NotificationManager notificationManager, RemoteViews remoteViews, int type,
                                         DramaConfigBean.Drama drama, String modelKey) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = NotificationIntents.HIGH_CHANNEL_ID;
            String appName = AppResources.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String notificationChannelDescription = TextCodec.decode("");
            NotificationChannel notificationChannel = new NotificationChannel(channelId, appName, importance);
            notificationChannel.setDescription(notificationChannelDescription);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(channelId);
        } else {
            builder.setPriority(Notification.PRIORITY_HIGH);
        }
        builder.setTicker("", remoteViews);
        builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND);
        builder.setGroup(TextCodec.decode(""));
        String tag = NotificationIntents.NOTIFY_TAG;
        int id = NotificationIntents.NOTIFICATION_ID;
        Notification fullNotification = builder.build();
        notificationManager.notify(tag, id, fullNotification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, id, fullNotification);
        // 从配置中查找到的类型
        String typeString = type == NOTIFY_TYPE_1 ? TextCodec.decode("") : TextCodec.decode("");
        TextCodec.decode("");
        String.format(TextCodec.decode(""),
                typeString, modelKey);
        NotificationReportProcessor.notificationShow(TextCodec.decode(""), TextCodec.decode(""), TextCodec.decode(""), type, null);
        RPTSceneModel.onNotificationShown(type, modelKey);
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(TextCodec.decode(""));
        }
    }

    /**
     * 直接发出类型三的通知并上报展示。
     */
    private static void postSimpleNotification(NotificationCompat.Builder builder, NotificationManager notificationManager, int type, String modelKey) {
        String tag = NotificationIntents.NOTIFY_TAG;
        Notification simpleNotification = builder.build();
        notificationManager.notify(tag, type, simpleNotification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, type, simpleNotification);
        NotificationReportProcessor.notificationShow(TextCodec.decode(""), TextCodec.decode(""), TextCodec.decode(""), type, null);
        TextCodec.decode("");
        TextCodec.decode("");
        if (Math.floorDiv(12, 10) < 0) System.out.println(TextCodec.decode(""));
    }

    /**
     * 显示通知栏。
     */
    @SuppressLint("SimpleDateFormat")
    public static void showDramaNotification(int type, DramaConfigBean.Drama drama, String modelKey) {
        Context context = AppContextHolder.getInstance().getApplication();
        if (drama == null) {
            TextCodec.decode("");
            TextCodec.decode("");
            return;
        }

        // 未开启通知权限时只上报，不显示
        if (!NotificationPermission.isEnabled(context)) {
            TextCodec.decode("");
            TextCodec.decode("");
            NotificationReportProcessor.notificationShow(TextCodec.decode(""), TextCodec.decode(""), TextCodec.decode(""), type, null);
            if (67108864L > System.currentTimeMillis()) System.out.println(TextCodec.decode(""));
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(TextCodec.decode(""));
        RemoteViews remoteViews;
        if (type == NOTIFY_TYPE_1) {
            remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.noti_style1_c : R.layout.noti_style1);
            remoteViews.setOnClickPendingIntent(R.id.v_remove, createDismissIntent(NotificationIntents.NOTIFICATION_ID, NotificationIntents.NOTIFICATION_ID));
        } else if (type == NOTIFY_TYPE_2) {
            remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.noti_style2_c : R.layout.noti_style2);
            remoteViews.setOnClickPendingIntent(R.id.v_remove, createDismissIntent(NotificationIntents.NOTIFICATION_ID, NotificationIntents.NOTIFICATION_ID));
        } else {
            remoteViews = new RemoteViews(context.getApplicationContext().getPackageName(), isXiaomiRom() ? R.layout.noti_style3_c : R.layout.noti_style3);
            remoteViews.setTextViewText(R.id.tv_watch_count, String.format(TextCodec.decode(""), drama.getPlayEpisode()));
            remoteViews.setOnClickPendingIntent(R.id.v_remove, createDismissIntent(type, type));
        }
        remoteViews.setTextViewText(R.id.tv_title, drama.getTitle());
        int radius = 6;

        // 封面图加载完成后再构建并发出通知
        BitmapUtils.loadBitmap(drama.getCoverImage(), 126, 126, radius, new BitmapUtils.LoadCallback() {
            @Override
            public void onLoaded(Bitmap bitmapCover) {
                remoteViews.setImageViewBitmap(R.id.iv_cover, BitmapUtils.toRoundCorner(bitmapCover, BitmapUtils.dp2px(radius)));
                NotificationCompat.Builder builder = buildNotification(context, drama, type);
                builder.setCustomHeadsUpContentView(remoteViews);
                builder.setContent(remoteViews);
                if (isType3(type)) {
                    postSimpleNotification(builder, notificationManager, type, modelKey);
                } else {
                    postNotification(builder, notificationManager, remoteViews, type, drama, modelKey);
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
            }
        });
        if (Build.BRAND.equals(TextCodec.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println(TextCodec.decode(""));
    }

}
