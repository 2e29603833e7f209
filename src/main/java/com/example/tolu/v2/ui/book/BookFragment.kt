/*
 * Hosts the book home screen inside a navigation drawer: three horizontal carousels of category
 * titles, a cart badge, app update prompts and buttons that open the cart, forum and about
 * screens. Tapping a carousel title opens a searchable list dialog whose title and items are
 * handed over through the activity-scoped DialogViewModel. The chosen item comes back on that view
 * model's results, is mapped to a catalog code, is written into the shared StoreSelectionViewModel
 * and is followed by navigation to a book list or sub-menu screen. Cart counts are reloaded from
 * BookCartViewModel on every resume and shown in the badge. The setup order in onViewCreated
 * matters, because the carousels read the drawable lists and the dialog handling reads the title
 * lists filled there.
 */
package com.example.tolu.v2.ui.book

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TitleImageAdapter
import app.binding.DrawerScreenBinding
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.common.UserPreferences
import app.common.getScreenWidth
import app.dialog.DialogViewModel
import decoration.RowSpacingItemDecoration
import app.dialog.SearchListDialogFragment
import app.library.StoreSelectionViewModel
import app.model.MessageEventViewModel
import androidx.navigation.fragment.findNavController
import app.repository.ExamRepository
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.example.tolu.v2.ui.forum.MainForumActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt injects cbtRepository before onCreate runs. The class also acts as the carousel adapters'
 * click listener through onTitleClicked.
 */
@AndroidEntryPoint
class BookFragment : Hilt_BookFragment(), TitleImageAdapter.TitleClickListener {

    lateinit var binding: DrawerScreenBinding
    /**
     * This view model is scoped to the activity, so the store, category and group written here are
     * still there for the destination screens after navigation.
     */
    private val storeViewModel: StoreSelectionViewModel by activityViewModels()

    /**
     * The drawable lists stay null until loadDrawables runs. The render methods unwrap them with
     * !!, so loadDrawables has to come first.
     */
    private var educationDrawables: ArrayList<Int>? = null
    private var careerDrawables: ArrayList<Int>? = null
    private var businessDrawables: ArrayList<Int>? = null
    /**
     * Injected by Hilt. It is only used by loadCbtExamSellers.
     */
    @Inject
    lateinit var cbtRepository: ExamRepository

    /**
     * These search-list contents are filled by loadLists from string arrays. They are read when a
     * carousel title is tapped, so they must be assigned before any click can arrive.
     */
    lateinit var oLevel: ArrayList<String>
    lateinit var tertiary: ArrayList<String>
    lateinit var foreignExams: ArrayList<String>
    lateinit var jobTest: ArrayList<String>
    lateinit var professional: ArrayList<String>
    lateinit var skill: ArrayList<String>
    lateinit var oil: ArrayList<String>
    lateinit var business: ArrayList<String>

    /**
     * This view model is scoped to the fragment, so the cart state starts fresh with each fragment
     * instance.
     */
    private val cartViewModel: BookCartViewModel by viewModels()
    private val networkViewModel: NetworkViewModel by viewModels()

    /**
     * This view model is shared with SearchListDialogFragment through the activity. showSearchList
     * writes the dialog's inputs here, and the pick comes back on its results LiveData.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()
    /**
     * Assigned only in showSearchList. onDialogResult dismisses it, so a list must have been shown
     * before any result is handled.
     */
    lateinit var listDialogFragment: SearchListDialogFragment
    val messageViewModel: MessageEventViewModel by activityViewModels()

