/*
 * Shows a fixed HTML article in a scrolling TextView, with an Audience Network native banner ad
 * placed in a container. onCreate sets the layout, looks up the ad container and calls
 * loadBanerAd, which starts an asynchronous load. The load's listener calls inflateAd once the ad
 * belonging to this screen arrives, and inflateAd builds the banner from fb_banner_ad_layout and
 * registers which views respond to clicks. onDestroy releases the ad. linkifyHtml is a standalone
 * static helper, and startActFun picks a follow-on screen from nextScreen.
 */
package com.raldarel.jamamuuu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.raldarel.jamamuuu.helper.Constant_DataAds;
import com.raldarel.jamamuuu.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class Lady_SplashScreen2 extends AppCompatActivity {

    private static final int REQUEST_FOR_STORAGE_PERMISSION = 123;
    private static final int REQUEST_FOR_ALL_INCLUDING_GALARY = 111;
    Intent svc;
    RelativeLayout status_btn, setting_btn;
    int i=0;
    /**
     * Read by startActFun; its initial value of 0 matches neither of its branches.
     */
    int nextScreen=0;
    Context mcContext=this;
    DisplayMetrics displaymetrics;
    Context mContext = this;

    InterstitialAd interstitialAds;
    private ProgressDialog pDialog;

    final String ANDROID_CHANNEL_ID = "com.testandroid.pushnotifications.ANDROID";
    final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";
    RelativeLayout relative;
    private LinearLayout adView;
    /**
     * Filled in onCreate before the ad load starts, because both onAdLoaded and inflateAd write
     * into it.
     */
    private NativeAdLayout nativeAdContainer;
    /**
     * Created in loadBanerAd, compared with the ad passed to onAdLoaded, and destroyed in
     * onDestroy.
     */
    private NativeBannerAd nativeBannerAd;
    private RelativeLayout nativeBannerAdContainer;
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_sub22);
        // This lookup has to come before loadBanerAd, because the listener needs the container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        loadBanerAd();

        status_btn=findViewById(R.id.btn1);
        TextView textView = findViewById(R.id.text1);
        // Lets the TextView scroll its own long text without an enclosing ScrollView.
        textView.setMovementMethod(new ScrollingMovementMethod());
        // fromHtml turns the paragraph, strong and anchor tags into styled spans; the anchor
        // becomes a URLSpan.
        textView.setText(Html.fromHtml(


"<p>\n" +

                        "\t\t             <strong>NEW DELHI</strong> :\n" +
                        "As Reliance Jio gears up to launch its much-awaited Jio Fiber on September 5, the telecom operator is offering free installation of its broadband service to all its customers.</p><p>\"As part of our initial roll out we are offering complimentary JioFiber installation and connection to all our customers. Other than the refundable security deposit, as of now there are no additional installation charges,\" Jio said on its website.</p><p> has already started online registrations of its broadband services, which has been renamed from Jio GigaFiber to <a href=\"https://www.livemint.com/industry/telecom/jio-fiber-broadband-launch-this-week-plans-how-to-apply-other-charges-1567404966764.html\" target=\"_blank\">Jio Fiber</a>. After its commercial launch on Thursday, Jio Fiber will offer a speed of at least 100 Mbps with a maximum limit of 1 Gbps.</p><p>Although Jio is not taking any installation charges but there is a refundable security deposit of  <span class=\"webrupee\">₹</span>2,500 taken for the Jio Fiber router, also known as ONT device.</p><p>Using Fiber to the Home (FTTH) technology, JioFiber's full bouquet of services are delivered through a single fiber optic cable. Jio Fiber’s ultra-fast download and upload speeds enable seamless UHD video services, video conferencing and a variety of camera applications.</p><p>Typically the WiFi coverage provided by the Jio Home Gateway comfortably covers an open area of approximately 1,000 square feet.</p><p><strong>Jio Fiber Plans:</strong></p><p>Jio Fiber broadband plans will begin from  00 monthly and go up as high as  <span class=\"webrupee\">₹</span>10,000 for premium users. \"Currently our JioFiber services are prepaid. We plan to launch the JioFiber Post-paid in due course of time,\" Jio said. Further details about the plans will be announced later this week.</p><p><strong>How to apply for Jio Fiber broadband connection:</strong></p><p>Jio has opened entries for application on its since last year and so far over 15 million people have registered interest for getting a Jio Fiber connection. Jio services are being launched across India in nearly 1,600 towns.</p><p>Those who are yet to apply for the Jio Fiber broadband service can express an interest on its website by giving their address.</p>"

        ));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static Spannable linkifyHtml(String html, int linkifyMask)
    {
        Spanned text = Html.fromHtml(html);
        // The spans are collected from the parsed text before Linkify runs, because addLinks
        // removes existing URLSpans from the buffer.
        URLSpan[] currentSpans = text.getSpans(0, text.length(), URLSpan.class);

        SpannableString buffer = new SpannableString(text);
        Linkify.addLinks(buffer, linkifyMask);

        for (URLSpan span : currentSpans)
        {
            int end = text.getSpanEnd(span);
            int start = text.getSpanStart(span);
            // The buffer holds the same characters as text, so the original start and end offsets
            // still apply.
            buffer.setSpan(span, start, end, 0);
        }

        return buffer;
    }


    /**
     * nextScreen 1 opens Lady_SplashScreen1 and nextScreen 2 opens MainActivity. Any other value
     * starts nothing, and launch exceptions are swallowed.
     */
    private void startActFun() {
        try {
            if(nextScreen==1) {
                startActivity(new Intent(Lady_SplashScreen2.this, Lady_SplashScreen1.class));
            }else if(nextScreen==2) {
                startActivity(new Intent(Lady_SplashScreen2.this, MainActivity.class));
            }
        } catch (Exception e) {

        }
    }

    private void loadBanerAd() {
        // The placement id comes from Constant_DataAds.fb_native_bnr.
        nativeBannerAd = new NativeBannerAd(this, Constant_DataAds.fb_native_bnr);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Video has finished downloading
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                if (nativeBannerAd == null) {
                    return;
                }

                if (nativeBannerAd != ad) {
                    return;
                }

                // The container is cleared first so a repeated load does not stack a second
                // banner.
                nativeAdContainer.removeAllViews();
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // The load is asynchronous; nothing is shown until onAdLoaded fires.
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    private void inflateAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier interaction registration before new views are registered below.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(this);
        // The container is given as parent so the layout params resolve, with attachToRoot false;
        // the view is then added explicitly.
        adView = (LinearLayout) inflater.inflate(R.layout.fb_banner_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        nativeAdContainer.setVisibility(View.VISIBLE);

        // Add the AdOptionsView.
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        // The choices slot is cleared before the icon goes in at index 0, so at most one options
        // view is shown.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the icon is passed
        // separately as the media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds click and impression tracking to adView, with the icon view as its media.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner and its listener, which would otherwise keep this screen alive.
        nativeBannerAd.destroy();
        super.onDestroy();
    }
}
