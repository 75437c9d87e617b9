package a.b.c;

/** Stand-in for the channel SDK's lifecycle and exit callback. */
public interface MiddleOnCallBack {
    void FiveOnSet(String product, boolean result);

    void ExitGame(boolean isChannel);
}
