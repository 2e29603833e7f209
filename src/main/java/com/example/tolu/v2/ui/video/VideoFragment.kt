/*
 * Builds a video home screen with eleven horizontal category rows, a search box with a dropdown
 * popup of matches, a cart badge, a start drawer and links to the forum. Each row observes its own
 * LiveData from VideoFragmentViewModel: on success it keeps the full list in a lateinit field and
 * shows the first ten items, and its section button hands that full list and a search text to the
 * activity-scoped VideoListViewModel before navigating to the list screen. Search starts once the
 * all-videos LiveData delivers a non-empty list: the view model's parallel lists are filled, the
 * popup and its adapter are built, and only then does the text watcher react to typing. A tap in
 * the popup turns an adapter position back into a Video by reading every parallel list at that
 * index. Both popup taps and row taps end in openVideo, which picks one of four player activities.
 */
package com.example.tolu.v2.ui.video

import app.adapter.VSearchRvAdapter
import app.adapter.VidRvAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.forum.MainForumActivity
import app.common.ExamDataMapper
import app.common.LoginPromptDialog
import app.common.ResourceStatus
import app.common.SessionManager
import app.common.UserPreferences
import app.common.getScreenWidth
import app.binding.DrawerBinding
import decoration.RowSpacingItemDecoration
import app.model.MessageEventViewModel
import androidx.navigation.fragment.findNavController
import app.ui.login.VideoListViewModel

/**
 * Serves as the click listener for two adapters: VSearchRvAdapter rows in the search popup arrive
 * in onItemClicked as a View, and VidRvAdapter items in the category rows arrive in onVideoClick
 * as a Video.
 */
