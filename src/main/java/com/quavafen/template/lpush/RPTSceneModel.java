/*
 * Keeps in-memory notification statistics per key. init wipes both maps, and onNotificationShown
 * updates both together under the class lock.
 */
package com.quavafen.template.lpush;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知展示场景记录：按场景（modelKey）记下最近展示的通知类型和展示次数。
 */
public final class RPTSceneModel {

    private static final Map<String, Integer> LAST_TYPE = new HashMap<>();
    private static final Map<String, Integer> SHOWN_COUNT = new HashMap<>();

    private RPTSceneModel() {
    }

    /** 开始新的记录。 */
    public static synchronized void init() {
        LAST_TYPE.clear();
        SHOWN_COUNT.clear();
    }

    public static synchronized void onNotificationShown(int type, String modelKey) {
        LAST_TYPE.put(modelKey, type);
        Integer count = SHOWN_COUNT.get(modelKey);
        // The first show for a key stores 1, and each later show adds 1. A null key is accepted,
        // as HashMap allows it.
        SHOWN_COUNT.put(modelKey, count == null ? 1 : count + 1);
    }
}
