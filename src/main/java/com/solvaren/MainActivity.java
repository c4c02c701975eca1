/*
 * Displays one frame full-screen in an ImageView built in code, with no layout file.
 */
package com.solvaren;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the frame whose drawable id FrameActivity sends under the "Drawable" extra.
 */
public class MainActivity extends Activity {
    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView ivFrame = new ImageView(this);
        // An intent without the extra falls back to dw1.
        ivFrame.setImageResource(getIntent().getIntExtra("Drawable", R.drawable.dw1));
        setContentView(ivFrame);
    }
}
