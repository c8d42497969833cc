/*
 * Robolectric tests of the launcher activity. Each one builds it with an intent whose openURL
 * extra is null, empty or an address, then reads the starts it recorded, newest first, from the
 * shadow application.
 */
package com.raldarel.jamamuuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class Lady_SplashScreenTest {

    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

    private Lady_SplashScreen launch(String openURL) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Lady_SplashScreen.class);
        // putExtra with null still adds the key, but getStringExtra then returns null, so this
        // exercises the null branch.
        return Robolectric.buildActivity(Lady_SplashScreen.class, intent.putExtra("openURL", openURL)).setup().get();
    }

    private void assertArticleStarted() {
        assertEquals(Lady_SplashScreen2.class.getName(), shadowApp.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensTheArticleAndFinishes() {
        // isFinishing is true because onCreate calls finish before setup returns.
        assertTrue(launch(null).isFinishing());
        assertArticleStarted();
        // Nothing further queued proves that no viewer was started for a missing address.
        assertNull(shadowApp.getNextStartedActivity());

        // The isEmpty check is what keeps an empty address from being parsed and started as a
        // viewer.
        launch("");
        assertArticleStarted();
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void opensItsUrlToo() {
        launch("https://example.com/news");
        // The last started comes first: the address opens over the article.
        Intent view = shadowApp.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/news"), view.getData());
        assertArticleStarted();
    }
}
