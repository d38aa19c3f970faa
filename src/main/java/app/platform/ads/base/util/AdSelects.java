/*
 * Keeps a static map from SDK name to ad slot. put replaces any earlier slot for the same name and
 * accepts a null slot. get returns null for a name that was never put.
 */
package app.platform.ads.base.util;

import java.util.HashMap;
import java.util.Map;

import app.platform.ads.base.bean.Adslot;

/**
 * 各 SDK 的广告位配置，由平台加载配置时登记。
 */
public class AdSelects {
    private static final Map<String, Adslot> slots = new HashMap<>();

    public static void put(String sdkName, Adslot adslot) {
        slots.put(sdkName, adslot);
    }

    public static Adslot get(String sdkName) {
        return slots.get(sdkName);
    }
}
