package com.garrarel.chaabiegypt.audio.FileManager;

import android.os.Environment;

import java.io.File;

/**
 * Tracks are downloaded into the public Downloads folder.
 */
public class FileManager {

    public static File getDownloadFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }
}
