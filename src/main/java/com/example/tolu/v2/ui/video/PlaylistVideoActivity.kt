/*
 * Plays a video course's episodes on one screen and limits playback by sign-in state and purchase.
 * On start it sends the chosen Video to VideoPlayerViewModel. The observed playlist response sets
 * provision, views and playlist, fills the header and the episode list, and then picks a mode.
 * Signed-in users whose video is free, or who have provision, get every episode chained in one
 * player; everyone else gets a single item wrapped with IMA ads. In single-item mode, two Timers
 * whose ticks run on the main thread wait for playback, then for 5% of the duration, before
 * checking access and, when needed, stopping the player for a login or buy dialog. Cart, payment,
 * download and interstitial-ad flows branch off those dialogs, and the redirecting flag stops
 * lifecycle callbacks from pausing or resuming the player meanwhile.
 */
package com.example.tolu.v2.ui.video

import app.ui.text.ReadMoreText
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
import app.adapter.VideoPlaylistAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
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
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.CartItem
import download.DownloadUtil
import com.example.tolu.R
import com.example.tolu.qa.AudioDownloadService
import com.example.tolu.v2.data.model.body.SetVideoPlaylistBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.SetVideoPlaylistResponse
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.onboarding.LoginViewmodel
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.binding.ActivityPlaylistVideoBinding
import app.ui.login.LoginFragment
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.UserPreferences
import app.common.containsEmail
import app.common.formatThousands
import app.common.ExamDataMapper
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

/**
 * Also acts as the listener for the episode list, so VideoPlaylistAdapter's row taps for play,
 * download and stop come back through onPlay, onDownload and onStopPlayback with the row position.
 */
class PlaylistVideoActivity : HiltPlaylistVideoActivity(), VideoPlaylistAdapter.PlaylistActionListener {


    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels()

    private val videoCartViewModel: VideoCartViewModel by viewModels()

    private val vPostViewModel: VPostViewModel by viewModels()

    lateinit var binding: ActivityPlaylistVideoBinding
    lateinit var context: Context
    lateinit var progressDialog : AlertDialog

    lateinit var adapter: VideoPlaylistAdapter

    /**
     * The course being shown; it comes from the intent or the saved state, and most methods below
     * dereference it with !!, so they assume it was set in onCreate.
     */
    private var video: Video? = null
    /**
     * Set from the server response; true means the signed-in user may play and download every
     * episode of a paid video. It stays null until the playlist request succeeds.
     */
    private var provision: Boolean? = null
    private var views: Int? = null
    /**
     * Episode rows from the response, in list order; positions from the adapter and indices from
     * the playlist player both index into this list.
     */
    private var playlist: List<SetVideoPlaylistResponse.Data.Result>? = null
    /**
     * Index of the row currently marked as playing, passed to adapter.selectPlaying as the old row
     * whenever another episode starts.
     */
    var currentIndex = 0


    /**
     * Each play mode releases this player and builds a new one, so listeners attached earlier go
     * away with the old instance.
     */
    var player: ExoPlayer? = null
        private set
    lateinit var mFullScreenButton: ImageButton
    private var isFullScreen = false


    private var adsLoader : ImaAdsLoader? = null



    private var interstitialAd: InterstitialAd? = null
    var adLoaded = false



    /**
     * Becomes true once either play method has prepared a player; onPause and onResume touch the
     * player only after that.
     */
    private var playbackStarted = false
    /**
     * Set just before the player is stopped for a login, buy or download prompt, so onPause does
     * not pause and onResume does not restart playback while that prompt or the next screen is in
     * front.
     */
    private var redirecting = false

    private var progressTimer : Timer? = null
    private var adTimer: Timer? = null

    private val loginViewModel: LoginViewmodel by viewModels()


    /**
     * Makes the first READY state after playVideo start the progress poll exactly once; the
     * listener clears it on first use, and playVideo sets it again for each new item.
     */
    var startProgressOnReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPlaylistVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Keeps the display on during playback, and FLAG_SECURE stops the window content from
        // appearing in screenshots or screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)


        context = this@PlaylistVideoActivity

        // The dialog is built before any request is sent, because the LOADING branch of
        // observeVideoResult calls progressDialog.show().
        showProgressDialog()
        setupRecycler()

