// Stand-in for utilcode's BusUtils: a tag bus delivering posts to methods marked @f_2.b on the main thread.
package com.blankj.utilcode.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class f_2 {

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    public @interface b {
        String tag();
    }

    static final List<Object> R = new ArrayList<>();

    public static void q(Object receiver) {
        if (!R.contains(receiver)) R.add(receiver);
    }

    public static void t(Object receiver) {
        R.remove(receiver);
    }

    public static void l(String tag, Object arg) {
        k0.c(() -> {
            for (Object o : new ArrayList<>(R)) {
                for (Method m : o.getClass().getMethods()) {
                    b mark = m.getAnnotation(b.class);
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
