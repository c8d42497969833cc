/*
 * Robolectric tests of App's push handling, driven through the OneSignal stub's pushInForeground
 * and pushTapped. They check that a foreground push is shown unchanged, that a tap carrying "apps"
 * opens a Play Store listing (market: first, the web address once only a browser resolves), and
 * that other taps open Lady_SplashScreen with the push's address. The App under test is the one
 * Robolectric builds from the manifest, and the tests rely on it having registered both handlers
 * when it started.
 */
package com.raldarel.jamamuuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The cast fails unless the manifest names App as the application class.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    @Test
    public void startsAsTheManifestsApplication() {
        assertSame(app, App.getInstance());
        // assertSame rather than assertEquals: two calls must give one object, not two equal ones.
        assertSame(app.getPreferencesUtility(), app.getPreferencesUtility());
    }

    @Test
    public void foregroundPushIsDisplayed() throws Exception {
        JSONObject data = new JSONObject().put("openURL", "https://example.com/news");
        // Same object back means the handler completes with the incoming notification itself; null
        // would mean the push was dropped.
        assertSame(data, OneSignal.pushInForeground(data).getAdditionalData());
    }

    @Test
    public void tappedPushWithAppsOpensItsStoreListing() throws Exception {
        JSONObject data = new JSONObject().put("apps", "com.example.game");
        OneSignal.pushTapped(data, null);
        // getNextStartedActivity pops the newest recorded start; with checkActivities off,
        // Robolectric records the market: intent even though nothing handles it.
        Intent market = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.game"), market.getData());
        assertTrue((market.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // With no store app for market:, the web listing opens instead.
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.example.game");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for exactly this web intent, so only the https listing resolves
        // while market: still has no handler.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which is what sends App to the web address.
        shadowApp.checkActivities(true);
        OneSignal.pushTapped(data, null);
        Intent listing = shadowApp.getNextStartedActivity();
        assertEquals(web, listing.getData());
        assertTrue((listing.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Only the listing was recorded by the second tap: the failed market: start is not queued,
        // and the first tap's intent was already taken.
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void tappedPushWithoutAppsOpensTheSplashWithItsUrl() throws Exception {
        OneSignal.pushTapped(new JSONObject().put("openURL", "https://example.com/news"), null);
        Intent splash = shadowApp.getNextStartedActivity();
        assertEquals(Lady_SplashScreen.class.getName(), splash.getComponent().getClassName());
        assertEquals("https://example.com/news", splash.getStringExtra("openURL"));
        // Compares the whole flag set, so any extra flag App adds fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, splash.getFlags());

        // A tap with no additional data still opens the splash screen, only without the extra.
        OneSignal.pushTapped(null, null);
        splash = shadowApp.getNextStartedActivity();
        assertEquals(Lady_SplashScreen.class.getName(), splash.getComponent().getClassName());
        assertNull(splash.getStringExtra("openURL"));
    }

    @Test
    public void tappedButtonOtherThanId1IsLogged() {
        // A button tap reaches the same handler with the ActionTaken type; id1 must leave nothing
        // under the OneSignalExample tag.
        OneSignal.pushTapped(null, "id1");
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").isEmpty());
        OneSignal.pushTapped(null, "id2");
        // get(0) is the id2 message only because the id1 tap logged nothing under this tag.
        assertEquals("button id called: id2", ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
    }
}
