package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.tolu.R
import com.example.tolu.v2.ui.onboarding.UserTypeActivity
import viewmodel.FlashViewModel

/**
 * Last onboarding page (fragment_flash3): Back turns the pager; Get started ends onboarding and
 * opens UserTypeActivity, where the buyer or seller choice marks the app as launched.
 */
class OnboardingThirdFragment : Fragment() {

    private val viewModel: FlashViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_flash3, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.flashBack).setOnClickListener { viewModel.previousPage() }
        view.findViewById<Button>(R.id.flashStart).setOnClickListener {
            startActivity(Intent(requireContext(), UserTypeActivity::class.java))
            requireActivity().finish()
        }
    }
}