        // After recreation the video comes from the bundle written in onSaveInstanceState, and the
        // two view models reload their own saved state; on a fresh start it comes from the
        // launching intent's "video" extra.
        if (savedInstanceState != null) {
            video = savedInstanceState.getSerializable("video") as Video?
            loginViewModel.restoreState()
            vPostViewModel.restoreState()

        } else {
            video = intent.extras?.getSerializable("video") as Video
        }

        // The playback flags are reset on every creation, so a recreated screen starts with no ad
        // loaded, no redirect pending and no playback started.
        adLoaded = false
        redirecting = false
        playbackStarted = false

        startProgressOnReady = true

        loadAds()

        // The observers are registered before submitVideoPlaylist runs, so the first LOADING and
        // SUCCESS emissions are handled.
        observeVideoResult()
        observeCart()
        observePublish()

        /** fullscreen button */
        val playerView: PlayerControlView = binding.playerView.findViewById(R.id.exo_controller)

        // The fullscreen button lives inside the player's controller layout, so it is looked up
        // through exo_controller rather than through the binding.
        mFullScreenButton = playerView.findViewById(R.id.exo_fullscreen_button)

        mFullScreenButton.setOnClickListener {
            if (!isFullScreen) {
                enterFullScreen()
            } else {
                exitFullScreen()
            }
        }

        // Without a video nothing can be requested or played, so the screen closes.
        if (video != null) {
            submitVideoPlaylist(video!!)
        } else {
            finish()
        }

        binding.playButton.setOnClickListener {
            openProvision()
        }

