/*
 * Robolectric checks on this app's main screen: the track list holds all 55 tracks, shows each
 * row's name, verse count and download status, and the banner behaves as the other app's does. The
 * download status is checked by placing a file in the public Downloads folder.
 */
package com.garrarel.chaabiegypt.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity, already taken
     * through creation and resume by setup().
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEveryTrackAndItsDownloadStatus() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        // The file appears only after the activity is built, so the status must be read when rows
        // are drawn; the last row, index 54 of 55, should then read Downloaded while row 0 stays
        // Online.
        assertTrue(new File(downloads, "(55. مهرجان يا عم ولع فيها).mp3").createNewFile());
        ListView list = activity.findViewById(R.id.surah_list);
        assertEquals(55, list.getAdapter().getCount());

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("1. 01.حمو بيكا - مهرجان سيرتنا مسمعة", text(first, R.id.surah_name_arb));
        assertEquals("Verses: 856", text(first, R.id.surah_versus));
        assertEquals("Online", text(first, R.id.surah_download_status));
        assertEquals("Downloaded", text(list.getAdapter().getView(54, null, list), R.id.surah_download_status));
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesWhenItFails() {
        // Runs the shared assertion from the other app's test on this app's banner view.
        com.garrarel.mixrai.audio.MainActivityTest.assertBannerShowsOnceLoadedAndHidesWhenItFails(activity.findViewById(R.id.banner_ad));
    }
}
