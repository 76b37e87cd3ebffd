/*
 * Turns one notification show into one ad-SDK log event whose value is a JSON array string.
 */
package com.quavafen.template.report;

import com.xm.ark.adcore.core.AdSdkManager;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通知展示上报：把一次展示作为统计事件（事件名 + 值）交给广告 SDK 的统计。
 */
public final class NotificationReportProcessor {

    private NotificationReportProcessor() {
    }

    /**
     * 上报通知展示；值为 [title, content, type, extra]（extra 为 null 时不带）。
     */
    public static void notificationShow(String eventName, String title, String content, int type, JSONObject extra) {
        JSONArray value = new JSONArray();
        value.put(title);
        value.put(content);
        value.put(type);
        // Example: title "A", content "B", type 2 and no extra give ["A","B",2].
        if (extra != null) {
            value.put(extra);
        }
        AdSdkManager.postLogEvent(eventName, value.toString());
    }
}
