// Stand-in for the OneSignal SDK: a push arriving in the foreground; complete() names the one to display.
package com.onesignal;

public class OSNotificationReceivedEvent {
    private final OSNotification notification;
    private OSNotification completed;

    OSNotificationReceivedEvent(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    /**
     * Never calling complete leaves completed null, which is read as dropped; the OneSignal SDK
     * instead displays the push once its wait times out.
     */
    public void complete(OSNotification notification) {
        completed = notification;
    }

    OSNotification getCompleted() {
        return completed;
    }
}
