package a.b.c;

/** Stand-in for the channel SDK's ad result callback. */
public interface MiddleADCallBack {
    void ADreward(boolean showAd);
}
