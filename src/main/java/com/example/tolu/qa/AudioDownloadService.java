package com.example.tolu.qa;

import com.example.tolu.R;
import download.DownloadUtil;
import app.model.VidItem;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.google.android.exoplayer2.util.Util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.room.Room;

import com.example.tolu.v2.ui.Others.Download_Failed;
import com.example.tolu.v2.ui.book.MyLibraryActivity;

import java.util.List;

public class AudioDownloadService extends DownloadService {

    /**
     * The counter is reset to 2 whenever an instance is constructed. Each shown notification then
     * takes the next id, so notifications don't replace one another.
     */
    private static int nextNotificationId = 2;
    private DownloadNotificationHelper builder;
    Context context;
    String title,url,author;
    PendingIntent openIntent;
    PendingIntent failedIntent;
    List matches;
    VidDatabase database;
    VidDao dao;

    public AudioDownloadService() {
        super(1, 1000L, "qanda_download", R.string.qa, R.string.download_progress);

        nextNotificationId = 2;

    }

    // ExoPlayer 2.12+ no longer calls the service on each download change, so the service
    // listens to the download manager itself while it is alive.
    private final DownloadManager.Listener downloadListener = new DownloadManager.Listener() {
        @Override
        public void onDownloadChanged(DownloadManager downloadManager, Download download, Exception finalException) {
            AudioDownloadService.this.onDownloadChanged(download);
        }
    };

    @Override
    protected DownloadManager getDownloadManager() {
        return DownloadUtil.getDownloadManager(this);
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }


    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        return builder.buildProgressNotification(this, R.drawable.video_ic,null,
                title,downloads);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        builder = new DownloadNotificationHelper(this, "qanda_download");
        getDownloadManager().addListener(downloadListener);
        context = this;
        database = Room.databaseBuilder(this, VidDatabase.class, "yourdb").allowMainThreadQueries().build();
        dao = database.getVidDao();
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
        // Title, url and author are read here and again when a download completes. A missing key gives an
        // empty string.
        title = sharedPreferences.getString("mm_title","");
        url = sharedPreferences.getString("mm_url","");
        author = sharedPreferences.getString("mm_author","");

        // From Android 12 (S) a PendingIntent must declare mutability. Request codes 0 and 1 keep
        // the two intents distinct.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            Intent intent = new Intent(getApplicationContext(), MyLibraryActivity.class);
            openIntent =  PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_MUTABLE);
            Intent failureIntent = new Intent(getApplicationContext(), Download_Failed.class);
            failedIntent =  PendingIntent.getActivity(context, 1, failureIntent,
                    PendingIntent.FLAG_MUTABLE);
        }
        else {
            Intent intent = new Intent(getApplicationContext(), MyLibraryActivity.class);
            openIntent =  PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            Intent failureIntent = new Intent(getApplicationContext(), Download_Failed.class);
            failedIntent =  PendingIntent.getActivity(context, 1, failureIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    @Override
    public void onDestroy() {
        getDownloadManager().removeListener(downloadListener);
        database.close();
        super.onDestroy();
    }

    private void onDownloadChanged(Download download) {
        Notification notification = null;
        // Only these states produce a notification. Every other state leaves notification null,
        // so nothing is posted.
        switch (download.state) {
            case Download.STATE_COMPLETED:
                // The row takes this download's own url, and the title and author its screen stored
                // when starting it (only one download runs at a time).
                SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo",Context.MODE_PRIVATE);
                title = sharedPreferences.getString("mm_title","");
                author = sharedPreferences.getString("mm_author","");
                url = download.request.id;
                // A VidItem is inserted only when no row with this url exists, so a repeated
                // completion does not add a duplicate.
                matches = dao.findByUrl(url);
                if(matches.isEmpty()) {

                    VidItem item = new VidItem();
                    item.setTitle(title);
                    item.setAuthor(author);
                    item.setUrl(url);
                    dao.insert(item);
                }
                notification = builder.buildDownloadCompletedNotification(this,
                        R.drawable.ic_download_done, openIntent, Util.fromUtf8Bytes(download.request.data));
                // Stopping is requested only on completion, once no other download remains. A failure leaves the service running.
                if (getDownloadManager().getCurrentDownloads().isEmpty()) {
                    stopSelf();
                }
                break;
            case Download.STATE_FAILED:
                notification = builder.buildDownloadFailedNotification(this,
                        R.drawable.ic_download_done, failedIntent, Util.fromUtf8Bytes(download.request.data));
                break;
        }
        if (notification != null) {
            NotificationUtil.setNotification(this, nextNotificationId++, notification);
        }
    }
}
