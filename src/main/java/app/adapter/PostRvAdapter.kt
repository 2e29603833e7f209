/*
 * Binds a list of PostsResponse.Data entries to post_item rows, showing each entry's name,
 * creation time, comment text, a response count and a menu for admins or the entry's author. Click
 * events go to a PostClickListener taken from the fragment when one is given, or else from the
 * activity, so one of them must implement the interface. onCreateViewHolder stores the parent's
 * context in context, and onBindViewHolder then uses it to read the session user and string
 * resources. RecyclerView creates a holder before binding it, so context is set by then. replyMode
 * only changes the wording of the response labels.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.SessionManager
import app.common.containsEmail
import app.common.formatDateTimeLong
import app.ui.text.ReadMoreText
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.PostsResponse

class PostRvAdapter(
    resp: List<PostsResponse.Data>,
    private val fragment: Fragment? = null,
    private val activity: Activity? = null,
    private val replyMode: Boolean = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val responses: List<PostsResponse.Data>
    private var mListener: PostClickListener
    lateinit var context: Context

    init {
        responses = resp
        // The cast throws at construction if the chosen host is null or lacks PostClickListener.
        mListener =
            if (fragment != null) fragment as PostClickListener else activity as PostClickListener
    }

    override fun getItemCount(): Int {
        return responses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PostViewHolder
        viewHolder.nameTextView.text = responses[position].name
        val email = SessionManager(context.applicationContext).getUser().email
        val privilegedUsers = ArrayList(context.resources.getStringArray(R.array.admin).toList())
        val submenu = ArrayList<String>()
        // The menu shows when the session email passes containsEmail against the R.array.admin
        // list or equals the entry's email. The submenu lists delete for the first case and edit
        // for the second, in that order, so a user matching both gets two items.
        if (containsEmail(email, privilegedUsers) || email == responses[position].email) {
            viewHolder.menuButton.visibility = View.VISIBLE

            if (containsEmail(email, privilegedUsers)) {
                submenu.add(context.getString(R.string.delete_post))
            }
            if (email == responses[position].email) {
                submenu.add(context.getString(R.string.edit_post))
            }

            // The lambda captures this bind's position and submenu and hands them to the listener
            // with the clicked view.
            viewHolder.menuButton.setOnClickListener { v ->
                mListener.onMenuClicked(submenu, position, v)
            }
        } else {
            // Clearing the listener keeps a recycled holder from opening a menu built for an
            // earlier row.
            viewHolder.menuButton.visibility = View.GONE
            viewHolder.menuButton.setOnClickListener(null)
        }

        // response must be non-null here, as !! throws otherwise. A count of 1 gives "1 Comment"
        // ("1 Reply" in reply mode), and 3 gives "3 Comments" ("3 Replies").
        if (responses[position].response!! > 0) {
            val s: String?
            val response = responses[position].response
            s = if (response?.let { it == 1 }?: false) {
                if (!replyMode) {
                    "$response Comment"
                } else {
                    "$response Reply"
                }
            } else {
                if (!replyMode) {
                    "$response Comments"
                } else {
                    "$response Replies"
                }
            }
            viewHolder.responseTextView.text = s
            viewHolder.responseTextView.visibility = View.VISIBLE
            viewHolder.noResponseLayout.visibility = View.GONE
        } else if (responses[position].response == 0) {
            // With zero responses the placeholder layout replaces the count. cm is relabelled only
            // in reply mode, so otherwise it keeps its text from post_item.
            viewHolder.noResponseLayout.visibility = View.VISIBLE
            if (replyMode) {
                viewHolder.cm.text = "Reply"
            }
            viewHolder.responseTextView.visibility = View.GONE
        }
        // created must be non-null for the !! to pass.
        viewHolder.createdTextView.text = formatDateTimeLong(responses[position].created!!)
        ReadMoreText.show(viewHolder.commentTextView, responses[position].comment, Typeface.DEFAULT, true, 4, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.post_item, parent, false)
        // Row clicks pass only the clicked view, not a position, to postClicked.
        view.setOnClickListener { mListener.postClicked(view) }
        return PostViewHolder(view)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class PostViewHolder
        (layout: View) : RecyclerView.ViewHolder(layout) {
        var nameTextView: TextView
        var createdTextView: TextView
        var commentTextView: TextView
        var responseTextView: TextView
        var cm: TextView
        var noResponseLayout: LinearLayout
        var menuButton: ImageButton

        init {
            menuButton = layout.findViewById(R.id.menuButton)
            responseTextView = layout.findViewById(R.id.responseTexView)
            nameTextView = layout.findViewById(R.id.nameTextView)
            createdTextView = layout.findViewById(R.id.createdTextView)
            commentTextView = layout.findViewById(R.id.commentTextView)
            cm = layout.findViewById(R.id.cm)
            noResponseLayout = layout.findViewById(R.id.noResponse)
        }
    }

    interface PostClickListener {
        fun postClicked(v: View)

        fun onMenuClicked(submenu: ArrayList<String>, position: Int, v: View)
    }
}
