/*
 * Shows a searchable list in a bottom sheet, sharing DialogViewModel with the host activity for
 * its items, title, hint and result. On view creation the items are copied into fixed arrays
 * (itemArray and indexArray) and then into lists (itemList and indexList) that the adapter shows.
 * Each keystroke rebuilds the lists from the arrays and removes the entries that don't match. A
 * tapped row sends a DialogResult with the row's text, the title and its original position. State
 * survives recreation through the view model's saveState and restoreState.
 */
package app.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ModalRvCardAdapter
import app.binding.SearchListBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SearchListDialogFragment : BottomSheetDialogFragment(), ModalRvCardAdapter.ClickListener {
    /**
     * Scoped to the activity, so the screen that opens this sheet and the sheet itself use the
     * same instance.
     */
    private val viewModel: DialogViewModel by activityViewModels()

    lateinit var binding: SearchListBinding
    /**
     * The arrays always hold the full item set. The lists hold the currently filtered view and
     * must stay the same length as each other, in step.
     */
    lateinit var itemArray: Array<String>
    lateinit var indexArray: Array<Int?>
    lateinit var itemList: ArrayList<String>
    lateinit var indexList: ArrayList<Int?>
    lateinit var adapter: ModalRvCardAdapter

    /**
     * Builds parallel arrays where indexArray[i] is i. For example, items [Red, Blue] give
     * indexArray [0, 1], so every entry carries its original position through filtering.
     */
    private fun loadItems() {
        with(viewModel.items) {
            itemArray = Array(this.size) { "" }
            indexArray = arrayOfNulls(this.size)
            for (i in this.indices) {
                itemArray[i] = this[i]
                indexArray[i] = i
            }
        }
    }

    /**
     * Making new copies lets each search start again from the full set without ever changing the
     * arrays.
     */
    private fun copyArraysToLists() {
        itemList = ArrayList(itemArray.toMutableList())
        indexList = ArrayList(indexArray.toMutableList())
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        with(binding.recyclerView) {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
        }
    }

    private fun attachAdapter() {
        binding.recyclerView.adapter = adapter
    }

    private fun setupSearch() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val search = charSequence.toString()
                copyArraysToLists()
                // When the query is empty, the fresh copies already hold every item, so refreshing
                // shows the whole list again.
                if (search != "") {

                    // drop non-matching items, keeping the index list in step
                    for (i in itemArray.indices) {

                        // Case-insensitive substring match: the query "BL" keeps "Blue" and drops
                        // "Red".
                        val doesContain = itemArray[i].lowercase().contains(search.lowercase())
                        if (!doesContain) {
                            // The position is read before removal because removing shifts the
                            // later entries. For items [Red, Blue, Green] and the query "re", only
                            // Blue is removed, leaving itemList [Red, Green] and indexList [0, 2].
                            val index = itemList.indexOf(itemArray[i])
                            itemList.remove(itemArray[i])
                            indexList.removeAt(index)
                        }
                    }
                    refreshAdapter()
                }
                else {
                    refreshAdapter()
                }
            }
            override fun afterTextChanged(editable: Editable) {}
        })
    }
    private fun refreshAdapter() {
        adapter.updateTitles(itemList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when the fragment is being recreated, pairing with saveState in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            viewModel.restoreState()
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_list_dialog,
            container,
            false
        )
        binding.lifecycleOwner = this
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        setupSearch()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same title is also sent back in each DialogResult.
        binding.emptyText.text = viewModel.title
        binding.closeButton.setOnClickListener {
            dismiss()
        }
        if (viewModel.hint.isNotEmpty()) {
            binding.searchInput.hint = viewModel.hint
        }
        setupRecyclerView()
        // Order matters: the arrays must exist before they are copied, and the lateinit lists must
        // be set before the adapter is built from them.
        loadItems()
        copyArraysToLists()
        adapter = ModalRvCardAdapter(itemList, this)
        attachAdapter()
    }

    override fun onViewClicked(view: View) {
        // This is a position in the filtered list, so it indexes itemList and indexList rather
        // than the original items.
        val clicked = binding.recyclerView.getChildAdapterPosition(view)
        val result = itemList[clicked]
        val title = viewModel.title
        // Maps the visible row back to its position in the list from items.
        val index = indexList[clicked]!!
        viewModel.sendResult(DialogResult(result, title, index))
    }
}
