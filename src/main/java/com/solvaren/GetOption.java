/*
 * Builds the image-loader display options for frame thumbnails and rounded icons, and offers a
 * null-or-empty string check.
 */
package com.solvaren;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class GetOption {
    /**
     * Options for the frame thumbnails, kept in the memory cache.
     */
    public static DisplayImageOptions getOption() {
        // Only memory caching is turned on; every other option keeps the library's defaults.
        return new DisplayImageOptions.Builder().cacheInMemory(true).build();
    }

    /**
     * Options for icons whose corners are rounded by the given radius in pixels.
     */
    public static DisplayImageOptions getFullOption(int radius) {
        // Clipping happens when the bitmap is displayed, not when it is decoded, so the cached
        // bitmap stays square.
        return new DisplayImageOptions.Builder().cacheInMemory(true).displayer(new RoundedBitmapDisplayer(radius)).build();
    }

    /**
     * True when the string holds a value, false for null or empty.
     */
    public static boolean checkNotNull(String str) {
        // The null check comes first, so isEmpty never runs on null; a string of only spaces still
        // counts as holding a value.
        return str != null && !str.isEmpty();
    }
}
