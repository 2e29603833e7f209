/*
 * Inflates the second onboarding page and hands Back and Next to the activity-scoped view model;
 * the page keeps no position of its own, so all moving is left to that shared instance.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.tolu.R
import viewmodel.FlashViewModel

/**
 * Second onboarding page (fragment_flash2): Back and Next turn FlashActivity's pager.
 */
class OnboardingSecondFragment : Fragment() {

    private val viewModel: FlashViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_flash2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both ids must exist in fragment_flash2, because a missing one makes findViewById return
        // null and this call throw.
        view.findViewById<Button>(R.id.flashBack).setOnClickListener { viewModel.previousPage() }
        view.findViewById<Button>(R.id.flashNext).setOnClickListener { viewModel.nextPage() }
    }
}
