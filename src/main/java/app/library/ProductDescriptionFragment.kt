package app.library

import com.example.tolu.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.FragmentDescriptionBinding

/**
 * This fragment displays book product description.
 * It shows the description provided by the shared BookDetailViewModel.
 */
class ProductDescriptionFragment : Fragment() {

    lateinit var binding: FragmentDescriptionBinding

    /**
     * Shared with the other fragments of the host activity, so restoreState() and saveState() act
     * on shared state.
     */
    private val viewModel: BookDetailViewModel by activityViewModels()


    /**
     * Initial fragment setup.
     * Restores saved state if available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Restores only when the fragment is being recreated; a fresh start keeps the current view
        // model state.
        if(savedInstanceState != null) {

            viewModel.restoreState()
        }
    }

    /**
     * Inflates the fragment layout using Data Binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_description,
                container,
                false
            )

        binding.lifecycleOwner = this

        return binding.root
    }

   /**
    * Saves current product description state.
    */
    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        // outState itself is not written; the state is kept through the view model.
        viewModel.saveState()
    }

    /**
     * Displays product description text from the shared view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Read once when the view is created, so later changes to description are not shown until
        // the view is rebuilt.
        binding.titleText.text = viewModel.description
    }
}
