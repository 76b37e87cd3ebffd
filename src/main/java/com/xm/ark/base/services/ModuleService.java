package com.xm.ark.base.services;

import android.app.Application;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Finds the implementation of an SDK service interface: the first one that a
 * META-INF/services/&lt;interface name&gt; file registers, loaded once per interface.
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
     * The registered implementation of the service, or null when none is registered.
     */
    public static synchronized <T> T getService(Class<T> service) {
        Object found = services.get(service);
        if (found == null) {
            Iterator<T> it = ServiceLoader.load(service, service.getClassLoader()).iterator();
            if (it.hasNext()) {
                found = it.next();
                services.put(service, found);
            }
        }
        return service.cast(found);
    }
}
