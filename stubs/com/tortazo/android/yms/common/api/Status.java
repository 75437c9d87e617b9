package com.tortazo.android.yms.common.api;

/** Stand-in for the sign-in services' status (sign-in is not rebuilt). */
public class Status {
}
