/*
 * Lets the user pick a faculty and then a department for the research school, and stores both
 * choices before moving on to the time picker. The school list is requested in onCreate, and the
 * result arrives through networkViewModel.schools, which fills the faculty names. Choices from the
 * shared search dialog come back through DialogViewModel. They are written into
 * SelectionViewModel, whose observers update the binding and work out that faculty's departments.
 * On Next, the two texts are checked and copied into the activity-scoped StoreSelectionViewModel,
 * then the fragment navigates onward. The progress dialog has to be built before the network
 * observer is attached, because the observer may show or dismiss it right away.
 */
package com.example.tolu.v2.ui.book

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.SheetBinding
import com.example.tolu.R
import com.example.tolu.v2.data.model.DialogResult
import com.example.tolu.v2.data.model.body.SchoolBody
import com.example.tolu.v2.data.model.response.SchoolResponse
import com.example.tolu.v2.data.model.response.SchoolResponse.Data
import com.example.tolu.v2.data.viewmodel.NetworkViewModel
import com.google.android.material.snackbar.Snackbar
import app.common.Result2
import app.common.extractValues
import app.common.findDepartments
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogViewModel
import app.dialog.SearchListDialogFragment
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.library.SelectionViewModel
import app.library.StoreSelectionViewModel

@AndroidEntryPoint
class ResearchSchoolFragment : ResearchSchoolFragmentHiltBase() {
    lateinit var binding: SheetBinding
    /**
     * Built but not shown in showProgressBar during onViewCreated; showProgress and
     * dismissProgress only toggle this one instance.
     */
    lateinit var progressDialog: AlertDialog
    /**
     * Stays null until a successful response with data arrives; facultyNames is derived from it
     * with extractValues.
     */
    private var faculties: ArrayList<Data>? = null
    private var facultyNames: ArrayList<String>? = null
    /**
     * Filled only after a faculty is chosen, so the department picker shows a toast before that.
     */
    private var departments: ArrayList<String>? = null
    /**
     * Replaced each time a picker opens; handleDialogResult checks isInitialized before dismissing
     * it.
     */
    lateinit var listDialogFragment: SearchListDialogFragment

   private val researchViewModel: StoreSelectionViewModel by activityViewModels()
   private val schoolSelectionViewModel: SelectionViewModel by viewModels()
   private val networkViewModel:NetworkViewModel by viewModels()
   /**
    * Flipped in onCreate and again in onViewCreated, so it is true again after a fresh creation.
    */
   private var isFirstLoad = true
   /**
    * Activity-scoped; each picker pushes its title and items here, and its result LiveData is
    * observed in observeDialogResult.
    */
   private val dialogViewModel: DialogViewModel by activityViewModels()


