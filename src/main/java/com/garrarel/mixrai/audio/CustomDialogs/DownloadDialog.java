/*
 * Dialog offering four actions for one audio item: queue its download through the system
 * DownloadManager, or register the downloaded file in MediaStore and make it the default ringtone,
 * notification or alarm sound. Each action first calls FileManager.isFileDownloaded with the
 * stored file name. The download runs only when the file is absent, and the three sound actions
 * run only when it is present, reading it from FileManager's download folder under that same name.
 * After a download is queued or a sound is applied, the dialog hides itself.
 */
package com.garrarel.mixrai.audio.CustomDialogs;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garrarel.mixrai.audio.FileManager.FileManager;
import com.garrarel.mixrai.audio.R;

import java.io.File;

public class DownloadDialog extends Dialog {

    /**
     * RingtoneManager's own types, because they are passed straight to setActualDefaultRingtoneUri.
     */
    private final int RINGTONE = RingtoneManager.TYPE_RINGTONE;
    private final int NOTIFICATION = RingtoneManager.TYPE_NOTIFICATION;
    private final int ALARM = RingtoneManager.TYPE_ALARM;

    /**
     * fileName is used as the DownloadManager destination name, the lookup key for
     * isFileDownloaded and the MediaStore title, so changing it affects all three at once.
     */
    public String downloadURL, fileName;
    LinearLayout downloadWrapper, setRingtoneWrapper, setNotificationWrapper, setAlarmWrapper;
    Context context;

    public DownloadDialog(@NonNull final Context context, String downloadURL, String surahName) {
        super(context);
        this.context = context;
        this.downloadURL = downloadURL;
        this.fileName = surahName;
        // setContentView has to come before the findViewById calls below; without it they find no
        // views and attaching the listeners fails.
        setContentView(R.layout.download_dialog_layout);

        downloadWrapper = findViewById(R.id.download_option);
        setRingtoneWrapper = findViewById(R.id.set_ringtone_option);
        setNotificationWrapper = findViewById(R.id.set_notification_option);
        setAlarmWrapper = findViewById(R.id.set_alarm_option);


        downloadWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(FileManager.isFileDownloaded(fileName))
                    Toast.makeText(context,"Looks like this Surah is already downloaded",Toast.LENGTH_LONG).show();
                else
                    downloadFile();
            }
        });

        setRingtoneWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileManager.isFileDownloaded(fileName))
                    setSoundAs(RINGTONE, new File(FileManager.getDownloadFolder(),fileName));
                else
                    Toast.makeText(context,"Before using, Please first download this file", Toast.LENGTH_LONG).show();

            }
        });

        setNotificationWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileManager.isFileDownloaded(fileName))
                    setSoundAs(NOTIFICATION, new File(FileManager.getDownloadFolder(),fileName));
                else
                    Toast.makeText(context,"Before using, Please first download this file", Toast.LENGTH_LONG).show();

            }
        });

        setAlarmWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FileManager.isFileDownloaded(fileName))
                    setSoundAs(ALARM, new File(FileManager.getDownloadFolder(),fileName));
                else
                    Toast.makeText(context,"Before using, Please first download this file", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void downloadFile() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadURL));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves the file under the public Downloads directory with the name exactly as given.
        // allowScanningByMediaScanner lets the finished file be indexed as media.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
        Toast.makeText(context, "Downloading File", Toast.LENGTH_LONG).show();

        // hide() keeps the dialog object alive rather than dismissing it. The queued download
        // carries on in the system service either way.
        hide();
    }

    private void setSoundAs(int givenAlertType, File tone) {

        //Setting sound's details
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, tone.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
        values.put(MediaStore.MediaColumns.SIZE, tone.length());
        values.put(MediaStore.Audio.Media.ARTIST, context.getString(R.string.app_name));
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        // All three alert flags are set whatever givenAlertType is, so the same entry is listed as
        // a ringtone, a notification and an alarm sound.
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);

        Uri uri = MediaStore.Audio.Media.getContentUriForPath(tone.getAbsolutePath());
        // Removes any existing MediaStore row for this path first, so repeating the action
        // replaces the entry instead of adding a duplicate.
        context.getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{tone.getAbsolutePath()});


        Uri newUri = context.getContentResolver().insert(uri, values);
        // A failure to set the default sound is reported by a toast instead of propagating out of
        // the click handler. Either way, the dialog is hidden afterwards.
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context, givenAlertType, newUri);
            Toast.makeText(context, "Changes Saved Successfully", Toast.LENGTH_SHORT).show();
        }catch(Exception e){
            Toast.makeText(context,"Unable to use tone try again",Toast.LENGTH_SHORT).show();
        }

        hide();


    }
}
