/*
 * Lets the user pick one frame drawable from a horizontal strip and passes its resource id on to
 * MainActivity. onCreate fills image_list with Category entries, hands that same list to
 * MyAdapter, and shows dw1 in the large preview as the default. Tapping a thumbnail makes
 * MyAdapter.ViewHolder write the chosen id into both the preview ivFrame and the field ivDrawable.
 * The Next button reads ivDrawable into the "Drawable" extra. A banner ad loads on create, and an
 * interstitial is requested after MainActivity starts.
 */
package com.solvaren;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.solvaren.application.MyApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameActivity extends Activity implements View.OnClickListener, Serializable {
    MyAdapter mAdapter;
    private AdView mAdView;
    RecyclerView mRecycleview;
    /**
     * Resource id of the frame shown in ivFrame; it must change together with ivFrame so that Next
     * sends what the user sees. onCreate starts it at R.drawable.dw1.
     */
    int ivDrawable;
    ImageView ivFrame, ivBack;
    TextView txNext;
    /**
     * Universal Image Loader singleton; it must be initialised before displayImage is called in
     * onBindViewHolder.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * Backing list for the strip; MyAdapter holds this same reference, so the order of the adds in
     * onCreate is the display order.
     */
    public ArrayList<Category> image_list = new ArrayList<>();
    boolean showadd = true;
    boolean isShow = true;
    private Handler mHamdlernew = new Handler();
    private long Delay = 4000;

    /**
     * One thumbnail entry; image is both the thumbnail source and the value forwarded as the
     * selected frame.
     */
    public class Category implements Serializable {
        private static final long serialVersionUID = 1;
        int image;
        String title;

        Category(int image, String title) {
            this.image = image;
            this.title = title;
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Same list object as the activity's image_list, received through the constructor.
         */
        public ArrayList<Category> image_list;

        public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ImageView ivImage;

            public ViewHolder(View itemview) {
                super(itemview);
                this.ivImage = itemview.findViewById(R.id.ivImage);
                this.ivImage.setOnClickListener(this);
            }

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // getAdapterPosition gives the row's current index in image_list, e.g. tapping the
                // 16th thumbnail reads index 15, which is dw43 given the add order in onCreate.
                if (view.getId() == R.id.ivImage) {
                    ivFrame.setImageResource(image_list.get(getAdapterPosition()).image);
                    // Stored right after the preview update so the Next button forwards the same
                    // id the preview now shows.
                    ivDrawable = image_list.get(getAdapterPosition()).image;
                }
            }
        }

        public MyAdapter(ArrayList<Category> imageList) {
            this.image_list = imageList;
        }

        @Override // android.support.v7.widget.RecyclerView.Adapter
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches each row view itself.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.image_item, parent, false));
        }

        @Override // android.support.v7.widget.RecyclerView.Adapter
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Category category = this.image_list.get(position);
            imageLoader.displayImage("drawable://" + category.image, ((ViewHolder) holder).ivImage, GetOption.getOption(), new ImageLoadingListener() {
                @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                }

                @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
                }

                @Override // com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

        @Override // android.support.v7.widget.RecyclerView.Adapter
        public int getItemCount() {
            // With the list filled in onCreate this is 50: frames 1 to 15, 43 to 50 and 16 to 42.
            return this.image_list.size();
        }
    }

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_frame);
        this.mRecycleview = findViewById(R.id.mRecycleview);
        this.ivFrame = findViewById(R.id.ivFrame);
        this.txNext = findViewById(R.id.txNext);
        this.ivBack = findViewById(R.id.ivBack);
        // Horizontal and not reversed, so the first list entry sits at the left end.
        this.mRecycleview.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        this.mAdView = findViewById(R.id.adView);
        // The banner loads once per creation; the builder registers one fixed device id as a test
        // device.
        this.mAdView.loadAd(new AdRequest.Builder().addTestDevice("865F7FCF03CD8F4065711DC08B990575").build());
        // Preview and ivDrawable start on the same frame, so Next works before any thumbnail is
        // tapped.
        this.ivFrame.setImageResource(R.drawable.dw1);
        this.ivDrawable = R.drawable.dw1;
        this.image_list.add(new Category(R.drawable.dw1, "1"));
        this.image_list.add(new Category(R.drawable.dw2, "2"));
        this.image_list.add(new Category(R.drawable.dw3, "3"));
        this.image_list.add(new Category(R.drawable.dw4, "4"));
        this.image_list.add(new Category(R.drawable.dw5, "5"));
        this.image_list.add(new Category(R.drawable.dw6, "6"));
        this.image_list.add(new Category(R.drawable.dw7, "7"));
        this.image_list.add(new Category(R.drawable.dw8, "8"));
        this.image_list.add(new Category(R.drawable.dw9, "9"));
        this.image_list.add(new Category(R.drawable.dw10, "10"));
        this.image_list.add(new Category(R.drawable.dw11, "11"));
        this.image_list.add(new Category(R.drawable.dw12, "12"));
        this.image_list.add(new Category(R.drawable.dw13, "13"));
        this.image_list.add(new Category(R.drawable.dw14, "14"));
        this.image_list.add(new Category(R.drawable.dw15, "15"));
        // Frames 43 to 50 are inserted after 15, so the strip runs 1–15, 43–50, then 16–42; list
        // position, not the label, decides which frame a tap selects.
        this.image_list.add(new Category(R.drawable.dw43, "43"));
        this.image_list.add(new Category(R.drawable.dw44, "44"));
        this.image_list.add(new Category(R.drawable.dw45, "45"));
        this.image_list.add(new Category(R.drawable.dw46, "46"));
        this.image_list.add(new Category(R.drawable.dw47, "47"));
        this.image_list.add(new Category(R.drawable.dw48, "48"));
        this.image_list.add(new Category(R.drawable.dw49, "49"));
        this.image_list.add(new Category(R.drawable.dw50, "50"));
        this.image_list.add(new Category(R.drawable.dw16, "16"));
        this.image_list.add(new Category(R.drawable.dw17, "17"));
        this.image_list.add(new Category(R.drawable.dw18, "18"));
        this.image_list.add(new Category(R.drawable.dw19, "19"));
        this.image_list.add(new Category(R.drawable.dw20, "20"));
        this.image_list.add(new Category(R.drawable.dw21, "21"));
        this.image_list.add(new Category(R.drawable.dw22, "22"));
        this.image_list.add(new Category(R.drawable.dw23, "23"));
        this.image_list.add(new Category(R.drawable.dw24, "24"));
        this.image_list.add(new Category(R.drawable.dw25, "25"));
        this.image_list.add(new Category(R.drawable.dw26, "26"));
        this.image_list.add(new Category(R.drawable.dw27, "27"));
        this.image_list.add(new Category(R.drawable.dw28, "28"));
        this.image_list.add(new Category(R.drawable.dw29, "29"));
        this.image_list.add(new Category(R.drawable.dw30, "30"));
        this.image_list.add(new Category(R.drawable.dw31, "31"));
        this.image_list.add(new Category(R.drawable.dw32, "32"));
        this.image_list.add(new Category(R.drawable.dw33, "33"));
        this.image_list.add(new Category(R.drawable.dw34, "34"));
        this.image_list.add(new Category(R.drawable.dw35, "35"));
        this.image_list.add(new Category(R.drawable.dw36, "36"));
        this.image_list.add(new Category(R.drawable.dw37, "37"));
        this.image_list.add(new Category(R.drawable.dw38, "38"));
        this.image_list.add(new Category(R.drawable.dw39, "39"));
        this.image_list.add(new Category(R.drawable.dw40, "40"));
        this.image_list.add(new Category(R.drawable.dw41, "41"));
        this.image_list.add(new Category(R.drawable.dw42, "42"));
        // Created only after the list is filled, so the adapter reports all 50 entries on its
        // first layout.
        this.mAdapter = new MyAdapter(this.image_list);
        this.mRecycleview.setAdapter(this.mAdapter);
        // Both buttons route to onClick below, which switches on the view id.
        this.txNext.setOnClickListener(this);
        this.ivBack.setOnClickListener(this);
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                return;
            case R.id.txNext:
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Sends the resource id rather than a bitmap; the receiving screen must read it
                // under the key "Drawable".
                intent.putExtra("Drawable", this.ivDrawable);
                startActivity(intent);
                // The interstitial is requested right after startActivity, through the ad model
                // owned by MyApplication.
                MyApplication.getInstance().interstitialAdMobModel.showInterstitialAd();
                return;
            // Any other id falls through to here and does nothing.
            default:
                return;
        }
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, including each return from MainActivity.
        MyApplication.interstitialCanceled = false;
    }
}
