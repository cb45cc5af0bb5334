// Stand-in for Reyun Tracking (proprietary attribution SDK): keeps the account and events in memory, sends nothing.
package com.reyun.tracking.sdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracking {
    private static String registeredAccount;
    private static String loggedInAccount;
    private static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    private Tracking() {
    }

    public static void setRegisterWithAccountID(String accountId) {
        registeredAccount = accountId;
    }

    public static void setLoginSuccessBusiness(String accountId) {
        loggedInAccount = accountId;
    }

    public static synchronized void setEvent(String name, Map<String, Object> extra) {
        events.add(new HashMap.SimpleEntry<>(name, extra == null ? null : new HashMap<>(extra)));
    }

    public static String getLoggedInAccount() {
        return loggedInAccount;
    }

    public static String getRegisteredAccount() {
        return registeredAccount;
    }

    public static synchronized List<Map.Entry<String, Map<String, Object>>> getEvents() {
        return new ArrayList<>(events);
    }
}
