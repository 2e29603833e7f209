/*
 * Shows a grid of exam categories with a side drawer, bottom navigation to the book, library and
 * video areas, and an options sheet for community, support and uploads. onViewCreated registers
 * observers on the activity-shared CbtViewModel and MessageEventViewModel and then loads
 * categories. They come from the in-memory BaseCategories cache, with a background repository
 * refresh, or from loadMainData, whose mainResult fills the grid. A selected category is routed by
 * isCat and its subcat list: to child categories in a sheet, to the subcategories screen or to the
 * categories screen. Loading, error and empty states only toggle view visibility.
 */
package com.example.tolu.v2.ui.cbt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.repository.ExamRepository
import com.example.tolu.R
import com.example.tolu.v2.data.model.BaseCategories
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.ui.book.BookActivity
import com.example.tolu.v2.ui.book.MyLibraryActivity
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.nav.UploadBookActivity
import com.example.tolu.v2.ui.nav.UploadVideoActivity
import com.example.tolu.v2.ui.video.VideoActivity
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.buildBaseCats
import app.common.observeEvent
import app.common.getScreenWidth
import app.binding.FragmentCbtBinding
import app.dialog.GridSpacingItemDecoration
import app.cbt.ui.CategoryListFragment
import app.cbt.fragments.CbtFragmentHiltBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model.MessageEventViewModel
import app.model.OptionsBottomSheet
import app.ui.snackbar.setupAdapter

class CbtFragment : CbtFragmentHiltBase() {

    /**
     * Scoped to the host activity, so other fragments of that activity read and write the same
     * instance, including parentCategoriesList and parentCategoriesData set here.
     */
    private val cbtViewModel : CbtViewModel by activityViewModels()
    val authViewModel : MessageEventViewModel by activityViewModels()
    /**
     * Used only by fetchCbtData, to refresh categories when the cached list is already on screen.
     */
    @Inject lateinit var cbtRepository: ExamRepository
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentCbtBinding
    /**
     * Read from arguments in onCreate and cleared by goHome once the cart load has navigated away.
     */
    private var isFromCart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs only when the fragment is being recreated, never on first creation.
        if (savedInstanceState != null) {
            cbtViewModel.restoreState()
        }

