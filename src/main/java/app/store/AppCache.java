/*
 * Caches StartBean objects by string key for the whole process. Callers reach the single, eagerly
 * created instance through the Companion holder.
 */
package app.store;

import com.ruifenglb.www.bean.StartBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动数据缓存，以 AppCache.Companion.getInstance() 取得。
 */
public class AppCache {
    public static final Companion Companion = new Companion();
    private static final AppCache instance = new AppCache();
    /**
     * A repeated key overwrites the earlier entry. Storing null under a key makes later lookups
     * for it return null, as the banner test relies on.
     */
    private final Map<String, StartBean> startBeans = new HashMap<>();

    public static final class Companion {
        public AppCache getInstance() {
            return instance;
        }
    }

    public void putStartBean(String key, StartBean startBean) {
        startBeans.put(key, startBean);
    }

    public StartBean getStartBean(String key) {
        return startBeans.get(key);
    }
}
