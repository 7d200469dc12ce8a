/*
 * Numeric error codes carried by TurError, grouped as 2000x for parameter problems and 3000x for
 * VPN permission and interface problems.
 */
package com.rensavel.turtle;

public class TurConstant {


    public static final int ERROR_CODE_PARAM = 20001;
    public static final int ERROR_CODE_USERNAME = 20002;
    public static final int ERROR_CODE_PASSWORD = 20003;
    public static final int ERROR_CODE_VPN_INVALID = 30001;
    public static final int ERROR_CODE_VPN_BUILDER_FAIL = 30002;


}
