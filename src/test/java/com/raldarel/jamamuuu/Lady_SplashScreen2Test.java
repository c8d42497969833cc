/*
 * Robolectric tests of the article activity Lady_SplashScreen2: its text and scrolling after
 * setup, that destroying it also destroys its native banner, and the static linkifyHtml helper,
 * which combines HTML anchors with Linkify's automatic links. The banner test swaps the ad's
 * internal API for a recording proxy, so no network ad is needed.
 */
package com.raldarel.jamamuuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.internal.api.NativeAdBaseApi;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Lady_SplashScreen2Test {

    @Test
    public void showsTheArticleWithoutAnAd() {
        Lady_SplashScreen2 article = Robolectric.buildActivity(Lady_SplashScreen2.class).setup().get();
        TextView text = article.findViewById(R.id.text1);
        // trim first, so leading whitespace in the article text does not defeat startsWith.
        assertTrue(text.getText().toString().trim().startsWith("NEW DELHI"));
        assertTrue(text.getText().toString().contains("Jio Fiber"));
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        assertEquals(View.GONE, article.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void leavingTheScreenDestroysTheBanner() {
        ActivityController<Lady_SplashScreen2> screen = Robolectric.buildActivity(Lady_SplashScreen2.class).setup();
        // Reads the private field by name, so renaming nativeBannerAd in the activity breaks this
        // test at runtime rather than at compile time.
        NativeBannerAd banner = ReflectionHelpers.getField(screen.get(), "nativeBannerAd");
        List<String> calls = new ArrayList<>();
        // Every call on the proxy is recorded and returns null, so a method there returning a
        // primitive would throw NullPointerException on unboxing.
        ReflectionHelpers.setField(banner, "mNativeAdBaseApi", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NativeAdBaseApi.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                }));
        // Drives the lifecycle through to onDestroy, where the activity must call destroy on its
        // banner.
        screen.pause().stop().destroy();
        assertTrue(calls.contains("destroy"));
    }

    @Test
    public void linkifyHtmlKeepsAnchorsAndLinksBareAddresses() {
        Spannable text = Lady_SplashScreen2.linkifyHtml(
                "<a href=\"https://example.com/a\">here</a> or www.example.org", Linkify.WEB_URLS);
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        // Two spans shows that the anchor survived: Linkify.addLinks on its own clears a
        // Spannable's existing URLSpans before adding its own.
        assertEquals(2, spans.length);
        for (URLSpan span : spans) {
            String linked = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            assertEquals(linked.equals("here") ? "https://example.com/a" : "http://www.example.org", span.getURL());
        }
    }
}
