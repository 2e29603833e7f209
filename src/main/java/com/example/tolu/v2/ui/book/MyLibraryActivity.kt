/*
 * Hosts the library screen: a three-tab pager (Book, CBT, Media) under a toolbar with a search
 * field, plus a bottom navigation bar and a floating button. Each search edit is posted to the
 * activity-scoped MessageViewModel. The floating button opens OptionsBottomSheet, whose emitted
 * actions are observed here and turned into navigation, an external link or the upload flow.
 * Upload first checks sign-in through SessionManager, then shows a two-choice dialog. Both the
 * dialog's dismissal and the signed-out path put the bottom bar's selection back on the library
 * item.
 */
package com.example.tolu.v2.ui.book

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.adapter.LibraryPagerAdapter
import app.binding.ActivityMyLibraryBinding
import app.common.LoginPromptDialog
import app.common.SessionManager
import app.library.MessageViewModel
import app.model.OptionsBottomSheet
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.CbtActivity
import com.example.tolu.v2.ui.forum.MainForumActivity
import com.example.tolu.v2.ui.nav.UploadBookActivity
import com.example.tolu.v2.ui.nav.UploadVideoActivity
import com.example.tolu.v2.ui.video.VideoActivity
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyLibraryActivity : MyLibraryActivityHiltBase(), SearchView.OnQueryTextListener {
    /**
     * Activity-scoped instance; onQueryTextChange posts every search edit to it.
     */
    private val viewModel: MessageViewModel by viewModels()
    lateinit var binding: ActivityMyLibraryBinding
    /**
     * Set to this activity in onCreate and used as the dialog context, so reading it before
     * onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyLibraryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        context = this

        // The pager needs its adapter before TabLayoutMediator.attach below, which reads the
        // adapter's page count to build the tabs.
        val adapter = LibraryPagerAdapter(this, binding.pager)
        binding.pager.adapter = adapter
        binding.menuButton.setOnClickListener {
            finish()
        }
        binding.fab.setOnClickListener {
            // A new sheet is created on each tap; its choice comes back through
            // OptionsBottomSheet.actions(), which observeMenuActions watches, not through a
            // callback here.
            val bottomSheet = OptionsBottomSheet()
            bottomSheet.show(supportFragmentManager, "")
        }

        setSupportActionBar(binding.toolbar)

        // Tab labels follow adapter position; a position above 2 would get a tab with no text.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            when (position) {
                0 -> tab.text = "Book"
                1 -> tab.text = "CBT"
                2 -> tab.text = "Media"
            }
        }.attach()

        initBottomNavigation()
        observeMenuActions()
    }
    private fun initBottomNavigation() {
        // Each handled item starts its screen and finishes this one, so back does not return here.
        // The video and book routes add FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an
        // existing instance of that screen; the CBT route starts without it. Every branch returns
        // true, so the tapped item shows as selected, including ids not matched here.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.videos -> {
                    val intent = Intent(applicationContext, VideoActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    finish()
                    true
                }
                R.id.cbt -> {
                    val intent = Intent(this, CbtActivity::class.java)
                    startActivity(intent)
                    finish()
                    true
                }
                R.id.books -> {
                    val intent = Intent(applicationContext, BookActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    finish()
                    true
                }
                else -> true
            }
        }
    }

    /* ───────────────── upload dialog ───────────────── */
    private fun showUploadOptionsDialog(
        title: String,
        option1: String,
        option2: String
    ) {
        // Every option row wires its container, image and label to the same action, so a tap
        // anywhere on the row works, and each closes the dialog before starting the upload screen.
        val builder = AlertDialog.Builder(context)
        val dialogView = layoutInflater.inflate(R.layout.option_layout, null)
        builder.setView(dialogView)
        val close = dialogView.findViewById<ImageButton>(R.id.button_close)
        val container1 = dialogView.findViewById<ConstraintLayout>(R.id.container_1)
        val image1 = dialogView.findViewById<ImageView>(R.id.image_1)
        val text1 = dialogView.findViewById<TextView>(R.id.text_1)
        val container2 = dialogView.findViewById<ConstraintLayout>(R.id.container_2)
        val image2 = dialogView.findViewById<ImageView>(R.id.image_2)
        val text2 = dialogView.findViewById<TextView>(R.id.text_2)
        val titleView = dialogView.findViewById<TextView>(R.id.title)
        titleView.text = title
        text1.text = option1
        text2.text = option2
        builder.setCancelable(true)
        val dialog = builder.create()
        // The listeners below are attached after show(); they only need the dialog reference,
        // which exists once create() returns.
        dialog.show()
        close.setOnClickListener { dialog.dismiss() }
        container1.setOnClickListener {
            dialog.dismiss()
            openBookUpload()
        }
        image1.setOnClickListener {
            dialog.dismiss()
            openBookUpload()
        }
        text1.setOnClickListener {
            dialog.dismiss()
            openBookUpload()
        }
        container2.setOnClickListener {
            dialog.dismiss()
            openVideoUpload()
        }
        image2.setOnClickListener {
            dialog.dismiss()
            openVideoUpload()
        }
        text2.setOnClickListener {
            dialog.dismiss()
            openVideoUpload()
        }
        // Dismissal covers the close button, back or outside cancel, and both options, so the bar
        // falls back to the library item however the dialog ends.
        dialog.setOnDismissListener {
            binding.bottomNavigation.selectedItemId = R.id.library
        }
    }

    private fun checkAndStartUpload() {
        val appContext = applicationContext
        // Sign-in state is read fresh at the moment of each upload request.
        val sessionManager = SessionManager(appContext)

        if (sessionManager.isSignedIn()) {
            showUploadOptionsDialog("Upload", "Upload Book", "Upload Video")
        } else {
            val message = getString(R.string.upload_log)
            // Signed out: no dialog is shown, so nothing will dismiss and reset the bar; the
            // selection is reset right after showing the prompt.
            LoginPromptDialog(context, message, binding.rootLayout).show()
            binding.bottomNavigation.selectedItemId = R.id.library
        }
    }

    private fun observeMenuActions() {
        // Observed with this activity as lifecycle owner, so actions arrive only while it is at
        // least started and the observer is dropped on destroy.
        OptionsBottomSheet.actions().observe(this) { action ->
            when (action) {
                OptionsBottomSheet.OptionType.COMMUNITY -> {
                    startActivity(Intent(this, MainForumActivity::class.java))
                }
                OptionsBottomSheet.OptionType.CUSTOMER_SERVICE -> {
                    // The customer-service URI goes to whichever app handles ACTION_VIEW for it.
                    val uri = Uri.parse("https://wa.me/15550100000")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                OptionsBottomSheet.OptionType.UPLOAD -> {
                    checkAndStartUpload()
                }
                else -> Unit
            }
        }
    }

    private fun openBookUpload() {
        val intent = Intent(applicationContext, UploadBookActivity::class.java)
        startActivity(intent)
    }

    private fun openVideoUpload() {
        val intent = Intent(applicationContext, UploadVideoActivity::class.java)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_search_menu, menu)
        // The search configuration is looked up for this activity's component through
        // SearchManager.
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchViewItem = menu.findItem(R.id.action_search)
        val searchView = searchViewItem.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)
        // The magnifier icon is reached by its appcompat id, swapped, and tinted with SRC_IN,
        // which keeps the drawable's shape but paints it fully in the white color.
        val searchButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_button)
        searchButton.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.ic_search_black))
        // Set the color filter
        searchButton.setColorFilter(
            ContextCompat.getColor(applicationContext, R.color.colorWhite),
            PorterDuff.Mode.SRC_IN
        )
        // The inner SearchAutoComplete is the editable field; hint, text and background colors are
        // set on it directly.
        val searchEditText: SearchView.SearchAutoComplete =
            searchView.findViewById<SearchView.SearchAutoComplete>(androidx.appcompat.R.id.search_src_text)
        searchEditText.setHintTextColor(ContextCompat.getColor(applicationContext, R.color.color5))
        searchEditText.setTextColor(ContextCompat.getColor(applicationContext, R.color.colorOnSecondary))
        searchEditText.hint = getString(R.string.default_hint)
        searchEditText.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))

        searchView.setOnQueryTextListener(this)

        // Returning true shows the inflated menu with the search item.
        return true
    }

    override fun onResume() {
        super.onResume()
        // Setting the id in code can fire the item listener; this id falls to its else branch,
        // which only returns true, so no navigation happens.
        binding.bottomNavigation.selectedItemId = R.id.library
    }

    /**
     * False leaves the submit to SearchView's default handling.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every change is posted as is, including an empty string when the field is cleared.
        viewModel.postMessage(newText)
        return false
    }


}
