/*
 * Renders replies to a comment, each with the author's name, a long-form creation time and the
 * comment text passed through ReadMoreText. For each row it reads the signed-in user's email from
 * SessionManager and compares it both with the admin list in R.array.admin and with the reply's
 * email. From that it builds a per-row menu, which the menu button hands to the hosting fragment
 * through CommentClickListener. The context captured in onCreateViewHolder is used during binding
 * for the session, the admin array and the menu strings.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.SessionManager
import app.common.containsEmail
import app.common.formatDateTimeLong
import app.ui.text.ReadMoreText
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.VReplyResponse

/**
 * Entries of resp are nullable, but binding dereferences them with !!, so every entry and its
 * created value must be non-null when its row is bound.
 */
class VReplyRvAdapter(resp: List<VReplyResponse.Data?>, fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val replies = resp
    private val fragment = fragment
    private var listener = fragment as CommentClickListener
    lateinit var context: Context

    class ReplyViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var nameText: TextView = layout.findViewById(R.id.nameTextView)
        var createdText: TextView = layout.findViewById(R.id.createdTextView)
        var commentText: TextView = layout.findViewById(R.id.commentTextView)
        var replyText: TextView = layout.findViewById(R.id.replyTextView)
        var menuButton: ImageButton = layout.findViewById(R.id.menuButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.box_comment_reply, parent, false)
        return ReplyViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val localHolder = holder as ReplyViewHolder
        localHolder.nameText.text = replies[position]!!.name

        val sessionManager = SessionManager(context.applicationContext)
        val userEmail = sessionManager.user.email
        val savedEmail = context.resources.getStringArray(R.array.admin).toCollection(ArrayList())
        val menu = ArrayList<String>()
        // The menu is shown to admins and to the author of the reply
        if (containsEmail(userEmail, savedEmail) || userEmail == replies[position]!!.email) {
            localHolder.menuButton.visibility = View.VISIBLE
            if (containsEmail(userEmail, savedEmail)) {
                menu.add(context.getString(R.string.comment_menu_block))
            }
            if (userEmail == replies[position]!!.email) {
                menu.add(context.getString(R.string.comment_menu_delete))
            }
        } else {
            localHolder.menuButton.visibility = View.INVISIBLE
        }

        // The position and menu captured at bind time are passed to showMenu along with the tapped
        // button.
        localHolder.menuButton.setOnClickListener { listener.showMenu(menu, position, it) }

        val created = replies[position]!!.created
        val formattedCreated = formatDateTimeLong(created!!)
        localHolder.createdText.text = formattedCreated

        ReadMoreText.show(localHolder.commentText, replies[position]!!.comment, Typeface.DEFAULT, true, 3, true)
    }

    override fun getItemCount(): Int {
        return replies.size
    }

    interface CommentClickListener {
        fun showMenu(menu: ArrayList<String>, pos: Int, v: View)
    }
}
