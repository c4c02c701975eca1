/*
 * Checks the interstitial gate: once the first Next press has shown and closed an ad, later
 * presses show nothing until the picker is paused and resumed, after which one more ad shows.
 */
package com.solvaren.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvaren.FrameActivity;
import com.solvaren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdMobModelTest {
    /**
     * Counts onAdClosed calls; show() here calls onAdClosed at once, so the count equals the
     * number of ads shown.
     */
    private int shown;

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    @Test
    public void noSecondInterstitialUntilPickerResumes() {
        // Keeping the controller lets the test pause and resume this same activity later.
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class).setup();
        controller.get().findViewById(R.id.txNext).performClick();
        // The first press shows the ad loaded at startup; its close sets the flag and requests the
        // next ad.
        assertTrue(MyApplication.interstitialCanceled);

        // Replacing the listener drops the model's own, so later closes neither set the flag nor
        // reload.
        MyApplication.getInstance().interstitialAdMobModel.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown++;
            }
        });
        controller.get().findViewById(R.id.txNext).performClick();
        // The flag is still set, so the ad that was reloaded stays unshown.
        assertEquals(0, shown);

        // The ad is still loaded, so the show that follows proves that pausing and resuming the
        // picker cleared the flag.
        controller.pause().resume();
        controller.get().findViewById(R.id.txNext).performClick();
        assertEquals(1, shown);
    }
}
