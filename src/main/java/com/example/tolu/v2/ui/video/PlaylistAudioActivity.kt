/*
 * Plays a video's playlist and gates it behind sign-in and purchase. After the playlist request
 * succeeds, a viewer who is signed in and whose video is free (price "0") or provisioned gets full
 * playback through the bound AudioPlayerService, and the screen uses that service's player. Anyone
 * else gets a preview in a locally built ExoPlayer. For the preview, a one-second duration timer
 * waits for playback to start, then a second timer stops the player at 5% of the duration and
 * opens the login dialog or the payment popup. The same access rule picks the branch in the
 * lifecycle callbacks: full access binds and unbinds the service in onStart and onStop, while the
 * preview pauses and resumes its own player in onPause and onResume. Playback ending, or leaving
 * through the exit popup, shows a loaded interstitial before finishing, and the payment popup
 * leads to the cart, online payment or bank transfer screens.
 */
package com.example.tolu.v2.ui.video

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.Spanned
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.VideoPlaylistAdapter
import app.model.CartItem
import download.DownloadUtil
import com.example.tolu.R
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.qa.AudioPlayerService
import com.example.tolu.v2.data.model.Result
import com.example.tolu.v2.data.model.body.SetVideoPlaylistBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.SetVideoPlaylistResponse
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.google.android.gms.ads.MobileAds
import app.binding.PlayerScreenBinding
import app.ui.text.ReadMoreText
import app.ui.login.LoginFragment
import app.common.ExamDataMapper
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.UserPreferences
import app.common.containsEmail
import app.common.formatThousands
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Receives row actions from VideoPlaylistAdapter through onPlay, onDownload and onStopPlayback;
 * each position is a 0-based index into playlistItems.
 */
class PlaylistAudioActivity : HiltPlaylistAudioActivity(),VideoPlaylistAdapter.PlaylistActionListener {

