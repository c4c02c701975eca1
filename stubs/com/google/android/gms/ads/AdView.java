// Stand-in for Google Mobile Ads' banner view, which is not rebuilt here: it takes the request and
// shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest adRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, which tests read by reflection; Mobile Ads fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }
}
