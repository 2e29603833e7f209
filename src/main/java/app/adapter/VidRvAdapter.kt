/*
 * Shows videos as cards with a title and a Fresco SimpleDraweeView thumbnail loaded from each
 * video's imageUrl. Taps are reported to the hosting fragment as the whole Video object through
 * ItemClickListener, which the fragment must implement because the constructor casts it to that
 * type.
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
import com.example.tolu.R
import com.example.tolu.v2.data.model.entities.Video
import com.facebook.drawee.view.SimpleDraweeView

class VidRvAdapter(videos: List<Video>, fragment: Fragment) : RecyclerView.Adapter<VidRvAdapter.VideoViewHolder>() {
    private val videos = videos
    private val fragment = fragment
    private val listener = fragment as ItemClickListener

    class VideoViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleText: TextView = layout.findViewById(R.id.title)
        var playIcon: ImageView = layout.findViewById(R.id.play)
        var imageView: SimpleDraweeView = layout.findViewById(R.id.image)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.titleText.text = videos[position].title
        holder.imageView.setImageURI(Uri.parse(videos[position].imageUrl), null)
        // The click listener is reset on every bind, so a recycled holder drops the previous row's
        // listener and reports the video at the position it was last bound to.
        holder.itemView.setOnClickListener { listener.onVideoClick(videos[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.box_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    interface ItemClickListener {
        fun onVideoClick(vid: Video)
    }
}
