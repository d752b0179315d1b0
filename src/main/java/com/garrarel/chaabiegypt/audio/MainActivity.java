/*
 * Builds the main screen: inflates the layout, fills the track list from a SurahListAdapter bound
 * to this activity, then hands the banner_ad view to an AdManager to show the banner.
 */
package com.garrarel.chaabiegypt.audio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.garrarel.chaabiegypt.audio.AdMob.AdManager;
import com.garrarel.chaabiegypt.audio.Adapters.SurahListAdapter;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView surahList = findViewById(R.id.surah_list);
        surahList.setAdapter(new SurahListAdapter(this));

        new AdManager(this).showAdmobBanner(findViewById(R.id.banner_ad));
    }
}
