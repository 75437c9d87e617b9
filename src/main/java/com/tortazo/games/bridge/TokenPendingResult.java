/*
 * Pending result returned for a token request. Callbacks registered with either setResultCallback
 * form are not kept, cancel has no effect, isCanceled always reports false, and both await forms
 * return null at once without blocking.
 */
package com.tortazo.games.bridge;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;

import java.util.concurrent.TimeUnit;

public class TokenPendingResult extends PendingResult<TokenResult> {
    @Override
    public void setResultCallback(ResultCallback<? super TokenResult> resultCallback) {

    }

    @Override
    public void setResultCallback(ResultCallback<? super TokenResult> resultCallback, long timeout, TimeUnit timeUnit) {

    }

    @Override
    public void cancel() {

    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public TokenResult await() {
        return null;
    }

    @Override
    public TokenResult await(long timeout, TimeUnit timeUnit) {
        return null;
    }
}
