/*
 * Hosts the video-upload flow by showing activity_upload_video once the base activity's setup has
 * run.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import com.example.tolu.R

class UploadVideoActivity: UploadVideoBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_video)
    }
}
