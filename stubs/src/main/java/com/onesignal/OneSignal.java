// Stand-in for the OneSignal SDK, whose push service is out of reach here: it keeps the app's two
// handlers and hands them pushes given through pushInForeground and pushTapped.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

    /**
     * Only ERROR is declared, whereas the OneSignal SDK's LOG_LEVEL also has NONE, FATAL, WARN,
     * INFO, DEBUG and VERBOSE.
     */
    public enum LOG_LEVEL { ERROR }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSNotificationWillShowInForegroundHandler {
        void notificationWillShowInForeground(OSNotificationReceivedEvent event);
    }

    private static OSNotificationOpenedHandler openedHandler;
    private static OSNotificationWillShowInForegroundHandler foregroundHandler;

    // With no push service these have nothing to do.
    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    public static void setNotificationWillShowInForegroundHandler(OSNotificationWillShowInForegroundHandler handler) {
        foregroundHandler = handler;
    }

    /** A push arriving while the app is in the foreground; returns the notification to display, or null when dropped. */
    public static OSNotification pushInForeground(JSONObject additionalData) {
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(new OSNotification(additionalData));
        foregroundHandler.notificationWillShowInForeground(event);
        return event.getCompleted();
    }

    /** A push that the user taps: on the notification itself (actionId null) or on the button actionId. */
    public static void pushTapped(JSONObject additionalData, String actionId) {
        OSNotificationAction.ActionType type = actionId == null
                ? OSNotificationAction.ActionType.Opened : OSNotificationAction.ActionType.ActionTaken;
        openedHandler.notificationOpened(new OSNotificationOpenedResult(
                new OSNotification(additionalData), new OSNotificationAction(type, actionId)));
    }
}
