package com.example.tolu.qa;

import R4.g_2;
import R4.m_2;
import R4.z_2;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.example.tolu.v2.data.model.Result;
import com.example.tolu.v2.data.model.entities.Video;
import com.example.tolu.v2.ui.video.PlaylistAudioActivity;

import d5.f_2;
import d5.h_2;

import f5.t_2;

import h5.M_2;

import java.util.ArrayList;

import s4.N_2;
import s4.X_2;
import s4.j_2;

public class AudioPlayerService extends Service {

    /**
     * Clients in the same process get this instance through LocalBinder.getService().
     */
    private final IBinder binder = new LocalBinder();
    private X_2 player;
    private f_2 notificationManager;
    Video video;
    ArrayList urls;
    ArrayList titles;
    Result result;
    m_2 mediaSource;
    g_2 playlist;
    int position = 0;
    Context context;
    private void initNotification() {
        notificationManager =
                f_2.q(
                        context,
                        "qanda",
                        R.string.qa,
                        R.string.chan,
                        87,
                        new f_2.d_2() {
                            @Override
                            public String a(N_2 player) {
                                return title;
                            }

                            @Override
                            public String b(N_2 player) {
                                // The subtitle is taken from titles at the player's current index,
                                // so titles must follow playlist order.
                                return (String) titles.get(player.u());
                            }

                            @Override
                            public String c(N_2 player) {
                                return  d5.g_2.a(this, player);
                            }

                            @Override
                            public Bitmap d(
                                    N_2 player, f_2.b_2 callback) {
                                return BitmapFactory.decodeResource(getResources(), 2131755010);
                            }

                            @Override
                            public PendingIntent e(N_2 player) {
                                Intent notificationIntent;
                                {
                                    notificationIntent = new Intent(context, PlaylistAudioActivity.class);
                                    notificationIntent.putExtra("video", video);
                                    notificationIntent.putExtra("resultList", result);
                                    notificationIntent.putExtra("bb","yes");
                                    notificationIntent.setFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                // Request code 0 with FLAG_UPDATE_CURRENT makes each call replace
                                // the extras of the existing PendingIntent.
                                return PendingIntent.getActivity(context, 0, notificationIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                        },
                        new f_2.f_3() {
                            @Override
                            public void c(int notificationId) {
                                h_2.a(this, notificationId);
                            }

                            @Override
                            public void a(
                                    int notificationId, Notification notification, boolean ongoing) {
                                // Every posted notification goes through startForeground. The
                                // ongoing flag is not consulted.
                                startForeground(notificationId, notification);
                            }

                            @Override
                            public void d(int notificationId, boolean dismissedByUser) {
                                // The service stops when the notification is cancelled, whether or
                                // not the user dismissed it.
                                stopSelf();
                            }
                            @Override
                            public void b(int notificationId, Notification notification) {
                                h_2.b(this, notificationId, notification);
                            }

                        });

        notificationManager.D(true);
        notificationManager.C(player);
    }

    public class LocalBinder extends Binder {
        public AudioPlayerService getService() {
            return AudioPlayerService.this;
        }
    }
    public X_2 getPlayer(){

        return this.player;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
    @Override
    public void onCreate()
    {
        super.onCreate();
        context = this;
        playlist = new g_2();
    }
    @Override
    public void onDestroy() {
        // notificationManager is set only below API 31, so the player is released only in that
        // case.
        if(notificationManager != null) {
            notificationManager.C(null);
            player.B0();
            player = null;
        }
        super.onDestroy();
    }
    Uri uri;
    String title;
    @SuppressWarnings("deprecation")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The resultList and video extras must be present. urls and titles are read as parallel
        // lists, with titles.get(i) labelling urls.get(i).
        result = (Result) intent.getSerializableExtra("resultList");
        position = intent.getIntExtra("pos",0);
         video = (Video) intent.getSerializableExtra("video");
         urls = result.getUrlList();
         titles = result.getTitleList();

        title = video.getTitle();
        // A new player is built on every start command. playlist is created once in onCreate, so
        // each later start appends its sources to the same playlist.
        player = j_2.b(this, new c5.c_2());

        t_2 dataSourceFactory =
                new t_2(
                        M_2.N(context, getString(R.string.qa)));
        for(int i=0;i<urls.size();i++) {
            uri = Uri.parse((String) urls.get(i));
            mediaSource = new z_2.a_2(dataSourceFactory).d(titles.get(i)).b(uri);
            playlist.y(mediaSource);
        }
        player.z0(playlist);
        // A position of -1 skips seeking. The start offset -9223372036854775807L equals
        // Long.MIN_VALUE + 1.
        if (position != -1) {
            player.e(position, -9223372036854775807L);
        }
        player.w(true);
        // The notification, and with it the startForeground call, are set up only below API 31.
        if (Build.VERSION.SDK_INT < 31){
            initNotification();
        }
        // If the process is killed, the last intent is redelivered, so the extras above are read
        // again.
        return Service.START_REDELIVER_INTENT;
    }
}
