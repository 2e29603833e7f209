/*
 * Inflates the video content item layout as this fragment's view, leaving attaching it to the
 * container to the fragment manager.
 */
package com.example.tolu.v2.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.tolu.R

class VPostFragment: VideoPostFragmentBase() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.video_content_item, container, false)
    }
}