        // The == true comparison turns missing arguments (null) into false.
        isFromCart = arguments?.getBoolean("isFromCart",false) == true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cbt, container, false)
        // Data-binding expressions in the layout observe LiveData against the fragment's lifecycle
        // rather than viewLifecycleOwner.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadIfFromCart()
        observeViewModel()
        setupBottomNavigation()
        observeUploadChoices()
        // Registered against viewLifecycleOwner, so each new view gets a fresh callback and the
        // old one is removed with its view.
        registerBackPress()
        loadCategories()
        setupClickListeners()
    }

    private fun loadIfFromCart() {
        if(!isFromCart) return
        setLoading(true)
        cbtViewModel.loadInitialExams()
    }

    override fun onResume() {
        super.onResume()
        // Items that start another activity leave their own id selected, so returning here selects
        // navCbt again; no branch of the listener matches navCbt.
        binding.bottomNav.selectedItemId = R.id.navCbt
    }

    // Refreshes the cached categories in the background
    private fun fetchCbtData(){
        // The scope is not tied to the fragment, so the refresh runs to completion even after the
        // view is destroyed; its result is not read here.
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.refreshCategories()
        }
    }

    private fun loadCategories() {
        // A non-null cache, even an empty one, is shown at once. Null shows the spinner and waits
        // for mainResult.
        val data = BaseCategories.categories

        if (data != null) {
            showCategories(data)
            fetchCbtData()
        } else {
            setLoadingVisible(true)
            cbtViewModel.loadMainData()
        }
    }
    private fun setupClickListeners() {
        binding.apply {
            searchInput.setOnClickListener {
                // Tapping the search input does not search. It hides the error layout and calls
                // loadMainData again.
                retryCategoryLoad()
            }
            menuButton.setOnClickListener { toggleDrawer()  }
            fab.setOnClickListener { OptionsBottomSheet().show(childFragmentManager,"") }
            primaryButton.setOnClickListener {
                findNavController().navigate(CbtTitleDirections.toCbtSupport())
            }
            startGuide.setOnClickListener {
                openForum()
            }
            closeButton.setOnClickListener { openForum() }
            actionButton.setOnClickListener { openForum() }
        }
    }

    private fun toggleDrawer(){
        // Only opens the drawer. Closing happens on back press or on authViewModel.successEvent.
        if(!binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    private fun openForum(){
        startActivity(Intent(requireContext(),MainForumActivity::class.java))
    }

    private fun observeViewModel() {
        bindViewModel(cbtViewModel)

        cbtViewModel.initialResult.observeEvent(viewLifecycleOwner){
            // Stops the spinner, passes the result to initExamPayments, then goHome sets isCaT,
            // clears isFromCart and navigates to the categories screen.
            setLoading(false)
            cbtViewModel.initExamPayments(it)
            println(cbtViewModel.examPaymentList)
            goHome()
        }

        observeDrawerClose()

        observeMessages()

        cbtViewModel.mainResult.observeEvent(viewLifecycleOwner){
            setLoadingVisible(false)
            showCategories(it.data)
        }

        // A cart request loads the cart's exams, whose initialResult observers then open the
        // payment screen.
        cbtViewModel.examFinishedEvent.observeEvent(viewLifecycleOwner){
            setLoading(true)
            cbtViewModel.loadInitialExams()
        }

        // Also reacts to initialResult with the same loading and payment steps and the same
        // navigation, but leaves isFromCart unchanged.
        cbtViewModel.initialResult.observeEvent(viewLifecycleOwner){
            setLoading(false)
            cbtViewModel.initExamPayments(it)
            println(cbtViewModel.examPaymentList)
            cbtViewModel.isCaT = true
            findNavController().navigate(CbtTitleDirections.toCbtCategories())
        }

        // The error layout stays visible until retryCategoryLoad hides it and retries.
        cbtViewModel.fetchError.observeEvent(viewLifecycleOwner){
            // Only the spinner is hidden here; the grid and drawer views keep their previous
            // visibility.
            setLoadingVisible(false)
            binding.errorLayout.visibility =View.VISIBLE
        }

        // The children of a non-category item are offered in the category sheet.
        cbtViewModel.childCategoriesResult.observeEvent(viewLifecycleOwner){
            cbtViewModel.parentCategoriesList = it.data
            CategoryListFragment().show(childFragmentManager,"")
        }
        // Stores the selection in parentCategoriesData before navigating, so the destination can
        // read it from the shared ViewModel. Unlike a grid tap, a non-category item here opens the
        // category screen with its item text as the title instead of loading children.
        CategoryListFragment.itemSelectedEvent.observeEvent(viewLifecycleOwner){
            cbtViewModel.parentCategoriesData = it
            if(!it.isCat){
                openCategoryScreen(it.item)
            }else if(!it.catData?.subcat.isNullOrEmpty()){
                // For example, isCat true with subcat holding two entries goes to subcategories,
                // while isCat true with subcat null or empty goes to the categories screen.
                openSubcategories()
            }else{
                openCategoriesScreen()
            }

        }
    }


    private fun setupBottomNavigation() {
        binding.bottomNav.setOnItemSelectedListener { item ->

            when (item.itemId) {
                R.id.navBooks -> {
                    // CLEAR_TOP removes activities above an existing BookActivity, and finishing
                    // this activity means back does not return here.
                    startActivity(Intent(requireContext(), BookActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                    requireActivity().finish()
                }

                R.id.navLibrary -> {
                    // The library needs a signed-in session. Otherwise a prompt is shown and the
                    // bottom selection is moved back to navCbt.
                    if (SessionManager(requireContext()).isSignedIn()) {
                        startActivity(Intent(requireContext(), MyLibraryActivity::class.java))
                    } else {
                        LoginPromptDialog(requireContext(), getString(R.string.library_log), binding.rootLayout).show()
                        binding.bottomNav.selectedItemId = R.id.navCbt
                    }
                }
                R.id.navVideos -> {
                    startActivity(Intent(requireContext(), VideoActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    })
                    requireActivity().finish()
                }

            }
            // Returning true selects the tapped item in every branch, including ids no branch
            // handles; the sign-in branch then overrides that selection.
            true
        }
    }

    private fun showUploadOptions() {
        if (!SessionManager(requireContext()).isSignedIn()) {
            // Signed-out users get a prompt instead of the dialog, and the selection is reset as
            // in the library branch.
            LoginPromptDialog(requireContext(),getString(R.string.upload_log),binding.rootLayout).show()
            binding.bottomNav.selectedItemId = R.id.navCbt
            return
        }

        showUploadDialog(
            title = "Upload",
            option1 ="Upload Book",
            option2 ="Upload Video",
        )
    }

    private fun observeUploadChoices() {
        // Observed with viewLifecycleOwner, so each view registers once and the observer goes with it.
        OptionsBottomSheet.actions().observeEvent(viewLifecycleOwner) {

            // Option types not listed fall through to the empty else and are ignored.
            when (it) {
                OptionsBottomSheet.OptionType.COMMUNITY -> startActivity(Intent(requireContext(),MainForumActivity::class.java))
                // Opens the URL through ACTION_VIEW. If no installed app can handle it,
                // startActivity throws ActivityNotFoundException.
                OptionsBottomSheet.OptionType.CUSTOMER_SERVICE -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/15555550100")))
                OptionsBottomSheet.OptionType.UPLOAD -> {
                    showUploadOptions()
                }
                else -> {}
            }
        }
    }

    private fun showUploadDialog(title: String, option1: String, option2: String) {
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.cbt_upload_option_layout, null)
        builder.setView(dialogView)

        val closeButton = dialogView.findViewById<ImageButton>(R.id.close_button)
        val cardOpt1 = dialogView.findViewById<ConstraintLayout>(R.id.image_option1_card)
        val opt1Image = dialogView.findViewById<ImageView>(R.id.image_option1)
        val opt1Text = dialogView.findViewById<TextView>(R.id.option1_text)
        val cardOpt2 = dialogView.findViewById<ConstraintLayout>(R.id.image_option2_card)
        val opt2Image = dialogView.findViewById<ImageView>(R.id.image_option2)
        val opt2Text = dialogView.findViewById<TextView>(R.id.option2_text)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)

        dialogTitle.text = title
        opt1Text.text = option1
        opt2Text.text = option2

        builder.setCancelable(true)
        val dialog = builder.create()
        // Listeners are attached after show, but on the same main-thread pass, so no tap can
        // arrive before they exist.
        dialog.show()

        closeButton.setOnClickListener { dialog.dismiss() }
        // The card, its image and its text each get the same handler, so a tap on any part of an
        // option starts the upload screen.
        cardOpt1.setOnClickListener { dialog.dismiss(); openUploadBook() }
        opt1Image.setOnClickListener { dialog.dismiss(); openUploadBook() }
        opt1Text.setOnClickListener { dialog.dismiss(); openUploadBook() }
        cardOpt2.setOnClickListener { dialog.dismiss(); openUploadVideo() }
        opt2Image.setOnClickListener { dialog.dismiss(); openUploadVideo() }
        opt2Text.setOnClickListener { dialog.dismiss(); openUploadVideo() }
        // Runs on every dismissal, including the close button, an option tap, back, or a tap
        // outside (cancelable is true), so the Cbt tab is always reselected.
        dialog.setOnDismissListener { binding.bottomNav.selectedItemId = R.id.navCbt }
    }


    private fun openUploadBook() = startActivity(Intent(requireContext(), UploadBookActivity::class.java))
    private fun openUploadVideo() = startActivity(Intent(requireContext(), UploadVideoActivity::class.java))

    private fun goHome() {
        cbtViewModel.isCaT = true
        isFromCart = false
        findNavController().navigate(CbtTitleDirections.toCbtCategories())
    }

    private fun showCategories(data:List<ParentCategoriesResponse.Data>) {
        // An empty list shows the drawer view in place of the grid. A non-empty list hides it and
        // builds the grid.
        if (data.isEmpty()) {
            binding.apply {
                drawer.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }

        } else {
            binding.apply {
                drawer.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            }

            setupCategoryGrid(data)
        }
    }

    private fun retryCategoryLoad() {
        binding.errorLayout.visibility = View.GONE
        setLoadingVisible(true)
        cbtViewModel.loadMainData()
    }

    private fun setLoadingVisible(toShow: Boolean) {
        if (toShow) {
            binding.loadingBar.visibility = View.VISIBLE
        } else {
            binding.loadingBar.visibility = View.GONE
        }
    }

     private fun setupCategoryGrid(data: List<ParentCategoriesResponse.Data>) {

         // Three icons and three background colours, in matching order, go to buildBaseCats. Its
         // results supply the image and background used by the item binder.
         val icons = listOf(
             R.drawable.exam_icon,
             R.drawable.category_icon,
             R.drawable.tip_icon
         )
         val bgColors = listOf(
             R.color.exam_category_bg,
             R.color.category_bg,
             R.color.tip_icon_bg
         )

         val baseCats = buildBaseCats(data,icons,bgColors)

        // Integer division; for example, a 1080-pixel-wide screen gives 60-pixel spacing.
        val spaceWidth = getScreenWidth() / 18

        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        // showCategories can run more than once on the same view (cache then mainResult, or a
        // retry). The guard keeps decorations from stacking, since each one would add the spacing
        // again.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, spaceWidth, false))
        }
        // The binder receives a map from the listed view ids to the item's views, plus the
        // position. The trailing lambda receives the tapped position.
        binding.recyclerView.setupAdapter(
            requireContext(),baseCats,
            R.layout.book_item_list,
            listOf(R.id.image_layout,R.id.book_image,R.id.book_name,R.id.parent),
            { cardList, i ->
                (cardList[R.id.book_name] as TextView).text = (baseCats[i]).data.item

                (cardList[R.id.book_image] as ImageView).setImageResource(
                    (baseCats[i]).image
                )

                (cardList[R.id.image_layout] as ConstraintLayout).setBackgroundColor(
                    ContextCompat.getColor(
                    requireContext(),
                    baseCats[i].background
                    )
                )
            }
        ) {
            val baseCat = baseCats[it]
            handleCategorySelection(baseCat.data)
        }


    }

    private fun openSubcategories() {
        findNavController().navigate(R.id.action_cbt_to_subcategories)
    }

    private fun openCategoriesScreen() {
        findNavController().navigate(R.id.action_cbt_to_categories)
    }

    private fun handleCategorySelection(it: ParentCategoriesResponse.Data) {
        when {
            // Non-category items only start a load. The children arrive through
            // childCategoriesResult, which opens CategoryListFragment, and parentCategoriesData is
            // not set on this path.
            !it.isCat -> cbtViewModel.loadChildCategories(it.level, it.cbcId)
            !it.catData?.subcat.isNullOrEmpty() -> {
                cbtViewModel.parentCategoriesData = it
                openSubcategories()
            }
            else -> {
                cbtViewModel.parentCategoriesData = it
                openCategoriesScreen()
            }
        }
    }

    private fun openCategoryScreen(title: String) {
        findNavController().navigate(CbtTitleDirections.toCbtCategory(title))
    }

    private fun observeDrawerClose() {
        // Any success event from the shared auth ViewModel closes an open drawer. If the drawer is
        // already closed, the event does nothing.
        authViewModel.successEvent.observe(viewLifecycleOwner){
            if(binding.drawerLayout.isDrawerOpen(GravityCompat.START)){
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }
    }

    private fun observeMessages(){
        // Every posted message, including the one from checkLoggedIn, appears as a
        // LoginPromptDialog anchored to rootLayout.
        authViewModel.messageEvent.observe(viewLifecycleOwner){
            LoginPromptDialog(requireContext(),it,binding.rootLayout).show()
        }
    }

    private fun openMyCbtFromEvent() {
        authViewModel.triggerSuccess()
        if (checkLoggedIn("You must be logged in to access your CBT")) {
            authViewModel.triggerSuccess()
            startActivity(Intent(requireContext(), MyCbtActivity::class.java))
        }
    }

    private fun registerBackPress() {
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back first closes an open drawer. Otherwise it finishes the whole activity
                // rather than popping the navigation stack.
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else {
                    requireActivity().finish()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private fun checkLoggedIn(mes : String): Boolean {
        // Returns true when signed in. Otherwise it posts the message, which observeMessages shows
        // as a prompt, and returns false.
        return if (SessionManager(requireContext().applicationContext).isSignedIn()) true else {
            authViewModel.postMessage(mes)
            false
        }
    }
}
