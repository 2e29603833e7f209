/*
 * Hosts the CBT navigation graph and asks for an in-app review when the view model signals a
 * reset. onCreate inflates the layout and restores view-model state on recreation. It then reads
 * the cart flag from the launch intent and passes it as the graph's start arguments. It creates
 * the ReviewManager before subscribing to resetEvent, so the manager exists before any reset
 * callback runs. The review path chains two Play tasks: requestReviewFlow yields a ReviewInfo that
 * launchReviewFlow consumes, and each outcome is only logged. showLoading also locks touches, and
 * a new intent carrying the cart flag tells the view model the exam finished.
 */
package com.example.tolu.v2.ui.cbt

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.Navigation
import app.binding.ItemHeaderBinding
import app.common.observeEvent
import com.example.tolu.R
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CbtActivity : CbtActivityHilt() {

    lateinit var reviewManager: ReviewManager
    lateinit var binding: ItemHeaderBinding
    private val viewModel: CbtViewModel by viewModels()
    private var fromCart: Boolean = false

    private fun requestReview() {
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task -> handleReviewInfo(task) }
    }

    private fun handleReviewInfo(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            Log.e("review_error", "Got Review Info")
            // Needs both this activity and the ReviewInfo from the first task;
            // onReviewFlowFinished only logs when it completes.
            val flow = reviewManager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener { task2 -> onReviewFlowFinished(task2) }
        } else {
            // Treats the failure as a ReviewException, logging its message when present and
            // otherwise its error code.
            val reviewErrorCode = (task.exception as ReviewException).errorCode
            val errorMessage = (task.exception as ReviewException).message
            if (errorMessage != null) {
                Log.e("review_error", errorMessage)
            } else {
                Log.e("review_error", "Error Code: $reviewErrorCode")
            }
        }
    }

    private fun onReviewFlowFinished(task: Task<Void>) {
        Log.e("review_error", "Review Completed")
    }


    private fun setupNavigation() {
        // The flag reaches the start destination as an argument under the key isFromCart.
        val args = Bundle().apply { putBoolean("isFromCart", fromCart) }
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        navController.setGraph(R.navigation.nav_cbt, args)
    }

    private fun observeViewModel() {
        viewModel.resetEvent.observeEvent(this) { requestReview() }
    }


    override fun showLoading(show: Boolean) {
        if (show) {
            // Showing contentLayout serves as the loading overlay, and FLAG_NOT_TOUCHABLE makes
            // the window ignore touches until showLoading(false) clears it.
            binding.contentLayout.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.contentLayout.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ItemHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs only on recreation, when a saved Bundle exists, and pairs with saveState in
        // onSaveInstanceState.
        savedInstanceState?.run { viewModel.restoreState() }
        // Check if opened from cart
        fromCart = intent?.extras?.getBoolean("CBT_CART_EXTRA", false) ?: false
        setupNavigation()

        reviewManager = ReviewManagerFactory.create(this)

        observeViewModel()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This local shadows the field, so a later cart launch is not stored; it is only reported
        // to the view model as a finished exam.
        val fromCart = intent.extras?.getBoolean("CBT_CART_EXTRA", false) ?: false
        if (fromCart) viewModel.emitExamFinished()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves view-model state so that restoreState in onCreate has something to restore after
        // recreation.
        viewModel.saveState()
    }
}
