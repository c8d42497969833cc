/*
 * Holds process-wide setup: when the process starts, onCreate stores this object as a static
 * singleton, turns on image-loader logging, starts the Audience Network ads SDK and configures
 * OneSignal push with two handlers. Notifications that arrive while the app is in the foreground
 * are shown exactly as received. When a notification is opened, the handler either sends the user
 * to a store listing, if the payload has an "apps" key, or launches Lady_SplashScreen with an
 * "openURL" extra. getInstance returns null until onCreate has run.
 */
package com.raldarel.jamamuuu;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;
import com.raldarel.jamamuuu.util.PreferenceUtil;
import com.nostra13.universalimageloader.utils.L;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class App extends Application {
    /**
     * Set only in onCreate, so it is null before the framework has created the Application.
     */
    private static App mInstance;
    /**
     * Handed to OneSignal.setAppId in onCreate, after initWithContext.
     */
    public String onesignal_app_id = "YOUR_ONESIGNAL_APP_ID";
    public static synchronized App getInstance() {
        return mInstance;
    }
    public PreferenceUtil getPreferencesUtility() {
        return PreferenceUtil.getInstance(App.this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the SDK setup below, so getInstance is non-null from this point on.
        mInstance = this;
        L.writeLogs(true);
        L.writeDebugLogs(true);

        AudienceNetworkAds.initialize(this);

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.ERROR, OneSignal.LOG_LEVEL.ERROR);
        // OneSignal needs the context first; the app id and the handlers are set after it.
        OneSignal.initWithContext(this);
        OneSignal.setAppId(onesignal_app_id);
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.ERROR, OneSignal.LOG_LEVEL.ERROR);
        // The handlers are inner classes because they call startActivity on this Application.
        OneSignal.setNotificationOpenedHandler(
                new App.ExampleNotificationOpenedHandler());

        OneSignal.setNotificationWillShowInForegroundHandler(
                        new App.NotificationWillShowInForegroundHandler());

        // With this set, the device is not kept subscribed for push while the user has
        // notifications disabled.
        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);


    }


    @Override
    public void onTerminate() {
        super.onTerminate();

    }

    private class NotificationWillShowInForegroundHandler implements OneSignal.OSNotificationWillShowInForegroundHandler {
        @Override
        public void notificationWillShowInForeground(OSNotificationReceivedEvent osNotificationReceivedEvent) {
            osNotificationReceivedEvent.getNotification().getAdditionalData();
            // Passing the notification to complete lets OneSignal display it without changes.
            osNotificationReceivedEvent.complete(osNotificationReceivedEvent.getNotification());

        }
    }

    private class ExampleNotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
        // Fires when a notification is opened.
        @Override
        public void notificationOpened(OSNotificationOpenedResult result) {

            OSNotificationAction.ActionType actionType = result.getAction().getType();
            JSONObject data = result.getNotification().getAdditionalData();
            // Both stay null when the payload has no additional data, which sends control to the
            // splash-screen branch.
            String openURL = null;
            String openApp = null;

            if (data != null) {
                data.optString("customkey", null);
                // optString with a null fallback yields null for a missing key, so an absent
                // "apps" key selects the else branch.
                openURL = data.optString("openURL", null);
                openApp = data.optString("apps", null);
            }

            // Button ids other than "id1" are only logged and do not change where the user is
            // sent.
            if (actionType == OSNotificationAction.ActionType.ActionTaken) {
                if (!result.getAction().getActionId().equals("id1")) {
                    Log.i("OneSignalExample", "button id called: " + result.getAction().getActionId());


                }
            }
            if(openApp!=null){
                try {
                    Uri uri = Uri.parse("market://details?id=" + openApp);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK is required because this starts an activity from an Application
                    // context rather than from an Activity.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market scheme, the same package is opened as a web
                    // store page instead.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + openApp);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(goToMarket);

                }

            }else {
                // With no "apps" key, the splash screen opens and receives openURL, which may be
                // null.
                Intent intent = new Intent(getApplicationContext(), Lady_SplashScreen.class);
                // REORDER_TO_FRONT brings an existing instance of the screen forward instead of
                // stacking a new one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                intent.putExtra("openURL",openURL);
                startActivity(intent);
            }
        }
    }
}
