/*
 * Locates the public Downloads folder and tells whether a file of exactly the given name exists
 * there; existence alone counts, so an empty file also reads as downloaded.
 */
package com.garrarel.mixrai.audio.FileManager;

import android.os.Environment;

import java.io.File;

/**
 * Tracks are downloaded into the public Downloads folder (DownloadDialog.downloadFile).
 */
public class FileManager {

    public static File getDownloadFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    public static boolean isFileDownloaded(String fileName) {
        return new File(getDownloadFolder(), fileName).exists();
    }
}
