/*
 * Shows a searchable list of post-JAMB schools and records the one picked for the next booking
 * step. onViewCreated registers the observers and then starts the load. The result handler caches
 * the list in viewModel.items, and the search box filters that cache without fetching again. A tap
 * writes the name, id and a summary into the activity-scoped form view model and then navigates
 * on. A load error opens a dialog that either retries or leaves the screen.
 */
package com.example.tolu.v2.ui.book

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.tolu.R
import com.example.tolu.v2.data.model.PostJambSchool
import com.example.tolu.v2.ui.nav.PostJambViewModel
import common.BaseFragment
import common.PostJambFormViewModel
import databinding.PostJambSchoolBinding
import app.common.observeEvent
import app.common.observeEvent as observeNonNull
import recycler.RecyclerBinder

class PostJambSchoolFragment : BaseFragment() {

    private val viewModel: PostJambViewModel by viewModels()

    /**
     * Scoped to the activity rather than this fragment, so later destinations in the same activity
     * see the same instance and its selection.
     */
    private val formViewModel: PostJambFormViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; the other methods use it only from onViewCreated onward.
     */
    lateinit var binding: PostJambSchoolBinding


    private fun loadSchoolsIfNeeded() {
        // No new request is made while isBusy is true; within this fragment it is reset to false
        // only by the result observer.
        if (!viewModel.isBusy) {
            viewModel.fetchQuestions()
        }
    }

    private fun setupSearchFilter() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val query = s?.toString()

                // A cleared or empty query shows the whole cached list again.
                if (query.isNullOrEmpty()) {
                    updateSchoolList(viewModel.items)
                } else {
                    // Case-insensitive match on the school name
                    val filtered = viewModel.items.filter {
                        it.school.lowercase().contains(query.lowercase())
                    }

                    updateSchoolList(filtered)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun setupBackButton() {
        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observeViewModel() {
        bindViewModel(viewModel)

        viewModel.status.observeEvent(viewLifecycleOwner) { error ->
            showRetryDialog(error.errorMessage)
        }

        viewModel.result.observeNonNull(viewLifecycleOwner) { response ->
            viewModel.isBusy = false
            // The search filter reads this cached list, so filtering only covers schools from the
            // latest result.
            viewModel.items = response.data

            updateSchoolList(response.data)
        }
    }

    private fun showRetryDialog(message: String) {
        // Returns without showing a dialog when the fragment is no longer attached to a context.
        val context = context ?: return

        AlertDialog.Builder(context)
            .setTitle("Error")
            .setMessage(message)
            .setPositiveButton("Retry") { dialog, _ ->
                dialog.dismiss()
                loadSchoolsIfNeeded()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                findNavController().navigateUp()
            }
            .setCancelable(false)
            .show()
    }

    private fun updateSchoolList(items: List<PostJambSchool>) {
        // Both callbacks index into the list passed here, so after filtering, a tap at position 0
        // picks the first visible school, not the first in the full list.
        RecyclerBinder.bind(
            binding.recyclerView,
            requireContext(),
            items,
            R.layout.spinner_item,
            listOf(R.id.spinnerTxt),
            { views, position ->
                (views[R.id.spinnerTxt] as TextView).text = items[position].school
            },
            { position ->
                val school = items[position]

                formViewModel.setSchoolName(school.school)

                // With a state of Lagos, an LGA of Ikeja and a school named Alpha, this gives
                // "Lagos - Ikeja - Alpha".
                val summary =
                    "${formViewModel.state} - ${formViewModel.lga} - ${school.school}"

                formViewModel.setSummary(summary)
                formViewModel.setSchoolId(school.id)
                // The form values are written first, so they are already set when the next
                // destination opens.
                findNavController().navigate(PostJambSchoolFragmentDirections.actionPostJambSchoolFragmentToBookFragment())
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = PostJambSchoolBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        observeViewModel()
        loadSchoolsIfNeeded()
        setupSearchFilter()

        setupBackButton()
    }

}
