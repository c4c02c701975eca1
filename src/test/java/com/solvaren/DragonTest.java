/*
 * Checks that Dragon.getSticker returns exactly 53 names, s1 to s53, in order and with no gaps.
 */
package com.solvaren;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class DragonTest {
    @Test
    public void stickersRunFromS1ToS53() {
        ArrayList<String> stickers = Dragon.getSticker();
        assertEquals(53, stickers.size());
        for (int i = 0; i < 53; i++) {
            // i starts at 0, so index 0 must be s1 and index 52 must be s53.
            assertEquals("s" + (i + 1), stickers.get(i));
        }
    }
}
