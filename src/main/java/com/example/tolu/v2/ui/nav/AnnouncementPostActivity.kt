/*
 * Shows the discussion comments for one announcement and lets a signed-in user add, edit or delete
 * a comment. onCreate reads the Announce from the intent, registers four LiveData observers on the
 * view model and asks for the post list. A submit goes through isCommentValid and then to insert
 * or update, depending on isEditing. Each successful write clears the input, calls
 * setInfoPostBodyLoaded(false) and fetches the list again. The options popup, the delete dialog
 * and the edit path share postId, editingComment and menuItems, which onMenuClicked sets before
 * any of them run.
 */
package com.example.tolu.v2.ui.nav

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MrRvAdapter
import app.adapter.PostRvAdapter
import app.binding.SettingsFragmentBinding
import app.common.ResourceStatus
import app.common.SessionManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import com.example.tolu.R
import com.example.tolu.v2.data.model.Announce
import com.example.tolu.v2.data.model.body.InfoBody
import com.example.tolu.v2.data.model.body.InfoPostBody
import com.example.tolu.v2.data.model.body.InsertInfoPostBody
import com.example.tolu.v2.data.model.body.UpdateInfoPostBody
import com.example.tolu.v2.data.model.response.PostsResponse
import com.example.tolu.v2.ui.onboarding.LoginActivity
import com.google.android.material.snackbar.Snackbar

/**
 * Gets post-row taps through PostRvAdapter.PostClickListener and options-menu taps through
 * MrRvAdapter.ClickListener, so both adapters receive this activity as their listener.
 */
class AnnouncementPostActivity : AnnouncementPostActivityBase(), PostRvAdapter.PostClickListener, MrRvAdapter.ClickListener {




    /**
     * Scoped to this activity by viewModels(), so its LiveData results survive configuration
     * changes.
     */
    private val viewModel: AnnouncementViewModel by viewModels()


    /**
     * Set once in onCreate from the "announce" extra. Its id goes into every request, and its
     * title goes into the header and the insert/update bodies.
     */
    private var announce: Announce? = null

    lateinit var binding : SettingsFragmentBinding

    /**
     * Id of the comment whose menu was opened last. Delete and update both read it, so it must be
     * set by onMenuClicked before either runs.
     */
    lateinit var postId : String

    /**
     * Built in onCreate before any observer is registered, because every LOADING and SUCCESS
     * branch shows or dismisses it.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Latest list from a successful fetch. postClicked and onMenuClicked turn adapter positions
     * into items by indexing into it.
     */
    private var posts : List<PostsResponse.Data>?=null

    /**
     * Replaced on every showOptionsMenu call. onViewClicked and the close button dismiss the
     * current instance.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * Option labels of the open popup. onViewClicked picks the chosen entry by position and
     * compares it with the edit/delete strings.
     */
    private var menuItems: ArrayList<String>? = null

    /**
     * Decides whether a submit updates postId or inserts a new comment. The Edit option sets it to
     * true; a successful update, a successful delete and onResume reset it.
     */
    private var isEditing = false
    /**
     * Text of the comment whose menu was opened last; copied into the input when Edit is chosen.
     */
    private var editingComment : String? = null





    // observe the update announcement post response
    private fun observeUpdateComment() {

        // Every observer here uses the same four-way pattern. SUCCESS checks the server's status
        // flag, FAILURE logs the server message and shows the general error, ERROR shows the
        // network error, and LOADING shows the progress dialog.
        viewModel.updateInfoPostResult.observe(this, Observer { res ->

            when (res.status) {

                ResourceStatus.SUCCESS -> {

                    // Dismissed before the status check, so the dialog closes whether or not the
                    // server accepted the change.
                    hideProgress()  // hide the progress bar

                    if (res.data?.status!!) { // response is successful


                        showToast("Comment Updated Successfully")





                        // Dropping edit mode here makes the next submit insert a new comment
                        // instead of updating this one again.
                        isEditing = false

                        clearComment()

                        showPostsList()



                        // Clears the view model's loaded flag, then refetches so the list shows
                        // the edited text. Insert and delete use the same order.
                        viewModel.setInfoPostBodyLoaded(false)
                        refreshPosts()



                    }
                    else {showSnackbar(getString(R.string.general_error)) } // general error


                }


                ResourceStatus.FAILURE -> { // network error

                    res.data?.message?.let { Log.e("Network Error", it) }

                    hideProgress() // hide the progress bar

                    showSnackbar(getString(R.string.general_error))

                }


                ResourceStatus.ERROR -> {

                    hideProgress() // hide progress bar

                    showSnackbar(getString(R.string.network_error))

                }

                ResourceStatus.LOADING -> { showProgress() } // show progress bar

                else -> {}
            }


        })
    }





