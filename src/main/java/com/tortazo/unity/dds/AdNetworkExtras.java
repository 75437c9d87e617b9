/*
 * Contract for ad network extras: builds a Bundle from string key-value pairs and names the
 * adapter class.
 */
package com.tortazo.unity.dds;

import android.os.Bundle;

import java.util.HashMap;

public interface AdNetworkExtras {
    Bundle buildExtras(HashMap<String, String> hashMap);

    Class getAdapterClass();
}
