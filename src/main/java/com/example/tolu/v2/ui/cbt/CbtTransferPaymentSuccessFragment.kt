/*
 * Shows the confirmation screen reached after a transfer is submitted. The close and submit
 * buttons both leave it by popping the navigation back stack. The action button hands a fixed chat
 * link to the system.
 */
package com.example.tolu.v2.ui.cbt

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.binding.ProfileBinding
import app.cbt.fragments.InjectableCbtTransferPaymentSuccessFragment

class CbtTransferPaymentSuccessFragment : InjectableCbtTransferPaymentSuccessFragment() {
    lateinit var binding: ProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeButton.setOnClickListener { navigateBack() }
            submitButton.setOnClickListener { navigateBack() }
            actionButton.setOnClickListener { openWhatsAppSupport() }
        }
    }

    private fun navigateBack() {
        // Popping returns to whichever destination lies below this one on the back stack, and no
        // result is passed back.
        this.findNavController().popBackStack()
    }

    private fun openWhatsAppSupport() {
        val url = "https://wa.me/15555550100"
        // ACTION_VIEW with the parsed link lets the system pick an installed app or a browser to
        // open it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

}
