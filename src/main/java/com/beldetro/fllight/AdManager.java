/*
 * Loads and shows banner and full-screen interstitial ads through the Google Mobile Ads library.
 * The constructor stores a Context in a static field. interstitialAds, bannerAds and
 * LoadFullScreenAddDialog all read that field, so an AdManager must be built before they run.
 * interstitialAds creates the shared interstitial that getAd, LoadFullScreenAdd and
 * LoadFullScreenAddDialog later show, and reloads it after each close. DisplayAd and the two
 * banner methods build their own ad objects and keep no reference to them.
 */
package com.beldetro.fllight;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.Random;

public class AdManager {
    /**
     * Static, so every AdManager shares it, and each constructor call replaces the value seen by
     * all instances and by the static interstitialAds.
     */
    private  static Context  context;
    /**
     * Shared interstitial created by interstitialAds. It stays null until that method runs, and
     * getAd passes that null on.
     */
    private  static InterstitialAd interstitialAd;
    public AdManager(Context context) {

        // Written through this, but it still assigns the static field.
        this.context=context;
    }


    /**
     * Reads the static context, so it needs a prior constructor call. Any exception during setup
     * is printed and not rethrown.
     */
    public static void interstitialAds() {
        try {
            interstitialAd=new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getResources().getString(R.string.Plane_Interstitial));
            AdRequest adRequest=new AdRequest.Builder().addTestDevice("7B83DBDDE66BD6014C05D8D4ACC76EE3")
                    .build();
            interstitialAd.loadAd(adRequest);
            // Reloading on close keeps a fresh ad ready for the next show call. The reload request
            // carries no test device.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * The banner starts GONE and becomes visible only in onAdLoaded, so a failed load leaves no
     * empty space in the layout.
     */
    public void bannerAds(final ViewGroup layout) {
        Log.e("TAG", "bannerAds:call ");
        final AdView mAdView;
        try {
            mAdView=new AdView(context);
            mAdView.setAdSize(AdSize.SMART_BANNER);
            mAdView.setAdUnitId(context.getResources().getString(R.string.Plane_Banner));
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("E58955ECA4BEE8E11B90A4492194C3E8").build();
            mAdView.setVisibility(View.GONE);
            layout.addView(mAdView);

            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    mAdView.setVisibility(View.VISIBLE);
                }
            });

            mAdView.loadAd(adRequest);


        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Uses its own interstitial, unrelated to the shared one, and shows it as soon as it loads. A
     * failed load is only logged.
     */
    public void DisplayAd(Context context){
        final InterstitialAd interstitialAd=new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getResources().getString(R.string.Plane_Interstitial));
        AdRequest adRequest=new AdRequest.Builder().addTestDevice("E58955ECA4BEE8E11B90A4492194C3E8").build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("TAG", "onAdLoaded: load 1 ad");
                if(interstitialAd.isLoaded()){
                    final ProgressDialog progressDialog=new ProgressDialog(context);
                    progressDialog.setMessage("Showing ads...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The progress dialog stays up for 1500 ms and is dismissed just before the ad
                    // is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(progressDialog!= null){
                                progressDialog.dismiss();
                            }
                            interstitialAd.show();
                        }
                    },1500);

                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.e("TAG", "onAdLoaded: onAdFailedToLoad 1ad");
            }

            @Override
            public void onAdClosed() {

            }
        });
    }
    /**
     * Shows the shared interstitial with probability 1/ad_times. With ad_times 3, nextInt returns
     * 0, 1 or 2, and only 0 proceeds. With ad_times of 1 or less the draw is skipped, so nextInt
     * never receives a zero or negative bound.
     */
    public void LoadFullScreenAddDialog(int ad_times) {
        final InterstitialAd interstitialAd;
        interstitialAd = getAd();

         Log.e("TAG", "LoadFullScreenAddDialog: load");
        if(ad_times>1 && new Random().nextInt(ad_times)!=0){
            return;
        }
        // Nothing happens when interstitialAds has not run or the ad has not finished loading.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            Log.e("TAG", "LoadFullScreenAdd: load ad ");
            if (interstitialAd.isLoaded()) {
                final ProgressDialog progressDialog=new ProgressDialog(context);
                progressDialog.setTitle("Message");
                progressDialog.setMessage("Showing ads...");
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(progressDialog!= null){
                            progressDialog.dismiss();
                        }
                        interstitialAd.show();
                    }
                },1500);
            }

        }
           }
    /**
     * Shows the shared interstitial without a dialog on about one call in four: nextInt(4) yields
     * 0 to 3, and only 1 passes.
     */
    public void LoadFullScreenAdd() {
        final InterstitialAd interstitialAd;
        interstitialAd = getAd();
        int i = new Random().nextInt(4);
        if (i == 1) {
            if (interstitialAd != null&& interstitialAd.isLoaded()) {

                Log.e("TAG", "LoadFullScreenAdd: load ad ");
                interstitialAd.show();

            }
        }
    }


    public InterstitialAd getAd() {
        return interstitialAd;
    }

    /**
     * The context parameter shadows the static field, so this banner uses the caller's context.
     * frameLayout is made visible only when an ad loads, so a frame that starts hidden stays
     * hidden if loading fails.
     */
    public void LoadBannerAd2(Context context, final FrameLayout frameLayout) {

        LinearLayout layout=new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final PublisherAdView adView = new PublisherAdView(context);
        adView.setAdUnitId(context.getResources().getString(R.string.Plane_Banner));
        adView.setAdSizes(AdSize.SMART_BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
               frameLayout.setVisibility(View.VISIBLE);
            }
        });
        // addTestDevice changes this builder in place, so the request built at loadAd includes it.
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        builder.addTestDevice("7B83DBDDE66BD6014C05D8D4ACC76EE3");
        layout.addView(adView);
        frameLayout.addView(layout);
        adView.loadAd(builder.build());
        System.out.println("admob called");

    }
}