    /**
     * Handles the result of insertComment. isEditing is not reset here because insert is reached
     * only when isEditing is already false.
     */
    private fun observeSubmitComment() {

        viewModel.insertInfoPostResult.observe(this, Observer { res ->

            when (res.status) {

                ResourceStatus.SUCCESS -> {

                    hideProgress()  // hide the progress bar

                    if (res.data?.status!!) { // response is successful


                        showToast("Comment Submitted Successfully")


                        clearComment()

                        showPostsList()

                        viewModel.setInfoPostBodyLoaded(false)
                        refreshPosts()



                    }
                    else {showSnackbar(getString(R.string.general_error)) } // general error


                }


                ResourceStatus.FAILURE -> { // network error

                    res.data?.message?.let { Log.e("Network Error", it) }

                    hideProgress() // hide the progress bar

                    showSnackbar(getString(R.string.general_error))

                }


                ResourceStatus.ERROR -> {

                    hideProgress() // hide progress bar

                    showSnackbar(getString(R.string.network_error))

                }

                ResourceStatus.LOADING -> { showProgress() } // show progress bar

                else -> {}
            }


        })
    }





    /**
     * Handles the list fetch started by refreshPosts. A true status rebuilds the list; a false
     * status hides it and shows the footer bar instead.
     */
    private fun observePostsResponse() {

        viewModel.infoPostBodyLiveData.observe(this, Observer { res ->

            when (res.status) {

                ResourceStatus.SUCCESS -> {

                    hideProgress()  // hide the progress bar

                    if (res.data?.status!!) { // response is successful

                        // Kept so later taps can map a row position back to its post id and
                        // comment text.
                        posts = res.data!!.data

                        showPosts(posts!!)




                    }

                    else {

                        // Only showPostsList makes the list visible again, and it is called by the
                        // three write observers.
                        binding.itemList.visibility = View.GONE // hide the lists

                        binding.footerBar.visibility = View.VISIBLE  // show the empty state

                    }



                }


                ResourceStatus.FAILURE -> { // network error

                    res.data?.message?.let { Log.e("Network Error", it) }

                    hideProgress() // hide the progress bar

                    showSnackbar(getString(R.string.general_error))

                }


                ResourceStatus.ERROR -> {

                    hideProgress() // hide progress bar

                    showSnackbar(getString(R.string.network_error))

                }

                ResourceStatus.LOADING -> { showProgress() } // show progress bar

                else -> {}
            }


        })
    }





    /**
     * Deletion is sent through viewModel.fetchInfo in onConfirmDeleteClicked, and its result comes
     * back on infoResult.
     */
    private fun observeDeleteComment() {

        viewModel.infoResult.observe(this, Observer { res ->

            when (res.status) {

                ResourceStatus.SUCCESS -> {

                    hideProgress()  // hide the progress bar

                    if (res.data?.status!!) { // response is successful


                        showToast("Comment Deleted Successfully")







                        // Resets edit mode in case Edit was chosen before Delete, so the next
                        // submit does not try to update the removed comment.
                        isEditing = false

                        clearComment()

                        showPostsList()



                        viewModel.setInfoPostBodyLoaded(false)
                        refreshPosts()



                    }

                    else {showSnackbar(getString(R.string.general_error)) } // general error


                }


                ResourceStatus.FAILURE -> { // network error

                    res.data?.message?.let { Log.e("Network Error", it) }

                    hideProgress() // hide the progress bar

                    showSnackbar(getString(R.string.general_error))

                }


                ResourceStatus.ERROR -> {

                    hideProgress() // hide progress bar

                    showSnackbar(getString(R.string.network_error))

                }

                ResourceStatus.LOADING -> { showProgress() } // show progress bar

                else -> {}
            }


        })
    }


    /**
     * Reverses the empty-state branch of observePostsResponse: list shown, footer bar hidden.
     */
    private fun showPostsList() {

        binding.itemList.visibility = View.VISIBLE
        binding.footerBar.visibility = View.GONE


    }



    // show a list of all posts
    private fun showPosts(resp: List<PostsResponse.Data>) {

        // A new adapter is built for every response, in reply mode.
        val rvAdapter = PostRvAdapter(resp, activity = this, replyMode = true)

        // The vertical layout manager set once in setupRecyclerView stays attached when the
        // adapter is replaced.
        binding.itemList.adapter = rvAdapter

    }


    // setup recycler view for the list items
    private fun setupRecyclerView() {

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.itemList.layoutManager = layoutManager

    }