    lateinit var binding: PlayerScreenBinding
    /**
     * Set in onCreate from the saved state or the launching intent; most methods dereference it
     * with !!, so it must be set before requestVideoPlaylist runs.
     */
    private var video: Video? = null
    lateinit var progressDialog: AlertDialog
    lateinit var context: Context
    /**
     * Null until the first successful playlist response sets it; together with sign-in and a price
     * of "0" it decides between full playback and the preview.
     */
    private var provisioned: Boolean? = null
    private var views: Int? = null
    /**
     * Holds either the preview player built in playVideo or the service's player taken in
     * onServiceConnected; release sites compare it with mService.getPlayer() to tell which one it
     * is.
     */
    var player: ExoPlayer? = null
    /**
     * Kept so onStart can rebind with the same extras; it is assigned only in playPlaylistItem,
     * which runs before any onStop can set resumeOnStart.
     */
    lateinit var inten: Intent
    private var interstitialAd: InterstitialAd? = null
    /**
     * Items from the latest successful response; row positions from the adapter index straight
     * into this list.
     */
    private var playlistItems: List<SetVideoPlaylistResponse.Data.Result>? = null
    var adLoaded = false
    /**
     * Set when the preview is stopped for login or payment, so that onPause and onResume leave the
     * stopped player alone.
     */
    private var paywallShown = false
    /**
     * Set by playPlaylistItem and playVideo; onPause and onResume touch the player only once
     * playback has been started.
     */
    private var playerStarted = false
    private var durationTimer: Timer? = null
    private var previewTimer: Timer? = null
    private var serviceBound = false
    lateinit var adapter: VideoPlaylistAdapter
    /**
     * 0-based adapter row that is currently highlighted; it is passed as the old row to
     * selectPlaying before it is replaced.
     */
    private var currentIndex:Int = 0
    private var resultList: com.example.tolu.v2.data.model.Result? = null
    lateinit var mService: AudioPlayerService
    /**
     * True only after onStop has unbound a bound service; it tells onStart to rebind.
     */
    private var resumeOnStart: Boolean = false
    /**
     * Reset to true by each playVideo and cleared at the first ready state, so each preview start
     * schedules exactly one duration timer.
     */
    var autoPlayNext:Boolean = true
    /**
     * Cleared when a service playlist item is started, so the next position discontinuity is
     * consumed without re-syncing the highlight the caller has already set.
     */
    var playbackAllowed = true
    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels()
    private val videoCartViewModel: VideoCartViewModel by viewModels()
    private val vPostViewModel: VPostViewModel by viewModels()

    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            iBinder: IBinder
        ) {
            // The cast assumes the service returns its LocalBinder. The screen switches to the
            // service's player before setupPlayerListener runs, because that method needs
            // serviceBound to be true and player to be non-null.
            val binder = iBinder as AudioPlayerService.LocalBinder
            mService = binder.service
            serviceBound = true
            player = mService.getPlayer()
            setupPlayerListener()
        }

        // Android calls this only when the connection is lost, not on unbindService, so every
        // unbind site in this class clears serviceBound itself.
        override fun onServiceDisconnected(name: ComponentName) {
            serviceBound = false
        }
    }

    /**
     * End point of the ad callbacks, and of showAdOrClose when no ad is ready; it stops whichever
     * player is held, then finishes.
     */
    private fun stopAndClose() {
        player?.stop()
        finish()
    }



    /**
     * Attaches UI handling to the service's player and hands that player to the on-screen
     * controls. When this runs right after bindService, before onServiceConnected, serviceBound is
     * still false and only the progress bar is hidden; the listener is attached when
     * onServiceConnected calls this again. Each call that passes both checks adds another
     * listener.
     */
    private fun setupPlayerListener() {
        if (serviceBound) {
            if (player != null) {
                player?.addListener(object : Player.Listener {
                    // playback states: 2 buffering, 3 ready, 4 ended
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        // Only reacts while playWhenReady is true, so a paused player changes
                        // nothing here; the end of playback leads to the interstitial or closes
                        // the screen.
                        if (playWhenReady && playbackState == Player.STATE_READY) {
                            binding.progressBar.visibility = View.GONE
                        } else if (playWhenReady && playbackState == Player.STATE_BUFFERING) {
                            binding.progressBar.visibility = View.VISIBLE
                        } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
                            showAdOrClose()
                        }
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // The Retry button of this dialog re-sends the playlist request, and its
                        // success restarts playback from the first item.
                        showErrorDialog("An error occurred, please check your internet connection")
                    }

                    override fun onPositionDiscontinuity(state: Int) {
                        // Fires when the service moves on to another item; the first discontinuity
                        // after playPlaylistItem only re-arms playbackAllowed.
                        if (playbackAllowed) {
                            syncPlaylistIndex()
                        } else {
                            playbackAllowed = true
                        }
                    }

                })

                // Use the player from the service
                binding.playerControls.setPlayer(player)
            }
        }
        else
        {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Works out the playing row from the current media item's tag: its first character is parsed
     * as a 1-based number, so a tag starting with '3' moves the highlight from currentIndex to row
     * 2. The whole tag also goes to infoText, which populateVideoInfo makes visible only for admin
     * emails.
     */
    fun syncPlaylistIndex() {
        val newIndex = player!!.currentMediaItem?.localConfiguration?.tag.toString()
        binding.infoText.text = newIndex
        Log.d("playerTag", newIndex)
        Log.d("new index", newIndex[0].toString())
        val newIndexInt = Integer.parseInt(newIndex[0].toString())
        adapter.selectPlaying(currentIndex, newIndexInt - 1)
        currentIndex = newIndexInt - 1
    }

    private fun startDurationTimer() {
        // Polls every second, starting after one second, until playback is actually under way. The
        // TimerTask runs on the timer's own thread, so the check is posted to the main looper,
        // where the player and views are used.
        durationTimer = Timer()
        val mainHandler = Handler(Looper.getMainLooper())
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                mainHandler.post { checkDurationReached() }
            }
        }
        durationTimer?.schedule(task, 1000, 1000)
    }

    private fun setAdCallback() {
        // Registered as soon as an ad loads, so whether the ad is dismissed or fails to show, the
        // screen still stops the player and finishes.
        interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                stopAndClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                stopAndClose()
            }

            override fun onAdImpression() {}

            override fun onAdShowedFullScreenContent() {}
        })
    }

    private fun setAdapterList() {
        binding.playlistItems.adapter = adapter
    }


    private fun pausePlayer() {
        // Called only from onPause, on the preview path.
        player?.setPlayWhenReady(false)
        player?.getPlaybackState()
    }

    /**
     * Starts full playback in AudioPlayerService at 0-based position pos and binds to the service.
     * The mapped playlist and the video go along as extras. playbackAllowed is cleared first so
     * the discontinuity caused by the new item does not overwrite the highlight the caller set.
     */
    private fun playPlaylistItem(pos: Int) {
        playbackAllowed = false
        inten = Intent(applicationContext, AudioPlayerService::class.java)
        inten.putExtra("resultList", resultList)
        inten.putExtra("video", video)
        inten.putExtra("pos", pos)
        playerStarted = true
        // Below API 31, Util.startForegroundService is used, which calls startForegroundService on
        // API 26 and above; from API 31 on, the service is started with a plain startService.
        if (Build.VERSION.SDK_INT < 31) {
            Util.startForegroundService(applicationContext, inten)
        } else {
            startService(inten)
        }
        bindService(inten, serviceConnection, Context.BIND_AUTO_CREATE)
        setupPlayerListener()
    }

    /**
     * Builds a new local ExoPlayer for the preview and plays videoUrl as a progressive stream. The
     * listener added below starts the duration timer at the first ready state after this call, and
     * that timer then starts the 5% preview timer.
     */
    private fun playVideo(videoUrl: String) {
        autoPlayNext = true

        binding.progressBar.visibility = View.VISIBLE
        val trackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(this).build()
        val defaultTrackSelector = DefaultTrackSelector(this, trackSelectionFactory)
        defaultTrackSelector.setParameters(trackSelectorParameters)
        val renderersFactory = DefaultRenderersFactory(this)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        // The previous preview player (another item's, or the one before a retry) is released
        // before the next is built; the service's player is left to the service.
        if (!::mService.isInitialized || player !== mService.getPlayer()) player?.release()
        // Uses adaptive track selection and prefers extension renderers over the built-in ones.
        player = ExoPlayer.Builder(applicationContext, renderersFactory).setTrackSelector(defaultTrackSelector).setLoadControl(DefaultLoadControl()).build()

        // EventLogger writes the player's events and track selections to logcat.
        player?.addAnalyticsListener(EventLogger(defaultTrackSelector))

        binding.playerControls.setPlayer(player)


        val VAST_VIDEO_TAG =
            "https://pubads.g.doubleclick.net/gampad/live/ads?iu=/0000000000/AD_UNIT_PLACEHOLDER&description_url=https%3A%2F%2Fapp.example&tfcd=0&npa=0&sz=640x480&gdfp_req=1&output=vast&env=vp&unviewed_position_start=1&impl=s&correlator="
        Uri.parse(VAST_VIDEO_TAG)

        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(
                this,
                getString(R.string.app_name)
            )
        )
        // Logs the video's own URL, which differs from videoUrl when a playlist row is being
        // previewed.
        Log.d("url",video!!.videoUrl!!)
        val mp4Uri = Uri.parse(videoUrl)
        val videoMediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mp4Uri
            ))
        player?.setMediaSource(videoMediaSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        playerStarted = true


        // Each preview player gets exactly one listener from here, because playVideo builds a new
        // player on every call.
        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                showErrorDialog("An error occurred, please check your internet connection")
            }

            // playback states: 2 buffering, 3 ready, 4 ended
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    binding.progressBar.visibility = View.GONE
                    // One-shot per playVideo call, so later ready states after buffering do not
                    // start extra duration timers.
                    if (autoPlayNext) {
                        autoPlayNext = false
                        startDurationTimer()
                    }

                } else if (playWhenReady && playbackState == Player.STATE_BUFFERING) {
                    binding.progressBar.visibility = View.VISIBLE
                } else if (playWhenReady && playbackState == Player.STATE_ENDED) {
                    showAdOrClose()
                }
            }

        })
    }

    /**
     * Runs once a second on the main thread. When the player is playing content rather than an ad
     * and playWhenReady is set, the preview timer starts from the now-known duration and this
     * timer is cancelled, so the preview timer starts only once.
     */
    private fun checkDurationReached() {
        if (!player!!.isPlayingAd()) {
            if (player!!.getPlayWhenReady()) {
                startPreviewTimer(player!!.duration)
                durationTimer?.cancel()
            }
        }
    }


    /**
     * Turns the duration into a preview limit of 5% of it. A 600000 ms item gives 600000 * 5 / 100
     * = 30000 ms, so the paywall check fires at the first one-second tick at or past 30 s. Integer
     * division truncates: a 1999 ms item gives 99 ms.
     */
    private fun startPreviewTimer(dur: Long) {
        previewTimer = Timer()
        val interval = dur * 5 / 100
        val mainHandler = Handler(Looper.getMainLooper())
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                mainHandler.post { checkPreviewPosition(interval) }
            }
        }
        previewTimer!!.schedule(task, 1000, 1000)
    }

    /**
     * Fills the header from video and from the response, then builds the adapter from the mapped
     * lists and attaches it. result[0] is read for the first row's label, so the response list
     * needs at least one item.
     */
    private fun populateVideoInfo(
        result: List<SetVideoPlaylistResponse.Data.Result>,
        num: Int?,
    ) {

        binding.authorText.text = video!!.authorName
        binding.titleText.text = video!!.title
        binding.viewsText.text = "$views views"
        binding.countText.text = "$num Videos"
        ReadMoreText.show(binding.descriptionText, video!!.description, Typeface.DEFAULT, true, 2, true)

        // Price is compared as a string, and only exactly "0" counts as free; the same test
        // appears in every access check in this class.
        if (video!!.price == "0") {
            binding.shareText.text = getString(R.string.btn_watch_now)
        } else {
            binding.shareText.text = getString(R.string.btn_buy_now)
        }

        binding.infoText.text = "1. "+result[0].title

        // The info row with the raw media tag appears only when the stored email matches an entry
        // in the admin string array.
        val prefs = UserPreferences.get(applicationContext)
        val email = prefs?.getString(UserPreferences.PrefKey.EMAIL)
        val admins = resources.getStringArray(R.array.admin).toList()
        email?.let {
            if (it.containsEmail(ArrayList(admins))) {
                binding.infoLayout.visibility = View.VISIBLE
            }
        }

        val resultMapper = ExamDataMapper.toPlaylistResult(result)
        val titleList = resultMapper!!.titleList
        val urlList = resultMapper.urlList
        val durationList = resultMapper.durationList
        val idList = resultMapper.idList
        val isPlaying = resultMapper.isPlaying
        setupPlaylistAdapter(titleList, urlList, durationList, idList, isPlaying)
        setAdapterList()


    }

    /**
     * Only the layout manager is set here in onCreate; the adapter is attached after the playlist
     * loads, through setAdapterList.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.playlistItems.setHasFixedSize(false)
        binding.playlistItems.layoutManager = layoutManager

    }

    private fun setupPlaylistAdapter(titleList: ArrayList<String>, urlList: ArrayList<String>, durationList: ArrayList<String>, idList: ArrayList<String>, playing: ArrayList<Boolean>) {
        adapter = VideoPlaylistAdapter(titleList, urlList, durationList, idList, playing,this)
    }

    /**
     * The item id uses the same expression as requestCartByCategory, so an added item is found
     * again by that lookup.
     */
    private fun addVideoToCart() {
        val cat = video!!.cat
        val videoId = video!!.id1
        val itemId = cat + videoId + "x"
        val cartItem = CartItem(video!!.title,video!!.authorEmail,video!!.price,video!!.category, itemId)
        videoCartViewModel.addToCart(cartItem)
    }

    private fun loadThumbnail() {
        val imageUri = Uri.parse(video!!.imageUrl)
        binding.coverImage.setImageURI(imageUri)
    }

    /**
     * Switches full playback to another row. The highlight moves first, then the current player
     * stops and the service is unbound, and playPlaylistItem restarts the service at the new
     * position. infoText gets the bare title here, without the number prefix the preview path
     * uses.
     */
    private fun selectPlaylistItem(position: Int){
        val title = resultList!!.titleList[position]
        binding.infoText.text = title
        adapter.selectPlaying(currentIndex,position)
        currentIndex = position
        player?.stop()
        if (serviceBound){
            unbindService(serviceConnection)
            serviceBound = false
        }
        playPlaylistItem(position)
    }

    private fun openTransferPayment() {
        val intent = Intent(applicationContext, VideoTransferPaymentActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
        finish()
    }

    /**
     * Changes row on the preview path. Both timers are cancelled before playVideo, so the new
     * player's ready state starts a fresh 5% countdown against the new item's duration. Position 2
     * with title "Scales" shows "3. Scales".
     */
    private fun playPlaylistUrl(url: String, position: Int) {
        previewTimer?.cancel()
        durationTimer?.cancel()
        player?.stop()
        playVideo(url)
        adapter.selectPlaying(currentIndex,position)
        currentIndex = position
        val title = playlistItems!![position].title
        binding.infoText.text = "${position + 1}. $title"
    }

    /**
     * The result arrives through observeCartItems, and onCartItemsLoaded then chooses between the
     * dialog and adding the item.
     */
    private fun requestCartByCategory() {
        val cat = video!!.cat
        val videoId = video!!.id1
        val itemId = cat + videoId + "x"
        videoCartViewModel.fetchItem(itemId)
    }

    /**
     * Publishes the video through vPostViewModel and swaps detailsLayout for headerLayout;
     * observeVideoPurchase swaps them back when refreshEvent fires.
     */
    private fun onVideoUnlocked() {
        vPostViewModel.publishVideo(video!!)
        binding.detailsLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
    }

    private fun openVideoPayment() {
        val intent = Intent(applicationContext,VideoPaymentActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
        finish()
    }

    /**
     * Stores the item's title, URL, author and category in UserPreferences, then queues the URL
     * with AudioDownloadService. The request uses the URL as its id, has empty custom data, and is
     * sent with foreground set to false. The stored title joins the video title with the numbered
     * item, e.g. "Course - 2. Intro" for position 1.
     */
    private fun downloadPlaylistItem(url: String?, position: Int) {
        val downloads = DownloadUtil.getInstance(applicationContext)
        // A download still running blocks this one and shows the toast instead.
        if (downloads.getCurrentDownloads().isEmpty()) {
            val title = video!!.title + " - ${position + 1}. ${playlistItems!![position].title}"
            val prefs = UserPreferences.get(applicationContext)
            prefs?.putString(UserPreferences.PrefKey.MM_TITLE, title)
            val prefs2 = UserPreferences.get(applicationContext)
            prefs2?.putString(UserPreferences.PrefKey.MM_URL, url)
            val prefs3 = UserPreferences.get(applicationContext)
            prefs3?.putString(UserPreferences.PrefKey.MM_AUTHOR, video!!.authorName)
            val prefs4 = UserPreferences.get(applicationContext)
            prefs4?.putString(UserPreferences.PrefKey.MM_CATEGORY, video!!.category)

            val videoUrl = url
            val uri = Uri.parse(videoUrl)
            val data = ByteArray(0)
            val downloadRequest = DownloadRequest.Builder(videoUrl!!, uri).setData(data).build()
            DownloadService.sendAddDownload(
                applicationContext,
                AudioDownloadService::class.java,
                downloadRequest,
                false
            )
            showDownloadSuccessDialog()
        } else {
            val toast = Toast.makeText(
                applicationContext,
                "Please wait for current download to complete before attempting another",
                Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    private fun requestCartOnClick() {
        showPaymentMethodDialog()
    }

    private fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    private fun showDownloadSuccessDialog() {
        // Cancelable, and its close button only dismisses it, so the screen stays open.
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.vid_download_success, null)
        builder.setView(dialogView)

        val closeBtn = dialogView.findViewById<Button>(R.id.closeButton)
        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
    }


    private fun openCart() {
        val intent = Intent(applicationContext,CartActivity::class.java).putExtra("isVideo", true)
        startActivity(intent)
        finish()
    }

    /**
     * Shown when the cart lookup returns items. It cannot be cancelled, so the user either
     * proceeds to the cart or leaves through back, which finishes this screen.
     */
    private fun showNoCartDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.playlist_audio_in_cart_popup, null)
        builder.setView(dialogView)

        val proceedBtn = dialogView.findViewById<Button>(R.id.procced)
        val backBtn = dialogView.findViewById<ImageButton>(R.id.back)

        backBtn.setOnClickListener { 
            finish()
        }

        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        proceedBtn.setOnClickListener {
            dialog.dismiss()
            openCart()
        }
    }

    /**
     * A dialog that cannot be cancelled, offering online payment or bank transfer; both choices
     * and the back button finish this screen.
     */
    private fun showPaymentMethodDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.payment_method_layout, null)
        builder.setView(dialogView)

        val onlineLayout = dialogView.findViewById<ConstraintLayout>(R.id.online_payment_layout)
        val transferLayout = dialogView.findViewById<ConstraintLayout>(R.id.bank_transfer_layout)

        dialogView.findViewById<ImageButton>(R.id.back).setOnClickListener {
            finish()
        }

        builder.setCancelable(false)
        val dialog = builder.create()
        dialog.show()
        onlineLayout.setOnClickListener {
            dialog.dismiss()
            openVideoPayment()
        }
        transferLayout.setOnClickListener {
            dialog.dismiss()
            openTransferPayment()
        }
    }

    /**
     * A non-empty lookup result opens the dialog; an empty one adds the video to the cart and goes
     * straight to the cart screen.
     */
    private fun onCartItemsLoaded(items: List<CartItem>) {
        if (items.isNotEmpty()) {
            showNoCartDialog()
        } else {
            addVideoToCart()
            openCart()
        }
    }

    private fun observeCartItems() {
        // LiveData delivers each emission while this activity is at least started, so every new
        // cart list goes to onCartItemsLoaded.
        videoCartViewModel.cartItems.observe(this) { items ->
            onCartItemsLoaded(items)
        }
    }

    /**
     * Initialises Mobile Ads and loads one interstitial at creation. Success marks it ready and
     * attaches the close-on-dismiss callback; failure leaves showAdOrClose on its direct-close
     * branch.
     */
    private fun loadInterstitialAd() {
        MobileAds.initialize(this) { }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    adLoaded = true
                    interstitialAd = ad
                    setAdCallback()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    adLoaded = false
                    interstitialAd = null
                }
            })
    }

    private fun observeVideoPurchase() {
        // Each refresh event brings back the details view that onVideoUnlocked hid.
        vPostViewModel.refreshEvent.observe(this) {
            binding.detailsLayout.visibility = View.VISIBLE
            binding.headerLayout.visibility = View.GONE
        }
    }

    /**
     * dur is the preview limit from startPreviewTimer, not the full duration. Once the position
     * reaches it, the limit check runs and this timer stops, so the check happens once per preview
     * timer.
     */
    private fun checkPreviewPosition(dur: Long) {
        val playerPosition = player!!.getCurrentPosition()
        if (playerPosition >= dur) {
            checkPreviewLimit()
            previewTimer?.cancel()
        }
    }

    /**
     * Signed-out viewers get the login dialog, and signed-in viewers of a priced, unprovisioned
     * video get the payment popup. A viewer who fits neither case keeps playing, while the preview
     * timer still stops.
     */
    private fun checkPreviewLimit() {
        val session = SessionManager(applicationContext)
        if (!session.isSignedIn()) {
            player!!.stop()
            paywallShown = true
            showLoginDialog("Kindly Login to continue")
        } else if (video!!.price != "0" && !provisioned!!) {
            player!!.stop()
            paywallShown = true
            showPaymentPopup()
        }
    }

    /**
     * Continue only dismisses the popup; Close goes through showAdOrClose, which ends with the
     * screen finishing.
     */
    private fun showExitPopup() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.playlist_audio_exit_popup, null)
        builder.setView(dialogView)

        val continueBtn = dialogView.findViewById<Button>(R.id.continue_popup)
        val closeBtn = dialogView.findViewById<Button>(R.id.close_popup)

        builder.setCancelable(true)
        val dialog = builder.create()
        dialog.show()

        continueBtn.setOnClickListener { dialog.dismiss() }
        closeBtn.setOnClickListener {
            dialog.dismiss()
            showAdOrClose()
        }
    }

    /**
     * The price label is the naira resource string, parsed from HTML, followed by the price parsed
     * as an Int and run through formatThousands. Buy opens the payment method choice, Cart starts
     * the cart lookup, and back only dismisses the popup.
     */
    private fun showPaymentPopup() {
        val builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.playlist_audio_payment_popup, null)
        builder.setView(dialogView)

        val priceText = dialogView.findViewById<TextView>(R.id.price_text)
        val buyBtn = dialogView.findViewById<Button>(R.id.buy_btn)
        val cartBtn = dialogView.findViewById<Button>(R.id.cart_btn)
        val closeBtn = dialogView.findViewById<ImageButton>(R.id.back)

        builder.setCancelable(true)

        val dialog = builder.create()
        dialog.show()

        val priceTagText: Spanned = HtmlCompat.fromHtml(getString(R.string.naira), HtmlCompat.FROM_HTML_MODE_LEGACY)
        val price = video!!.price
        val priceInt: Int = Integer.parseInt(price)
        val priceFromInt = priceInt.formatThousands()
        val priceTxt = "$priceTagText$priceFromInt"
        priceText.text = priceTxt

        closeBtn.setOnClickListener { dialog.dismiss() }
        buyBtn.setOnClickListener {
            dialog.dismiss()
            requestCartOnClick()
        }
        cartBtn.setOnClickListener {
            dialog.dismiss()
            requestCartByCategory()
        }
    }

    /**
     * Only builds the dialog into progressDialog. showProgress and dismissProgressDialog use it
     * later, so this must run before observeVideoPlayerState can deliver a state.
     */
    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(context, R.style.NoDimProgressDialog)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /**
     * Sends the video's fields plus the signed-in user's name and email, which stay empty when
     * signed out; the price is parsed to an Int. The answer comes back through
     * observeVideoPlayerState.
     */
    private fun requestVideoPlaylist(video: Video) {
        val session = SessionManager(applicationContext)
        var name: String = ""
        var email: String = ""
        if (session.isSignedIn()) {
            name = session.user.name
            email = session.user.email
        }
        val videoRequestBody = SetVideoPlaylistBody(
            video.title,
            video.authorEmail,
            Integer.parseInt(video.price),
            video.category,
            name,
            email,
            video.cat,
            video.id1,
            video.id2,
            video.link,
            video.filetype
        )
        videoPlayerViewModel.setVideoPlaylist(videoRequestBody)
    }

    private fun observeVideoPlayerState() {
        // Every status dismisses or shows the same progress dialog, and FAILURE and ERROR both go
        // to the retry dialog.
        videoPlayerViewModel.playlistStatus.observe(this) { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissProgressDialog()
                    provisioned = resource.data!!.data.provision
                    views = resource.data.data.views
                    // Reset on each success, including after a Retry, because playback starts
                    // again from the first item.
                    currentIndex = 0
                    playlistItems = resource.data.data.result
                    resultList = ExamDataMapper.toPlaylistResult(playlistItems!!)
                    setCommentCount(resource.data.data.comments)
                    populateVideoInfo(resource.data.data.result, resource.data.data.num)
                    val session = SessionManager(applicationContext)
                    // Signed-out viewers and viewers of a priced, unprovisioned video preview the
                    // video's own URL; everyone else gets full playback of item 0 through the
                    // service.
                    if (!session.isSignedIn()) {
                        playVideo(video!!.videoUrl!!)
                    } else if (video!!.price != "0" && !provisioned!!) {
                        playVideo(video!!.videoUrl!!)
                    } else {
                        playPlaylistItem(0)
                    }


                }

                ResourceStatus.FAILURE -> {
                    dismissProgressDialog()
                    // Uses the server's message when the response carries one, and the general
                    // error string otherwise.
                    showErrorDialog(resource.data?.message ?: getString(R.string.general_error))
                }

                ResourceStatus.ERROR -> {
                    dismissProgressDialog()
                    showErrorDialog(resource.message!!)
                }

                ResourceStatus.LOADING -> showProgress()
            }
        }
    }

    /**
     * 0 shows "Comment", 1 shows "1 Comment" and 5 shows "5 Comments"; null leaves the label as it
     * is.
     */
    private fun setCommentCount(comments: Int?) {
        if (comments != null) {
            when (comments) {
                0 -> binding.commentText.text = "Comment"
                1 -> binding.commentText.text = "$comments Comment"
                else -> binding.commentText.text = "$comments Comments"
            }
        }
    }

    /**
     * Unlike the payment screens, this one leaves the player screen in the back stack.
     */
    private fun openProvisionActivity() {
        val intent = Intent(applicationContext, VidProvisionUserActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
    }

    private fun showProgress() {
        progressDialog.show()
    }

    /**
     * Shared by request failures and player errors. The dialog cannot be cancelled: Retry re-sends
     * the playlist request and Cancel finishes the screen.
     */
    private fun showErrorDialog(message: String) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle("Error")
        dialogBuilder.setMessage(message)
        dialogBuilder.setPositiveButton(
            "Retry"
        ) { dialog, which ->
            dialog.dismiss()
            requestVideoPlaylist(video!!)
        }
        dialogBuilder.setNegativeButton(
            "Cancel"
        ) { dialog, which ->
            dialog.dismiss()
            finish()
        }
        dialogBuilder.setCancelable(false)
        dialogBuilder.show()
    }


    /**
     * Back never closes the screen directly; it always goes through the exit popup.
     */
    override fun onBackPressed() {
        showExitPopup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PlayerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // FLAG_SECURE marks the window as secure, so the system blocks screenshots and showing it
        // on displays that are not secure.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Must be set before any dialog builder runs, since they all use context.
        context = this
        showProgressDialog()
        setupRecyclerView()

        // After a recreation the video comes from the saved bundle and the two view models restore
        // their own state; otherwise the intent must carry a Video.
        if (savedInstanceState != null) {
            video = savedInstanceState
                .getSerializable("video") as Video?
            loginViewModel.restoreState()
            vPostViewModel.restoreState()
        } else video =
            intent.extras?.getSerializable("video") as Video

        // Playback flags are reset before the observers are registered and before the first
        // request.
        adLoaded = false
        paywallShown = false
        playerStarted = false
        autoPlayNext = true
        resumeOnStart = false
        loadInterstitialAd()
        observeVideoPlayerState()
        observeCartItems()
        observeVideoPurchase()
        intent.extras?.getString("bb", "")


        requestVideoPlaylist(video!!)

        loadThumbnail()

        // The controls layout, comment button and comment text all lead to onVideoUnlocked.
        binding.actionButton.setOnClickListener { openProvisionActivity() }
        binding.controlsLayout.setOnClickListener { onVideoUnlocked() }
        binding.commentButton.setOnClickListener { onVideoUnlocked() }
        binding.commentText.setOnClickListener { onVideoUnlocked() }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.playerControls.setPlayer(null)
        // The service's player plays on after the screen is gone and is released by the service;
        // only the screen's own preview player is released here.
        if (!::mService.isInitialized || player !== mService.getPlayer()) player?.release()
        previewTimer?.cancel()
        durationTimer?.cancel()
    }

    /**
     * With full access the service plays on in the background, so nothing is paused. The preview
     * player pauses only if it has started and no paywall has stopped it.
     */
    override fun onPause() {
        super.onPause()
        val session = SessionManager(applicationContext)
        if (session.isSignedIn() && (video!!.price == "0" || provisioned == true)) {
            return
        }
        if (playerStarted && !paywallShown) {
            pausePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        val session = SessionManager(applicationContext)
        if (session.isSignedIn() && (video!!.price == "0" || provisioned == true)) {
            return
        }
        // Re-armed here so a leftover cleared flag does not swallow the next discontinuity.
        playbackAllowed = true
        if (playerStarted && player != null && !player!!.getPlayWhenReady() && !paywallShown) {
            resumePlayer()
        }
    }

    private fun resumePlayer() {
        player?.setPlayWhenReady(true)
        player?.getPlaybackState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("video", video)
        Log.d("state","save state")
        loginViewModel.saveState()
        vPostViewModel.saveState()
    }

    /**
     * Rebinds only when onStop unbound the service earlier. The setupPlayerListener call made here
     * usually hits its unbound branch, and the listener is attached once onServiceConnected runs.
     */
    override fun onStart() {
        super.onStart()
        val session = SessionManager(applicationContext)
        if (session.isSignedIn() && (video!!.price == "0" || provisioned == true)) {
            if (resumeOnStart) {
                bindService(inten, serviceConnection, Context.BIND_AUTO_CREATE)
                setupPlayerListener()
            }
        }
    }

    /**
     * Only the full-access path holds a binding; unbinding here leaves the started service playing
     * and sets resumeOnStart for the next onStart.
     */
    override fun onStop() {
        super.onStop()
        val session = SessionManager(applicationContext)
        if (session.isSignedIn() && (video!!.price == "0" || provisioned == true)) {
            if (serviceBound) {
                // Unbind from the service
                unbindService(serviceConnection)
                serviceBound = false
                resumeOnStart = true
            }
        }

    }

    /**
     * Uses the same gate as checkPreviewLimit: viewers without access have the player stopped and
     * paywallShown set before the dialog opens, and only full-access viewers can download.
     */
    override fun onDownload(position: Int) {
        val session = SessionManager(applicationContext)
        if (!session.isSignedIn()) {
            player!!.stop()
            paywallShown = true
            showLoginDialog("Kindly Login to download")
        } else if (video!!.price != "0" && !provisioned!!) {
            player!!.stop()
            paywallShown = true
            showPaymentPopup()
        } else {
            downloadPlaylistItem(playlistItems!![position].url, position)
        }
    }

    /**
     * Viewers without full access preview the row in the local player, while full-access viewers
     * restart the service at that row.
     */
    override fun onPlay(position: Int) {
        val session = SessionManager(applicationContext)
        if (!session.isSignedIn()) {
            playPlaylistUrl(playlistItems!![position].url!!,position)
        } else if (video!!.price != "0" && !provisioned!!) {
            playPlaylistUrl(playlistItems!![position].url!!,position)
        } else {
            selectPlaylistItem(position)
        }
    }

    /**
     * Cancels both preview timers, stops the player and drops the binding, then clears the row's
     * playing mark; the service is stopped only through its player here.
     */
    override fun onStopPlayback(position: Int) {
        previewTimer?.cancel()
        durationTimer?.cancel()
        player?.stop()
        if (serviceBound) {
            unbindService(serviceConnection)
        }
        serviceBound = false
        binding.infoText.text =""
        adapter.clearPlaying(position)
    }

    /**
     * viewModels() is lazy, so declaring it this far down does not affect its use in onCreate or
     * onSaveInstanceState.
     */
    private val loginViewModel: LoginViewmodel
            by viewModels()

    /**
     * The dialog's inputs are set on the activity-scoped LoginViewmodel before the fragment is
     * shown; it is tagged "VIDEO_LOGIN" in the fragment manager.
     */
    private fun showLoginDialog(text: String) {
        loginViewModel.video = video
        loginViewModel.text = text
        loginViewModel.isClose = true
        val loginDialog = LoginFragment()
        loginDialog.isCancelable = true
        loginDialog.show(
            supportFragmentManager,
            "VIDEO_LOGIN"
        )
    }

    /**
     * The player stops before the ad is shown. The callback set in setAdCallback then finishes the
     * screen once the ad is dismissed or fails to show; with no ad ready the screen closes at
     * once.
     */
    private fun showAdOrClose() {
        if (adLoaded && interstitialAd != null) {
            player?.stop()
            interstitialAd?.show(this)
        } else {
            stopAndClose()
        }
    }

}
