/*
 * An empty activity with no layout or behaviour of its own.
 */
package com.raldarel.jamamuuu;

import androidx.appcompat.app.AppCompatActivity;

public class Lady_SplashScreen1 extends AppCompatActivity {
}