    /**
     * Nothing is sent until Yes is tapped. The request then uses the postId recorded by
     * onMenuClicked.
     */
    private fun showDeleteDialog(){

        // build the delete confirmation dialog
        val builder = AlertDialog.Builder(this)

        val view: View = layoutInflater.inflate(R.layout.delete_post_popup,null)

        builder.setView(view)


        val body_text = view.findViewById<TextView>(R.id.dialog_text) as TextView



        val btnNO = view.findViewById(R.id.closeButton) as Button


        val btnYES = view.findViewById(R.id.btnYes) as Button





        // Back press or an outside tap closes the dialog without deleting, the same as No.
        builder.setCancelable(true)

        val dialog = builder.create()

        dialog.show()



        body_text.text =  getString(R.string.alert_announcement_comment)





        btnNO.setOnClickListener {onCancelDeleteClicked(dialog, it)}
        btnYES.setOnClickListener {onConfirmDeleteClicked(dialog, it)}


    }


    private fun onCancelDeleteClicked(dialog: AlertDialog, view: View) {dialog.dismiss()}

    private fun onConfirmDeleteClicked(dialog: AlertDialog, view: View) {

        dialog.dismiss()  // dismiss dialog


        // InfoBody pairs the announcement id with the selected comment id.
        viewModel.fetchInfo(InfoBody(announce!!.id, postId)) // send delete comment request

    }



    /**
     * Anchors a new PopupWindow under the tapped view and lists menuList in it with MrRvAdapter.
     * Taps on its rows come back to onViewClicked.
     */
    private fun showOptionsMenu(menuList: ArrayList<String>, view: View) {



        val popupView = layoutInflater.inflate(R.layout.post_option_layout, null)


        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        popupWindow.isOutsideTouchable = false
        // Focusable, so the popup takes key events such as back while it is shown.
        popupWindow.isFocusable = true
        popupWindow.elevation = 20f


        popupWindow.showAsDropDown(view)

        popupWindow.update()


        val closeButton = popupView.findViewById(R.id.closeButton) as ImageButton

        val iList = popupView.findViewById(R.id.item_list) as RecyclerView

        closeButton.setOnClickListener {onOptionsCloseClicked(it)}


        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        iList.setHasFixedSize(true)
        iList.layoutManager = layoutManager


        val rvAdapter = MrRvAdapter(menuList, activity = this)
        iList.adapter = rvAdapter



    }


    private fun onOptionsCloseClicked(view: View) {popupWindow.dismiss()}



    // display snackbar to user
    private fun showSnackbar(message: String) {

        // LENGTH_INDEFINITE keeps the message on screen until Ok is tapped or another snackbar
        // replaces it.
        Snackbar.make(binding.emptyState, message, Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(this, R.color.red))
            .setAction("Ok") { view -> onSnackbarDismissed(view)} // the action only dismisses the snackbar
            .show()
    }


    private fun onSnackbarDismissed(view: View) {}




    // show progress dialog
    private fun showProgress() { progressDialog.show() }



    private fun showToast(message: String) {

        val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG)

        //setting the position of the toast in the center of the screen
        toast.setGravity(Gravity.CENTER, 0, 0)

