/*
 * Robolectric tests for the frame picker: the default preview, all 50 thumbnails and their cached
 * bitmaps, tapping a thumbnail, Next opening MainActivity with the chosen frame, and the back
 * arrow. tearDown destroys the image-loader singleton, so each test's new application initialises
 * it again instead of keeping the previous configuration and caches.
 */
package com.solvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.solvaren.application.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own created and resumed
     * activity.
     */
    private final FrameActivity activity = Robolectric.setupActivity(FrameActivity.class);

    @After
    public void tearDown() {
        ImageLoader.getInstance().destroy();
    }

    /** Runs the main looper until the image loader's background work has made done true. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Tries up to 1000 times, 10 ms apart, which is about ten seconds. Each pass idles the
        // main looper, so results that loader threads post back are delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last try.
        assertTrue(done.getAsBoolean());
    }

    static int frameShown(ImageView imageView) {
        // Robolectric records the resource id a drawable was made from, which tells which frame
        // the view shows.
        return shadowOf(imageView.getDrawable()).getCreatedFromResId();
    }

    /** Presses Next, checks the screen it opens shows the frame it sends, and gives that frame. */
    private int next() {
        activity.txNext.performClick();
        // Takes the intent that the click started, so the test can read the extra Next sent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Builds MainActivity from that same intent, so it reads the extra as a real launch would.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        int frame = intent.getIntExtra("Drawable", 0);
        assertEquals(frame, frameShown((ImageView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)));
        // Pressing Next must have shown the interstitial, and its close sets this flag.
        assertTrue(MyApplication.interstitialCanceled);
        return frame;
    }

    @Test
    public void launchShowsDefaultFrameAndLoadsAllThumbnailsInOrder() throws Exception {
        // The singleton is the application Robolectric built for this activity, which shows
        // MyApplication.onCreate ran.
        assertTrue(MyApplication.getInstance() == activity.getApplication());
        // AdView keeps its request in the private field adRequest, so a non-null value shows the
        // activity called loadAd.
        assertNotNull(ReflectionHelpers.getField(activity.findViewById(R.id.adView), "adRequest"));
        assertEquals(R.drawable.dw1, frameShown(activity.ivFrame));

        RecyclerView.Adapter adapter = activity.mRecycleview.getAdapter();
        assertEquals(50, adapter.getItemCount());
        List<ImageView> thumbnails = new ArrayList<>();
        for (int position = 0; position < 50; position++) {
            // Holders are created and bound by hand for every position, so all 50 load no matter
            // how many fit on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.mRecycleview, 0);
            adapter.bindViewHolder(holder, position);
            thumbnails.add((ImageView) holder.itemView);
        }
        waitFor(() -> thumbnails.stream().allMatch(thumbnail -> thumbnail.getDrawable() != null));
        for (int position = 0; position < 50; position++) {
            int n = position + 1;
            // Maps position to frame label: n 1..15 gives dw1..dw15, n 16..23 gives dw43..dw50
            // (n+27), and n 24..50 gives dw16..dw42 (n-8). For example, position 15 is n=16, which
            // gives dw43.
            int label = n <= 15 ? n : n <= 23 ? n + 27 : n - 8;
            String uri = "drawable://" + R.drawable.class.getField("dw" + label).getInt(null);
            Bitmap shown = ((BitmapDrawable) thumbnails.get(position).getDrawable()).getBitmap();
            // The displayed bitmap must be one that the memory cache holds for this position's
            // URI, which ties each thumbnail to its own frame and not to a neighbour's.
            assertTrue(MemoryCacheUtils.findCachedBitmapsForImageUri(uri, ImageLoader.getInstance().getMemoryCache()).contains(shown));
        }
    }

    @Test
    public void tappedFrameIsPreviewedAndSentByNext() {
        // Scrolling and then idling lays the list out, so a holder exists for position 15; without
        // layout the lookup below gives null.
        activity.mRecycleview.scrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idle();
        activity.mRecycleview.findViewHolderForAdapterPosition(15).itemView.performClick();
        // Position 15 maps to dw43 by the order checked in the launch test.
        assertEquals(R.drawable.dw43, frameShown(activity.ivFrame));
        assertEquals(R.drawable.dw43, next());
    }

    @Test
    public void nextWithoutTapSendsFirstFrame() {
        // Next with no tap sends the frame that is previewed at launch.
        assertEquals(R.drawable.dw1, next());
    }

    @Test
    public void backArrowFinishesPicker() {
        activity.ivBack.performClick();
        // isFinishing is true only after finish() has been called.
        assertTrue(activity.isFinishing());
    }
}
