package celb.work;

/** Stand-in for the ad SDK's issue ids, which its publisher hands out per build. */
public class BaseDataInfo {
    public static final String ISSUEDID = "kblj";
    public static final String ISSUEDCHANNELID = "mili";
}