        // The info column, the poster and the comment count all start the same publish action.
        binding.infoColumn.setOnClickListener { publishVideo() }
        binding.posterImage.setOnClickListener { publishVideo() }
        binding.nameText.setOnClickListener { publishVideo() }

    }

    /**
     * Back is intercepted so that leaving goes through the exit dialog, which may show an
     * interstitial ad before closing.
     */
    override fun onBackPressed() {
        showExitDialog()
    }

    private fun setupRecycler(){
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        binding.episodeList.setHasFixedSize(false)
        binding.episodeList.layoutManager = layoutManager

    }

    /**
     * The five lists are parallel, one entry per episode, and are handed to the adapter as they
     * are; this activity is passed as the row-action listener.
     */
    private fun createAdapter(
        title : ArrayList<String>,
        url : ArrayList<String>,
        duration : ArrayList<String>,
        id : ArrayList<String>,
        playing : ArrayList<Boolean>
    ){
        adapter = VideoPlaylistAdapter(title,url,duration,id,playing,this)

    }

    /**
     * Chooses how an episode starts. A signed-in user with a free video, or with provision on a
     * paid one, gets the chained playlist starting at that position. A signed-in user without
     * provision, or any signed-out user, gets only that episode through switchVideo, which
     * restarts the 5% access check.
     */
    override fun onPlay(position: Int) {

        if (SessionManager(applicationContext).isSignedIn()){
            if (video!!.price != "0"){
                if (provision!!){
                    playFromList(position)

                }else{
                    val item = playlist!![position].url
                    switchVideo(item!!,position)
                }
            }else{
                playFromList(position)

            }
        }else{
            val item = playlist!![position].url
            switchVideo(item!!,position)

        }


    }
    /**
     * Downloads only when a signed-in user has a free video or has provision. Otherwise it stops
     * playback, marks a redirect and shows the buy dialog or, when signed out, the login prompt.
     */
    override fun onDownload(position: Int) {
        if (SessionManager(applicationContext).isSignedIn()){
            if (video!!.price != "0"){
               if (provision!!){
                   val item = playlist!![position]
                   downloadAudio(item.url,position)
               }else{
                   player!!.stop()
                   redirecting = true
                   showBuyDialog()
               }
            }else{
                val item = playlist!![position]
                downloadAudio(item.url,position)
            }
        }else{
            player!!.stop()
            redirecting = true
            showLoginPrompt("Kindly Login to download")

        }

    }
    /**
     * Both timers are cancelled before the player stops, so no pending access check fires after
     * the user stops playback.
     */
    override fun onStopPlayback(position: Int) {
        adTimer?.cancel()
        progressTimer?.cancel()
        player?.stop()
        binding.episodeCount.text = ""
        adapter.clearPlaying(position)
    }


    /**
     * Starts true; playPlaylist sets it false so that the position jump caused by its own seekTo
     * is ignored once. onPositionDiscontinuity sets it back to true, and onResume also does.
     */
    var playlistMode = true



    /**
     * Updates the header and the highlighted row first, then rebuilds the whole chained player
     * starting at the chosen position. For position 2 with title "Intro" the header reads "3.
     * Intro".
     */
    private fun playFromList(position: Int){
        val selected = playlist!![position]

        val formatString = "${position + 1}. ${selected.title}"

        binding.episodeCount.text = formatString
        adapter.selectPlaying(currentIndex, position)
        currentIndex = position

        player?.stop()

        playPlaylist(position)

    }


    /**
     * Builds a new player for a single URL with IMA ads and starts it. When the first READY state
     * arrives while it is set to play, the listener starts the progress poll that leads to the
     * access check. Ending playback shows an interstitial ad and closes the screen.
     */
    private fun playVideo(videoUrl: String) {

        startProgressOnReady = true

        binding.loadingBar.visibility = View.VISIBLE


        val trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(this).build()

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()

        val renderersFactory = DefaultRenderersFactory(this)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        val trackSelector = DefaultTrackSelector(this, trackSelectionFactory)
        trackSelector.setParameters(trackSelectorParameters)

        // Any previous player is released before it is replaced, so only one decoder set is held
        // at a time.
        player?.release()
        player = ExoPlayer.Builder(applicationContext, renderersFactory).setTrackSelector(trackSelector).setLoadControl(DefaultLoadControl()).build()
        player?.addAnalyticsListener(EventLogger(trackSelector))
        binding.playerView.player = player


        val adTagUri =
            "https://pubads.g.doubleclick.net/gampad/live/ads?iu=/00000000/ad_unit_placeholder&description_url=https%3A%2F%2Fapp.example&tfcd=0&npa=0&sz=640x480&gdfp_req=1&output=vast&env=vp&unviewed_position_start=1&impl=s&correlator="
                .toUri()
        // A new ads loader is created for each item, and the old one is released first; the loader
        // must be given the player before the AdsMediaSource is prepared.
        adsLoader?.release()
        adsLoader = ImaAdsLoader.Builder(this).build()

        adsLoader!!.setPlayer(player)



        val dataSourceFactory =
            DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, getString(R.string.app_name))
            )



        Log.d("url",video!!.videoUrl!!)
        val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl.toUri()))

        // The content source is wrapped so the ads loader can insert ads from the ad tag, and ad
        // media is loaded through the same progressive factory and user agent.
        val adMediaSource = AdsMediaSource(mediaSource, DataSpec(adTagUri), adTagUri,
                ProgressiveMediaSource.Factory(dataSourceFactory), adsLoader!!, binding.playerView)





        player?.setMediaSource(adMediaSource)
        player?.prepare()
        player?.setPlayWhenReady(true)

        playbackStarted = true

        player?.addListener(object : Player.Listener {

            override fun onPlayerError(error: PlaybackException) {
              showError("An error occurred, please check your internet connection")
            }

            // playback states: 2 = buffering, 3 = ready, 4 = ended
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The loading bar hides on READY. STATE_ENDED, when the content finishes, leads to
                // showAdThenClose, and BUFFERING shows the bar again; nothing happens while
                // playWhenReady is false.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    binding.loadingBar.visibility = View.GONE
                    if (startProgressOnReady) {
                        startProgressOnReady = false
                        startPlayerPoll()
                    }
                } else if (playWhenReady) {
                    when (playbackState) {
                        Player.STATE_ENDED -> showAdThenClose()
                        Player.STATE_BUFFERING ->
                            binding.loadingBar.visibility = View.VISIBLE
                    }
                }
            }
        })


    }

    /**
     * Chains every playlist entry into one ConcatenatingMediaSource, so ExoPlayer moves from
     * episode to episode by itself. This listener starts no progress poll, so no access check runs
     * in this mode.
     */
    private fun playPlaylist(startIndex: Int) {

        // Set false here so that the discontinuity from the seekTo below does not run the header
        // and row update a second time.
        playlistMode = false

        val playlistSource = ConcatenatingMediaSource()

        val trackSelectorParameters = DefaultTrackSelector.ParametersBuilder(this).build()

        val trackSelectionFactory = AdaptiveTrackSelection.Factory()

        val renderersFactory = DefaultRenderersFactory(this)
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)

        val trackSelector = DefaultTrackSelector(this, trackSelectionFactory)

        trackSelector.setParameters(trackSelectorParameters)

        player?.release()
        player = ExoPlayer.Builder(applicationContext, renderersFactory).setTrackSelector(trackSelector).setLoadControl(DefaultLoadControl()).build()
        player!!.addAnalyticsListener(EventLogger(trackSelector))
        binding.playerView.player = player

        val dataSourceFactory =
            DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, getString(R.string.app_name))
            )

        // each item is tagged "<number>. <title>"
        for ((count,list) in playlist!!.withIndex()){
            val uri = list.url
            val title = list.title
            // The tag carries the 1-based number that onPositionDiscontinuity later parses back
            // into a list index.
            val text = "${count+1}. $title"

            val mediaSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.Builder().setUri(Uri.parse(uri)).setTag(text).build())

            playlistSource.addMediaSource(mediaSource)

        }
        // The player is prepared before the seek, and the seek index is a window index in the
        // concatenated source, which matches the playlist position.
        player!!.setMediaSource(playlistSource)
        player!!.prepare()
        // start position unset: begin at the default position of the item
        player!!.seekTo(startIndex, C.TIME_UNSET)
        player!!.setPlayWhenReady(true)
        playbackStarted = true

        player?.addListener(object : Player.Listener {

            @SuppressLint("SetTextI18n")
            override fun onPositionDiscontinuity(reason: Int) {

                if (playlistMode){

                    // Recovers the index from the item's tag. For a tag "4. Recap",
                    // substringBefore('.') gives "4", so newIndex is 3. If the tag has no number
                    // before its first dot, toInt throws.
                    val text = player!!.currentMediaItem?.localConfiguration?.tag.toString()

                    Log.d("videTag",text)

                    binding.episodeCount.text = text

                    val indexText = text.substringBefore('.')

                    Log.d("new index", indexText)

                    val newIndex = indexText.toInt() - 1
                    adapter.selectPlaying(currentIndex, newIndex)
                    currentIndex = newIndex
                }else{
                    // Skips this one discontinuity, the seek made by playPlaylist, and re-arms the
                    // handler for automatic episode changes.
                    playlistMode = true
                }


            }

            override fun onPlayerError(error: PlaybackException) {
                showError("An error occurred, please check your internet connection")
            }

            // playback states: 2 = buffering, 3 = ready, 4 = ended
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    binding.loadingBar.visibility = View.GONE
                } else if (playWhenReady) {
                    when (playbackState) {
                        Player.STATE_ENDED -> showAdThenClose()
                        Player.STATE_BUFFERING ->
                            binding.loadingBar.visibility = View.VISIBLE
                    }
                }
            }
        })


    }


    /**
     * Cancels both timers and restarts single-item playback, so the 5% access check is measured
     * again for the new episode. The header and the selected row are then updated to the given
     * index.
     */
    private fun switchVideo(itemUrl : String,index : Int){
        adTimer?.cancel()
        progressTimer?.cancel()
        player?.stop()
        playVideo(itemUrl)
        adapter.selectPlaying(currentIndex, index)
        currentIndex = index

        val selected = playlist!![index]

        val formatString = "${index + 1}. ${selected.title}"

        binding.episodeCount.text = formatString


    }



    /**
     * Sends the video's identifiers together with the user's name and email, which stay empty
     * strings when signed out. price.toInt() throws if the price string is not a whole number.
     */
    private fun submitVideoPlaylist(item : Video){

        var uName = ""
        var uEmail = ""

        if (SessionManager(applicationContext).isSignedIn()){
            uName = SessionManager(applicationContext).getUser().name
            uEmail = SessionManager(applicationContext).getUser().email

        }
        val body = SetVideoPlaylistBody(
            item.title,
            item.authorEmail,
            item.price.toInt(),
            item.category,
            uName,
            uEmail,
            item.cat,
            item.id1,
            item.id2,
            item.link,
            item.filetype
        )

        videoPlayerViewModel.setVideoPlaylist(body)

    }

    /**
     * The SUCCESS branch stores the response state, fills the screen and starts playback with the
     * same rules as onPlay, always from episode 0. FAILURE uses the server message when present,
     * otherwise a general error; ERROR shows the resource message. Both open the retry dialog.
     */
    private fun observeVideoResult(){
        videoPlayerViewModel.playlistStatus.observe(this){
                q->

            when(q.status){
                ResourceStatus.SUCCESS -> {
                    dismissProgress()
                    val data = (q.data as SetVideoPlaylistResponse).data
                    provision = data.provision
                    views = data.views
                    // The index is reset because a retry re-requests the playlist and starts again
                    // from the first episode.
                    currentIndex = 0
                    playlist = data.result



                    setCommentsText(data.comments)
                    bindVideoInfo(data.result,data.num)

                    val video = video!!

                    if (SessionManager(applicationContext).isSignedIn()) {
                        if (video.price != "0") {
                            if (provision!!) {
                                playPlaylist(0)

                            } else {
                                playVideo(video.videoUrl!!)

                            }
                        } else {
                            playPlaylist(0)
                        }
                    } else {
                        playVideo(video.videoUrl!!)
                    }
                }
                ResourceStatus.FAILURE -> {
                    dismissProgress()
                    showError((q.data as SetVideoPlaylistResponse?)?.message ?: getString(R.string.general_error))

                }
                ResourceStatus.ERROR -> {
                    dismissProgress()
                    showError(q.message!!)

                }
                ResourceStatus.LOADING -> {
                    showProgress()

                }
                else -> {}
            }
        }

    }

    /**
     * Fills the header from the video and the response. It reads result[0], so the response must
     * contain at least one episode. The views icon appears only when containsEmail reports the
     * stored email in the admin string array. The adapter is rebuilt from the mapped lists on
     * every successful response.
     */
    private fun bindVideoInfo(
        result: List<SetVideoPlaylistResponse.Data.Result>,
        num: Int?
    ){
        val data = video!!
        binding.genreText.text = data.authorName
        binding.castName.text = data.title
        // With views 120 and num 8, the footer shows "120 views" and the year line "8 Videos"; a
        // null value prints as "null".
        binding.footerText.text = "$views views"
        binding.yearText.text = "$num Videos"

        ReadMoreText
            .show(binding.ratingText, data.description, Typeface.DEFAULT,true, 2,true)


        if (data.price == "0"){
            binding.castRole.text = getString(R.string.free)

        }else{
            binding.castRole.text = getString(R.string.premium)

        }
        val text = "1. ${result[0].title}"
        binding.episodeCount.text = text
        val user = UserPreferences.get(applicationContext)?.getString(UserPreferences.PrefKey.EMAIL)
        if (user != null){
            val adminArray = resources.getStringArray(R.array.admin)
            val adminLists = adminArray.toList()
            if (containsEmail(user, ArrayList(adminLists))){
                binding.viewsImage.visibility = View.VISIBLE
            }
        }
        val dataResult = ExamDataMapper.toPlaylistResult(result)
        createAdapter(
            dataResult.titleList,
            dataResult.urlList,
            dataResult.durationList,
            dataResult.idList,
            dataResult.isPlaying
        )
        bindAdapter()
    }

    private fun bindAdapter() {
        binding.episodeList.adapter = adapter
    }

    private fun showProgress(){
        progressDialog.show()
    }
    private fun dismissProgress(){
        progressDialog.dismiss()
    }

    /**
     * Answers the lookup made by fetchCartItem. A non-empty result means the item is already in
     * the cart, so only the open-cart dialog is shown; an empty one adds the item and moves to the
     * cart screen.
     */
    private fun observeCart(){
        videoCartViewModel.cartItems.observe(this){
            if (it.isNotEmpty()){
                showNoCartDialog()
            }else{
                addToCart()
                openCart()

            }
        }
    }

    /**
     * Each refresh event puts the overlay back and hides the player, undoing what publishVideo
     * shows.
     */
    private fun observePublish(){
        vPostViewModel.refreshEvent.observe(this){
            binding.overlayLayout.visibility = View.VISIBLE
            binding.playerContainer.visibility = View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setCommentsText(comments : Int?){
        // A null count leaves the existing label; otherwise 0 gives "Comment", 1 gives "1 Comment"
        // and 7 gives "7 Comments".
        if (comments == null) return

        when(comments){
            0 -> binding.nameText.text = "Comment"
            1 -> binding.nameText.text = "1 Comment"
            else -> binding.nameText.text = "$comments Comments"
        }
    }

    private fun openCart() {
        startActivity(Intent(applicationContext, CartActivity::class.java).putExtra("isVideo", true))
        finish()
    }

    /**
     * The last field is the cart key built as cat + id1 + "x"; fetchCartItem builds the same key,
     * so with cat "v" and id1 "12" both use "v12x".
     */
    private fun addToCart(){
        val item = CartItem(
            video!!.title,
            video!!.authorEmail,
            video!!.price,
            video!!.category,
            video!!.cat +video!!.id1 + "x"
        )

        videoCartViewModel.addToCart(item)
    }
    private fun closeScreen(){
        finish()

    }

    /**
     * Dismissing the interstitial, or failing to show it, both close the screen, so
     * showAdThenClose always ends in finish.
     */
    private fun setAdCallbacks(){
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                closeScreen()
            }
            override fun onAdDismissedFullScreenContent() {
                closeScreen()
            }
            override fun onAdImpression() {}
            override fun onAdShowedFullScreenContent() {}
        }

    }

    /**
     * The ad is shown only if it both loaded and is still held; every other case closes the screen
     * at once.
     */
    private fun showAdThenClose(){
        if (adLoaded){
            if (interstitialAd != null){
                interstitialAd!!.show(this)
            }else{
                closeScreen()
            }

        }else{
            closeScreen()
        }

    }

    private fun fetchCartItem(){
        val uniqueId = video!!.cat + video!!.id1 + "x"
        videoCartViewModel.fetchItem(uniqueId)

    }

    private fun showDownloadSuccess(){
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.vid_download_success, null)
        dialogBuilder.setView(dialogView)

        val done = dialogView.findViewById<Button>(R.id.closeButton)

        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        dialog.show()

        done.setOnClickListener {
            dialog.dismiss()
        }


    }

    private fun showExitDialog() {


        val dialogBuilder = AlertDialog.Builder(context)

        val inflater = layoutInflater

        val dialogView = inflater.inflate(R.layout.playlist_video_exit_popup, null)

        dialogBuilder.setView(dialogView)

        val cancel = dialogView.findViewById<Button>(R.id.cancelButton)

        val menu = dialogView.findViewById<Button>(R.id.mainMenu)

        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        dialog.show()

        cancel.setOnClickListener {
            dialog.dismiss()
        }
        menu.setOnClickListener {
            dialog.dismiss()
            showAdThenClose()
        }

    }


    private fun showProgressDialog(){
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.ProgressDialogTheme)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.progress_bar, null)
        dialogBuilder.setView(dialogView)
        dialogBuilder.setCancelable(false)
        progressDialog = dialogBuilder.create()


    }


    private fun showBuyDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.playlist_payment_popup, null)
        dialogBuilder.setView(dialogView)


        val detail = dialogView.findViewById<TextView>(R.id.detailText)
        val buy = dialogView.findViewById<Button>(R.id.buyButton)
        val addToCart = dialogView.findViewById<Button>(R.id.addCartButton)
        val preview = dialogView.findViewById<ImageButton>(R.id.closeButton)
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        dialog.show()

        // The HTML markup is removed by toString, and the price is appended with formatThousands,
        // so the price string must parse as an Int.
        val detailText: Spanned = HtmlCompat.fromHtml(getString(R.string.course_buy_message), HtmlCompat.FROM_HTML_MODE_LEGACY)
        detail.text = detailText.toString() + formatThousands(video!!.price.toInt())

        preview.setOnClickListener {
            dialog.dismiss()
        }

        buy.setOnClickListener {
            dialog.dismiss()
            showPaymentMethodDialog()
        }
        // Adding to the cart first checks for an existing entry; observeCart then decides whether
        // to add the item.
        addToCart.setOnClickListener {
            dialog.dismiss()
            fetchCartItem()
        }
    }

    private fun showPaymentMethodDialog() {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView = inflater.inflate(R.layout.payment_method_layout, null)
        dialogBuilder.setView(dialogView)

        val dollarPayment = dialogView.findViewById<ConstraintLayout>(R.id.dollarLayout)
        val transferPayment = dialogView.findViewById<ConstraintLayout>(R.id.transferLayout)
        val close = dialogView.findViewById<ImageButton>(R.id.closeButton)

        // The dialog cannot be cancelled, and its close button finishes the whole screen rather
        // than only the dialog.
        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.show()

        dollarPayment.setOnClickListener {
            dialog.dismiss()
            openPayment()
        }

        transferPayment.setOnClickListener {
            dialog.dismiss()
            openTransferPayment()
        }
        close.setOnClickListener {
            closeScreen()
        }

    }

    /**
     * Both payment paths pass the video to the next screen and finish this one, so a return starts
     * a new playlist request.
     */
    private fun openTransferPayment(){
        val intent = Intent(applicationContext, VideoTransferPaymentActivity::class.java)
        intent.putExtra("video",video)
        startActivity(intent)
        finish()
    }

    private fun openPayment(){
        val intent = Intent(applicationContext, VideoPaymentActivity::class.java)
        intent.putExtra("video",video)
        startActivity(intent)
        finish()
    }

    private fun showNoCartDialog(){
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context)
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.playlist_video_in_cart_popup, null)
        dialogBuilder.setView(dialogView)

        val cartButton = dialogView.findViewById<Button>(R.id.cartButton)
        val imageButton = dialogView.findViewById<ImageButton>(R.id.closeButton)

        dialogBuilder.setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.show()



        cartButton.setOnClickListener {
            dialog.dismiss()
            openCart()
        }
        // Closing this dialog leaves the screen altogether, since the item is already in the cart.
        imageButton.setOnClickListener {
            finish()
        }

    }

    /**
     * Allows only one download at a time: with any current download it shows a toast instead.
     * Before queueing, it stores the title, URL, author and category under the MM_ preference
     * keys. With the course "Math", index 1 and episode "Fractions", the stored title is "Math -
     * 2. Fractions".
     */
    private fun downloadAudio(
        itemUrl: String?,
        index: Int
    )
    {
        if (DownloadUtil.getInstance(applicationContext).getCurrentDownloads().isEmpty()){

            val title = "${video!!.title} - ${index + 1}. ${playlist!![index].title}"

            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_TITLE,title)

            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_URL,itemUrl)

            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_AUTHOR,video!!.authorName)
            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_CATEGORY,video!!.category)

            // The URL serves as both the request id and the URI, so the same episode always maps
            // to one download entry.
            val downloadRequest = DownloadRequest.Builder(itemUrl!!, Uri.parse(itemUrl)).setData(ByteArray(0)).build()

            // Passing false sends the request to AudioDownloadService without asking it to run in
            // the foreground.
            DownloadService.sendAddDownload(
                applicationContext,
                AudioDownloadService::class.java,
                downloadRequest,
                false)
            showDownloadSuccess()

        }else{

            val toast = Toast.makeText(applicationContext, "Please wait for current download to complete before attempting another", Toast.LENGTH_LONG)
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()

        }

    }

    /**
     * Opens the user screen for the same video without finishing, so onResume may restart playback
     * when the user returns.
     */
    private fun openProvision(){
        val intent = Intent(applicationContext, VidProvisionUserActivity::class.java)
        intent.putExtra("video",video)
        startActivity(intent)
    }

    private fun publishVideo(){
        vPostViewModel.publishVideo(video!!)
        binding.overlayLayout.visibility = View.GONE
        binding.playerContainer.visibility = View.VISIBLE
    }

    /**
     * The interstitial is requested once per creation; adLoaded and interstitialAd stay false and
     * null until onAdLoaded fires, and the full-screen callbacks are attached only after that.
     */
    private fun loadAds(){
        MobileAds.initialize(this) {}

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(p0: LoadAdError) {
                adLoaded = false
                interstitialAd = null
            }

            override fun onAdLoaded(p0: InterstitialAd) {
                adLoaded = true
                interstitialAd = p0
                setAdCallbacks()
            }
        })


    }




    /**
     * On API 30 and newer the status bar is controlled through the insets controller, and on older
     * APIs through the fullscreen window flag; the orientation then goes back to what the user
     * chooses.
     */
    private fun exitFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        mFullScreenButton.setImageResource(R.drawable.ic_fullscreen)
        isFullScreen = false
    }

    private fun enterFullScreen() {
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
        mFullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit)
        isFullScreen = true
    }


    // polls every second until playback runs, then schedules the access check
    private fun startPlayerPoll() {
        // TimerTask runs on a background thread, so each tick posts to the main looper, where
        // ExoPlayer expects to be accessed.
        progressTimer = Timer()
        val handler = Handler(Looper.getMainLooper())
        val task = object : TimerTask() {
            override fun run() {

                handler.post {
                    if (isDestroyed) return@post // a tick queued before the screen closed
                    // Waits until content, not an ad, is playing, so that the duration handed to
                    // startAdTimer is the episode's and not the ad's.
                    if (!player!!.isPlayingAd() && player!!.getPlayWhenReady()) {
                        startAdTimer(player!!.duration)
                        progressTimer?.cancel()
                    }
                }
            }
        }
        progressTimer?.schedule(task,1000,1000)

    }

    // checks access once 5% of the video has been played
    private fun startAdTimer(dur : Long) {
        adTimer = Timer()
        // The threshold is 5% of the duration in milliseconds; a 600000 ms episode gives 5 *
        // 600000 / 100 = 30000, so the check runs at the first tick at or past 30 seconds.
        val timerDlv = 5 * dur / 100
        val handler = Handler(Looper.getMainLooper())
        val task = object : TimerTask() {
            override fun run() {
                handler.post {
                    if (isDestroyed) return@post
                    if (player!!.getCurrentPosition() >= timerDlv) {

                        // The timer is cancelled after the check, so access is checked once per
                        // item.
                        checkPlayAccess()
                        adTimer?.cancel()
                    }
                }
            }
        }

        adTimer?.schedule(task,1000,1000)

    }

    /**
     * Signed-out users are stopped and asked to log in. Signed-in users of a paid video without
     * provision are stopped and offered the buy dialog. Free videos, and users with provision,
     * keep playing.
     */
    private fun checkPlayAccess() {
        if (!SessionManager(applicationContext).isSignedIn()) {
            player!!.stop()
            redirecting = true
            showLoginPrompt("Kindly Login to continue")
        } else {
            if (video!!.price != "0") {
                if (!provision!!) {
                    player!!.stop()
                    redirecting = true
                    showBuyDialog()
                }
            }
        }
    }

    private fun showLoginPrompt(text : String){
        // The video, prompt text and close flag go through the shared LoginViewmodel, which
        // LoginFragment reads; its state is saved and restored with the activity.
        loginViewModel.video = video
        loginViewModel.text = text
        loginViewModel.isClose = true
        val loginFragment = LoginFragment()
        loginFragment.setCancelable(true)
        loginFragment.show(supportFragmentManager, "VIDEO_LOGIN")
    }

    private fun showError(message: String){
        val dialog = AlertDialog.Builder(context).apply {
            setTitle("Error")
            // Retry sends the whole playlist request again, even when the error came from
            // playback; Cancel closes the screen.
            setMessage(message)?.setPositiveButton("Retry") { d, _ ->
                d.dismiss()
                submitVideoPlaylist(video!!)
            }
            setNegativeButton("Cancel") { d, _ -> d.dismiss()
                finish()
            }
            setCancelable(false)
        }
        dialog.show()
    }

    private fun pausePlayer() {
        player?.setPlayWhenReady(false)
        player?.getPlaybackState()
    }

    private fun resumePlayer(){
        player?.setPlayWhenReady(true)
        player?.getPlaybackState()
    }

    override fun onPause() {
        super.onPause()
        // During a redirect the player has already been stopped, so a pause here is skipped.
        if (playbackStarted && !redirecting) {
            pausePlayer()
        }
    }


    override fun onResume() {
        super.onResume()
        // Re-arms the discontinuity handler, so the next automatic episode change updates the
        // header even if a skip was still pending.
        playlistMode = true
        if (playbackStarted && player != null) {
            if (!player!!.getPlayWhenReady() && !redirecting) {
                resumePlayer()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before release, and both timers are cancelled; a tick that was
        // already posted still returns early through the isDestroyed check.
        binding.playerView.player = null
        player?.release()
        adsLoader?.release()
        adTimer?.cancel()
        progressTimer?.cancel()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The video goes into the bundle under the same "video" key that onCreate reads back,
        // along with the two view models' own state.
        outState.putSerializable("video", video)
        Log.d("state", "save state")
        loginViewModel.saveState()
        vPostViewModel.saveState()
    }

}
