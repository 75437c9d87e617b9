package com.tortazo.android.yms.dds;

/** Stand-in for the ad network SDK's AdView (no ad network is rebuilt); the plug-ins only pass it on. */
public class AdView {
}
