/*
 * Holds one shared Boolean flag set to true, and DEFAULT_ENABLED aliases it.
 */
package com.garvemex.fastglobal;

public final class  BooleanConstants {

    public static final Boolean ENABLED = true;
    public static final Boolean DEFAULT_ENABLED = ENABLED;

}
