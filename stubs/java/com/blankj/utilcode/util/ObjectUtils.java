// Stand-in for utilcode's ObjectUtils: empty / not-empty checks.
package com.blankj.utilcode.util;

import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    /**
     * Empty arrays and SparseArrays count as not empty here, unlike utilcode.
     */
    private static boolean empty(Object o) {
        return o == null
                || o instanceof CharSequence && ((CharSequence) o).length() == 0
                || o instanceof Collection && ((Collection<?>) o).isEmpty()
                || o instanceof Map && ((Map<?, ?>) o).isEmpty();
    }

    public static boolean isEmpty(Object o) { return empty(o); }

    public static boolean isNotEmpty(Object o) { return !empty(o); }
}
