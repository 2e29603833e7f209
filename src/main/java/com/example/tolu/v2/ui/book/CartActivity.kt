/*
 * Shows the cart as three tabs in a ViewPager whose adapter and tab titles depend on the optional
 * "isVideo" extra, and returns the user to a main screen on back or the back button. The same
 * isVideo value picks both the tab title order in onCreate and the destination in navigateToMain:
 * true goes to VideoActivity, false to BookActivity, and null just finishes.
 */
package com.example.tolu.v2.ui.book

import app.adapter.CartPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.MainTabsBinding
import com.example.tolu.v2.ui.video.VideoActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivity : Hilt_CartActivity() {

    lateinit var binding: MainTabsBinding
    /**
     * Three states: null selects CBT-first tabs and a plain finish, while true and false select
     * the media and book flows.
     */
    private var isVideo: Boolean? = null

    private fun navigateToMain() {
       // Both non-null branches clear any activities above the target if it is already in the
       // task, then finish this one; null returns to whatever screen lies below in the back stack.
       when(isVideo){
           null -> {
               finish()
           }
           true -> {
               val intent = Intent(applicationContext, VideoActivity::class.java)
               intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
               startActivity(intent)
               finish()
           }
           false -> {
               val intent = Intent(applicationContext, BookActivity::class.java)
               intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
               startActivity(intent)
               finish()
           }
       }

    }

    private fun applyTabTitlesCbtFirst(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = "CBT"
            }
            1 -> {
                tab.text = "Book"
            }
            2 -> {
                tab.text = "Media"
            }
        }
    }

    private fun applyTabTitlesMediaFirst(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = "Media"
            }
            1 -> {
                tab.text = "Book"
            }
            2 -> {
                tab.text = "CBT"
            }
        }
    }

    private fun applyTabTitlesBookFirst(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = "Book"
            }
            1 -> {
                tab.text = "Media"
            }
            2 -> {
                tab.text = "CBT"
            }
        }
    }

    private fun onNavigateClick(view: View) {
        navigateToMain()
    }

    override fun onBackPressed() {
        navigateToMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getBoolean yields false for a missing key, so isVideo is null only when the intent
        // carries no extras at all.
        isVideo = intent.extras?.getBoolean("isVideo")

        binding.viewPager.adapter = CartPagerAdapter(this, isVideo)

        // Title order per value: null gives CBT, Book, Media; true gives Media, Book, CBT; false
        // gives Book, Media, CBT. Positions past 2 get no title.
        when (isVideo) {
            null -> {
                TabLayoutMediator(
                    binding.tabLayout, binding.viewPager
                ) { tab: TabLayout.Tab, position: Int ->

                    applyTabTitlesCbtFirst(tab, position)

                }.attach()
            }
            true -> {
                TabLayoutMediator(
                    binding.tabLayout, binding.viewPager
                ) { tab: TabLayout.Tab, position: Int ->

                    applyTabTitlesMediaFirst(tab, position)

                }.attach()
            }
            false -> {
                TabLayoutMediator(
                    binding.tabLayout, binding.viewPager
                ) { tab: TabLayout.Tab, position: Int ->

                    applyTabTitlesBookFirst(tab, position)

                }.attach()
            }
        }

        binding.backButton.setOnClickListener(this::onNavigateClick)

    }


}
