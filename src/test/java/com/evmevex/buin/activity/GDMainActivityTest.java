/*
 * Robolectric tests for the game's main activity, checked only through the log lines written under
 * the middleClass and GameApi tags. Each test builds and resumes a GDMainActivity, then drives it
 * by advancing the main looper's clock, asking AdManager for slot keys, or sending key events.
 * messages turns the log for one tag into an ordered list that is compared as a whole. The static
 * middleClass.adReady switch is shared state across tests, so resetSwitch restores it after each
 * one.
 */
package com.evmevex.buin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.b.c.middleClass;

import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import celb.work.AdManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GDMainActivityTest {
    private ActivityController<GDMainActivity> controller;
    private GDMainActivity activity;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so onResume is already
        // logged when each test starts.
        controller = Robolectric.buildActivity(GDMainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void resetSwitch() {
        // adReady is static and outlives the test, so a test that turns it off would otherwise
        // leave later tests without video ads.
        middleClass.adReady = true;
    }

    @Test
    public void lifecycleIsPassedOnAndInitRunsAfterThreeAndAHalfSeconds() {
        assertEquals(List.of("onResume"), messages("middleClass"));
        // At 3.4 s the delayed init has not run yet; the next 100 ms reaches the 3.5 s mark, where
        // it is expected to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        assertEquals(List.of("onResume"), messages("middleClass"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        activity.onActivityResult(5, 6, null);
        controller.pause().stop().destroy();
        // The expected order shows that init comes after onResume and that each later lifecycle
        // call is forwarded exactly once, with onActivityResult logging its request and result
        // codes.
        assertEquals(List.of("onResume", "init GDMainActivity", "onActivityResult 5 6", "onPause", "onDestroy"),
                messages("middleClass"));
    }

    @Test
    public void supportButtonSitsBottomLeftAndOpensTheContactDialog() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The test expects the support button to be the last child added to the content view.
        Button button = (Button) content.getChildAt(content.getChildCount() - 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) button.getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, params.gravity);
        assertEquals(80, params.width);
        assertEquals(80, params.height);

        button.performClick();
        assertEquals("客服联系", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void intervalSlotInsertsAnAdAndRewardsAtOnce() {
        // The intervalmainmenu slot is expected to call InsertAD with true and report a reward
        // immediately, with no looper time passing.
        AdManager.instance().get("intervalmainmenu");
        assertTrue(messages("middleClass").contains("InsertAD true"));
        // The trailing space in the expected message shows that the info passed to the reward
        // report is empty.
        assertEquals(List.of("onRewardAdsSuccess "), messages("GameApi"));
    }

    @Test
    public void videoSlotRewardsTwoSecondsAfterTheAdIsShown() {
        AdManager.instance().get("videofreecoin");
        // After 1.9 s there is still no reward; 100 ms more reaches the 2 s delay, after which
        // success is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(List.of(), messages("GameApi"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("onRewardAdsSuccess "), messages("GameApi"));
    }

    @Test
    public void videoSlotWithNoAdFailsAndToasts() {
        // With adReady false, middleClass.Video answers ADreward(false), which the test expects to
        // become a failure report plus a toast.
        middleClass.adReady = false;
        AdManager.instance().get("videofreecoin");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("onRewardAdsFailed "), messages("GameApi"));
        assertEquals("暂时无广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherSlotTellsTheGameNothing() {
        // Any slot key other than the two above is still logged by AdManager but is expected to
        // produce no GameApi call, even after 2 s.
        AdManager.instance().get("splashgame");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(), messages("GameApi"));
    }

    @Test
    public void backKeyIsConsumedAndExitsThroughMiddleClass() {
        // onKeyDown must return true for back so the key counts as consumed; middleClass.otherExit
        // finishes the activity it last received, which is why isFinishing becomes true.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(messages("middleClass").contains("otherExit"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Collects the message text of every entry logged under the tag, in logging order, so
     * assertions can compare whole sequences.
     */
    private static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
