package com.example.tolu.v2.ui.video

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
import cart.CartItem
import cart.CartManager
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
import databinding.PlayerScreenBinding
import app.ui.login.LoginFragment
import s4.N_2
import s4.X_2
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.UserPreferences
import utils.containsEmail
import utils.formatThousands
import utils.toPlaylistResult
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class PlaylistVideoActivity : HiltPlaylistVideoActivity(), VideoPlaylistAdapter.PlaylistActionListener {


    private val videoPlayerViewModel: VideoPlayerViewModel by viewModels()

    private val videoCartViewModel: VideoCartViewModel by viewModels()

    private val vPostViewModel: VPostViewModel by viewModels()

    lateinit var binding: PlayerScreenBinding
    lateinit var context: Context
    lateinit var progressDialog : AlertDialog

    lateinit var adapter: VideoPlaylistAdapter

    private var video: Video? = null
    private var provision: Boolean? = null
    private var views: Int? = null
    private var playlist: List<SetVideoPlaylistResponse.Data.Result>? = null
    var currentIndex = 0


    var player: X_2? = null
        private set
    lateinit var mFullScreenButton: ImageButton
    private var isFullScreen = false


    private var adsLoader : y4.a_2? = null



    private var interstitialAd: InterstitialAd? = null
    var adLoaded = false



    private var playbackStarted = false
    private var redirecting = false

    private var progressTimer : Timer? = null
    private var adTimer: Timer? = null

    private val loginViewModel: LoginViewmodel by viewModels()


    var startProgressOnReady = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PlayerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)


        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)


        context = this@PlaylistVideoActivity

        showProgressDialog()
        setupRecycler()

        if (savedInstanceState != null) {
            video = savedInstanceState.getSerializable("video") as Video?
            loginViewModel.restoreState()
            vPostViewModel.restoreState()

        } else {
            video = intent.extras?.getSerializable("video") as Video
        }

        adLoaded = false
        redirecting = false
        playbackStarted = false

        startProgressOnReady = true

        loadAds()

        observeVideoResult()
        observeCart()
        observePublish()

        /** fullscreen button */
        val playerView: PlayerControlView = binding.playerView.findViewById(R.id.exo_controller)

        mFullScreenButton = playerView.findViewById(R.id.exo_fullscreen_button)

        mFullScreenButton.setOnClickListener {
            if (!isFullScreen) {
                enterFullScreen()
            } else {
                exitFullScreen()
            }
        }

        if (video != null) {
            submitVideoPlaylist(video!!)
        } else {
            finish()
        }

        binding.playButton.setOnClickListener {
            openProvision()
        }

        binding.infoColumn.setOnClickListener { publishVideo() }
        binding.posterImage.setOnClickListener { publishVideo() }
        binding.nameText.setOnClickListener { publishVideo() }

    }

    override fun onBackPressed() {
        showExitDialog()
    }

    private fun setupRecycler(){
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
        binding.episodeList.setHasFixedSize(false)
        binding.episodeList.layoutManager = layoutManager

    }

    private fun createAdapter(
        title : ArrayList<String>,
        url : ArrayList<String>,
        duration : ArrayList<String>,
        id : ArrayList<String>,
        playing : ArrayList<Boolean>
    ){
        adapter = VideoPlaylistAdapter(title,url,duration,id,playing,this)

    }

    override fun onPlayClick(position: Int) {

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
    override fun onDownloadClick(position: Int) {
        if (SessionManager(applicationContext).isSignedIn()){
            if (video!!.price != "0"){
               if (provision!!){
                   val item = playlist!![position]
                   downloadAudio(item.url,position)
               }else{
                   player!!.i(true)
                   redirecting = true
                   showBuyDialog()
               }
            }else{
                val item = playlist!![position]
                downloadAudio(item.url,position)
            }
        }else{
            player!!.i(true)
            redirecting = true
            showLoginPrompt("Kindly Login to download")

        }

    }
    override fun onStopClick(position: Int) {
        adTimer?.cancel()
        progressTimer?.cancel()
        player?.i(true)
        binding.episodeCount.text = ""
        adapter.clearPlaying(position)
    }


    var playlistMode = true



    private fun playFromList(position: Int){
        val selected = playlist!![position]

        val formatString = "${position + 1}. ${selected.title}"

        binding.episodeCount.text = formatString
        adapter.selectPlaying(currentIndex, position)
        currentIndex = position

        player?.i(true)

        playPlaylist(position)

    }


    private fun playVideo(videoUrl: String) {

        startProgressOnReady = true

        binding.loadingBar.visibility = View.VISIBLE


        val trackSelectorParameters = c5.c_2.d_2().a()

        val trackSelectionFactory = c5.a_2.d_2()

        val renderersFactory = s4.h_2(this)
        renderersFactory.i(2)

        val trackSelector = c5.c_2(trackSelectionFactory)
        trackSelector.J(trackSelectorParameters)

        player = s4.j_2.g(applicationContext, renderersFactory, trackSelector, s4.f_2(), null, t4.a_2.a_3())
        player?.v0(h5.k_2(trackSelector))
        binding.playerView.player = player


        adsLoader = y4.a_2(
            this,
            "https://pubads.g.doubleclick.net/gampad/live/ads?iu=/00000000/ad_unit_placeholder&description_url=https%3A%2F%2Fapp.example&tfcd=0&npa=0&sz=640x480&gdfp_req=1&output=vast&env=vp&unviewed_position_start=1&impl=s&correlator="
                .toUri()
        )

        adsLoader!!.D(player)



        val dataSourceFactory =
            f5.r_2(
                this,
                h5.M_2
                    .N(this, getString(R.string.app_name))
            )



        Log.d("url",video!!.videoUrl!!)
        val mediaSource: R4.z_2 = R4.z_2.a_2(
            dataSourceFactory
        ).b(videoUrl.toUri())

        val adMediaSource = S4.f_2(mediaSource, dataSourceFactory, adsLoader, binding.playerView)





        player?.z0(adMediaSource)
        player?.w(true)

        playbackStarted = true

        player?.U(object : N_2.b_2 {

            override fun p(error: s4.i_2) {
              showError("An error occurred, please check your internet connection")
            }

            // playback states: 2 = buffering, 3 = ready, 4 = ended
            override fun y(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == 3) {
                    binding.loadingBar.visibility = View.GONE
                    if (startProgressOnReady) {
                        startProgressOnReady = false
                        startPlayerPoll()
                    }
                } else if (playWhenReady) {
                    when (playbackState) {
                        4 -> showAdThenClose()
                        2 ->
                            binding.loadingBar.visibility = View.VISIBLE
                    }
                }
            }
        })


    }

    private fun playPlaylist(startIndex: Int) {

        playlistMode = false

        val playlistSource = R4.g_2()

        val trackSelectorParameters = c5.c_2.d_2().a()

        val trackSelectionFactory = c5.a_2.d_2()

        val renderersFactory = s4.h_2(this)
        renderersFactory.i(2)

        val trackSelector = c5.c_2(trackSelectionFactory)

        trackSelector.J(trackSelectorParameters)

        player = s4.j_2.g(applicationContext, renderersFactory, trackSelector, s4.f_2(), null, t4.a_2.a_3())
        player!!.v0(h5.k_2(trackSelector))
        binding.playerView.player = player

        val dataSourceFactory =
            f5.r_2(
                this,
                h5.M_2
                    .N(this, getString(R.string.app_name))
            )

        // each item is tagged "<number>. <title>"
        for ((count,list) in playlist!!.withIndex()){
            val uri = list.url
            val title = list.title
            val text = "${count+1}. $title"

            val mediaSource: R4.z_2 = R4.z_2.a_2(
                dataSourceFactory)
                .d(text)
                .b(Uri.parse(uri))

            playlistSource.y(mediaSource)

        }
        player!!.z0(playlistSource)
        // start position unset: begin at the default position of the item
        player!!.e(startIndex, -9223372036854775807L)
        player!!.w(true)
        playbackStarted = true

        player?.U(object : N_2.b_2 {

            @SuppressLint("SetTextI18n")
            override fun g(reason: Int) {

                if (playlistMode){

                    val text = player!!.Y().toString()

                    Log.d("videTag",text)

                    binding.episodeCount.text = text

                    val indexText = text.substringBefore('.')

                    Log.d("new index", indexText)

                    val newIndex = indexText.toInt() - 1
                    adapter.selectPlaying(currentIndex, newIndex)
                    currentIndex = newIndex
                }else{
                    playlistMode = true
                }


            }

            override fun p(error: s4.i_2) {
                showError("An error occurred, please check your internet connection")
            }

            // playback states: 2 = buffering, 3 = ready, 4 = ended
            override fun y(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == 3) {
                    binding.loadingBar.visibility = View.GONE
                } else if (playWhenReady) {
                    when (playbackState) {
                        4 -> showAdThenClose()
                        2 ->
                            binding.loadingBar.visibility = View.VISIBLE
                    }
                }
            }
        })


    }


    private fun switchVideo(itemUrl : String,index : Int){
        adTimer?.cancel()
        progressTimer?.cancel()
        player?.i(true)
        playVideo(itemUrl)
        adapter.selectPlaying(currentIndex, index)
        currentIndex = index

        val selected = playlist!![index]

        val formatString = "${index + 1}. ${selected.title}"

        binding.episodeCount.text = formatString


    }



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

        videoPlayerViewModel.fetchPlaylist(body)

    }

    private fun observeVideoResult(){
        videoPlayerViewModel.playlistResult.i(this){
                q->

            when(q.status){
                ResourceStatus.SUCCESS -> {
                    dismissProgress()
                    val data = (q.data as SetVideoPlaylistResponse).data
                    provision = data.provision
                    views = data.views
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
                    showError((q.data as SetVideoPlaylistResponse).message!!)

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

    private fun bindVideoInfo(
        result: List<SetVideoPlaylistResponse.Data.Result>,
        num: Int?
    ){
        val data = video!!
        binding.genreText.text = data.authorName
        binding.castName.text = data.title
        binding.footerText.text = "$views views"
        binding.yearText.text = "$num Videos"

        b1.b_2
            .b(binding.ratingText, data.description, Typeface.DEFAULT,true, 2,true)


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
        val dataResult = result.toPlaylistResult()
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

    private fun observeCart(){
        videoCartViewModel.cartItems.i(this){
            if (it.isNotEmpty()){
                showNoCartDialog()
            }else{
                addToCart()
                openCart()

            }
        }
    }

    private fun observePublish(){
        vPostViewModel.refreshEvent.i(this){
            binding.overlayLayout.visibility = View.VISIBLE
            binding.playerContainer.visibility = View.GONE
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setCommentsText(comments : Int?){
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

    private fun addToCart(){
        val item = CartItem(
            title = video!!.title,
            uname = video!!.authorEmail,
            price = video!!.price,
            type = video!!.category,
            lid = video!!.cat +video!!.id1 + "x"
        )

        videoCartViewModel.addItem(item)
    }
    private fun closeScreen(){
        finish()

    }

    private fun setAdCallbacks(){
        interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun b() {
                closeScreen()
            }
            override fun a() {
                closeScreen()
            }
            override fun d() {}
            override fun e() {}
        }

    }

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

        val done = dialogView.findViewById<Button>(R.id.btnDone)

        dialogBuilder.d(true)
        val dialog = dialogBuilder.create()
        dialog.show()

        done.setOnClickListener {
            dialog.dismiss()
        }


    }

    private fun showExitDialog() {


        val dialogBuilder = AlertDialog.Builder(context)

        val inflater = layoutInflater

        val dialogView = inflater.inflate(R.layout.exit_popup, null)

        dialogBuilder.setView(dialogView)

        val cancel = dialogView.findViewById<Button>(R.id.cancelButton)

        val menu = dialogView.findViewById<Button>(R.id.mainMenu)

        dialogBuilder.d(true)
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
        dialogBuilder.d(false)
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
        dialogBuilder.d(true)
        val dialog = dialogBuilder.create()
        dialog.show()

        val detailText: Spanned = HtmlCompat.fromHtml(getString(R.string.course_buy_message), HtmlCompat.FROM_HTML_MODE_LEGACY)
        detail.text = detailText.toString() + formatThousands(video!!.price.toInt())

        preview.setOnClickListener {
            dialog.dismiss()
        }

        buy.setOnClickListener {
            dialog.dismiss()
            showPaymentMethodDialog()
        }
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

        dialogBuilder.d(false)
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
        val dialogView: View = inflater.inflate(R.layout.nocart, null)
        dialogBuilder.setView(dialogView)

        val cartButton = dialogView.findViewById<Button>(R.id.cartButton)
        val imageButton = dialogView.findViewById<ImageButton>(R.id.closeButton)

        dialogBuilder.d(false)
        val dialog = dialogBuilder.create()
        dialog.show()



        cartButton.setOnClickListener {
            dialog.dismiss()
            openCart()
        }
        imageButton.setOnClickListener {
            finish()
        }

    }

    private fun downloadAudio(
        itemUrl: String?,
        index: Int
    )
    {
        if (CartManager.getInstance(applicationContext).getCurrentDownloads().isEmpty()){

            val title = "${video!!.title} - ${index + 1}. ${playlist!![index].title}"

            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_TITLE,title)

            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_URL,itemUrl)

            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_AUTHOR,video!!.authorName)
            UserPreferences.get(applicationContext)?.putString(UserPreferences.PrefKey.MM_CATEGORY,video!!.category)

            val downloadRequest = P4.m_2(
                itemUrl,
                "progressive",
                Uri.parse(itemUrl),
                ArrayList(),
                null,
                ByteArray(0)
            )

            P4.n_2.r(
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

    private fun loadAds(){
        MobileAds.a(this) {}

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
        progressTimer = Timer()
        val handler = Handler(Looper.getMainLooper())
        val task = object : TimerTask() {
            override fun run() {

                handler.post {
                    if (!player!!.b() && player!!.B()) {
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
        val timerDlv = 5 * dur / 100
        val handler = Handler(Looper.getMainLooper())
        val task = object : TimerTask() {
            override fun run() {
                handler.post {
                    if (player!!.V() >= timerDlv) {

                        checkPlayAccess()
                        adTimer?.cancel()
                    }
                }
            }
        }

        adTimer?.schedule(task,1000,1000)

    }

    private fun checkPlayAccess() {
        if (!SessionManager(applicationContext).isSignedIn()) {
            player!!.i(true)
            redirecting = true
            showLoginPrompt("Kindly Login to continue")
        } else {
            if (video!!.price != "0") {
                if (!provision!!) {
                    player!!.i(true)
                    redirecting = true
                    showBuyDialog()
                }
            }
        }
    }

    private fun showLoginPrompt(text : String){
        loginViewModel.setVideo(video)
        loginViewModel.setText(text)
        loginViewModel.setIsClose(true)
        val loginFragment = LoginFragment()
        loginFragment.z2(true)
        loginFragment.C2(z0(), "VIDEO_LOGIN")
    }

    private fun showError(message: String){
        val dialog = AlertDialog.Builder(context).apply {
            q("Error")
            g(message)?.n("Retry") { d, _ ->
                d.dismiss()
                submitVideoPlaylist(video!!)
            }
            i("Cancel") { d, _ -> d.dismiss()
                finish()
            }
            d(false)
        }
        dialog.show()
    }

    private fun pausePlayer() {
        player?.w(false)
        player?.A()
    }

    private fun resumePlayer(){
        player?.w(true)
        player?.A()
    }

    override fun onPause() {
        super.onPause()
        if (playbackStarted && !redirecting) {
            pausePlayer()
        }
    }


    override fun onResume() {
        super.onResume()
        playlistMode = true
        if (playbackStarted && player != null) {
            if (!player!!.B() && !redirecting) {
                resumePlayer()

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.player = null
        player?.B0()
        adTimer?.cancel()
        progressTimer?.cancel()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putSerializable("video", video)
        Log.d("state", "save state")
        loginViewModel.saveState()
        vPostViewModel.saveState()
    }

}
