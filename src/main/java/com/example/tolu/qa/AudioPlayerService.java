/*
 * Plays a playlist of remote audio URLs in an ExoPlayer that in-process clients reach through
 * LocalBinder and getPlayer. Each start command reads a Result, a Video and a start index from the
 * intent, releases any old player, builds one ProgressiveMediaSource per URL into a
 * ConcatenatingMediaSource, seeks and starts playback. Below API 31 it attaches a
 * PlayerNotificationManager whose adapter reads the title, titles, video and result fields, and
 * whose listener keeps the service in the foreground and stops it on cancel.
 */
package com.example.tolu.qa;

import com.example.tolu.R;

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

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

public class AudioPlayerService extends Service {

    /**
     * One binder per service instance; getService hands callers this object, so they share its
     * current player.
     */
    private final IBinder binder = new LocalBinder();
    private ExoPlayer player;
    private PlayerNotificationManager notificationManager;
    Video video;
    ArrayList urls;
    ArrayList titles;
    Result result;
    MediaSource mediaSource;
    ConcatenatingMediaSource playlist;
    int position = 0;
    Context context;
    /**
     * Must run after player is assigned, because it ends by attaching the current player;
     * onStartCommand calls it only once, then just rebinds later players.
     */
    private void initNotification() {
        notificationManager =
                new PlayerNotificationManager.Builder(context, 87, "qanda")
                        .setChannelNameResourceId(R.string.qa)
                        .setChannelDescriptionResourceId(R.string.chan)
                        .setMediaDescriptionAdapter(new PlayerNotificationManager.MediaDescriptionAdapter() {
                            @Override
                            public String getCurrentContentTitle(Player player) {
                                return title;
                            }

                            @Override
                            public String getCurrentContentText(Player player) {
                                // Item i of the playlist was built from urls.get(i), so the
                                // current item index selects its matching entry in titles.
                                return (String) titles.get(player.getCurrentMediaItemIndex());
                            }

                            @Override
                            public Bitmap getCurrentLargeIcon(
                                    Player player, PlayerNotificationManager.BitmapCallback callback) {
                                // Returns the launcher icon directly, so the callback for
                                // supplying an icon later is not used.
                                return BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
                            }

                            @Override
                            public PendingIntent createCurrentContentIntent(Player player) {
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
                                // the extras of the previous pending intent rather than create
                                // another one.
                                return PendingIntent.getActivity(context, 0, notificationIntent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                        })
                        .setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                            @Override
                            public void onNotificationPosted(
                                    int notificationId, Notification notification, boolean ongoing) {
                                // Called each time the notification is posted, keeping the service
                                // in the foreground under that notification id.
                                startForeground(notificationId, notification);
                            }

                            @Override
                            public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                                // Once the notification is cancelled the service stops itself.
                                stopSelf();
                            }
                        })
                        .build();

        notificationManager.setUseStopAction(true);
        notificationManager.setPlayer(player);
    }

    public class LocalBinder extends Binder {
        public AudioPlayerService getService() {
            return AudioPlayerService.this;
        }
    }
    public ExoPlayer getPlayer(){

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
        // Initial empty playlist; onStartCommand replaces it with a fresh one for each new player.
        playlist = new ConcatenatingMediaSource();
    }
    @Override
    public void onDestroy() {
        // notificationManager is set only below API 31; the player is released in every case.
        if(notificationManager != null) {
            // Detached before release so the manager no longer holds the player being released.
            notificationManager.setPlayer(null);
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
    Uri uri;
    String title;
    @SuppressWarnings("deprecation")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both resultList and video extras are required: the getUrlList, getTitleList and getTitle
        // calls below throw if either is missing.
        result = (Result) intent.getSerializableExtra("resultList");
        // pos is a playlist index, defaulting to 0 when absent.
        position = intent.getIntExtra("pos",0);
         video = (Video) intent.getSerializableExtra("video");
         urls = result.getUrlList();
         titles = result.getTitleList();

        title = video.getTitle();
        // A new player is built on every start command, replacing and releasing any previous one,
        // and playlist is rebuilt for it.
        if (player != null) {
            player.release();
        }
        player = new ExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();

        // The user agent is built from the app name string and sent with every HTTP request of the
        // playlist.
        DefaultHttpDataSource.Factory dataSourceFactory =
                new DefaultHttpDataSource.Factory().setUserAgent(
                        Util.getUserAgent(context, getString(R.string.qa)));
        playlist = new ConcatenatingMediaSource();
        // For a urls list of size 3 this adds three sources in order, each tagged with the title
        // at the same index.
        for(int i=0;i<urls.size();i++) {
            uri = Uri.parse((String) urls.get(i));
            mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    new MediaItem.Builder().setUri(uri).setTag(titles.get(i)).build());
            playlist.addMediaSource(mediaSource);
        }
        // The source must be set before prepare so the player loads this playlist.
        player.setMediaSource(playlist);
        player.prepare();
        // A position of -1 skips seeking. The start offset C.TIME_UNSET
        // (Long.MIN_VALUE + 1) starts the item at its default position.
        if (position != -1) {
            // position counts playlist items, not time: with pos 2 playback begins at the third
            // URL.
            player.seekTo(position, C.TIME_UNSET);
        }
        player.setPlayWhenReady(true);
        // From API 31 no notification manager is created, so this path posts no foreground
        // notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S){
            // The first start builds the manager; later starts only point it at the newly built
            // player.
            if (notificationManager == null) {
                initNotification();
            } else {
                notificationManager.setPlayer(player);
            }
        }
        // If the system kills the service, it is restarted with the last intent redelivered, so
        // onStartCommand gets the same extras again.
        return Service.START_REDELIVER_INTENT;
    }
}
