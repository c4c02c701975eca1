/*
 * Robolectric test of MoreAlertAdapter with three rows whose icons load, fail and are empty. It
 * checks the titles, the spinner and image state after loading, that rebinding a row clears its
 * old icon, and that tapping a row opens that row's own link.
 */
package com.solvaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvaren.pojo.startscreen.Data;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MoreAlertAdapterTest {
    @After
    public void tearDown() {
        // Destroying the singleton lets the next test's application initialise it again.
        ImageLoader.getInstance().destroy();
    }

    private static Data app(String name, String icon) {
        Data data = new Data();
        data.setName(name);
        // The link is built from the name, so the test can tell which row started an intent.
        data.setApplink("market://details?id=" + name);
        data.setIcon(icon);
        return data;
    }

    @Test
    public void rowsShowNameAndIconAndOpenTheirOwnLink() throws Exception {
        // The intents are read back from this activity, so rows must start them from the context
        // they were given.
        FrameActivity context = Robolectric.setupActivity(FrameActivity.class);
        ArrayList<Data> apps = new ArrayList<>();
        // The icons cover a bundled drawable that loads, a file path that does not exist so
        // loading fails, and an empty string.
        apps.add(app("loads", "drawable://" + R.drawable.dw2));
        apps.add(app("fails", "file:///missing.png"));
        apps.add(app("empty", ""));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new MoreAlertAdapter(context, apps));
        // Measuring and laying out at 480 by 800 makes the list create and bind all three rows;
        // before layout, findViewHolderForAdapterPosition gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        MoreAlertAdapter.ViewHolder[] rows = new MoreAlertAdapter.ViewHolder[3];
        for (int position = 0; position < 3; position++) {
            rows[position] = (MoreAlertAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
            assertEquals(apps.get(position).getName(), rows[position].tvTitle.getText().toString());
        }
        // Waits until the first two loads end; the spinner turns GONE after both success and
        // failure.
        FrameActivityTest.waitFor(() -> rows[0].progress_bar.getVisibility() == View.GONE && rows[1].progress_bar.getVisibility() == View.GONE);
        assertNotNull(rows[0].ivImage.getDrawable());
        // A failed load leaves the row with no image.
        assertEquals(null, rows[1].ivImage.getDrawable());
        // The empty-icon row never starts a load: its spinner stays visible and the loader has no
        // URI for its view.
        assertEquals(View.VISIBLE, rows[2].progress_bar.getVisibility());
        assertEquals(null, ImageLoader.getInstance().getLoadingUriForView(rows[2].ivImage));

        // Binding row 0's holder to the empty entry must clear the loaded icon and show the
        // spinner again, so a recycled row never keeps another app's icon.
        list.getAdapter().onBindViewHolder(rows[0], 2);
        assertEquals(null, rows[0].ivImage.getDrawable());
        assertEquals(View.VISIBLE, rows[0].progress_bar.getVisibility());

        // Row 1's icon failed to load, yet tapping the row still opens its link as an ACTION_VIEW
        // intent.
        rows[1].view.performClick();
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=fails"), intent.getData());
    }
}
