package com.example.tolu.v2.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens whose fragments report their loading state to the activity
 * (FeedbackFragment and BaseBottomSheetFragment call showLoading). Each screen shows it its own way.
 */
abstract class BaseActivity : AppCompatActivity() {
    open fun showLoading(toShow: Boolean) {}
}
