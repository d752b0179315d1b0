/*
 * Robolectric checks on this app's main screen: the list content and statuses, the banner's load
 * and failure handling, and what the row dialog does. A row tap opens a dialog whose download
 * option queues one DownloadManager request unless the file already exists, and whose ringtone
 * option needs the downloaded file, inserts it into the media store and sets it as the system
 * ringtone.
 */
package com.garrarel.mixrai.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * File name that the click listener builds for row 0, used both to check the download request
     * and to fake a finished download.
     */
    private static final String FIRST_FILE = "Instru Rai 2019 Fooor().mp3";

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.surah_list);

    /**
     * Creates an empty file in the public Downloads folder, which is enough to mark a track as
     * downloaded. createNewFile must return true, so calling this twice with one name in a test
     * fails.
     */
    private static File downloaded(String fileName) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fires the list's item-click listener directly with a null row view, which the listener
     * ignores, and returns the dialog it just showed.
     */
    private Dialog tapRow(int position) {
        list.performItemClick(null, position, position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void listShowsEveryTrackAndItsDownloadStatus() throws Exception {
        downloaded(" Amine 31 - Ntia Hiya La Cause().mp3");
        assertEquals(46, list.getAdapter().getCount());

        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Instru Rai 2019 Fooor", text(first, R.id.surah_name_eng));
        assertEquals("Verses: 856", text(first, R.id.surah_versus));
        assertEquals("Online", text(first, R.id.surah_download_status));
        assertEquals("Downloaded", text(list.getAdapter().getView(10, null, list), R.id.surah_download_status));
    }

    @Test
    public void bannerShowsOnceLoadedAndHidesWhenItFails() {
        assertBannerShowsOnceLoadedAndHidesWhenItFails(activity.findViewById(R.id.banner_ad));
    }

    /** Each app's own AdManager drives its banner, so both apps' tests run this. */
    public static void assertBannerShowsOnceLoadedAndHidesWhenItFails(AdView banner) {
        // The banner answers loadAd through post, so the main looper must run its queued tasks
        // before onAdLoaded reaches the listener and makes the banner visible.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Calls the failure callback with an error code to check that the banner is hidden and a
        // toast is shown.
        banner.getAdListener().onAdFailedToLoad(3);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("Banner Failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadQueuesTheTrackOnce() throws Exception {
        tapRow(0).findViewById(R.id.download_option).performClick();
        // Only the first tap should reach the download service: the request's URI is the encoded
        // address and its destination is the Downloads folder.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(Uri.parse("http://localhost:8080/Instru%20Rai%202019%20Fooor().mp3"), request.getUri());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FIRST_FILE).getPath(),
                request.getDestination().getPath());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());

        // Once the file exists, a second tap must only show a toast, so the request count stays at
        // one.
        downloaded(FIRST_FILE);
        tapRow(0).findViewById(R.id.download_option).performClick();
        assertEquals("Looks like this Surah is already downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1, downloads.getRequestCount());
    }

    @Test
    public void ringtoneNeedsTheDownloadedFile() throws Exception {
        // Without the file the ringtone option only warns; after the file exists, the first insert
        // carries its absolute path.
        tapRow(0).findViewById(R.id.set_ringtone_option).performClick();
        assertEquals("Before using, Please first download this file", ShadowToast.getTextOfLatestToast());

        File tone = downloaded(FIRST_FILE);
        tapRow(0).findViewById(R.id.set_ringtone_option).performClick();
        ShadowContentResolver.InsertStatement insert = shadowOf(activity.getContentResolver()).getInsertStatements().get(0);
        assertEquals(tone.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertEquals("Changes Saved Successfully", ShadowToast.getTextOfLatestToast());
        // The shadow resolver answers an insert with the table's URI and the row's number.
        assertEquals(ContentUris.withAppendedId(insert.getUri(), 1).toString(),
                Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
    }
}
