package celb.work;

import celb.utils.MLog;

/** Stand-in for the ad SDK's network manager (no server is reached): logs what it is given. */
public class SignalManager {
    public static void initNetMgr(String issuedId, String channelId) {
        MLog.info("SignalManager", "initNetMgr " + issuedId + " " + channelId);
    }
}
