/*
 * Shows the activity_pending_video layout and adds no behaviour of its own.
 */
package com.example.tolu.v2.ui.nav

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.tolu.R

class PendingVideoActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pending_video)
    }

}
