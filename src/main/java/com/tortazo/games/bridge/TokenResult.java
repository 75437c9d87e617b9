package com.tortazo.games.bridge;

import com.tortazo.android.yms.common.api.Result;
import com.tortazo.android.yms.common.api.Status;

/**
 * getStatus always returns null, so callers must not dereference the status.
 */
public class TokenResult implements Result {
    @Override
    public Status getStatus() {
        return null;
    }
}
