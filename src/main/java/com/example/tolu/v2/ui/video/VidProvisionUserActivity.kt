/*
 * Lists the emails held for one video and lets the user add, update or remove them. onCreate reads
 * the Video from the intent extras and derives cx from it. It then loads the email list by a
 * Volley POST and attaches observers to two view-model LiveData streams. Submit either saves
 * through the view model or posts a ProvisionRequest, depending on isOwnerUpdate. Tapping a list
 * row opens a popup menu: Update clears that flag, and Remove Access asks for confirmation. Each
 * successful change reloads the email list.
 */
package com.example.tolu.v2.ui.video

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.Observer
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import com.example.tolu.v2.data.model.body.SetVideoBody
import com.example.tolu.v2.data.model.entities.Video
import com.example.tolu.v2.data.model.response.GeneralResponse
import app.common.Resource
import app.common.ResourceStatus
import app.binding.NotesEditorBaseBinding
import com.android.volley.NetworkError
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject

class VidProvisionUserActivity : VidProvisionUserActivityBase(),
    PopupMenu.OnMenuItemClickListener {

    /**
     * Its saveStatus and uploadStatus streams drive the progress dialog and the toasts, and
     * saveVideo and uploadVideo start the calls they report on.
     */
    private val viewModel by viewModels<VideoPaymentViewModel>()

    lateinit var binding: NotesEditorBaseBinding
    /**
     * Set once in onCreate from the "video" extra; later code dereferences it with !!, so this
     * screen needs that extra.
     */
    private var video: Video? = null

    lateinit var context: Context
    lateinit var progressDialog: AlertDialog
    /**
     * Rebuilt by each successful list load; row clicks index into it, so it must stay the
     * adapter's backing list.
     */
    lateinit var listItems: ArrayList<String>
    private var emailAdapter: ArrayAdapter<String>? = null
    /**
     * Built in onCreate from the video's cat and id1 plus a trailing "x", so cat "A" and id1 7
     * give "A7x". It is the "table" parameter of both the list fetch and ProvisionRequest.
     */
    lateinit var cx: String
    /**
     * Set by a list-row tap before the popup opens; both Update and Remove Access act on it.
     */
    private var selectedEmail: String? = null
    private val projectUrl = "https://203.0.113.10/project/get_provision.php"
    private val provisionUrl = "https://203.0.113.10/video/provision2.php"
    /**
     * Chooses submit's path: true sends updateUser through the view model and false posts
     * provisionUser. startUpdate clears it, and an "aresponse" reply sets it back.
     */
    private var isOwnerUpdate = true
    /**
     * Email of the row chosen for update, set by startUpdate and sent by ProvisionRequest as
     * "nemail" beside the current text of the email field.
     */
    var newEmail = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NotesEditorBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        context = this

        createProgressDialog()
        // getSerializable gives null when the extra is missing, and the !! on the next line then
        // throws, so the screen cannot open without a video.
        video = intent.extras?.getSerializable("video") as Video?
        cx = video!!.cat + video!!.id1 + "x"
        // The list load goes through Volley rather than the view model, so it does not depend on
        // the observers attached below.
        fetchEmailList()
        binding.submitButton.setOnClickListener {
            submit()
        }
        // Both observers are bound to this activity's lifecycle, so results stop being delivered
        // once it is destroyed.
        observeProvisionResult()
        observeRemoveResult()
    }

    /**
     * Builds the non-cancellable progress dialog once; every network path shows and dismisses this
     * same instance, so it must exist before fetchEmailList runs.
     */
    private fun createProgressDialog() {
        val builder = AlertDialog.Builder(context,R.style.AlertDialogTheme)
        val view = layoutInflater.inflate(R.layout.progress_bar,null)
        builder.setView(view)
        builder.setCancelable(false)

        progressDialog = builder.create()
    }

    /**
     * Reports remove-access results from uploadStatus. LOADING shows progress, and SUCCESS with a
     * true status reloads the list. A false status shows the server message or a generic error,
     * and FAILURE and ERROR show fixed messages.
     */
    private fun observeRemoveResult() {
        viewModel.uploadStatus.observe(this, Observer<Resource<GeneralResponse>> { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissProgress()
                    // status is forced non-null here; in the false branch a null message falls
                    // back to the general error string.
                    if (resource.data?.status!!) {
                        showToast("Access successfully removed")
                        fetchEmailList()
                    } else {
                        dismissProgress()
                        showToast(resource.data.message ?: getString(R.string.general_error))
                    }
                }
                ResourceStatus.FAILURE -> {
                    resource.data?.message?.let { Log.e("Network Error", it) }
                    dismissProgress()
                    showToast(getString(R.string.general_error))
                }
                ResourceStatus.ERROR -> {
                    dismissProgress()
                    showToast(getString(R.string.network_error))

                }
                ResourceStatus.LOADING -> {
                    showProgress()
                }
            }

        })
    }

    /**
     * Handles saveStatus, which reports updateUser's saveVideo call, with the same branches as
     * observeRemoveResult.
     */
    private fun observeProvisionResult() {
        viewModel.saveStatus.observe(this, Observer<Resource<GeneralResponse>> { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    dismissProgress()
                    if (resource.data?.status!!) {
                        showToast("User Sucessfully provisioned")
                        fetchEmailList()
                    } else {
                        dismissProgress()
                        showToast(resource.data.message ?: getString(R.string.general_error))
                    }
                }
                ResourceStatus.FAILURE -> {
                    resource.data?.message?.let { Log.e("Network Error", it) }
                    dismissProgress()
                    showToast(getString(R.string.general_error))
                }
                ResourceStatus.ERROR -> {
                    dismissProgress()
                    showToast(getString(R.string.network_error))

                }
                ResourceStatus.LOADING -> {
                    showProgress()
                }
            }

        })
    }

    /**
     * Confirmation dialog for removing selectedEmail; only the confirm button calls removeAccess,
     * and it closes the dialog first.
     */
    private fun showRemoveDialog() {
        val builder = AlertDialog.Builder(context)
        val view = layoutInflater.inflate(R.layout.video_remove_access_popup,null)
        builder.setView(view)
        builder.setCancelable(true)

        val text = view.findViewById(R.id.topTextView) as TextView
        val removeButton = view.findViewById<Button>(R.id.confirmButton)
        val cancelButton = view.findViewById<Button>(R.id.cancelButton)

        builder.setCancelable(true)

        val alertDialog = builder.create()
        alertDialog.show()
        text.text = "Are you sure you want to remove access for $selectedEmail"

        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }
        removeButton.setOnClickListener {
            alertDialog.dismiss()
            removeAccess(selectedEmail)
        }
    }

    /**
     * Builds a SetVideoBody from the current video, the name field and the chosen email, then
     * hands it to uploadVideo; observeRemoveResult shows the result. email must be non-null, which
     * holds when it comes from a row tap.
     */
    private fun removeAccess(email:String?){
        val buyerName = binding.nameEditText.text.toString().trim()

        val setVideoBody = SetVideoBody(video!!.title,video!!.authorEmail,video!!.price.toInt(),
        video!!.category,buyerName,email!!,video!!.cat,video!!.id1)
        viewModel.uploadVideo(setVideoBody)
    }

    private fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
    }


    /**
     * Dispatches on the item's visible title, so these strings must match the titles in
     * project_menu; other titles are ignored and the click is still reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item!!.title.toString()) {
            "Update" -> {
                val email: String? = selectedEmail
                startUpdate(email)
            }
            "Remove Access" -> {
                showRemoveDialog()
            }
        }
        return true
    }

    private fun showPopupMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.project_menu)
        popup.setOnMenuItemClickListener(this)
        popup.show()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    /**
     * Validation runs first, so neither path sends an empty name or email.
     */
    private fun submit() {
        if (!validateInput()) return
        if (isOwnerUpdate) {
            updateUser()
        } else {
            provisionUser()
        }
    }

    /**
     * Sends the typed name and email with the video's fields through saveVideo; the result arrives
     * in observeProvisionResult, whose LOADING state shows progress.
     */
    private fun updateUser() {
        val buyerEmail = binding.emailEditText.text.toString().trim()
        val buyerName = binding.nameEditText.text.toString().trim()
        val setVideoBody = SetVideoBody(video!!.title,video!!.authorEmail,video!!.price.toInt(),
            video!!.category,buyerName,buyerEmail,video!!.cat,video!!.id1)
        viewModel.saveVideo(setVideoBody)
    }


    /**
     * Shows progress itself, since this path has no view-model LOADING state. It then queues a
     * ProvisionRequest with a 100000 ms initial timeout and Volley's default retry count and
     * backoff.
     */
    private fun provisionUser() {
        showProgress()
        val buyerEmail = binding.emailEditText.text.toString().trim()
        val requestQueue = VolleySingleton.getInstance(applicationContext).getRequestQueue()
        val responseListener = Response.Listener<String> { s -> handleProvisionResponse(s) }
        val errorListener = Response.ErrorListener {
            showProvisionError(it)
        }

        // Passing this activity lets the request read cx and newEmail when Volley builds its body.
        val request = ProvisionRequest(buyerEmail, this, provisionUrl, responseListener, errorListener)
        val retryPolicy = DefaultRetryPolicy(100000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setRetryPolicy(retryPolicy)
        requestQueue.add(request)
    }

    /**
     * The reply is expected to be a JSON object carrying either a "response" or an "aresponse"
     * message, each handled differently below.
     */
    private fun handleProvisionResponse(s: String) {
        try {
            val jsonObject = JSONObject(s)
            // A "response" key shows its text centered and closes the progress dialog, leaving
            // isOwnerUpdate unchanged.
            if (jsonObject.has("response")) {
                val message = jsonObject.getString("response")
                val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
                dismissProgress()


            } else if (jsonObject.has("aresponse")) {

                // This branch does not dismiss the dialog itself; the fetchEmailList call below
                // keeps it shown until handleEmailList dismisses it.
                val message = jsonObject.getString("aresponse")
                // the update is done: the next submit adds a new user
                isOwnerUpdate = true
                binding.submitButton.text = "Submit"
                val toast = Toast.makeText(applicationContext, message, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()

                fetchEmailList()

            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the Volley error subclass to a message string; null or any other subclass falls to the
     * generic message.
     */
    private fun showProvisionError(t: VolleyError?) {
        dismissProgress()
        when (t) {
            is NetworkError -> showToast(getString(R.string.network_error_message))
            is ServerError -> showToast(getString(R.string.server_error_message))
            is AuthFailureError -> showToast(getString(R.string.auth_error_message))
            is TimeoutError -> showToast(getString(R.string.timeout_error_message))
            else -> showToast(getString(R.string.error_message))

        }
    }

    /**
     * Enters update mode for the tapped email: it prefills the email field and relabels the
     * button. newEmail keeps the email as first chosen even if the field is then edited, so both
     * values reach the server.
     */
    private fun startUpdate(email: String?) {
        isOwnerUpdate = false
        binding.emailEditText.setText(email)
        binding.submitButton.text = getString(R.string.update)
        newEmail = email!!
    }

    /**
     * Checks only that the trimmed name and email are non-empty, in that order, and toasts the
     * first one missing; the email format is not checked.
     */
    private fun validateInput(): Boolean {
        val buyerName = binding.nameEditText.text.toString().trim()
        val receiverEmail = binding.emailEditText.text.toString().trim()

        if (buyerName.isEmpty()) {
            showToast("Please enter name")
            return false
        }
        if (receiverEmail.isEmpty()) {
            showToast("Please enter email")
            return false
        }
        return true
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    /**
     * Posts cx as "table" to fetch the email list with a 300000 ms initial timeout. Results go to
     * handleEmailList and failures to showEmailListError, and both close the progress dialog.
     */
    private fun fetchEmailList() {
        showProgress()
        val requestQueue = VolleySingleton.getInstance(applicationContext).getRequestQueue()
        val responseListener = Response.Listener<String> { s -> handleEmailList(s) }
        val errorListener = Response.ErrorListener { t: VolleyError? ->
            showEmailListError(t)
        }
        // Anonymous StringRequest with the same form-encoded header as ProvisionRequest; getParams
        // reads cx when Volley builds the body.
        val request = object : StringRequest(Request.Method.POST, projectUrl, responseListener, errorListener) {
            @Throws(AuthFailureError::class)
            override fun getHeaders(): Map<String, String> {
                val headers = LinkedHashMap<String, String>()
                headers["Content-Type"] = "application/x-www-form-urlencoded"
                return headers
            }

            @Throws(AuthFailureError::class)
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["table"]=cx
                return params
            }
        }

        val retryPolicy = DefaultRetryPolicy(300000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setRetryPolicy(retryPolicy)
        requestQueue.add(request)
    }

    /**
     * Expects an object whose "game" array holds objects with an "email" string. An object with a
     * "response" key is treated as no list, and the rows already shown stay.
     */
    private fun handleEmailList(s: String) {
        dismissProgress()
        try {
            val jsonObject = JSONObject(s)
            if (!jsonObject.has("response")) {
                val jsonArray = jsonObject.getJSONArray("game")
                // A fresh list on each load, so an empty "game" array leaves the view with no
                // rows.
                listItems = ArrayList()
                if (jsonArray.length() == 0) {
                    listItems.clear()
                } else {
                    for (i in 0 until jsonArray.length()) {
                        val item = jsonArray.getJSONObject(i)
                        val email = item.getString("email")
                        listItems.add(email)
                    }
                }
                // A new adapter replaces the old one on each load; it is built with the
                // application context.
                emailAdapter = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, listItems)
                binding.emailListView.setAdapter(emailAdapter)

                // Row position i indexes listItems, the adapter's backing list, so the tapped
                // row's email becomes selectedEmail before the popup opens.
                binding.emailListView.setOnItemClickListener { adapterView, view, i, l ->
                    selectedEmail = listItems[i]
                    showPopupMenu(view)
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON or a missing "game" or "email" key is only logged; the progress
            // dialog was already dismissed above.
            e.printStackTrace()
        }
    }
    /**
     * Uses the same error-to-message mapping as showProvisionError, here for list-load failures.
     */
    private fun showEmailListError(t: VolleyError?) {
        dismissProgress()
        when (t) {
            is NetworkError -> showToast(getString(R.string.network_error_message))
            is ServerError -> showToast(getString(R.string.server_error_message))
            is AuthFailureError -> showToast(getString(R.string.auth_error_message))
            is TimeoutError -> showToast(getString(R.string.timeout_error_message))
            else -> showToast(getString(R.string.error_message))

        }
    }
}
