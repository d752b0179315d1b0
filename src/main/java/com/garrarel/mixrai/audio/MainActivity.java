/*
 * Builds the main screen: the track list gets a SurahListAdapter, and a tap on a row opens a
 * DownloadDialog for that track, after which AdManager shows the banner. The adapter is shared
 * with the click listener, which reads the track names from it.
 */
package com.garrarel.mixrai.audio;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garrarel.mixrai.audio.AdMob.AdManager;
import com.garrarel.mixrai.audio.Adapters.SurahListAdapter;
import com.garrarel.mixrai.audio.CustomDialogs.DownloadDialog;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final SurahListAdapter surahListAdapter = new SurahListAdapter(this);
        ListView surahList = findViewById(R.id.surah_list);
        surahList.setAdapter(surahListAdapter);
        surahList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same name that the adapter checks for the Downloaded status.
                String fileName = surahListAdapter.getSurahNameEng()[position] + "(" + surahListAdapter.getSurahNamesArb()[position] + ").mp3";
                // Uri.encode escapes spaces but keeps the parentheses, so row 0's file "Instru Rai
                // 2019 Fooor().mp3" becomes "Instru%20Rai%202019%20Fooor().mp3" after the
                // download_url prefix, as the tests expect; the unencoded name goes along as the
                // local file name.
                new DownloadDialog(MainActivity.this, getString(R.string.download_url) + Uri.encode(fileName), fileName).show();
            }
        });

        new AdManager(this).showAdmobBanner(findViewById(R.id.banner_ad));
    }
}
