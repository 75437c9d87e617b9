package com.tortazo.android.yms.common.api;

/** Stand-in for the sign-in services' result callback (sign-in is not rebuilt). */
public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
