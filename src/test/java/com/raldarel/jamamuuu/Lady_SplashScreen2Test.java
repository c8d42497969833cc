package com.raldarel.jamamuuu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Lady_SplashScreen2Test {

    @Test
    public void showsTheArticleWithoutAnAd() {
        Lady_SplashScreen2 article = Robolectric.buildActivity(Lady_SplashScreen2.class).setup().get();
        TextView text = article.findViewById(R.id.text1);
        assertTrue(text.getText().toString().trim().startsWith("NEW DELHI"));
        assertTrue(text.getText().toString().contains("Jio Fiber"));
        assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        assertEquals(View.GONE, article.findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void linkifyHtmlKeepsAnchorsAndLinksBareAddresses() {
        Spannable text = Lady_SplashScreen2.linkifyHtml(
                "<a href=\"https://example.com/a\">here</a> or www.example.org", Linkify.WEB_URLS);
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, spans.length);
        for (URLSpan span : spans) {
            String linked = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            assertEquals(linked.equals("here") ? "https://example.com/a" : "http://www.example.org", span.getURL());
        }
    }
}
