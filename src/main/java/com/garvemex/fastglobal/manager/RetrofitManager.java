/*
 * Hands out Retrofit service proxies for paths under the current API domain. getService builds one
 * Retrofit per base URL and caches it. All of them share one lazily built OkHttpClient, whose
 * interceptor adds the session, device id and app version headers to every request, and one Gson
 * that reads Void payloads through its own adapter. The lock on getService also guards the lazy
 * client creation, since client() is only called from inside it.
 */
package com.garvemex.fastglobal.manager;

import com.garvemex.fastglobal.AQApplication;
import com.garvemex.fastglobal.common.CommConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private OkHttpClient client;
    // Void data (always null) read without reflection, which Java 17 refuses on java.lang.Void.
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Void.class, new TypeAdapter<Void>() {
        @Override
        public void write(JsonWriter out, Void value) throws IOException {
            out.nullValue();
        }

        @Override
        public Void read(JsonReader in) throws IOException {
            // Skipping consumes the whole value, objects and arrays included, so the reader stays
            // positioned for the fields that follow.
            in.skipValue();
            return null;
        }
    }).create();

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T getService(Class<T> service, String path) {
        String domain = DomainManager.getInstance().getDomain();
        // The base URL is the slash-ended domain plus path; Retrofit rejects a base URL that does
        // not end in "/", so path must be empty or end in one, as with "user/" giving domain +
        // "user/". A changed domain yields a new key and a new cached Retrofit.
        String baseUrl = (domain.endsWith("/") ? domain : domain + "/") + path;
        Retrofit retrofit = retrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofits.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    private OkHttpClient client() {
        if (client == null) {
            // The version is read once, when the client is built, and reused for every request,
            // while the session and device id are read from AppStorage on each request, so a new
            // login is sent without rebuilding the client.
            String version = appVersion();
            client = new OkHttpClient.Builder()
                    .connectTimeout(CommConfig.DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(CommConfig.DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS)
                    .writeTimeout(CommConfig.DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                    .addInterceptor(chain -> {
                        Request request = chain.request().newBuilder()
                                .header("session", AppStorage.getInstance().getSession())
                                .header("device-id", AppStorage.getInstance().getDeviceId())
                                .header("version", version)
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
        }
        return client;
    }

    private static String appVersion() {
        try {
            AQApplication app = AQApplication.getInstance();
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
