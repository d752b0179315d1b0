/*
 * Loads an AdMob banner into a caller-supplied AdView and shows or hides it by load outcome, with
 * a short toast on failure; the constructor's context is used only for that toast.
 */
package com.garrarel.chaabiegypt.audio.AdMob;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdManager {

    public final static int AD_LOAD_INTERVAL = 60;

    Context context;
    public AdManager(Context context) {
        this.context = context;
    }

    /**
     * Sends a default request and attaches a listener that makes the banner visible once an ad
     * arrives, or removes it from layout (GONE, not INVISIBLE) when loading fails.
     */
    public void showAdmobBanner(final AdView admobBanner) {

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad in the background.
        admobBanner.loadAd(adRequest);

        admobBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admobBanner.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                admobBanner.setVisibility(View.GONE);
                Toast.makeText(context, "Banner Failed", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
