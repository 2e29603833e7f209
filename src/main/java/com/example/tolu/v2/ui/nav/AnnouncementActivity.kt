/*
 * Fetches the announcement list with a Volley GET each time the screen resumes and shows it in a
 * RecyclerView built in code. The JSON reply is parsed into Announce objects with Gson and kept in
 * a field. The adapter gets parallel lists taken from that field, so a tapped row's position
 * points back into the same list. Failures show a Toast and leave the list as it was.
 */
package com.example.tolu.v2.ui.nav

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AnnouncementRvAdapter
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.example.tolu.v2.data.model.Announce
import com.google.gson.Gson
import network.VolleySingleton
import org.json.JSONException
import org.json.JSONObject

/**
 * The list of announcements. A push of type "announce" opens it, and the announcement screens
 * return to it (CLEAR_TOP) after an edit or a delete. A tap opens AnnouncementDetailsActivity with
 * the announcement as the Serializable extra "data".
 */
class AnnouncementActivity : AppCompatActivity(), AnnouncementRvAdapter.ItemClickListener {

    private val listUrl = "https://203.0.113.10/v2/get_announce.php"
    private lateinit var list: RecyclerView
    private var announcements: List<Announce> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen has no layout file; the RecyclerView is the whole content view.
        list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@AnnouncementActivity) }
        setContentView(list)
    }

    override fun onResume() {
        super.onResume()
        // Loading in onResume instead of onCreate refetches whenever the screen comes back to the
        // front, for example after returning from the details screen.
        loadAnnouncements()
    }

    private fun loadAnnouncements() {
        val request = StringRequest(
            Request.Method.GET,
            listUrl,
            Response.Listener { response -> showAnnouncements(response) },
            Response.ErrorListener { showError("An error occurred, please check your connection and try again") }
        )
        // Volley's policy here: a 300000 ms (five-minute) initial timeout, one retry, and a
        // backoff multiplier of 1.0, so the retry waits just as long.
        request.setRetryPolicy(DefaultRetryPolicy(300000, 1, 1.0f))
        // The shared queue is taken with the application context, so it is not tied to this
        // activity.
        VolleySingleton.getInstance(applicationContext).requestQueue.add(request)
    }

    /** The reply is {status, message, data: [announcement]}. */
    private fun showAnnouncements(response: String) {
        try {
            val json = JSONObject(response)
            // A missing status counts as false, and a missing message falls back to "No
            // announcement"; the list shown before stays on screen.
            if (!json.optBoolean("status")) {
                showError(json.optString("message", "No announcement"))
                return
            }
            val data = json.getJSONArray("data")
            val gson = Gson()
            // Each array element is turned back into a string and parsed by Gson on its own, in
            // array order.
            announcements = (0 until data.length()).map {
                gson.fromJson(data.getJSONObject(it).toString(), Announce::class.java)
            }
            // The four lists are built from the same announcements in the same order, so row i of
            // the adapter is announcements[i].
            list.adapter = AnnouncementRvAdapter(
                ArrayList(announcements.map { it.title }),
                ArrayList(announcements.map { it.url }),
                ArrayList(announcements.map { it.value }),
                ArrayList(announcements.map { it.created }),
                this,
                null
            )
        } catch (e: JSONException) {
            showError("An error occurred, please try again later")
        }
    }

    override fun onItemClicked(v: View) {
        val position = list.getChildAdapterPosition(v)
        if (position == RecyclerView.NO_POSITION) return
        // NO_POSITION is returned for a view that is not bound to a row, for example during a
        // change to the layout, and is skipped before the list is indexed.
        startActivity(Intent(this, AnnouncementDetailsActivity::class.java).putExtra("data", announcements[position]))
    }

    private fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }
}
