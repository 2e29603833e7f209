/*
 * Offers payment choices. The close button pops the back stack, the card view opens the card route
 * and the detail card opens the detail route, both through CbtOptionsDirections. The binding must
 * be inflated in onCreateView before onViewCreated attaches these listeners.
 */
package com.example.tolu.v2.ui.cbt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.payment.FeedbackFragment
import app.binding.MediaCardBinding

class PaymentOptionFragment : FeedbackFragment() {

    lateinit var binding: MediaCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = MediaCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener {

            findNavController().popBackStack()
        }

        binding.cardView.setOnClickListener {

            findNavController().navigate(CbtOptionsDirections.actionToCard())
        }
        binding.detailCard.setOnClickListener {

            findNavController().navigate(CbtOptionsDirections.actionToDetail())
        }
    }

}
