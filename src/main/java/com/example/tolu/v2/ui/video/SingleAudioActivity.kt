/*
 * Plays one media item from its URL with ExoPlayer after fetching its details, and puts further
 * listening and downloading behind sign-in and payment checks. onCreate takes the Video from saved
 * state or the intent and submits it to playerViewModel; the videoStatus observer stores provision
 * and views, fills the views and builds the player. When playback first becomes ready, a
 * one-second ad timer waits until real content plays. It then hands over to a progress timer,
 * which runs checkPaidAccess once 5% has played; that stops the player and shows a login or
 * payment dialog. Download taps go through the same checks before a request is queued on
 * AudioDownloadService, and ending or leaving shows any loaded interstitial before finishing.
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
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.example.tolu.R
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.SetVideoResponse
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.google.android.gms.ads.MobileAds
import app.common.Resource
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.UserPreferences
import app.common.containsEmail
import app.common.formatThousands
import dagger.hilt.android.AndroidEntryPoint
import app.model.CartItem
import download.DownloadUtil
import app.binding.VideoPlayerBinding
import app.ui.login.LoginFragment
import java.util.Timer
import java.util.TimerTask

/**
 * Screen state lives in plain fields shared by lifecycle callbacks, LiveData observers, ad
 * callbacks and main-thread timer ticks; only video and the view models' own saved state survive
 * recreation.
 */
@AndroidEntryPoint
class SingleAudioActivity : HiltSingleAudioActivity() {

    lateinit var binding: VideoPlayerBinding
    /**
     * Read from the "video" extra or saved state, and passed as the "video" extra to every screen
     * this activity opens.
     */
    private var video: Video? = null
    /**
     * Built once by showLoadingDialog and afterwards only shown or dismissed by the details
     * request states.
     */
    lateinit var progressDialog: AlertDialog
    lateinit var context: Context
    /**
     * Set only from a SUCCESS details response and null before that; the paid checks unwrap it
     * with !!, so they depend on that response having arrived.
     */
    private var provision: Boolean? = null
    private var views: Int? = null
    private var player: ExoPlayer? = null
    private var mInterstitialAd: InterstitialAd? = null
    private var adLoaded = false
    /**
     * Set when playback is stopped for a login or payment prompt; once true, onPause and onResume
     * leave the player alone.
     */
    private var loginRequested = false
    /**
     * Becomes true in setupPlayer; until then the lifecycle hooks skip the player, which may not
     * exist yet.
     */
    private var mediaPrepared = false
    /**
     * Polls every second, from the first ready state until content (not an ad) is playing, then
     * starts progressTimer and cancels itself.
     */
    private var adTimer: Timer? = null
    private var progressTimer: Timer? = null

    private val playerViewModel: VideoPlayerViewModel by viewModels()
    private val cartViewModel: VideoCartViewModel by viewModels()
    private val postViewModel: VPostViewModel by viewModels()
    private val loginViewModel: LoginViewmodel by viewModels()
    /**
     * One-shot guard: the first STATE_READY with playWhenReady flips it to false and starts the ad
     * timer, so later ready events after buffering or resuming start no second timer.
     */
    private var dismissible = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the screen on during playback; FLAG_SECURE blocks screenshots and showing the
        // window on non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Must be set before showLoadingDialog, which builds its dialog from this context.
        context = this@SingleAudioActivity
        showLoadingDialog()
        if (savedInstanceState != null) {
            // After recreation the item comes from the bundle written in onSaveInstanceState, and
            // the two view models restore what their saveState stored.
            video = savedInstanceState.getSerializable("video") as Video?
            loginViewModel.restoreState()
            postViewModel.restoreState()

        } else {
            video = intent.extras?.getSerializable("video") as Video
        }
        loadThumbnail()
        // Resets the flags for a fresh start, so a recreated screen starts playback gating and ad
        // timing from the beginning.
        adLoaded=false
        loginRequested=false
        mediaPrepared=false
        dismissible=true
        loadInterstitialAd()

