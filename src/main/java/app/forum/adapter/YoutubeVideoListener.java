/*
 * Drives one YouTube player for a single video url: once the player reports ready, the video id is
 * taken from the url and cued at 0 seconds. Every other player callback only checks its arguments
 * for null and does nothing else.
 */
package app.forum.adapter;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import android.util.Log;

import app.ui.snackbar.TextUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeVideoListener
    implements YouTubePlayerListener {

   /**
    * Package-private, so only code in this package, such as the adapter's bindYoutubePlayer,
    * creates one per bind.
    */
   YoutubeVideoListener(
         String videoUrl) {
      this.videoUrl = videoUrl;
   }

   // Once the player is ready, the video whose id is found in the url is cued.
   @Override
   public void onReady(
         YouTubePlayer youTubePlayer) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
   String videoUrl = this.videoUrl;
   String videoId = TextUtilsKt.extractYoutubeVideoId(videoUrl);
   // A url with no extractable id leaves the player without a video and logs nothing.
   if (videoId != null) {
      Log.d("youtube_url", videoUrl);
      Log.d("youtube_id", videoId);
      // cueVideo loads the video at 0 seconds without starting playback, so the user starts it.
      youTubePlayer.cueVideo(videoId, 0.0F);
   }


}

   /**
    * These callbacks only check their arguments for null and ignore the events.
    */
   @Override
   public void onApiChange(
         YouTubePlayer youTubePlayer) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
}

   @Override
   public void onStateChange(
         YouTubePlayer youTubePlayer,
         PlayerConstants.PlayerState state) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
   Intrinsics.checkNotNullParameter(state, "state");
}

   @Override
   public void onPlaybackRateChange(
         YouTubePlayer youTubePlayer,
         PlayerConstants.PlaybackRate playbackRate) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
   Intrinsics.checkNotNullParameter(playbackRate, "playbackRate");
}

   @Override
   public void onError(
         YouTubePlayer youTubePlayer,
         PlayerConstants.PlayerError error) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
   Intrinsics.checkNotNullParameter(error, "error");
}

   @Override
   public void onCurrentSecond(
         YouTubePlayer youTubePlayer,
         float second) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
}

   @Override
   public void onVideoDuration(
         YouTubePlayer youTubePlayer,
         float duration) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
}

   @Override
   public void onVideoLoadedFraction(
         YouTubePlayer youTubePlayer,
         float loadedFraction) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
}

   @Override
   public void onVideoId(
         YouTubePlayer youTubePlayer,
         String videoId) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
   Intrinsics.checkNotNullParameter(videoId, "videoId");
}

   @Override
   public void onPlaybackQualityChange(
         YouTubePlayer youTubePlayer,
         PlayerConstants.PlaybackQuality playbackQuality) {
   Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
   Intrinsics.checkNotNullParameter(playbackQuality, "playbackQuality");
}

   /**
    * The url this listener was made for, fixed at construction and read once the player is ready.
    */
   final String videoUrl;
}
