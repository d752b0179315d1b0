/*
 * Requests an AdMob banner ad for the given AdView and ties the view's visibility to the result:
 * shown once an ad loads, removed from the layout with a short toast when loading fails. The
 * context passed to the constructor is kept only for that toast.
 */
package com.garrarel.mixrai.audio.AdMob;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdManager {

    public static final int AD_LOAD_INTERVAL = 60;
    Context context;

    public AdManager(Context context){
        this.context = context;
    }

    public void showAdmobBanner(final AdView admobBanner){
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBanner.loadAd(adRequest);

        admobBanner.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                admobBanner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                // GONE rather than INVISIBLE, so a banner that failed to load takes up no layout
                // space.
                admobBanner.setVisibility(View.GONE);
                Toast.makeText(context,"Banner Failed",Toast.LENGTH_SHORT).show();
            }
        });

    }
}
