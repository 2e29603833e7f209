/*
 * Shows the parent categories held by the activity's CbtViewModel in a bottom sheet list and
 * reports which one was tapped. onViewCreated loads the header image and then fills the list. A
 * tap dismisses the sheet and posts the chosen item to the shared itemSelectedEvent, which callers
 * observe to get the result.
 */
package app.cbt.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import app.binding.CategoryListBinding
import app.common.SingleLiveEvent
import app.ui.snackbar.setupAdapter
import com.bumptech.glide.Glide
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.ParentCategoriesResponse
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CategoryListFragment : BottomSheetDialogFragment(){
    
    /**
     * Scoped to the host activity, so the list read here is the one the activity already holds;
     * this sheet never loads it itself.
     */
    private val viewModel by activityViewModels<CbtViewModel>()
    lateinit var binding:CategoryListBinding
    companion object{
        /**
         * Lives in the companion object, so observers attach to the class rather than to one sheet
         * instance and can still receive the item after this sheet is dismissed.
         */
        val itemSelectedEvent= SingleLiveEvent<ParentCategoriesResponse.Data>()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding=CategoryListBinding.inflate(inflater,container,false)
        return binding.root
    }

    // bottom sheet dialog style resource
    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadHeaderImage()
        showCategories()
    }

    private fun loadHeaderImage(){
        // header image resource
        Glide.with(this)
            .load(R.raw.im_video_blue)
            .into(binding.headerImage)
    }

    private fun showCategories(){
        // A null list only writes a log line and leaves the layout as inflated; an empty list
        // shows the empty view in place of the recycler view.
        viewModel.parentCategoriesList?.let {list->
            if(list.isEmpty()){
                binding.emptyView.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.GONE)
            }else{
                binding.emptyView.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.VISIBLE)
                binding.recyclerView.setupAdapter(
                    requireContext(),
                    list,
                    R.layout.category_list_item,
                    listOf(R.id.headerText),
                    {views, index->
                        (views[R.id.headerText] as TextView).text=list[index].item
                    },{index->
                        dismiss()
                        itemSelectedEvent.value=list[index]
                    }
                )
            }
        }?: Log.d("put","null value")


    }
}
