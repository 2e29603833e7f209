/*
 * Hosts the approved-video screen by setting activity_approved_video as its content view, with no
 * other setup.
 */
package com.example.tolu.v2.ui.nav

import com.example.tolu.R
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ApprovedVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approved_video)

    }
}
