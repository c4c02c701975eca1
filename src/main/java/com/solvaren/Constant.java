/*
 * App-wide statics: a name string, the shared image loader and an image Uri.
 */
package com.solvaren;

import android.net.Uri;

import com.nostra13.universalimageloader.core.ImageLoader;

public class Constant {
    public static String devName = "";
    public static ImageLoader imageLoader = ImageLoader.getInstance();
    public static Uri imgUri;
}