        // Observers are registered before submitVideoSet, so the LOADING, SUCCESS and error states
        // of that request all reach handleVideoSetState.
        observeVideoSet()
        observeCart()
        observePostState()


        // A missing video closes the screen instead of sending a request.
        video?.let {
            submitVideoSet(it)
        } ?: finish()

        binding.playButton.setOnClickListener {

            openProvisionUser()
        }

        // The overlay and both guide views all lead to the same sign-in and payment gate before
        // any download.
        binding.overlayLayout.setOnClickListener {
            onDownloadClicked()
        }
        binding.endGuide.setOnClickListener {
            onDownloadClicked()
        }
        binding.startGuide.setOnClickListener {

            onDownloadClicked()
        }
        // Info area, thumbnail and title all publish the video through postViewModel.
        binding.infoLayout.setOnClickListener {
            recordView()
        }
        binding.thumbnailView.setOnClickListener {
            recordView()
        }

        binding.titleText.setOnClickListener {

            recordView()
        }

    }

    /**
     * Back does not close directly; the exit popup's yes button goes through showAdOrFinish.
     */
    override fun onBackPressed() {
        showExitPopup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before the player is released; the timers are cancelled so no
        // further ticks reach the released player.
        binding.playerLayout.setPlayer(null)
        player?.release()
        progressTimer?.cancel()
        adTimer?.cancel()

    }


    override fun onPause() {
        super.onPause()
        // Pauses only a prepared player, and not while a login or payment prompt has already
        // stopped it.
        if(mediaPrepared) {

            if (!loginRequested) {
                pausePlayer()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(mediaPrepared) {
            // Resumes only when playWhenReady is false, as after onPause, and never while a prompt
            // has stopped playback.
            if ((player?.getPlayWhenReady()==false) && !loginRequested) {
                resumePlayer()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the item is bundled here; provision, views and the player are rebuilt by the
        // details request after recreation.
        outState.putSerializable("video",video)
        Log.d("state","save state")
        loginViewModel.saveState()
        postViewModel.saveState()
    }

    /**
     * Called on each SUCCESS of the details request, including after Retry; any previous player is
     * released before a new one is built.
     */
    private fun setupPlayer() {

        binding.loadingBar.isVisible = true

        val trackSelectionParameters =
            DefaultTrackSelector.ParametersBuilder(this).build()
        val adaptiveTrackSelectionFactory =
            AdaptiveTrackSelection.Factory()
        val renderersFactory = DefaultRenderersFactory(this)
        // Prefers extension renderers over the platform ones when both can play the format.
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        val trackSelector =
            DefaultTrackSelector(this, adaptiveTrackSelectionFactory)
        trackSelector.setParameters(trackSelectionParameters)

        val loadControl = DefaultLoadControl()

        player?.release()
        player = ExoPlayer.Builder(applicationContext, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build()

        player?.addAnalyticsListener(EventLogger(trackSelector))

        binding.playerLayout.setPlayer(player)

        val testAdTagUri =
            Uri.parse("https://pubads.g.doubleclick.net/gampad/live/ads?iu=/00000000000/AD_UNIT_PLACEHOLDER&description_url=https%3A%2F%2Fapp.example&tfcd=0&npa=0&sz=640x480&gdfp_req=1&output=vast&env=vp&unviewed_position_start=1&impl=s&correlator=")

        // Every request for the media sends a user agent built from the exoplayer_userAgent string
        // resource.
        val sourceFactory = DefaultDataSourceFactory(
            this, Util.getUserAgent(
                this, getString(R.string.exoplayer_userAgent)
            )
        )
        // videoUrl must be non-null here; the same string is parsed into the URI below.
        val url = video!!.videoUrl!!
        Log.d("url", url)
        val uri = Uri.parse(video!!.videoUrl)


        // Progressive source: one media file read straight from the URL, with no adaptive
        // manifest.
        val mediaSource =
            ProgressiveMediaSource.Factory(sourceFactory).createMediaSource(MediaItem.fromUri(uri))
        player?.setMediaSource(mediaSource)
        player?.prepare()
        player?.setPlayWhenReady(true)
        // Set after prepare so onPause and onResume can act on the player from now on.
        mediaPrepared=true
        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                // Ready while meant to play hides the spinner; only the first such event starts
                // the ad timer.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    binding.loadingBar.isVisible=false
                    if(isDismissible()) {

                        setDismissible(false)

                        startAdTimer()
                    }

                } else if (playWhenReady) {
                    // States reached while paused are ignored; buffering shows the spinner, and
                    // the end of playback shows the ad or closes.
                    when (playbackState) {
                        Player.STATE_BUFFERING -> {
                            binding.loadingBar.isVisible = true
                        }

                        Player.STATE_ENDED -> {
                            showAdOrFinish()
                        }
                    }
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                // Every playback error shows the same message; Retry in that dialog re-runs the
                // details request, which rebuilds the player.
                showErrorDialog("An error occurred, please check your internet connection")

            }

        })
    }

    private fun openProvisionUser() {
        // Hands the current item to VidProvisionUserActivity; this screen stays open underneath.
        Intent(applicationContext, VidProvisionUserActivity::class.java).also {
            it.putExtra("video",video)
            startActivity(it)
        }
    }

    /**
     * Example: null leaves the title unchanged, 0 gives "Comment", 1 gives "1 Comment", 12 gives
     * "12 Comments".
     */
    private fun showComments(comments: Int?) {
        when (comments) {
            null -> {}
            0 -> binding.titleText.text = "Comment"
            1 -> binding.titleText.text = "1 Comment"
            else -> binding.titleText.text =
                "$comments Comments"
        }
    }

    private fun bindVideoDetails() {
        binding.durationText.text=video!!.authorName
        binding.messageText.text = video!!.title
        binding.hintText.text = "$views views"
        binding.subtitleText.text = video!!.description
        // Price is compared as a string, so only exactly "0" counts as free; "0.00" shows as paid.
        if(video!!.price=="0"){
            binding.priceText.text=getString(R.string.free)
        }else{
            binding.priceText.text=getString(R.string.paid)
        }
        // rightLayout is shown only for a stored email that matches the admin string array;
        // otherwise it keeps its layout visibility.
        val prefs = UserPreferences.get(applicationContext)
        val mail = prefs?.getString(UserPreferences.PrefKey.EMAIL)
        if (mail != null) {
            // Admin accounts get the extra controls
            if (mail.containsEmail(ArrayList(resources.getStringArray(R.array.admin).toList()))) {
                binding.rightLayout.visibility = View.VISIBLE
            }
        }
    }
    private fun loadThumbnail() {
        // Runs in onCreate before the details request, so the poster shows while the player is not
        // yet built.
        binding.posterView.setImageURI(
            Uri.parse(video!!.imageUrl),
            null
        )
    }

    private fun addToDownloadCart() {
        // The item key is cat + id1 + "x", the same expression clearCartItem removes, so the two
        // must stay identical.
        CartItem(video!!.title, video!!.authorEmail, video!!.price, video!!.category, video!!.cat + video!!.id1+"x").also {
            cartViewModel.addToCart(it)
        }
    }


    private fun closeScreen() {
        finish()

    }


    private fun showDownloadSuccess() {
        // Cancelable; the close button only dismisses it, and this screen stays open.
        AlertDialog.Builder(context).apply {
            val dialogView = layoutInflater.inflate(R.layout.vid_download_success, null)
            this.setView(dialogView)
            val closeBtn = dialogView.findViewById<Button>(R.id.closeButton)
            this.setCancelable(true)
            val dialog = this.create()
            dialog.show()
            closeBtn.setOnClickListener {
                dialog.dismiss()
            }

        }
    }

    private fun showAdOrFinish() {
        // With a loaded ad, the ad's dismiss or show-failure callback closes the screen; without
        // one it closes at once.
        if (adLoaded&& mInterstitialAd!=null) {
                mInterstitialAd!!.show(this@SingleAudioActivity)
        } else {
            closeScreen()
        }
    }
    private fun clearCartItem() {
        // Removes by the same key addToDownloadCart builds; the emitted cart list then reaches
        // observeCart.
        cartViewModel.removeItem(video!!.cat + video!!.id1+"x")
    }

    private fun recordView() {
      // Hides the post area and shows its progress until postViewModel.refreshEvent fires and
      // updateViewsVisibility swaps them back.
      postViewModel.publishVideo(video!!)
        binding.postLayout.visibility=View.GONE
        binding.postProgress.isVisible=true

    }

    private fun showExitPopup() {
        // Cancelable; no only dismisses, yes shows the ad if one is loaded, otherwise finishes.
        AlertDialog.Builder(context).apply {
            val dialogView = layoutInflater.inflate(R.layout.single_audio_exit_popup, null)
            this.setView(dialogView)
            val noBtn = dialogView.findViewById<Button>(R.id.noBtn)
            val yesBtn = dialogView.findViewById<Button>(R.id.yesBtn)
            this.setCancelable(true)
            val dialog = this.create()
            dialog.show()
            noBtn.setOnClickListener {
               dialog.dismiss()
            }
            yesBtn.setOnClickListener {
                dialog.dismiss()
                showAdOrFinish()
            }


        }
    }

    private fun openPayment() {
        // This screen finishes right after starting payment, so Back from payment does not return
        // to it.
        Intent(applicationContext, VideoPaymentActivity::class.java).also {
            it.putExtra("video", video)
            startActivity(it)
            finish()
        }
    }

    private fun openTransferPayment() {
        Intent(applicationContext, VideoTransferPaymentActivity::class.java).also {
            it.putExtra("video", video)
            startActivity(it)
            finish()

        }
    }

    private fun onDownloadClicked() {
        // Checks run in order: signed out leads to login, then a paid item without provision leads
        // to payment, otherwise the download starts. Example: signed in, price "500", provision
        // false stops the player and shows the payment popup.
        val prefs = SessionManager(applicationContext)
        if (!prefs.isSignedIn) {
            player!!.stop()
            loginRequested=true
            showLoginPrompt("Kindly Login to download")
        } else if ((video!!.price != "0") && !provision!!) {
            player!!.stop()
            loginRequested=true
            showPaymentPopup()
        } else {
            startDownload(video!!.videoUrl!!)

        }
    }

    private fun startDownload(url: String) {


        // Only one download at a time: a new one is queued only when DownloadUtil reports no
        // current downloads.
        if (DownloadUtil.getInstance(applicationContext).getCurrentDownloads().isEmpty()) {

            val prefs = UserPreferences.get(applicationContext)
            // Title, URL, author and category are stored under the MM_ keys, replacing any earlier
            // item's values, before the request is sent.
            prefs?.putString(UserPreferences.PrefKey.MM_TITLE, video!!.title)


            val prefs4 = UserPreferences.get(applicationContext)
            prefs4?.putString(UserPreferences.PrefKey.MM_URL, video!!.videoUrl)


            val prefs1 = UserPreferences.get(applicationContext)
            prefs1?.putString(UserPreferences.PrefKey.MM_AUTHOR, video!!.authorName)


            val prefs5 = UserPreferences.get(applicationContext)
            prefs5?.putString(UserPreferences.PrefKey.MM_CATEGORY, video!!.category)



            // The URL serves as both the download id and its URI, with empty custom data.
            val downloadRequest = DownloadRequest.Builder(url, Uri.parse(url)).setData(byteArrayOf()).build()
            // The last argument false sends the request without starting the service in the
            // foreground.
            DownloadService.sendAddDownload(
                applicationContext,
                AudioDownloadService::class.java,
                downloadRequest,
                false
            )
            showDownloadSuccess()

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

     private fun showNoCartDialog() {
        // Not cancelable: back finishes this screen, and viewPayments dismisses the dialog and
        // opens the cart, which also finishes it.
        AlertDialog.Builder(context).apply {
            val dialogView = layoutInflater.inflate(R.layout.single_audio_in_cart_popup, null)
            this.setView(dialogView)
            val moreBtn = dialogView.findViewById<Button>(R.id.viewPayments)
            val backBtn = dialogView.findViewById<ImageButton>(R.id.backBtn)
            backBtn.setOnClickListener {
                finish()
            }
            this.setCancelable(false)
            val dialog = this.create()
            dialog.show()
            moreBtn.setOnClickListener {
                dialog.dismiss()
                openCart()
            }

        }
    }

    /**
     * Called for every non-loading state of the details request.
     */
    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    private fun showLoginPrompt(message: String) {
        // Video and message are stored on loginViewModel before the fragment is shown; that view
        // model is saved and restored with this activity's state.
        loginViewModel.video = video
        loginViewModel.text = message
        LoginFragment().also {
            it.isCancelable=false
            it.show(supportFragmentManager, "VIDEO_LOGIN")
        }
    }

    private fun showErrorDialog(message: String) {
        // Not cancelable: Retry resends the details request for the same item, Cancel finishes the
        // screen.
        AlertDialog.Builder(context).apply {
            this.setTitle("Error")
            this.setMessage(message)
                ?.setPositiveButton("Retry") { dialog, _ ->
                    dialog.dismiss()
                    submitVideoSet(video!!)
                }
            this.setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            this.setCancelable(false)
            this.show()
        }
    }

    private fun showPaymentMethod() {
        showPaymentMethodDialog()
    }

    private fun showPaymentMethodDialog() {
        // Not cancelable: back finishes the screen, and each method dismisses the dialog and opens
        // its payment activity, which finishes this one.
        AlertDialog.Builder(context).apply {
            val dialogView = layoutInflater.inflate(R.layout.payment_method_layout, null)
            this.setView(dialogView)
            val paystack = dialogView.findViewById<ConstraintLayout>(R.id.payStackLayout)
            val bankTransfer = dialogView.findViewById<ConstraintLayout>(R.id.bankLayout)
            val backBtn = dialogView.findViewById<ImageButton>(R.id.backBtn)
            backBtn.setOnClickListener {
                finish()
            }

            this.setCancelable(false)
            val dialog = this.create()
            dialog.show()

            paystack.setOnClickListener {
                dialog.dismiss()
                openPayment()
            }

            bankTransfer.setOnClickListener {
                dialog.dismiss()
                openTransferPayment()
            }


        }
    }

 private fun submitVideoSet(video:Video){
        // Name and email stay empty strings for signed-out users; otherwise they come from the
        // session.
        var name=""
        var email=""
        if(SessionManager(applicationContext).isSignedIn){
            name = SessionManager(applicationContext).user.name
            email = SessionManager(applicationContext).user.email
        }

        playerViewModel.setVideo(
            SetVideoBody(video.title,video.authorEmail,video.price.toInt(), video.category,name,email, video.cat, video.id1)
        )
    }

    private fun startAdTimer(){
        adTimer=Timer()
        val task = AdCheckTimerTask(Handler(Looper.getMainLooper()),Runnable{
            checkPlaybackEnded(this@SingleAudioActivity)
        })
        // First tick after 1 s, then every 1 s; ticks run on the Timer thread and are posted to
        // the main looper.
        adTimer?.schedule(task,1000,1000)
    }

    private fun startProgressTimer(dur:Long){
        progressTimer=Timer()
        // Access is checked once 5% of the track has been played
        val secondsDuration=(5*dur)/100
        val task = ProgressCheckTimerTask(Handler(Looper.getMainLooper()),Runnable{
            checkProgress(this@SingleAudioActivity,secondsDuration)
        })
        progressTimer?.schedule(task,1000,1000)
    }

    private fun checkProgress(
        activity: SingleAudioActivity,
        secondsDuration: Long
    ) {
        // After the threshold is reached, the timer is cancelled, so access is checked once per
        // started timer.
        if(player!!.getCurrentPosition()>=secondsDuration){
            activity.checkPaidAccess()
            progressTimer?.cancel()
        }
    }

    private fun checkPaidAccess(){
        val prefs = SessionManager(applicationContext)
        // Same order as onDownloadClicked, but a signed-in user with access passes silently and
        // playback continues.
        if (!prefs.isSignedIn) {
            player!!.stop()
            loginRequested=true
            showLoginPrompt("Kindly Login to continue")
        } else if ((video!!.price != "0") && !provision!!) {
            player!!.stop()
            loginRequested=true
            showPaymentPopup()
        }
    }

    private fun openCart() {
        // The "isVideo" flag is set on the intent for CartActivity, and this screen finishes after
        // starting it.
        startActivity(Intent(applicationContext, CartActivity::class.java).also {
            it.putExtra("isVideo",true)
        })
        finish()
    }

    private fun resumePlayer() {
        // Only playWhenReady changes, so the player keeps its position and buffer.
        player?.setPlayWhenReady(true)
        player?.getPlaybackState()
    }
    private fun pausePlayer() {
        player?.setPlayWhenReady(false)
        player?.getPlaybackState()
    }

    private fun observePostState(){


        // Each refresh event restores the post area hidden by recordView.
        postViewModel.refreshEvent.observe(this) {
            updateViewsVisibility(this, it)
        }
    }


    private fun updateViewsVisibility(activity: SingleAudioActivity, downloadable: Boolean) {
        activity.binding.postLayout.isVisible = true
        activity.binding.postProgress.isVisible = false
    }

    private fun observeCart(){
        // Runs on every emission of cartItems. A non-empty list shows the in-cart dialog; an empty
        // one adds this item and opens the cart, which finishes the screen.
        cartViewModel.cartItems.observe(this){
            if(it.isNotEmpty())showNoCartDialog() else {
                addToDownloadCart()
                openCart()
            }
        }
    }

    private fun showPaymentPopup() {
        AlertDialog.Builder(context).apply {
            val dialogView = layoutInflater.inflate(R.layout.single_audio_payment_popup, null)
            this.setView(dialogView)
            val amount = dialogView.findViewById<TextView>(R.id.message)
            val buyBtn = dialogView.findViewById<Button>(R.id.buyBtn)
            val cancelBtn = dialogView.findViewById<Button>(R.id.cancelBtn)
            val backBtn = dialogView.findViewById<ImageButton>(R.id.backBtn)

            // Not cancelable: back finishes the screen, buy goes to the payment method choice, and
            // cancel only dismisses and removes the cart item, leaving playback stopped.
            this.setCancelable(false)
            val dialog = this.create()
            dialog.show()

            val leadIn =
                HtmlCompat.fromHtml(
                    getString(R.string.message),
                    0
                )

            // formatThousands gets the price as an Int; a non-integer price throws here as in
            // submitVideoSet.
            val price = formatThousands(video!!.price.toInt())

            amount.text = leadIn.toString() + price


            backBtn.setOnClickListener {
                finish()
            }

            buyBtn.setOnClickListener {
                dialog.dismiss()
                showPaymentMethod()
            }

            cancelBtn.setOnClickListener {
                dialog.dismiss()
                clearCartItem()


            }


        }

    }

    private fun handleVideoSetState(
        activity: SingleAudioActivity,
        it: Resource<SetVideoResponse>
    ) {
        when (it.status) {
            // The progress dialog is shown while the details request runs and dismissed by every
            // other state.
            ResourceStatus.LOADING -> {
                activity.showProgress()
            }

            ResourceStatus.SUCCESS -> {
                activity.dismissProgress()
                val response = it.data!!
                // provision and views are stored before bindVideoDetails and setupPlayer, which
                // read them.
                provision = response.data.provision
                views = response.data.views
                activity.showComments(response.data.comments)
                activity.bindVideoDetails()
                activity.setupPlayer()

            }

            ResourceStatus.FAILURE -> {
                // FAILURE and ERROR both end in the same Retry or Cancel dialog.
                activity.dismissProgress()
                // FAILURE shows data's message when present, and ERROR expects a message; a missing
                // one throws.
                val message = it.data?.message ?: activity.getString(R.string.general_error)
                activity.showErrorDialog(message)

            }

            ResourceStatus.ERROR -> {
                activity.dismissProgress()
                activity.showErrorDialog(it.message!!)
            }

        }
    }

    private fun observeVideoSet(){
        playerViewModel.videoStatus.observe(this) {
            handleVideoSetState(this,it)

        }
    }

    private fun loadInterstitialAd() {
        // The ad loads while the details request runs; adLoaded stays false until onAdLoaded, so
        // early exits close without an ad.
        MobileAds.initialize(this){

        }
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback(){
                override fun onAdLoaded(p0: InterstitialAd) {
                   adLoaded=true
                    // The loaded ad is stored and given its callbacks here; showAdOrFinish checks
                    // both adLoaded and a non-null ad.
                    mInterstitialAd=p0
                    setAdCallback()

                }

                override fun onAdFailedToLoad(p0: LoadAdError) {
                   adLoaded=false
                    mInterstitialAd=null
                }
            })

    }

    private fun setAdCallback(){
        // Dismissal and failure to show both finish the screen, so a shown ad always ends with
        // closing.
        mInterstitialAd?.setFullScreenContentCallback(object: FullScreenContentCallback(){
            override fun onAdDismissedFullScreenContent() {
                closeScreen()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                closeScreen()
            }

            override fun onAdImpression() {

            }

            override fun onAdShowedFullScreenContent() {

            }
        })
    }

    private fun showLoadingDialog(){
        // Only builds the dialog into progressDialog; showProgress and dismissProgress show and
        // hide it later.
        AlertDialog.Builder(context, R.style.ThemeOverlay_BasicProvision_Dialog).apply {
            val dialogView = layoutInflater.inflate(R.layout.progress_bar, null)
            this.setView(dialogView)
            this.setCancelable(false)
            progressDialog=this.create()
        }
    }
    private fun showProgress() {
        progressDialog.show()
    }

    /**
     * TimerTask.run runs on the Timer's background thread; posting to the main-looper handler
     * keeps player and view access on the main thread.
     */
    private class AdCheckTimerTask(val handler: Handler,val runnable: Runnable): TimerTask() {
        override fun run() {
            handler.post(runnable)
        }
    }
    private class ProgressCheckTimerTask(val handler: Handler,val runnable: Runnable): TimerTask() {
        override fun run() {
            handler.post(runnable)
        }
    }

    private fun checkPlaybackEnded(
        activity: SingleAudioActivity
    ) {
        // Until player.isPlayingAd() is false and player.getPlayWhenReady() is true, each tick does nothing; then the
        // progress timer replaces the ad timer.
        if (!activity.player!!.isPlayingAd()) {
            if (activity.player!!.getPlayWhenReady()) {
                // Uses the duration known when content first plays; the 5% threshold is computed
                // from this one value.
                activity.startProgressTimer(activity.player!!.getDuration())
                activity.adTimer?.cancel()
            }
        }
    }

    /**
     * Public setter; inside this class adLoaded is written only by the ad load callbacks.
     */
    fun setAdLoaded(value: Boolean) {
        this.adLoaded = value
    }

    /**
     * Read and written by the player listener to start the ad timer only once.
     */
    fun isDismissible(): Boolean {
        return dismissible
    }

    fun setDismissible(value: Boolean) {
        this.dismissible = value
    }


}
