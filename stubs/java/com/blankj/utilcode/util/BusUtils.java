// Stand-in for utilcode's BusUtils: a tag bus delivering posts to methods marked @BusUtils.Bus on the main thread.
package com.blankj.utilcode.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class BusUtils {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface Bus {
        String tag();
    }

    static final List<Object> RECEIVERS = new ArrayList<>();

    public static void register(Object receiver) {
        if (!RECEIVERS.contains(receiver)) RECEIVERS.add(receiver);
    }

    public static void unregister(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /**
     * Always delivers on the main thread, matching public methods by reflection, where utilcode's
     * default thread mode runs receivers on the posting thread.
     */
    public static void post(String tag, Object arg) {
        ThreadUtils.runOnUiThread(() -> {
            for (Object o : new ArrayList<>(RECEIVERS)) {
                for (Method m : o.getClass().getMethods()) {
                    Bus mark = m.getAnnotation(Bus.class);
                    if (mark == null || !mark.tag().equals(tag)) continue;
                    try {
                        if (m.getParameterCount() == 0) m.invoke(o);
                        else m.invoke(o, arg);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        });
    }
}
