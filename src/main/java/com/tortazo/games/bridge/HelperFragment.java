/*
 * Entry point that turns a token-fetch call into a SignInRequest and hands back that request's
 * pending result. The Request interface describes an object that receives activity results and is
 * processed against a HelperFragment.
 */
package com.tortazo.games.bridge;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.PendingResult;

public class HelperFragment {
    interface Request {
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void process(HelperFragment helperFragment);
    }

    private static boolean startRequest(Activity activity, Request request) { return true; }

    public static PendingResult fetchToken(Activity activity, boolean silent, boolean requestAuthCode, boolean requestEmail, boolean requestIdToken, String webClientId, boolean forceRefreshToken, String[] additionalScopes, boolean hidePopups, String accountName) {
        // Each call builds a fresh request, so no pending result is shared between calls.
        return new SignInRequest(silent, requestAuthCode, requestEmail, requestIdToken, webClientId, forceRefreshToken, additionalScopes, hidePopups, accountName).getPendingResponse();
    }
}
