/*
 * Result type carried by the token pending result; its status is reported as null.
 */
package com.tortazo.games.bridge;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class TokenResult implements Result {
    @Override
    public Status getStatus() {
        return null;
    }
}
