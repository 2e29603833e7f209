/*
 * Lists pending videos for the current category and lets the user pick one for replacement.
 * onViewCreated builds the "tab" form value from the activity-scoped PortalFormViewModel, then
 * fetchVideos posts it with Volley, and parseResponse fills four parallel lists and binds
 * displayItems to the list view. Tapping a row copies that row's title, duration and id back into
 * the shared view model before navigating, so the next screen reads the choice from there. A
 * blocking progress dialog covers each request, and every error dialog offers Retry, which reruns
 * fetchVideos, or Cancel, which pops back.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.StringRequest
import com.example.tolu.R
import app.binding.ListPanelBinding
import network.VolleySingleton
import app.common.SessionManager
import app.model.PortalFormViewModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ReplacePendingVideoFragment : Fragment() {

    // ================== State ==================
    private val viewModel: PortalFormViewModel by viewModels(
        { requireActivity() } // ✅ activity-scoped
    )
    /**
     * Parallel lists: index i of titles, ids and durations describes the same server item, and
     * displayItems[i] is the label at row i, so one row position indexes all four.
     */
    lateinit var titles: ArrayList<String>
    lateinit var ids: ArrayList<String>
    lateinit var durations: ArrayList<String>
    lateinit var displayItems: ArrayList<String>

    lateinit var binding: ListPanelBinding

    /**
     * Sent as the "tab" form parameter. It is readable from outside but assigned only in
     * onViewCreated.
     */
    var tabValue: String? = null
        private set

    private val endpointUrl = "https://203.0.113.10/video/replace.php"

    lateinit var progressDialog: AlertDialog

    /**
     * Kept so onDestroyView can cancel a request still in flight, which stops its listeners from
     * touching a destroyed view.
     */
    private var pendingRequest: Request<*>? = null

    // ================== Lifecycle ==================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model reloads its saved fields only on recreation. On a first open it keeps
        // what the previous screen set.
        if (savedInstanceState != null) {
            viewModel.restoreFromState() // ✅ restore ONLY when reopening
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_replace_pending_video,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        pendingRequest?.cancel()
        hideProgress()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveToState() // ✅ save state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog must be built before fetchVideos calls showProgress, because progressDialog
        // is lateinit.
        showProgressDialog()
        // The lists are lateinit too and must exist before parseResponse appends to them.
        resetLists()

        // When updateTime is "yes", cat and itemId are joined with a double underscore, and when
        // it is "no", cat and secondaryId are joined with a single one. For example, cat "math"
        // and itemId "7" give "math__7". Any other value leaves tabValue unchanged, which is null
        // on a first open.
        tabValue = when {
            viewModel.updateTime == "yes" ->
                viewModel.cat + "__" + viewModel.itemId

            viewModel.updateTime == "no" ->
                viewModel.cat + "_" + viewModel.secondaryId

            else -> tabValue
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }

        fetchVideos()
    }

    // ================== Network ==================
    private fun fetchVideos() {
        showProgress()

        val applicationContext = requireContext().applicationContext
        SessionManager(applicationContext).user.email
        val queue = VolleySingleton.getInstance(applicationContext).getRequestQueue()

        val request = object : StringRequest(
            Request.Method.POST,
            endpointUrl,
            Response.Listener<String> { response -> parseResponse(response) },
            Response.ErrorListener { error -> handleError(error) }
        ) {
            // Volley sends the map returned by getParams as the form-encoded body of this POST.
            override fun getHeaders(): Map<String, String> =
                mapOf("Content-Type" to "application/x-www-form-urlencoded")

            override fun getParams(): Map<String, String> =
                mapOf("tab" to tabValue!!)
        }

        // Each attempt may take 300000 ms, which is five minutes, and Volley's default retry count
        // and backoff multiplier apply.
        request.setRetryPolicy(
            DefaultRetryPolicy(
                300_000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        queue.add(request)
        pendingRequest = request
    }

    // ================== Parsing ==================
    private fun parseResponse(response: String) {
        // Dismissed first so the dialog closes on success, on a server message and on a parse
        // failure.
        hideProgress()
        try {
            val json = JSONObject(response)

            // A "response" key carries a server message instead of data. It is shown in the error
            // dialog and no list is built.
            if (json.has("response")) {
                showErrorDialog(json.getString("response"))
                return
            }

            // Every entry of the "game" array needs title, id and duration strings, or a
            // JSONException ends parsing.
            val array: JSONArray = json.getJSONArray("game")
            for (i in 0 until array.length()) {
                val item = array.getJSONObject(i)
                titles.add(item.getString("title"))
                ids.add(item.getString("id"))
                durations.add(item.getString("duration"))
                // Each label is "id. title", so id "12" and title "Intro" give "12. Intro".
                displayItems.add("${ids[i]}. ${titles[i]}")
            }

            binding.itemList.adapter = ArrayAdapter(
                requireContext(),
                R.layout.list_item,
                displayItems
            )

            binding.itemList.setOnItemClickListener { _, _, position, _ ->
                viewModel.rawTitle = titles[position]
                viewModel.rawDuration = durations[position]
                // The selected row's id is stored in the view model's dueDate field.
                viewModel.dueDate = ids[position]

                findNavController().navigate(R.id.action_fragment23_to_fragment25)
            }

        } catch (e: JSONException) {
            e.printStackTrace()
            // Drops any entries added before the bad item, so a retry starts from empty lists.
            resetLists()
            showErrorDialog(getString(R.string.error_message))
        }
    }

    /**
     * Picks a message string by Volley's error subclass. Any other subclass falls back to the
     * generic message.
     */
    private fun handleError(error: VolleyError) {
        hideProgress()
        when (error) {
            is NetworkError ->
                showErrorDialog(getString(R.string.network_error_message))

            is ServerError ->
                showErrorDialog(getString(R.string.server_error_message))

            is AuthFailureError ->
                showErrorDialog(getString(R.string.auth_error_message))

            is TimeoutError ->
                showErrorDialog(getString(R.string.timeout_error_message))

            else ->
                showErrorDialog(getString(R.string.error_message))
        }
    }

    // ================== UI helpers ==================
    private fun resetLists() {
        // Assigns new lists rather than clearing the old ones, which also initialises the lateinit
        // fields on first use.
        titles = ArrayList()
        ids = ArrayList()
        durations = ArrayList()
        displayItems = ArrayList()
    }

    /**
     * Only builds the dialog without showing it. It is non-cancelable, so the user can't dismiss
     * it mid-request.
     */
    private fun showProgressDialog() {
        progressDialog = AlertDialog.Builder(requireContext(), R.style.TransparentDialog)
            .setView(layoutInflater.inflate(R.layout.progress_bar, null))
            .setCancelable(false)
            .create()
    }

    private fun showProgress() {
        progressDialog.show()
    }

    private fun hideProgress() {
        progressDialog.dismiss()
    }

    private fun showErrorDialog(message: String) {
        // Nothing is shown once the fragment is detached from its context
        val builder = context?.let { AlertDialog.Builder(it) } ?: return
        builder.setTitle("Error")
        builder.setMessage(message)
        // Retry repeats the same POST with the current tabValue.
        builder.setPositiveButton("Retry") { dialog, _ ->
            dialog.dismiss()
            fetchVideos()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
            findNavController().popBackStack()
        }
        builder.setCancelable(false)
        builder.show()
    }
}
