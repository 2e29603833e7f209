/*
 * Shows the exam payments from the activity-scoped CbtViewModel in a list and keeps the pay
 * buttons in step with the selection's total price. The primary button asks the view model to load
 * secondary exams, and the one-shot result comes back through observeCart into addSelectionToCart.
 * When that result is non-empty, canAddExams must pass before anything is added. The selection is
 * then copied with new titles and cached in a coroutine while the loading container shows, after
 * which CartActivity starts and the sheet dismisses. The title comes in through arguments set by
 * newInstance and is read in onCreate, before any view exists.
 */
package app.cbt.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import app.cbt.adapter.ExamPayAdapter
import com.example.tolu.R
import com.example.tolu.v2.data.model.response.Exam
import com.example.tolu.v2.ui.book.CartActivity
import com.example.tolu.v2.ui.cbt.viewmodel.CbtViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.binding.ItemButtonsBinding
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.common.SingleLiveEvent
import app.common.formatThousands
import app.common.observeEvent

/**
 * Bottom sheet listing exam payments. It stores the selection with this sheet's title added to
 * each exam title, then opens the cart.
 */
class ExamCartFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; touching it before then throws, because it is lateinit.
     */
    lateinit var binding: ItemButtonsBinding

    /**
     * Scoped to the host activity, so the selection and the loaded lists outlive this sheet and
     * are shared with the activity's other fragments.
     */
    private val viewModel: CbtViewModel by activityViewModels()


    lateinit var adapter: ExamPayAdapter


    /**
     * Stays empty when no argument was passed, so copied titles would then start with " - ".
     */
    private var title=""




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
           // The default keeps title non-null when the key is absent.
           title = it.getString(ARG_TITLE, "")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ItemButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun openCart(){
        startActivity(
            Intent(
                requireContext(),
                CartActivity::class.java
            )
        )
        dismiss()
    }
    /**
     * The coroutine belongs to the view lifecycle, so it is cancelled if the view is destroyed
     * while caching runs.
     */
    private fun addToCart(exams: List<Exam>){
        val titledExams = copyExamsWithTitle(exams)
        // Waits for the exams to be stored before the cart is opened
        viewLifecycleOwner.lifecycleScope.launch {
            setLoading(true)
            viewModel.cacheExams(titledExams)
            // This runs only after the exams are stored, so the loading view stays up until then.
            setLoading(false)
            openCart()
        }
    }
    /**
     * The list handed to addToCart is always the current selection, not exams. An empty result
     * skips the duplicate check, and a non-empty one needs canAddExams to return true.
     */
    private fun addSelectionToCart(exams: List<Exam>){
        if (exams.isEmpty()){
            addToCart(viewModel.getSelectedExamPayments().map { it.exam} )
        }
        else if (canAddExams(exams)) {
            addToCart(viewModel.getSelectedExamPayments().map { it.exam} )
        }


    }

    private fun bindListeners() {
        // Posts the shared closeSignal before dismissing, so its observers hear of the close even
        // though this sheet is gone.
        binding.fourthButton.setOnClickListener {
            closeSignal.value = true
            dismiss()
        }
        binding.imageView.setOnClickListener {
            dismiss()
        }
        binding.primaryButton.setOnClickListener {
            // The outcome arrives later as a secondaryResult event, handled in observeCart.
            viewModel.loadSecondaryExams()
        }
        binding.checkBox.setOnClickListener {
            // Read inside the click handler, so this is the state after the toggle.
            val isChecked=binding.checkBox.isChecked
            if (isChecked){
                viewModel.selectAllExamPayments()
            }
            else{
                // Unchecking replaces the selection with exam alone. If exam is null, the
                // selection stays as it was.
                viewModel.exam?.let { viewModel.selectPremiumExam(it,viewModel.premiumExams) }
            }
            updateButtons()
            // Rebinds every row, since selecting all or resetting can change any row.
            adapter.notifyDataSetChanged()
        }
    }
    private fun showTitle(){
        binding.title.text=title
    }
    /**
     * With a total of 0, only the third and secondary buttons show. INVISIBLE rather than GONE
     * keeps each button's space, so the layout does not shift.
     */
    private fun updateButtons(){
        val totalPrice=viewModel.calculateTotalPrice()
        if (totalPrice>0){
            binding.apply {
                fourthButton.visibility=View.VISIBLE
                primaryButton.visibility=View.VISIBLE
                thirdButton.visibility=View.INVISIBLE
                secondaryButton.visibility=View.INVISIBLE
            }
        }
        else{
            binding.apply {
                fourthButton.visibility=View.INVISIBLE
                primaryButton.visibility=View.INVISIBLE
                thirdButton.visibility=View.VISIBLE
                secondaryButton.visibility=View.VISIBLE
            }
        }
        // The string resource is parsed as HTML, and only its text goes into the label.
        val nairaSign= "Pay ${HtmlCompat.fromHtml(getString(R.string.naira_sign), HtmlCompat.FROM_HTML_MODE_LEGACY)}"
        binding.fourthButton.text=nairaSign+totalPrice.formatThousands()
    }
    private fun observeCart(){
        // Bound to the view lifecycle, so each loaded result is handled once while the view
        // exists.
        viewModel.secondaryResult.observeEvent(viewLifecycleOwner, ::addSelectionToCart)
    }
    fun copyExamsWithTitle(exams: List<Exam>): List<Exam> {
        // For example, title "Finals" and exam title "Maths" give "Finals - Maths"; only title
        // changes in each copy.
        return exams.map { it.copy(title = "$title - ${it.title}") }
    }

    /**
     * Returns true without checking when examPaymentList is null. Otherwise, the first selected
     * payment whose examId is in exams shows the dialog, and the return inside onEach leaves the
     * whole function with false.
     */
    fun canAddExams(exams: List<Exam>):Boolean{
        if (viewModel.examPaymentList==null) return true
        viewModel.getSelectedExamPayments().onEach {
            val examIdList= exams.map{it.examId}
            if (examIdList.contains(it.exam.examId)){
                showAlreadyAddedDialog(it.exam)
                return false
            }
        }
        return true

    }
    private fun showAlreadyAddedDialog(
        exam: Exam
    ) {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        // Inflated with no parent because the AlertDialog supplies the container.
        val dialogView =  layoutInflater.inflate(R.layout.nocart, null)
        dialogBuilder.setView(dialogView)


        val goToCartButton=dialogView.findViewById<Button>(R.id.goToCartButton)
        val closeButton=dialogView.findViewById<ImageButton>(R.id.closeButton)
        val dialogBody=dialogView.findViewById<TextView>(R.id.dialogBody)
        dialogBody.text="You have already added ${exam.title} to your cart"

        dialogBuilder.setCancelable(true)
        val alertDialog = dialogBuilder.create()
        // The click listeners are attached after show, which still works because they sit on views
        // inside the dialog.
        alertDialog.show()


        closeButton.setOnClickListener {
            alertDialog.dismiss()
        }
        goToCartButton.setOnClickListener {
            alertDialog.dismiss()
            // openCart also dismisses this sheet, so both layers close.
            openCart()
        }



    }
    private fun initViews() {
        updateButtons()
        showTitle()
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, forcing the sheet fully expanded instead of its peek height.
        val d = dialog as BottomSheetDialog?
        val bottomSheet =
            d?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)

            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    /**
     * initViews needs binding; setupAdapter must run before any checkbox click uses adapter;
     * observeCart comes last so results reach a ready view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupAdapter()
        bindListeners()
        observeCart()
    }
    private fun setupAdapter() {
        // The callback refreshes the buttons whenever a row changes the selection.
        adapter = ExamPayAdapter(viewModel){ updateButtons()}

        binding.list.adapter = adapter
    }
    /**
     * container is the loading layer: it is shown while exams are cached and removed with GONE
     * afterwards.
     */
    fun setLoading(toShow: Boolean) {
        if (toShow){
            binding.container.visibility=View.VISIBLE
        }
        else{
            binding.container.visibility=View.GONE
        }
    }







    override fun getTheme(): Int = R.style.FullScreenBottomSheetDialog
    companion object {
        /**
         * Lives in the companion, so one event per process is shared by every instance and
         * outlives any single sheet.
         */
        val closeSignal= SingleLiveEvent<Boolean>()
        private const val ARG_TITLE = "ARG_TITLE"
        /**
         * The title goes into arguments, so it is restored when the system recreates the fragment.
         */
        fun newInstance(
            title: String,

            ): ExamCartFragment = ExamCartFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)

            }
        }
    }
}
