/*
 * An empty activity that adds nothing to AppCompatActivity.
 */
package com.raldarel.jamamuuu.ui;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
}
