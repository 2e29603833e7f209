/*
 * Plays one video with ExoPlayer from the URL passed in the launching intent's "url" extra. Reads
 * go through a CacheDataSource backed by the cache from DownloadUtil. onCreate builds the media
 * source, the player and the fullscreen control, starts playback, and attaches a listener that
 * toggles the progress bar and closes the screen when playback ends. onPause pauses the player,
 * onStart and onResume restart it, and onDestroy releases it. Back press opens a confirm dialog.
 * The fullscreen flag is shared state between the control button and the two fullscreen methods.
 */
package com.example.tolu.v2.ui.video;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.tolu.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;

import download.DownloadUtil;

import java.io.File;

public class VideoPlayer_Download extends AppCompatActivity {

  private PlayerView playerView;
  private ExoPlayer player;
  private ImageButton fullscreenButton;
  /**
   * True after enterFullscreen and false after exitFullscreen. The control button reads it to
   * decide which of the two to call.
   */
  private boolean fullscreen = false;
  File downloadDir;
  String videoUrl;
  ProgressBar progressBar;
  Cache cache;
  /**
   * Holds this activity so the exit dialog builder has a context.
   */
  Context context;
  RelativeLayout playerContainer;

  /**
   * Back does not close the screen directly; only the dialog's exit button finishes the activity.
   */
  @Override
  public void onBackPressed() {
    showExitDialog();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.video_player__download);
    Window win = getWindow();
    // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays. The next
    // flag keeps the display on while the window is visible.
    win.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    context = this;
    downloadDir = new File(getFilesDir(), "downloads");
    progressBar = findViewById(R.id.download_progressbar);
    // The cache returned by DownloadUtil; the cache data source below reads through it.
    cache = DownloadUtil.getCache(getApplicationContext());

    // get parameter from bundle
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      videoUrl = extras.getString("url");
    }
    playerContainer = findViewById(R.id.player_container);
    // The launching intent must carry a "url" extra. Without it videoUrl stays null, and Uri.parse
    // rejects null with a NullPointerException.
    String STREAM_URL = videoUrl;

    // Mediasource stuff
    Uri uri = Uri.parse(STREAM_URL);
    DefaultDataSourceFactory defaultDataSourceFactory =
        new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name)));
    // Reads try the cache first and fall back to the default upstream source. That source sends a
    // user agent built from the app name.
    CacheDataSource.Factory cacheDataSourceFactory =
        new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(defaultDataSourceFactory);
    MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                    cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri));

    // creating exoPlayer
    player = new ExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this)).build();

    // binding player to playerview
    playerView = findViewById(R.id.player_view);
    playerView.setPlayer(player);

    // get full screen button and add fullscreen listener

    View controlview = playerView.findViewById(R.id.exo_controller);
    // The fullscreen icon sits inside the player view's control layout, so it is looked up there
    // rather than in the activity layout.
    fullscreenButton = controlview.findViewById(R.id.exo_fullscreen_icon);

    fullscreenButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!fullscreen) {
              // set full screen
              enterFullscreen();
            } else {
              // exit full screen
              exitFullscreen();
            }
          }
        });

    // prepare player and set player to start playing when ready
    player.setMediaSource(mediaSource);
    player.prepare();
    // With playWhenReady true, playback begins on its own once the player reaches STATE_READY.
    player.setPlayWhenReady(true);

    player.addListener(
        new Player.Listener() {
          @Override
          public void onPlayerStateChanged(boolean playWhenReady, final int playbackState) {
            // Only state changes while playWhenReady is true touch the UI: READY hides the
            // progress bar, BUFFERING shows it, and ENDED closes the screen. While paused, nothing
            // changes.
            if (playWhenReady && playbackState == Player.STATE_READY) {
              progressBar.setVisibility(View.GONE);
              // We're playing and prepared
            } else if (playWhenReady) {
              if (playbackState == Player.STATE_BUFFERING) {
                // buffering
                progressBar.setVisibility(View.VISIBLE);
              } else if (playbackState == Player.STATE_ENDED) {
                // player finished
                finish();
              }
            }
          }

          // The error only shows a centered toast; nothing here prepares the player again.
          @Override
          public void onPlayerError(final PlaybackException exception) {
            // show informative message
            Toast toast =
                Toast.makeText(
                    getApplicationContext(), "An error occured, Please reload stream", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
          }
        });
  }

  @Override
  protected void onDestroy() {
    // The view is detached before the player is released, so it does not keep a released player.
    playerView.setPlayer(null);
    player.release();
    player = null;
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Sets playWhenReady to false, which onStart and onResume check later to restart playback.
    pausePlayback();
  }

  private void pausePlayback() {
    player.setPlayWhenReady(false);
    player.getPlaybackState();
  }

  private void showExitDialog() {
    // Uses the stored activity context. Because the dialog is cancelable, back or a tap outside
    // dismisses it and leaves playback as it was.
    final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
    LayoutInflater inflater = getLayoutInflater();
    View dialog_exit_video = inflater.inflate(R.layout.modal_exit_video, null);
    dialogBuilder.setView(dialog_exit_video);

    // find button by view id
    Button cancelBtn = dialog_exit_video.findViewById(R.id.btn_modal_cancel);
    Button exitBtn = dialog_exit_video.findViewById(R.id.btn_modal_exit);

    // show alert dialog
    dialogBuilder.setCancelable(true);
    final AlertDialog b = dialogBuilder.create();
    b.show();

    // onclick event
    cancelBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            b.dismiss();
          }
        });

    exitBtn.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Finishing the activity leads to onDestroy, which releases the player.
            finish();
          }
        });
  }

  /**
   * Restores the normal window, hands orientation back to the user's setting and swaps the icon
   * back.
   */
  private void exitFullscreen() {
    // removing full screen
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // setting orientation
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    // setting full screen icon resource
    fullscreenButton.setImageResource(R.drawable.exo_ic_fullscreen_enter);
    fullscreen = false;
  }

  /**
   * Hides system decorations with FLAG_FULLSCREEN, forces landscape and shows the exit icon.
   */
  private void enterFullscreen() {
    // setting full screen flag
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    // setting orientation for full screen
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    // setting full screen resource for full screen icon
    fullscreenButton.setImageResource(R.drawable.ic_baseline_fullscreen_exit_24);
    fullscreen = true;
  }

  private void resumePlayback() {
    player.setPlayWhenReady(true);
    player.getPlaybackState();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Example: after onPause, playWhenReady is false. Coming back runs onStart first, which
    // resumes playback, so this check then finds true and skips a second call.
    if (!player.getPlayWhenReady()) {
      resumePlayback();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (!player.getPlayWhenReady()) {
      resumePlayback();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
