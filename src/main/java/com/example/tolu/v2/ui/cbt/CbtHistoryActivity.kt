/*
 * Shows an exam result by reading it from the launching intent and passing it to a navigation
 * graph as start arguments. onCreate inflates the layout, asks the view model to restore state
 * only when the activity is recreated, then reads the result before building the graph, since the
 * graph uses that field. onSaveInstanceState pairs with that restore through the view model's
 * save. showLoading toggles an overlay and blocks touches.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.example.tolu.R
import com.example.tolu.v2.data.model.ExamResultData
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import app.binding.ItemFooterBinding

class CbtHistoryActivity : CbtHistoryActivityHilt() {
    private var examResultData: ExamResultData? = null
    private val viewModel: CbtViewModel by viewModels()
    private lateinit var navController: NavController
    lateinit var binding: ItemFooterBinding

    private fun readExamResultData() {
        // The cast is nullable, so missing extras or a missing key leave the field null; a value
        // of another type would throw.
        examResultData = intent.extras?.getSerializable("examResultData") as ExamResultData?
    }

    private fun showResultScreen() {
        // Without result data no graph is set and navController stays uninitialized.
        examResultData?.let { data ->
            val bundle = Bundle()
            bundle.putSerializable("examResultData", data)
            navController = Navigation.findNavController(this, R.id.contentContainer)
            navController.setGraph(R.navigation.navigation_cbt, bundle)
        }
    }

    override fun showLoading(toShow: Boolean) {
        if (toShow) {
            binding.contentLayout.visibility = View.VISIBLE
            // Block touches while loading
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.contentLayout.visibility = View.GONE
            // Touches stay blocked until a call with false clears the flag.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before showLoading runs, since both of its branches use it.
        binding = ItemFooterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState != null) {
            viewModel.restoreState()
        }

        readExamResultData()
        showResultScreen()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }
}