    /**
     * When a saved state exists, the shared view models restore what onSaveInstanceState stored.
     * The version check then runs once per fragment creation.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            storeViewModel.restoreState()
            dialogViewModel.restoreState()
        }
        checkAppVersion()
    }
    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding inflation. Setting lifecycleOwner next lets LiveData-bound expressions in
        // the layout update while the fragment is active.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_book, container, false)

        binding.lifecycleOwner = this
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // The cart is reloaded on every resume, for example after returning from CartActivity. The
        // new count reaches the badge through observeCart.
        refreshCart()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Paired with the restoreState calls in onCreate, so the shared selection and dialog state
        // survive recreation.
        storeViewModel.saveState()
        dialogViewModel.saveState()
    }
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // loadDrawables must run before the three render calls, which unwrap the drawable lists.
        // loadLists must run before observeDialog and before any title click, both of which read
        // the lateinit lists.
        binding.main.menuButton.setOnClickListener { onMenuClick(it) }

        loadCbtExamSellers()
        loadDrawables()
        renderEducation()
        renderCareer()
        renderBusiness()
        loadLists()
        observeCart()
        observeDialog()
        setupBackPress()
        observeSuccess()
        observeMessages()

        setupPlaceholder()
        binding.main.cartButton.setOnClickListener { onCartClick(it) }
        binding.main.aboutButton.setOnClickListener { onAboutClick(it) }
        binding.main.askButton.setOnClickListener { onAskClick(it) }
        binding.main.helpButton.setOnClickListener { onHelpClick(it) }
        binding.main.chatButton.setOnClickListener { onChatClick(it) }
        binding.main.cartIcon.setOnClickListener { onCartIconClick(it) }
        binding.main.cartCount.setOnClickListener { onCartButtonClick(it) }
        binding.main.closeBanner.setOnClickListener { hideBanner(it) }
    }
    private fun hideBanner(view: View) {
        binding.main.banner.visibility = View.GONE
    }
    /**
     * Sizes each card from the screen width with integer math. On a 1080 px screen, itemWidth is
     * 1080*37/100 = 399 and spacing is 1080/40 = 27. The spacing goes into a
     * RowSpacingItemDecoration.
     */
    private fun renderRecyclerView(titles:ArrayList<String>,containerImages:ArrayList<Int>, recycler:RecyclerView) {
        val screenWidth = getScreenWidth()
        val itemWidth = screenWidth * 37 / 100
        val spacing = screenWidth / 40

        val itemDecoration = RowSpacingItemDecoration(spacing)

        recycler.addItemDecoration(itemDecoration)

        // Each item takes 37% of the screen width
        recycler.layoutManager = object : LinearLayoutManager(requireContext(), HORIZONTAL, false) {
            // Returning true accepts every child's params after overwriting their width. This
            // forces each item to itemWidth whatever the item layout declares.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                lp.width = itemWidth
                return true
            }
        }

