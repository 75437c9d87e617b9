package com.evmevex.buin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    @Test
    public void launchStartsTheMainActivityAfterOneSecond() {
        LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent started = shadowOf(logo).getNextStartedActivity();
        assertEquals(GDMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(logo.isFinishing());
    }
}
