package app.library

import com.example.tolu.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.SimpleTextBinding
import com.example.tolu.v2.ui.book.ForumActivity

/**
 * This fragment displays forum entry section.
 * It allows user to open book discussion forum page.
 */
class ForumFragment : Fragment() {

    lateinit var binding: SimpleTextBinding

    /**
     * Activity-scoped, so book is the same instance the other detail fragments use.
     */
    private val viewModel: BookDetailViewModel by activityViewModels()


    /**
     * Opens forum activity when user clicks confirmation button.
     */
    private fun onForumClick(view: View) {

        // The context only names the target component; startActivity still goes through the
        // fragment's host.
        val intent =
            Intent(
                requireContext().applicationContext,
                ForumActivity::class.java
            ).putExtra("book", viewModel.book)

        startActivity(intent)
    }

    /**
     * Initial fragment setup.
     * Restores saved state if available.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Restores only when recreated; a fresh start uses the shared model as it stands.
        if (savedInstanceState != null) {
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
                R.layout.fragment_forum,
                container,
                false
            )

        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Saves current fragment state.
     */
    override fun onSaveInstanceState(outState: Bundle) {

        super.onSaveInstanceState(outState)

        // The state lives in the view model rather than in outState.
        viewModel.saveState()
    }

    /**
     * Sets button click listener once view is created.
     */
   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
           super.onViewCreated(view, savedInstanceState)

           // The listener is set on every view creation, because the binding is rebuilt with each
           // view.
           binding.confirmButton.setOnClickListener(::onForumClick)
    }
}
