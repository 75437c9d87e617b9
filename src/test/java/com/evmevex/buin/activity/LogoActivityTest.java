/*
 * Robolectric tests for the launch screen. After setup, LogoActivity is expected to wait one
 * second, initialise the network and product managers with the issue ids, ask AdManager for the
 * splash slot, then start GDMainActivity and finish. A permission result either hands on in the
 * same way or sends the user to the app's settings page and finishes.
 */
package com.evmevex.buin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import celb.work.BaseDataInfo;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;

    @Test
    public void launchInitsTheManagersAndStartsTheMainActivityAfterOneSecond() {
        LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
        // Nothing is started right after setup; the hand-off waits for the one-second delay on the
        // main looper.
        assertEquals(null, shadowOf(logo).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Both managers are expected to receive the issued id and then the channel id, so each
        // one's first log line ends with the two separated by a space.
        String ids = BaseDataInfo.ISSUEDID + " " + BaseDataInfo.ISSUEDCHANNELID;
        assertTrue(ShadowLog.getLogsForTag("SignalManager").get(0).msg.endsWith(ids));
        assertTrue(ShadowLog.getLogsForTag("SKUManager").get(0).msg.endsWith(ids));
        assertEquals("get splashgame", ShadowLog.getLogsForTag("AdManager").get(0).msg);
        assertStartedMainAndFinished(logo);
    }

    @Test
    public void permissionResultWithAllOrNoneGrantedHandsOn() {
        // Covers both an all-granted result and an empty result array; with no entries there is
        // nothing denied.
        for (int[] grants : new int[][] {{GRANTED, GRANTED}, {}}) {
            LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).create().get();
            // Request code 1024 with matching empty permission names, sized to the grants array.
            logo.onRequestPermissionsResult(1024, new String[grants.length], grants);
            assertStartedMainAndFinished(logo);
        }
    }

    @Test
    public void permissionResultWithADenialOrAnotherCodeOpensTheAppSettings() {
        // Each row holds a request code followed by two grant results: a denial under 1024, and
        // all granted under a different code; both are expected to lead to the settings screen.
        int[][] cases = {{1024, GRANTED, DENIED}, {7, GRANTED, GRANTED}};
        for (int[] c : cases) {
            LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).create().get();
            logo.onRequestPermissionsResult(c[0], new String[2], new int[] {c[1], c[2]});
            Intent started = shadowOf(logo).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
            // The settings intent targets this package's own details page.
            assertEquals("package:com.mili.sdk.kblj", started.getDataString());
            assertTrue(logo.isFinishing());
        }
    }

    /**
     * Shared check that the next started intent names GDMainActivity and that the logo activity is
     * finishing.
     */
    private static void assertStartedMainAndFinished(LogoActivity logo) {
        Intent started = shadowOf(logo).getNextStartedActivity();
        assertEquals(GDMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }
}
