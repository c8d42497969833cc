/*
 * Walks the app's chain of activity starts from the launcher intent. Each activity is built with
 * the very intent that started it, its visible texts are printed depth-first, and the next
 * recorded start becomes the next screen. The walk ends at the first start with no component, such
 * as a view intent for an address, or when nothing more was started.
 */
package com.raldarel.jamamuuu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, with Robolectric as its host: `mvn -q test -Dtest=Launch`. Starts the launch
 * activity, follows each activity that it starts and prints each screen and the text it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create through resume, so starts made in onCreate are recorded before the
            // next getNextStartedActivity.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("== " + screen.getSimpleName());
            print(activity.getWindow().getDecorView());
            // Takes only the newest recorded start; if a screen started two, the older one stays
            // queued and is never visited.
            intent = shadowOf(app).getNextStartedActivity();
        }
        if (intent != null) {
            System.out.println("== opens " + intent.getData());
        }
    }

    private static void print(View view) {
        // isShown requires the view and all its ancestors to be visible, so texts inside GONE
        // containers such as the hidden ad container are skipped; empty texts are skipped too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
