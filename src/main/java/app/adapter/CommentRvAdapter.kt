/*
 * Shows a list of comment responses as RecyclerView rows, each with the author name, a formatted
 * creation time, a read-more comment body and an optional reply. Taps on a row's menu and reply
 * button go to a CommentClickListener, which is the fragment if one is given and otherwise the
 * activity. The menu choices depend on the signed-in user's email. Whether each reply is collapsed
 * is kept in the caller's isTrimmedList, indexed by adapter position, so that list needs an entry
 * for every item in resp.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.tolu.R
import app.common.SessionManager
import app.common.containsEmail
import app.common.formatDateTimeLong
import app.ui.text.ReadMoreText
import com.example.tolu.v2.data.model.response.CommentsResponse

class CommentRvAdapter(
    private val resp: List<CommentsResponse.Data>,
    private val isTrimmedList: ArrayList<Boolean>,
    private val fragment: Fragment? = null,
    private val activity: Activity? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The fragment, if given, receives the clicks; otherwise the activity does
    private var listener = if(fragment != null) fragment as CommentClickListener else activity as CommentClickListener

    class CommentViewHolder(layout: View): RecyclerView.ViewHolder(layout){
        val menuButton = itemView.findViewById<ImageButton>(R.id.menuButton)!!
        val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)!!
        val createdTextView = itemView.findViewById<TextView>(R.id.createdTextView)!!
        val commentTextView = itemView.findViewById<TextView>(R.id.commentTextView)!!
        val replyTextView = itemView.findViewById<TextView>(R.id.replyTextView)!!
        val replyButton = itemView.findViewById<Button>(R.id.replyButton)!!
    }

    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which RecyclerView calls only after
     * it has created a holder.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return CommentViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_comment, parent, false))
    }

    override fun getItemCount(): Int {
        return resp.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = holder as CommentViewHolder

        item.nameTextView.text = resp[position].name
        // The session email and the admin list are read again on every bind.
        val email = SessionManager(context.applicationContext).user.email
        val admin = context.resources.getStringArray(R.array.admin)
        val list = ArrayList<String>(admin.toList())

        // Reply is always offered. Delete is added for emails on the admin list, and edit for the
        // comment's own author. An admin viewing their own comment gets reply, delete, edit, in
        // that order.
        val menuList = ArrayList<String>()
        menuList.add(context.getString(R.string.reply))
        if (email.containsEmail(list))  menuList.add(context.getString(R.string.delete))
        if (email == resp[position].email) menuList.add(context.getString(R.string.edit))

        item.menuButton.setOnClickListener {
            // The click passes the position captured when the row was bound, together with the
            // tapped view.
            listener.onMenuClicked(menuList, position,it)
        }

        item.replyButton.setOnClickListener {
            listener.onReplyClicked(position)
        }
        val created = resp[position].created
        val date = created!!.formatDateTimeLong()
        item.createdTextView.text = date
        ReadMoreText.show(item.commentTextView,
            resp[position].comment,Typeface.DEFAULT,true,3,true)

        // Recycled holders may still show an earlier row's reply, so visibility is set in both
        // branches, and GONE lets the row close the gap.
        if(resp[position].reply!!.isNotEmpty()) {
            item.replyTextView.visibility = View.VISIBLE
            item.replyTextView.text = resp[position].reply
        } else {
            item.replyTextView.visibility = View.GONE
        }

        // Tapping the reply toggles between the full text and three lines
        item.replyTextView.setOnClickListener {
            // A true flag means the reply is collapsed, so the tap expands it and stores false.
            val trimmed = isTrimmedList[position]
            if (trimmed) {
                item.replyTextView.maxLines = Int.MAX_VALUE
                item.replyTextView.ellipsize = null
                isTrimmedList[position] = false
            } else {
                item.replyTextView.maxLines = 3
                item.replyTextView.ellipsize = TextUtils.TruncateAt.END
                isTrimmedList[position] = true
            }
        }
    }

    /**
     * The cast when the adapter is built fails unless the chosen fragment or activity implements
     * this interface.
     */
    interface CommentClickListener{
        fun onReplyClicked(position: Int)
        fun onMenuClicked(menuList: ArrayList<String>,position: Int,view: View)
    }
}
