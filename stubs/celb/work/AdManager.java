package celb.work;

import celb.utils.MLog;

/**
 * Stand-in for the ad SDK's AdManager (no ad network is rebuilt): get hands the slot key to the
 * registered callback, or only logs it when none is set.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private IAdcallback adCallback;

    public static AdManager instance() {
        return INSTANCE;
    }

    public void setAdCallback(IAdcallback adCallback) {
        this.adCallback = adCallback;
    }

    public void get(String key) {
        MLog.info("AdManager", "get " + key);
        if (adCallback != null) {
            adCallback.act(key, "");
        }
    }
}
