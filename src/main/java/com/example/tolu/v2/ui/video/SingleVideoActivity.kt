/*
 * Plays one video received through the intent or saved state, after first sending a set-video
 * request through VideoPlayerViewModel. The success response supplies the provision flag, view
 * count and comment count, which fill the detail views and then build an ExoPlayer whose content
 * is wrapped in an IMA ad source. Once playback is ready, a one-second timer waits until content
 * rather than an ad is playing, then a second timer watches for 5% of the duration; at that point
 * the viewer may be sent to login or payment. Download, cart and payment choices lead to other
 * activities or to the download service, and leaving the screen goes through an interstitial ad
 * when one has loaded. showProgressDialog must run in onCreate before the status observer can show
 * or dismiss progressDialog.
 */
package com.example.tolu.v2.ui.video

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import app.model.CartItem
import download.DownloadUtil
import com.example.tolu.R
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.SetVideoResponse
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.UserPreferences
import app.common.containsEmail
import app.common.formatThousands
import app.binding.ActivitySingleVideoBinding
import app.ui.login.LoginFragment
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class SingleVideoActivity : HiltSingleVideoActivity() {

    lateinit var binding: ActivitySingleVideoBinding
    /**
     * Set in onCreate from the saved bundle or the intent extra; most methods read it with !!, so
     * they rely on onCreate having found one.
     */
    private var video: Video? = null
    /**
     * Built, but not shown, by showProgressDialog in onCreate; showLoadingDialog and
     * dismissProgress both need it to exist first.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var context: Context
    /**
     * Filled from the set-video success response and read with !! by the paywall checks, which
     * depend on that response having arrived.
     */
    private var provision: Boolean? = null
    /**
     * Shown by bindVideoDetails as "<views> views".
     */
    private var views: Int? = null
    private var player: ExoPlayer? = null
    /**
     * Flipped by enterFullScreen and exitFullScreen; onFullScreenClick reads it to choose between
     * them.
     */
    private var isFullScreen = false
    lateinit var mFullScreenButton: ImageButton

    private var interstitialAd: InterstitialAd? = null

    private var adsLoader: ImaAdsLoader? = null
    /**
     * Set true only in onAdLoaded; showAdOrFinish shows the interstitial only when this is true
     * and interstitialAd is non-null.
     */
    var adReady = false
    /**
     * Set when the player is stopped for a login or payment prompt, so onPause and onResume leave
     * the stopped player alone; only onCreate clears it.
     */
    private var loginRequired = false
    /**
     * Becomes true once initPlayer has started playback; the lifecycle hooks do nothing before
     * then.
     */
    private var playerStarted = false
    /**
     * One-shot guard: the first ready-while-playing state clears it and starts the duration timer,
     * so later ready states do not start another one.
     */
    var autoPlay = true
    private var durationTimer: Timer? = null
    private var progressTimer: Timer? = null

    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels()
    private val videoCartViewModel: VideoCartViewModel by viewModels()
    private val loginViewModel: LoginViewmodel by viewModels()
    private val postViewModel: VPostViewModel by viewModels()

    /**
     * On API 30 and later the status bar is hidden through the window insets controller; older
     * versions use the FLAG_FULLSCREEN window flag. Either way the screen is forced to landscape
     * and the button icon switches to the exit image.
     */
    private fun enterFullScreen(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
         requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        mFullScreenButton.setImageResource(R.drawable.exo_icon_fullscreen_exit)
        isFullScreen = true
    }


    /**
     * Clearing playWhenReady pauses without dropping the loaded media, so resumePlayer can
     * continue from the same position; the playback state read after it is discarded.
     */
    private fun pausePlayer() {
        player?.setPlayWhenReady(false)
        player?.getPlaybackState()
    }

    private fun onPaymentRequested() {
        showPaymentMethodDialog()
    }

    /**
     * Runs on every set-video success, including one that follows Retry. Any earlier player and
     * ads loader are released before new ones are built, so a repeat replaces the player instead
     * of leaving a second one running.
     */
    private fun initPlayer() {
        binding.loading.visibility = View.VISIBLE
        val trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(this).build()
        val adaptiveTrackSelectionFactory = AdaptiveTrackSelection.Factory()

        val renderersFactory = DefaultRenderersFactory(this@SingleVideoActivity)
        // With PREFER mode, extension renderers are tried ahead of the built-in decoders when both
        // can handle a format.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        val trackSelector = DefaultTrackSelector(this, adaptiveTrackSelectionFactory)
        trackSelector.setParameters(trackSelectorParameters)

        // The ads loader is detached from the old player before either is released, keeping the
        // loader from holding a released player.
        adsLoader?.setPlayer(null)
        player?.release()
        adsLoader?.release()
        player = ExoPlayer.Builder(this.applicationContext, renderersFactory)
                .setTrackSelector(trackSelector).setLoadControl(DefaultLoadControl()).build()
        // EventLogger writes playback and track events to logcat, which helps when diagnosing the
        // error dialog below.
        player?.addAnalyticsListener(EventLogger(trackSelector))

        binding.exoPlayerView.setPlayer(player)

        // This tag is passed to AdsMediaSource twice below, as the DataSpec the IMA loader fetches
        // and as the ad identifier.
        val adTagUrl = "https://pubads.g.doubleclick.net/gampad/live/ads?iu=/YOUR_NETWORK_CODE/YOUR_AD_UNIT&description_url=https%3A%2F%2Fvideoapp.example&tfcd=0&npa=0&sz=640x480&gdfp_req=1&output=vast&env=vp&unviewed_position_start=1&impl=s&correlator="
        val adUri = Uri.parse(adTagUrl)
        adsLoader = ImaAdsLoader.Builder(this).build()
        adsLoader?.setPlayer(player)

        // The user agent is built by Util.getUserAgent from the string resource used as the
        // application name plus platform and library details.
        val dataSourceFactory = DefaultDataSourceFactory(this,
                Util.getUserAgent(
                        this, getString(R.string.config_exoplayer_download_cache)
                )
            )
        // The !! on videoUrl throws here, before any media source is built, when the video has no
        // URL.
        val url = this.video!!.videoUrl!!
        Log.d("url", url)
        val streamUrl = Uri.parse(this.video!!.videoUrl)
        // A progressive source treats the URL as one media file, not as an adaptive manifest.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl))

        // AdsMediaSource lets the IMA loader insert ads around the content; ad media is loaded
        // with the same progressive factory, and the player view supplies the ad UI container.
        val adsMediaSource = AdsMediaSource(mediaSource, DataSpec(adUri), adUri,
                ProgressiveMediaSource.Factory(dataSourceFactory), adsLoader!!, binding.exoPlayerView)
        player?.setMediaSource(adsMediaSource)
        player?.prepare()
        // Playback is requested at once; marking playerStarted lets onPause and onResume act from
        // here on.
        player?.setPlayWhenReady(true)
        playerStarted = true

        player?.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Any playback error opens the error dialog, whose Retry resends the set-video
                // request and so rebuilds the player on success.
                showErrorDialog("An error occurred, please check your internet connection")
            }

            // playback states: 2 = buffering, 3 = ready, 4 = ended
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Ready while playing hides the spinner; only the first such state starts the
                // duration timer because autoPlay is cleared here.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    binding.loading.visibility = View.GONE
                    if (autoPlay) {
                        autoPlay = false
                        startDurationTimer()
                    }
                } else if (playWhenReady) {
                    // Only states reached while playWhenReady is true are handled; idle states and
                    // paused playback leave the UI unchanged.
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            binding.loading.visibility = View.VISIBLE
                        }
                        // Reaching the end of playback leaves the screen, through the interstitial
                        // when one is ready.
                        Player.STATE_ENDED -> {
                            showAdOrFinish()
                        }
                    }
                }
            }
        })
    }

    /**
     * The video goes along as a serializable extra; this activity stays open underneath.
     */
    private fun openProvisionUser() {
        val intent = Intent(getApplicationContext(), VidProvisionUserActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
    }

    /**
     * A null count leaves the button text as it is. For example, 0 gives "Comment", 1 gives "1
     * Comment" and 7 gives "7 Comments".
     */
    private fun updateCommentCount(comments: Int?) {
        if (comments != null) {
            when (comments) {
                0 -> {
                    binding.commentBtn.setText("Comment")
                }
                1 -> {
                    binding.commentBtn.setText("1 Comment")
                }
                else -> {
                    binding.commentBtn.setText("$comments Comments")
                }
            }
        }
    }

    /**
     * Needs views to be set first, which observePlayerState does just before calling this.
     */
    private fun bindVideoDetails() {
        binding.authorName.setText(video!!.authorName)
        binding.videoTitle.setText(video!!.title)
        binding.videoViews.text = "$views views"
        binding.videoDescription.setText(video!!.description)
        // Only the exact string "0" counts as free; any other price text gets the buy-and-download
        // label.
        if (video!!.price == "0"){
            binding.downloadBtn.setText(getString(R.string.download))
        }else{
            binding.downloadBtn.setText(getString(R.string.buy_download))
        }

        // The vet label is shown only when a stored email is found in the admin string array; with
        // no stored email the label stays as laid out.
        val prefs: UserPreferences? = UserPreferences.get(applicationContext)
        prefs?.getString(UserPreferences.PrefKey.EMAIL)?.let { email ->
            val adminEmails =
                resources.getStringArray(R.array.admin).toList()
            if (containsEmail(email, ArrayList(adminEmails))) {
                binding.vetLabel.visibility = View.VISIBLE
            }
        }
    }

    private fun addToCart() {
        // The cart item id is built from cat and id1 plus "x"; checkCartStatus uses the same
        // formula, so fetchItem looks up the item this would add.
        val itemId = video!!.cat + video!!.id1 + "x"
        val item = CartItem(
            video!!.title,
            video!!.authorEmail, video!!.price, video!!.category, itemId
        )
        getCartViewModel().addToCart(item)
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * Finishing after the start means backing out of the transfer screen does not return here.
     */
    private fun openTransferPayment() {
        val intent = Intent(applicationContext, VideoTransferPaymentActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
        finish()
    }

    /**
     * The lookup result comes back through the cartItems observer set in observeCart, which either
     * warns or adds the item.
     */
    private fun checkCartStatus() {
        val itemId = video!!.cat + video!!.id1 + "x"
        getCartViewModel().fetchItem(itemId)
    }

    /**
     * SCREEN_ORIENTATION_USER hands rotation back to the user's own setting instead of keeping
     * landscape.
     */
    private fun exitFullScreen(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        mFullScreenButton.setImageResource(R.drawable.exo_icon_fullscreen_enter)
        isFullScreen = false
    }

    /**
     * The view button stays hidden behind a progress bar until refreshEvent fires, when
     * observeProvision restores it.
     */
    private fun submitPostView() {
        val viewModel = postViewModel
        viewModel.publishVideo(video!!)
        binding.viewButton.visibility = View.GONE
        binding.videoViewProgressBar.visibility = View.VISIBLE
    }

    /**
     * When the ad is shown, the callback set in attachAdCallback finishes the activity after
     * dismissal or failure; otherwise the screen closes at once.
     */
    private fun showAdOrFinish() {
        if (adReady && interstitialAd != null) {
            interstitialAd!!.show(this)
        } else {
            finishActivity()
        }
    }

    /**
     * Finishes after starting, so the payment screen replaces this one.
     */
    private fun openPayment() {
        val intent = Intent(applicationContext, VideoPaymentActivity::class.java)
        intent.putExtra("video", video)
        startActivity(intent)
        finish()
    }

    private fun showDownloadSuccess() {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.vid_download_success, null)
        builder.setView(dialogView)
        val btnOk = dialogView.findViewById<Button>(R.id.closeButton)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
        btnOk.setOnClickListener {
            alertDialog.dismiss()
        }
    }

    /**
     * Three outcomes: a signed-out viewer gets the player stopped and the login prompt; a
     * signed-in viewer of a priced video without provision gets the payment popup; everyone else
     * downloads. For example, price "500" with provision false opens the popup, while price "0"
     * downloads whatever provision is. stop() drops the loaded media, and loginRequired keeps
     * onResume from restarting it.
     */
    private fun onDownloadClick() {
        if (!SessionManager(applicationContext).isSignedIn) {
            player!!.stop()
            loginRequired = true
            showLoginPrompt("Kindly Login to download")
        } else {
            if (video!!.price != "0" && !provision!!) {
                player!!.stop()
                loginRequired = true
                showPaymentPopup()
            } else {
                startDownload(video!!.videoUrl!!)
            }
        }
    }

    /**
     * Only one download at a time: a new one starts only when DownloadUtil reports no current
     * downloads. The title, URL, author and category are first saved under the MM_ preference
     * keys, then the request goes to AudioDownloadService. The success dialog appears once the
     * request is queued, not when the download finishes.
     */
    private fun startDownload(url: String) {
        if (DownloadUtil.getInstance(applicationContext).getCurrentDownloads().isEmpty()) {
            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_TITLE, video!!.title)
            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_URL, video!!.videoUrl)
            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_AUTHOR, video!!.authorName)
            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_CATEGORY, video!!.category)

            val uri = Uri.parse(url)
            // The URL doubles as the download id, so requesting the same URL again targets the
            // same download entry; the custom data is an empty byte array.
            val downloadRequest = DownloadRequest.Builder(url, uri).setData(ByteArray(0)).build()

            // The false argument starts the download service without requiring it to run in the
            // foreground.
            DownloadService.sendAddDownload(applicationContext,
                AudioDownloadService::class.java, downloadRequest, false)

            showDownloadSuccess()
        } else {
            val toast = Toast.makeText(
                applicationContext,
                "Please wait for current download to complete before attempting another", Toast.LENGTH_LONG
            )
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    /**
     * Reached from the back button; cancelling keeps the viewer on the screen, confirming leaves
     * through showAdOrFinish.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.single_video_exit_popup, null)
        builder.setView(dialogView)
        val btnOk = dialogView.findViewById<Button>(R.id.cancel_btn)
        val btnYes = dialogView.findViewById<Button>(R.id.ok_btn)
        builder.setCancelable(true)
        val alertDialog = builder.create()
        alertDialog.show()
        btnOk.setOnClickListener {
            alertDialog.dismiss()
        }
        btnYes.setOnClickListener {
            alertDialog.dismiss()
            showAdOrFinish()
        }
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Shown by observeCart when the fetched item list is non-empty. It cannot be dismissed by
     * tapping outside or back, so the viewer must pick close, which finishes the activity, or OK,
     * which opens the cart.
     */
    private fun showNoCartDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.single_video_in_cart_popup, null)
        builder.setView(dialogView)
        val okBtn = dialogView.findViewById<Button>(R.id.ok)
        val closeBtn = dialogView.findViewById<ImageButton>(R.id.closeBtn)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()

        closeBtn.setOnClickListener {
            finish()
        }
        okBtn.setOnClickListener {
            alertDialog.dismiss()
            openCart()
        }
    }


    /**
     * The LoginFragment is created without arguments, so the video and message are handed over
     * through the activity-scoped LoginViewmodel. Making it non-cancelable stops back presses and
     * outside taps from closing it.
     */
    private fun showLoginPrompt(message: String){
        loginViewModel.video = video
        loginViewModel.text = message
        val fragment = LoginFragment()
        fragment.setCancelable(false)
        fragment.show(supportFragmentManager, "VIDEO_LOGIN")
    }


    /**
     * Serves both request failures and playback errors; Retry resends the set-video request for
     * the current video and Cancel closes the screen.
     */
    private fun showErrorDialog(message: String) {
        AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("Retry") { dialog: DialogInterface, id: Int ->
                dialog.dismiss()
                submitVideoSet(video!!)
            }
            .setNegativeButton("Cancel") { dialog: DialogInterface, id: Int ->
                dialog.dismiss()
                this.finish()
            }
            .setCancelable(false)
            .show()
    }


    private fun getCartViewModel(): VideoCartViewModel = this.videoCartViewModel

    /**
     * A signed-in viewer's name and email go with the request, otherwise both are empty strings.
     * price.toInt() throws NumberFormatException for text that is not a whole number. The outcome
     * arrives through videoStatus, handled in observePlayerState.
     */
    private fun submitVideoSet(video: Video) {
        var authorName = ""
        var authorEmail = ""
        if (SessionManager(this.applicationContext).isSignedIn){
            authorName = SessionManager(this.applicationContext).getUser().name
            authorEmail = SessionManager(this.applicationContext).getUser().email
        }
        val itemBody: SetVideoBody = SetVideoBody(
            video.title, video.authorEmail,
            video.price.toInt(), video.category, authorName,
            authorEmail, video.cat, video.id1
        )
        videoPlayerViewModel.setVideo(itemBody)
    }

    /**
     * Not cancelable: the viewer picks online payment, transfer payment, or close, which finishes
     * the activity.
     */
    private fun showPaymentMethodDialog() {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.payment_method_layout, null)
        builder.setView(dialogView)
        val payOnline = dialogView.findViewById<ConstraintLayout>(R.id.pay_online)
        val transferConstraint = dialogView.findViewById<ConstraintLayout>(R.id.pay_by_transfer)
        val cancel = dialogView.findViewById<ImageButton>(R.id.closeBtn)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()

        payOnline.setOnClickListener {
            alertDialog.dismiss()
            openPayment()
        }
        transferConstraint.setOnClickListener {
            alertDialog.dismiss()
            openTransferPayment()
        }
        cancel.setOnClickListener {
            finish()
        }
    }



    /**
     * The Timer thread ticks every second after a one-second delay and posts each tick to the main
     * thread, where the player is used. It waits until an ad is no longer playing, so getDuration
     * reports the content length rather than the ad's, then hands that length to the progress
     * timer and cancels itself.
     */
    private fun startDurationTimer(){
        durationTimer = Timer()
        val handler =  Handler(Looper.getMainLooper())

        durationTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    if (isDestroyed) return@post // a tick queued before the screen closed
                    if (!player!!.isPlayingAd() && player!!.getPlayWhenReady()){
                        startProgressTimer(player!!.getDuration())
                        durationTimer?.cancel()
                    }
                }
            }
        }, 1000, 1000)
    }

    /**
     * Toggles between the two modes using isFullScreen.
     */
    private fun onFullScreenClick(){
        if (!isFullScreen) {
           enterFullScreen()
        } else{
            exitFullScreen()
        }
    }

    /**
     * The threshold is 5% of the duration in milliseconds, multiplied before dividing so short
     * lengths keep precision: 600000 ms gives 30000 ms, and 90 ms gives 4 rather than 0. The first
     * tick at or past that position runs the payment check and cancels the timer, so the check
     * happens once.
     */
    private fun startProgressTimer(dur: Long){
        progressTimer = Timer()
        // access is checked once 5% of the video has played
        val time = dur * 5 / 100
        val handler =  Handler(Looper.getMainLooper())
        progressTimer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    if (isDestroyed) return@post
                    if (player!!.getCurrentPosition() >= time){
                        checkPaymentAndContinue()
                        progressTimer?.cancel()
                    }
                }
            }
        }, 1000, 1000)
    }

    /**
     * Called from onAdLoaded. Dismissal and failure to show both finish the activity, so the ad
     * path of showAdOrFinish also ends the screen.
     */
    private fun attachAdCallback() {
        if (interstitialAd != null) {
            interstitialAd!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    finishActivity()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    finishActivity()
                }

                override fun onAdImpression() {
                }

                override fun onAdShowedFullScreenContent() {
                }
            })
        }
    }

    /**
     * The Mobile Ads SDK is initialized with an empty completion listener and the load starts
     * right away. A loaded ad is stored with its callbacks attached; a failed load clears both
     * fields, so leaving the screen then skips the ad.
     */
    private fun loadInterstitialAd() {
        MobileAds.initialize(
            this
        ) { initializationStatus: InitializationStatus? -> }
        val adRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    adReady = true
                    interstitialAd = ad
                    attachAdCallback()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adReady = false
                    interstitialAd = null
                }
            })
    }

    /**
     * Not cancelable. Buy leads to the payment method dialog, and the provision button leads to
     * the cart check. The local val named provision is a button and shadows the provision field
     * within this method.
     */
    private fun showPaymentPopup() {
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.vid_payment_pop, null)
        builder.setView(dialogView)
        val priceView = dialogView.findViewById<TextView>(R.id.price)
        val buy = dialogView.findViewById<Button>(R.id.buyBook)
        val provision = dialogView.findViewById<Button>(R.id.addProvision)
        val cancel = dialogView.findViewById<ImageButton>(R.id.closeBtn)
        builder.setCancelable(false)
        val alertDialog = builder.create()
        alertDialog.show()

        // The price text is the currency sign parsed from an HTML string resource, followed by the
        // whole-number price formatted by formatThousands.
        priceView.text = "${HtmlCompat.fromHtml(
            this.getString(R.string.naira),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )}${formatThousands(video!!.price.toInt())}"

        cancel.setOnClickListener {
            finish()
        }

        buy.setOnClickListener {
            alertDialog.dismiss()
            onPaymentRequested()
        }
        provision.setOnClickListener {
            alertDialog.dismiss()
            checkCartStatus()
        }
    }

    /**
     * Only builds the dialog; showLoadingDialog shows it and dismissProgress hides it.
     */
    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(
            context,
            R.style.AVLoadingIndicatorDialogStyle
        )
        val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
    }

    /**
     * Same checks as onDownloadClick without the download branch: free videos, or viewers with
     * provision, keep playing with no action.
     */
    private fun checkPaymentAndContinue(){
        if (!SessionManager(applicationContext).isSignedIn) {
            player!!.stop()
            loginRequired = true
            showLoginPrompt("Kindly Login to continue")
        } else {
            if (video!!.price != "0" && !provision!!) {
                player!!.stop()
                loginRequired = true
                showPaymentPopup()
            }
        }
    }

    /**
     * The isVideo extra goes to CartActivity, and this screen closes behind it.
     */
    private fun openCart() {
        val intent = Intent(this.applicationContext, CartActivity::class.java).putExtra("isVideo",
            true)
        startActivity(intent)
        finish()
    }

    private fun showLoadingDialog() {
        progressDialog.show()
    }

    /**
     * Any emitted value restores the view button; its content is not inspected.
     */
    private fun observeProvision() {
        postViewModel.refreshEvent
            .observe(this, Observer {
                binding.viewButton.visibility = View.VISIBLE
                binding.videoViewProgressBar.visibility = View.GONE
            })
    }

    /**
     * Resumes from the position pausePlayer left; the playback state read after it is discarded.
     */
    private fun resumePlayer() {
        player?.setPlayWhenReady(true)
        player?.getPlaybackState()
    }

    /**
     * A non-empty list means the fetched item is already in the cart, so the warning dialog is
     * shown; an empty list adds the item and opens the cart.
     */
    private fun observeCart() {
        getCartViewModel().cartItems
            .observe(this, Observer { items: List<CartItem> ->
                if (items.isNotEmpty()) {
                    showNoCartDialog()
                } else {
                    addToCart()
                    openCart()
                }
            })
    }

    /**
     * LOADING shows the progress dialog; the other statuses hide it first. On success, provision
     * and views are stored before bindVideoDetails reads them, and initPlayer runs last. FAILURE
     * prefers the response's own message and falls back to the general error string; ERROR uses
     * the resource message.
     */
    private fun observePlayerState() {
        videoPlayerViewModel.videoStatus
            .observe(this
            ) { q: Resource<SetVideoResponse> ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        dismissProgress()

                        provision = q.data!!.data.provision
                        views = q.data.data.views
                        bindVideoDetails()
                        updateCommentCount(q.data.data.comments)
                        initPlayer()
                    }

                    ResourceStatus.FAILURE -> {
                        dismissProgress()
                        showErrorDialog(q.data?.message ?: getString(R.string.general_error))
                    }

                    ResourceStatus.ERROR -> {
                        dismissProgress()
                        showErrorDialog(q.message!!)
                    }

                    ResourceStatus.LOADING -> showLoadingDialog()
                }
            }
    }

    /**
     * FLAG_KEEP_SCREEN_ON stops the display from sleeping during playback, and FLAG_SECURE blocks
     * screenshots and screen recording of this window.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySingleVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        context = this
        showProgressDialog()
        // After recreation the video comes from the bundle under the key written in
        // onSaveInstanceState, and both view models restore their own state.
        if (savedInstanceState != null) {
            video = savedInstanceState.getSerializable("video") as Video?
            loginViewModel.restoreState()
            postViewModel.restoreState()
        } else {
            val bundle = intent.extras
            video = bundle?.getSerializable("video") as Video
        }
        // These flags start from known values on every creation, including recreation.
        adReady = false
        loginRequired = false
        playerStarted = false
        autoPlay = true
        loadInterstitialAd()
        observePlayerState()
        observeCart()
        observeProvision()
        // The fullscreen button is found inside the player's control view; the cast requires the
        // layout to declare it as an ImageButton.
        val controlView = binding.exoPlayerView.findViewById<View>(R.id.exo_controller) as PlayerControlView
        val btn = controlView.findViewById<View>(R.id.exo_fullscreen_button)
        mFullScreenButton = btn as ImageButton
        mFullScreenButton.setOnClickListener {
            onFullScreenClick()
        }

        // With a video the set-video request starts the whole flow; without one the activity
        // closes.
        video?.let {
            submitVideoSet(video!!)
        } ?: finish()

        binding.authorRow.setOnClickListener {
          openProvisionUser()
        }

        // The buy, cart and download controls all go through the same sign-in and paywall checks
        // in onDownloadClick.
        binding.buyBtn.setOnClickListener {
            onDownloadClick()
        }

        binding.cartBtn.setOnClickListener {
            onDownloadClick()
        }

        binding.downloadIcon.setOnClickListener {
            onDownloadClick()
        }
        // All three comment and view controls trigger the same post request.
        binding.commentIcon.setOnClickListener { submitPostView() }
        binding.viewButtonBtn.setOnClickListener { submitPostView() }
        binding.commentBtn.setOnClickListener { submitPostView() }
    }

    /**
     * The ads loader is detached before the player and loader are released; the timers are
     * cancelled, and ticks already posted see isDestroyed and return.
     */
    override fun onDestroy() {
        super.onDestroy()
        adsLoader?.setPlayer(null)
        binding.exoPlayerView.setPlayer(null)
        player?.release()
        adsLoader?.release()
        progressTimer?.cancel()
        durationTimer?.cancel()
    }

    /**
     * Nothing is paused before playback starts or while the player is stopped for login or
     * payment.
     */
    override fun onPause() {
        super.onPause()
        if (playerStarted && !loginRequired){
            pausePlayer()
        }
    }

    /**
     * Resumes only a player that is paused, and never one stopped for login or payment.
     */
    override fun onResume() {
        super.onResume()
        if (playerStarted && player != null && !player!!.getPlayWhenReady() && !loginRequired) {
            resumePlayer()
        }
    }

    /**
     * Back shows the exit confirmation instead of closing straight away.
     */
    override fun onBackPressed() {
      showExitDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same "video" key that onCreate reads back after recreation.
        outState.putSerializable("video", video)
        Log.d("state", "save state")
        loginViewModel.saveState()
        postViewModel.saveState()
    }

}