        toast.show()

    }





    /**
     * Click-listener adapter for the save button; the View argument is not used.
     */
    private fun onSubmitClicked(view: View) {onSubmitCommentClicked()}


    /**
     * An invalid comment stops here after the validation snackbar, so no request is sent.
     */
    private fun onSubmitCommentClicked(){

        if (isCommentValid()) {

            if (isEditing == true) {updateComment()}
            else {insertComment()}

        }



    }



    // add user comment
    private fun insertComment() {

        // Author name and email come from the stored session user. The body carries announcement
        // id, name, email, trimmed comment text and announcement title.
        val name = SessionManager(applicationContext).user.name
        val email = SessionManager(applicationContext).user.email


        viewModel.insertInfoPost(InsertInfoPostBody(announce!!.id,name,email, binding.nameInput.text.toString().trim(),announce!!.title))


    }


    private fun updateComment() {

        val name = SessionManager(applicationContext).user.name
        val email = SessionManager(applicationContext).user.email


        // Same fields as the insert body, plus postId to say which comment is replaced.
        viewModel.updateInfoPost(UpdateInfoPostBody(announce!!.id,postId,name,email, binding.nameInput.text.toString().trim(),announce!!.title))


    }



    /**
     * Checks the raw input length. Empty input shows a snackbar and returns false; any other text
     * returns true.
     */
    private fun isCommentValid() : Boolean {


        if (binding.nameInput.text.toString().length == 0) {

            showSnackbar("Please enter a comment")

            return false
        }



        return true

    }



    // clear the comment input
    private fun clearComment() {

        binding.nameInput.setText("")

    }


    // hide progress dialog
    private fun hideProgress() { progressDialog.dismiss() }



    // create progress dialog
    private fun createProgressDialog(){

        // Not cancelable, so the user cannot close the spinner while a request runs; only
        // hideProgress dismisses it.
        val builder = AlertDialog.Builder(this, R.style.TransparentDialog)

        val view: View = layoutInflater.inflate(R.layout.progress_bar,null)

        builder.setView(view)

        builder.setCancelable(false)

        progressDialog = builder.create()

    }



    // navigate to login activity
    private fun navigateToLogin() {startActivity(Intent(this, LoginActivity::class.java))}


    /**
     * Does nothing while announce is null. Otherwise asks for the posts of this announcement; the
     * reply arrives in observePostsResponse.
     */
    private fun refreshPosts(){

        announce?.let { viewModel.fetchInfoPostBody(InfoPostBody(it.id)) }


    }


    /**
     * Finds the tapped row's position in posts and opens AnnouncementCommentActivity with the post
     * id, the announcement id as "infoId" and isPush false.
     */
    override fun postClicked(view: View) {


        val pos = binding.itemList.getChildAdapterPosition(view)
        val id = posts!![pos].id



        val i = Intent(getApplicationContext(), AnnouncementCommentActivity::class.java)

        i.putExtra("postId",id)
        i.putExtra("infoId",announce!!.id)
        i.putExtra("isPush",false)
        startActivity(i)





    }


    /**
     * postPos comes from the adapter. The comment text and id are stored here so a later Edit or
     * Delete in the popup acts on this post.
     */
    override fun onMenuClicked(menuL: ArrayList<String>,postPos: Int,vw : View) {


        menuItems= menuL
        editingComment = posts!![postPos].comment!!
        postId = posts!![postPos].id!!

        showOptionsMenu(menuItems!!,vw)




    }


    /**
     * Any label other than the delete or edit strings only closes the popup.
     */
    override fun onViewClicked(view: View) {


        popupWindow.dismiss() // close popup window

        val pos = binding.itemList.getChildAdapterPosition(view)
        val selectedItem = menuItems!![pos]


        if (selectedItem == getString(R.string.delete)) {showDeleteDialog()}
        else if (selectedItem == getString(R.string.edit)) {


            // From here the next submit calls updateComment with the postId stored by
            // onMenuClicked.
            isEditing = true

            binding.nameInput.setText(editingComment)
            binding.nameInput.requestFocus()

            // Asks for the soft keyboard so the prefilled text can be edited at once.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.showSoftInput(binding.nameInput, InputMethodManager.SHOW_IMPLICIT)



        }



    }






    /**
     * The progress dialog and the layout manager are prepared before the observers and the first
     * fetch, because those use both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // get binding object
        binding = SettingsFragmentBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)


        // create progress dialog
        createProgressDialog()


        setupRecyclerView() // setup recyclerview



        // The launching intent must carry an Announce under "announce"; without it the non-null
        // cast throws.
        announce = intent.extras?.getSerializable("announce") as Announce




        // set title of the post

        val title = "Discussion on: "+announce!!.title

        // For example, a title "Exams" gives the header "Discussion on: Exams".
        binding.emptyText.text = title





        // observe view model results
        observePostsResponse()
        observeSubmitComment()
        observeDeleteComment()
        observeUpdateComment()





        refreshPosts()








        // Save submits, back finishes the activity, and a tap on the title text opens login.
        binding.saveButton.setOnClickListener {onSubmitClicked(it)}
        binding.backButton.setOnClickListener {onBackClicked(it)}
        binding.titleText.setOnClickListener {onLoginClicked(it)}


    }


    private fun onBackClicked(view: View){finish()}





    /**
     * Runs on every return to the foreground, for example after the comment screen or login, so
     * any half-finished edit is dropped and the input is shown only to a signed-in user.
     */
    override fun onResume() {
        super.onResume()

        isEditing = false

        binding.nameInput.setText("")


        if (SessionManager(applicationContext).isSignedIn == false) { // user is not signed in


            // Signed-out users see searchBar instead of the input, and save is disabled.
            binding.nameInput.visibility = View.GONE
            binding.searchBar.visibility = View.VISIBLE
            binding.saveButton.isEnabled = false



        }
        else { // user is signed in

            // The subtitle shows the user's name followed by "?", so a name "Sam" becomes "Sam?".
            val name = SessionManager(applicationContext).user.name + "?"

            binding.subtitleText.text = name

            binding.nameInput.visibility = View.VISIBLE
            binding.searchBar.visibility = View.GONE
            binding.saveButton.isEnabled = true



        }

    }


    /**
     * Opens LoginActivity without finishing this one, so onResume rechecks sign-in when the user
     * comes back.
     */
    private fun onLoginClicked(view: View) {navigateToLogin()}

}
