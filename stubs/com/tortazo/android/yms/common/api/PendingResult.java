package com.tortazo.android.yms.common.api;

import java.util.concurrent.TimeUnit;

/** Stand-in for the sign-in services' pending result (sign-in is not rebuilt). */
public abstract class PendingResult<R extends Result> {
    public abstract R await();

    public abstract R await(long timeout, TimeUnit timeUnit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(ResultCallback<? super R> resultCallback);

    public abstract void setResultCallback(ResultCallback<? super R> resultCallback, long timeout, TimeUnit timeUnit);
}
