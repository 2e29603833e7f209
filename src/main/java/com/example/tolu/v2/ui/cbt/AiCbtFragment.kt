package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.FragmentAiCbtBinding
import app.ui.snackbar.toBoldSpannable
import app.payment.FeedbackFragment

class AiCbtFragment : FeedbackFragment() {

    // Navigation arguments
    val args: AiCbtFragmentArgs by navArgs()

    // View binding - inflated in onCreateView
    lateinit var binding: FragmentAiCbtBinding

    /**
     * Inflate this fragment's root view on demand.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is passed only for layout params; attachToRoot is false because the
        // fragment manager attaches the returned root itself.
        binding = FragmentAiCbtBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wire up UI listeners once the view hierarchy is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The content argument is shown only after passing through toBoldSpannable,
        // never raw.
        binding.titleView.text = args.content.toBoldSpannable()
        binding.closeButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
