/*
 * A single public, non-final static string, so any code can replace it at runtime.
 */
package com.raldarel.jamamuuu.helper;

public class Constant_DataAds {
    // Audience Network placement id of the native banner on the article screen.
    public static String fb_native_bnr = "YOUR_FB_NATIVE_BANNER_PLACEMENT_ID";
}
