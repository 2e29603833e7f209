/*
 * Displays videos from parallel title and thumbnail-URL lists, loading each thumbnail into a
 * Fresco SimpleDraweeView. The Fragment must implement VideoClickListener. Tapping the play icon
 * reports the row position, while tapping anywhere else on the row reports the row view.
 * replaceItems refills both lists in place and redraws every row. The item count comes from
 * titleList alone, so imageUrlList needs at least as many entries.
 */
package app.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.facebook.drawee.view.SimpleDraweeView

class CategoryVideoAdapter(
    private val titleList: ArrayList<String>,
    private val imageUrlList: ArrayList<String>,
    private val fragment: Fragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listener: VideoClickListener

    interface VideoClickListener {
        fun onPlay(index: Int)
        fun onItemClicked(view: View)
    }

    init {
        // Throws ClassCastException at construction if the Fragment does not implement
        // VideoClickListener.
        listener = fragment as VideoClickListener
    }

    class VideoViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var thumbnail: SimpleDraweeView = layout.findViewById<SimpleDraweeView>(R.id.image)
        var titleText: TextView = layout.findViewById<TextView>(R.id.title)
        var playIcon: ImageView = layout.findViewById<ImageView>(R.id.play)
    }

    fun replaceItems(titleList1: ArrayList<String>, imageUrlList1: ArrayList<String>) {
        titleList.clear()
        imageUrlList.clear()
        titleList.addAll(titleList1)
        imageUrlList.addAll(imageUrlList1)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return titleList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val videoViewHolder: VideoViewHolder = viewHolder as VideoViewHolder
        videoViewHolder.titleText.text = titleList[i]
        // The URL string is parsed into a Uri and handed to Fresco, which loads the image
        // asynchronously into the view.
        videoViewHolder.thumbnail.setImageURI(Uri.parse(imageUrlList[i]), null)
        videoViewHolder.playIcon.setOnClickListener { v: View? ->
            dispatchPlay(i, v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context).inflate(
            R.layout.video_row, parent, false
        )
        // This is set once per inflated row because it does not depend on position; only the play
        // icon listener is rebound per position.
        layout.setOnClickListener { view: View? ->
            dispatchItemClick(layout, view)
        }
        return VideoViewHolder(layout)
    }

    private fun dispatchPlay(i: Int, v: View?) {
        listener.onPlay(i)
    }

    // Reports the row's inflated layout, not the clicked view argument
    private fun dispatchItemClick(layout: View, view: View?) {
        listener.onItemClicked(layout)
    }
}
