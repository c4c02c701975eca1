/*
 * Builds the sticker names "s1" through "s53" in ascending order, a fresh list on each call.
 */
package com.solvaren;

import java.util.ArrayList;

public class Dragon {
    public static ArrayList<String> getSticker() {
        ArrayList<String> stickers = new ArrayList<>();
        for (int i = 1; i <= 53; i++) {
            stickers.add("s" + i);
        }
        return stickers;
    }
}
