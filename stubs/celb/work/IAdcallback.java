package celb.work;

/** Stand-in for the ad SDK's slot callback: told each ad slot key that is asked for. */
public interface IAdcallback {
    void act(String key, String value);
}
