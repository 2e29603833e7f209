/*
 * Lists FAQ entries in a vertical RecyclerView through an ExpandableContentAdapter. Each title
 * from one string array is paired with the content at the same index in another array, and each
 * entry has an expanded flag.
 */
package com.example.tolu.v2.ui.nav

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ExpandableContentAdapter
import com.example.tolu.R
import app.binding.ActivityFaqBinding
import java.util.ArrayList

class FaqActivity : AppCompatActivity() {
    lateinit var binding: ActivityFaqBinding
    lateinit var context: Context

    private fun setupAdapter(titleList: ArrayList<String>, contentList: ArrayList<String>, activeList: ArrayList<Boolean>) {

        val adapter = ExpandableContentAdapter(titleList, contentList, activeList)
        binding.itemList.adapter = adapter
    }

    private fun clickBack(view: View) {
        finish()
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.itemList.apply {
            // Tells the RecyclerView that its own size does not change with the adapter's
            // contents.
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFaqBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // context must be set before setupRecyclerView, which reads it to build the layout
        // manager; reading the lateinit field earlier would throw.
        context = this
        setupRecyclerView()
        // Titles and contents are matched by position, so both string arrays need the same order.
        val titleList = ArrayList(resources.getStringArray(R.array.faq_title).toList())
        val contentList = ArrayList(resources.getStringArray(R.array.faq_content).toList())
        // Every entry starts collapsed
        val listOfFalse = ArrayList<Boolean>()
        // One flag is added per content entry, so the flag list's length follows the content list,
        // not the title list.
        for (content in contentList) {
            listOfFalse.add(false)
        }

        binding.closeButton.setOnClickListener(this::clickBack)
        setupAdapter(titleList, contentList, listOfFalse)
    }


}
