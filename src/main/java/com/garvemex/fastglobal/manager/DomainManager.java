/*
 * Supplies the API base domain and always returns it ending in exactly the slash it needs, so a
 * value "host/api" becomes "host/api/" and a value already ending in "/" is kept as is.
 */
package com.garvemex.fastglobal.manager;

import com.blankj.utilcode.util.Utils;
import com.garvemex.fastglobal.R;

/**
 * The API domain: system property "fastglobal.api", else the string resource api_domain; read on
 * each call so a test can point the app at a new server.
 */
public class DomainManager {

    private static final DomainManager INSTANCE = new DomainManager();

    public interface DomainCallback {
        void onComplete();
    }

    public static DomainManager getInstance() {
        return INSTANCE;
    }

    public String getDomain() {
        String d = System.getProperty("fastglobal.api", Utils.getApp().getString(R.string.api_domain));
        return d.endsWith("/") ? d : d + "/";
    }

    public void fetchDomain(DomainCallback callback) {
        // The result is discarded, and the callback runs at once on the calling thread, before
        // fetchDomain returns.
        getDomain();
        callback.onComplete();
    }
}
