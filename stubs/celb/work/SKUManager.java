package celb.work;

import celb.utils.MLog;

/** Stand-in for the ad SDK's product manager (no store is reached): logs what it is given. */
public class SKUManager {
    public static void initMgr(String issuedId, String channelId) {
        MLog.info("SKUManager", "initMgr " + issuedId + " " + channelId);
    }
}
