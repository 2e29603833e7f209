/*
 * Drives a video playlist whose rows show a title, a duration and play, stop and download buttons,
 * backed by parallel lists plus a playing flag per row. The Activity must implement
 * PlaylistActionListener and receives the row position from each button. Taps never change the
 * playing flags directly. Instead, the Activity calls selectPlaying or clearPlaying, which update
 * the flags and rebind only the affected rows, and onBindViewHolder then swaps the play and stop
 * buttons. urlList and idList are held but not read here.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R

class VideoPlaylistAdapter(
    private val titleList: ArrayList<String>,
    private val urlList: ArrayList<String>,
    private val durationList: ArrayList<String>,
    private val idList: ArrayList<String>,
    private val playing: ArrayList<Boolean>,
    private val activity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned in onCreateViewHolder and not read elsewhere in this adapter.
     */
    lateinit var context: Context
    private var listener: PlaylistActionListener

    init {
        // Throws ClassCastException at construction if the Activity does not implement
        // PlaylistActionListener.
        listener = activity as PlaylistActionListener
    }

    interface PlaylistActionListener {
        fun onPlay(index: Int)
        fun onStopPlayback(index: Int)
        fun onDownload(index: Int)
    }

    private fun dispatchPlay(i: Int, view: View?) {
        listener.onPlay(i)
    }

    private fun dispatchStop(i: Int, view: View?) {
        listener.onStopPlayback(i)
    }

    private fun dispatchDownload(i: Int, view: View?) {
        listener.onDownload(i)
    }

    class VideoPlaylistViewHolder(layout: View) : RecyclerView.ViewHolder(layout) {
        var titleTextView: TextView = layout.findViewById<TextView>(R.id.titleTextView)
        var stopButton: ImageButton = layout.findViewById<ImageButton>(R.id.stopButton)
        var playButton: ImageButton = layout.findViewById<ImageButton>(R.id.playButton)
        var downloadButton: ImageButton = layout.findViewById<ImageButton>(R.id.downloadButton)
        var durationText: TextView = layout.findViewById<TextView>(R.id.durationText)

    }

    // Update playing state
    fun selectPlaying(activePlayingIndex: Int, nextPlayingIndex: Int) {
        // With active 2 and next 5, this sets playing[2] to false and playing[5] to true, then
        // rebinds rows 2 and 5. When both indices are equal, the flag simply stays true. Both must
        // be valid positions in playing, or IndexOutOfBoundsException is thrown before any notify
        // call.
        if (nextPlayingIndex != activePlayingIndex) {
            playing[activePlayingIndex] = false
        }
        playing[nextPlayingIndex] = true

        notifyItemChanged(activePlayingIndex)
        notifyItemChanged(nextPlayingIndex)
    }

    fun clearPlaying(nextPlayingIndex: Int) {
        // Clears only the given row; the other rows keep whatever flags they already had.
        playing[nextPlayingIndex] = false
        notifyItemChanged(nextPlayingIndex)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder =
        viewGroup.context.let {
            context = it
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.video_playlist_row,
                viewGroup, false
            )
        }.let {
            VideoPlaylistViewHolder(it)
        }

    /**
     * durationList and playing are also read by position, so each must be at least as long as
     * titleList.
     */
    override fun getItemCount() = titleList.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        // Bind title
        val videoPlaylistViewHolder = viewHolder as VideoPlaylistViewHolder
        videoPlaylistViewHolder.titleTextView.text = titleList[i]
        videoPlaylistViewHolder.durationText.text = durationList[i]

        // Toggle play and stop button visibility
        if (playing[i]) {
            // INVISIBLE rather than GONE keeps the hidden button's space, so the visible button
            // stays in the same place.
            videoPlaylistViewHolder.stopButton.visibility = View.VISIBLE
            videoPlaylistViewHolder.playButton.visibility = View.INVISIBLE
        } else {
            videoPlaylistViewHolder.stopButton.visibility = View.INVISIBLE
            videoPlaylistViewHolder.playButton.visibility = View.VISIBLE
        }

        // Each listener captures i from this bind; the notifyItemChanged calls in selectPlaying
        // and clearPlaying rebind the row and refresh these listeners.
        videoPlaylistViewHolder.playButton.setOnClickListener { view: View? ->
            dispatchPlay(i, view)
        }
        videoPlaylistViewHolder.stopButton.setOnClickListener { view: View? ->
            dispatchStop(i, view)
        }
        videoPlaylistViewHolder.downloadButton.setOnClickListener { view: View? ->
            dispatchDownload(i, view)
        }
    }
}
