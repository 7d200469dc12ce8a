/*
 * App-wide key-value settings stored in the MMKV instance "app_storage": the session, an InitBean,
 * the agreement flag, a device id and the chosen language, with object values saved as Gson JSON
 * strings. init must run before any other method, because kv stays null until then and every
 * accessor would throw NullPointerException.
 */
package com.garvemex.fastglobal.manager;

import com.garvemex.fastglobal.bean.InitBean;
import com.garvemex.fastglobal.bean.LanguageBean;
import com.garvemex.fastglobal.common.KvCode;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.UUID;

public class AppStorage {

    private static final AppStorage INSTANCE = new AppStorage();
    private final Gson gson = new Gson();
    private MMKV kv;

    public static AppStorage getInstance() {
        return INSTANCE;
    }

    public void init() {
        kv = MMKV.mmkvWithID("app_storage");
    }

    public String getSession() {
        return kv.decodeString(KvCode.SESSION, "");
    }

    public void setSession(String session) {
        kv.encode(KvCode.SESSION, session == null ? "" : session);
    }

    public InitBean getInitBean() {
        // Gson returns null for a null string, so when nothing is stored an empty InitBean is
        // returned instead of null.
        InitBean bean = gson.fromJson(kv.decodeString(KvCode.INIT, null), InitBean.class);
        return bean == null ? new InitBean() : bean;
    }

    public void setInitBean(InitBean bean) {
        kv.encode(KvCode.INIT, gson.toJson(bean));
    }

    public boolean isAgreed() {
        return kv.decodeBool(KvCode.AGREEMENT, false);
    }

    public void setAgreed(boolean agreed) {
        kv.encode(KvCode.AGREEMENT, agreed);
    }

    public String getDeviceId() {
        String id = kv.decodeString(KvCode.DEVICE_ID, null);
        // The id is created once from a random UUID and saved, so later calls and app restarts
        // return the same value.
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            kv.encode(KvCode.DEVICE_ID, id);
        }
        return id;
    }

    public LanguageBean getLanguageBean() {
        LanguageBean bean = gson.fromJson(kv.decodeString(KvCode.LANGUAGE, null), LanguageBean.class);
        return bean == null ? new LanguageBean("English", "en") : bean;
    }

    public void setLanguageBean(LanguageBean bean) {
        kv.encode(KvCode.LANGUAGE, gson.toJson(bean));
    }

    public void clearUserData() {
        kv.removeValueForKey(KvCode.SESSION);
    }
}