class VideoFragment :

    VideoFragmentBase(),
    VSearchRvAdapter.ItemClickListener,
    VidRvAdapter.ItemClickListener {

    /**
     * Assigned in onCreateView and used by every listener and observer afterwards; drawerLayout is
     * reached directly and all other views through the included main layout.
     */
    lateinit var binding: DrawerBinding

    /**
     * These three are assigned only in setupSearchPopup, which runs after the first non-empty
     * all-videos result, so any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var searchRecyclerView: RecyclerView
    /**
     * The text watcher checks this field before touching the popup; setupSearchPopup assigns
     * searchPopup before searchAdapter, so once this is initialized the popup is as well.
     */
    lateinit var searchAdapter: VSearchRvAdapter
    lateinit var searchPopup: PopupWindow
    /**
     * Holds the watcher currently attached to the search input, so each onResume can remove it
     * before adding a new one instead of stacking one more watcher per resume.
     */
    private var searchTextWatcher: TextWatcher? = null

    /**
     * The full category lists stay unset until their LiveData reports SUCCESS, and each section
     * button returns early while its list is unset; the rows themselves show only the first ten
     * items.
     */
    lateinit var carList: List<Video>
    lateinit var entList: List<Video>
    lateinit var ielList: List<Video>
    lateinit var ss1List: List<Video>
    lateinit var ss2List: List<Video>
    lateinit var ss3List: List<Video>

    lateinit var oilList: List<Video>
    lateinit var priList: List<Video>
    lateinit var junList: List<Video>

    lateinit var busList: List<Video>
    lateinit var genList: List<Video>

    /**
     * Scoped to the activity, so the text and videos set here before navigating remain available
     * to other fragments of the same activity after this one leaves the screen.
     */
    private val listVideoViewModel: VideoListViewModel by activityViewModels()

    /**
     * Also activity-scoped; its message and success events drive the login prompt and the drawer
     * closing.
     */
    val messageEventViewModel: MessageEventViewModel by activityViewModels()

    /**
     * Fragment-scoped; supplies each category's LiveData and the parallel title, category, id and
     * URL lists that search reads by index.
     */
    private val viewModel: VideoFragmentViewModel by viewModels()

    /**
     * Its cartCount LiveData is observed in observeCartCount and refreshed from onResume.
     */
    private val videoCartViewModel: VideoCartViewModel by viewModels()

    /**
     * State is restored only when a saved bundle exists, which means the fragment is being
     * recreated; a first creation leaves both view models as they are.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            listVideoViewModel.restoreState()

            viewModel.restoreState()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_video,
            container,
            false
        )

        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Both steps run on every resume, so a cart change made in another activity shows on the badge
     * on return, and the watcher is rebuilt each time.
     */
    override fun onResume() {

        super.onResume()

        loadCartEvents()
        addSearchTextWatcher()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Each saveState here is paired with the restoreState in onCreate, which runs only when the
        // bundle comes back.
        listVideoViewModel.saveState()

        viewModel.saveState()
    }

    /**
     * Every observer below is registered with viewLifecycleOwner, so it is dropped when the view
     * is destroyed and registered again for the next view.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {

        super.onViewCreated(
            view,
            savedInstanceState
        )

        observeCarVideos()

        observeEntVideos()

        observeIelVideos()

        observeSs1Videos()

        observeSs2Videos()

        observeSs3Videos()

        observeOilVideos()

        observePriVideos()

        observeJunVideos()

        observeBusVideos()

        observeGenVideos()

        observeCartCount()

        observeAllVideos()

        observeMessages()

        observeDrawerEvent()

        // Emptying the text fires the watcher's empty-query branch, which hides this button, the
        // popup and the no-results view.
        binding.main.clearButton.setOnClickListener {

            binding.main.searchInput.setText("")
        }

        // Only hides the message; the query text and the lists filtered by it stay as they are.
        binding.main.closeNoResults.setOnClickListener {

            binding.main.noResultsView.visibility = View.GONE
        }

        /**
         * Each section button passes the section's search text and its video list
         * to the video list screen and navigates there.
         */

        binding.main.forumCard.setOnClickListener { v -> openForum() }

        binding.main.forumCard2.setOnClickListener { v -> openForum() }

        binding.main.forumCard3.setOnClickListener { v -> openForum() }

        binding.main.carButton.setOnClickListener {
            // A tap before the car LiveData has reported SUCCESS does nothing; once it has, the
            // trimmed text, for example "  car  " becoming "car", and the full list are passed on.
            if (!::carList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.carSearch.text.toString().trim())

            listVideoViewModel.setVideos(carList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.ielButton.setOnClickListener {
            if (!::ielList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.ielSearch.text.toString().trim())

            listVideoViewModel.setVideos(ielList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.entButton.setOnClickListener {
            if (!::entList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.entSearch.text.toString().trim())

            listVideoViewModel.setVideos(entList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.ss1Button.setOnClickListener {
            if (!::ss1List.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.ss1Search.text.toString().trim())

            listVideoViewModel.setVideos(ss1List)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.ss2Button.setOnClickListener {
            if (!::ss2List.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.ss2Search.text.toString().trim())

            listVideoViewModel.setVideos(ss2List)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.ss3Button.setOnClickListener {
            if (!::ss3List.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.ss3Search.text.toString().trim())

            listVideoViewModel.setVideos(ss3List)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.oilButton.setOnClickListener {
            if (!::oilList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.oilSearch.text.toString().trim())

            listVideoViewModel.setVideos(oilList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.priButton.setOnClickListener {
            if (!::priList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.priSearch.text.toString().trim())

            listVideoViewModel.setVideos(priList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.junButton.setOnClickListener {
            if (!::junList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.junSearch.text.toString().trim())

            listVideoViewModel.setVideos(junList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.busButton.setOnClickListener {
            if (!::busList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.busSearch.text.toString().trim())

            listVideoViewModel.setVideos(busList)
            findNavController().navigate(R.id.videoListFragment)
        }

        binding.main.genButton.setOnClickListener {
            if (!::genList.isInitialized) return@setOnClickListener

            listVideoViewModel.setText(binding.main.genSearch.text.toString().trim())

            listVideoViewModel.setVideos(genList)
            findNavController().navigate(R.id.videoListFragment)
        }

        // The floating button, the cart icon and the badge all lead to openCart, so they share its
        // sign-in check.
        binding.main.cartFab.setOnClickListener { view -> openCart() }

        binding.main.cartIcon.setOnClickListener { view -> openCart() }

        binding.main.cartBadge.setOnClickListener { view -> openCart() }

        /**
         * Back press closes the drawer if it is open, otherwise it finishes the activity.
         */
        showBackPressedCallback()

        // Opens the start drawer; openDrawer does nothing if it is already open.
        binding.main.menuButton.setOnClickListener { view -> openDrawer() }

    }

    /**
     * Row items carry a whole Video, so it is opened directly without the index lookup that popup
     * rows need.
     */
    override fun onVideoClick(video: Video) {
       openVideo(video)
    }

    /**
     * The view's adapter position is used as an index into the view model's parallel lists, which
     * is only correct while the adapter shows the same titleList and categoryList those lists are
     * aligned with.
     */
    override fun onItemClicked(view: View) {

        val position =
            searchRecyclerView.getChildAdapterPosition(view)

        openItemAt(position)
    }

    /**
     * The new count reaches the badge only through the cartCount observer set up in
     * observeCartCount.
     */
    private fun loadCartEvents() {

        videoCartViewModel.loadCartCount()
    }

    /**
     * Creates a new PopupWindow and adapter on each call, replacing the previous ones;
     * onAllVideosLoaded calls it each time a non-empty all-videos list arrives.
     */
    private fun setupSearchPopup() {

        val layoutInflater =
            requireContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater

        // Inflated with no parent, so the popup's WRAP_CONTENT width and height set below decide
        // its size.
        val customView: View =
            layoutInflater.inflate(
                R.layout.search_layout,
                null
            )

        searchPopup = PopupWindow(
            customView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // INPUT_METHOD_NEEDED lets the popup work alongside the soft keyboard, which stays open
        // while the user types into the search input.
        searchPopup.inputMethodMode =
            PopupWindow.INPUT_METHOD_NEEDED

        searchPopup.isOutsideTouchable = true
        // Not focusable, so the search input keeps focus and keystrokes while the dropdown is
        // visible.
        searchPopup.isFocusable = false
        searchPopup.isTouchable = true
        searchPopup.elevation = 20f

        searchRecyclerView =
            customView.findViewById<RecyclerView>(R.id.recyclerView)

        val layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

        searchRecyclerView.layoutManager =
            layoutManager

        // titleList and categoryList are asserted non-null because fillArrays and fillLists have
        // just run in onAllVideosLoaded; passing this makes taps arrive in onItemClicked.
        searchAdapter = VSearchRvAdapter(
            viewModel.titleList!!,
            viewModel.categoryList!!,
            this
        )

        searchRecyclerView.adapter =
            searchAdapter
    }

    /**
     * Rebuilds a Video from the same index in fifteen parallel lists; for example position 2 takes
     * the third entry of each. Every list must be at least as long as the popup's rows, and every
     * value except videoUrl must be a non-null String, or the cast throws.
     */
    private fun openItemAt(position: Int) {

        val iD =
            viewModel.idList!![position] as
                    String

        val subject =
            viewModel.id1List!![position] as
                    String

        val title =

            viewModel.titleList!![position] as
                    String

        val category =
            viewModel.categoryList!![position] as
                    String

        val authorName =
            viewModel.authorNameList!![position] as
                    String

        val authorEmail =
            viewModel.authorEmailList!![position] as
                    String

        val price =
            viewModel.priceList!![position] as
                    String

        val filesize =
            viewModel.lengthList!![position] as
                    String

        val content =
            viewModel.descriptionList!![position] as
                    String

        val video =
            viewModel.videoList!![position] as
                    String

        val filetype =
            viewModel.filetypeList!![position] as
                    String

        val id2 =
            viewModel.id2List!![position] as
                    String

        val link =
            viewModel.linkList!![position] as
                    String

        val cat =
            viewModel.catList!![position] as
                    String

        val created =
            viewModel.createdList!![position] as
                    String

        val imageUrl =
            viewModel.imageUrlList!![position] as
                    String

        // Only this value is cast to a nullable String, so only videoUrl may be null here.
        val videoUrl =
            viewModel.videoUrlList!![position] as
                    String?

        val videoObj =
            Video(
                0,
                iD,
                subject,
                title,
                category,
                authorName,
                authorEmail,
                price,
                filesize,
                content,
                video,
                filetype,
                id2, link,
                cat,
                created,
                imageUrl,
                videoUrl
            )

        // The Video built above has 0 as its first constructor argument and is routed by openVideo
        // like any row item.
        openVideo(videoObj)
    }

    /**
     * Each emission, including an empty one, is handled by onAllVideosLoaded.
     */
    private fun observeAllVideos() {

        viewModel.getAllVideos()
            .observe(
                viewLifecycleOwner
            ) {

                onAllVideosLoaded(it)
            }
    }

    /**
     * Each row item gets a width of 37% of the screen and the spacing is a fortieth of the screen
     * width; on a 1080-pixel screen that gives 1080 / 40 = 27 for the spacing and 1080 * 37 / 100
     * = 399 for the width, using integer division.
     */
    private fun renderRecycler(
        rv: RecyclerView,
        data: List<Video>,
    ) {
        val screenW = getScreenWidth()
        val margin = screenW / 40

        rv.addItemDecoration(RowSpacingItemDecoration(margin))

        // Each item is sized to 37% of the screen width
        rv.layoutManager = object : LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        ) {
            // RecyclerView checks every child's layout params with this method, so setting the
            // width here applies it to each item, and returning true accepts the params as they
            // are.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = screenW * 37 / 100
                return true
            }
        }

        // Passing this routes item taps to onVideoClick.
        rv.adapter = VidRvAdapter(data, this)
    }

    /**
     * A non-empty list is stored, the arrays and lists are filled, and the popup is built, in that
     * order, because the popup adapter reads titleList and categoryList. An empty list instead
     * asks the view model to load all videos, and the setup runs when a later emission is
     * non-empty.
     */
    private fun onAllVideosLoaded(list: List<Video>) {
        if (list.isNotEmpty()) {
            viewModel.setVideos(list)
            viewModel.fillArrays()
            viewModel.fillLists()
            setupSearchPopup()
        } else {
            viewModel.loadAllVideos()
        }
    }

    /**
     * Removing the previous watcher first keeps exactly one watcher on the search input after
     * repeated onResume calls.
     */
    private fun addSearchTextWatcher() {
        searchTextWatcher?.let { binding.main.searchInput.removeTextChangedListener(it) }
        val watcher =
            object : TextWatcher {
                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    val query = charSequence.toString()
                    // Typing before the popup exists is ignored; text entered then is not searched
                    // until it changes again after setup.
                    if (!this@VideoFragment::searchAdapter.isInitialized) return

                    // fillLists runs on every change, before any filtering, so the empty-query
                    // branch shows the lists exactly as fillLists leaves them.
                    viewModel.fillLists()
                    // Only the empty string counts as no query; a single space goes through
                    // filterVideos like any other text.
                    if (query != "") {
                        binding.main.clearButton.visibility = View.VISIBLE
                        viewModel.filterVideos(query)
                        updateSearchResults()
                        // The filtered titleList decides what shows: at least one match opens the
                        // popup and hides the no-results view, while zero matches close the popup
                        // and show that view.
                        if (viewModel.titleList!!.isNotEmpty()) {
                            showSearchPopup()
                            hideNoResults()
                        } else {
                            hideSearchPopup()
                            showNoResults()
                        }
                    } else {
                        binding.main.clearButton.visibility = View.GONE
                        updateSearchResults()
                        hideSearchPopup()
                        hideNoResults()
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }
            }
        // Kept so the next call can remove this watcher before adding its replacement.
        searchTextWatcher = watcher
        binding.main.searchInput.addTextChangedListener(watcher)
    }

    /**
     * On SUCCESS the full list goes into carList and its first ten items into the row. On ERROR
     * the CAR preference decides: 0 triggers a reload with "car", 2 hides carEmpty, and any other
     * value, or no preferences at all, changes nothing. Every other status is ignored.
     */
    private fun observeCarVideos() {
        viewModel.getCarVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        // The non-null assertion means a SUCCESS carrying null data throws here.
                        carList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.carRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.CAR) == 0) {
                            viewModel.loadCarVideos("car")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.CAR) == 2) {
                            binding.main.carEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using entList, entRecycler, the ENT preference and the reload
     * key "ent".
     */
    private fun observeEntVideos() {
        viewModel.getEntVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        entList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.entRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.ENT) == 0) {
                            viewModel.loadEntVideos("ent")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.ENT) == 2) {
                            binding.main.entEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using genList, genRecycler, the GEN preference and the reload
     * key "gen".
     */
    private fun observeGenVideos() {
        viewModel.getGenVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        genList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.genRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.GEN) == 0) {
                            viewModel.loadGenVideos("gen")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.GEN) == 2) {
                            binding.main.genEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using ielList, ielRecycler, the IEL preference and the reload
     * key "iel".
     */
    private fun observeIelVideos() {
        viewModel.getIelVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        ielList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.ielRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.IEL) == 0) {
                            viewModel.loadIelVideos("iel")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.IEL) == 2) {
                            binding.main.ielEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using junList, junRecycler, the JUN preference and the reload
     * key "jun".
     */
    private fun observeJunVideos() {
        viewModel.getJunVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        junList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.junRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.JUN) == 0) {
                            viewModel.loadJunVideos("jun")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.JUN) == 2) {
                            binding.main.junEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using oilList, oilRecycler, the OIL preference and the reload
     * key "oil".
     */
    private fun observeOilVideos() {
        viewModel.getOilVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        oilList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.oilRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.OIL) == 0) {
                            viewModel.loadOilVideos("oil")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.OIL) == 2) {
                            binding.main.oilEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using priList, priRecycler, the PRI preference and the reload
     * key "pri".
     */
    private fun observePriVideos() {
        viewModel.getPriVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        priList = q.data!!

                        val result1 =
                            ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.priRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.PRI) == 0) {
                            viewModel.loadPriVideos("pri")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.PRI) == 2) {
                            binding.main.priEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using ss2List, ss2Recycler, the SS2 preference and the reload
     * key "ss2".
     */
    private fun observeSs2Videos() {
        viewModel.getSs2Videos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        ss2List = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.ss2Recycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.SS2) == 0) {
                            viewModel.loadSs2Videos("ss2")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.SS2) == 2) {
                            binding.main.ss2Empty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using ss1List, ss1Recycler, the SS1 preference and the reload
     * key "ss1".
     */
    private fun observeSs1Videos() {
        viewModel.getSs1Videos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        ss1List = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.ss1Recycler,
                            result1
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.SS1) == 0) {
                            viewModel.loadSs1Videos("ss1")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.SS1) == 2) {
                            binding.main.ss1Empty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using ss3List, ss3Recycler, the SS3 preference and the reload
     * key "ss3".
     */
    private fun observeSs3Videos() {
        viewModel.getSs3Videos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        ss3List = q.data!!

                        val result1 =
                            ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.ss3Recycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.SS3) == 0) {
                            viewModel.loadSs3Videos("ss3")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.SS3) == 2) {
                            binding.main.ss3Empty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Same pattern as the car row, using busList, busRecycler, the BUS preference and the reload
     * key "bus".
     */
    private fun observeBusVideos() {
        viewModel.getBusVideos()
            .observe(viewLifecycleOwner) { q ->
                when (q.status) {
                    ResourceStatus.SUCCESS -> {
                        busList = q.data!!

                        val result1 = ExamDataMapper.takeFirstTen(q.data)
                        renderRecycler(
                            binding.main.busRecycler,
                            result1,
                        )
                    }
                    ResourceStatus.ERROR -> {
                        val prefs = UserPreferences.get(requireContext().applicationContext)
                        if (prefs != null && prefs.getInt(UserPreferences.PrefKey.BUS) == 0) {
                            viewModel.loadBusVideos("bus")
                        } else if (UserPreferences.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.BUS) == 2) {
                            binding.main.busEmpty.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Each new count, including null, is passed to showCartCount, which sets the badge's text and
     * visibility.
     */
    private fun observeCartCount() {
        videoCartViewModel.cartCount
            .observe(
                viewLifecycleOwner
            ) {

                showCartCount(
                    it
                )
            }
    }

    /**
     * Each success event closes the start drawer if it is open.
     */
    private fun observeDrawerEvent() {
        messageEventViewModel.getSuccessEvent()
            .observe(
                viewLifecycleOwner
            ) {

                closeDrawerOnSuccess(
                    it
                )
            }
    }

    /**
     * Each message event opens a login prompt anchored to rootLayout, with its text taken from
     * R.string.portal_log.
     */
    private fun observeMessages() {
        messageEventViewModel.getMessageEvent()
            .observe(
                viewLifecycleOwner
            ) {

                showPortalLog(
                    it
                )
            }
    }

    private fun showPortalLog(
        message: String?
    ) {
        LoginPromptDialog(
            requireContext(),
            getString(R.string.portal_log),
            binding.main.rootLayout
        )
            .show()
    }

    private fun closeDrawerOnSuccess(
        isSuccess: Boolean?
    ) {

        // The drawer is closed only when it is open at the moment the event arrives.
        if (binding.drawerLayout.isDrawerOpen(
                GravityCompat.START
            )
        ) {

            binding.drawerLayout.closeDrawer(
                GravityCompat.START
            )
        }
    }

    /**
     * A null count leaves the badge's text and visibility as they were. A zero count hides it.
     */
    private fun showCartCount(
        count: Int?
    ) {
        count?.let {

            // A negative count also fails this test, so it hides the badge the same way zero does;
            // a count of 3 shows "3".
            if (it > 0) {

                binding.main.cartBadge.text = it.toString()
                binding.main.cartBadge.visibility = View.VISIBLE
            } else {
                binding.main.cartBadge.visibility = View.GONE
            }
        }
    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view is
     * destroyed, and it starts enabled.
     */
    private fun showBackPressedCallback() {

        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(
                true /* enabled by default */
            ) {
                override fun handleOnBackPressed() {

                    if (
                        binding.drawerLayout.isDrawerOpen(
                            GravityCompat.START
                        )
                    ) {

                        binding.drawerLayout.closeDrawer(
                            GravityCompat.START
                        )

                    } else {

                        // With the drawer closed, back finishes the whole activity instead of
                        // popping a fragment back stack.
                        requireActivity().finish()
                    }
                }
            }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    /**
     * Chooses one of four player activities from two fields: video equal to "video" picks a video
     * player and any other value an audio player, then id2 equal to "0" picks the single variant
     * and any other value the playlist variant. For example, video "audio" with id2 "5" opens
     * PlaylistAudioActivity. The Video travels under the extra key "video" in every case.
     */
    private fun openVideo(video: Video) {
        var intent: Intent
        if (video.video == "video") {

            if (video.id2 == "0") {
                intent = Intent(requireContext(), SingleVideoActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            } else {
                intent = Intent(requireContext(), PlaylistVideoActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            }
        } else {

            if (video.id2 == "0") {
                intent = Intent(requireContext(), SingleAudioActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            } else {
                intent = Intent(requireContext(), PlaylistAudioActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens the forum screen
     */
    private fun openForum() {
        val intent = Intent(
            requireContext(),
            MainForumActivity::class.java
        )

        startActivity(intent)
    }

    /**
     * Opens the cart when signed in, otherwise shows a sign-in prompt
     */
    private fun openCart() {

        // A fresh SessionManager is built on each tap, so the sign-in state is read at the moment
        // of the tap.
        val sessionManager =
            SessionManager(
                requireContext().applicationContext
            )

        if (sessionManager.isSignedIn) {

            // The cart is started with the extra isVideo set to true.
            val intent = Intent(
                requireContext(),
                CartActivity::class.java
            ).putExtra(
                "isVideo", true
            )

            startActivity(intent)

        } else {
            LoginPromptDialog(
                requireContext(),
                getString(R.string.cart_log),
                binding.main.rootLayout
            )
                .show()
        }
    }

    /**
     * Opens the drawer if it is not already open
     */
    private fun openDrawer() {
        if (
            !binding.drawerLayout.isDrawerOpen(
                GravityCompat.START
            )
        ) {

            binding.drawerLayout.openDrawer(
                GravityCompat.START
            )
        }
    }

    /**
     * Pushes the view model's current titleList and categoryList into the popup adapter; both must
     * be non-null here.
     */
    private fun updateSearchResults() {
        searchAdapter.updateData(
            viewModel.titleList!!,
            viewModel.categoryList!!
        )
    }

    private fun hideNoResults() {
        binding.main.noResultsView.visibility = View.GONE
    }

    /**
     * Dismisses only when showing, so calling it with the popup already closed does nothing.
     */
    private fun hideSearchPopup() {
        if (searchPopup.isShowing) {
            searchPopup.dismiss()
        }
    }

    /**
     * Shows the popup only when it is not already showing, so repeated keystrokes with matches
     * leave the open popup in place.
     */
    private fun showSearchPopup() {
        if (
            !searchPopup.isShowing
        ) {

            // Anchors the popup just below the search input.
            searchPopup.showAsDropDown(
                binding.main.searchInput
            )

            // update applies the popup's current settings to the window that was just shown.
            searchPopup.update()
        }
    }

    /**
     * Shown by the watcher when a non-empty query leaves titleList empty; hidden again by the
     * close button, an empty query or a query with matches.
     */
    private fun showNoResults() {
        binding.main.noResultsView.visibility = View.VISIBLE
    }
}
