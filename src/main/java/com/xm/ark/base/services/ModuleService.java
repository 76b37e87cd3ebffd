/*
 * Finds SDK service implementations through java.util.ServiceLoader and caches the first one found
 * for each interface. The shared map is guarded by the class lock taken in getService.
 */
package com.xm.ark.base.services;

import android.app.Application;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * SDK 服务查找：取 META-INF/services/&lt;接口名&gt; 中注册的第一个实现，每个接口只加载一次
 */
public class ModuleService {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static Application application;

    private ModuleService() {
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * 未注册时返回 null
     */
    public static synchronized <T> T getService(Class<T> service) {
        Object found = services.get(service);
        if (found == null) {
            // Loads with the interface's own class loader. A lookup that finds nothing is not
            // cached, so the next call scans again.
            Iterator<T> it = ServiceLoader.load(service, service.getClassLoader()).iterator();
            if (it.hasNext()) {
                found = it.next();
                services.put(service, found);
            }
        }
        // cast accepts null, so an unregistered service returns null instead of throwing.
        return service.cast(found);
    }
}
