/*
 * Displays a banner ad: the view is inflated from the fragment_ads layout, and once it exists the
 * Mobile Ads SDK is initialized and a default ad request is loaded into the banner.
 */
package com.example.tolu.v2.ui.Others

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.example.tolu.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import app.binding.AdBannerBinding

class AdsFragment : Fragment() {
    lateinit var binding: AdBannerBinding

    private fun onAdsInitialized(status: InitializationStatus) {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ads, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialization runs on every view creation, and the load below does not wait for its
        // callback, which is left empty.
        MobileAds.initialize(requireContext()) { onAdsInitialized(it) }
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
    }

}
