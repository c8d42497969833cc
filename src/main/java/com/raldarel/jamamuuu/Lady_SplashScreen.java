/*
 * Forwards and closes without ever showing a layout of its own; the order of its two starts
 * decides which screen ends up on top.
 */
package com.raldarel.jamamuuu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher, and what App opens for a tapped notification without "apps". Opens the article
 * and, when the intent carries a non-empty "openURL", that address too; then finishes.
 */
public class Lady_SplashScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Started before the viewer, so that when an address is present it opens above the
        // article.
        startActivity(new Intent(Lady_SplashScreen.this, Lady_SplashScreen2.class));
        String openURL = getIntent().getStringExtra("openURL");
        if (openURL != null && !openURL.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openURL)));
        }
        // Finishing here means Back from the article never returns to this blank screen.
        finish();
    }
}