        // The titles, the images and this fragment as click listener go to the adapter. Taps come
        // back through onTitleClicked.
        recycler.adapter = TitleImageAdapter(titles, containerImages, this)
    }
    private fun openCart() {
        // Signed-in users go straight to CartActivity with the "isVideo" extra set to false.
        // Everyone else gets a login prompt with the cart message, anchored on the root layout.
        if (SessionManager(requireContext().applicationContext).isSignedIn()) {
            startActivity(
                Intent(requireContext(), CartActivity::class.java)
                    .putExtra("isVideo", false)
            )
        } else {
            LoginPromptDialog(
                requireContext(),
                getString(R.string.cart_log),
                binding.main.rootLayout
            ).show()
        }
    }
    private fun refreshCart() {

        cartViewModel.loadCart()
    }
    /**
     * The title, items and hint are set on the shared view model before the fragment is created,
     * so the dialog can read them as it opens. The title is echoed back in DialogResult, and
     * onDialogResult branches on it.
     */
    private fun showSearchList(category: String, catList:ArrayList<String>) {
        dialogViewModel.setTitle(category)
        dialogViewModel.setItems(catList)
        dialogViewModel.setHint("Search Category")
        listDialogFragment = SearchListDialogFragment()
        listDialogFragment.show(childFragmentManager, "LIST_FRAG")
    }
    private fun loadCbtExamSellers() {
        // The refresh runs on the IO dispatcher. Nothing here waits for it or reads its result.
        CoroutineScope(Dispatchers.IO).launch {
            cbtRepository.refreshExamSellers()
        }
    }

    /**
     * The dialog cannot be cancelled with back or an outside tap. Its only button opens the store
     * page and does not dismiss it, so the dialog stays up on return.
     */
    private fun showMajorUpdateDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view: View = layoutInflater.inflate(R.layout.major_update_layout, null)

        builder.setView(view)

        val dismissButton = view.findViewById<Button>(R.id.btn_update_modal)


        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()

        dismissButton.setOnClickListener { openPlayStore(it) }
    }


    /**
     * Opens the hard-coded store URL with an ACTION_VIEW intent, leaving the system to pick the
     * app that handles it.
     */
    private fun openPlayStore(view: View) {

        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.bookapp")
        val i = Intent(Intent.ACTION_VIEW, uri)
        startActivity(i)
    }


    /**
     * The dialog cannot be cancelled either, but it offers two ways out: the update button opens
     * the store page, and the dismiss button closes the dialog.
     */
    private fun showMinorUpdateDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val view: View = layoutInflater.inflate(R.layout.minor_update_layout, null)

        builder.setView(view)

        val updateButton = view.findViewById<Button>(R.id.btn_update_modal)
        val dismissButton = view.findViewById<Button>(R.id.btn_dismiss_modal)

        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()

        updateButton.setOnClickListener { openMinorUpdateStore(it) }
        dismissButton.setOnClickListener { dismissDialog(dialog, it) }
    }


    private fun openMinorUpdateStore(view: View) {

        val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.bookapp")
        val i = Intent(Intent.ACTION_VIEW, uri)
        startActivity(i)
    }

    private fun dismissDialog(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Compares the installed version code against the major and minor thresholds kept in
     * UserPreferences. A threshold of 0 or less turns its check off, and the major check wins over
     * the minor one. With versionCode 40, major 42 shows the major dialog. With major 0 and minor
     * 45, the minor dialog shows. With major 30 and minor 35, nothing shows.
     */
    private fun checkAppVersion() {
        try {
            val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            // The long version code is narrowed to Int before the comparison with the stored Int
            // thresholds.
            val versionCode = PackageInfoCompat.getLongVersionCode(pInfo).toInt()

            val minorVersion = UserPreferences.Companion.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.MINOR)
            val majorVersion = UserPreferences.Companion.get(requireContext().applicationContext)?.getInt(UserPreferences.PrefKey.MAJOR)

            if (majorVersion!! > 0 && versionCode < majorVersion) {
                showMajorUpdateDialog()
            } else if (minorVersion!! > 0 && versionCode < minorVersion) {
                showMinorUpdateDialog()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package is only logged, and no update dialog is shown.
            e.printStackTrace()
        }
    }

    private fun openDrawerIfClosed() {
        if (!binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.openDrawer(GravityCompat.START)
        }
    }

    private fun openMainForum() {
        startActivity(Intent(requireContext(), MainForumActivity::class.java))
    }


    /**
     * Matches the tapped title against the localized category strings, so the carousel string
     * arrays must hold exactly these texts. A title with no match does nothing. Each match opens
     * the search list with its own item list.
     */
    override fun onTitleClicked(title: String) {

        if (title == getString(R.string.olevel_text)) {
            val s1 = getString(R.string.olevel_text)
            showSearchList(s1,oLevel)
        } else if (title == getString(R.string.tertiary_text)) {
            val s1 = getString(R.string.tertiary_text)
            showSearchList(s1,tertiary)
        } else if (title == getString(R.string.foreign_exams_text)) {
            val s1 = getString(R.string.foreign_exams_text)
            showSearchList(s1,foreignExams)
        } else if (title == getString(R.string.job_text)) {
            val s1 = getString(R.string.job_text)
            showSearchList(s1,jobTest)
        } else if (title == getString(R.string.professional_text)) {
            val s1 = getString(R.string.professional_text)
            showSearchList(s1,professional)
        } else if (title == getString(R.string.skill_text)) {
            val s1 = getString(R.string.skill_text)
            showSearchList(s1,skill)
        } else if (title == getString(R.string.business_text)) {
            val s1 = getString(R.string.business_text)
            showSearchList(s1,business)
        } else if (title == getString(R.string.oil_text)) {
            val s1 = getString(R.string.oil_text)
            showSearchList(s1,oil)
        }
    }
    /**
     * The business carousel pairs the business_home titles with the two business drawables.
     */
    private fun renderBusiness() {
        val businessTitles = ArrayList(resources.getStringArray(R.array.business_home).toList())
        renderRecyclerView(businessTitles, businessDrawables!!, binding.main.busRecycler)
    }

    private fun renderCareer() {

        val careerTitles = ArrayList(resources.getStringArray(R.array.career_home).toList())
        renderRecyclerView(careerTitles, careerDrawables!!, binding.main.carRecycler)
    }

    /**
     * Each call replaces the lists with new ArrayList copies of the string arrays, so the search
     * dialog receives lists it can hold onto independently of the resources.
     */
    private fun loadLists() {
        oLevel = ArrayList(resources.getStringArray(R.array.olevel).toList())

        tertiary = ArrayList(resources.getStringArray(R.array.tertiary).toList())

        foreignExams = ArrayList(resources.getStringArray(R.array.foreign).toList())

        jobTest = ArrayList(resources.getStringArray(R.array.job).toList())

        professional = ArrayList(resources.getStringArray(R.array.professional_exams).toList())

        skill = ArrayList(resources.getStringArray(R.array.skill).toList())

        oil = ArrayList(resources.getStringArray(R.array.oil).toList())

        business = ArrayList(resources.getStringArray(R.array.business).toList())
    }
    /**
     * Fills the carousel images. Each list lines up with the titles of its carousel: three for
     * education, three for career and two for business.
     */
    private fun loadDrawables() {

        educationDrawables = mutableListOf(
            R.drawable.education, R.drawable.tertiary, R.drawable.foreign
        ) as ArrayList<Int>

        careerDrawables = mutableListOf(
            R.drawable.career, R.drawable.skill, R.drawable.professional
        ) as ArrayList<Int>

        businessDrawables = mutableListOf(
            R.drawable.business, R.drawable.oil
        ) as ArrayList<Int>
    }
    private fun renderEducation() {
        val eduTitles = ArrayList(resources.getStringArray(R.array.education_home).toList())
        renderRecyclerView(eduTitles, educationDrawables!!, binding.main.eduRecycler)
    }
    /**
     * Used for the oil branch. It sets a fixed store name and group 2, and copies the subcategory
     * into the subject. The location is "category - subcategory". Every field is written before
     * navigating, because the list screen reads them from the shared view model.
     */
    private fun openExamBooks(category: String,subCategory: String,catalogCategory:String) {
        storeViewModel.setStore("Oil and Gas Book Store")
        storeViewModel.setCatalogCategory(catalogCategory)
        storeViewModel.setCategory(category)
        storeViewModel.setSubCategory(subCategory)
        storeViewModel.setGroup(2)
        storeViewModel.setSubject(subCategory)
        storeViewModel.setLocation("$category - $subCategory")
        findNavController().navigate(R.id.cbtBookListFragment)
    }
    @SuppressLint("SetTextI18n")
    private fun openBookStore(category: String, subCategory:String,catalogCategory:String) {
        if (category == getString(R.string.job_text)){
            storeViewModel.setStore("$subCategory Jobs Book Store")
        }else if (catalogCategory== "pothers"){
            storeViewModel.setStore("Other Professional Exam Book Store")
        }else {
            storeViewModel.setStore("$subCategory Book Store")
        }
        storeViewModel.setCatalogCategory(catalogCategory)
        storeViewModel.setCategory(category)
        storeViewModel.setSubCategory(subCategory)
        storeViewModel.setGroup(1)
        storeViewModel.setLocation("$category - $subCategory")
        findNavController().navigate(R.id.cbtBookListFragment)
    }
    /**
     * Sets group 2 and does not update the location or subject. It navigates to bookHomeFragment
     * rather than the book list screen.
     */
    private fun openBookStoreAlt(category: String, subCategory:String,catalogCategory:String) {
        storeViewModel.setStore("$subCategory Book Store")
        storeViewModel.setCatalogCategory(catalogCategory)
        storeViewModel.setCategory(category)
        storeViewModel.setSubCategory(subCategory)
        storeViewModel.setGroup(2)
        findNavController().navigate(R.id.bookHomeFragment)
    }
    private fun observeSuccess() {
        // Any emitted value closes an open drawer, because closeDrawerOnSuccess ignores the value
        // it receives.
        messageViewModel.successEvent.observe(viewLifecycleOwner) {
            closeDrawerOnSuccess(it)
        }
    }
    private fun closeDrawerOnSuccess(success: Boolean?) {
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START)
        }
    }
    private fun observeCart() {

        // Each count emitted after loadCart reaches the badge. The observation is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        cartViewModel.events.observe(viewLifecycleOwner) {
            showCartCount(it)
        }
    }
    @SuppressLint("SetTextI18n")
    private fun showCartCount(count: Int?) {


        // Null leaves the badge's text and visibility as they were; zero or less hides it.
        if (count != null && count > 0) {
            binding.main.cartCount.text = count.toString()
            binding.main.cartCount.visibility = View.VISIBLE
        } else if (count != null) {
            binding.main.cartCount.visibility = View.GONE
        }
    }
    @SuppressLint("SetTextI18n")
    private fun observeDialog() {

        // Results are observed on the view lifecycle, so a pick made while the view is gone is
        // handled when the view is observing again, if the LiveData still holds it.
        dialogViewModel.results.observe(viewLifecycleOwner) {
            onDialogResult(it)
        }
    }

    /**
     * Clears the hint and dismisses the list before branching, whether or not the item matches.
     * Each category block only acts when the echoed title equals its string. Items with no case
     * fall through without navigating.
     */
    private fun onDialogResult(result: DialogResult) {

        val item = result.item
        val title = result.title
        dialogViewModel.setHint("")
        listDialogFragment.dismiss()

        // WAEC, NECO, JAMB and GCE go through openBookStoreAlt, which leads to the book home
        // screen with group 2. The other O-level items open the book list screen with group 1.
        if (title == getString(R.string.olevel_text)) {

            when (item) {

                "WAEC" -> {
                    logCategory(item)
                    openBookStoreAlt(title, item,"owaec")
                }
                "NECO" -> {
                    logCategory(item)
                    openBookStoreAlt(title, item,"oneco")
                }
                "NABTEB" -> {
                    logCategory(item)
                    openBookStore(title, item,"onabteb")
                }
                "JAMB" -> {
                    logCategory(item)
                    openBookStoreAlt(title, item,"ojamb")
                }
                "Post-Jamb" -> {
                    logCategory(item)
                    openBookStore(title, item,"opostjamb")
                }
                "JUPEB" -> {
                    logCategory(item)
                    openBookStore(title, item,"ojupeb")
                }
                "IJMB" -> {
                    logCategory(item)
                    openBookStore(title, item,"oijmb")
                }
                "GCE" -> {
                    logCategory(item)
                    openBookStoreAlt(title, item,"ogce")
                }
                else -> {
                }
            }
        }

        // Tertiary picks only record the category and open a sub-menu screen. Undergraduate and
        // Postgraduate go to content type, while HND and OND go to the diploma screen.
        if (title == getString(R.string.tertiary_text)) {

            when (item) {

                "Undergraduate" -> {

                    storeViewModel.setCategory(item)
                    findNavController().navigate(R.id.contentTypeFragment)
                }
                "Postgraduate" -> {

                    storeViewModel.setCategory(item)
                    findNavController().navigate(R.id.contentTypeFragment)
                }
                "HND" -> {

                    storeViewModel.setCategory(item)
                    findNavController().navigate(R.id.diplomaFragment)
                }
                "OND" -> {

                    storeViewModel.setCategory(item)
                    findNavController().navigate(R.id.diplomaFragment)
                }
                else -> {
                }
            }
        }
        // Each foreign exam opens the group 1 book list with its own catalog code.
        if (title == getString(R.string.foreign_exams_text)) {

            when (item) {
                "TOEFL" -> {
                    logCategory(item)
                    openBookStore(title, item,"ftoefl")
                }
                "IELTS" -> {
                    logCategory(item)
                    openBookStore(title, item,"fielts")
                }
                "PLAB" -> {
                    logCategory(item)
                    openBookStore(title, item,"fgmat")
                }
                "MCAT" -> {
                    logCategory(item)
                    openBookStore(title, item,"fmcat")
                }
                "CIE" -> {
                    logCategory(item)
                    openBookStore(title, item,"fcie")
                }
                "GRE" -> {
                    logCategory(item)
                    openBookStore(title, item,"fgre")
                }

                else -> {
                }
            }
        }

        // Job picks get the "Jobs Book Store" name, because openBookStore checks for the job
        // category.
        if (title == getString(R.string.job_text)) {

            when (item) {

                "General" -> {
                    logCategory(item)
                    openBookStore(title, item,"jothers")
                }
                "Government/Telecoms" -> {
                    logCategory(item)
                    openBookStore(title, item,"jtelecoms")
                }
                "Banking" -> {
                    logCategory(item)
                    openBookStore(title, item,"jbanking")
                }

                "Oil and Gas" -> {
                    logCategory(item)
                    openBookStore(title, item,"joil")
                }
                else -> {
                }
            }
        }
        // "Others" maps to "pothers", which gives the fixed "Other Professional Exam Book Store"
        // name in openBookStore.
        if (title == getString(R.string.professional_text)) {

            when (item) {
                "NIA/ARCON" -> {
                    logCategory(item)
                    openBookStore(title, item,"pnia")
                }
                "HSE" -> {
                    logCategory(item)
                    openBookStore(title, item,"phse")
                }
                "NMCN" -> {
                    logCategory(item)
                    openBookStore(title, item,"pnmcn")
                }
                "NITP/TOPREC" -> {
                    logCategory(item)
                    openBookStore(title, item,"pnitp")
                }
                "ACCA" -> {
                    logCategory(item)
                    openBookStore(title, item,"pacca")
                }
                "CIPS" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcib")
                }
                "NBA" -> {
                    logCategory(item)
                    openBookStore(title, item,"pnba")
                }
                "TRCN" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcapm")
                }
                "ICAN" -> {
                    logCategory(item)
                    openBookStore(title, item,"pican")
                }
                "CITN" -> {
                    logCategory(item)
                    openBookStore(title, item,"pccna")
                }
                "NIPR" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcitls")
                }
                "CIPM" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcipm")
                }
                "ANAN" -> {
                    logCategory(item)
                    openBookStore(title, item,"panan")
                }
                "CIBN" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcibn")
                }
                "CIIN" -> {
                    logCategory(item)
                    openBookStore(title, item,"pciin")
                }
                "CISA" -> {
                    logCategory(item)
                    openBookStore(title, item,"pniesv")
                }
                "CIMA" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcima")
                }
                "BPP" -> {
                    logCategory(item)
                    openBookStore(title, item,"pbpp")
                }
                "BCS" -> {
                    logCategory(item)
                    openBookStore(title, item,"pbcs")
                }
                "NSE" -> {
                    logCategory(item)
                    openBookStore(title, item,"pnse")
                }
                "IPS" -> {
                    logCategory(item)
                    openBookStore(title, item,"pips")
                }
                "PMP" -> {
                    logCategory(item)
                    openBookStore(title, item,"pmp")
                }
                "CFA" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcfa")
                }
                "CIS" -> {
                    logCategory(item)
                    openBookStore(title, item,"pcis")
                }
                "NIM" -> {
                    logCategory(item)
                    openBookStore(title, item,"pnim")
                }
                "Others" -> {
                    logCategory(item)
                    openBookStore(title, item,"pothers")
                }
                else -> {
                }
            }
        }
        if (title == getString(R.string.skill_text)) {

            when (item) {
                "Digital Marketing" -> {
                    logCategory(item)
                    openBookStore(title, item,"bdig")
                }
                "Teaching" -> {
                    logCategory(item)
                    openBookStore(title, item,"bcar")
                }
                else -> {}
            }
        }
        // The when block only logs known items. openExamBooks runs after it for any item under
        // this title, even one not listed.
        if (title == getString(R.string.oil_text)) {

            when (item) {
                "General" -> logCategory(item)
                "HSE Documents" -> logCategory(item)
                "Nigerian Content" -> logCategory(item)
                "Quality Documents" -> logCategory(item)
                "Work Procedures" -> logCategory(item)
                "Project Execution Plan" -> logCategory(item)
            }
            openExamBooks(title, item,"boil")
        }
        // Only the two listed items navigate. Any other business item is ignored.
        if (title == getString(R.string.business_text)) {

            when (item) {
                "Business" -> {
                    logCategory(item)
                    openBookStore(title, item,"bbus")
                }
                "Entrepreneurship" -> {
                    logCategory(item)
                    openBookStore(title, item,"bent")
                }

            }
        }


    }

    private fun observeMessages() {

        // Each message is shown in a LoginPromptDialog anchored on the root layout.
        messageViewModel.messageEvent.observe(viewLifecycleOwner) { showMessage(it) }
    }

    private fun showMessage(msg: String) {

        LoginPromptDialog(requireContext(), msg,binding.main.rootLayout).show()


    }


    private fun setupPlaceholder() {
    }

    /**
     * The callback is enabled at once and registered with the view lifecycle, so it is removed
     * when the view is destroyed. Back first closes an open drawer. Otherwise it finishes the
     * whole activity instead of popping the navigation stack.
     */
    private fun setupBackPress() {

        val callback = object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {

                when {

                    binding.drawer.isDrawerOpen(GravityCompat.START) -> {
                        binding.drawer.closeDrawer(GravityCompat.START)
                    }
                    else -> {
                        requireActivity().finish()
                    }
                }
            }
        }

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    private fun logCategory(item: String) {
        // Writes a debug log under the tag "category".
        Log.d("category", item)
    }
    private fun onMenuClick(view: View) {
        openDrawerIfClosed()
    }

    private fun onCartClick(view: View) {
        openCart()
    }

    private fun onAboutClick(view: View) {

        findNavController().navigate(BookScreens.about())
    }

    /**
     * The ask, help and chat buttons all open the same forum activity.
     */
    private fun onAskClick(view: View) {
        openMainForum()
    }

    private fun onHelpClick(view: View) {
        openMainForum()
    }

    private fun onChatClick(view: View) {
        openMainForum()
    }

    /**
     * The cart button, the cart icon and the count badge all lead to openCart, so each of them
     * gets the same sign-in check.
     */
    private fun onCartIconClick(view: View) {
        openCart()
    }

    private fun onCartButtonClick(view: View) {
        openCart()
    }

}
