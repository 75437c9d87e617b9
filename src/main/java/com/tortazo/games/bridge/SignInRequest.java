/*
 * Holds the pending result handed out for one token request. The constructor creates a new
 * TokenPendingResult and keeps none of its sign-in options, so every instance behaves the same
 * whatever arguments it is given.
 */
package com.tortazo.games.bridge;

import com.google.android.gms.common.api.PendingResult;

public class SignInRequest {
    private static final String TAG = SignInRequest.class.getSimpleName();

    private final TokenPendingResult pendingResponse;

    public SignInRequest(boolean silent, boolean requestAuthCode, boolean requestEmail, boolean requestIdToken, String webClientId, boolean forceRefreshToken, String[] additionalScopes, boolean hidePopups, String accountName) {
        this.pendingResponse = new TokenPendingResult();
    }

    public PendingResult<TokenResult> getPendingResponse() {
        return this.pendingResponse;
    }

    public void setFailure(int i) {
    }
}