    private fun showDepartmentList(){
        if (departments != null){
            // The title also serves as the fragment tag and as the key that handleDialogResult
            // matches on.
            dialogViewModel.setTitle(getString(R.string.title_select_department))
            dialogViewModel.setItems(departments!!)
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager,getString(R.string.title_select_department))
        }else Toast.makeText(requireContext(),"Oops! An error occured while retrieving department",Toast.LENGTH_LONG).show()

    }
    private fun dismissProgress(){
        progressDialog.dismiss()
    }
    private fun showFacultyList(){
        if (facultyNames!= null){
            dialogViewModel.setTitle(getString(R.string.title_select_faculty))
            dialogViewModel.setItems(facultyNames!!)
            listDialogFragment = SearchListDialogFragment()
            listDialogFragment.show(parentFragmentManager,getString(R.string.title_select_faculty))
        }else Toast.makeText(requireContext(),"Oops! An error occured while retrieving Faculty List",Toast.LENGTH_LONG).show()

    }
    private fun fetchSchool(item:String){
        // Results are not returned here; they reach handleNetworkState through the schools
        // LiveData.
        networkViewModel.getSchools(SchoolBody(item))
    }
    private fun showProgressBar() {
        val context: Context = requireContext()
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.ProgressDialog)
        val view: View = layoutInflater.inflate(R.layout.progress_bar, null)
        builder.setView(view)
        // Non-cancelable so the user cannot dismiss it while a request is in flight.
        builder.setCancelable(false)
        progressDialog = builder.create()

    }

    /**
     * Reveals the department row and clears any earlier department, since a new faculty makes it
     * stale.
     */
    private fun resetDepartmentField(){
        binding.apply {
            topLayout.visibility = View.VISIBLE
            subtitleText.visibility = View.VISIBLE
            titleText.text = ""
        }
    }
    private fun observeNetworkState(){
        networkViewModel.schools.observe(viewLifecycleOwner) { handleNetworkState(it) }

    }
    /**
     * Loading shows the progress dialog. Success with status true stores the faculties. A false
     * status, null data, a failure or an error each dismiss progress and open the retry dialog.
     */
    private fun handleNetworkState(result: Result2<*>) {
        when(result){
            is Result2.Success->{
                dismissProgress()
               val response = result.data as SchoolResponse?
                if (response?.status == true){
                    (result.data as SchoolResponse?)?.data?.let {
                        // Unchecked cast that assumes the response list is an ArrayList.
                        faculties = it as ArrayList<Data>
                        facultyNames = extractValues(faculties!!)
                    } ?: run {
                        Log.e("Network Error","data is null")
                        val string = getString(R.string.general_error)
                        showErrorDialog(string)
                    }
                }else {
                    val message = (result.data as SchoolResponse?)?.message
                    showErrorDialog(message ?: getString(R.string.general_error))
                }

            }
            is Result2.Failure->{
              (result.data as SchoolResponse?)?.message?.let {
                  Log.e("Network Error",it)
              }
                dismissProgress()
                val string = getString(R.string.general_error)
                showErrorDialog(string)
            }
            is Result2.Error->{
                dismissProgress()
                val string = getString(R.string.network_error)
                showErrorDialog(string)
            }
            is Result2.Loading->{
                showProgress()
            }
        }
    }
    private fun observeDialogResult(){
        dialogViewModel.result.observe(viewLifecycleOwner) { handleDialogResult(it) }

    }
    /**
     * Routes by comparing the title with the two picker titles; a title matching neither is
     * ignored after the dialog closes.
     */
    private fun handleDialogResult(result: DialogResult) {
        val title = result.title
        val item = result.item
        if (::listDialogFragment.isInitialized) listDialogFragment.dismiss()
       if (title == getString(R.string.title_select_faculty)){
           selectFaculty(item)
       }else if (title == getString(R.string.title_select_department))
           selectDepartment(item)

    }
    private fun observeFacultySelection(){
        // thirdSelection holds the department and drives titleText; secondSelection holds the
        // faculty and drives handleDepartmentsLoaded.
        schoolSelectionViewModel.thirdSelection.observe(viewLifecycleOwner) { setDepartmentText(it) }
    }
    private fun setDepartmentText(s: String) {
        binding.apply {
            titleText.text = s
        }
    }
    private fun observeDepartmentList(){
        schoolSelectionViewModel.secondSelection.observe(viewLifecycleOwner) { handleDepartmentsLoaded(it) }
    }
    /**
     * Runs after a faculty is selected: it shows the faculty in confirmText and computes its
     * departments from the loaded faculties.
     */
    private fun handleDepartmentsLoaded(s: String) {
       if (faculties != null){
           binding.apply {
               confirmText.text = s
               departments = findDepartments(s,faculties!!)
               resetDepartmentField()
           }
       }else
           Toast.makeText(requireContext(),"Oops!,An error occured while getting Departments",Toast.LENGTH_LONG).show()

    }
    private fun onFacultyClick(view:View){
          showFacultyList()
    }
    private fun onDepartmentClick(view:View){
        showDepartmentList()
    }
    private fun onNextClick(view:View){
        submitSelection()
    }
    private fun onBackClick(view:View){
            findNavController(this).navigateUp()

    }
    /**
     * Faculty goes into confirmText and department into titleText, so both are read back from the
     * binding and trimmed before storing.
     */
    private fun submitSelection(){
        if (validateInputs()){
            researchViewModel.setFaculty(binding.confirmText.text.toString().trim())
            researchViewModel.setDepartment(binding.titleText.text.toString().trim())
            findNavController(this).navigate(R.id.action_schoolFragment_to_researchTimePickerFragment)
        }
    }
    private fun selectDepartment(item:String ){
        schoolSelectionViewModel.setThirdSelection(item)
    }
    private fun selectFaculty(item:String){
        schoolSelectionViewModel.setSecondSelection(item)
    }
    private fun showSnackbar(s:String){
        // LENGTH_INDEFINITE keeps the message up until the Ok action is tapped.
        Snackbar.make(binding.leftPanel,s,Snackbar.LENGTH_INDEFINITE)
            .setActionTextColor(ContextCompat.getColor(requireContext(),R.color.text_focus))
            .setAction("Ok",){onSnackbarAction(it)}
            .show()
    }
    private fun onSnackbarAction(view:View){
        // The action only dismisses the snackbar.
    }
    private fun showErrorDialog(message:String){
        // If the fragment is detached, context is null, every builder call is skipped and no
        // dialog appears.
        val context: Context? = context
        val builder: AlertDialog.Builder? = context?.let {
            AlertDialog.Builder(
                it
            )
        }
        builder?.setTitle("Error")
        builder?.setMessage(message)?.setPositiveButton("Retry",){di: DialogInterface, i: Int ->
            onRetryClick(di,i)
        }
        builder?.setNegativeButton("Cancel",){
                di: DialogInterface, i: Int ->
            onCancelClick(di,i)
        }
        builder?.setCancelable(false)
        builder?.show()
    }
    private fun onRetryClick(di: DialogInterface, which: Int){
      di.dismiss()
        // Repeats the same request as onCreate, which emits a fresh Loading and so shows the
        // progress dialog again.
        fetchSchool(getString(R.string.research_school))
    }
    private fun onCancelClick(di: DialogInterface, which: Int){
        di.dismiss()
        // Cancelling leaves the screen, because it cannot proceed without the school data.
        findNavController(this).navigateUp()
    }
    private fun showProgress(){
        progressDialog.show()
    }
    private fun toggleFirstLoad(){
        isFirstLoad = !isFirstLoad
    }
    /**
     * Faculty is checked first, so with both fields empty only the faculty message appears.
     */
    private fun validateInputs() : Boolean{
       return if (binding.confirmText.text.toString().isEmpty()){
            showSnackbar("Please select a faculty before proceeding")
            false
        }
        else if (binding.titleText.text.toString().isEmpty()){
           showSnackbar("Please select a department before proceeding")
           false
       } else true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the saveState calls in onSaveInstanceState, and restores only when the
        // fragment is being recreated.
        if (savedInstanceState != null){
            researchViewModel.restoreState()
            dialogViewModel.restoreState()
        }
        toggleFirstLoad()
        // Fetching in onCreate rather than onViewCreated means a view rebuilt from the back stack
        // does not request the list again.
        fetchSchool(getString(R.string.research_school))

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_research_school, container, false)
        // Lets the layout observe LiveData from researchViewModel, which is bound on the next
        // line.
        binding.lifecycleOwner = this
        binding.setViewModel(researchViewModel)
        return binding.root
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        researchViewModel.saveState()
        dialogViewModel.saveState()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeNetworkState, because observing may deliver a stored Loading or
        // Success value at once.
        showProgressBar()
        toggleFirstLoad()
        observeNetworkState()
        observeDepartmentList()
        observeFacultySelection()
        observeDialogResult()
        binding.apply {
            // bottomLayout opens the faculty picker and topLayout the department picker.
            bottomLayout.setOnClickListener{ onFacultyClick(it) }
            topLayout.setOnClickListener { onDepartmentClick(it) }
            actionButton.setOnClickListener{ onNextClick(it)}
            closeButton.setOnClickListener{
                onBackClick(it)
            }
        }
    }


}
