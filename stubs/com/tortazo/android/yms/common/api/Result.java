package com.tortazo.android.yms.common.api;

/** Stand-in for the sign-in services' result type (sign-in is not rebuilt). */
public interface Result {
    Status getStatus();
}
