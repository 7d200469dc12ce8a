/*
 * Keeps the current UserBean as a Gson JSON string in its own MMKV instance "user_store"; init
 * must run before use. getUser returns null when no user is stored, and setUser(null) removes the
 * entry.
 */
package com.garvemex.fastglobal.manager;

import com.garvemex.fastglobal.bean.UserBean;
import com.garvemex.fastglobal.common.KvCode;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

public class UserStore {

    private static final UserStore INSTANCE = new UserStore();
    private final Gson gson = new Gson();
    private MMKV kv;

    public static UserStore getInstance() {
        return INSTANCE;
    }

    public void init() {
        kv = MMKV.mmkvWithID("user_store");
    }

    public UserBean getUser() {
        return gson.fromJson(kv.decodeString(KvCode.USER, null), UserBean.class);
    }

    public void setUser(UserBean user) {
        if (user == null) {
            kv.removeValueForKey(KvCode.USER);
        } else {
            kv.encode(KvCode.USER, gson.toJson(user));
        }
    }

    public void clear() {
        // clearAll wipes only the user_store instance; the session kept in AppStorage is separate.
        kv.clearAll();
    }
}
