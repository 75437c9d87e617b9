/*
 * Plain JUnit test, run without Robolectric, of HelperFragment.fetchToken. It checks that a null
 * activity is accepted, that each call returns a new PendingResult, and that the result's await
 * gives null while neither callback form ever fires.
 */
package com.tortazo.games.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.google.android.gms.common.api.PendingResult;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HelperFragmentTest {

    @Test
    public void eachFetchGetsItsOwnPendingResultThatAwaitsNullAndCallsNoCallback() {
        PendingResult first = fetch();
        assertNotSame(first, fetch());
        assertNull(first.await());
        assertNull(first.await(1, TimeUnit.SECONDS));
        // A one-element array lets the lambdas record a call, since captured locals must be
        // effectively final.
        boolean[] called = {false};
        first.setResultCallback(result -> called[0] = true);
        first.setResultCallback(result -> called[0] = true, 1, TimeUnit.SECONDS);
        assertFalse(called[0]);
    }

    private static PendingResult fetch() {
        return HelperFragment.fetchToken(null, true, false, false, true, "client", false, new String[0], true, "account");
    }
}
