package com.example.tolu.qa;

import data.CartManager;
import data.BookItem;

import P4.i_2;
import P4.n_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.room.Room;

import com.example.tolu.v2.ui.Others.Download_Failed;
import com.example.tolu.v2.ui.book.MyLibraryActivity;

import h5.M_2;
import h5.t_2;

import java.util.List;

public class AudioDownloadService extends n_2 {

    /**
     * The counter is reset to 2 whenever an instance is constructed. Each shown notification then
     * takes the next id, so notifications don't replace one another.
     */
    private static int nextNotificationId = 2;
    private d5.c_2 builder;
    Context context;
    String title,url,author;
    PendingIntent openIntent;
    PendingIntent failedIntent;
    List matches;
    VidDatabase database1;
    VidDao dao;

    public AudioDownloadService() {
        super(1, 1000L, "qanda_download", R.string.qa, R.string.download_progress);

        nextNotificationId = 2;

    }

    @Override
    protected i_2 i() {
        return CartManager.getDownloadManager(this);
    }

    @Override
    protected Q4.d_2 m() {
        return null;
    }


    @Override
    protected Notification j(List<P4.c_2> downloads) {
        return builder.e(R.drawable.video_ic,null,
                title,downloads);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        builder = new d5.c_2(this, "qanda_download");
        context = this;
        database1 = Room.a(this, VidDatabase.class, "yourdb").c().d();
        dao = database1.getVidDao();
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo",0);
        // Title, url and author are read once, when the service is created. A missing key gives an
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
            Intent intent1 = new Intent(getApplicationContext(), Download_Failed.class);
            failedIntent =  PendingIntent.getActivity(context, 1, intent1,
                    PendingIntent.FLAG_MUTABLE);
        }
        else {
            Intent intent = new Intent(getApplicationContext(), MyLibraryActivity.class);
            openIntent =  PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            Intent intent1 = new Intent(getApplicationContext(), Download_Failed.class);
            failedIntent =  PendingIntent.getActivity(context, 1, intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    @Override
    protected void p(P4.c_2 download) {
        Notification notification = null;
        // Only states 3 and 4 produce a notification. Every other state leaves notification null,
        // so nothing is posted.
        switch (download.b) {
            case 3: // completed
                // A BookItem is inserted only when no row with this url exists, so a repeated
                // completion does not add a duplicate.
                matches = dao.findByUrl(url);
                if(matches.isEmpty()) {

                    BookItem item = new BookItem();
                    item.setTitle(title);
                    item.setAuthor(author);
                    item.setUrl(url);
                    dao.insert(item);
                }
                notification = builder.a(
                        2131231022, openIntent, M_2.u(download.a.f));
                // Stopping is requested only on completion. A failure leaves the service running.
                stopSelf();
                break;
            case 4: // failed
                notification = builder.b(
                        2131231022, failedIntent, M_2.u(download.a.f));
                break;
        }
        if (notification != null) {
            t_2.b(this, nextNotificationId++, notification);
        }
    }
}
