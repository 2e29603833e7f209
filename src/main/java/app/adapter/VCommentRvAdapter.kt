/*
 * Binds PostsResponse.Data entries as comments in post_item rows, showing name, creation time,
 * comment text, a reply count and a menu for admins or the comment's author. Events go to the
 * fragment, which must implement this class's PostClickListener, whose onMenuClicked takes a
 * nullable list of nullable strings. onCreateViewHolder sets context, and onBindViewHolder reads
 * it. RecyclerView calls onBindViewHolder only after creating the holder, so context is ready.
 * Unlike PostRvAdapter, it always uses reply wording.
 */
package app.adapter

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

class VCommentRvAdapter(resp: List<PostsResponse.Data>, private val fragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val comments: List<PostsResponse.Data>
    private var mListener: PostClickListener
    lateinit var context: Context

    init {
        comments = resp
        mListener = fragment as PostClickListener
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VCommentViewHolder
        viewHolder.nameTextView.text = comments[position].name
        val email = SessionManager(context.applicationContext).getUser().email
        val privilegedUsers = ArrayList(context.resources.getStringArray(R.array.admin).toList())
        val submenu = ArrayList<String?>()
        // The menu appears for an email that passes containsEmail against R.array.admin or matches
        // the comment's email. delete_comment is added first for the former and edit_comment for
        // the latter, so one user may get both.
        if (containsEmail(email, privilegedUsers) || email == comments[position].email) {
            viewHolder.menuButton.visibility = View.VISIBLE

            if (containsEmail(email, privilegedUsers)) {
                submenu.add(context.getString(R.string.delete_comment))
            }
            if (email == comments[position].email) {
                submenu.add(context.getString(R.string.edit_comment))
            }

            // The click hands over the submenu and the position captured at this bind.
            viewHolder.menuButton.setOnClickListener { v -> mListener.onMenuClicked(submenu, position, v) }
        } else {
            viewHolder.menuButton.visibility = View.GONE
            // Removing the listener stops a recycled holder from opening a menu from a previous
            // row.
            viewHolder.menuButton.setOnClickListener(null)
        }

        // response must be non-null, as !! throws otherwise. A count of 1 gives "1 Reply", and 2
        // gives "2 Replies".
        if (comments[position].response!! > 0) {
            val s: String?
            val response = comments[position].response
            if (response?.let { it == 1 }?: false) {
                s = "$response Reply"
            } else {
                s = "$response Replies"
            }
            viewHolder.responseTextView.text = s
            viewHolder.responseTextView.visibility = View.VISIBLE
            viewHolder.noResponseLayout.visibility = View.GONE
        } else if (comments[position].response == 0) {
            // Zero replies shows the placeholder and always labels cm "Reply", where PostRvAdapter
            // does so only in reply mode.
            viewHolder.noResponseLayout.visibility = View.VISIBLE
            viewHolder.responseTextView.visibility = View.GONE
            viewHolder.cm.text = "Reply"
        }
        // created must be non-null for the !! to pass.
        viewHolder.createdTextView.text = formatDateTimeLong(comments[position].created!!)
        ReadMoreText.show(viewHolder.commentTextView, comments[position].comment, Typeface.DEFAULT, true, 4, true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // This inflates the same post_item layout as PostRvAdapter, so the holder looks up the
        // same view IDs.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.post_item, parent, false)
        view.setOnClickListener { mListener.postClicked(view) }
        return VCommentViewHolder(view)
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    class VCommentViewHolder
        (layout: View) : RecyclerView.ViewHolder(layout) {
        var responseTextView: TextView
        var nameTextView: TextView
        var createdTextView: TextView
        var commentTextView: TextView
        var cm: TextView
        var menuButton: ImageButton
        var noResponseLayout: LinearLayout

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

        fun onMenuClicked(submenu: ArrayList<String?>?, position: Int, v: View)
    }
}
